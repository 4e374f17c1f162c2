// Stand-in for DSBridge-Android (wendu.dsbridge), which no registry here serves.
// Receives the page's answer to DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {
  void onValue(T retValue);
}
