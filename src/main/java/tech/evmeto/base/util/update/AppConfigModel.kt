/*
 * Parses and compares dotted numeric version strings and maps channel labels to AppChannel values.
 */
package tech.evmeto.base.util.update

/**
 * Both ends are inclusive: min "1.2", app "1.2.0" and max "1.3" gives true. A part that is not a
 * number makes toInt throw.
 */
internal fun isVersionInRange(minVersion: String, appVersion: String, maxVersion: String): Boolean {
    val min = minVersion.split(".").map { it.toInt() }
    val app = appVersion.split(".").map { it.toInt() }
    val max = maxVersion.split(".").map { it.toInt() }
    return compareVersions(min, app) <= 0 && compareVersions(app, max) <= 0
}

internal fun compareVersions(version1: List<Int>, version2: List<Int>): Int {
    for (i in 0 until maxOf(version1.size, version2.size)) {
        // A missing part counts as zero, so [1,2] equals [1,2,0], and the first differing part
        // decides the sign.
        val comparison = version1.getOrElse(i) { 0 }.compareTo(version2.getOrElse(i) { 0 })
        if (comparison != 0) return comparison
    }
    return 0
}

/**
 * Matching ignores case, so "Huawei" maps to HUAWEI, and any other label returns null.
 */
fun String.toAppChannel(): AppChannel? {
    return when (this.lowercase()) {
        "huawei" -> AppChannel.HUAWEI
        "oppo" -> AppChannel.OPPO
        "xiaomi" -> AppChannel.XIAOMI
        "vivo" -> AppChannel.VIVO
        "yingyongbao" -> AppChannel.YINGYONGBAO
        "echo" -> AppChannel.ECHO
        "honor" -> AppChannel.HONOR
        "google" -> AppChannel.GOOGLE
        else -> null
    }
}
