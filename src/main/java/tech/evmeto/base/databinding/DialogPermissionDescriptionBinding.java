/*
 * Binds the dialog_permission_description layout, a CardView root with one text view. inflate
 * builds the layout, and bind finds the text view by ID, throwing with its resource name if it is
 * absent.
 */
package tech.evmeto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.evmeto.base.R;

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvDialogPermissionDescription;

  private DialogPermissionDescriptionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvDialogPermissionDescription) {
    this.rootView = rootView;
    this.tvDialogPermissionDescription = tvDialogPermissionDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvDialogPermissionDescription;
      AppCompatTextView tvDialogPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPermissionDescription == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with a ClassCastException instead of the
      // missing-ID exception.
      return new DialogPermissionDescriptionBinding((CardView) rootView,
          tvDialogPermissionDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
