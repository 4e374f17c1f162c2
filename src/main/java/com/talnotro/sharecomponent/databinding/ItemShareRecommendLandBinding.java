/*
 * Binds the item_share_recommend_land layout: a ConstraintLayout root with an icon image view and
 * a title text. inflate creates the views and passes the root to bind, which requires both child
 * ids to be present and otherwise throws, naming the first one not found.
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

public final class ItemShareRecommendLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIslandIcon;

  @NonNull
  public final EchoTextView tvTitle;

  private ItemShareRecommendLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIslandIcon, @NonNull EchoTextView tvTitle) {
    this.rootView = rootView;
    this.ivIslandIcon = ivIslandIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRecommendLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRecommendLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_recommend_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRecommendLandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // ivIslandIcon is checked before tvTitle, so when neither is present the error names
    // ivIslandIcon.
    missingId: {
      id = R.id.ivIslandIcon;
      ImageView ivIslandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIslandIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EchoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemShareRecommendLandBinding((ConstraintLayout) rootView, ivIslandIcon, tvTitle);
    }
    // getResourceName maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
