// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// A popup whose content is a centred container holding getImplLayoutId() (or the view
// createImplView() builds); that view is getPopupImplView().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
  private View popupImplView;

  public CenterPopupView(Context context) {
    super(context);
  }

  /** The layout put in the centred container; 0 means createImplView() builds it. */
  protected int getImplLayoutId() {
    return 0;
  }

  protected View createImplView() {
    return new FrameLayout(getContext());
  }

  @Override
  protected View createContentView() {
    FrameLayout container = new FrameLayout(getContext());
    container.setLayoutParams(new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    int implId = getImplLayoutId();
    popupImplView = implId != 0
        ? LayoutInflater.from(getContext()).inflate(implId, container, false)
        : createImplView();
    if (popupImplView.getLayoutParams() == null) {
      container.addView(popupImplView, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    } else {
      container.addView(popupImplView);
    }
    return container;
  }

  /** The view made from getImplLayoutId() (null before the first show()). */
  public View getPopupImplView() {
    return popupImplView;
  }
}
