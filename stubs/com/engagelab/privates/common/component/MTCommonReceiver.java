// Stand-in for the EngageLab MTPush SDK (com.engagelab.privates), which no registry here serves; a
// push server is a host these machines lack. The SDK delivers its events to the app's subclass of
// this receiver. Here every event comes as a broadcast with action MTPushServer.ACTION, which the
// app's manifest must route to its subclass (intent-filter with that action); onReceive dispatches
// it to the callback the subclass overrides. The base callbacks do nothing.
package com.engagelab.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.engagelab.privates.local.MTPushServer;
import com.engagelab.privates.push.api.CustomMessage;
import com.engagelab.privates.push.api.NotificationMessage;

public class MTCommonReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null || !MTPushServer.ACTION.equals(intent.getAction())) return;
    String kind = intent.getStringExtra(MTPushServer.EXTRA_KIND);
    if (kind == null) return;
    switch (kind) {
      case MTPushServer.KIND_CONNECT_STATUS:
        onConnectStatus(context, intent.getBooleanExtra(MTPushServer.EXTRA_VALUE, false));
        break;
      case MTPushServer.KIND_CUSTOM_MESSAGE:
        onCustomMessage(
            context, (CustomMessage) intent.getSerializableExtra(MTPushServer.EXTRA_PAYLOAD));
        break;
      case MTPushServer.KIND_NOTIFICATION_ARRIVED:
        onNotificationArrived(
            context, (NotificationMessage) intent.getSerializableExtra(MTPushServer.EXTRA_PAYLOAD));
        break;
      case MTPushServer.KIND_NOTIFICATION_CLICKED:
        onNotificationClicked(
            context, (NotificationMessage) intent.getSerializableExtra(MTPushServer.EXTRA_PAYLOAD));
        break;
      default:
        break;
    }
  }

  public void onConnectStatus(Context context, boolean enable) {}

  public void onCustomMessage(Context context, CustomMessage customMessage) {}

  public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {}

  public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {}
}
