/*
 * Maps integer values, such as XML attribute values, to button sizes; unmatched values become
 * NORMAL.
 */
package tech.lansarex.kuril.theme.button

enum class DumplingButtonSize(val value: Int) {
    LARGE(0),
    MEDIUM(1),
    NORMAL(2),
    SMALL(3),
    MINI(4);

    companion object {
        fun fromValue(value: Int): DumplingButtonSize {
            return DumplingButtonSize.entries.find { it.value == value } ?: NORMAL
        }
    }
}
