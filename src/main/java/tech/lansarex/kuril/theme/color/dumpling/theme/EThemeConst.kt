/*
 * Enumerates five themes, each with a numeric value and tag; fromValue maps an int back, so 7
 * gives QD.
 */
package tech.lansarex.kuril.theme.color.dumpling.theme

/**
 * 主题常量
 */
enum class EThemeConst(val value: Int, val tag: String) {
    QD(0, "qd"),

    LJ(1, "lj"),

    MH(2, "mh"),

    QH(3, "qh"),

    QDM(4, "qdm");

    companion object {
        /**
         * 从值中获取主题常量枚举，未找到时返回 [QD]
         */
        fun fromValue(value: Int): EThemeConst = values().firstOrNull { it.value == value } ?: QD
    }
}
