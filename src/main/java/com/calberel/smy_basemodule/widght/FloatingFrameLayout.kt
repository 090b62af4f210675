/*
 * A FrameLayout whose constructors only pass through to the platform ones. It takes every gesture
 * away from its children from the first event, so touches go to its own onTouchEvent.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class FloatingFrameLayout : FrameLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    // Intercepts every touch event so children never receive them
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
