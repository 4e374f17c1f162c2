// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// A plain FrameLayout with getDelegate() for a rounded GradientDrawable background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusFrameLayout extends FrameLayout {
  private RadiusViewDelegate delegate;

  public RadiusFrameLayout(Context context) {
    super(context);
  }

  public RadiusFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RadiusViewDelegate getDelegate() {
    // Created on first use: a subclass may reach it from a method the super constructor calls.
    if (delegate == null) delegate = new RadiusViewDelegate(this);
    return delegate;
  }
}
