/*
 * Warning palette of nine yellow shades, yellow01 through yellow09, each converted once from a hex
 * string by getColor when Warning is first accessed.
 */
package tech.lansarex.kuril.theme.color.basic

/**
 * 警告色
 */
@Suppress("WeakerAccess")
object Warning {
    /**
     * 深色数值越高颜色越深
     * 例: [yellow04] 比 [yellow03] 颜色更深
     */
    val yellow09 = "#F56300".getColor()
    val yellow08 = "#FA8101".getColor()
    val yellow07 = "#FFA300".getColor()
    val yellow06 = "#FFBC00".getColor()
    val yellow05 = "#FCCC00".getColor()
    val yellow04 = "#FFD938".getColor()
    val yellow03 = "#FFE98A".getColor()
    val yellow02 = "#FFF5CC".getColor()
    val yellow01 = "#FFFAE5".getColor()
}
