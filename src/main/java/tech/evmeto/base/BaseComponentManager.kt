/*
 * Holds app-wide settings such as debug flag, version and package identifiers, and forwards
 * environment, HTTP client and router setup to their helper objects.
 */
package tech.evmeto.base

import okhttp3.OkHttpClient
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.base.util.EnvironmentBase
import tech.evmeto.base.util.EnvironmentHelper

object BaseComponentManager {
    var isDebug = false
    var appVersion: String = "1.0.0"
    var appUserAgent = "Kuril+/"
    var packageName = "packageName"
    var packageId = "3003"
    /**
     * Stays null until initRouterHelper is called.
     */
    internal var iRouterHelper: IRouterTempHelper? = null

    fun changeEnvironment(environment: EnvironmentBase) {
        EnvironmentHelper.setEnvironment(environment)
    }

    fun initRetrofitClient(block: OkHttpClient.Builder.() -> Unit) {
        RetrofitRequester.init(block)
    }

    /**
     * The default empty block recreates the client without extra builder configuration.
     */
    fun reCreateRetrofit(block: OkHttpClient.Builder.() -> Unit = {}) {
        RetrofitRequester.reCreateRetrofit(block)
    }

    fun initRouterHelper(routerHelper: IRouterTempHelper) {
        iRouterHelper = routerHelper
    }
}
