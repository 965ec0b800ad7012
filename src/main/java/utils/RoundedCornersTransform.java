/*
 * Glide transformation that center-crops to the target size, then redraws the result with corners
 * rounded by a fixed radius into a bitmap taken from Glide's pool.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {
    /**
     * Radius in pixels, from the int constructor argument, used for both corner axes.
     */
    private float cornerRadius;

    public RoundedCornersTransform(int radius) {
         this.cornerRadius=radius;
    }

    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null)return null;
        // ARGB_4444 keeps an alpha channel for the transparent corners, using half the memory of
        // ARGB_8888 with fewer colour bits; createBitmap is used if the pool yields nothing.
        Bitmap result = bitmapPool.get(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the source pixel for pixel, and drawRoundRect fills only inside
        // the rounded rectangle, so the corners stay transparent.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // centerCrop first makes the bitmap exactly outWidth by outHeight, so the corners are
        // rounded at the final size.
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
