// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. The calls JPushPlugin makes. The local part is done for
// real: the registration id is made once per install and kept in SharedPreferences with the stopped
// flag; results go to the app's JPushMessageReceiver as broadcasts (see PushServer);
// clearAllNotifications removes the push notifications this stand-in posted. Alias and tag changes
// are only logged: the server's answers to them go to callbacks the app does not override.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import cn.jpush.android.local.PushServer;
import java.security.SecureRandom;
import java.util.Set;

public final class JPushInterface {
  private static final String TAG = "JPushStandIn";
  private static final String PREFS = "cn.jpush.android.standin";
  private static final String KEY_REG_ID = "registration_id";
  private static final String KEY_STOPPED = "stopped";

  private static boolean debug;
  private static boolean initialized;
  private static BasicPushNotificationBuilder defaultBuilder;

  private JPushInterface() {}

  public static void setDebugMode(boolean debugMode) {
    debug = debugMode;
  }

  /** Registers the device once per install (onRegister), then reports the connection. */
  public static void init(Context context) {
    SharedPreferences prefs = prefs(context);
    String regId = prefs.getString(KEY_REG_ID, null);
    boolean fresh = regId == null;
    if (fresh) {
      regId = newRegistrationId();
      prefs.edit().putString(KEY_REG_ID, regId).apply();
    }
    boolean first = !initialized;
    initialized = true;
    log("init, registration id " + regId + (fresh ? " (new)" : ""));
    if (fresh) PushServer.deliver(context, PushServer.registered(context, regId));
    if (first && !isPushStopped(context)) {
      PushServer.deliver(context, PushServer.connected(context, true));
    }
  }

  public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    defaultBuilder = builder;
  }

  /** The builder set by setDefaultPushNotificationBuilder, or null. */
  public static BasicPushNotificationBuilder getDefaultPushNotificationBuilder() {
    return defaultBuilder;
  }

  public static boolean isPushStopped(Context context) {
    return prefs(context).getBoolean(KEY_STOPPED, false);
  }

  public static void stopPush(Context context) {
    if (isPushStopped(context)) return;
    prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    log("push stopped");
    PushServer.deliver(context, PushServer.connected(context, false));
  }

  public static void resumePush(Context context) {
    if (!isPushStopped(context)) return;
    prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    log("push resumed");
    if (initialized) PushServer.deliver(context, PushServer.connected(context, true));
  }

  /** The id given by init; "" before the first init of this install. */
  public static String getRegistrationID(Context context) {
    return prefs(context).getString(KEY_REG_ID, "");
  }

  public static void setAlias(Context context, int sequence, String alias) {
    log("setAlias " + alias);
  }

  public static void deleteAlias(Context context, int sequence) {
    log("deleteAlias");
  }

  public static void addTags(Context context, int sequence, Set<String> tags) {
    log("addTags " + tags);
  }

  public static void deleteTags(Context context, int sequence, Set<String> tags) {
    log("deleteTags " + tags);
  }

  /** Removes every push notification this stand-in has posted and that is still showing. */
  public static void clearAllNotifications(Context context) {
    NotificationManager nm =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (nm == null) return;
    for (StatusBarNotification sbn : nm.getActiveNotifications()) {
      if (PushServer.NOTIFICATION_TAG.equals(sbn.getTag())) {
        nm.cancel(sbn.getTag(), sbn.getId());
      }
    }
  }

  private static String newRegistrationId() {
    SecureRandom random = new SecureRandom();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < 19; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
    return sb.toString();
  }

  private static SharedPreferences prefs(Context context) {
    return context.getApplicationContext() != null
        ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  private static void log(String message) {
    if (debug) Log.d(TAG, message);
  }
}
