package tech.lansarex.kuril.theme.button

/**
 * 按钮重要程度
 * @param value Int
 * @param tag String
 */
enum class DumplingButtonType(val value: Int, val tag: String) {
    SOLID(0, "solid"),
    SOFT(1, "soft"),
    OUTLINE(2, "outline"),
    TEXT(3, "text");

    companion object {
        /**
         * Unknown values fall back to SOLID, so this never returns null.
         */
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value } ?: SOLID
    }
}
