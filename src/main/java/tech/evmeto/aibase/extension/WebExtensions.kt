package tech.evmeto.aibase.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import tech.evmeto.base.util.EnvironmentHelper

private const val APP_H5_HOST = "https://app-download.shopapp.example"
private val appLinkRegex =
    Regex("https://(dev-daolink\\.|daolink\\.|oia\\.|dev-oia\\.|dev\\.)?shopapp-(com|cn)\\.example(/.*)?")

/** A path a page hands the bridge, in the app's terms: the app's H5 host becomes this environment's. */
fun convertToAppH5(path: String): String = path.trim().replace(APP_H5_HOST, EnvironmentHelper.APP_H5_URL)

/**
 * Whether a link clicked in a page leaves the web view for EchoRouter: the app's own scheme, its app
 * links and its short links; any other page loads in place.
 */
fun String.needEchoRouter(): Boolean =
    startsWith("kuril") || matches(appLinkRegex) || startsWith("https://shorturl.example/")

/** The web page's chooser: the chosen uris, or null when nothing was chosen (which cancels it). */
fun ActivityResultCaller.registerPhotoChooserLauncher(callback: (Array<Uri>?) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { arrayOf(it) })
    }

/** Opens the system picker for one image. */
fun launchPhotoChooser(launcher: ActivityResultLauncher<Intent>) = launcher.launch(
    Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
)
