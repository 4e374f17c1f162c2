// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: what a route
// push carries (page name, arguments, request code, container id), built with Builder.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
  private final String pageName;
  private final Map<String, Object> arguments;
  private final int requestCode;
  private final String uniqueId;

  private FlutterBoostRouteOptions(Builder b) {
    pageName = b.pageName;
    arguments = b.arguments;
    requestCode = b.requestCode;
    uniqueId = b.uniqueId;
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

  @Override
  public String toString() {
    return "RouteOptions(" + pageName + ", " + arguments + ", requestCode=" + requestCode + ", uniqueId=" + uniqueId + ")";
  }

  public static class Builder {
    private String pageName;
    private Map<String, Object> arguments;
    private int requestCode;
    private String uniqueId;

    public Builder pageName(String pageName) {
      this.pageName = pageName;
      return this;
    }

    public Builder arguments(Map<String, Object> arguments) {
      this.arguments = arguments;
      return this;
    }

    public Builder requestCode(int requestCode) {
      this.requestCode = requestCode;
      return this;
    }

    public Builder uniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }

    public FlutterBoostRouteOptions build() {
      return new FlutterBoostRouteOptions(this);
    }
  }
}
