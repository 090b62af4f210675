/*
 * Builds Glide requests that load a picture URL into an ImageView, optionally cropped to the view
 * and with rounded corners, and downloads a picture to a file on a new thread. Corner radii arrive
 * in dp and pass through px, which turns them into pixels of at least one. The download reports
 * success through the listener set beforehand with setOnAsyncDownloadImage, and reads that
 * listener only once the download has finished.
 */
package com.bratetra.basecomponet.common.view.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;

/**
 * Loads pictures into image views (through Glide), plain, with rounded corners (radii in dp) or
 * at their own size, and downloads a picture to a file in the background.
 */
public class MainImageLoader {
    public interface OnAsyncDownloadImage {
        void success();
    }

    private final Context context;
    private final String tag;
    private OnAsyncDownloadImage onAsyncDownloadImage;

    public MainImageLoader(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public void displayImage(String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public void displayImageViewNosize(String url, ImageView view) {
        // SIZE_ORIGINAL makes Glide decode the picture at its own pixel size instead of the view's
        // size.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(view);
    }

    public void displayImageViewRound(String url, ImageView view, int radiusDp) {
        Glide.with(context).load(url).transform(new RoundedCorners(px(context, radiusDp))).into(view);
    }

    public void displaySquareImageViewRound(String url, ImageView view, int radiusDp) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped picture
        // that fills the view.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px(context, radiusDp))).into(view);
    }

    /** Rounds each corner on its own: top left, top right, bottom left, bottom right (dp). */
    public void setCustomradiusImage(Context context, String url, ImageView view, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // GranularRoundedCorners takes top left, top right, bottom right, bottom left, so the last
        // two values are passed in that order rather than the parameters' order.
        Glide.with(context).load(url).transform(new CenterCrop(), new GranularRoundedCorners(
                px(context, topLeft), px(context, topRight), px(context, bottomRight), px(context, bottomLeft))).into(view);
    }

    /**
     * Same result as displaySquareImageViewRound, but static and tied to the caller's context
     * instead of the loader's.
     */
    public static void displayImageViewRound_dp3(Context context, String url, ImageView view, int radiusDp) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px(context, radiusDp))).into(view);
    }

    public void setOnAsyncDownloadImage(OnAsyncDownloadImage onAsyncDownloadImage) {
        this.onAsyncDownloadImage = onAsyncDownloadImage;
    }

    /** Downloads url to dir/name on a background thread; success() follows on that thread. */
    public void StartDownloadAsync(final String url, final String dir, final String name) {
        // The listener runs on this worker thread, so a listener that touches views must post to
        // the main thread; on an IOException only a log line is written and success is not called.
        new Thread(() -> {
            try {
                FileUtil.download(url, dir, name);
                if (onAsyncDownloadImage != null) onAsyncDownloadImage.success();
            } catch (IOException e) {
                XLog.e(tag, "download " + url + ": " + e);
            }
        }).start();
    }

    private static int px(Context context, int dp) {
        // Glide's RoundedCorners rejects a radius of zero or less, so the pixel value is raised to
        // at least 1; a radius of 0 dp thus gives 1 px.
        return Math.max(1, DisplayUtil.dip2px(context, dp));
    }
}
