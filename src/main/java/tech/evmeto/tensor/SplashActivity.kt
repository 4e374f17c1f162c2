/*
 * Shows the launch screen: it restores saved request headers, then either asks for privacy consent
 * in a dialog or, if consent was already given, runs the post-consent initialization directly.
 * Agreeing in the dialog leads to the same initialize path. Its callback sets up sharing and push,
 * stores a device id through the view model, and routes to the index page before this screen
 * closes. The companion flag initializeDid is shared by every instance in the process and limits
 * push registration to the first completed initialization.
 */
package tech.evmeto.tensor

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.gson.JsonObject
import com.talnotro.sharecomponent.ShareManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import tech.evmeto.aibase.AiBaseActivity
import tech.evmeto.aibase.util.isUserAgreedPrivacy
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.extension.spannable.toSpannable
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.googlecomponent.update.GoogleUpdateManager
import tech.evmeto.jpush.JPushPlugin
import tech.evmeto.jpush.PushManager
import tech.evmeto.jpush.PushParam
import tech.evmeto.tensor.app.KurilApplication
import tech.evmeto.tensor.app.afterUserAgreeInitializer
import tech.evmeto.tensor.databinding.ActivitySplashBinding

class SplashActivity : AiBaseActivity<SplashVM>() {

    companion object {
        /**
         * Lives in the companion, so it outlasts this activity and resets only when the process
         * restarts.
         */
        var initializeDid = false
    }

    /**
     * canonicalName is null for anonymous or local classes, and the empty string covers that case.
     */
    override fun getScreenUrl(): String = javaClass.canonicalName ?: ""

    val viewBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    override fun initRootView(): View = viewBinding.root

    override fun afterView(params: Map<String, Any?>) {
        // Copies each stored header entry into the shared Retrofit header map before the consent
        // check, so both branches start with the headers in place.
        MMKVUtil.decodeAny("customHeaders")?.let {
            it.entrySet()?.forEach { entry ->
                RetrofitRequester.customHeaders[entry.key] = entry.value.asString
            }
        }

        if (!isUserAgreedPrivacy()) {
            val inflate = initPrivacyDialogView()
            val checkbox = inflate.findViewById<CheckBox>(R.id.cb_agreement_checked)
            showPrivacyDialog(inflate, checkbox)
        } else {
            initialize()
        }
    }

    private fun initPrivacyDialogView(): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_agreement, null)
        inflate.findViewById<TextView>(R.id.dialog_agreement_text)
            .movementMethod = ScrollingMovementMethod.getInstance()
        // 协议ClickableSpan followclick去掉了颜色
        inflate.findViewById<TextView>(R.id.splash_tv_agree_rule).setHighlightColor(Color.TRANSPARENT)
        // Builds the consent line from four spans: plain agree text, a clickable terms link, plain
        // joining text and a clickable privacy link. Each link hands its page to whatever app
        // handles ACTION_VIEW.
        inflate.findViewById<TextView>(R.id.splash_tv_agree_rule).toSpannable {
            Text(getString(R.string.agree)) {
                color(ContextCompat.getColor(this@SplashActivity, R.color.textSecondary))
            }
            Text(getString(R.string.user_agreement_content_with_mark)) {
                color(ContextCompat.getColor(this@SplashActivity, R.color.colorPrimary))
                click {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/about/terms-of-service"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
            Text(getString(R.string.and)) {
                color(ContextCompat.getColor(this@SplashActivity, R.color.textSecondary))
            }
            Text(getString(R.string.privacy_policy_with_mark)) {
                color(ContextCompat.getColor(this@SplashActivity, R.color.colorPrimary))
                click {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/about/privacy-policy"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        return inflate
    }


    private fun showPrivacyDialog(
        inflate: View,
        checkbox: CheckBox,
    ) {
        // Touching outside cannot close the dialog, which leaves the two buttons as the way out.
        val dialog = MaterialDialog(this@SplashActivity).cancelOnTouchOutside(false)
        dialog.customView(view = inflate)
        dialog.title(text = getString(R.string.user_agreement_title))
        // Refusing closes the splash without running any initialization.
        dialog.negativeButton(R.string.refuse) {
            dialog.dismiss()
            finish()
        }
        dialog.positiveButton(R.string.agree_action) {
            // With the box unchecked, a toast is shown and the dialog is built again on the same
            // view, so the text and checkbox state carry over.
            if (!checkbox.isChecked) {
                ToastUtil.normal("请先勾选同意隐私政策和用户协议").show()
                showPrivacyDialog(inflate, checkbox)
            } else {
                dialog.dismiss()
                // Consent is stored before initialize runs.
                MMKVUtil.mmkvMulti.encode("user_agree_privacy", true)
                initialize()
            }
        }
        dialog.show()
    }

    private fun initialize() {
        // The trailing lambda runs as the initializer's completion step. The scope pairs the main
        // dispatcher with a SupervisorJob, so one failing child does not cancel the others, and
        // adds the app's shared exception handler.
        afterUserAgreeInitializer.init(
            KurilApplication.MY_INSTANCE,
            CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + BaseApplication.commonCoroutinesException),
            false,
        ) {
            // share
            val activity = MyActivityManager.INSTANCE.currentActivity()
            ShareManager.initShare(activity, false)
            // Push starts only after consent, once per process: a later splash in the same process
            // would register the plugin a second time.
            if (!initializeDid) {
                PushManager.INSTANCE.registerPlugin(JPushPlugin.INSTANCE)
                PushManager.INSTANCE.init(KurilApplication.MY_INSTANCE, PushParam())
            }
            // The device id is stored before navigation starts, and the flag is set last.
            viewModel.saveDeviceID()
            startLogin()
            initializeDid = true
        }
    }


    private fun startLogin() {
        // The route push and update listener run first, and the splash finishes one second later.
        delayLaunch {
            EchoRouter.push("pages/index/index")
            //检查更新
            GoogleUpdateManager.startListenToUpdate()
            delay(1000)
            finish()
        }
    }

}
