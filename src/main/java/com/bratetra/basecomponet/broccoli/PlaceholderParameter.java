package com.bratetra.basecomponet.broccoli;

import android.view.View;

/**
 * One view to cover with a placeholder colour while its data loads.
 */
public class PlaceholderParameter {
    final View view;
    final int color;

    public PlaceholderParameter(View view, int color) {
        this.view = view;
        this.color = color;
    }
}
