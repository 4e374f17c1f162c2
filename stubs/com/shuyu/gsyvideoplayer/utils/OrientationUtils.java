// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// Full-screen toggling by rotating the activity: resolveByClick switches the activity's requested
// orientation between portrait and landscape; getScreenType tells which one is current.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
  private final Activity activity;
  private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  private boolean released;

  public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    this.activity = activity;
  }

  public void resolveByClick() {
    if (released) return;
    screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    activity.setRequestedOrientation(screenType);
  }

  public int getScreenType() {
    return screenType;
  }

  public void releaseListener() {
    released = true;
  }
}
