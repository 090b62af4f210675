/*
 * Runs one 800 ms ValueAnimator whose value f drives three views at once: both curves draw from
 * nothing to their full length while the icon scales from full size down to nothing. When it ends,
 * the views are hidden and reset, then afterAnimation receives whatever downloadType holds at that
 * moment, which is NOT_DOWNLOAD unless setDownloadType changed it. Any of the three views may be
 * null and is then skipped.
 */
package com.calberel.smy_basemodule.widght.downloadanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * The animation after the download question: both curves draw themselves while the icon shrinks
 * into the download button, then the curves hide and afterAnimation tells which answer
 * (DOWNLOAD_NOW or NOT_DOWNLOAD) was given.
 */
public class DownloadAnimation {
    public static final String DOWNLOAD_NOW = "download_now";
    public static final String NOT_DOWNLOAD = "not_download";
    private static final long DURATION = 800;

    private final BezierPath path1;
    private final BezierPath2 path2;
    private final ImageView icon;
    private String downloadType = NOT_DOWNLOAD;
    private InterfaceFunc interfaceFunc;

    public interface InterfaceFunc {
        void afterAnimation(String type);
    }

    public DownloadAnimation(BezierPath path1, BezierPath2 path2, ImageView icon) {
        this.path1 = path1;
        this.path2 = path2;
        this.icon = icon;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    public void startAnimation() {
        if (icon != null) {
            // Only the icon is made visible here; the curves keep whatever visibility the caller
            // gave them, and they are left GONE after each run.
            icon.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            if (path1 != null) {
                path1.setProgress(f);
            }
            if (path2 != null) {
                path2.setProgress(f);
            }
            if (icon != null) {
                // At f 0.25 the icon is at three quarters of its size.
                icon.setScaleX(1 - f);
                icon.setScaleY(1 - f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (View view : new View[]{path1, path2, icon}) {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        // Scale goes back to 1 so a later run starts the icon at full size rather
                        // than at zero.
                        view.setScaleX(1);
                        view.setScaleY(1);
                    }
                }
                if (path1 != null) {
                    // Resetting progress leaves the curves empty until the next run draws them.
                    path1.setProgress(0);
                }
                if (path2 != null) {
                    path2.setProgress(0);
                }
                if (interfaceFunc != null) {
                    interfaceFunc.afterAnimation(downloadType);
                }
            }
        });
        animator.start();
    }
}
