// Stand-in for uCrop (com.yalantis.ucrop) in the form with of(Uri, Uri, ArrayList<String>) that
// PictureSelector's CropFileEngine passes, which no registry here serves.
// The host has no crop screen: start() sends the crop request (source, destination, data source
// and options as extras) with startActivityForResult, which Robolectric records; getOutput reads the
// output uri of a crop screen's answer.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;

public class UCrop {
  public static final int REQUEST_CROP = 609;
  public static final String ACTION_CROP = "com.yalantis.ucrop.action.CROP";
  public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
  public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
  public static final String EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSource";

  private final Intent cropIntent = new Intent(ACTION_CROP);
  private final Bundle cropOptions = new Bundle();

  private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
    cropOptions.putParcelable(EXTRA_INPUT_URI, source);
    cropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    cropOptions.putStringArrayList(EXTRA_DATA_SOURCE,
        dataSource == null ? new ArrayList<>() : new ArrayList<>(dataSource));
  }

  public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
    return new UCrop(source, destination, dataSource);
  }

  public UCrop withOptions(Options options) {
    cropOptions.putAll(options.getOptionBundle());
    return this;
  }

  public void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(cropIntent).putExtras(cropOptions), requestCode);
  }

  public static Uri getOutput(Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  /** Crop settings, kept as extras of the request intent. */
  public static class Options {
    public static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
    public static final String EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
    public static final String EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
    public static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Bundle bundle = new Bundle();

    public Bundle getOptionBundle() {
      return bundle;
    }

    public void setFreeStyleCropEnabled(boolean enabled) {
      bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
    }

    public void setShowCropFrame(boolean show) {
      bundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
    }

    public void setShowCropGrid(boolean show) {
      bundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
    }

    public void setHideBottomControls(boolean hide) {
      bundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
    }

    public void withAspectRatio(float x, float y) {
      bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
      bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
    }
  }
}
