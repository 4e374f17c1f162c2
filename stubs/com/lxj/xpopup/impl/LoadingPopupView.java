// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// A centred loading popup whose body is the layout given to the constructor (a spinner built in
// code when that id is 0).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
  private final int bindLayoutId;

  public LoadingPopupView(Context context, int bindLayoutId) {
    super(context);
    this.bindLayoutId = bindLayoutId;
  }

  @Override
  protected int getImplLayoutId() {
    return bindLayoutId;
  }

  @Override
  protected View createImplView() {
    return new ProgressBar(getContext());
  }
}
