// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. The result of an SDK command, handed to
// JPushMessageReceiver.onCommandResult (JPushReceiver only passes it to super).
package cn.jpush.android.api;

import android.os.Bundle;
import java.io.Serializable;

public class CmdMessage implements Serializable {
  public int cmd;
  public int errorCode;
  public String msg;
  public transient Bundle extra;

  public CmdMessage(int cmd, int errorCode, String msg) {
    this.cmd = cmd;
    this.errorCode = errorCode;
    this.msg = msg;
  }

  @Override
  public String toString() {
    return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
  }
}
