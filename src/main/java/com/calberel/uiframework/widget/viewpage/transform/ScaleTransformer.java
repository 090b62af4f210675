package com.calberel.uiframework.widget.viewpage.transform;

import android.view.View;

/**
 * Scales the items of a {@link com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView} by
 * their distance from the centre: full size in the centre, the minimum scale one item away and
 * beyond.
 */
public class ScaleTransformer {

    private final float minScale;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /**
     * position: the item's offset from the centre in items (0 centred, -1 / 1 the neighbours).
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (1f - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private float minScale = 0.8f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
