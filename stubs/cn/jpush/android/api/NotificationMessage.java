// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. A notification as handed to
// JPushMessageReceiver.onNotifyMessageArrived/Opened: the fields JPushReceiver reads.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
  public String msgId;
  public String notificationTitle;
  public String notificationContent;
  public String notificationExtras;
  public int notificationType;
  /** Id of the status-bar notification that shows this message. */
  public int notificationId;
}
