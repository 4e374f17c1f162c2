// Stand-in for UIWidget (com.aries.ui), which no registry here serves.
// Builds the view's background as a GradientDrawable from a fill colour, corner radius and stroke;
// each setter applies it at once. Nothing is applied until a setter is called, so a background
// given in XML (android:background) stays as it is.
package com.aries.ui.view.radius.delegate;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RadiusViewDelegate {
  protected final View view;
  private int backgroundColor;
  private float radius;
  private int strokeColor;
  private int strokeWidth;
  private GradientDrawable drawable;

  public RadiusViewDelegate(View view) {
    this.view = view;
  }

  public RadiusViewDelegate setBackgroundColor(int color) {
    backgroundColor = color;
    return apply();
  }

  /** Corner radius in pixels, for all four corners. */
  public RadiusViewDelegate setRadius(float radius) {
    this.radius = radius;
    return apply();
  }

  public RadiusViewDelegate setStrokeColor(int color) {
    strokeColor = color;
    return apply();
  }

  /** Stroke width in pixels. */
  public RadiusViewDelegate setStrokeWidth(int width) {
    strokeWidth = width;
    return apply();
  }

  private RadiusViewDelegate apply() {
    if (drawable == null) drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setColor(backgroundColor);
    drawable.setCornerRadius(radius);
    drawable.setStroke(strokeWidth, strokeColor);
    view.setBackground(drawable);
    return this;
  }

  /** The drawable the setters built (null before the first setter). */
  public GradientDrawable getBackgroundDrawable() {
    return drawable;
  }
}
