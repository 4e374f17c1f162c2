/*
 * Startup task that sets up crash reporting, in-app review, toasts and MMKV in every process, then
 * returns early outside the main process. In the main process it wires routing, FlutterBoost and
 * the Flutter method channel, activity callbacks, logging, the server environment, downloads,
 * refresh widgets, crash handling, network settings and billing. Order matters in places:
 * FlutterBoost is set up before the method channel is built from its engine. The
 * BaseComponentManager fields are assigned before Retrofit is recreated. The two private helpers
 * are only called from initialize.
 */
package tech.evmeto.tensor.application

import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ProcessLifecycleOwner
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.plugin.common.MethodChannel
import tech.lansarex.kuril.initializer.Context
import tech.evmeto.aibase.AppApplication
import tech.evmeto.aibase.initialize.AbstractInitializeTask
import tech.evmeto.aibase.theme.EchoRefreshHeader
import tech.evmeto.aibase.util.KurilCrashHandler
import tech.evmeto.aibase.util.ProcessLifecycleObserver
import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.encrypt.EchoEncryptInterceptor
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.util.ApmUtil
import tech.evmeto.base.util.AppFrontStateCallback
import tech.evmeto.base.util.ChannelHelper
import tech.evmeto.base.util.EnvironmentBase
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.SPUtils
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.base.util.getDp
import tech.evmeto.echoflutter.RouterActivityLifecycle
import tech.evmeto.base.third.router.FlutterBoostPlugin
import tech.evmeto.base.third.router.MyFlutterBoostActivity
import tech.evmeto.echorouter.EchoRouter
import tech.evmeto.googlecomponent.appraise.ReviewManager
import tech.evmeto.googlecomponent.pay.PayManager
import tech.evmeto.tensor.R
import tech.evmeto.tensor.TensorApplication
import tech.evmeto.tensor.app.KurilApplication
import tech.evmeto.tensor.app.MyActivityLifecycleCallback
import tech.evmeto.tensor.flutter.KurilMethodCallHandler
import tech.evmeto.tensor.router.PathMap

class MainTask : AbstractInitializeTask() {

    companion object {
        private const val TAG = "MainTask"
    }

    override suspend fun initialize(context: Context) {
        val appContext = context.appContext
        CrashReport.initCrashReport(appContext)
        ReviewManager.initReview(appContext)
        ToastUtil.init(
            KurilApplication.MY_INSTANCE,
            R.layout.toast_common_layout_only_text,
            R.layout.toast_common_layout_top_icon,
            Gravity.CENTER,
            getDp(50),
            0,
            getDp(70)
        )
        MMKVUtil.init(appContext, false)
        // Everything below runs only in the main process; other processes get just the four setups
        // above.
        if (!AppApplication.isMainProcess) return
        val app = AppApplication.APP_INSTANCE
        ApmUtil.initApm(app)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver())
        // The router plugin and pushNativeRoute both resolve page names through the same
        // PathMap.pathMap.
        EchoRouter.Builder().init(appContext)
            .initPlugin(FlutterBoostPlugin(PathMap.pathMap))
        // Must come before initFlutterChannel, which reads the engine held by FlutterBoost.
        initFlutterBoost()
        initFlutterChannel(KurilMethodCallHandler())
        app.registerActivityLifecycleCallbacks(RouterActivityLifecycle())
        app.registerActivityLifecycleCallbacks(MyActivityLifecycleCallback())
        app.registerActivityLifecycleCallbacks(AppFrontStateCallback())
        val strategy = PrettyFormatStrategy.newBuilder()
            .tag("KURIL")
            .build()
        // isLoggable returns false for every priority and tag, so this adapter prints nothing,
        // including the Logger.d call in the crash handler.
        Logger.addLogAdapter(object : AndroidLogAdapter(strategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
        // A missing key reads as "release"; any stored value other than "release" or "test" falls
        // to the else branch.
        val environment = SPUtils().getString("Environment", "release")
        when (environment) {
            "release" -> {
                EnvironmentHelper.environment = EnvironmentBase(
                    0,
                    "https://api.service.example",
                    "https://api.service.example",
                    licenseKey = "YOUR_APP_ID"
                )
            }
            "test" -> {
                EnvironmentHelper.environment = EnvironmentBase(
                    0,
                    "https://api.service.example",
                    "https://api.service.example",
                    licenseKey = "YOUR_APP_ID",
                )
            }
            else -> {
                EnvironmentHelper.environment = EnvironmentBase(
                    0,
                    "https://api.service.example",
                    "https://api.service.example",
                    licenseKey = "YOUR_APP_ID"
                )
            }
        }


        // Runs after the when block, so the environment chosen above is already set when init is
        // called.
        EnvironmentHelper.init(
            app
        )
        FileDownloader.setup(appContext)


        // 下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: android.content.Context, layout: RefreshLayout ->
            EchoRefreshHeader(
                context
            )
        }
        // Both creators become the defaults for SmartRefreshLayout instances built afterwards; the
        // footer draws its icon at size 20f.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: android.content.Context, layout: RefreshLayout ->
            ClassicsFooter(
                context
            ).setDrawableSize(20f)
        }


