package tech.lansarex.kuril.theme.button

/**
 * 按钮状态
 * @param value Int
 * @param tag String
 */
enum class DumplingButtonState(val value: Int, val tag: String) {
    //失效(暂时禁用)
    DISABLE_TEMPORARY(0, "disabledtemp"),

    //失效
    DISABLE(1, "disabled"),

    //按压
    PRESS(2, "press"),

    //Loading
    SPIN(3, "spin");

    companion object {
        /**
         * Unknown values fall back to DISABLE_TEMPORARY, so this never returns null.
         */
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
            ?: DISABLE_TEMPORARY
    }
}
