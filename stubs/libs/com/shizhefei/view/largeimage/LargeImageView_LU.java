package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

/**
 * Stand-in for the app's fork of LargeImageView (not served): shows a picture that can be
 * zoomed with two fingers or a double tap and moved with one finger; a single tap is a click.
 * The picture starts fitted into the view (the natural scale). Scales count screen pixels per
 * picture pixel and stay between the hook's minimum and maximum (by default the natural scale
 * and four times it). The scale text view, if set, shows the current scale in percent.
 * Pictures from a factory are decoded whole, halved as often as needed to keep the longer side
 * within MAX_DECODED_SIDE pixels (the original decodes tiles instead).
 */
public class LargeImageView_LU extends View {

    private static final int MAX_DECODED_SIDE = 4096;

    /** Gives the zoom limits for a picture of the given size. */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight, float naturalScale);

        float getMaxScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight, float naturalScale);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private Bitmap bitmap;
    private int sampleSize = 1;
    private int imageWidth;
    private int imageHeight;
    private float scale;
    private float offsetX;
    private float offsetY;
    private boolean placed;
    private TextView tvScale;
    private CriticalScaleValueHook hook;

    public LargeImageView_LU(Context context) {
        this(context, null);
    }

    public LargeImageView_LU(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView_LU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                offsetX -= dx;
                offsetY -= dy;
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float natural = naturalScale();
                zoomTo(scale < natural * 1.5f ? natural * 2 : natural, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setTvScale(TextView tvScale) {
        this.tvScale = tvScale;
        showScale();
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        this.hook = hook;
    }

    public void setImage(BitmapDecoderFactory factory) {
        int[] size = factory == null ? null : factory.getImageSize();
        if (size == null) {
            setBitmap(null, 1, 0, 0);
            return;
        }
        int sample = 1;
        while (Math.max(size[0], size[1]) / sample > MAX_DECODED_SIDE) {
            sample *= 2;
        }
        setBitmap(factory.decode(sample), sample, size[0], size[1]);
    }

    public void setImage(Bitmap bitmap) {
        setBitmap(bitmap, 1, bitmap == null ? 0 : bitmap.getWidth(), bitmap == null ? 0 : bitmap.getHeight());
    }

    /** Drops the picture; the view shows nothing until the next setImage. */
    public void recycle() {
        setBitmap(null, 1, 0, 0);
    }

    private void setBitmap(Bitmap bitmap, int sampleSize, int width, int height) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
        this.imageWidth = bitmap == null ? 0 : width;
        this.imageHeight = bitmap == null ? 0 : height;
        placed = false;
        placePicture();
        invalidate();
    }

    private float naturalScale() {
        if (imageWidth == 0 || imageHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
    }

    private float minScale() {
        float natural = naturalScale();
        return hook == null ? natural : hook.getMinScale(this, imageWidth, imageHeight, natural);
    }

    private float maxScale() {
        float natural = naturalScale();
        return hook == null ? natural * 4 : hook.getMaxScale(this, imageWidth, imageHeight, natural);
    }

    /** Fits the picture into the view once both sizes are known. */
    private void placePicture() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        placed = true;
        scale = naturalScale();
        offsetX = (getWidth() - imageWidth * scale) / 2f;
        offsetY = (getHeight() - imageHeight * scale) / 2f;
        applyMatrix();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        float clamped = Math.max(minScale(), Math.min(maxScale(), newScale));
        // keep the picture point under the focus where it is
        offsetX = focusX - (focusX - offsetX) * clamped / scale;
        offsetY = focusY - (focusY - offsetY) * clamped / scale;
        scale = clamped;
        applyMatrix();
    }

    /** Centres the picture on an axis where it is smaller than the view, else keeps it covering the view. */
    private void applyMatrix() {
        float w = imageWidth * scale;
        float h = imageHeight * scale;
        offsetX = w <= getWidth() ? (getWidth() - w) / 2f : Math.min(0, Math.max(getWidth() - w, offsetX));
        offsetY = h <= getHeight() ? (getHeight() - h) / 2f : Math.min(0, Math.max(getHeight() - h, offsetY));
        matrix.reset();
        matrix.postScale(scale * sampleSize, scale * sampleSize);
        matrix.postTranslate(offsetX, offsetY);
        showScale();
        invalidate();
    }

    private void showScale() {
        if (tvScale != null && bitmap != null) {
            tvScale.setText(Math.round(scale * 100) + "%");
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placed = false;
        placePicture();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}
