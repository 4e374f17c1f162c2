/*
 * Application subclass that, on creation, stores itself in the static APP_INSTANCE field and
 * switches BaseComponentManager to an EnvironmentTest environment.
 */
package tech.evmeto.aibase

import android.app.Application

import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.util.EnvironmentTest

open class AppApplication : BaseApplication() {
    public companion object {
        //全局唯一实例
        @JvmStatic
        lateinit var APP_INSTANCE: Application

        //是否主进程
        @JvmStatic
        var isMainProcess: Boolean = true
    }

    override fun onCreate() {
        super.onCreate()
        // Reading APP_INSTANCE before this assignment throws, since the field is lateinit.
        APP_INSTANCE = this
        // 设置当前环境
        BaseComponentManager.changeEnvironment(EnvironmentTest())
    }
}
