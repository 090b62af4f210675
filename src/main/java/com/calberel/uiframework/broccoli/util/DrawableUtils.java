package com.calberel.uiframework.broccoli.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Drawables for placeholders.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * A rectangle of the colour with corners of the given radius (px).
     */
    public static Drawable createRectangleDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
