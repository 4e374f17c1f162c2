/*
 * Plain-function forms of the version properties.
 */
package tech.evmeto.base.extension

fun getAppVersionName(): String = appVersionName

/**
 * toInt keeps only the low 32 bits of the long version code.
 */
fun getAppVersionCode(): Int = appVersionCode.toInt()
