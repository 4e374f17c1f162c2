/*
 * Picks text and background color resources for a button type from the theme's color map, plus a
 * stroke color for outlined buttons. It uses the same theme and color type prefix and the same
 * fallback color as the state variant. The SOLID, OUTLINE and TEXT text keys embed the type tag.
 * OUTLINE and TEXT skip the map for the background and use R.color.transparent.
 */
package tech.lansarex.kuril.theme.button

import tech.lansarex.kuril.theme.R
import tech.lansarex.kuril.theme.color.dumpling.theme.EThemeConst
import tech.lansarex.kuril.theme.color.dumpling.theme.colorByTheme

fun DumplingButtonType.stateAssemble(
    theme: EThemeConst,
    colorType: DumplingButtonColorType = DumplingButtonColorType.PRIMARY
): DumplingButtonArgumentsAssemble {
    val currentModulePrefix = theme.tag + "_" + colorType.tag
    val mapOfColor = theme.colorByTheme().mapOfColor
    return when (this) {
        DumplingButtonType.SOLID -> {
            // SOLID reads prefix plus _bt_solid_color and _bt_solid_bg. A missing or null entry
            // falls back to the shared default color.
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_bg"] as Int?
                    ?: R.color.qd_primary_bt_color
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }

        DumplingButtonType.OUTLINE -> {
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId = R.color.transparent
            // The border color comes from the _bt_border key, which carries no type tag.
            val strokeColor =
                mapOfColor[currentModulePrefix + "_bt_border"] as Int?
                    ?: R.color.qd_primary_bt_color
            // Only this branch passes a stroke color and the fourth argument 1; the other types
            // use the two-argument form.
            DumplingButtonArgumentsAssemble(
                colorResId,
                backgroundResId,
                strokeColor,
                1
            )
        }

        DumplingButtonType.SOFT -> {
            // SOFT takes its text color from the bare _bt_color key with no type tag, while its
            // background uses _bt_soft_bg.
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_bg"] as Int?
                    ?: R.color.qd_primary_bt_color
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }

        DumplingButtonType.TEXT -> {
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            // There is no map lookup here, so only the text color of a TEXT button varies with
            // theme and color type.
            val backgroundResId = R.color.transparent
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }
    }
}
