// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. A custom (pass-through) message as handed to
// JPushMessageReceiver.onMessage: the fields JPushReceiver reads.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
  public String messageId;
  public String title;
  public String message;
  public String extra;
  public String contentType;
  public String appId;
}
