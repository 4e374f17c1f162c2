// Stand-in for jp.wasabeef.transformers:glide (BlurTransformation), which no registry here serves.
// Scales the image down by `sampling` and blurs it with the stack blur of the served
// glide-transformations (FastBlur, plain Java), as the library does when RenderScript is absent.
package jp.wasabeef.transformers.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class BlurTransformation extends BitmapTransformation {
  private static final String ID = "jp.wasabeef.transformers.glide.BlurTransformation.1";

  private final int radius;
  private final int sampling;

  public BlurTransformation(Context context, int radius) {
    this(context, radius, 1);
  }

  public BlurTransformation(Context context, int radius, int sampling) {
    this.radius = radius;
    this.sampling = Math.max(1, sampling);
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    int width = Math.max(1, toTransform.getWidth() / sampling);
    int height = Math.max(1, toTransform.getHeight() / sampling);
    Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.scale(1f / sampling, 1f / sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    canvas.drawBitmap(toTransform, 0, 0, paint);
    return FastBlur.blur(bitmap, radius, true);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
        && ((BlurTransformation) o).sampling == sampling;
  }

  @Override
  public int hashCode() {
    return ID.hashCode() + radius * 1000 + sampling * 10;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
  }
}
