/*
 * Keeps the app-wide distribution channel, the latest server config and a persisted review flag
 * pair in one singleton. init reads the channel from the APK through VasDolly; until it runs,
 * channel stays HUAWEI. updateConfig stores the config bean and writes its review fields both to
 * memory and to MMKV, so later launches start with the last known review state. The config-backed
 * getters fall back to false or 0.0 while no config has been set. getUpdateRule turns the stored
 * config into an UpdateRule, or null, for manual and automatic update checks.
 */
package tech.evmeto.base.util.update

import android.content.Context
import android.util.Log
import com.orhanobut.logger.Logger
import com.tencent.vasdolly.helper.ChannelReaderUtil
import tech.evmeto.base.R
import tech.evmeto.base.extension.appVersionCode
import tech.evmeto.base.extension.getString
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.normalToast

object AppConfigMgr {
    private const val TAG = "AppConfigMgr"
    private var config: ResponseAppConfigBean? = null

    var channel = AppChannel.HUAWEI
        private set

    var channelStr: String = AppChannel.HUAWEI.label

    private const val KEY_IS_REVIEW_ING = "isReviewIng"
    private const val KEY_REVIEW_VERSION_CODE = "reviewVersionCode"

    /**
     * Loaded from MMKV when the object is first touched, so isUnderReview can answer before any
     * config arrives.
     */
    private var isReviewIng = MMKVUtil.decodeBoolean(KEY_IS_REVIEW_ING, false)
    private var reviewVersionCode = MMKVUtil.decodeLong(KEY_REVIEW_VERSION_CODE, -1L)


    private val log get() = Logger.t("EchoReviewManager")

    fun init(context: Context, isDebug: Boolean) {
        Log.d("TAG", "TAG ------> AppConfigMgr init channel: ${ChannelReaderUtil.getChannel(context)}")
        // A null or blank channel falls back to ECHO in debug builds and HUAWEI otherwise.
        channelStr = ChannelReaderUtil.getChannel(context)?.takeIf { it.isNotBlank() } ?: let {
            if (isDebug) AppChannel.ECHO.label else AppChannel.HUAWEI.label
        }
        // An unknown label such as "samsung" stays in channelStr, but channel becomes HUAWEI.
        channel = channelStr.toAppChannel() ?: AppChannel.HUAWEI
        log.d("AppConfigMgr ------> channel is $channelStr")
    }

    fun updateConfig(config: ResponseAppConfigBean?) {
        this.config = config

        // A null config or a missing reviewVersion resets the pair to false and -1, and that reset
        // is persisted too.
        setReviewIng(config?.reviewVersion?.isReviewIng ?: false)
        setReviewVersionCode(config?.reviewVersion?.versionCode ?: -1)

        log.e("check->,isReview:$isReviewIng, code:$reviewVersionCode,isUnderReview:${isUnderReview()}")
    }

    val openAVIFV2: Boolean get() = config?.openAvifV2 ?: false
    val openFlutterAvif: Boolean get() = config?.openFlutterAvif ?: false

    /**
     * 是否在审核中(是否为审核版本)
     */
    fun isUnderReview(): Boolean {
        // Both parts must hold: with isReviewIng true and reviewVersionCode 120, only a build
        // whose version code is 120 counts as under review, and build 121 does not.
        return isReviewIng && reviewVersionCode == appVersionCode
    }

    val tracesSampleRate: Double get() = config?.tracesSampleRate ?: 0.0
    val profilesSampleRate: Double get() = config?.profilesSampleRate ?: 0.0

    val needUpdate: Boolean get() = config?.needUpdate ?: false

    private fun setReviewIng(value: Boolean) {
        isReviewIng = value
        value.putMMKV(KEY_IS_REVIEW_ING)
    }

    private fun setReviewVersionCode(value: Long) {
        reviewVersionCode = value
        value.putMMKV(KEY_REVIEW_VERSION_CODE)
    }

    /**
     * 是否在审核中(是否为审核版本)
     *
     * @param action A lambda function to be executed when the review status is determined.
     * It takes two parameters: a Boolean indicating whether the app is under review,
     * and the current AppChannel.
     */
    fun isUnderReview(action: (Boolean, AppChannel) -> Unit) {
        // The callback runs at once on the caller's thread with the current values.
        action.invoke(isUnderReview(), channel)
    }

    /**
     * Only the MMKV entries are removed; the in-memory values keep applying until updateConfig
     * runs again.
     */
    fun clearReviewLocalStore() {
        // clear local store
        MMKVUtil.mmkv.remove(KEY_IS_REVIEW_ING)
        MMKVUtil.mmkv.remove(KEY_REVIEW_VERSION_CODE)
    }

    fun getUpdateRule(userCheck: Boolean): UpdateRule? {
        // A user-started check reports "already up to date" with a toast, while the automatic path
        // stays silent.
        if (userCheck) {
            val isLowVersion = config?.isLowVersion ?: false
            log.d("TAG getUpdateRule ------> isLowVersion: $isLowVersion")
            return if (isLowVersion) {
                // A null or empty download URL yields null, and in that case no toast is shown.
                config?.androidUpdateUrl?.takeIf { it.isNotEmpty() }?.let {
                    UpdateRule(versionName = config?.currentVersion, updateUrl = it)
                }
            } else {
                getString(R.string.app_update_already_new).normalToast()
                null
            }
        } else {
            log.d("TAG getUpdateRule ------> needUpdate: $needUpdate")
            return if (needUpdate) {
                // The matched rule's versionName and updateUrl are overwritten with the config's
                // values.
                config?.getMatchUpdateRule()?.apply {
                    versionName = config?.currentVersion
                    updateUrl = config?.androidUpdateUrl
                }
            } else null
        }
    }

}
