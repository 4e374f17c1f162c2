/*
 * Maps integer values, such as those read from XML attributes, to button color types; fromValue
 * returns DEFAULT for any value without a matching entry.
 */
package tech.lansarex.kuril.theme.button

enum class DumplingButtonColorType(val value: Int, val tag: String) {
    PRIMARY(0, "primary"),
    SECONDARY(1, "secondary"),
    DEFAULT(2, "default"),
    TRADE(3, "trade"),
    WHITE(4, "white"),
    SUCCESS(5, "success"),
    WARNING(6, "warning"),
    ERROR(7, "error");

    companion object {
        fun fromValue(value: Int): DumplingButtonColorType {
            return DumplingButtonColorType.entries.find { it.value == value }
                ?: DEFAULT
        }
    }
}
