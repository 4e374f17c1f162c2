package tech.evmeto.googlecomponent.update

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.ActivityResultRegistry
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tech.evmeto.base.base.BaseApplication
import tech.evmeto.base.util.MyActivityManager
import tech.evmeto.base.util.ToastUtil
import tech.evmeto.tensor.R

/**
 * Job 5: an available update opens GoogleUpdateActivity, which starts the flow by priority; a
 * downloaded flexible update offers "install" through the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GoogleUpdateTest {

    /** The Play side: FakeAppUpdateManager in place of the lazily created manager (test only). */
    private fun fakePlay(): FakeAppUpdateManager {
        ToastUtil.init(RuntimeEnvironment.getApplication(), R.layout.toast_common_layout_only_text,
            R.layout.toast_common_layout_top_icon, Gravity.CENTER, 0, 0, 0)
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        setLazy("appUpdateManager", fake)
        return fake
    }

    /** Sets GoogleUpdateManager's lazily created [name] to [value]. */
    private fun setLazy(name: String, value: Any) {
        val lazy = GoogleUpdateManager::class.java.getDeclaredField("$name\$delegate")
            .apply { isAccessible = true }.get(GoogleUpdateManager)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }

    /** The Play dialog's answer, as the activity result registry hands it to the page's launcher. */
    private fun dispatch(page: GoogleUpdateActivity, resultCode: Int) {
        @Suppress("UNCHECKED_CAST")
        val keys = ActivityResultRegistry::class.java.getDeclaredField("mKeyToRc")
            .apply { isAccessible = true }.get(page.activityResultRegistry) as Map<String, Int>
        val key = page.activityResultLauncher.javaClass.declaredFields.first { it.type == String::class.java }
            .apply { isAccessible = true }.get(page.activityResultLauncher)
        page.activityResultRegistry.dispatchResult(keys.getValue(key as String), resultCode, null)
    }

    private fun openPage(fake: FakeAppUpdateManager): GoogleUpdateActivity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        MyActivityManager.INSTANCE.updateTopActivity(home)
        // the first check of this process: the manager caches its query
        setLazy("appUpdateInfoTask", fake.appUpdateInfo)
        GoogleUpdateManager.startListenToUpdate()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(GoogleUpdateActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(GoogleUpdateActivity::class.java, opened).setup().get()
            .also { MyActivityManager.INSTANCE.updateTopActivity(it) }
    }

    @Test
    fun updateAvailable_opensPage_immediateFlow_cancelClosesPage() {
        val fake = fakePlay()
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        fake.setUpdatePriority(5)
        val page = openPage(fake)
        assertTrue(fake.isImmediateFlowVisible)

        dispatch(page, Activity.RESULT_CANCELED)
        assertTrue(page.isFinishing)
    }

    @Test
    fun flexibleUpdate_downloaded_dialogInstalls() {
        val fake = fakePlay()
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        fake.setUpdatePriority(1)
        val page = openPage(fake)
        assertTrue(fake.isConfirmationDialogVisible)

        fake.userAcceptsUpdate()
        dispatch(page, Activity.RESULT_OK)
        assertFalse(page.isFinishing)
        fake.downloadStarts()
        fake.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        val popup = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ConfirmPopupView
        assertEquals(page.getString(tech.evmeto.googlecomponent.R.string.already_update_and_install), popup.contentTextView.text.toString())
        popup.confirmButton.performClick()
        assertTrue(fake.isInstallSplashScreenVisible)
    }
}
