package com.bratetra.basecomponet.imageload;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the chosen corners of a picture (glide-transformations' transformation).
 */
public class RoundedCornersTransformationNew extends RoundedCornersTransformation {
    public RoundedCornersTransformationNew(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
