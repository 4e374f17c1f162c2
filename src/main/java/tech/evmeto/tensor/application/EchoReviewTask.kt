/*
 * Startup task that starts the review check of EchoReviewManager, switching to the main thread for
 * that call and resuming once it returns.
 */
package tech.evmeto.tensor.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tech.lansarex.kuril.initializer.Context
import tech.evmeto.aibase.initialize.AbstractInitializeTask
import tech.evmeto.tensor.review.EchoReviewManager

/**
 * 初始化评价检查
 */
class EchoReviewTask : AbstractInitializeTask() {
    override suspend fun initialize(context: Context) {
        withContext(Dispatchers.Main) {
            EchoReviewManager.initReviewCheck()
        }
    }

}
