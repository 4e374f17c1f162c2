/*
 * Maps each DumplingButtonSize to a corner radius in pixels and to a style resource. Both `when`
 * blocks are exhaustive over the enum, so adding a size will not compile until both blocks gain a
 * branch.
 */
package tech.lansarex.kuril.theme.button

import androidx.annotation.Px
import androidx.annotation.StyleRes
import tech.lansarex.kuril.theme.R

@Px
fun DumplingButtonSize.buttonRadius() = when (this) {
    DumplingButtonSize.LARGE -> 8.0f
    DumplingButtonSize.MEDIUM -> 6.0f
    DumplingButtonSize.NORMAL -> 4.0f
    DumplingButtonSize.SMALL -> 4.0f
    DumplingButtonSize.MINI -> 4.0f
}

@StyleRes
fun DumplingButtonSize.contentStyle() = when (this) {
    DumplingButtonSize.LARGE -> R.style.dumplingLargeButton
    DumplingButtonSize.MEDIUM -> R.style.dumplingMediumButton
    DumplingButtonSize.NORMAL -> R.style.dumplingNormalButton
    DumplingButtonSize.SMALL -> R.style.dumplingSmallButton
    DumplingButtonSize.MINI -> R.style.dumplingMiniButton
}
