// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. The look of the status-bar notifications the SDK draws for
// arriving pushes: JPushPlugin sets notificationDefaults and statusBarDrawable and installs it with
// JPushInterface.setDefaultPushNotificationBuilder; PushServer uses it to build notifications.
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;

public class BasicPushNotificationBuilder {
  /** Notification.DEFAULT_* flags (sound, vibration, lights). */
  public int notificationDefaults = Notification.DEFAULT_ALL;
  /** Small icon resource; 0 means the application icon. */
  public int statusBarDrawable;

  public BasicPushNotificationBuilder(Context context) {
  }
}
