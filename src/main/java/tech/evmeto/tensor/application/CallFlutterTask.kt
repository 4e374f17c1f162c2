/*
 * Startup task that, on the main thread, asks Flutter to refresh its remote config and then sends
 * allPath with an empty argument map.
 */
package tech.evmeto.tensor.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tech.lansarex.kuril.initializer.Context
import tech.evmeto.aibase.initialize.AbstractInitializeTask
import tech.evmeto.base.base.BaseApplication

/**
 * 通知Flutter更新远程配置，并告知allPath准备好
 */
class CallFlutterTask : AbstractInitializeTask() {
    override suspend fun initialize(context: Context) {
        println("call allPath")
        // Flutter method channel calls must run on the main thread; the channel used is the one
        // MainTask assigns in initFlutterChannel.
        withContext(Dispatchers.Main) {
            BaseApplication.mainChannel.invokeMethod("updateFlutterRemoteConfig", null)
            BaseApplication.mainChannel.invokeMethod("allPath", mapOf<String, Any>())
        }
    }
}
