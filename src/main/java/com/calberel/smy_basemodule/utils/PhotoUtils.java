/*
 * Collects geotagged images from the device's MediaStore and filters them by distance from a
 * scenic point. getPhotoLocation serves from the static localPhotoBeans cache when it has entries.
 * Otherwise it walks the MediaStore cursor, reads GPS from EXIF when the media columns hold 0,0,
 * stores every geotagged photo in the cache and returns those within radius metres, or all of them
 * when flag 1 is passed. Scan progress is posted on EventBus for each readable row. isInScenic is
 * the shared distance test, also used by PhotoCompareAsyncTask. setStop(true) ends a running scan
 * and empties the cache. getPhotoLocation2 only logs each image's columns.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bratetra.basecomponet.common.bean.LocalPhotoBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.eventbean.ScanPhotoPercentEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoUtils {
    private static final String[] THUMBNAIL_PROJECTION = {MediaStore.Images.ImageColumns.DATA};
    /**
     * Checked once per cursor row in getPhotoLocation, so a stop takes effect at the next row.
     */
    boolean isStop = false;
    /**
     * Projection for getPhotoLocation; columns are looked up by name with getColumnIndex, so their
     * order here does not matter.
     */
    public static final String[] SELECTIMAGES = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.LATITUDE,
            MediaStore.Images.ImageColumns.LONGITUDE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DISPLAY_NAME
    };
    /**
     * Static cache shared by every instance; it holds all geotagged photos from the last full
     * scan, regardless of distance, so later calls can filter it for other scenic points.
     */
    public static List<LocalPhotoBean> localPhotoBeans = new ArrayList<>();

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    /**
     * Only the first element of flag_ matters: 1 disables the radius filter, and any other value
     * or no argument keeps it.
     */
    public List<PhotoInfoBean> getPhotoLocation(Activity activity, double scenicLat, double scenicLng, double radius, int... flag_) {
        int fromMoreClock = 0;
        if (flag_.length > 0 && flag_[0] == 1) {
            fromMoreClock = 1;
        }
        List<PhotoInfoBean> list = new ArrayList<>();
        double photoLat, photoLng;
        //判断内存中是否有经纬度和日期，如果有就直接返回，不再占用时间去扫描，也不再写入
        if (localPhotoBeans != null && localPhotoBeans.size() > 0) {
            for (LocalPhotoBean localPhotoBean : localPhotoBeans) {
                //判断是不是小于半径距离，小于的话才去添加
                if (fromMoreClock == 1 || isInScenic(localPhotoBean.getLatitude(), localPhotoBean.getLongitude(), scenicLat, scenicLng, radius)) {
                    PhotoInfoBean photoInfoBean = new PhotoInfoBean();
                    photoInfoBean.setLatitude(localPhotoBean.getLatitude());
                    photoInfoBean.setLongitude(localPhotoBean.getLongitude());
                    photoInfoBean.setDate(localPhotoBean.getDate_taken());
                    photoInfoBean.setPath(localPhotoBean.getPath());
                    photoInfoBean.setName(localPhotoBean.getName());
                    photoInfoBean.setDateAdded(localPhotoBean.getDateAdded());
                    list.add(photoInfoBean);
                }
            }
            return list;
        }

        ContentResolver cr = activity.getContentResolver();
        // No selection or sort order, so every external image is visited in provider order.
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, SELECTIMAGES, null, null, null);
        if (cursor != null) {
            int position = 0;
            try {
            while (cursor.moveToNext()) {
                if (isStop()) {
                    // Clearing here drops the partial results, so the next call rescans instead of
                    // trusting an incomplete cache.
                    localPhotoBeans.clear();
                    break;
                }
                cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                //判断路径是否存在：
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                // Rows whose file is missing or unreadable are skipped before position is
                // incremented, so the progress count can end below the total.
                File file = new File(path);
                if (!file.exists() || !file.canRead()) {
                    continue;
                }

                float latitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE));
                float longitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE));
                long date_taken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                //媒体库中没有经纬度时，从EXIF中解析
                if (latitude == 0 && longitude == 0) {
                    // An IOException while reading EXIF is printed and the photo keeps 0,0, which
                    // excludes it below.
                    try {
                        ExifInterface exifInterface = new ExifInterface(path);
                        String gpsLatitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                        String gpsLongitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);

                        if (!TextUtils.isEmpty(gpsLatitude) && !TextUtils.isEmpty(gpsLongitude)) {
                            // EXIF GPS values are rational triples such as "39/1,54/1,2700/100";
                            // after the replace and split this gives six parts, so du=39, fen=54
                            // and miao=27.
                            gpsLatitude = gpsLatitude.replace("/", ",");
                            gpsLongitude = gpsLongitude.replace("/", ",");
                            String[] latitudeParts = gpsLatitude.split(",");
                            String[] longitudeParts = gpsLongitude.split(",");

                            float du = 0f;
                            float fen = 0;
                            float miao = 0;
                            float du2 = 0f;
                            float fen2 = 0;
                            float miao2 = 0;
                            // Missing parts leave the matching component at 0, so a value with
                            // only degrees still converts.
                            if (latitudeParts.length >= 2) {
                                du = Float.parseFloat(latitudeParts[0]) / Float.parseFloat(latitudeParts[1]);
                            }
                            if (latitudeParts.length >= 4) {
                                fen = Float.parseFloat(latitudeParts[2]) / Float.parseFloat(latitudeParts[3]);
                            }

                            if (latitudeParts.length >= 6) {
                                miao = Float.parseFloat(latitudeParts[4]) / Float.parseFloat(latitudeParts[5]);
                            }

                            // Combines degrees, minutes and seconds; for the example above, 39 +
                            // 54/60 + 27/3600 = 39.9075.
                            float latitude_temp = du + (fen / 60) + (miao / 3600);


                            if (longitudeParts.length >= 2) {
                                du2 = Float.parseFloat(longitudeParts[0]) / Float.parseFloat(longitudeParts[1]);
                            }
                            if (longitudeParts.length >= 4) {
                                fen2 = Float.parseFloat(longitudeParts[2]) / Float.parseFloat(longitudeParts[3]);
                            }

                            if (longitudeParts.length >= 6) {
                                miao2 = Float.parseFloat(longitudeParts[4]) / Float.parseFloat(longitudeParts[5]);
                            }

                            float longitude_temp = du2 + (fen2 / 60) + (miao2 / 3600);

                            // A reference of "S" or "W" makes the value negative; any other
                            // reference, or none, keeps it positive.
                            latitude = "S".equals(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)) ? -latitude_temp : latitude_temp;
                            longitude = "W".equals(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)) ? -longitude_temp : longitude_temp;

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }


                // Counts every readable file, with or without coordinates, for the progress event.
                position++;
                // Only latitude is tested, so a photo whose latitude is exactly 0 is treated as
                // having no location.
                if (latitude != 0) {
                    //已经有经纬度的情况下去封装，并保存位置信息
                    LocalPhotoBean localPhotoBean = new LocalPhotoBean();
                    localPhotoBean.setDate_taken(date_taken);
                    localPhotoBean.setLatitude(latitude);
                    localPhotoBean.setLongitude(longitude);
                    localPhotoBean.setName(name);
                    localPhotoBean.setPath(path);
                    localPhotoBean.setDateAdded(dateAdded);
                    // Cached before the distance test, so the cache holds photos outside this
                    // radius as well.
                    localPhotoBeans.add(localPhotoBean);

                    //判断图片是否在景区范围内，在内的话就进行数据保存
                    photoLat = (double) latitude;
                    photoLng = (double) longitude;
                    LatLng photoPoint = new LatLng(photoLat, photoLng);
                    LatLng scenicPoint = new LatLng(scenicLat, scenicLng);
                    // AMapUtils returns the straight-line distance in metres, so radius must be
                    // given in metres.
                    float distance = AMapUtils.calculateLineDistance(photoPoint, scenicPoint);

                    if (fromMoreClock == 1 || distance <= radius) {
                        //组装成PhotoInfoBean
                        PhotoInfoBean photoInfoBean = new PhotoInfoBean();
                        photoInfoBean.setLatitude((double) latitude);
                        photoInfoBean.setLongitude((double) longitude);
                        photoInfoBean.setDate(date_taken);
                        photoInfoBean.setName(name);
                        photoInfoBean.setPath(path);
                        photoInfoBean.setDateAdded(dateAdded);
                        list.add(photoInfoBean);

                    }
                }

                //通过EvenBus发送扫描进度给展示页。
                try {
                    // Posted once for each readable row; total is the cursor's full row count,
                    // which includes rows skipped for missing files.
                    ScanPhotoPercentEvent event = new ScanPhotoPercentEvent();
                    event.setCurrent(position);
                    event.setTotal(cursor.getCount());
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            } finally {
                // Runs on a normal end, on the stop break and on any exception, so the cursor is
                // always released.
                cursor.close();
            }
        }

        return list;

    }

    /**
     * The bound is inclusive: a photo 500 m away with a radius of 500 counts as inside.
     */
    public boolean isInScenic(double photoLat, double photoLng, double scenicLat, double scenicLng, double radius) {
        LatLng photoPoint = new LatLng(photoLat, photoLng);
        LatLng scenicPoint = new LatLng(scenicLat, scenicLng);
        float distance = AMapUtils.calculateLineDistance(photoPoint, scenicPoint);
        if (distance <= radius) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queries all columns and logs each readable image under a numbered tag, then logs how many
     * were found; nothing is returned or cached.
     */
    public void getPhotoLocation2(Activity activity) {
        ContentResolver cr = activity.getContentResolver();
        // 查询全部列，日志中用到的标题、修改时间和大小不在SELECTIMAGES中
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        int i = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));

                File file = new File(path);
                if (!file.exists() || !file.canRead()) {
                    continue;
                }

                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE));
                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                long dateModify = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                float latitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE));
                float longitude = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                // Incremented only for readable files, so the final count excludes skipped rows.
                i++;
                Log.d("PhotoUU" + i, "onCreate: path:-------" + path + "\nname:-------" + name + "            title:------" + title + "     addDate:----" + dateAdded + "\nmodifyDate:-" + dateModify + "\nlatitude:---" + latitude + "    longitude:--" + longitude + "       size:-------" + size);


            }
            cursor.close();
        }
        Log.e("PhotoUUNum", i + "");
    }

}
