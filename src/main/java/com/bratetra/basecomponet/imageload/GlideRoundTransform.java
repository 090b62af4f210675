/*
 * Glide bitmap transformation that center-crops an image to the requested size and then paints it
 * into a bitmap with rounded corners. The corner radius is given in dp and converted to pixels
 * once, at construction.
 */
package com.bratetra.basecomponet.imageload;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
 
    /**
     * Corner radius in pixels for this instance.
     */
    private float radius = 0f;
 
    public GlideRoundTransform(int pix) {
        super();
        // Uses the system display density: 8 at density 3.0 gives a 24px radius.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        radius = pix * scale;
    }
 
    @Override protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }
 
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Filling a rounded rectangle with a shader of the source clips the image to that shape,
        // and antialiasing smooths the curved edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
 
    public String getId() {
        // For example, a 24px radius gives the class name followed by 24.
        return GlideRoundTransform.class.getName() + Math.round(radius);
    }
 
    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
