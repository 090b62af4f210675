package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

/** Stand-in (LargeImageView, not served): where a LargeImageView_LU reads its image from. */
public interface BitmapDecoderFactory {
    /** Decodes the image, scaled down by sampleSize (a power of two); null when it can't. */
    Bitmap decode(int sampleSize);

    /** Width and height of the whole image, or null when it can't be read. */
    int[] getImageSize();
}
