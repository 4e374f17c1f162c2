// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// A plain EditText with getDelegate(), whose setTextColor the app calls.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import com.aries.ui.view.radius.delegate.RadiusTextViewDelegate;

public class RadiusEditText extends EditText {
  private RadiusTextViewDelegate delegate;

  public RadiusEditText(Context context) {
    super(context);
  }

  public RadiusEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public RadiusTextViewDelegate getDelegate() {
    // Created on first use: a subclass may reach it from a method the super constructor calls.
    if (delegate == null) delegate = new RadiusTextViewDelegate(this);
    return delegate;
  }
}
