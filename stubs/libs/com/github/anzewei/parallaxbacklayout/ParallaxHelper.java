/*
 * This stub reads none of the @ParallaxBack values: a drag always starts at the left edge and only
 * the content view is moved, whatever the annotation asks for.
 */
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for ParallaxBackLayout's helper (not served). enableParallaxBack puts a layer
 * between the activity's window and its content: a drag that starts within EDGE_DP of the left
 * edge moves the content with the finger, and letting go past a third of the width (or with a
 * fast fling to the right) finishes the activity; otherwise the content slides back.
 * disableParallaxBack takes the layer out again. The activity behind is not moved (no parallax).
 */
public class ParallaxHelper {

    private static final float EDGE_DP = 24f;

    public static void enableParallaxBack(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) instanceof SwipeBackLayer) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeBackLayer layer = new SwipeBackLayer(activity);
        layer.addView(content);
        decor.addView(layer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void disableParallaxBack(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || !(decor.getChildAt(0) instanceof SwipeBackLayer)) {
            return;
        }
        SwipeBackLayer layer = (SwipeBackLayer) decor.getChildAt(0);
        View content = layer.getChildAt(0);
        layer.removeView(content);
        decor.removeView(layer);
        content.setTranslationX(0);
        decor.addView(content, 0);
    }

    private static class SwipeBackLayer extends FrameLayout {
        private final Activity activity;
        private final float edge;
        private final float minFling;
        private float downX;
        private float lastX;
        private long lastTime;
        private float velocity;
        private boolean dragging;

        SwipeBackLayer(Activity activity) {
            super(activity);
            this.activity = activity;
            Context context = activity;
            edge = EDGE_DP * context.getResources().getDisplayMetrics().density;
            minFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() <= edge) {
                downX = lastX = ev.getX();
                lastTime = ev.getEventTime();
                velocity = 0;
                dragging = true;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragging || getChildCount() == 0) {
                return false;
            }
            View content = getChildAt(0);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    long dt = Math.max(1, ev.getEventTime() - lastTime);
                    velocity = (ev.getX() - lastX) * 1000f / dt;
                    lastX = ev.getX();
                    lastTime = ev.getEventTime();
                    content.setTranslationX(Math.max(0, ev.getX() - downX));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    boolean close = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (content.getTranslationX() > getWidth() / 3f || velocity > minFling);
                    if (close) {
                        content.animate().translationX(getWidth()).setDuration(150).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                                activity.overridePendingTransition(0, 0);
                            }
                        });
                    } else {
                        content.animate().translationX(0).setDuration(150);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
