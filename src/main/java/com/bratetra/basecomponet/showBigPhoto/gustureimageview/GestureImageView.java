/*
 * An image view whose pinch gesture changes a zoom level kept between 1x and 4x and applies it
 * through an image matrix. While zoomed, one-finger moves pan that matrix. Touch events go first
 * to the scale detector, whose callback updates scale and matrix. onTouchEvent then pans with the
 * stored last touch point. At 1x the view falls back to fit-centre display, and the next zoom
 * re-seeds the matrix from what is then on screen.
 */
package com.bratetra.basecomponet.showBigPhoto.gustureimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture that zooms with two fingers (1x to 4x) and pans while zoomed.
 */
public class GestureImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current zoom, always within 1 to 4. Exactly 1 means the picture is shown fitted, not through
     * the matrix.
     */
    private float scale = 1f;
    private float lastX, lastY;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the combined zoom, then scales the matrix only by the step actually
                // allowed. For example, at 3.5 with a pinch factor of 1.5, next is 4 and not 5.25,
                // and factor is 4 / 3.5 ≈ 1.14.
                float next = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // Back at 1x the fitted display takes over. The matrix field keeps stale values,
                // but they are replaced on the next zoom-in.
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                    return true;
                }
                // On the first zoom step, copy the matrix that currently fits the picture, so the
                // zoom starts from what is on screen rather than from identity.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning only happens while zoomed, and not during a pinch, so two-finger moves don't
        // also shift the picture.
        if (scale > 1f) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
            }
            // Keeps a parent such as a pager from taking the drag as a swipe while the picture is
            // zoomed.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Updated on every event, including the first touch, so the next move's delta is measured
        // from the latest finger position.
        lastX = event.getX();
        lastY = event.getY();
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
