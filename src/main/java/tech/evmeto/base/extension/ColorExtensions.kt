/*
 * Looks up colors, strings and drawables by resource id, either from a given context, from a
 * fragment's activity, or from the application instance.
 */
package tech.evmeto.base.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tech.evmeto.base.base.BaseApplication

fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun View.getColor(@ColorRes color: Int) = context.getColorCompat(color)

/**
 * requireActivity throws when the fragment is not attached to an activity.
 */
fun Fragment.getColor(@ColorRes color: Int) = requireActivity().getColorCompat(color)

fun getAppColor(@ColorRes color: Int) = ContextCompat.getColor(BaseApplication.INSTANCE, color)
fun getAppString(id: Int): String = BaseApplication.INSTANCE.getString(id)

fun getAppDrawable(drawable: Int): Drawable? = ContextCompat.getDrawable(BaseApplication.INSTANCE, drawable)

/**
 * Any Throwable from the lookup, such as one raised for an unknown id, yields null instead of
 * propagating.
 */
fun getSafeAppDrawable(drawable: Int): Drawable? {
    return try {
        getAppDrawable(drawable)
    } catch (t: Throwable) {
        null
    }
}