        Lottie.initialize(
            LottieConfig.Builder()
                .setEnableSystraceMarkers(false)
                .build()
        )
        // Turns off the CustomActivityOnCrash error screen; crashes are handled by
        // KurilCrashHandler below.
        CaocConfig.Builder.create()
            .enabled(false)
            .apply()
        // If e is null, e?.message.toString() yields the text "null", and so does a throwable
        // without a message; that text is what gets toasted.
        KurilCrashHandler.register(null, object : KurilCrashHandler.CaughtTask {
            override fun caughtAfterDo(e: Throwable?) {
                Logger.d(e?.message.toString())
                ToastUtil.toast(e?.message.toString())
            }
        })
        ChannelHelper.init(appContext)
        // The default true means a stored value is required: only when first_install has been
        // saved as false is the privacy agreement recorded in MMKV.
        if (!SPUtils().getBoolean("first_install", true)) {
            MMKVUtil.mmkvMulti
                .encode("user_agree_privacy", true)
        }
        // These fields are assigned before reCreateRetrofit so the rebuilt client is created after
        // them.
        BaseComponentManager.isDebug = false
        BaseComponentManager.packageId = "3003"
        BaseComponentManager.appVersion = "200"
        BaseComponentManager.packageName = appContext.packageName
        BaseComponentManager.appUserAgent = "kuril+/"

        // The block runs with the client builder as receiver; it removes only the first
        // EchoEncryptInterceptor, and indexOfFirst returns -1 when there is none, leaving the list
        // unchanged.
        BaseComponentManager.reCreateRetrofit {
            //KURIL： 不加密
            val indexOf = interceptors().indexOfFirst { interceptor ->
                interceptor is EchoEncryptInterceptor
            }
            if (indexOf != -1) {
                interceptors().removeAt(indexOf)
            }
        }
        PayManager.init(appContext, object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK result marks the connection and checks pay state; any other code
                // leaves connectGoogle as it was.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    TensorApplication.connectGoogle = true
                    TensorApplication.TENSOR_APPLICATION_INSTANCE.checkPay()
                }
            }

            // A lost billing connection clears the flag so code that reads connectGoogle sees it
            // as unavailable.
            override fun onBillingServiceDisconnected() {
                TensorApplication.connectGoogle = false
            }
        })
    }
    /**
     * Builds BaseApplication.mainChannel on the FlutterBoost engine's messenger. If the engine,
     * executor or messenger is null, the channel is not assigned here and no handler is attached.
     */
    private fun initFlutterChannel(methodCallHandler: MethodChannel.MethodCallHandler) {

        FlutterBoost.instance().engine?.dartExecutor?.binaryMessenger?.let { messenger ->

            BaseApplication.mainChannel =
                MethodChannel(messenger, "tech.evmeto.kuril_flutter/method")
            BaseApplication.mainChannel.setMethodCallHandler(methodCallHandler)
        }
    }
    /**
     * Registers the delegate FlutterBoost uses to open pages. Native routes go to activities
     * listed in PathMap.pathMap, and Flutter routes open MyFlutterBoostActivity on the cached
     * engine.
     */
    private fun initFlutterBoost() {
        FlutterBoost.instance().setup(
            BaseApplication.INSTANCE,
            object : FlutterBoostDelegate {
                override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                    // Page names missing from PathMap.pathMap are ignored, so no activity starts
                    // and no result comes back.
                    if (PathMap.pathMap[options.pageName()] == null) return
                    val intent = Intent(
                        FlutterBoost.instance().currentActivity(),
                        PathMap.pathMap[options.pageName()]
                    )
                    intent.putExtra("url", options.pageName())
                    // Arguments are copied into a HashMap so they fit in the intent extra; null
                    // arguments become an empty map.
                    val map = HashMap<String, Any?>()
                    map.putAll(options.arguments() ?: mapOf())
                    intent.putExtra("url_param", map)
                    // Started for result with the route's request code, so the caller can receive
                    // the page's result.
                    FlutterBoost.instance().currentActivity()
                        .startActivityForResult(intent, options.requestCode())
                }

                override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                    // The transparent background lets underlying content show through. Because the
                    // engine is not destroyed with the activity, closing one Flutter page leaves
                    // the shared cached engine usable for later pages.
                    val intent = FlutterBoostActivity.CachedEngineIntentBuilder(
                        MyFlutterBoostActivity::class.java
                    )
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments() ?: mapOf())
                        .build(FlutterBoost.instance().currentActivity())
                    FlutterBoost.instance().currentActivity().startActivity(intent)
                }
            }
        ) { flutterEngine ->
            flutterEngine.plugins
        }

    }

}
