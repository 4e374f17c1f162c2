/*
 * Holds a nine-step maldives ramp built with getColor from hex strings, running from 09, the
 * darkest, to 01, the lightest.
 */
package tech.lansarex.kuril.theme.color.basic

object Quartus {
    val maldives09 = getColor("#004A66")
    val maldives08 = getColor("#006580")
    val maldives07 = getColor("#00809E")
    val maldives06 = getColor("#00B1CE")
    val maldives05 = getColor("#1DCAF2")
    val maldives04 = getColor("#6EDDF7")
    val maldives03 = getColor("#9FE8F9")
    val maldives02 = getColor("#CFF4FC")
    val maldives01 = getColor("#EBFBFF")
}
