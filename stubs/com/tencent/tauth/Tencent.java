// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves; its shares need
// the QQ app, which these machines lack. The calls ShareActivity makes. A share checks the privacy
// consent flag and its bundle, then hands the request to the QQ app with startActivityForResult;
// when the QQ app is absent (the case here unless a test says otherwise through QQAppStandIn) it
// answers at once with onError, as a share with no QQ app does. The QQ app's answer comes back
// through the activity's onActivityResult, which passes it to onActivityResultData.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
  private static volatile boolean permissionGranted;

  private final String appId;
  private final String authority;

  private Tencent(String appId, String authority) {
    this.appId = appId;
    this.authority = authority;
  }

  /** authority names the app's FileProvider, through which local images are handed to QQ. */
  public static Tencent createInstance(String appId, Context context, String authority) {
    if (appId == null || appId.isEmpty() || context == null) return null;
    return new Tencent(appId, authority);
  }

  /** The user's consent to the SDK's privacy terms; shares fail until it is true. */
  public static void setIsPermissionGranted(boolean granted) {
    permissionGranted = granted;
  }

  public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    share(QQAppStandIn.SHARE_TO_QQ, QQAppStandIn.REQUEST_QQ_SHARE, activity, params, listener);
  }

  public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
    share(QQAppStandIn.SHARE_TO_QZONE, QQAppStandIn.REQUEST_QZONE_SHARE, activity, params, listener);
  }

  public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
    share(QQAppStandIn.PUBLISH_TO_QZONE, QQAppStandIn.REQUEST_QZONE_SHARE, activity, params, listener);
  }

  /**
   * Passes an activity result to the listener when it answers a share request of this SDK.
   * Returns false for any other request code.
   */
  public static boolean onActivityResultData(
      int requestCode, int resultCode, Intent data, IUiListener listener) {
    if (requestCode != QQAppStandIn.REQUEST_QQ_SHARE
        && requestCode != QQAppStandIn.REQUEST_QZONE_SHARE) {
      return false;
    }
    QQAppStandIn.finished(requestCode);
    if (listener == null) return true;
    String answer = data == null ? null : data.getStringExtra(QQAppStandIn.EXTRA_ANSWER);
    if (resultCode != Activity.RESULT_OK || answer == null
        || QQAppStandIn.ANSWER_CANCEL.equals(answer)) {
      listener.onCancel();
    } else if (QQAppStandIn.ANSWER_ERROR.equals(answer)) {
      listener.onError(new UiError(
          data.getIntExtra(QQAppStandIn.EXTRA_ERROR_CODE, QQAppStandIn.ERROR_UNKNOWN),
          data.getStringExtra(QQAppStandIn.EXTRA_ERROR_MESSAGE)));
    } else {
      String response = data.getStringExtra(QQAppStandIn.EXTRA_RESPONSE);
      try {
        listener.onComplete(new JSONObject(response == null || response.isEmpty() ? "{}" : response));
      } catch (JSONException e) {
        listener.onError(new UiError(QQAppStandIn.ERROR_BAD_RESPONSE, "bad response"));
      }
    }
    return true;
  }

  private void share(
      String kind, int requestCode, Activity activity, Bundle params, IUiListener listener) {
    if (listener == null) return;
    if (!permissionGranted) {
      listener.onError(new UiError(QQAppStandIn.ERROR_PERMISSION_NOT_GRANTED,
          "setIsPermissionGranted(true) has not been called"));
      return;
    }
    if (activity == null || params == null) {
      listener.onError(new UiError(QQAppStandIn.ERROR_BAD_PARAMS, "no activity or no params"));
      return;
    }
    if (!QQAppStandIn.isInstalled(activity)) {
      listener.onError(new UiError(QQAppStandIn.ERROR_QQ_NOT_INSTALLED, "QQ is not installed"));
      return;
    }
    Intent intent = new Intent(QQAppStandIn.ACTION_SHARE)
        .setPackage(QQAppStandIn.QQ_PACKAGE)
        .putExtra(QQAppStandIn.EXTRA_KIND, kind)
        .putExtra(QQAppStandIn.EXTRA_APP_ID, appId)
        .putExtra(QQAppStandIn.EXTRA_AUTHORITY, authority)
        .putExtra(QQAppStandIn.EXTRA_PARAMS, new Bundle(params));
    try {
      activity.startActivityForResult(intent, requestCode);
    } catch (ActivityNotFoundException e) {
      listener.onError(new UiError(QQAppStandIn.ERROR_QQ_NOT_INSTALLED, "QQ is not installed"));
      return;
    }
    QQAppStandIn.started(activity, requestCode, kind);
  }
}
