/*
 * Pairs a highlighted view with the shape used to light it up; both fields are exposed read-only
 * through getters.
 */
package me.samlss.lighter.parameter;

import android.view.View;

import me.samlss.lighter.shape.LighterShape;

@SuppressWarnings("unused")
public class LighterParameter {

    private View highlightedView;
    private LighterShape lighterShape;

    private LighterParameter() {

    }

    public View getHighlightedView() {
        return highlightedView;
    }

    public LighterShape getLighterShape() {
        return lighterShape;
    }
}
