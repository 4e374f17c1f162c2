// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: one shared
// engine plus the stack of the app's activities. setup() watches the application's activities;
// currentActivity() is the top one that is not finishing; events sent to Flutter are recorded for
// the host (playing the Dart side) to read. The delegate would be asked by the Dart side, which
// does not run here.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
  private static final FlutterBoost INSTANCE = new FlutterBoost();

  private Application application;
  private FlutterEngine engine;
  private final List<Activity> stack = new ArrayList<>();
  private final List<Event> sentEvents = Collections.synchronizedList(new ArrayList<>());
  private final Application.ActivityLifecycleCallbacks tracker = new StackTracker();

  public static FlutterBoost instance() {
    return INSTANCE;
  }

  public interface Callback {
    void onStart(FlutterEngine engine);
  }

  /**
   * Starts a fresh engine, forgets any earlier stack and events, watches app's activities and hands
   * the engine to callback. Calling it again (e.g. for each test's new Application) starts over.
   */
  public void setup(Application app, FlutterBoostDelegate delegate, Callback callback) {
    if (application != null) application.unregisterActivityLifecycleCallbacks(tracker);
    synchronized (stack) {
      stack.clear();
    }
    sentEvents.clear();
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

  /** The activities alive now, bottom first (a copy). */
  public List<Activity> getActivityStack() {
    synchronized (stack) {
      return new ArrayList<>(stack);
    }
  }

  /** Sends an event to the Dart side; here it is recorded in getSentEvents(). */
  public void sendEventToFlutter(String key, Map<String, Object> args) {
    sentEvents.add(new Event(key, args));
  }

  /** Every event sent to Flutter since setup, oldest first (a copy). */
  public List<Event> getSentEvents() {
    synchronized (sentEvents) {
      return new ArrayList<>(sentEvents);
    }
  }

  /** One sendEventToFlutter call. */
  public static final class Event {
    public final String key;
    public final Map<String, Object> args;

    Event(String key, Map<String, Object> args) {
      this.key = key;
      this.args = args;
    }
  }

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
