/*
 * Declares the builder DSL: Text, Image and Space each add one piece to the result in the order
 * they are called, and Text is styled through a DslSpanBuilder block.
 */
package tech.evmeto.base.extension.spannable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

interface DslSpannableStringBuilder {
    fun Text(
        text: String,
        method: (DslSpanBuilder.() -> Unit)? = null,
    )

    fun Image(
        @DrawableRes imageRes: Int,
        @ImageAlignment verticalAlignment: Int = 0,
        marginLeft: Int = 0,
        marginRight: Int = 0,
        width: Int = 0,
        height: Int = 0,
        @ColorInt tintColor: Int? = null,
    )

    fun Space(width: Int)
}
