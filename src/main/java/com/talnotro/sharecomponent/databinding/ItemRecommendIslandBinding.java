/*
 * Binds the item_recommend_island layout, a ConstraintLayout with two image views and a title
 * text. inflate turns the layout into views and hands the root to bind. bind finds ivIcon,
 * ivSelectBg and tvTitle in that order, then either returns a binding holding them or throws for
 * the first one absent.
 */
package com.talnotro.sharecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnotro.sharecomponent.R;

import tech.evmeto.base.widget.EchoTextView;

public final class ItemRecommendIslandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final EchoTextView tvTitle;

  private ItemRecommendIslandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelectBg, @NonNull EchoTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelectBg = ivSelectBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendIslandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendIslandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_island, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendIslandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id pointing at
    // the absent view.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectBg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EchoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendIslandBinding((ConstraintLayout) rootView, ivIcon, ivSelectBg,
          tvTitle);
    }
    // For example, with ivIcon present but ivSelectBg absent, tvTitle is never looked up and the
    // message names ivSelectBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
