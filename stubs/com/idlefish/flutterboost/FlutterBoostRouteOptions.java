// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: what a route
// push carries (page name, arguments, request code, container id). Pushes come from the Dart side,
// which does not run here, so nothing builds one.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
  private final String pageName;
  private final Map<String, Object> arguments;
  private final int requestCode;
  private final String uniqueId;

  private FlutterBoostRouteOptions(
      String pageName, Map<String, Object> arguments, int requestCode, String uniqueId) {
    this.pageName = pageName;
    this.arguments = arguments;
    this.requestCode = requestCode;
    this.uniqueId = uniqueId;
  }

  public String pageName() {
    return pageName;
  }

  public Map<String, Object> arguments() {
    return arguments;
  }

  public int requestCode() {
    return requestCode;
  }

  public String uniqueId() {
    return uniqueId;
  }
}
