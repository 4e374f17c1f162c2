/*
 * Holds one shared OkHttpClient and a cache of Retrofit instances keyed by base URL, and builds
 * the common request headers. The client is created lazily under a lock the first time client is
 * read, or replaced by init or reCreateRetrofit. Each rebuild reuses the previous client's disk
 * cache. createService looks up or creates a Retrofit in retrofitMap, and each new Retrofit is
 * bound to whichever client is current at that moment. getHeaderMap layers the original request
 * headers, fixed app headers, the bearer token and customHeaders, then runs any registered header
 * intercepts over the result.
 */
package tech.evmeto.base.third.retrofit

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.evmeto.base.BaseComponentManager
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.common.Constants
import tech.evmeto.base.encrypt.EchoEncryptInterceptor
import tech.evmeto.base.third.location.LocationStandardModel
import tech.evmeto.base.third.retrofit.header.EchoHeaderChain
import tech.evmeto.base.third.retrofit.header.EchoHeaderIntercept
import tech.evmeto.base.third.retrofit.interceptor.addEchoHeaderInterceptor
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.NullOrEmptyConverterFactory
import tech.evmeto.base.util.ApmUtil
import tech.evmeto.base.util.EnvironmentHelper
import tech.evmeto.base.util.LanguageUtils
import tech.evmeto.base.util.account.EchoUserProvider
import tech.evmeto.base.util.update.AppConfigMgr
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object RetrofitRequester {

    /**
     * Stays null until the first read of client or a call to init; init and reCreateRetrofit
     * assign it directly, outside the synchronized getter.
     */
    private var _client: OkHttpClient? = null

    val client: OkHttpClient
        get() {
            // getOrCreateClient assigns the field before returning it, so the non-null assertion
            // holds.
            return getOrCreateClient()!!
        }

    @Synchronized
    private fun getOrCreateClient(): OkHttpClient? {
        if (_client == null) {
            _client = createOkHttpClient()
        }
        return _client
    }

    /**
     * Only the client is replaced; Retrofit instances already in retrofitMap keep the old client,
     * unlike reCreateRetrofit, so this must run before the first createService for the new
     * settings to apply everywhere.
     */
    fun init(block: (OkHttpClient.Builder).() -> Unit) {
        _client = createOkHttpClient(block)
    }

    /**
     * Defaults are applied first and block runs afterwards, so block wins on conflicts; for
     * example, a readTimeout set in block replaces the 50-second default, and interceptors it adds
     * come after the header and encryption interceptors.
     */
    private fun createOkHttpClient(block: (OkHttpClient.Builder).() -> Unit = {}): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()
            .cache(_client?.cache ?: buildCache()) // 添加缓存支持
            .connectTimeout(120, TimeUnit.SECONDS) // 连接超时
            .readTimeout(50, TimeUnit.SECONDS) // 读取超时
            .connectionPool(
                ConnectionPool(
                    32,
                    5,
                    TimeUnit.MINUTES
                )
            ) // 连接池配置
            .followRedirects(false) // 禁用自动重定向
            .cookieJar(cookieJar) // 设置 CookieJar
            .addEchoHeaderInterceptor() // 添加请求头拦截器
            .addInterceptor(EchoEncryptInterceptor())
            .eventListenerFactory(ApmUtil.eventListenerFactory) // 网络性能监控
        okHttpBuilder.block()
        return okHttpBuilder.build()
    }

    // 持久化存储的 CookieJar 实例
    var cookieJar = PersistentCookieJar(
        SetCookieCache(), SharedPrefsCookiePersistor(BaseApplication.INSTANCE)
    )

    // 构建 HTTP 缓存实例
    private fun buildCache(): Cache {
        val cacheDirectory = File(BaseApplication.INSTANCE.cacheDir, "webCache")
        return Cache(cacheDirectory, 16L * 1024 * 1024) // 16 MB 缓存大小
    }

    /**
     * Keys are the exact baseUrl strings, so two spellings of the same host produce two separate
     * Retrofit instances.
     */
    var retrofitMap: MutableMap<String, Retrofit> = ConcurrentHashMap()

    const val HEADER_AUTH_TOKEN = "Authorization"
    inline fun <reified T : Any> createService(
        baseUrl: String = EnvironmentHelper.BASE_URL
    ): T {
        //获取当前retrofit对象
        var retrofit = retrofitMap[baseUrl]
        //创建配置
        if (retrofit == null) {
            // A miss builds and stores a new Retrofit; later calls with the same baseUrl reuse it
            // until resetUrl clears the map.
            retrofit = createNewRetrofit(baseUrl)
        }
        //创建接口实例
        return retrofit.create(T::class.java)
    }

    /**
     * Retrofit consults converter factories in the order added, so NullOrEmptyConverterFactory
     * gets each type first and Gson handles only what it declines; any existing entry for baseUrl
     * is overwritten.
     */
    fun createNewRetrofit(baseUrl: String): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(NullOrEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .build()
        retrofitMap[baseUrl] = retrofit
        return retrofit
    }

    //清除所有cookies
    fun cleanCookies() {
        cookieJar.clear()
    }

    private val headerIntercepts = HashSet<EchoHeaderIntercept>()

    /**
     * 构建通用请求头
     * @param request 原请求，其请求头会先被复制
     * @param builder 不为空时会移除其中的 Authorization 头
     */
    @JvmStatic
    fun getHeaderMap(request: Request? = null, builder: Request.Builder? = null): Map<String, String> {
        // Request headers are copied first, so any fixed key set below overwrites a same-named
        // request header; for a repeated name only the last value survives.
        val headerMap = HashMap<String, String>()
        request?.headers?.forEach {
            headerMap[it.first] = it.second
        }

        headerMap["User-Agent"] = Constants.USER_AGENT_ANDROID
        headerMap["Content-Type"] = "application/json"
        headerMap["X-Request-Device"] = "android"
        headerMap["Cache-Control"] = "max-age=3600"
        // 客户语言
        headerMap["Accept-Language"] = LanguageUtils.getAppBcp47Language()
        // 设备 ID
        headerMap["x-device-id"] = MMKVUtil.decodeString("device_id")
        // 包ID
        headerMap["X-Request-Package-ID"] = BaseComponentManager.packageId
        headerMap["X-Client-Package-Id"] = BaseComponentManager.packageId
        // 客户端版本号
        headerMap["X-Request-Version"] = BaseComponentManager.appVersion
        // 渠道包
        headerMap["X-Request-UTM_Source"] = AppConfigMgr.channelStr
        headerMap["X-Request-Channel"] = AppConfigMgr.channelStr
        //版本号
        headerMap["X-Request-Version-Code"] = BaseApplication.INSTANCE.packageManager?.getPackageInfo(BaseApplication.INSTANCE.packageName, 0)?.versionCode?.toString() ?: ""
        //token
        val authToken = EchoUserProvider.token
        // Dropping the header from builder leaves the map's value as the only Authorization once
        // the caller applies it.
        builder?.removeHeader(HEADER_AUTH_TOKEN)
        headerMap[HEADER_AUTH_TOKEN] = "Bearer $authToken"
        // 后台图片防盗链
        headerMap["Referer"] = "https://app.example"

        // 当前选择地
        val city = LocationStandardModel()
        // Prefers the last selected city, then the last known one, and otherwise sends an empty
        // string.
        headerMap["x-echo-city-code"] = city.lastSelected?.cityId ?: city.last?.cityId ?: ""
        // 下载渠道
        headerMap["DownloadChannel"] = AppConfigMgr.channelStr

        // customHeaders are applied after every fixed header, so a custom "Content-Type" replaces
        // "application/json".
        customHeaders.forEach { (t, u) -> headerMap[t] = u }
        if (headerIntercepts.isNotEmpty()) {
            // The chain receives a snapshot list of the intercepts, and its result is returned in
            // place of headerMap; HashSet gives no registration order.
            val chain = EchoHeaderChain(request, headerMap, headerIntercepts.toList())
            return chain.proceed(headerMap)
        }
        return headerMap
    }

    // 自定义附加请求头
    var customHeaders = HashMap<String, String>()
    @JvmStatic
    fun registerHeaderInterceptor(intercept:EchoHeaderIntercept) {
        // Set semantics mean that registering an equal intercept twice keeps only one.
        headerIntercepts.add(intercept)
    }

    /**
     * 针对资源请求获取请求头参数
     */
    @JvmStatic
    fun getResourceHeaderMap() = HashMap<String,String>().apply {
        this["User-Agent"] = Constants.USER_AGENT_ANDROID
        // 后台图片防盗链
        this["Referer"] = "https://app.example"
    }

    /**
     * Only the cached Retrofit instances are dropped; the client stays, and the next createService
     * rebuilds against it.
     */
    fun resetUrl() {
        retrofitMap.clear()
    }

    fun reCreateRetrofit(block: (OkHttpClient.Builder).() -> Unit = {}) {
        _client = createOkHttpClient(block)
        // 遍历创建新的实例替换原有的
        retrofitMap.forEach {
            // newBuilder keeps each instance's base URL and converters and swaps in only the new
            // client; replacing values while iterating is permitted on a ConcurrentHashMap.
            val newRetrofit = it.value.newBuilder()
                .client(client)
                .build()
            retrofitMap[it.key] = newRetrofit
        }
    }

    fun createAuthorizationHeader(accessToken: String): String {
        // Same "Bearer " form that getHeaderMap writes into the Authorization header.
        return "Bearer $accessToken"
    }
}
