/*
 * Converts color resource ids to color ints through the context stored by init.
 */
package tech.lansarex.kuril.theme.color.dumpling

import android.content.Context
import android.content.res.Resources

import androidx.core.content.ContextCompat

/**
 * 饺子配置
 * 只获取颜色
 */
object DumplingConfig {

    private var context: Context? = null

    fun getColor(color: Int): Int {
        // Before init, falls back to system Resources, which only resolve framework color ids.
        return context?.let {
            ContextCompat.getColor(it, color)
        } ?: Resources.getSystem().getColor(color)
    }

    fun init(context: Context) {
        this.context = context
    }
}
