/*
 * An immutable group of a view, a drawable and an animation, put together with the nested Builder.
 * Each builder setter returns the builder itself, so calls can be chained.
 */
package com.calberel.uiframework.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

/**
 * How one view looks while its data loads: the drawable shown in its place and an optional
 * animation of it.
 */
public class PlaceholderParameter {

    private final View view;
    private final Drawable drawable;
    private final Animation animation;

    /**
     * Copies the builder's current values. Later setter calls on the same builder do not change a
     * parameter that is already built. Any value never set stays null.
     */
    private PlaceholderParameter(Builder builder) {
        view = builder.view;
        drawable = builder.drawable;
        animation = builder.animation;
    }

    public static class Builder {
        private View view;
        private Drawable drawable;
        private Animation animation;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
