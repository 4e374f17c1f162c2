package tech.evmeto.aibase.helper

import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.widget.EchoLoading

/** One loading popup ([EchoLoading]) over the current screen, shown and taken down from anywhere. */
object LoadingHelper {

    private var loading: EchoLoading? = null

    fun show() {
        val activity = MyActivityManager.INSTANCE.currentActivityOrNull() ?: return
        activity.runOnUiThread {
            if (loading?.isShow == true) return@runOnUiThread
            loading = EchoLoading(activity).also { it.show() }
        }
    }

    fun dismiss() {
        val popup = loading ?: return
        popup.post {
            popup.dismiss()
            if (loading === popup) loading = null
        }
    }
}
