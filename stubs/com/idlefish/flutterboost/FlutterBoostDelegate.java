// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: the app's
// router that FlutterBoost asks to open native pages and Flutter pages.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
  void pushNativeRoute(FlutterBoostRouteOptions options);

  void pushFlutterRoute(FlutterBoostRouteOptions options);
}
