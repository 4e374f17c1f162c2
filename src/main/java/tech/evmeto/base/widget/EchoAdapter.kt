package tech.evmeto.base.widget

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The app's base list adapter: one row layout for every item. */
abstract class EchoAdapter<T, K : BaseViewHolder>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, K>(layoutResId)
