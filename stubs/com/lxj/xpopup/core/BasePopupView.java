// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// A popup shown for real as an android.app.Dialog (so Robolectric's ShadowDialog sees it). On the
// first show() the popup inflates getInnerLayoutId() into itself (that root is
// getPopupContentView()), calls onCreate() once, and puts itself in the dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
  private Dialog dialog;
  private boolean created;
  private View popupContentView;

  public BasePopupView(Context context) {
    super(context);
  }

  /** The layout inflated as the popup's content; 0 means the subclass builds it. */
  protected int getInnerLayoutId() {
    return 0;
  }

  /** Builds the content view when getInnerLayoutId() is 0. */
  protected View createContentView() {
    return new FrameLayout(getContext());
  }

  /** Called once, after the content is in place and before the popup first appears. */
  protected void onCreate() {
  }

  /** The root of the inflated inner layout (null before the first show()). */
  public View getPopupContentView() {
    return popupContentView;
  }

  private void build() {
    int layoutId = getInnerLayoutId();
    if (layoutId != 0) {
      popupContentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    } else {
      popupContentView = createContentView();
    }
    ViewGroup.LayoutParams params = popupContentView.getLayoutParams();
    if (params == null) {
      params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    addView(popupContentView, params);
    created = true;
    onCreate();
  }

  public BasePopupView show() {
    if (dialog != null && dialog.isShowing()) return this;
    if (!created) build();
    if (dialog == null) {
      dialog = new Dialog(getContext());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(this);
      Window window = dialog.getWindow();
      if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    dialog.show();
    return this;
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) dialog.dismiss();
  }

  public boolean isShow() {
    return dialog != null && dialog.isShowing();
  }
}
