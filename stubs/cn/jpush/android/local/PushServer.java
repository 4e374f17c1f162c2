// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. Not an SDK class: the stand-in's delivery path and the
// hooks with which a test or the start command plays the push server. Every SDK event is a
// broadcast with action ACTION, limited to the app's package; the app's JPushMessageReceiver
// subclass (declared in the manifest with an intent-filter for ACTION) dispatches it.
package cn.jpush.android.local;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class PushServer {
  public static final String ACTION = "cn.jpush.android.local.PUSH_EVENT";
  public static final String EXTRA_KIND = "kind";
  public static final String EXTRA_VALUE = "value";
  public static final String EXTRA_PAYLOAD = "payload";
  public static final String KIND_REGISTER = "register";
  public static final String KIND_CONNECTED = "connected";
  public static final String KIND_MESSAGE = "message";
  public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
  public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
  /** Tag of the status-bar notifications posted for pushes. */
  public static final String NOTIFICATION_TAG = "jpush";
  private static final String CHANNEL_ID = "jpush_default";
  private static final AtomicInteger nextNotificationId =
      new AtomicInteger((int) (System.currentTimeMillis() % 100000) + 1);

  private PushServer() {}

  // ---- intents for each event; send one with deliver() ----

  public static Intent registered(Context context, String registrationId) {
    return event(context, KIND_REGISTER).putExtra(EXTRA_VALUE, registrationId);
  }

  public static Intent connected(Context context, boolean isConnected) {
    return event(context, KIND_CONNECTED).putExtra(EXTRA_VALUE, isConnected);
  }

  public static Intent customMessage(Context context, CustomMessage message) {
    return event(context, KIND_MESSAGE, message);
  }

  public static Intent notificationArrived(Context context, NotificationMessage message) {
    return event(context, KIND_NOTIFICATION_ARRIVED, message);
  }

  public static Intent notificationOpened(Context context, NotificationMessage message) {
    return event(context, KIND_NOTIFICATION_OPENED, message);
  }

  /** Sends one event intent as a broadcast to the app's receivers. */
  public static void deliver(Context context, Intent event) {
    context.sendBroadcast(event);
  }

  // ---- the server's part ----

  /**
   * The server pushes a custom message. Returns false (nothing delivered) when the device is not
   * registered (no JPushInterface.init yet) or push is stopped.
   */
  public static boolean pushCustomMessage(Context context, CustomMessage message) {
    if (!reachable(context)) return false;
    if (message.messageId == null) message.messageId = newMessageId();
    deliver(context, customMessage(context, message));
    return true;
  }

  /**
   * The server pushes a notification: it is shown in the status bar (with the default builder's
   * look; tapping it sends the "opened" event) and the "arrived" event is delivered. Returns the
   * message as delivered, or null when the device is not registered or push is stopped.
   */
  public static NotificationMessage pushNotification(
      Context context, String title, String content, String extrasJson) {
    if (!reachable(context)) return null;
    NotificationMessage message = new NotificationMessage();
    message.msgId = newMessageId();
    message.notificationId = nextNotificationId.getAndIncrement();
    message.notificationTitle = title != null ? title : appLabel(context);
    message.notificationContent = content != null ? content : "";
    message.notificationExtras = extrasJson != null ? extrasJson : "{}";
    post(context, message);
    deliver(context, notificationArrived(context, message));
    return message;
  }

  /** The person taps the notification of this message: it is removed and "opened" delivered. */
  public static void openNotification(Context context, NotificationMessage message) {
    NotificationManager nm = manager(context);
    if (nm != null) nm.cancel(NOTIFICATION_TAG, message.notificationId);
    deliver(context, notificationOpened(context, message));
  }

  private static boolean reachable(Context context) {
    return !JPushInterface.getRegistrationID(context).isEmpty()
        && !JPushInterface.isPushStopped(context);
  }

  private static void post(Context context, NotificationMessage message) {
    NotificationManager nm = manager(context);
    if (nm == null) return;
    BasicPushNotificationBuilder look = JPushInterface.getDefaultPushNotificationBuilder();
    int icon = look != null && look.statusBarDrawable != 0
        ? look.statusBarDrawable : context.getApplicationInfo().icon;
    if (icon == 0) icon = android.R.drawable.stat_notify_chat;
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= 26) {
      nm.createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
      builder = new Notification.Builder(context, CHANNEL_ID);
    } else {
      builder = new Notification.Builder(context);
    }
    PendingIntent tap = PendingIntent.getBroadcast(context, message.notificationId,
        notificationOpened(context, message),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    builder.setSmallIcon(icon)
        .setContentTitle(message.notificationTitle)
        .setContentText(message.notificationContent)
        .setDefaults(look != null ? look.notificationDefaults : Notification.DEFAULT_ALL)
        .setAutoCancel(true)
        .setContentIntent(tap);
    nm.notify(NOTIFICATION_TAG, message.notificationId, builder.build());
  }

  private static Intent event(Context context, String kind) {
    return new Intent(ACTION).setPackage(context.getPackageName()).putExtra(EXTRA_KIND, kind);
  }

  private static Intent event(Context context, String kind, Serializable payload) {
    return event(context, kind).putExtra(EXTRA_PAYLOAD, payload);
  }

  private static NotificationManager manager(Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  private static String appLabel(Context context) {
    CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
    return label != null ? label.toString() : "";
  }

  private static String newMessageId() {
    return Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()));
  }
}
