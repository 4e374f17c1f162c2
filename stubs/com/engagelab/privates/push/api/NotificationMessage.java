// Stand-in for the EngageLab MTPush SDK (com.engagelab.privates), which no registry here serves; a
// push server is a host these machines lack. A notification as handed to
// MTCommonReceiver.onNotificationArrived / onNotificationClicked: the getters UserReceiver reads.
package com.engagelab.privates.push.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
  private String messageId;
  private String title;
  private String content;
  private int notificationId;

  public String getMessageId() {
    return messageId;
  }

  public NotificationMessage setMessageId(String messageId) {
    this.messageId = messageId;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public NotificationMessage setTitle(String title) {
    this.title = title;
    return this;
  }

  public String getContent() {
    return content;
  }

  public NotificationMessage setContent(String content) {
    this.content = content;
    return this;
  }

  /** Id of the status-bar notification that shows this message. */
  public int getNotificationId() {
    return notificationId;
  }

  public NotificationMessage setNotificationId(int notificationId) {
    this.notificationId = notificationId;
    return this;
  }
}
