// Stand-in for the EngageLab MTPush SDK (com.engagelab.privates), which no registry here serves; a
// push server is a host these machines lack. A custom (pass-through) message as handed to
// MTCommonReceiver.onCustomMessage: the getters UserReceiver reads.
package com.engagelab.privates.push.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
  private String messageId;
  private String title;
  private String content;
  private String contentType;
  private String platformMessageId;

  public String getMessageId() {
    return messageId;
  }

  public CustomMessage setMessageId(String messageId) {
    this.messageId = messageId;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public CustomMessage setContent(String content) {
    this.content = content;
    return this;
  }

  public String getContentType() {
    return contentType;
  }

  public CustomMessage setContentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

  public String getPlatformMessageId() {
    return platformMessageId;
  }

  public CustomMessage setPlatformMessageId(String platformMessageId) {
    this.platformMessageId = platformMessageId;
    return this;
  }

}
