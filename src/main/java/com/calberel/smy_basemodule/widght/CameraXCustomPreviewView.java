package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * Transparent layer over the camera preview that turns a tap into a focus point and a pinch into
 * a zoom factor.
 */
public class CameraXCustomPreviewView extends FrameLayout {
    private CustomTouchListener listener;
    private final ScaleGestureDetector scaleDetector;
    private boolean scaled;

    public interface CustomTouchListener {
        void click(float x, float y);

        void zoom(float scaleFactor);
    }

    public CameraXCustomPreviewView(Context context) {
        this(context, null);
    }

    public CameraXCustomPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaled = true;
                if (listener != null) {
                    listener.zoom(detector.getScaleFactor());
                }
                return true;
            }
        });
    }

    public void setCustomTouchListener(CustomTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaled = false;
                break;
            case MotionEvent.ACTION_UP:
                if (!scaled && listener != null) {
                    listener.click(event.getX(), event.getY());
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
