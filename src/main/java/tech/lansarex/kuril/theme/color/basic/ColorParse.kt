package tech.lansarex.kuril.theme.color.basic

import android.graphics.Color

/** A "#RRGGBB" or "#AARRGGBB" string as a colour int. */
fun getColor(color: String): Int = Color.parseColor(color)

@JvmName("parseColor")
fun String.getColor(): Int = getColor(this)

/** White with the given opacity in percent (100 = opaque). */
fun getWhiteColor(opacity: Int): Int = Color.argb(Math.round(opacity * 2.55f), 255, 255, 255)

/** Black with the given opacity in percent (100 = opaque). */
fun getBlackColor(opacity: Int): Int = Color.argb(Math.round(opacity * 2.55f), 0, 0, 0)
