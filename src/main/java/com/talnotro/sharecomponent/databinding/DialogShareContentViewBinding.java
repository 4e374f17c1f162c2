/*
 * Binds the dialog_share_content_view layout, which carries the same seven child ids, with the
 * same view types, as the dialog_share layout bound by DialogShareBinding. inflate creates the
 * view tree and forwards its root to bind. bind looks the children up one by one and throws at the
 * first absent id; otherwise it wraps them in an instance whose public final fields give direct
 * access to each view.
 */
package com.talnotro.sharecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnotro.sharecomponent.R;

import tech.evmeto.base.widget.EchoTextView;

/**
 * 分享列表
 */
public final class DialogShareContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupShareBusiness;

  @NonNull
  public final RecyclerView rvDialogShareItems;

  @NonNull
  public final View shareBusinessDivider;

  @NonNull
  public final RecyclerView shareBusinessRv;

  @NonNull
  public final EchoTextView shareBusinessTitle;

  @NonNull
  public final EchoTextView tvDialogShareCancel;

  @NonNull
  public final View vDialogShareLine;

  /**
   * Only bind calls this constructor, so every field is set from a successful lookup and none is
   * null.
   */
  private DialogShareContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupShareBusiness, @NonNull RecyclerView rvDialogShareItems,
      @NonNull View shareBusinessDivider, @NonNull RecyclerView shareBusinessRv,
      @NonNull EchoTextView shareBusinessTitle, @NonNull EchoTextView tvDialogShareCancel,
      @NonNull View vDialogShareLine) {
    this.rootView = rootView;
    this.groupShareBusiness = groupShareBusiness;
    this.rvDialogShareItems = rvDialogShareItems;
    this.shareBusinessDivider = shareBusinessDivider;
    this.shareBusinessRv = shareBusinessRv;
    this.shareBusinessTitle = shareBusinessTitle;
    this.tvDialogShareCancel = tvDialogShareCancel;
    this.vDialogShareLine = vDialogShareLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout's root rather than the
    // parent. When attachToParent is true the root is added here instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareContentViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the fields. Any null result leaves this block through
    // break, with id still naming that view.
    missingId: {
      id = R.id.groupShareBusiness;
      Group groupShareBusiness = ViewBindings.findChildViewById(rootView, id);
      if (groupShareBusiness == null) {
        break missingId;
      }

      id = R.id.rvDialogShareItems;
      RecyclerView rvDialogShareItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogShareItems == null) {
        break missingId;
      }

      id = R.id.shareBusinessDivider;
      View shareBusinessDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareBusinessDivider == null) {
        break missingId;
      }

      id = R.id.shareBusinessRv;
      RecyclerView shareBusinessRv = ViewBindings.findChildViewById(rootView, id);
      if (shareBusinessRv == null) {
        break missingId;
      }

      id = R.id.shareBusinessTitle;
      EchoTextView shareBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogShareCancel;
      EchoTextView tvDialogShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareCancel == null) {
        break missingId;
      }

      id = R.id.vDialogShareLine;
      View vDialogShareLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogShareLine == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with a ClassCastException when bind is handed a root of
      // another type.
      return new DialogShareContentViewBinding((ConstraintLayout) rootView, groupShareBusiness,
          rvDialogShareItems, shareBusinessDivider, shareBusinessRv, shareBusinessTitle,
          tvDialogShareCancel, vDialogShareLine);
    }
    // For example, if the layout lacked tvDialogShareCancel, the five lookups before it would
    // succeed and the sixth would return null. The message built here would name the
    // tvDialogShareCancel entry, and vDialogShareLine would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
