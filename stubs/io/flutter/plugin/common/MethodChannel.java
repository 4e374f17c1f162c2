// Stand-in for the Flutter engine (io.flutter), which no registry here serves: a named channel on a
// BinaryMessenger. Dart->native calls reach the handler set here; invokeMethod sends native->Dart calls.
package io.flutter.plugin.common;

public class MethodChannel {
  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    if (messenger == null) throw new IllegalArgumentException("messenger is null");
    if (name == null) throw new IllegalArgumentException("name is null");
    this.messenger = messenger;
    this.name = name;
  }

  /** Sets (or, with null, removes) the native handler for calls coming from the Dart side. */
  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setNativeHandler(name, handler);
  }

  public void invokeMethod(String method, Object arguments) {
    invokeMethod(method, arguments, null);
  }

  /** Sends a call to the Dart side; the Dart side's reply (if any) goes to callback. */
  public void invokeMethod(String method, Object arguments, Result callback) {
    messenger.sendToDart(name, new MethodCall(method, arguments), callback);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }
}
