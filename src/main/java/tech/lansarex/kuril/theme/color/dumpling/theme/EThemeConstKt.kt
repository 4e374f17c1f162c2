/*
 * Maps each theme constant to its own BaseColorByTheme implementation, creating a new instance on
 * every call.
 */
@file:JvmName("EThemeConstKt")

package tech.lansarex.kuril.theme.color.dumpling.theme

fun EThemeConst.colorByTheme(): BaseColorByTheme = when (this) {
    EThemeConst.QD -> QDColorByTheme()
    EThemeConst.LJ -> LJColorByTheme()
    EThemeConst.MH -> MHColorByTheme()
    EThemeConst.QH -> QHColorByTheme()
    EThemeConst.QDM -> QDMColorByTheme()
}
