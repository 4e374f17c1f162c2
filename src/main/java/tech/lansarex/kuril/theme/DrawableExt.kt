package tech.lansarex.kuril.theme

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

/** Tints the drawable with color (SRC_IN); mutated first so other users of the resource keep theirs. */
fun Drawable.setColorFilterCompat(@ColorInt color: Int) {
    mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
