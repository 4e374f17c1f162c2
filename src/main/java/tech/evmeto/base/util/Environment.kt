package tech.evmeto.base.util

import android.app.Application

/**
 * One server environment: [baseUrl] serves the API, [configUrl] the remote config files.
 */
open class EnvironmentBase(
    val type: Int,
    val baseUrl: String,
    val configUrl: String,
    val licenseKey: String = "",
    val appH5Url: String = "https://m.app.example",
)

/** The test servers. */
class EnvironmentTest : EnvironmentBase(
    1,
    "https://dev-api.service.example",
    "https://dev-api.service.example",
    appH5Url = "https://dev-m.app.example",
)

/**
 * The environment in use. Its urls are settings: `environment` may be set in code, and the
 * Java system properties `echo.baseUrl` and `echo.configUrl` point the app at another server
 * (a run on this machine); `echo.rsaPrivateKey` gives the private key.
 */
object EnvironmentHelper {
    var environment: EnvironmentBase = EnvironmentBase(
        0,
        "https://api.service.example",
        "https://api.service.example",
    )

    /**
     * PKCS#8 private key (Base64) for request signing and decryption; a setting like the urls:
     * the Java system property `echo.rsaPrivateKey` gives it (a run on this machine).
     */
    var RSA_PRIVATE_KEY: String = ""
        get() = System.getProperty("echo.rsaPrivateKey") ?: field

    val BASE_URL: String get() = System.getProperty("echo.baseUrl") ?: environment.baseUrl
    val CONFIG_URL: String get() = System.getProperty("echo.configUrl") ?: environment.configUrl
    val APP_H5_URL: String get() = environment.appH5Url

    @JvmName("changeEnvironment")
    fun setEnvironment(env: EnvironmentBase) {
        environment = env
    }

    fun init(app: Application) {
        d("environment ${environment.type}: $BASE_URL (${app.packageName})")
    }
}
