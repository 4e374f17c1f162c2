/*
 * Binds the dialog_post_privacy layout: a ConstraintLayout root holding a cancel text, two privacy
 * option rows, a title and two split line views. inflate creates the view tree and hands it to
 * bind, which looks up the six child ids in a fixed order and builds the binding only once all are
 * found. Callers reach the child views through the public final fields and the root through
 * getRoot.
 */
package com.talnotro.sharecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnotro.sharecomponent.R;

import tech.evmeto.base.widget.EchoTextView;

public final class DialogPostPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EchoTextView cancel;

  @NonNull
  public final LinearLayoutCompat privacyPrivate;

  @NonNull
  public final LinearLayoutCompat privacyPublic;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  private DialogPostPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull EchoTextView cancel,
      @NonNull LinearLayoutCompat privacyPrivate, @NonNull LinearLayoutCompat privacyPublic,
      @NonNull AppCompatTextView shareTitle, @NonNull View splitLine1, @NonNull View splitLine2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.privacyPrivate = privacyPrivate;
    this.privacyPublic = privacyPublic;
    this.shareTitle = shareTitle;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. The view is
    // added below only when attachToParent is true, and in that case parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_post_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.cancel;
      EchoTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.privacyPrivate;
      LinearLayoutCompat privacyPrivate = ViewBindings.findChildViewById(rootView, id);
      if (privacyPrivate == null) {
        break missingId;
      }

      id = R.id.privacyPublic;
      LinearLayoutCompat privacyPublic = ViewBindings.findChildViewById(rootView, id);
      if (privacyPublic == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      AppCompatTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.splitLine1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.splitLine2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of another layout.
      return new DialogPostPrivacyBinding((ConstraintLayout) rootView, cancel, privacyPrivate,
          privacyPublic, shareTitle, splitLine1, splitLine2);
    }
    // Only the first absent view is reported. If cancel and privacyPrivate are found but
    // privacyPublic is not, id still holds R.id.privacyPublic and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
