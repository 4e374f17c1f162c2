// Stand-in for the Flutter engine (io.flutter), which no registry here serves: the messenger between
// native code and Dart. No Dart runs here; the host (tests, the start command) plays the Dart side
// through the public methods below. Messages are the Java objects themselves (no codec).
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BinaryMessenger {
  private static final long MAIN_LOOPER_WAIT_MS = 10_000;

  private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new ConcurrentHashMap<>();
  private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new ConcurrentHashMap<>();
  private final List<Invocation> dartInvocations = Collections.synchronizedList(new ArrayList<>());

  // ---- native side (used by MethodChannel) ----

  void setNativeHandler(String channel, MethodChannel.MethodCallHandler handler) {
    if (handler == null) nativeHandlers.remove(channel);
    else nativeHandlers.put(channel, handler);
  }

  /**
   * Records the call, then hands it at once (on the calling thread) to the Dart-side handler of the
   * channel. With no Dart-side handler the callback gets notImplemented(), as a channel with no
   * Dart listener would.
   */
  void sendToDart(String channel, MethodCall call, MethodChannel.Result callback) {
    dartInvocations.add(new Invocation(call.method));
    MethodChannel.Result result = callback != null ? callback : IGNORED;
    MethodChannel.MethodCallHandler handler = dartHandlers.get(channel);
    if (handler == null) {
      result.notImplemented();
      return;
    }
    handler.onMethodCall(call, result);
  }

  private static final MethodChannel.Result IGNORED =
      new MethodChannel.Result() {
        @Override
        public void success(Object r) {}

        @Override
        public void error(String code, String message, Object details) {}

        @Override
        public void notImplemented() {}
      };

  // ---- Dart side (public test hooks) ----

  /**
   * Calls method on the native handler of channel, as Dart's invokeMethod would. The handler runs on
   * the main looper: directly when called from the main thread, otherwise posted there and waited
   * for (up to 10 s; the main looper must be running or being idled meanwhile). The returned Reply
   * holds whatever the handler answers, now or later. With no native handler the reply is
   * notImplemented; a RuntimeException from the handler becomes error("error", message, stack trace).
   */
  public Reply callNative(String channel, String method, Object arguments) {
    final Reply reply = new Reply(channel, method);
    final MethodCall call = new MethodCall(method, arguments);
    Runnable deliver =
        () -> {
          MethodChannel.MethodCallHandler handler = nativeHandlers.get(channel);
          if (handler == null) {
            reply.result.notImplemented();
            return;
          }
          try {
            handler.onMethodCall(call, reply.result);
          } catch (RuntimeException e) {
            if (!reply.isDone()) reply.result.error("error", e.getMessage(), Log.getStackTraceString(e));
          }
        };
    Looper main = Looper.getMainLooper();
    if (main == null || main.isCurrentThread()) {
      deliver.run();
    } else {
      CountDownLatch ran = new CountDownLatch(1);
      new Handler(main)
          .post(
              () -> {
                try {
                  deliver.run();
                } finally {
                  ran.countDown();
                }
              });
      try {
        if (!ran.await(MAIN_LOOPER_WAIT_MS, TimeUnit.MILLISECONDS)) {
          throw new IllegalStateException("main looper did not run " + channel + "#" + method);
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
    return reply;
  }

  /** True when a native handler is set on channel. */
  public boolean hasNativeHandler(String channel) {
    return nativeHandlers.containsKey(channel);
  }

  /** Sets (or, with null, removes) the Dart-side handler that answers native invokeMethod calls on channel. */
  public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
    if (handler == null) dartHandlers.remove(channel);
    else dartHandlers.put(channel, handler);
  }

  /** Every native->Dart invokeMethod so far, oldest first (a copy). */
  public List<Invocation> getDartInvocations() {
    synchronized (dartInvocations) {
      return new ArrayList<>(dartInvocations);
    }
  }

  /** One native->Dart invokeMethod. */
  public static final class Invocation {
    public final String method;

    Invocation(String method) {
      this.method = method;
    }
  }

  /** The native handler's answer to one callNative. */
  public static final class Reply {
    public enum Kind {
      PENDING,
      SUCCESS,
      ERROR,
      NOT_IMPLEMENTED
    }

    private final String channel;
    public final String method;
    private volatile Kind kind = Kind.PENDING;
    private volatile Object value;
    private volatile String errorCode;
    private volatile String errorMessage;

    Reply(String channel, String method) {
      this.channel = channel;
      this.method = method;
    }

    final MethodChannel.Result result =
        new MethodChannel.Result() {
          @Override
          public void success(Object r) {
            finish(Kind.SUCCESS, r, null, null);
          }

          @Override
          public void error(String code, String message, Object details) {
            finish(Kind.ERROR, null, code, message);
          }

          @Override
          public void notImplemented() {
            finish(Kind.NOT_IMPLEMENTED, null, null, null);
          }
        };

    private synchronized void finish(Kind k, Object v, String code, String message) {
      if (kind != Kind.PENDING) {
        throw new IllegalStateException("Reply already submitted for " + channel + "#" + method);
      }
      value = v;
      errorCode = code;
      errorMessage = message;
      kind = k;
    }

    public Kind getKind() {
      return kind;
    }

    public boolean isDone() {
      return kind != Kind.PENDING;
    }

    /** The success value (null unless SUCCESS). */
    public Object getResult() {
      return value;
    }

    public String getErrorCode() {
      return errorCode;
    }

    public String getErrorMessage() {
      return errorMessage;
    }
  }
}
