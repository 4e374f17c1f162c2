/*
 * Holds the resolved color resources and optional stroke width DumplingButton draws with.
 */
package tech.lansarex.kuril.theme.button

import androidx.annotation.ColorRes

data class DumplingButtonArgumentsAssemble(
    @ColorRes val contentColorRes: Int,
    @ColorRes val backgroundColorRes: Int,
    @ColorRes val strokeColorRes: Int? = null,
    val strokeWidth: Int? = null,
)
