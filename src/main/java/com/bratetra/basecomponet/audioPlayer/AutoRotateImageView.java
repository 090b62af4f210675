/*
 * Rotates the view through one ObjectAnimator on its rotation property. start() builds it on the
 * first call and resumes or restarts it later; stop() pauses it in place.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image (the track's cover) that turns slowly while start()ed and halts where it is on stop().
 */
public class AutoRotateImageView extends AppCompatImageView {
    private ObjectAnimator animator;

    public AutoRotateImageView(Context context) {
        super(context);
    }

    public AutoRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The first call builds the animator: one full turn every 10 seconds at constant speed,
        // repeated without end.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(10000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null) animator.pause();
    }
}
