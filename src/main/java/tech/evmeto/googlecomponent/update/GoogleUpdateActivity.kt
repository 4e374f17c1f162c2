/*
 * Screen that starts a Google Play in-app update flow for the AppUpdateInfo that
 * GoogleUpdateManager stored before opening it. afterView picks an immediate flow when an update
 * is available, has priority 4 or more, and allows immediate updates. Otherwise it picks a
 * flexible flow when that type is allowed, and if neither applies no flow starts. The Play flow
 * reports back through activityResultLauncher. On acceptance its callback starts install-state
 * listening; on cancel, failure or any other result it shows a toast and closes the page.
 */
package tech.evmeto.googlecomponent.update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import tech.evmeto.base.base.EchoActivity
import tech.evmeto.base.util.normalToast
import tech.evmeto.googlecomponent.databinding.ActivityGoogleUpdateBinding

class GoogleUpdateActivity:EchoActivity<GoogleUpdateViewModel>() {


    /**
     * Inflated lazily on first access, which initRootView triggers.
     */
    val binding by lazy {
        ActivityGoogleUpdateBinding.inflate(layoutInflater)
    }

    override fun afterView(params: Map<String, *>) {
        // Set by GoogleUpdateManager.startListenToUpdate.
        val updateInfo: AppUpdateInfo? = GoogleUpdateManager.appUpdateInfo
        // Without it there is nothing to update, so the page closes.
        if (updateInfo == null) {
            "更新信息为空".normalToast()
            finish()
            return
        }
        // Example: an available update with priority 5 that allows IMMEDIATE takes this branch;
        // one with priority 3, or with IMMEDIATE disallowed, falls through to the flexible check
        // below.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && updateInfo.updatePriority() >= 4 /* high priority */
            && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // The outcome of the Play update screen comes back through the activityResultLauncher
            // callback.
            GoogleUpdateManager.appUpdateManager.startUpdateFlowForResult(
                    // 传递即时更新信息以开始更新
                    updateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                        .setAllowAssetPackDeletion(true)
                        .build()
                )
        } else if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(
                AppUpdateType.FLEXIBLE
            )
        ) {
            // 优先级较低时开始灵活更新
            GoogleUpdateManager.appUpdateManager.startUpdateFlowForResult(
                    updateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                        .setAllowAssetPackDeletion(true)
                        .build()
                )
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    val activityResultLauncher:ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()) {
        when (it.resultCode) {
            RESULT_OK -> {
                // 用户更新分支
                // App will get update installation results in InstallStateUpdatedListener
                "开始更新".normalToast()
                // The page stays open here; download progress and the install prompt are handled
                // by the listener that GoogleUpdateManager registers.
                GoogleUpdateManager.startUpdateListen()
            }

            RESULT_CANCELED -> {
                // user canceled update = 取消更新
                "取消更新".normalToast()
                finish()
            }

            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                // 更新失败
                "更新失败".normalToast()
                finish()
            }

            else -> {
                "取消更新".normalToast()
                finish()
            }
        }
    }


    override fun getScreenUrl() = "/google/update"


    override fun initRootView() = binding.root
}
