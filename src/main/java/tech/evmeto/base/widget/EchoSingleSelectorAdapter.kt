/*
 * RecyclerView adapter keeping a single selection over items wrapped in AdapterSelectorBean. Item
 * clicks go to select, which clears the previous bean, flags the new one, stores its position and
 * publishes its data in the selected LiveData. convert publishes the default index once that row
 * is bound. Observers from bindSelect receive null when the selection is cleared or the list is
 * replaced.
 */
package tech.evmeto.base.widget

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import tech.evmeto.base.bean.AdapterSelectorBean

abstract class EchoSingleSelectorAdapter<T, K : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int, private val defaultSelectedIndex: Int?,
) : EchoAdapter<AdapterSelectorBean<T>, K>(layoutResId) {

    init {
        setOnItemClickListener { _, _, position ->
            select(position)
        }
    }

    val selected = MutableLiveData<T>()

    var selectedPosition = defaultSelectedIndex ?: -1

    override fun convert(holder: K, item: AdapterSelectorBean<T>) {
        // The value check keeps a rebind of the already published row, such as the one after
        // notifyItemChanged in select, from setting the LiveData again.
        if (selectedPosition == holder.layoutPosition && selected.value != item.data) {
            selected.value = item.data
            item.isSelected = true
        }
    }

    fun select(position: Int) {
        if (selectedPosition == position) return
        clearSelected()
        // -1 only clears the selection; any other position must index data.
        if (position == -1) return
        val data = data[position]
        data.isSelected = true
        selectedPosition = position
        selected.value = data.data
        notifyItemChanged(position)
    }

    fun clearSelected() {
        if (selectedPosition == -1) {
            return
        } else if (!data[selectedPosition].isSelected) {
            return
        }
        data[selectedPosition].isSelected = false
        notifyItemChanged(selectedPosition)
        selectedPosition = -1
        selected.value = null
    }

    fun setData(list: List<T>?) {
        val selectorList = list?.map { AdapterSelectorBean(it) }?.toMutableList()
        // A selection belongs to the old list: the new one starts again from the default index.
        selectedPosition = defaultSelectedIndex ?: -1
        if (selected.value != null) selected.value = null
        setNewInstance(selectorList)
    }

    fun bindSelect(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        selected.observe(lifecycleOwner, observer)
    }

    fun isSelected(position: Int) = selectedPosition == position
}
