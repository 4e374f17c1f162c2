/*
 * Application-wide activity hooks that keep MyActivityManager's stack and top activity current.
 * When an activity is recreated from saved state before splash initialization has run, they
 * restart the app at SplashActivity. They also report through UbtUtils, except for activities
 * whose simple class name is in whiteList. On resume, the intent's url_param entries are appended
 * to the page URL as query parameters. The result is reported as a page view with its refer path,
 * and it then becomes the refer for the next page.
 */
package tech.evmeto.tensor.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import tech.evmeto.base.extension.addQueryParameter
import tech.evmeto.base.third.UbtUtils
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.NotificationUtils
import tech.evmeto.base.util.d
import tech.evmeto.jpush.JPushPlugin
import tech.evmeto.tensor.SplashActivity

class MyActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * These entries are matched against simple class names, so a class with one of these names
         * is exempt whatever its package.
         */
        private val whiteList = listOf("SplashActivity", "LiveTvActivity")
    }

    private var isChangingConfiguration = false
    /**
     * Incremented on start and decremented on stop, so it counts currently started activities.
     */
    private var foregroundActivities = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //将Activty加入栈管理
        MyActivityManager.INSTANCE.addActivity(activity)
        MyActivityManager.INSTANCE.updateTopActivity(activity)

        // A non-null savedInstanceState means the system is recreating this activity. If
        // SplashActivity.initializeDid is still false, the app is sent back through splash
        // instead.
        if (KurilApplication.isMainProcess &&
            savedInstanceState != null &&
            !SplashActivity.initializeDid &&
            activity::class.simpleName != "SplashActivity"
        ) {
            Log.d(
                "MyActivityLifecycleCallback",
                "App restart because be recycled! on page: ${activity::class.qualifiedName}"
            )
            //系统回收，重启到主页
            val intent = Intent(activity, SplashActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK, and together they wipe the
            // existing back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        ++foregroundActivities

        if (!whiteList.contains(activity::class.simpleName)) {
            //所有未添加到白名单的的page都进行记录
            UbtUtils.report(
                JPushPlugin.INSTANCE.registrationID, NotificationUtils.isOpenNotification(
                    activity.applicationContext
                ).toString()
            )
        }

        isChangingConfiguration = false
    }

    override fun onActivityResumed(activity: Activity) {
        MyActivityManager.INSTANCE.updateTopActivity(activity)

        // Falls back to the simple class name when there is no url extra, while an empty url extra
        // stops processing.
        var pageUrl = activity.intent.getStringExtra("url") ?: activity.javaClass.simpleName

        if (pageUrl.isEmpty()) return
        val params = activity.intent.getSerializableExtra("url_param")

        d("activity params: $params：$pageUrl")

        if (!whiteList.contains(activity::class.simpleName)) {
            //所有未添加到白名单的的page都进行记录

            val pathname = pageUrl.substringBefore("?")
            @Suppress("UNCHECKED_CAST")
            val urlParam = params as? Map<String, Any?> ?: emptyMap()
            // Every entry except the refer key is appended, e.g. {k: 1, refer key: p} adds only k.
            for (key in urlParam.keys) {
                if (key != UbtUtils.REFER_PREFIX)
                    pageUrl = pageUrl.addQueryParameter(key, urlParam[key].toString())
            }

            // Reported separately, and empty when absent or not a String.
            val referPath = urlParam[UbtUtils.REFER_PREFIX] as? String

            d("activity params referPath : $params：$pageUrl")

            UbtUtils.reportPv(
                pathname = pathname,
                url = pageUrl,
                referPath = referPath ?: "",
            )

            // The full URL, with its parameters, becomes the refer for the next reported page.
            UbtUtils.refreshRefer(refer = pageUrl)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        --foregroundActivities
        // Records whether this stop is part of a configuration change, and onActivityStarted
        // resets it.
        isChangingConfiguration = activity.isChangingConfigurations
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        //栈管理finish activity
        MyActivityManager.INSTANCE.finishActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }


}
