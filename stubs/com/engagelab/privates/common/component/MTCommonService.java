// Stand-in for the EngageLab MTPush SDK (com.engagelab.privates), which no registry here serves; a
// push server is a host these machines lack. The SDK's service that the app subclasses
// (UserService) and declares in its manifest. With no server connection to hold, it binds to
// nothing.
package com.engagelab.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MTCommonService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
