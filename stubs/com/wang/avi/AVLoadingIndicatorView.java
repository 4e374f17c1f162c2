// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves.
// The app only places it in layouts (dialog_rotate_loading*.xml), so this is a View that draws a
// dot going round a circle while it is visible and attached, redrawing about every 16 ms.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
  private static final long TURN_MS = 1000;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.GRAY);
  }

  /** The angle, in degrees, at which the dot is drawn now. */
  private float getAngle() {
    return (SystemClock.uptimeMillis() % TURN_MS) * 360f / TURN_MS;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int w = getWidth() - getPaddingLeft() - getPaddingRight();
    int h = getHeight() - getPaddingTop() - getPaddingBottom();
    float size = Math.min(w, h);
    if (size <= 0) return;
    float dot = size / 8f;
    float orbit = size / 2f - dot;
    double rad = Math.toRadians(getAngle());
    float cx = getPaddingLeft() + w / 2f + (float) (orbit * Math.sin(rad));
    float cy = getPaddingTop() + h / 2f - (float) (orbit * Math.cos(rad));
    canvas.drawCircle(cx, cy, dot, paint);
    if (isShown() && isAttachedToWindow()) postInvalidateDelayed(16);
  }
}
