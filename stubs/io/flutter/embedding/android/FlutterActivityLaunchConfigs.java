// Stand-in for the Flutter engine (io.flutter), which no registry here serves: the launch options of
// a Flutter activity; only the background mode is used.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
  private FlutterActivityLaunchConfigs() {}

  public enum BackgroundMode {
    opaque,
    transparent
  }
}
