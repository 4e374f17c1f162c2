// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry here serves: the activity
// that hosts one Flutter page. No Flutter view draws here; the page is an empty FrameLayout and the
// page's url, url_param and unique_id are extras of the intent built by CachedEngineIntentBuilder.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostActivity extends Activity {
  public static final String EXTRA_URL = "url";
  public static final String EXTRA_URL_PARAM = "url_param";
  public static final String EXTRA_UNIQUE_ID = "unique_id";
  public static final String EXTRA_BACKGROUND_MODE = "background_mode";
  public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new FrameLayout(this));
  }

  public static class CachedEngineIntentBuilder {
    private final Class<? extends FlutterBoostActivity> activityClass;
    private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode =
        FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    private boolean destroyEngineWithActivity;
    private String uniqueId;
    private String url;
    private HashMap<String, Object> urlParams;

    public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
      this.activityClass = activityClass;
    }

    public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
      this.backgroundMode = mode;
      return this;
    }

    public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
      this.destroyEngineWithActivity = destroy;
      return this;
    }

    public CachedEngineIntentBuilder uniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }

    public CachedEngineIntentBuilder url(String url) {
      this.url = url;
      return this;
    }

    public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
      this.urlParams = params == null ? null : new HashMap<>(params);
      return this;
    }

    /** An explicit intent for the activity class with extras url, url_param (a HashMap), unique_id, background_mode. */
    public Intent build(Context context) {
      Intent intent = new Intent(context, activityClass);
      intent.putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name());
      intent.putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
      if (url != null) intent.putExtra(EXTRA_URL, url);
      if (urlParams != null) intent.putExtra(EXTRA_URL_PARAM, urlParams);
      intent.putExtra(EXTRA_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
      return intent;
    }
  }
}
