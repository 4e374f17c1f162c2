/*
 * Compares the installed version code with the remote config's version code. It calls showUpdate
 * when the remote one is higher; when the app is current and the user started the check, it shows
 * a toast instead. It also derives a version-named APK path in the activity's external cache,
 * deletes that file, and opens an APK file with the system installer.
 */
package tech.evmeto.tensor.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

import tech.evmeto.base.extension.getAppVersionCode
import tech.evmeto.base.util.ChannelHelper
import tech.evmeto.base.util.FileUtil
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.RemoteAppConfigUtil
import tech.evmeto.base.util.ToastUtil

/**
 * activity defaults to whatever MyActivityManager reports as current at construction time. It
 * supplies the cache directory, package name and package manager.
 */
class UpdateApp constructor(
    val activity: Activity = MyActivityManager.INSTANCE.currentActivity(),
    //更新弹窗布局id
    val updateLayoutId: Int? = null, val force: Boolean = false) {
    companion object {
        /**
         * 缓存自动更新时间
         */
        const val UPDATE_TIME = "app_update_time"
    }

    /**
     * Named from the installed version code, so version 42 gives tensor_42.apk.
     */
    private fun getApkName() = "tensor_${getAppVersionCode()}.apk"

    //文件下载路径
    private fun getApkPath(): String = activity.externalCacheDir?.path + "/${getApkName()}"

    /**
     * 删除当前版本文件名的安装包
     */
    fun deleteOldApk() {
        // Removes only the APK named for the installed version code.
        FileUtil.deleteFile(getApkPath())
    }

    fun showUpdate() {
        RemoteAppConfigUtil.androidUpdateUrl
    }


    /**
     * 检测apk更新
     *
     * @param userCheck 用户主动检测时，已是最新版本也给出提示
     */
    fun checkUpdate(userCheck: Boolean = false) {
        if (ChannelHelper.channel == "echo_test") {
        }

        val currentVersionCode: Int = RemoteAppConfigUtil.currentVersionCode
        FileUtil.fileIsExist(getApkName())
        // For example, local 41 and remote 42 leads to showUpdate. Local 42 and remote 42 leads to
        // the else branch.
        if (getAppVersionCode() < currentVersionCode) {
            //版本号小于远端版本 显示升级
            showUpdate()
        } else {
            if (userCheck) ToastUtil.toast("你的应用版本已经最新")
        }
    }

    private fun checkUpdateByPgy(userCheck: Boolean = false) {
    }

    /**
     * android7.0以上的兼容
     */
    private fun openAPKFile(fileUri: String) {
        try {
            val install = Intent(Intent.ACTION_VIEW)
            val uri: Uri
            val file = File(fileUri)
            // From Android 7.0 on, the installer gets a content URI from FileProvider, with the
            // authority set to the package name plus ".fileProvider". Older versions use a plain
            // file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The flags assignment replaces all flags, so this branch sets only the read
                // grant.
                install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
                install.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                uri = Uri.fromFile(file)
                install.setDataAndType(uri, "application/vnd.android.package-archive")
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Starts the installer only if some activity can handle the intent.
            val activitiesCount: Int = activity.packageManager.queryIntentActivities(install, 0).size
            if (activitiesCount > 0) {
                activity.startActivity(install)
            }
        } catch (e: Throwable) {
            // Any failure is printed and otherwise ignored, so callers get no signal.
            e.printStackTrace()
        }


    }


}
