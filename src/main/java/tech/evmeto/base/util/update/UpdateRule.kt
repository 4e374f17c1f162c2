/*
 * Holds an update description and decides, through needUpdate, whether it applies to this device
 * and app, and also supplies the file name that UpdateAppUtil uses for the download. needUpdate
 * requires the OS, channel, version and device checks to all pass, and each check treats a missing
 * or empty target as no restriction.
 */
package tech.evmeto.base.util.update

import android.content.pm.PackageManager
import android.os.Build
import com.orhanobut.logger.Logger
import tech.evmeto.base.extension.getAppVersionName

data class UpdateRule(

    var title: String? = null,

    var content: String? = null,

    /**
     * 更新链接
     */
    var updateUrl: String? = null,


    /**
     * 是否强制更新
     */
    var isForce: Boolean? = null,

    /**
     * 目标手机系统
     */
    var targetOS: Range? = null,

    /**
     * 目标渠道
     */
    var targetChannel: List<String>? = null,

    /**
     * 目标设备
     */
    var targetDevice: List<String>? = null,

    /**
     * 目标版本
     */
    var targetVersion: Range? = null,

    /**
     * 最新版本
     */
    var versionName: String? = null
) {
  /**
   * 设备系统是否在范围内
   */
  private fun isInTargetOS(): Boolean {
    // Bounds that are missing or not plain integers fall back to 0 and Int.MAX_VALUE. For example,
    // RELEASE "8.1.0" gives 8, which passes with low "7" and high "9"; a bound such as "8.1" is
    // ignored.
    val osLow = targetOS?.low?.toIntOrNull() ?: 0
    val osHigh = targetOS?.high?.toIntOrNull() ?: Int.MAX_VALUE
    // 只比较主版本号，如 "8.1.0" 取 8
    val target = Build.VERSION.RELEASE?.substringBefore('.')?.toIntOrNull() ?: -1

    return osLow <= target && target <= osHigh
  }

  /**
   * 设备渠道是否在范围内
   */
  private fun isInTargetChannel(): Boolean {
    // Empty entries are dropped, so a null list or one holding only empty strings matches every
    // channel.
    val list = targetChannel?.filter { it.isNotEmpty() } ?: return true

    if (list.isNotEmpty()) {
      return list.contains(AppConfigMgr.channelStr)
    }

    return true
  }

  /**
   * 设备是否在范围内
   */
  private fun isInTargetDevice(): Boolean {
    val list = targetDevice?.filter { it.isNotEmpty() } ?: return true

    if (list.isNotEmpty()) {
      return list.contains(Build.DEVICE)
    }

    return true
  }

  /**
   * 版本是否在范围内
   */
  @Throws(PackageManager.NameNotFoundException::class)
  private fun isInTargetVersion(): Boolean {
    // Empty or missing bounds become "1.0.0" and "2147483647.0.0", and the actual comparison is
    // left to isVersionInRange.
    val version1 = targetVersion?.low?.takeIf { it.isNotEmpty() } ?: "1.0.0"
    val version2 =
      targetVersion?.high?.takeIf { it.isNotEmpty() } ?: Int.MAX_VALUE.toString() + ".0.0"
    return isVersionInRange(version1, getAppVersionName(), version2)
  }

  val needUpdate: Boolean
    @Throws(PackageManager.NameNotFoundException::class)
    get() {
      // The log calls each check once, and the return calls them again with short-circuiting; a
      // NameNotFoundException from the version check leaves the getter.
      Logger.d("TAG --------> isInTargetOS: ${isInTargetOS()} isInTargetChannel: ${isInTargetChannel()} isInTargetVersion: ${isInTargetVersion()} isInTargetDevice: ${isInTargetDevice()}")
      return isInTargetOS() && isInTargetChannel() && isInTargetVersion() && isInTargetDevice()
    }

  val filename: String
    get() {
      // The last URL segment is used, so ".../app-release.apk" gives "app-release.apk"; with no
      // URL, a timestamp name is produced fresh on every read.
      return updateUrl?.substringAfterLast("/") ?: "${System.currentTimeMillis()}.apk"
    }

}
