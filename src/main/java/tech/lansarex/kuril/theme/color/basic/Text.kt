/*
 * Builds white and black ramps whose step number maps to a percent passed to getWhiteColor or
 * getBlackColor: 09 gets 100 and 01 gets 4. The steps fall unevenly, so 09 to 08 drops by 12 while
 * 02 to 01 drops by only 4.
 */
package tech.lansarex.kuril.theme.color.basic

object Text {
    // Argument is the opacity in percent
    val white09 = getWhiteColor(100)
    val white08 = getWhiteColor(88)
    val white07 = getWhiteColor(64)
    val white06 = getWhiteColor(40)
    val white05 = getWhiteColor(24)
    val white04 = getWhiteColor(16)
    val white03 = getWhiteColor(12)
    val white02 = getWhiteColor(8)
    val white01 = getWhiteColor(4)

    /**
     * The neutral ramp reuses the white ramp's percent table, so whiteNN and neutralNN share the
     * same value for every NN.
     */
    val neutral09 = getBlackColor(100)
    val neutral08 = getBlackColor(88)
    val neutral07 = getBlackColor(64)
    val neutral06 = getBlackColor(40)
    val neutral05 = getBlackColor(24)
    val neutral04 = getBlackColor(16)
    val neutral03 = getBlackColor(12)
    val neutral02 = getBlackColor(8)
    val neutral01 = getBlackColor(4)
}
