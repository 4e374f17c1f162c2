/*
 * Binds the dialog_share layout, whose ConstraintLayout root holds a Group, two RecyclerViews, a
 * title, a cancel text and two divider views. inflate builds the tree from the layout and passes
 * its root to bind. bind resolves all seven child ids in declaration order and constructs the
 * binding only if every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. The instance keeps the root privately and exposes each child through a public final field.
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
public final class DialogShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns the layout's own root type rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes the visibility of all the
   * views it references together.
   */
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

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupShareBusiness,
      @NonNull RecyclerView rvDialogShareItems, @NonNull View shareBusinessDivider,
      @NonNull RecyclerView shareBusinessRv, @NonNull EchoTextView shareBusinessTitle,
      @NonNull EchoTextView tvDialogShareCancel, @NonNull View vDialogShareLine) {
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
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the
    // returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the root itself rather than the parent.
    // The addView below gives the same result when attachToParent is true, but it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block before the return, so the code after the block
    // runs only when a view is absent.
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

      return new DialogShareBinding((ConstraintLayout) rootView, groupShareBusiness,
          rvDialogShareItems, shareBusinessDivider, shareBusinessRv, shareBusinessTitle,
          tvDialogShareCancel, vDialogShareLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, an absent divider is reported as the shareBusinessDivider entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
