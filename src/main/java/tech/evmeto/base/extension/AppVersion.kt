/*
 * Reads the installed app's version name and code from the package manager, querying PackageInfo
 * again on each read; the code comes from longVersionCode on API 28 and above, and from the int
 * versionCode before that.
 */
package tech.evmeto.base.extension

import android.content.pm.PackageInfo
import android.os.Build
import tech.evmeto.base.base.BaseApplication

private val packageInfo: PackageInfo
    get() = BaseApplication.INSTANCE.packageManager.getPackageInfo(BaseApplication.INSTANCE.packageName, 0)

/** The installed version name, e.g. "1.32.0". */
val appVersionName: String get() = packageInfo.versionName ?: ""

/** The installed version code. */
val appVersionCode: Long
    get() = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else @Suppress("DEPRECATION") packageInfo.versionCode.toLong()
