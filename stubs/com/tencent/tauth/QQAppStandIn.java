// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves; its shares need
// the QQ app, which these machines lack. Not an SDK class: the stand-in's names and the test hooks
// that play the QQ app. QQ counts as installed when the package manager knows QQ_PACKAGE or a test
// calls setInstalled(true); otherwise every share ends at once in onError(ERROR_QQ_NOT_INSTALLED).
// While QQ is "installed", a share waits, and answerComplete / answerCancel / answerError return
// the QQ app's answer to the activity that shared (its onActivityResult), as the system would.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class QQAppStandIn {
  public static final String QQ_PACKAGE = "com.tencent.mobileqq";
  public static final String ACTION_SHARE = "com.tencent.tauth.local.SHARE";
  public static final int REQUEST_QQ_SHARE = 0x5101;
  public static final int REQUEST_QZONE_SHARE = 0x5102;
  public static final String SHARE_TO_QQ = "shareToQQ";
  public static final String SHARE_TO_QZONE = "shareToQzone";
  public static final String PUBLISH_TO_QZONE = "publishToQzone";

  public static final int ERROR_UNKNOWN = -6;
  public static final int ERROR_QQ_NOT_INSTALLED = -5;
  public static final int ERROR_PERMISSION_NOT_GRANTED = -4;
  public static final int ERROR_BAD_PARAMS = -3;
  public static final int ERROR_BAD_RESPONSE = -2;

  static final String EXTRA_KIND = "kind";
  static final String EXTRA_APP_ID = "app_id";
  static final String EXTRA_AUTHORITY = "authority";
  static final String EXTRA_PARAMS = "params";
  static final String EXTRA_ANSWER = "answer";
  static final String EXTRA_RESPONSE = "response";
  static final String EXTRA_ERROR_CODE = "error_code";
  static final String EXTRA_ERROR_MESSAGE = "error_message";
  static final String ANSWER_COMPLETE = "complete";
  static final String ANSWER_CANCEL = "cancel";
  static final String ANSWER_ERROR = "error";

  private static volatile boolean installed;
  private static WeakReference<Activity> pendingActivity;
  private static int pendingRequestCode;
  private static String lastKind;

  private QQAppStandIn() {}

  /** Test hook: QQ counts as installed (true) or follows the package manager (false). */
  public static void setInstalled(boolean isInstalled) {
    installed = isInstalled;
  }

  /** Kind of the last share that reached the QQ app (SHARE_TO_QQ ...), or null. */
  public static synchronized String lastShareKind() {
    return lastKind;
  }

  /** Test hook: QQ reports the waiting share done, with this JSON answer ("{}" when null). */
  public static boolean answerComplete(String responseJson) {
    return answer(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ANSWER, ANSWER_COMPLETE)
        .putExtra(EXTRA_RESPONSE, responseJson == null ? "{}" : responseJson));
  }

  /** Test hook: the person cancels the waiting share in QQ. */
  public static boolean answerCancel() {
    return answer(Activity.RESULT_CANCELED, new Intent().putExtra(EXTRA_ANSWER, ANSWER_CANCEL));
  }

  /** Test hook: QQ reports the waiting share failed. */
  public static boolean answerError(int code, String message) {
    return answer(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ANSWER, ANSWER_ERROR)
        .putExtra(EXTRA_ERROR_CODE, code).putExtra(EXTRA_ERROR_MESSAGE, message));
  }

  static boolean isInstalled(Context context) {
    if (installed) return true;
    try {
      context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  static synchronized void started(Activity activity, int requestCode, String kind) {
    pendingActivity = new WeakReference<>(activity);
    pendingRequestCode = requestCode;
    lastKind = kind;
  }

  static synchronized void finished(int requestCode) {
    if (requestCode == pendingRequestCode) {
      pendingActivity = null;
      pendingRequestCode = 0;
    }
  }

  /**
   * Returns the answer to the activity that is waiting for it, through its onActivityResult.
   * False when no share is waiting or its activity is gone.
   */
  private static boolean answer(int resultCode, Intent data) {
    Activity activity;
    int requestCode;
    synchronized (QQAppStandIn.class) {
      activity = pendingActivity == null ? null : pendingActivity.get();
      requestCode = pendingRequestCode;
      pendingActivity = null;
      pendingRequestCode = 0;
    }
    if (activity == null || activity.isDestroyed()) return false;
    try {
      Method m = Activity.class.getDeclaredMethod(
          "onActivityResult", int.class, int.class, Intent.class);
      m.setAccessible(true);
      m.invoke(activity, requestCode, resultCode, data);
      return true;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot deliver the QQ answer", e);
    }
  }
}
