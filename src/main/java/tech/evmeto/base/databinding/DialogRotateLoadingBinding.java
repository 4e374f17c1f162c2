/*
 * Binds the dialog_rotate_loading layout: a CardView root holding an image, a rotating loading
 * indicator and a tip text. inflate builds the layout, and bind looks up the three children by ID
 * in that order. It stops at the first one absent and names it in a NullPointerException.
 */
package tech.evmeto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import tech.evmeto.base.R;
import tech.evmeto.base.widget.EchoImageView;
import tech.evmeto.base.widget.EchoTextView;

public final class DialogRotateLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EchoImageView loadImg;

  @NonNull
  public final AVLoadingIndicatorView loadRotate;

  @NonNull
  public final EchoTextView tvNewUserSettingTip;

  private DialogRotateLoadingBinding(@NonNull CardView rootView, @NonNull EchoImageView loadImg,
      @NonNull AVLoadingIndicatorView loadRotate, @NonNull EchoTextView tvNewUserSettingTip) {
    this.rootView = rootView;
    this.loadImg = loadImg;
    this.loadRotate = loadRotate;
    this.tvNewUserSettingTip = tvNewUserSettingTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRotateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRotateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // When attachToParent is true the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_rotate_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRotateLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.loadImg;
      EchoImageView loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }

      // The field names are camel-case forms of the snake_case IDs load_rotate and
      // tv_new_user_setting_tip used in these lookups.
      id = R.id.load_rotate;
      AVLoadingIndicatorView loadRotate = ViewBindings.findChildViewById(rootView, id);
      if (loadRotate == null) {
        break missingId;
      }

      id = R.id.tv_new_user_setting_tip;
      EchoTextView tvNewUserSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserSettingTip == null) {
        break missingId;
      }

      return new DialogRotateLoadingBinding((CardView) rootView, loadImg, loadRotate,
          tvNewUserSettingTip);
    }
    // Example: if load_rotate is missing, id still holds R.id.load_rotate, so the message names
    // that ID and tv_new_user_setting_tip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
