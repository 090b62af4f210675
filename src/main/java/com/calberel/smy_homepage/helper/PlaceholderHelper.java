/*
 * Builds PlaceholderParameter objects that cover a view with a flat light-grey rectangle while its
 * content loads. getParameterAda is the entry point that returns one, while getParameter returns
 * null.
 */
package com.calberel.smy_homepage.helper;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.calberel.uiframework.broccoli.PlaceholderParameter;
import com.calberel.uiframework.broccoli.util.DrawableUtils;

public class PlaceholderHelper {
    /**
     * Public and non-final, so reassigning it changes the color of every placeholder built
     * afterwards.
     */
    public static int placeHolderColor  = Color.parseColor("#F6F6F6");

    private PlaceholderHelper() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * Always returns null, whatever view is passed.
     */
    public static PlaceholderParameter getParameter(View view) {
        return null;
    }

    public static PlaceholderParameter getParameterAda(View view) {
        return getPlaPic(view);
    }

    private static PlaceholderParameter getPlaPic(View view) {
        PlaceholderParameter plaPic = new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5))
                .build();
        return plaPic;
    }


    /**
     * Scales only horizontally, from fromXScale up to full width, pivoting at the view's left
     * edge. REVERSE with INFINITE repeats makes it grow and shrink until cleared. For example,
     * fromXScale 0.5 with 800 ms moves between half and full width over 800 ms each way.
     */
    private static PlaceholderParameter getPla(View view, float fromXScale, float toXScale, long durationMillis) {
        Animation animation = new ScaleAnimation(
                fromXScale, 1f, 1f, 1f);
        animation.setDuration(durationMillis);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        PlaceholderParameter parameter = new PlaceholderParameter.Builder()
                .setView(view)
                .setAnimation(animation)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5))
                .build();

        return parameter;
    }
}
