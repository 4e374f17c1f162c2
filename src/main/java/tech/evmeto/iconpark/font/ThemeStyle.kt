package tech.evmeto.iconpark.font

/*
* Name        : ThemeStyle
* Intro       : Font Specification
*/
data class ThemeStyle(val fontSize: Int, val fontWeight: Int)
