// Stand-in for DSBridge-Android (wendu.dsbridge), which no registry here serves.
// How an asynchronous @JavascriptInterface method answers the page's dsBridge.call: complete
// ends the call (with or without a value), setProgressData sends a value and keeps it open.
package wendu.dsbridge;

public interface CompletionHandler<T> {
  void complete(T retValue);

  void complete();

  void setProgressData(T value);
}
