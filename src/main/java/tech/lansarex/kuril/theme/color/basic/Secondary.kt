/*
 * Holds a nine-step illusionist ramp built with getColor from hex strings, where 09 is the darkest
 * shade and 01 the lightest.
 */
package tech.lansarex.kuril.theme.color.basic

object Secondary {
    val illusionist09 = getColor("#4600B3")
    val illusionist08 = getColor("#5400D6")
    val illusionist07 = getColor("#6200FA")
    val illusionist06 = getColor("#7A24FF")
    val illusionist05 = getColor("#934DFF")
    val illusionist04 = getColor("#AF7DFF")
    val illusionist03 = getColor("#DAC2FF")
    val illusionist02 = getColor("#EDE0FF")
    val illusionist01 = getColor("#F6F0FF")
}
