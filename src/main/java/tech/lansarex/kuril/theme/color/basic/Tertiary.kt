/*
 * Holds a nine-step grape ramp built with getColor from hex strings, from 09, the darkest, to 01,
 * the lightest.
 */
package tech.lansarex.kuril.theme.color.basic

object Tertiary {
    val grape09 = getColor("#661B89")
    val grape08 = getColor("#6E239E")
    val grape07 = getColor("#8F30C1")
    val grape06 = getColor("#AE44E0")
    val grape05 = getColor("#C955FF")
    val grape04 = getColor("#D780FF")
    val grape03 = getColor("#EABDFF")
    val grape02 = getColor("#F5E0FF")
    val grape01 = getColor("#FAF0FF")
}
