/*
 * Picks a text color and a background color resource for a button state and packs them into a
 * DumplingButtonArgumentsAssemble. It builds string keys and looks them up in the theme's color
 * map. Every key starts with the theme tag and the color type tag joined by an underscore,
 * followed by a state-specific suffix. Any lookup that finds nothing falls back to
 * R.color.qd_primary_bt_color.
 */
package tech.lansarex.kuril.theme.button

import tech.lansarex.kuril.theme.R
import tech.lansarex.kuril.theme.color.dumpling.theme.EThemeConst
import tech.lansarex.kuril.theme.color.dumpling.theme.colorByTheme

fun DumplingButtonState.stateAssemble(
    theme: EThemeConst,
    colorType: DumplingButtonColorType = DumplingButtonColorType.PRIMARY
): DumplingButtonArgumentsAssemble {
    val currentModulePrefix = theme.tag + "_" + colorType.tag
    // The color map is fetched once per call and shared by both lookups in whichever branch runs.
    val mapOfColor = theme.colorByTheme().mapOfColor
    return when (this) {
        DumplingButtonState.DISABLE_TEMPORARY -> {
            // For DISABLE_TEMPORARY the keys end in _bt_solid_disabledtemp_color and
            // _bt_solid_disabledtemp_bg. The `as Int?` cast turns a missing key into null so the
            // fallback applies, but a stored value of another type would throw ClassCastException.
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_solid_" + this.tag + "_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId =
                mapOfColor[currentModulePrefix + "_bt_solid_" + this.tag + "_bg"] as Int?
                    ?: R.color.qd_primary_bt_color
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }

        // DISABLE reads _bt_disabled_color and _bt_disabled_bg, without the solid segment that
        // DISABLE_TEMPORARY uses.
        DumplingButtonState.DISABLE -> {
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId =
                mapOfColor[currentModulePrefix + "_bt_" + this.tag + "_bg"] as Int?
                    ?: R.color.qd_primary_bt_color
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }

        // PRESS adds no state tag and reads the plain _bt_solid_color and _bt_solid_bg keys.
        DumplingButtonState.PRESS -> {
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_solid_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId =
                mapOfColor[currentModulePrefix + "_bt_solid_bg"] as Int?
                    ?: R.color.qd_primary_bt_color
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }

        // SPIN reads the DISABLE_TEMPORARY keys rather than its own tag, so both states resolve to
        // the same colors.
        DumplingButtonState.SPIN -> {
            val colorResId =
                mapOfColor[currentModulePrefix + "_bt_solid_" + DumplingButtonState.DISABLE_TEMPORARY.tag + "_color"] as Int?
                    ?: R.color.qd_primary_bt_color
            val backgroundResId =
                mapOfColor[currentModulePrefix + "_bt_solid_" + DumplingButtonState.DISABLE_TEMPORARY.tag + "_bg"] as Int?
                    ?: R.color.qd_primary_bt_color
            DumplingButtonArgumentsAssemble(colorResId, backgroundResId)
        }
    }
}
