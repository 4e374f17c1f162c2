/*
 * Shows the receiver as a default short text toast.
 */
package tech.evmeto.base.util

import android.widget.Toast

fun CharSequence.normalToast():Toast{
    return ToastUtil.show(this)
}
