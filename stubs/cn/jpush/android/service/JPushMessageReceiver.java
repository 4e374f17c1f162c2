// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry here serves; a push
// server is a host these machines lack. The SDK delivers its events to the app's subclass of this
// receiver. Here every event comes as a broadcast with action PushServer.ACTION, which the app's
// manifest must route to its subclass (intent-filter with that action); onReceive dispatches it to
// the callback the subclass overrides. The base callbacks do nothing. No command runs here, so
// onCommandResult is never called.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.local.PushServer;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null || !PushServer.ACTION.equals(intent.getAction())) return;
    String kind = intent.getStringExtra(PushServer.EXTRA_KIND);
    if (kind == null) return;
    switch (kind) {
      case PushServer.KIND_REGISTER:
        onRegister(context, intent.getStringExtra(PushServer.EXTRA_VALUE));
        break;
      case PushServer.KIND_CONNECTED:
        onConnected(context, intent.getBooleanExtra(PushServer.EXTRA_VALUE, false));
        break;
      case PushServer.KIND_MESSAGE:
        onMessage(context, (CustomMessage) intent.getSerializableExtra(PushServer.EXTRA_PAYLOAD));
        break;
      case PushServer.KIND_NOTIFICATION_ARRIVED:
        onNotifyMessageArrived(
            context, (NotificationMessage) intent.getSerializableExtra(PushServer.EXTRA_PAYLOAD));
        break;
      case PushServer.KIND_NOTIFICATION_OPENED:
        onNotifyMessageOpened(
            context, (NotificationMessage) intent.getSerializableExtra(PushServer.EXTRA_PAYLOAD));
        break;
      default:
        break;
    }
  }

  public void onRegister(Context context, String registrationId) {}

  public void onConnected(Context context, boolean isConnected) {}

  public void onMessage(Context context, CustomMessage customMessage) {}

  public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

  public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

  public void onCommandResult(Context context, CmdMessage cmdMessage) {}
}
