/*
 * Inflates activity_web and binds its root LinearLayout and three child views into final fields.
 * Both inflate overloads end in bind, which looks up each required id in turn. It either builds
 * the binding or throws, naming the first id it could not find. The constructor is private, so
 * bind is the only way to get an instance.
 */
package tech.evmeto.aibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.evmeto.aibase.R;

/** Binding for activity_web: the personalised-recommendation row over the web fragment's container. */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPersonalied;

  @NonNull
  public final SwitchCompat switchRecommend;

  @NonNull
  public final FrameLayout webContent;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPersonalied,
      @NonNull SwitchCompat switchRecommend, @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.rlPersonalied = rlPersonalied;
    this.switchRecommend = switchRecommend;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself rather than the parent, while
    // parent still supplies layout params. Adding the root by hand afterwards lets bind search it.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so after a break it names the missing view for
    // the message below.
    missingId: {
      id = R.id.rlPersonalied;
      RelativeLayout rlPersonalied = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalied == null) {
        break missingId;
      }

      id = R.id.switchRecommend;
      SwitchCompat switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.web_content;
      FrameLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, rlPersonalied, switchRecommend,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
