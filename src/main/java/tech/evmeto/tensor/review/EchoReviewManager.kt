/*
 * Polls the remote app configuration on a background scope and copies its update and store-review
 * fields into RemoteAppConfigUtil. initReviewCheck fetches once, then every 8 seconds either
 * fetches again or stops. Polling ends by cancelling the whole scope once RemoteAppConfigUtil
 * reports the app is not under review after a successful fetch.
 */
package tech.evmeto.tensor.review

import com.orhanobut.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tech.evmeto.base.base.SimpleCoroutinesException
import tech.evmeto.base.util.RemoteAppConfigUtil

/**
 * @desc : 商店审核-管理类
 */

object EchoReviewManager {
    private val log get() = Logger.t("EchoReviewManager")
    private val defaultTime = 8000L //轮询时间
    private val scope =
        CoroutineScope(Dispatchers.Default + SimpleCoroutinesException())
    /**
     * Set only after a non-null config response, so failed requests keep polling instead of
     * stopping on the locally stored review state.
     */
    private var isInitNetSuccess = false // 是否已成功请求过一次远程配置

    fun initReviewCheck() {
        scope.launch {
            log.e("start, history-isUnderReview:" + RemoteAppConfigUtil.isUnderReview())
            //每隔8s 循环更新 review 状态
            updateConfig()
            delay(defaultTime)
            // The loop has no exit condition; it ends only when cancelReviewJob cancels the scope,
            // which makes the next delay throw and finish the coroutine.
            while (true) {
                checkReviewStatus()
                delay(defaultTime)
            }
        }
    }

    private suspend fun checkReviewStatus() {
        if (isInitNetSuccess && !RemoteAppConfigUtil.isUnderReview()) {
            cancelReviewJob()
        } else {
            updateConfig()
        }
    }

    private suspend fun updateConfig() {
        // Exceptions and null responses both return silently, leaving all stored values and
        // isInitNetSuccess untouched until the next tick.
        val appConfig = try {
            DCConfig.requestAppConfig()
        } catch (e: Throwable) {
            return
        } ?: return
        if (!isInitNetSuccess) {
            isInitNetSuccess = true
        }
        RemoteAppConfigUtil.minimumVersionCode = appConfig.minimumVersionCode
        RemoteAppConfigUtil.setForceUpdate(appConfig.forceUpdate ?: false)
        RemoteAppConfigUtil.setAndroidUpdateUrl(appConfig.androidUpdateUrl)
        RemoteAppConfigUtil.setCurrentVersionCode(appConfig.currentVersionCode)
        RemoteAppConfigUtil.setUpdateFeature(appConfig.updateFeature ?: "")
        RemoteAppConfigUtil.setVersionName(appConfig.versionName ?: "")
        RemoteAppConfigUtil.setAppSize(appConfig.appSize ?: 0f)
        // Both values come from the review entry for this build's channel; with no matching entry
        // the app counts as not reviewing and the code is -1.
        val isReview: Boolean = appConfig.getReviewVersion()?.isReviewIng() ?: false
        val reviewCode: Long =
            appConfig.getReviewVersion()?.versionCode ?: -1L
        RemoteAppConfigUtil.updateReviewConfig(isReview, reviewCode)

        //是否在审核
        val isUnderReview = RemoteAppConfigUtil.isUnderReview()
        log.e("check->,isReview:$isReview, code:$reviewCode,isUnderReview:$isUnderReview")

        if (!isUnderReview) {
            //不在审核中，停止轮询
            cancelReviewJob()
        }
    }

    /**
     * 不再轮询
     */
    private fun cancelReviewJob() {
        log.e("checkReview---->end, isUnderReview:" + RemoteAppConfigUtil.isUnderReview())
        // Cancelling the scope is final: a later initReviewCheck launches on a cancelled scope, so
        // its coroutine never runs.
        scope.cancel()
    }

    fun reset() {
        RemoteAppConfigUtil.reset()
    }

}
