// Stand-in for the Flutter engine (io.flutter), which no registry here serves: the engine's plugin
// registry. The app only reads engine.plugins, so it has no members.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {}
