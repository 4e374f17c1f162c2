// Stand-in for the Flutter engine (io.flutter), which no registry here serves: the engine's Dart
// executor, here only the holder of the engine's messenger (no Dart code runs).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
  private final BinaryMessenger binaryMessenger = new BinaryMessenger();

  public BinaryMessenger getBinaryMessenger() {
    return binaryMessenger;
  }
}
