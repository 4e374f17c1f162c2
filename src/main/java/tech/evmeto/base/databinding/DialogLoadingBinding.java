/*
 * Binds the dialog_loading layout, with an animation view and a loading text inside a
 * ConstraintLayout. inflate builds the tree and bind checks the animation, then the text, by ID.
 * It throws on the first absent view or returns a binding whose root is reachable via getRoot and
 * the public rootView field alike.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lavDialogLoadingAnimation;

  /**
   * Looked up after the animation, so this view is only checked when the animation exists.
   */
  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Points at the same ConstraintLayout as the private root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogLoadingBinding(@NonNull ConstraintLayout root,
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
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false skips parent layout params and leaves adding the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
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

      // The same root cast a second time. It fills the public rootView field, while the first cast
      // fills root.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new DialogLoadingBinding((ConstraintLayout) rootView, lavDialogLoadingAnimation,
          loadingText, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first ID not found, such as the
    // animation's when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
