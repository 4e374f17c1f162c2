package tech.evmeto.base.util

import tech.evmeto.base.extension.appVersionCode
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV

/**
 * The remote app config (`tensor-app-version.json`) as [tech.evmeto.tensor.review.EchoReviewManager]
 * last wrote it; kept in MMKV, so the last state holds across restarts.
 */
object RemoteAppConfigUtil {
    private const val KEY_MINIMUM_VERSION_CODE = "remote_minimum_version_code"
    private const val KEY_FORCE_UPDATE = "remote_force_update"
    private const val KEY_UPDATE_URL = "remote_android_update_url"
    private const val KEY_CURRENT_VERSION_CODE = "remote_current_version_code"
    private const val KEY_UPDATE_FEATURE = "remote_update_feature"
    private const val KEY_VERSION_NAME = "remote_version_name"
    private const val KEY_APP_SIZE = "remote_app_size"
    private const val KEY_IS_REVIEW_ING = "remote_is_review_ing"
    private const val KEY_REVIEW_VERSION_CODE = "remote_review_version_code"

    /** Callbacks waiting for this run's first review state from the server. */
    private val waiting = mutableListOf<(Boolean) -> Unit>()
    @Volatile
    private var reviewFetched = false

    var minimumVersionCode: Int
        get() = MMKVUtil.decodeInt(KEY_MINIMUM_VERSION_CODE)
        set(value) = value.putMMKV(KEY_MINIMUM_VERSION_CODE)

    val forceUpdate: Boolean get() = MMKVUtil.decodeBoolean(KEY_FORCE_UPDATE)
    val androidUpdateUrl: String get() = MMKVUtil.decodeString(KEY_UPDATE_URL)
    val currentVersionCode: Int get() = MMKVUtil.decodeInt(KEY_CURRENT_VERSION_CODE)

    fun setForceUpdate(force: Boolean) = force.putMMKV(KEY_FORCE_UPDATE)
    fun setAndroidUpdateUrl(url: String?) = url.putMMKV(KEY_UPDATE_URL)
    fun setCurrentVersionCode(code: Int) = code.putMMKV(KEY_CURRENT_VERSION_CODE)
    fun setUpdateFeature(feature: String) = feature.putMMKV(KEY_UPDATE_FEATURE)
    fun setVersionName(name: String) = name.putMMKV(KEY_VERSION_NAME)
    fun setAppSize(size: Float) = size.putMMKV(KEY_APP_SIZE)

    /** The review state of this build's channel; answers the callbacks waiting for it. */
    fun updateReviewConfig(isReviewIng: Boolean, reviewVersionCode: Long?) {
        isReviewIng.putMMKV(KEY_IS_REVIEW_ING)
        (reviewVersionCode ?: -1L).putMMKV(KEY_REVIEW_VERSION_CODE)
        val callbacks = synchronized(waiting) {
            reviewFetched = true
            waiting.toList().also { waiting.clear() }
        }
        val underReview = isUnderReview()
        callbacks.forEach { it(underReview) }
    }

    /** Under review: the channel's version in review is this build's version code. */
    fun isUnderReview(): Boolean =
        MMKVUtil.decodeBoolean(KEY_IS_REVIEW_ING) &&
            MMKVUtil.decodeLong(KEY_REVIEW_VERSION_CODE, -1L) == appVersionCode

    /** Answers once this run has the server's review state (at once when it has). */
    fun isUnderReview(callback: (Boolean) -> Unit) {
        val now = synchronized(waiting) {
            if (!reviewFetched) waiting.add(callback)
            reviewFetched
        }
        if (now) callback(isUnderReview())
    }

    /** Answers at once from the last stored state, without waiting for the server. */
    fun singleUnderReview(callback: (Boolean) -> Unit) {
        callback(isUnderReview())
    }

    fun reset() {
        listOf(
            KEY_MINIMUM_VERSION_CODE, KEY_FORCE_UPDATE, KEY_UPDATE_URL, KEY_CURRENT_VERSION_CODE,
            KEY_UPDATE_FEATURE, KEY_VERSION_NAME, KEY_APP_SIZE, KEY_IS_REVIEW_ING, KEY_REVIEW_VERSION_CODE
        ).forEach { MMKVUtil.removeValueForKey(it) }
        synchronized(waiting) { reviewFetched = false }
    }
}
