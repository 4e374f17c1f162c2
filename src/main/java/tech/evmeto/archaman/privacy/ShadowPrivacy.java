/*
 * Guards calls that read device identifiers, network details, package info and the clipboard. Each
 * static proxy takes the real receiver and asks isAgree whether the user accepted the privacy
 * policy. It forwards the call only on true. Otherwise it logs a warning with a caller stack trace
 * and returns a neutral value: an empty string, an empty array, 0, false, null or a blank
 * PackageInfo. The only shared state is a timestamp that limits clipboard-description reads to one
 * per 5 000 ms across all callers.
 */
package tech.evmeto.archaman.privacy;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;

import tech.evmeto.archaman.CommonsKt;

/**
 * 隐私方法代理器 未同意隐私政策时调用隐私方法会在此代理处打印日志  日志TAG为KurilPrivacyChecker 可通过logcat查询调用发生处代码
 */

public class ShadowPrivacy {
    /**
     * Every logging proxy writes under this one tag, so filtering logcat on it lists each blocked
     * call together with its caller's stack trace.
     */
    private static final String TAG = "KurilPrivacyChecker";
    /**
     * Time in ms of the last clipboard-description read that reached the clipboard. It is static,
     * so one window covers every caller. Starting at 0 lets the first call through, since the
     * current time minus 0 is far above 5 000.
     */
    private static long getPrimaryClipDescriptionTime = 0;

    /**
     * 是否同意隐私政策
     *
     * @return 跟随宿主的回调方法
     */
    private static boolean isAgree() {
        Boolean v;
        try {
            // A NullPointerException while fetching or invoking the host callback counts as no
            // answer. A null answer becomes false on the return line, so calls stay blocked until
            // the callback returns true.
            v = AppPrivacyChecker.isUserAgreed().invoke();
        } catch (NullPointerException e) {
            v = null;
        }
        return v == null ? false : v;
    }

    // TelephonyManager

    public static String getDeviceId(TelephonyManager manager) {
        if (isAgree()) {
            return manager.getDeviceId();
        } else {
            // The message names the blocked method and appends the trace from
            // CommonsKt.stackTrace, which is how the calling code is found. The empty string
            // returned below lets callers use the result without a null check.
            Log.w(TAG, "invoke getDeviceId on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static String getImei(TelephonyManager manager) {
        if (isAgree()) {
            return manager.getImei();
        } else {
            Log.w(TAG, "invoke getImei  on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static String getImei(TelephonyManager manager, int slotIndex) {
        if (isAgree()) {
            return manager.getImei(slotIndex);
        } else {
            Log.w(TAG, "invoke getImei(slotIndex)  on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static String getSimSerialNumber(TelephonyManager manager) {
        if (isAgree()) {
            return manager.getSimSerialNumber();
        } else {
            Log.w(TAG, "invoke getSimSerialNumber on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static String getMeid(TelephonyManager manager) {
        if (isAgree()) {
            return manager.getMeid();
        } else {
            Log.w(TAG, "invoke getMeid on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static String getSubscriberId(TelephonyManager manager) {
        if (isAgree()) {
            return manager.getSubscriberId();
        } else {
            Log.w(TAG, "invoke getSubscriberId on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    // NetworkInterface / WifiInfo

    public static byte[] getHardwareAddress(NetworkInterface networkInterface) {
        // A SocketException is swallowed and control falls through to the warning and the empty
        // array. With consent, a failed read therefore looks like a blocked one apart from the
        // log. A null from the platform is returned unchanged.
        if (isAgree()) {
            try {
                return networkInterface.getHardwareAddress();
            } catch (SocketException ignore) {
            }
        }
        Log.w(TAG, "invoke getHardwareAddress on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        return new byte[0];
    }

    public static String getMacAddress(WifiInfo info) {
        if (isAgree()) {
            return info.getMacAddress();
        } else {
            Log.w(TAG, "invoke getMacAddress on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    // Settings_Secure_Android_ID
    public static String getString(ContentResolver cr, String name) {
        // Only the "android_id" key is gated, and every other key is read straight from
        // Settings.Secure whatever the consent state. Calling equals on the literal sends a null
        // name to the ungated branch instead of throwing.
        if ("android_id".equals(name)) {
            if (isAgree()) {
                return Settings.Secure.getString(cr, name);
            } else {
                Log.w(TAG, "invoke getAndroidId on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
            }
            return "";
        } else {
            return Settings.Secure.getString(cr, name);
        }
    }

    public static String getSSID(WifiInfo info) {
        if (isAgree()) {
            return info.getSSID();
        } else {
            Log.w(TAG, "invoke getSSID on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static String getBSSID(WifiInfo info) {
        if (isAgree()) {
            return info.getBSSID();
        } else {
            Log.w(TAG, "invoke getBSSID on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    public static int getRssi(WifiInfo info) {
        if (isAgree()) {
            return info.getRssi();
        } else {
            Log.w(TAG, "invoke getRssi on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        // The real getter can also return 0, so the result alone cannot tell a blocked read from a
        // real 0.
        return 0;
    }

    public static int getNetworkId(WifiInfo info) {
        if (isAgree()) {
            return info.getNetworkId();
        } else {
            Log.w(TAG, "invoke getNetworkId on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return 0;
    }

    // PackageManager
    public static PackageInfo getPackageInfo(PackageManager manager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        if (isAgree()) {
            return manager.getPackageInfo(packageName, flags);
        } else {
            Log.w(TAG, "invoke getPackageInfo on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        // Without consent no NameNotFoundException is thrown. Callers get a fresh PackageInfo
        // whose fields keep their Java defaults, such as a null packageName.
        return new PackageInfo();
    }

    public static String getSimOperator(TelephonyManager manager) {
        if (isAgree()) {
            return manager.getSimOperator();
        } else {
            Log.w(TAG, "invoke getSimOperator on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return "";
    }

    // ClipboardManager
    public static boolean hasPrimaryClip(ClipboardManager clipboard) {
        if (isAgree()) {
            return clipboard.hasPrimaryClip();
        }
        Log.w(TAG, "invoke hasPrimaryClip on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        return false;
    }

    public static ClipData getPrimaryClip(ClipboardManager clipboard) {
        if (isAgree()) {
            return clipboard.getPrimaryClip();
        } else {
            Log.w(TAG, "invoke getPrimaryClip on:\n" + CommonsKt.stackTrace(ShadowPrivacy.class, 5));
        }
        return null;
    }

    public static ClipDescription getPrimaryClipDescription(ClipboardManager clipboard) {
        if (isAgree()) {
            // Example: a read at now = 10 000 stores 10 000. A call at 14 999 gives 4 999 < 5 000
            // and returns null, while one at 15 000 reads again. Calls that return null leave the
            // timestamp alone. If the clock moves back, the difference goes negative and reads
            // stay blocked.
            long now = System.currentTimeMillis();
            // Calls within 5 000 ms of the last read return null without touching the clipboard.
            // Unlike the other proxies, the no-consent path returns null without logging.
            if (now - getPrimaryClipDescriptionTime < 5_000) {
                return null;
            }
            // The timestamp is stored before the platform call, so a read that throws still starts
            // a new window.
            getPrimaryClipDescriptionTime = now;
            return clipboard.getPrimaryClipDescription();
        }
        return null;
    }
}
