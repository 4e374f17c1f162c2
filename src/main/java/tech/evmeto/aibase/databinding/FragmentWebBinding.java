/*
 * Inflates fragment_web and holds its root LinearLayout, the DWebView, the toolbar and the
 * toolbar's two TextViews. Both inflate overloads lead into bind, which checks the four ids in
 * field order and stops at the first absent one. Only when all four are found does it call the
 * private constructor.
 */
package tech.evmeto.aibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.evmeto.aibase.R;
import wendu.dsbridge.DWebView;

/** Binding for fragment_web: the toolbar (title, share button) over the DSBridge web view. */
public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView mWebView;

  @NonNull
  public final TextView webShare;

  @NonNull
  public final Toolbar webTb;

  @NonNull
  public final TextView webToolbarTitle;

  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull DWebView mWebView,
      @NonNull TextView webShare, @NonNull Toolbar webTb, @NonNull TextView webToolbarTitle) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.webShare = webShare;
    this.webTb = webTb;
    this.webToolbarTitle = webToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout params but returns the root itself, so bind
    // searches the right view. parent.addView then attaches it, which throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the code
    // after it reports exactly which view was missing.
    missingId: {
      id = R.id.mWebView;
      DWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.webShare;
      TextView webShare = ViewBindings.findChildViewById(rootView, id);
      if (webShare == null) {
        break missingId;
      }

      id = R.id.webTb;
      Toolbar webTb = ViewBindings.findChildViewById(rootView, id);
      if (webTb == null) {
        break missingId;
      }

      id = R.id.webToolbarTitle;
      TextView webToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (webToolbarTitle == null) {
        break missingId;
      }

      return new FragmentWebBinding((LinearLayout) rootView, mWebView, webShare, webTb,
          webToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
