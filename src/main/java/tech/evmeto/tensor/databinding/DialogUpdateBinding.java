/*
 * Binds the update dialog layout, a ConstraintLayout root whose confirm button, cancel container,
 * cancel icon and three text views (title, description and tips) are exposed as non-null final
 * fields. inflate creates the tree and passes it to bind. bind finds the six children by id one at
 * a time and constructs the binding only once all of them are found. Callers reach the views
 * through these fields after inflate or bind returns, and getRoot gives the top view to place on
 * screen.
 */
package tech.evmeto.tensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.evmeto.tensor.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdateDialogConfirm;

  @NonNull
  public final ConstraintLayout clUpdateDialogCancel;

  @NonNull
  public final AppCompatImageView ivUpdateDialogCancel;

  @NonNull
  public final AppCompatTextView tvUpdateDialogDesc;

  @NonNull
  public final AppCompatTextView tvUpdateDialogTips;

  @NonNull
  public final AppCompatTextView tvUpdateDialogTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdateDialogConfirm,
      @NonNull ConstraintLayout clUpdateDialogCancel,
      @NonNull AppCompatImageView ivUpdateDialogCancel,
      @NonNull AppCompatTextView tvUpdateDialogDesc, @NonNull AppCompatTextView tvUpdateDialogTips,
      @NonNull AppCompatTextView tvUpdateDialogTitle) {
    this.rootView = rootView;
    this.btnUpdateDialogConfirm = btnUpdateDialogConfirm;
    this.clUpdateDialogCancel = clUpdateDialogCancel;
    this.ivUpdateDialogCancel = ivUpdateDialogCancel;
    this.tvUpdateDialogDesc = tvUpdateDialogDesc;
    this.tvUpdateDialogTips = tvUpdateDialogTips;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is left to the
    // explicit addView, so it happens just when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing.
    int id;
    // Lookups run in field order: button, cancel container, cancel icon, description, tips, title.
    // The first null breaks out with id still set to that view, so later views are not searched.
    // For example, if the tips view is absent, id is tv_update_dialog_tips when control leaves the
    // block.
    missingId: {
      id = R.id.btn_update_dialog_confirm;
      AppCompatButton btnUpdateDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateDialogConfirm == null) {
        break missingId;
      }

      id = R.id.cl_update_dialog_cancel;
      ConstraintLayout clUpdateDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateDialogCancel == null) {
        break missingId;
      }

      id = R.id.iv_update_dialog_cancel;
      AppCompatImageView ivUpdateDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_desc;
      AppCompatTextView tvUpdateDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_tips;
      AppCompatTextView tvUpdateDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_update_dialog_title;
      AppCompatTextView tvUpdateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDialogTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all six lookups succeed.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnUpdateDialogConfirm,
          clUpdateDialogCancel, ivUpdateDialogCancel, tvUpdateDialogDesc, tvUpdateDialogTips,
          tvUpdateDialogTitle);
    }
    // Reached only through a break. The resource name turns the numeric id into readable form,
    // e.g. tech.evmeto.tensor:id/tv_update_dialog_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
