// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves; its shares need
// the QQ app, which these machines lack. The listener a share answers through (ShareActivity's
// QQResultListener).
package com.tencent.tauth;

public interface IUiListener {
  /** The share went through; response is the QQ app's answer as an org.json.JSONObject. */
  void onComplete(Object response);

  void onError(UiError error);

  void onCancel();
}
