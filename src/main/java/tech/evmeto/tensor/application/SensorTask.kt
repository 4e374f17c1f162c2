package tech.evmeto.tensor.application

import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import tech.lansarex.kuril.initializer.Context
import tech.evmeto.aibase.initialize.AbstractInitializeTask

/**
 * Starts Sensors Analytics. Its server is a setting (`-Decho.sensorsUrl`); without one the SDK
 * keeps events on the device.
 */
class SensorTask : AbstractInitializeTask() {
    override suspend fun initialize(context: Context) {
        SensorsDataAPI.startWithConfigOptions(
            context.appContext,
            SAConfigOptions(System.getProperty("echo.sensorsUrl") ?: "")
        )
    }
}
