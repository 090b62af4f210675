/*
 * Implements Animation.AnimationListener with empty callbacks, so start, repeat and end trigger
 * nothing.
 */
package com.bratetra.narration.ui.activity

import android.view.animation.Animation

class StampActivityScaleInAnimListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {

    }
}
