/*
 * Keeps three parallel lists: the registered views and, filled by show(), each view's old
 * background and text colour at the same index. clearAllPlaceholders() restores them pair by pair
 * and then empties all three lists.
 */
package com.bratetra.basecomponet.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading placeholders: show() paints each added view in its placeholder colour (a text's
 * letters are hidden), clearAllPlaceholders() gives the views back their own look.
 */
public class Broccoli {
    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Drawable> backgrounds = new ArrayList<>();
    private final List<Integer> textColors = new ArrayList<>();
    private boolean shown;

    public void addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter p : parameters) {
            // Null parameters and parameters without a view are skipped; adding the same view
            // twice registers it twice.
            if (p != null && p.view != null) placeholders.add(p);
        }
    }

    public void show() {
        // A second show() returns early, so the saved originals are not overwritten by the
        // placeholder look.
        if (shown) return;
        shown = true;
        for (PlaceholderParameter p : placeholders) {
            View v = p.view;
            backgrounds.add(v.getBackground());
            // 0 is stored for non-text views only to keep the indexes aligned with the
            // placeholders list.
            textColors.add(v instanceof TextView ? ((TextView) v).getCurrentTextColor() : 0);
            v.setBackground(new ColorDrawable(p.color));
            // Colour 0 is fully transparent, which hides the letters while the text keeps its
            // size.
            if (v instanceof TextView) ((TextView) v).setTextColor(0);
        }
    }

    public void clearAllPlaceholders() {
        if (shown) {
            // Only views that show() saved are restored; views added after show() are just dropped
            // by the clear below.
            for (int i = 0; i < backgrounds.size(); i++) {
                View v = placeholders.get(i).view;
                v.setBackground(backgrounds.get(i));
                if (v instanceof TextView) ((TextView) v).setTextColor(textColors.get(i));
            }
        }
        shown = false;
        placeholders.clear();
        backgrounds.clear();
        textColors.clear();
    }
}
