// Stand-in for the EngageLab MTPush SDK (com.engagelab.privates), which no registry here serves; a
// push server is a host these machines lack. Not an SDK class: the stand-in's delivery path and the
// hooks with which a test or the start command plays the push server. Every SDK event is a
// broadcast with action ACTION, limited to the app's package; the app's MTCommonReceiver subclass
// (declared in the manifest with an intent-filter for ACTION) dispatches it.
package com.engagelab.privates.local;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.engagelab.privates.push.api.CustomMessage;
import com.engagelab.privates.push.api.NotificationMessage;
import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class MTPushServer {
  public static final String ACTION = "com.engagelab.privates.local.PUSH_EVENT";
  public static final String EXTRA_KIND = "kind";
  public static final String EXTRA_VALUE = "value";
  public static final String EXTRA_PAYLOAD = "payload";
  public static final String KIND_CONNECT_STATUS = "connect_status";
  public static final String KIND_CUSTOM_MESSAGE = "custom_message";
  public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
  public static final String KIND_NOTIFICATION_CLICKED = "notification_clicked";
  /** Tag of the status-bar notifications posted for pushes. */
  public static final String NOTIFICATION_TAG = "mtpush";
  private static final String CHANNEL_ID = "mtpush_default";
  private static final AtomicInteger nextNotificationId =
      new AtomicInteger((int) (System.currentTimeMillis() % 100000) + 1);

  private MTPushServer() {}

  // ---- intents for each event; send one with deliver() ----

  public static Intent connectStatus(Context context, boolean enable) {
    return event(context, KIND_CONNECT_STATUS).putExtra(EXTRA_VALUE, enable);
  }

  public static Intent customMessage(Context context, CustomMessage message) {
    return event(context, KIND_CUSTOM_MESSAGE, message);
  }

  public static Intent notificationArrived(Context context, NotificationMessage message) {
    return event(context, KIND_NOTIFICATION_ARRIVED, message);
  }

  public static Intent notificationClicked(Context context, NotificationMessage message) {
    return event(context, KIND_NOTIFICATION_CLICKED, message);
  }

  /** Sends one event intent as a broadcast to the app's receivers. */
  public static void deliver(Context context, Intent event) {
    context.sendBroadcast(event);
  }

  // ---- the server's part ----

  /**
   * The server pushes a notification: it is shown in the status bar (tapping it sends the
   * "clicked" event) and the "arrived" event is delivered. Returns the message as delivered.
   */
  public static NotificationMessage pushNotification(Context context, String title, String content) {
    NotificationMessage message = new NotificationMessage()
        .setMessageId(newMessageId())
        .setNotificationId(nextNotificationId.getAndIncrement())
        .setTitle(title != null ? title : appLabel(context))
        .setContent(content != null ? content : "");
    post(context, message);
    deliver(context, notificationArrived(context, message));
    return message;
  }

  private static void post(Context context, NotificationMessage message) {
    NotificationManager nm = manager(context);
    if (nm == null) return;
    int icon = context.getApplicationInfo().icon;
    if (icon == 0) icon = android.R.drawable.stat_notify_chat;
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= 26) {
      nm.createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
      builder = new Notification.Builder(context, CHANNEL_ID);
    } else {
      builder = new Notification.Builder(context);
    }
    PendingIntent tap = PendingIntent.getBroadcast(context, message.getNotificationId(),
        notificationClicked(context, message),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    builder.setSmallIcon(icon)
        .setContentTitle(message.getTitle())
        .setContentText(message.getContent())
        .setAutoCancel(true)
        .setContentIntent(tap);
    nm.notify(NOTIFICATION_TAG, message.getNotificationId(), builder.build());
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
