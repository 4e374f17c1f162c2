/*
 * Holds two nine-step ramps, green and blue, each built with getColor from hex strings. Both use
 * the same numbering, where 09 is the darkest shade and 01 the lightest.
 */
package tech.lansarex.kuril.theme.color.basic

object Success {
    val green09 = getColor("#0A5C1F")
    val green08 = getColor("#0A7F1E")
    val green07 = getColor("#179629")
    val green06 = getColor("#1CB531")
    val green05 = getColor("#21D63A")
    val green04 = getColor("#4EE463")
    val green03 = getColor("#A7F1B1")
    val green02 = getColor("#D3F8D8")
    val green01 = getColor("#EDFCEF")

    /**
     * Blue is kept in this object next to green, so callers read it as Success.blue06 and not from
     * a separate object.
     */
    val blue09 = getColor("#0037B3")
    val blue08 = getColor("#0B49D5")
    val blue07 = getColor("#165BF3")
    val blue06 = getColor("#3372FF")
    val blue05 = getColor("#5A8DFF")
    val blue04 = getColor("#85AAFF")
    val blue03 = getColor("#ADC7FF")
    val blue02 = getColor("#DBE7FF")
    val blue01 = getColor("#F0F4FF")
}
