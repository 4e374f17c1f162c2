package tech.evmeto.base.third.util


/**
 * Stores this value under [key] in the default MMKV: strings, booleans and numbers as they are,
 * anything else as JSON (read back with [MMKVUtil.getByKey] or [MMKVUtil.decodeAny]).
 */
fun <T> T.putMMKV(key: String) {
    val kv = MMKVUtil.mmkv
    when (this) {
        null -> kv.removeValueForKey(key)
        is String -> kv.encode(key, this)
        is Boolean -> kv.encode(key, this)
        is Int -> kv.encode(key, this)
        is Long -> kv.encode(key, this)
        is Float -> kv.encode(key, this)
        is Double -> kv.encode(key, this.toFloat())
        else -> kv.encode(key, GsonUtil.gson.toJson(this))
    }
}

/** [putMMKV] in call form: `putMMKV(value, key)`. */
@JvmName("putMMKVValue")
fun putMMKV(value: Any?, key: String) = value.putMMKV(key)

/** Marks a field that Gson leaves out of JSON. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseExclusion

/** Skips fields marked [BaseExclusion]. */
class BaseExclusionStrategy : com.google.gson.ExclusionStrategy {
    override fun shouldSkipField(f: com.google.gson.FieldAttributes): Boolean =
        f.getAnnotation(BaseExclusion::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
}

/** A url as the app's image host serves it: `oss://<host>/<key>` becomes `https://<host>/<key>`. */
fun String?.ossUrlConvert(): String {
    val url = this?.trim() ?: return ""
    return if (url.startsWith("oss://")) "https://" + url.removePrefix("oss://") else url
}

