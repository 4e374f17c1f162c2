/*
 * Wraps the empty-picture layout, a LinearLayout root with no child views exposed, so bind has
 * nothing to look up and only validates and casts the root.
 */
package tech.evmeto.tensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.evmeto.tensor.R;

public final class PictureEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PictureEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching the view. addView below attaches it
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.picture_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PictureEmptyBinding((LinearLayout) rootView);
  }
}
