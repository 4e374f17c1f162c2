/*
 * Binds the dialog_echo_loading layout: a Lottie animation view and a loading text under a
 * ConstraintLayout root. inflate builds the layout, and bind finds both children by ID, failing
 * with the first missing one named. The root is stored twice, once behind getRoot and once as the
 * public rootView field.
 */
package tech.evmeto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tech.evmeto.base.R;

public final class DialogEchoLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lavDialogLoadingAnimation;

  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Same object as root, exposed as a public field so callers can reach the root without getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogEchoLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView lavDialogLoadingAnimation,
      @NonNull AppCompatTextView loadingText, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.lavDialogLoadingAnimation = lavDialogLoadingAnimation;
    this.loadingText = loadingText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEchoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEchoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so layout params come from the
    // parent while attaching is left to the flag below. A null parent with the flag set fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_echo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEchoLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lavDialogLoadingAnimation;
      LottieAnimationView lavDialogLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavDialogLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingText;
      AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The constructor's first and last arguments are both casts of this same rootView, so root
      // and rootView never differ.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new DialogEchoLoadingBinding((ConstraintLayout) rootView, lavDialogLoadingAnimation,
          loadingText, rootView_);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
