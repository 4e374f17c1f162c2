// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// A centred loading popup whose body is the layout given to the constructor.
package com.lxj.xpopup.impl;

import android.content.Context;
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
}
