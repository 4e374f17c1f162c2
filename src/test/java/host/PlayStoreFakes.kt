package host

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.testing.FakeReviewManager
import tech.evmeto.googlecomponent.appraise.ReviewManager
import tech.evmeto.googlecomponent.update.GoogleUpdateActivity
import tech.evmeto.googlecomponent.update.GoogleUpdateManager

/**
 * The Play Store, played by the Play libraries' own fakes, for the start command's host and the
 * tests: the app's review and update managers are set to them, as a device with the Play Store
 * would hand them over.
 */
object PlayStoreFakes {
    /** FakeReviewManager as the review manager, with the review info its first request gives. */
    fun review(context: Context): FakeReviewManager {
        val fake = FakeReviewManager(context)
        ReviewManager.manager = fake
        fake.requestReviewFlow().addOnCompleteListener { ReviewManager.reviewInfo = it.result }
        return fake
    }

    /**
     * FakeAppUpdateManager in place of GoogleUpdateManager's lazily created manager, and its query
     * as the manager's cached first check.
     */
    fun update(context: Context, setUp: FakeAppUpdateManager.() -> Unit): FakeAppUpdateManager {
        val fake = FakeAppUpdateManager(context).apply(setUp)
        setLazy("appUpdateManager", fake)
        setLazy("appUpdateInfoTask", fake.appUpdateInfo)
        return fake
    }

    /** Sets GoogleUpdateManager's lazily created [name] to [value]. */
    private fun setLazy(name: String, value: Any) {
        val lazy = GoogleUpdateManager::class.java.getDeclaredField("$name\$delegate")
            .apply { isAccessible = true }.get(GoogleUpdateManager)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }

    /** The Play dialog's answer, as the activity result registry hands it to the page's launcher. */
    fun answer(page: GoogleUpdateActivity, resultCode: Int) {
        @Suppress("UNCHECKED_CAST")
        val keys = ActivityResultRegistry::class.java.getDeclaredField("mKeyToRc")
            .apply { isAccessible = true }.get(page.activityResultRegistry) as Map<String, Int>
        val key = page.activityResultLauncher.javaClass.declaredFields.first { it.type == String::class.java }
            .apply { isAccessible = true }.get(page.activityResultLauncher)
        page.activityResultRegistry.dispatchResult(keys.getValue(key as String), resultCode, null)
    }
}
