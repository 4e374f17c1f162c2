// Stand-in for the Flutter engine (io.flutter), which no registry here serves: one method call on a channel.
// Arguments are passed as the Java objects given (no message codec); argument(key) reads a Map or a JSONObject.
package io.flutter.plugin.common;

import java.util.Map;
import org.json.JSONObject;

public final class MethodCall {
  public final String method;
  public final Object arguments;

  public MethodCall(String method, Object arguments) {
    if (method == null) throw new IllegalArgumentException("method is null");
    this.method = method;
    this.arguments = arguments;
  }

  /** The value under key when the arguments are a Map or a JSONObject; null when there are none. */
  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    if (arguments == null) return null;
    if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
    if (arguments instanceof JSONObject) {
      Object v = ((JSONObject) arguments).opt(key);
      return v == JSONObject.NULL ? null : (T) v;
    }
    throw new ClassCastException("arguments are not a map: " + arguments.getClass().getName());
  }
}
