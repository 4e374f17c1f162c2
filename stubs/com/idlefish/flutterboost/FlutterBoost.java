// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: one shared
// engine plus the stack of the app's activities. setup() watches the application's activities;
// currentActivity() is the top one that is not finishing. Events for Flutter and the delegate's
// routes would go to and come from the Dart side, which does not run here.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
  private static final FlutterBoost INSTANCE = new FlutterBoost();

  private Application application;
  private FlutterEngine engine;
  private final List<Activity> stack = new ArrayList<>();
  private final Application.ActivityLifecycleCallbacks tracker = new StackTracker();

  public static FlutterBoost instance() {
    return INSTANCE;
  }

  public interface Callback {
    void onStart(FlutterEngine engine);
  }

  /**
   * Starts a fresh engine, forgets any earlier stack, watches app's activities and hands
   * the engine to callback. Calling it again (e.g. for each test's new Application) starts over.
   */
  public void setup(Application app, FlutterBoostDelegate delegate, Callback callback) {
    if (application != null) application.unregisterActivityLifecycleCallbacks(tracker);
    synchronized (stack) {
      stack.clear();
    }
    this.application = app;
    this.engine = new FlutterEngine(app);
    app.registerActivityLifecycleCallbacks(tracker);
    if (callback != null) callback.onStart(engine);
  }

  /** The shared engine; null before setup. */
  public FlutterEngine getEngine() {
    return engine;
  }

  /** The top activity that is not finishing or destroyed; null when there is none. */
  public Activity currentActivity() {
    synchronized (stack) {
      for (int i = stack.size() - 1; i >= 0; i--) {
        Activity a = stack.get(i);
        if (!a.isFinishing() && !a.isDestroyed()) return a;
      }
      return null;
    }
  }

  /** Sends an event to the Dart side, which does not run here. */
  public void sendEventToFlutter(String key, Map<String, Object> args) {}

  private final class StackTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      synchronized (stack) {
        stack.remove(activity);
        stack.add(activity);
      }
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
      // The activity in front is the top, e.g. the one below after the top one finished.
      synchronized (stack) {
        stack.remove(activity);
        stack.add(activity);
      }
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
      synchronized (stack) {
        stack.remove(activity);
      }
    }
  }
}
