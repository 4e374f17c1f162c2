package tech.evmeto.base.bean

/** A list item with the selected flag of a single-selection list. */
data class AdapterSelectorBean<T>(val data: T, var isSelected: Boolean = false)
