// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. The result of an alias or tag operation, handed to
// JPushMessageReceiver.onAliasOperatorResult / onTagOperatorResult.
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushMessage implements Serializable {
  private final int sequence;
  private final int errorCode;
  private final String alias;
  private final LinkedHashSet<String> tags;

  public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags) {
    this.sequence = sequence;
    this.errorCode = errorCode;
    this.alias = alias;
    this.tags = tags == null ? null : new LinkedHashSet<>(tags);
  }

  public int getSequence() {
    return sequence;
  }

  /** 0 on success. */
  public int getErrorCode() {
    return errorCode;
  }

  public String getAlias() {
    return alias;
  }

  public Set<String> getTags() {
    return tags;
  }

  @Override
  public String toString() {
    return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias
        + ", tags=" + tags + "}";
  }
}
