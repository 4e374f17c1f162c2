// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// A plain LinearLayout with getDelegate() for a rounded GradientDrawable background.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.aries.ui.view.radius.delegate.RadiusViewDelegate;

public class RadiusLinearLayout extends LinearLayout {
  private RadiusViewDelegate delegate;

  public RadiusLinearLayout(Context context) {
    super(context);
  }

  public RadiusLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RadiusViewDelegate getDelegate() {
    // Created on first use: a subclass may reach it from a method the super constructor calls.
    if (delegate == null) delegate = new RadiusViewDelegate(this);
    return delegate;
  }
}
