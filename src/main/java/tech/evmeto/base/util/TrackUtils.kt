/*
 * Sends tracking events to two sinks, SensorsDataHelper.unifyUbt and UbtUtils, and writes a log
 * line under a Logger tag. Each method resolves the current screen url from MyActivityManager,
 * falling back to the path argument, and adds echoPath, eventName and path keys to the event map.
 * expose and click work on a copy of the caller's map. play, specifyMethod and heartbeat write
 * into the HashMap the caller passes in.
 */
package tech.evmeto.base.util

import com.orhanobut.logger.Logger
import com.orhanobut.logger.Printer
import tech.evmeto.base.third.UbtUtils
import tech.evmeto.base.third.util.GsonUtil

object TrackUtils {

    /**
     * This is a getter, so Logger.t tags each log call afresh; play and specifyMethod also log
     * under this expose tag.
     */
    private val exposeLog: Printer
        get() = Logger.t("Track-Expose")

    private val clickLog: Printer
        get() = Logger.t("Track-Click")

    /**
     * en:eventName 事件名称
     * ec:eventCode 事件代码
     * ev 自定义 map
     * el:eventLabel 事件标签
     * path:currentScreenUrl 页面代码
     */
    fun expose(
        eventName: String,
        ec: String,
        ev: Map<String?, String?>,
        el: String = "",
        path: String = ""
    ) {
        // 将 map 转换为 HashMap
        val sensorsData: MutableMap<String?, String?> = HashMap(ev)
        // A null screen url falls back to the path argument, and the same fallback feeds echoPath.
        val currentScreenUrl = MyActivityManager.INSTANCE.currentScreenUrl() ?: path
        sensorsData["echoPath"] = MyActivityManager.INSTANCE.currentScreenUrlWithParams() ?: path
        SensorsDataHelper.unifyUbt(eventName, ec, sensorsData, pathName = currentScreenUrl)
        sensorsData["eventName"] = eventName
        sensorsData["path"] = currentScreenUrl
        // UBT receives JSON of the caller's ev rather than sensorsData, so echoPath, eventName and
        // path are absent from it; the log also prints the path argument, not the resolved url.
        UbtUtils.reportExpose(ec, el, GsonUtil.gson.toJson(ev))
        exposeLog.d(
            "expose----> en:[$eventName], ec:[$ec], ev:[$ev], el:[$el], path:[$path]"
        )
    }
    fun play(
        eventName: String,
        ec: String,
        ev: HashMap<String?, String?>,
        el: String = "",
        path: String = ""
    ) {
        // Unlike expose and click, this writes straight into the caller's HashMap, so that map
        // keeps echoPath, eventName and path afterwards.
        val currentScreenUrl = MyActivityManager.INSTANCE.currentScreenUrl() ?: path
        ev["echoPath"] = MyActivityManager.INSTANCE.currentScreenUrlWithParams() ?: path
        SensorsDataHelper.unifyUbt(eventName, ec, ev, pathName = currentScreenUrl)
        // These two keys go in after unifyUbt is called, so at that call the map holds the
        // caller's entries plus echoPath only.
        ev["eventName"] = eventName
        ev["path"] = currentScreenUrl
        UbtUtils.reportPlay(ec, ev)
        exposeLog.d(
            "play----> en:[$eventName], ec:[$ec], ev:[$ev], el:[$el], path:[$path]"
        )
    }

    fun specifyMethod(
        specifyMethod: String,
        eventName: String,
        ec: String,
        ev: HashMap<String?, String?>,
        el: String = "",
        path: String = "",
    ) {
        val currentScreenUrl = MyActivityManager.INSTANCE.currentScreenUrl() ?: path
        ev["echoPath"] = MyActivityManager.INSTANCE.currentScreenUrlWithParams() ?: path
        SensorsDataHelper.unifyUbt(eventName, ec, ev, pathName = currentScreenUrl)
        ev["eventName"] = eventName
        ev["path"] = currentScreenUrl
        // The method name is passed through to UbtUtils and also starts the log line.
        UbtUtils.reportSpecifyMethod(specifyMethod, ec, ev)
        exposeLog.d(
            "$specifyMethod----> en:[$eventName], ec:[$ec], ev:[$ev], el:[$el], path:[$path]"
        )
    }

    /**
     * en:eventName 事件名称
     * ec:eventCode 事件代码
     * ev 自定义 map
     * el:eventLabel 事件标签
     * path:currentScreenUrl 页面代码
     */
    fun click(
        eventName: String, ec: String, ev: Map<String?,String?> = hashMapOf<String?, String?>(), el: String = "", path: String = ""
    ) {
        // 将 map 转换为 HashMap
        val sensorsData : MutableMap<String?,String?> = HashMap(ev)
        val currentScreenUrl = MyActivityManager.INSTANCE.currentScreenUrl() ?: path
        sensorsData["echoPath"] = MyActivityManager.INSTANCE.currentScreenUrlWithParams() ?: path
        SensorsDataHelper.unifyUbt(eventName, ec,sensorsData, pathName = currentScreenUrl)
        sensorsData["eventName"] = eventName
        sensorsData["path"] = currentScreenUrl
        // Here the copy with the added keys is serialized, so UBT sees echoPath, eventName and
        // path.
        UbtUtils.reportClick(ec, el, GsonUtil.gson.toJson(sensorsData))
        clickLog.d(
            "click----> en:[$eventName], ec:[$ec], ev:[$sensorsData], el:[$el], path:[$path]"
        )
    }

    /**
     * A call without ev gets a fresh map from the default argument.
     */
    fun heartbeat(
        eventName: String, ec: String, ev: HashMap<String?, String?> = hashMapOf<String?, String?>(), el: String = "", path: String = "", withSensor : Boolean = true
    ) {
        // With withSensor false, the path argument is kept as is, the sensors call is skipped and
        // ev is serialized unchanged; no echoPath is added in either case.
        var pathCode = path
        // sensorsData 事件
        if (withSensor) {
            pathCode = MyActivityManager.INSTANCE.currentScreenUrl() ?: path
            SensorsDataHelper.unifyUbt(eventName, ec,ev, pathName = pathCode)
            ev["eventName"] = eventName
            ev["path"] = pathCode
        }
        // ubt 事件
        UbtUtils.reportHeartBeat(ec, el, GsonUtil.gson.toJson(ev))
    }
}
