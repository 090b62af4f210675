/*
 * Wraps a view in a PlaceholderParameter with the fixed colour #F6F6F6, which is parsed once when
 * the class loads.
 */
package com.bratetra.basecomponet.common.view;

import android.graphics.Color;
import android.view.View;

import com.bratetra.basecomponet.broccoli.PlaceholderParameter;

/**
 * Builds the loading placeholders of the lists' rows.
 */
public class PlaceholderHelper {
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#F6F6F6");

    public static PlaceholderParameter getParameter(View view) {
        return new PlaceholderParameter(view, PLACEHOLDER_COLOR);
    }
}
