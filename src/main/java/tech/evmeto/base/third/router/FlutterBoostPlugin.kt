/*
 * Routes page navigation for FlutterBoost. push opens either a Flutter page in a shared
 * cached-engine activity or a native Activity found in pathMap. pop, popTo, remove and currentPath
 * act on the route stack kept by RouterObserverManager. hasRoute accepts a url whose path is in
 * pathMap or in the JSON path list read through getFlutterAllPath, and notify forwards events to
 * Flutter.
 */
package tech.evmeto.base.third.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.base.RouterObserverManager
import tech.evmeto.base.extension.getParamsFromUrlOrPath
import tech.evmeto.base.third.UbtUtils
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.d
import tech.evmeto.echorouter.IEchoRouter

class FlutterBoostPlugin(private val pathMap: HashMap<String, Class<out Activity>>) : IEchoRouter {

    override fun push(
        url: String,
        params: Map<String, Any?>?,
        poppedResult: ((Any?) -> Unit)?,
        requestCode: Int?,
        animation: Pair<Int, Int>?,
        result: ((Boolean) -> Unit)?
    ) {
        // Copies params so the caller's map is untouched, then sets the refer entry, overwriting
        // any caller value under UbtUtils.REFER_PREFIX.
        val params = params?.toMutableMap() ?: mutableMapOf()
        d("activity params push refer: ${UbtUtils.REFER_URL}")
        params[UbtUtils.REFER_PREFIX] = UbtUtils.REFER_URL
        d("activity params push: $params")
        // The default target is a Flutter page in MyFlutterBoostActivity with a transparent
        // background, on an engine that outlives the activity; it is replaced below when pathMap
        // has the exact url.
        var intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterBoostActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url(url)
            .urlParams(params)
            .build(BaseApplication.INSTANCE)
        pathMap[url]?.let {
            intent = Intent(BaseApplication.INSTANCE, it)
            // On a key shared by both maps, the value from params wins because it is on the right
            // of the plus.
            val pathParams = url.getParamsFromUrlOrPath() + params
            intent.putExtra("url", url)
            if (pathParams.isNotEmpty())
                intent.putExtra(
                    "url_param",
                    hashMapOf<String?, Any?>().also { hashMap -> hashMap.putAll(pathParams) }
                )

        }
        // With no current activity, the launch comes from the application context, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK; requestCode and animation are then ignored.
        if (FlutterBoost.instance().currentActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.INSTANCE.startActivity(intent)
        } else {
            if (requestCode != null) {
                FlutterBoost.instance().currentActivity().startActivityForResult(
                    intent, requestCode
                )
            } else {
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }
            animation?.let {
                FlutterBoost.instance().currentActivity()
                    .overridePendingTransition(it.first, it.second)
            }
        }

    }

    override fun pop(params: Map<String, Any?>?, result: ((Boolean) -> Unit)?) {
        if (RouterObserverManager.INSTANCE.getAllRouter().size == 0) {
            return
        }
        // Without params the top route just finishes. With params, each value is put as a string
        // extra through toString, so null arrives as "null", and the route returns RESULT_OK.
        if (null == params) RouterObserverManager.INSTANCE.getRemoveLastActivity()?.finish()
        else {
            val intent = Intent()
            params.keys.forEach {
                intent.putExtra(it, params[it].toString())
            }
            RouterObserverManager.INSTANCE.getRemoveLastActivity()?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }

    override fun remove(url: String, result: ((Boolean) -> Unit)?) {
        RouterObserverManager.INSTANCE.remove(url)?.finish()
    }

    // Finishes the top route repeatedly until the given url is on top
    override fun popTo(url: String, result: ((Boolean) -> Unit)?) {
        if (RouterObserverManager.INSTANCE.getAllRouter().size == 0) {
            return
        }
        // Returning when url is absent stops the recursion below from emptying the whole stack.
        if (!RouterObserverManager.INSTANCE.getAllRouter().map { it.first }.contains(url)) return
        // Each pass removes the top entry and recurses: with stack [a, b, c] and url a, c
        // finishes, then b, and it stops with a on top.
        val next = RouterObserverManager.INSTANCE.getAllRouter().lastOrNull()?.first
        if (next != url) {
            next?.let {
                RouterObserverManager.INSTANCE.remove(next)?.finish()
            }
            popTo(url, result)
        }
    }

    override fun notify(eventName: String, params: Map<String, Any?>?) {
        // Null params are sent as an empty arguments map.
        FlutterBoost.instance().sendEventToFlutter(
            "kurilEventBus",
            mapOf(
                "name" to eventName,
                "arguments" to (params
                    ?: mapOf<String?, Any?>())
            )
        )
    }

    private var flutterAllPath = emptyList<String>()

    override fun hasRoute(url: String?): Boolean {
        // Keeps only the path without its leading slash, e.g. "/goods/detail?id=1" becomes
        // "goods/detail".
        val path = (Uri.parse(url ?: "")?.path)?.removePrefix("/") ?: ""
        // Reread on every call so a list stored later via setFlutterAllPath is picked up; empty
        // or malformed JSON counts as no Flutter paths.
        flutterAllPath = GsonUtil.fromJsonOrNull<List<String>>(getFlutterAllPath()) ?: emptyList()
        return pathMap[path] != null || flutterAllPath.contains(path)
    }

    override fun currentPath(): String? {
        return RouterObserverManager.INSTANCE.getAllRouter().lastOrNull()?.first
    }
}
