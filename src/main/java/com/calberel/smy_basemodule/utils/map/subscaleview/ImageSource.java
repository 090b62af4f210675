package com.calberel.smy_basemodule.utils.map.subscaleview;

/**
 * Where the plane map image comes from, for SubsamplingScaleImageView (hands on to the served
 * subsampling-scale-image-view library).
 */
public final class ImageSource {

    private ImageSource() {
    }

    /**
     * A file path or a URI string.
     */
    public static com.davemorrissey.labs.subscaleview.ImageSource uri(String uri) {
        return com.davemorrissey.labs.subscaleview.ImageSource.uri(uri);
    }
}
