// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// A plain FrameLayout; the app only places it in layouts.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
  public RadiusFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
