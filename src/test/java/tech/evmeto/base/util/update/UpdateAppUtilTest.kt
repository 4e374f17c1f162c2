/*
 * Runs the in-app update path end to end. A MockWebServer serves a 4096-byte body, and
 * AppConfigMgr gets a config with two update rules. getUpdateRule picks the rule matching this
 * build's channel, device and version range. UpdateAppUtil.startDownLoad then fetches the file
 * through FileDownloader and starts the package installer. The test polls for that started
 * activity and checks its intent and the file size.
 */
package tech.evmeto.base.util.update

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Looper
import androidx.core.content.FileProvider
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.evmeto.aibase.feature.TestActivity
import tech.evmeto.base.util.FileUtil

/** On the app as it starts: MainTask set FileDownloader up; the screen in front is the app's own. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppUtilTest {
    @Test
    fun theMatchingRuleIsDownloadedAndInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Every request gets the same 4096 bytes of value 7, which the final length check
                // counts.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(ByteArray(4096) { 7 }))
            }
            start()
        }
        // the host's part: FileDownloader's service, bound in this process
        val serviceIntent = Intent(app, FileDownloadService.SeparateProcessService::class.java)
        // FileDownloader's separate-process service is built here, and its binder is registered
        // with Robolectric. This way bindService for that intent connects inside this process.
        val binder = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java, serviceIntent).create().get().onBind(serviceIntent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, ComponentName(app, FileDownloadService.SeparateProcessService::class.java), binder)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val url = server.url("/app-1.33.0.apk").toString()
        // The first rule targets a channel named nowhere, which does not match. The second rule
        // matches channelStr and Build.DEVICE, with a version range of 1.0.0 to 1.32.0.
        AppConfigMgr.updateConfig(ResponseAppConfigBean(currentVersion = "1.33.0", androidUpdateUrl = url, updateRules = listOf(
            UpdateRule(title = "other channel", targetChannel = listOf("nowhere")),
            UpdateRule(title = "this build", targetChannel = listOf(AppConfigMgr.channelStr), targetDevice = listOf(Build.DEVICE),
                targetVersion = Range("1.0.0", "1.32.0")),
        )))

        // getUpdateRule(false) must pick the second rule, which carries the config's
        // androidUpdateUrl as its updateUrl.
        val rule = AppConfigMgr.getUpdateRule(false)!!
        assertEquals("this build", rule.title)
        assertEquals(url, rule.updateUrl)

        // The APK path is FileUtil.DOWNLOAD_PATH plus the rule's filename, so the install URI
        // below points at the file the download writes.
        val apk = File(FileUtil.DOWNLOAD_PATH + rule.filename)
        val install = Intent(Intent.ACTION_VIEW).setDataAndType(
            FileProvider.getUriForFile(app, app.packageName + ".fileProvider", apk), "application/vnd.android.package-archive")
        // The install intent is registered with the package manager in advance, so an activity
        // resolves for it. Its URI comes from FileProvider with the authority packageName +
        // ".fileProvider".
        shadowOf(app.packageManager).addResolveInfoForIntent(install, ResolveInfo())
        UpdateAppUtil.startDownLoad(rule)
        var started: Intent? = null
        // Polls up to 100 rounds. Each round advances the main looper 100 ms and sleeps 100 ms of
        // real time so the download threads can progress and post back.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(activity).nextStartedActivity
            if (started != null) break
            Thread.sleep(100)
        }

        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals(install.data, started.data)
        // The APK must hold exactly the 4096 bytes served.
        assertEquals(4096L, apk.length())
        server.shutdown()
    }
}
