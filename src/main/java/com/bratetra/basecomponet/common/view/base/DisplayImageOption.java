/*
 * Builds Universal Image Loader DisplayImageOptions for square, rectangle and circular images,
 * each inside a lock on the class. The square and circle options are built on the first call and
 * the same object is returned afterwards. Both rectangle getters and the green circle getter build
 * a new object on every call, and the rectangle getters also store theirs in the shared
 * rectangleImageOptions field. Every variant caches on disk and uses ImageScaleType.NONE.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.bratetra.basecomponet.R;

public class DisplayImageOption {

    /**
     * Null until the first getSquareImageOptions call. The check and assignment happen inside the
     * class lock, so concurrent first calls build it only once.
     */
    private static DisplayImageOptions squareImageOptions;

    /**
     * 获取方形图片的options配置
     *
     * @return DisplayImageOptions
     */
    public static DisplayImageOptions getSquareImageOptions() {
        synchronized (DisplayImageOption.class) {

            if (squareImageOptions == null) {
                squareImageOptions = new DisplayImageOptions.Builder()
                        // 缓存内存
                        .cacheInMemory(true)
                        // 缓存磁盘
                        .cacheOnDisk(true)
                        .imageScaleType(ImageScaleType.NONE)
                        .build();
            }
        }
        return squareImageOptions;

    }

    private static DisplayImageOptions rectangleImageOptions;

    /**
     * 获取矩形图片的options配置
     *
     * @return DisplayImageOptions
     */
    public static DisplayImageOptions getRectangleImageOptions(int imgLoading, int imgLoadingFailed, int imgLoadingEmpty) {

        // A 0 argument picks the default mipmap. So (0, 0, 0) shows rectangle_loading while
        // loading, and rectangle_loading_failed both on failure and for an empty URI.
        if (imgLoading == 0) {
            imgLoading = R.mipmap.rectangle_loading;
        }
        if (imgLoadingFailed == 0) {
            imgLoadingFailed = R.mipmap.rectangle_loading_failed;
        }
        if (imgLoadingEmpty == 0) {
            imgLoadingEmpty = R.mipmap.rectangle_loading_failed;
        }

        synchronized (DisplayImageOption.class) {

            Builder builder = new Builder();
            builder
                    // 缓存内存
                    .cacheInMemory(true)
                    // 缓存磁盘
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.NONE)
                    .showImageOnFail(imgLoadingFailed)
                    .showImageForEmptyUri(imgLoadingEmpty);
            // Only the loading image can be turned off: passing -1 means no placeholder while
            // loading. A -1 for either of the other two is handed to the builder unchanged.
            if (imgLoading != -1) {
                builder.showImageOnLoading(imgLoading);
            }
            // The field is overwritten on every call, but the value is returned inside the same
            // lock. Each caller therefore gets the options it asked for, not another caller's.
            rectangleImageOptions = builder.build();
            return rectangleImageOptions;
        }

    }


    /**
     * Same caching and scale type as above, but with no loading, failure or empty-URI image.
     */
    public static DisplayImageOptions getRectangleImageOptions() {//两个都不需要，都不显示

        synchronized (DisplayImageOption.class) {
            Builder builder = new Builder();
            builder
                    // 缓存内存
                    .cacheInMemory(true)//设置下载的图片是否缓存在内存中
                    .imageScaleType(ImageScaleType.NONE)
                    .cacheOnDisk(true);//设置下载的图片是否缓存在SD卡中

            rectangleImageOptions = builder.build();
            return rectangleImageOptions;
        }
    }

    private static DisplayImageOptions circleImageOptions;

    /**
     * 获取圆形头像的options配置
     *
     * @return DisplayImageOptions
     */
    public static DisplayImageOptions getCircleImageOptions() {
        synchronized (DisplayImageOption.class) {

            if (circleImageOptions == null) {

                // Memory caching is off for circle images, and bitmaps decode as RGB_565, two
                // bytes per pixel with no alpha. Both failure and an empty URI show
                // head_fail_circle.
                circleImageOptions = new Builder()
                        // 缓存内存
                        .cacheInMemory(false)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        // 缓存磁盘
                        .cacheOnDisk(true)
                        .showImageOnFail(R.mipmap.head_fail_circle)
                        .showImageForEmptyUri(R.mipmap.head_fail_circle)
                        .displayer(new Displayer(0))
                        .imageScaleType(ImageScaleType.NONE)
                        .build();
            }
        }
        return circleImageOptions;

    }

    public static DisplayImageOptions getCircleImageOptionsGreen() {
        synchronized (DisplayImageOption.class) {
            // Built separately from circleImageOptions, so getCircleImageOptions keeps its
            // head_fail_circle placeholders.
            return new Builder()
                    // 缓存内存
                    .cacheInMemory(false)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    // 缓存磁盘
                    .cacheOnDisk(true)
                    .showImageOnFail(R.mipmap.icon_report_error)
                    .showImageForEmptyUri(R.mipmap.icon_report_error)
                    .displayer(new Displayer(0))
                    .imageScaleType(ImageScaleType.NONE)
                    .build();
        }

    }
}
