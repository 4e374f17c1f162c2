// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// The delegate of the radius text views: setTextColor, which the views' own setTextColor(int)
// overrides call, sets the colour through setTextColor(ColorStateList).
package com.aries.ui.view.radius.delegate;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class RadiusTextViewDelegate {
  private final TextView textView;

  public RadiusTextViewDelegate(TextView view) {
    this.textView = view;
  }

  public RadiusTextViewDelegate setTextColor(int color) {
    textView.setTextColor(ColorStateList.valueOf(color));
    return this;
  }
}
