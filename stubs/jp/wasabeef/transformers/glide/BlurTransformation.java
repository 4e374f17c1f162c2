// Stand-in for jp.wasabeef.transformers:glide (BlurTransformation), which no registry here serves.
// Blurs the image with the stack blur of the served glide-transformations (FastBlur, plain Java), as
// the library does when RenderScript is absent.
package jp.wasabeef.transformers.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class BlurTransformation extends BitmapTransformation {
  private static final String ID = "jp.wasabeef.transformers.glide.BlurTransformation.1";

  private final int radius;

  public BlurTransformation(Context context, int radius) {
    this.radius = radius;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
      int outHeight) {
    Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
    new Canvas(bitmap).drawBitmap(toTransform, 0, 0, null);
    return FastBlur.blur(bitmap, radius, true);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
  }

  @Override
  public int hashCode() {
    return ID.hashCode() + radius * 1000;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
  }
}
