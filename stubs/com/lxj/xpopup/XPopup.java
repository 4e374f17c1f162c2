// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves.
// Entry point: XPopup.Builder(context).asConfirm(title, content, listener) builds a
// ConfirmPopupView; show() on it opens the dialog.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
  private XPopup() {
  }

  public static class Builder {
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
        OnConfirmListener confirmListener) {
      return new ConfirmPopupView(context, title, content, confirmListener);
    }
  }
}
