/*
 * Wraps an adapter's item click listener so that after one click, later clicks are dropped for a
 * set time. A flag kept as a tag on the RecyclerView is cleared on each accepted click and set
 * again by a delayed post.
 */
package tech.evmeto.base.extension

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tech.evmeto.base.R

private const val DEFAULT_ITEM_SHAKE_TIME: Long = 300

/**
 * The tag lives on the view, so adapters sharing one RecyclerView share the flag; an untagged view
 * counts as enabled.
 */
private var RecyclerView.enableShake: Boolean
    get() = getTag(R.id.recyclerview_item_anti_shake) as? Boolean ?: true
    set(value) = setTag(R.id.recyclerview_item_anti_shake, value)

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setItemClickAntiShakeListener(
    time: Long = DEFAULT_ITEM_SHAKE_TIME,
    listener: OnItemClickListener?
) {
    setOnItemClickListener { adapter, view, position ->

        if (recyclerViewOrNull?.enableShake == false) {
            return@setOnItemClickListener
        }
        listener?.onItemClick(adapter, view, position)
        // With time 300, a click at t=0 runs the listener and clicks until about t=300 are
        // ignored; with no RecyclerView attached, every click runs unthrottled.
        recyclerViewOrNull?.apply {
            enableShake = false
            postDelayed({ enableShake = true }, time)
        }
    }
}
