/*
 * Holds the process-wide Play app update client and drives the update check. startListenToUpdate
 * reads the update info. If an update is already downloaded, it prompts to install; otherwise it
 * stores the info in appUpdateInfo and opens GoogleUpdateActivity from the current activity. That
 * page reads the field back and calls startUpdateListen once the user accepts. Both the startup
 * check and the install listener reach showUpdateDialog, whose confirm action calls
 * completeUpdate.
 */
package tech.evmeto.googlecomponent.update

import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.lxj.xpopup.XPopup
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.d
import tech.evmeto.base.util.normalToast
import tech.evmeto.googlecomponent.R

object GoogleUpdateManager {

    /**
     * 懒加载创建
     */
    val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(BaseApplication.INSTANCE)
    }

    /**
     * Lazy, so the info request is made once per process; later calls to startListenToUpdate add
     * listeners to the same task and see the same result.
     */
    val appUpdateInfoTask by lazy {
        appUpdateManager.appUpdateInfo
    }

    /**
     * The update the page works on. AppUpdateInfo is abstract and holds PendingIntents, so it is
     * handed over here instead of through the intent.
     */
    var appUpdateInfo: AppUpdateInfo? = null

    /**
     * 检查更新状态，有可用更新时打开更新页面
     */
    fun startListenToUpdate(){
        appUpdateInfoTask.addOnSuccessListener {appUpdateInfo->

            when (appUpdateInfo.installStatus()) {
                // A download that finished earlier only needs installing, so the update page is
                // not opened.
                InstallStatus.DOWNLOADED -> {
                    showUpdateDialog()
                    return@addOnSuccessListener
                }
                InstallStatus.INSTALLED -> "Congratulations on completing the installation".normalToast()
            }
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                || appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // 准备谷歌更新
                val activity = MyActivityManager.INSTANCE.currentActivity()

                val updateIntent = Intent(
                    activity,
                    GoogleUpdateActivity::class.java
                )

                // The page reads this back in GoogleUpdateActivity.afterView.
                this.appUpdateInfo = appUpdateInfo

                // The field is set before startActivity so that afterView finds it when the page
                // is created.
                activity.startActivity(updateIntent)
            }

        }


    }

    /**
     * 显示更新的dialog  安装
     */
    private fun showUpdateDialog() {
        // The dialog is shown on whichever activity is current, which need not be the update page.
        val activity = MyActivityManager.INSTANCE.currentActivity()

        XPopup.Builder(activity)
            .asConfirm(activity.getString(R.string.update),
                activity.getString(R.string.already_update_and_install),{
                    // 安装已下载的更新，应用将重启
                    appUpdateManager.completeUpdate()
            }).show()
    }

    /**
     * 监听安装状态
     */
    fun startUpdateListen(){

        // Each call registers another listener, and every registered listener receives each state
        // change.
        val listener = InstallStateUpdatedListener { state ->
            "startUpdateListen: ${state.installStatus()}".normalToast()
            when (state.installStatus()) {

                InstallStatus.DOWNLOADED -> {
                    showUpdateDialog()
                }
                InstallStatus.DOWNLOADING -> {
                    d("process: ${state.bytesDownloaded()} / ${state.totalBytesToDownload()}")
                }
            }
        }

        appUpdateManager.registerListener(listener)
    }

}
