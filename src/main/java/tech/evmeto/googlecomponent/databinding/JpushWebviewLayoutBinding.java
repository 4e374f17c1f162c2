/*
 * Binds the rich-push web page layout, whose root is a FullScreenView holding a title bar, back
 * button, image, progress bar and WebView. inflate builds and optionally attaches the tree; bind
 * casts the root and looks up six children by id in a fixed order, building the holder only if all
 * are found.
 */
package tech.evmeto.googlecomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.FullScreenView;

import tech.evmeto.googlecomponent.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FullScreenView rootView;

  @NonNull
  public final FullScreenView actionbarLayoutId;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final ImageButton imgRichpushBtnBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar pushPrograssBar;

  @NonNull
  public final RelativeLayout rlRichpushTitleBar;

  @NonNull
  public final TextView tvRichpushTitle;

  private JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
      @NonNull FullScreenView actionbarLayoutId, @NonNull WebView fullWebView,
      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
      @NonNull ProgressBar pushPrograssBar, @NonNull RelativeLayout rlRichpushTitleBar,
      @NonNull TextView tvRichpushTitle) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.fullWebView = fullWebView;
    this.imgRichpushBtnBack = imgRichpushBtnBack;
    this.imgView = imgView;
    this.pushPrograssBar = pushPrograssBar;
    this.rlRichpushTitleBar = rlRichpushTitleBar;
    this.tvRichpushTitle = tvRichpushTitle;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards means the view returned here is the layout
    // root; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first null result exits the block with that id still
    // set; the lookups run fullWebView, imgRichpushBtnBack, imgView, pushPrograssBar,
    // rlRichpushTitleBar, tvRichpushTitle, and only the first missing one is reported even if
    // several are absent.
    int id;
    missingId: {
      // This cast comes before id is first assigned and never breaks out, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      FullScreenView actionbarLayoutId = (FullScreenView) rootView;

      id = R.id.fullWebView;
      WebView fullWebView = ViewBindings.findChildViewById(rootView, id);
      if (fullWebView == null) {
        break missingId;
      }

      id = R.id.imgRichpushBtnBack;
      ImageButton imgRichpushBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRichpushBtnBack == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.pushPrograssBar;
      ProgressBar pushPrograssBar = ViewBindings.findChildViewById(rootView, id);
      if (pushPrograssBar == null) {
        break missingId;
      }

      id = R.id.rlRichpushTitleBar;
      RelativeLayout rlRichpushTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRichpushTitleBar == null) {
        break missingId;
      }

      id = R.id.tvRichpushTitle;
      TextView tvRichpushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRichpushTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and actionbarLayoutId point at
      // the same view.
      return new JpushWebviewLayoutBinding((FullScreenView) rootView, actionbarLayoutId, fullWebView,
          imgRichpushBtnBack, imgView, pushPrograssBar, rlRichpushTitleBar, tvRichpushTitle);
    }
    // Example: if imgView is absent while fullWebView and imgRichpushBtnBack exist, id equals
    // R.id.imgView here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
