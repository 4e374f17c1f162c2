// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// A plain LinearLayout; the app only places it in layouts.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
  public RadiusLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
