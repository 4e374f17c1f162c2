/*
 * Each of the three QQ SDK callbacks builds a result with its own code and message. It then goes
 * through one private step, which marks the share finished, posts the result and closes the
 * activity.
 */
package com.talnotro.sharecomponent.listener

import com.jeremyliao.liveeventbus.core.Observable
import com.talnotro.sharecomponent.ShareActivity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import tech.evmeto.base.bean.ShareResultBean

/** Turns the QQ SDK's answer into a [ShareResultBean] for [key] and closes the share screen. */
class QQResultListener(
    private val shareActivity: ShareActivity,
    private val key: String,
    private val shareObservable: Observable<ShareResultBean>,
) : IUiListener {

    override fun onComplete(response: Any?) = post(ShareResultBean(true, "0", "分享成功", key))

    /**
     * A null error still posts a failure, with code "-1" and the fallback failure message.
     */
    override fun onError(error: UiError?) = post(
        ShareResultBean(false, (error?.errorCode ?: -1).toString(), error?.errorMessage ?: "分享失败", key)
    )

    override fun onCancel() = post(ShareResultBean(false, "-3", "分享已被取消", key))

    private fun post(result: ShareResultBean) {
        // This is set before finish() so the flag is already true while the activity closes.
        shareActivity.isFinishShare = true
        shareObservable.post(result)
        shareActivity.finish()
    }
}
