// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// A plain TextView with getDelegate(), whose setTextColor the app calls.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.aries.ui.view.radius.delegate.RadiusTextViewDelegate;

public class RadiusTextView extends TextView {
  private RadiusTextViewDelegate delegate;

  public RadiusTextView(Context context) {
    super(context);
  }

  public RadiusTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RadiusTextViewDelegate getDelegate() {
    // Created on first use: a subclass may reach it from a method the super constructor calls.
    if (delegate == null) delegate = new RadiusTextViewDelegate(this);
    return delegate;
  }
}
