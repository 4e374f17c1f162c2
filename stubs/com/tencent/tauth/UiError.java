// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry here serves; its shares need
// the QQ app, which these machines lack. The error handed to IUiListener.onError.
package com.tencent.tauth;

public class UiError {
  public int errorCode;
  public String errorMessage;

  public UiError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }
}
