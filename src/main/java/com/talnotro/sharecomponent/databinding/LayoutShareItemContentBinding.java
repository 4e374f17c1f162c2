/*
 * Binds the layout_share_item_content layout, a ConstraintLayout holding an icon and a title.
 * inflate produces the view tree and forwards its root to bind. bind resolves
 * ivShareItemContentIcon and then tvShareItemContentTitle, and builds the binding only when both
 * exist.
 */
package com.talnotro.sharecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnotro.sharecomponent.R;

import tech.evmeto.base.widget.EchoImageView;
import tech.evmeto.base.widget.EchoTextView;

public final class LayoutShareItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EchoImageView, so a view with this id of an incompatible type would fail with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final EchoImageView ivShareItemContentIcon;

  @NonNull
  public final EchoTextView tvShareItemContentTitle;

  private LayoutShareItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EchoImageView ivShareItemContentIcon, @NonNull EchoTextView tvShareItemContentTitle) {
    this.rootView = rootView;
    this.ivShareItemContentIcon = ivShareItemContentIcon;
    this.tvShareItemContentTitle = tvShareItemContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the root is what comes back. It is attached here
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareItemContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block to the throw and skips construction.
    missingId: {
      id = R.id.ivShareItemContentIcon;
      EchoImageView ivShareItemContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareItemContentIcon == null) {
        break missingId;
      }

      id = R.id.tvShareItemContentTitle;
      EchoTextView tvShareItemContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareItemContentTitle == null) {
        break missingId;
      }

      return new LayoutShareItemContentBinding((ConstraintLayout) rootView,
          ivShareItemContentIcon, tvShareItemContentTitle);
    }
    // If the icon is found but the title is not, id holds R.id.tvShareItemContentTitle and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
