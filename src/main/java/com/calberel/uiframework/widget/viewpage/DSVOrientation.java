package com.calberel.uiframework.widget.viewpage;

/**
 * The direction in which a {@link DiscreteRecyclerView} pages.
 */
public enum DSVOrientation {
    HORIZONTAL,
    VERTICAL
}
