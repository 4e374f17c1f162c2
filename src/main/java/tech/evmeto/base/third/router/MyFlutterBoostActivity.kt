/*
 * Hosts Flutter pages for the Sensors Analytics screen tracker. The screen url and page properties
 * come from the launching intent's "url" and "url_param" extras, and an empty url is used when the
 * extra is missing.
 */
package tech.evmeto.base.third.router

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONException
import org.json.JSONObject
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.util.MyActivityManager

class MyFlutterBoostActivity : FlutterBoostActivity(), ScreenAutoTracker {
    override fun getScreenUrl(): String {
        return intent.getStringExtra("url") ?: ""
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val params = intent.getSerializableExtra("url_param") as? Map<String, Any?>
        val properties = JSONObject()
        params?.forEach {
            // Each param becomes a property prefixed page_, with spuId mapped to page_spuID.
            // Non-string values are written as Gson JSON, so spuId 5 gives page_spuID "5".
            val key = if (it.key == "spuId") "page_spuID" else "page_${it.key}"
            val value = if (it.value is String) it.value as String else GsonUtil.gson.toJson(it.value)
            properties.put(key, value)
        }
        properties.put("echoPath", MyActivityManager.INSTANCE.currentScreenUrlWithParams())
        return properties
    }
}
