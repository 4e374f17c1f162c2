/*
 * Checks that ShadowPrivacy's static proxies for device-identifying system calls return empty or
 * null values and log their caller while AppPrivacyChecker.isUserAgreed returns false, and pass
 * the system's own values through once it returns true. The test seeds each source through
 * Robolectric shadows, Settings.Secure and the clipboard, then calls every proxy once per consent
 * state. The log count is checked again after the consented calls, so the test also shows that
 * consented calls add no log entries.
 */
package tech.evmeto.archaman.privacy

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShadowPrivacyTest {

    @Test
    fun proxiesReturnEmptyValuesAndLogBeforeConsentAndSystemValuesAfter() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The phone-state permissions are granted so that the consented getDeviceId call passes
        // its permission check and reaches the shadowed TelephonyManager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, "android.permission.READ_PRIVILEGED_PHONE_STATE")
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(tm).setDeviceId("356938035643809")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "ime/.Service")
        val wifi = (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "copied"))

        // isUserAgreed is a replaceable lambda, and swapping it between calls is enough to change
        // what every proxy returns.
        AppPrivacyChecker.isUserAgreed = { false }
        assertEquals("", ShadowPrivacy.getDeviceId(tm))
        assertEquals("", ShadowPrivacy.getString(app.contentResolver, "android_id"))
        // DEFAULT_INPUT_METHOD comes through even without consent, so getString blanks only some
        // keys, such as android_id.
        assertEquals("ime/.Service", ShadowPrivacy.getString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD))
        // Without consent the proxy still returns a PackageInfo object, not null, but one with no
        // packageName.
        assertNull(ShadowPrivacy.getPackageInfo(app.packageManager, app.packageName, 0).packageName)
        assertEquals("", ShadowPrivacy.getSSID(wifi))
        assertEquals(false, ShadowPrivacy.hasPrimaryClip(clipboard))
        assertNull(ShadowPrivacy.getPrimaryClip(clipboard))
        assertNull(ShadowPrivacy.getPrimaryClipDescription(clipboard))
        // every proxy but getPrimaryClipDescription logs its caller
        val logs = ShadowLog.getLogsForTag("KurilPrivacyChecker")
        // Eight calls were made without consent. The DEFAULT_INPUT_METHOD read and
        // getPrimaryClipDescription add no entry, which leaves six.
        assertEquals(6, logs.size)
        // the logged stack starts at the caller of the proxy
        assertTrue(logs.all { it.msg.lines()[1].contains(ShadowPrivacyTest::class.java.name) })

        AppPrivacyChecker.isUserAgreed = { true }
        assertEquals("356938035643809", ShadowPrivacy.getDeviceId(tm))
        assertEquals("a1b2c3", ShadowPrivacy.getString(app.contentResolver, "android_id"))
        assertEquals(app.packageName, ShadowPrivacy.getPackageInfo(app.packageManager, app.packageName, 0).packageName)
        // The SSID is compared with the shadow's own connection info rather than a literal,
        // because the test never sets it.
        assertEquals(wifi.ssid, ShadowPrivacy.getSSID(wifi))
        assertEquals(true, ShadowPrivacy.hasPrimaryClip(clipboard))
        assertEquals("copied", ShadowPrivacy.getPrimaryClip(clipboard).getItemAt(0).text)
        assertEquals("label", ShadowPrivacy.getPrimaryClipDescription(clipboard).label)
        // The count is still six, so none of the consented calls wrote to this tag.
        assertEquals(6, ShadowLog.getLogsForTag("KurilPrivacyChecker").size)
    }
}
