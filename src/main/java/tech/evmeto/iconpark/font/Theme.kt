/*
 * Holds fixed font presets as ThemeStyle size and weight pairs, with sizes 24, 20, 18, 16, 14, 12
 * and 10 for ranks 1 to 7. The H and N series use weight 500 and the B series uses weight 400.
 */
package tech.evmeto.iconpark.font

/*
* Name        : Theme
* Intro       : Font Specification
*/
object Theme {

    // h
    val H1 = ThemeStyle(24, 500)

    val H2 = ThemeStyle(20, 500)

    val H3 = ThemeStyle(18, 500)

    val H4 = ThemeStyle(16, 500)

    val H5 = ThemeStyle(14, 500)

    val H6 = ThemeStyle(12, 500)

    val H7 = ThemeStyle(10, 500)


    // b
    val B1 = ThemeStyle(24, 400)

    val B2 = ThemeStyle(20, 400)

    val B3 = ThemeStyle(18, 400)

    val B4 = ThemeStyle(16, 400)

    val B5 = ThemeStyle(14, 400)

    val B6 = ThemeStyle(12, 400)

    val B7 = ThemeStyle(10, 400)


    // n
    val N1 = ThemeStyle(24, 500)

    /**
     * Each N preset carries the same values as the H preset of equal rank, so data-class equality
     * treats the two as equal.
     */
    val N2 = ThemeStyle(20, 500)

    val N3 = ThemeStyle(18, 500)

    val N4 = ThemeStyle(16, 500)

    val N5 = ThemeStyle(14, 500)

    val N6 = ThemeStyle(12, 500)

    val N7 = ThemeStyle(10, 500)

}
