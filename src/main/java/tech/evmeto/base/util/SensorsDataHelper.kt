package tech.evmeto.base.util

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object SensorsDataHelper {
    /**
     * Sends one event to Sensors Analytics with the event code, the page and the given fields.
     */
    fun unifyUbt(eventName: String, ec: String, ev: MutableMap<String?, String?>, pathName: String) {
        val properties = JSONObject()
        ev.forEach { (k, v) -> if (k != null) properties.put(k, v ?: "") }
        properties.put("ec", ec)
        properties.put("pathName", pathName)
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    }
}
