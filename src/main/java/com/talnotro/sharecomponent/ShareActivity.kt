/*
 * Runs one QQ or Qzone share handed over in Intent extras and reports the outcome on the
 * SHARE_OBSERVER event bus channel, tagged with the caller's key. afterView picks the Tencent call
 * from the type extra, and the QQ SDK's reply comes back through onActivityResult into the shared
 * listener. onDestroy posts a cancel result when no branch has marked the flow as handled.
 */
package com.talnotro.sharecomponent

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.tauth.Tencent
import com.talnotro.sharecomponent.databinding.ActivityShareBinding
import com.talnotro.sharecomponent.listener.QQResultListener
import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.base.SimpleViewModel
import tech.evmeto.base.bean.ShareResultBean
import tech.evmeto.base.util.ToastUtil

class ShareActivity : EchoActivity<SimpleViewModel>() {

    var isFinishShare = false//分享流程是否已处理，未处理时销毁会发出取消消息

    override fun initRootView(): View =
        ActivityShareBinding.inflate(layoutInflater).root

    override fun getScreenUrl(): String = javaClass.canonicalName ?: ""

    companion object {
        const val SHARE_OBSERVER = "SHARE_OBSERVER"
    }

    var mTencent: Tencent? = null

    private var key = ""
    private var type = ""
    private val fileProvider = "tech.evmeto.kuril.fileProvider"
    private val qqID = "QQ_APP_ID_PLACEHOLDER"

    /**
     * Same channel as SHARE_OBSERVER; both the listener and onDestroy post ShareResultBean values
     * here.
     */
    private val shareObservable =
        LiveEventBus.get(SHARE_OBSERVER, ShareResultBean::class.java)

    /**
     * Lazy, so the listener is built on first use after afterView has set key; built at
     * construction, it would capture the empty starting value.
     */
    private val qqResultListener by lazy {
        QQResultListener(
            shareActivity = this,
            key = key,
            shareObservable = shareObservable
        )
    }

    override fun afterView(params: Map<String, Any?>) {
        key = intent.getStringExtra("key") ?: ""
        type = intent.getStringExtra("type") ?: ""
        // With no bundle, isFinishShare stays false, so finishing here also makes onDestroy post
        // the -3 cancel result after the toast.
        val bundle = intent.getBundleExtra("param") ?: run {
            ToastUtil.toast("分享数据不存在，已被取消")
            finish()
            return
        }
        when (type) {
            ShareType.QQ.chineseValue -> {
                isFinishShare = true
                mTencent = Tencent.createInstance(qqID, this, fileProvider)
                Tencent.setIsPermissionGranted(true)
                mTencent?.shareToQQ(this, bundle, qqResultListener)
            }

            ShareType.Q_ZONE.chineseValue -> {
                isFinishShare = true
                mTencent = Tencent.createInstance(qqID, this, fileProvider)
                Tencent.setIsPermissionGranted(true)
                // A missing shareType counts as SHARE, and any value other than PUBLISH, including
                // a non-string one, also shares.
                when (bundle.get("shareType") ?: "SHARE") {
                    "SHARE" -> {
                        mTencent?.shareToQzone(this, bundle, qqResultListener)
                    }
                    "PUBLISH" -> {
                        mTencent?.publishToQzone(this, bundle, qqResultListener)
                    }
                    else -> {
                        mTencent?.shareToQzone(this, bundle, qqResultListener)
                    }
                }
            }
            else -> {
                // Set before finish so an unknown type shows only the toast and posts no cancel
                // result.
                isFinishShare = true
                ToastUtil.toast("分享类型不存在，已被取消")
                finish()
            }
        }
    }

    //QQ回调所需
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the QQ type hands the result to the SDK; a Qzone share finishes here without
        // passing the result to the listener.
        if (type == ShareType.QQ.chineseValue) {
            isFinishShare = true
            Tencent.onActivityResultData(requestCode, resultCode, data, qqResultListener)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //发出分享取消的消息
        if (!isFinishShare) {
            shareObservable.post(ShareResultBean(false, "-3", "分享已被取消", key))
        }
    }

}
