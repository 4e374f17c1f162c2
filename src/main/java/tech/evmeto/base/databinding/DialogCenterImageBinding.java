/*
 * Binds the dialog_center_image layout. inflate creates it, and bind looks up the close container
 * and then the center image by ID before wrapping them with the ConstraintLayout root. The fields
 * are final and set once, so a binding keeps the view tree it was built from.
 */
package tech.evmeto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.evmeto.base.R;
import tech.evmeto.base.widget.EchoImageView;

public final class DialogCenterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCenterImageDialogClose;

  @NonNull
  public final EchoImageView ivDialogCenterImage;

  private DialogCenterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCenterImageDialogClose, @NonNull EchoImageView ivDialogCenterImage) {
    this.rootView = rootView;
    this.flCenterImageDialogClose = flCenterImageDialogClose;
    this.ivDialogCenterImage = ivDialogCenterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a failed lookup breaks out it still holds
      // that view's ID for the error message. A missing close container stops the search before
      // the image is looked up.
      id = R.id.flCenterImageDialogClose;
      FrameLayout flCenterImageDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (flCenterImageDialogClose == null) {
        break missingId;
      }

      id = R.id.ivDialogCenterImage;
      EchoImageView ivDialogCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCenterImage == null) {
        break missingId;
      }

      return new DialogCenterImageBinding((ConstraintLayout) rootView, flCenterImageDialogClose,
          ivDialogCenterImage);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
