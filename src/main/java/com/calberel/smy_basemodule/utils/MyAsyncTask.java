package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.bratetra.basecomponet.common.bean.PhotoInfoBean;

import java.util.List;

/**
 * Scans the gallery for photos taken within radius of a place (PhotoUtils.getPhotoLocation) off
 * the main thread and hands the list to iDealDATA. Passing 1 as flag returns every located photo.
 */
public class MyAsyncTask extends AsyncTask<Integer, String, List<PhotoInfoBean>> {
    private final PhotoUtils photoUtil;
    private final Activity activity;
    private final double lat;
    private final double lng;
    private final double radius;
    private final int[] flag;
    private IDealDATA iDealDATA;

    public MyAsyncTask(PhotoUtils photoUtil, Activity activity, double lat, double lng, double radius, int... flag) {
        this.photoUtil = photoUtil;
        this.activity = activity;
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.flag = flag;
    }

    @Override
    protected List<PhotoInfoBean> doInBackground(Integer... integers) {
        return photoUtil.getPhotoLocation(activity, lat, lng, radius, flag);
    }

    @Override
    protected void onPostExecute(List<PhotoInfoBean> list) {
        if (iDealDATA != null) {
            iDealDATA.onFinish(list);
        }
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    public interface IDealDATA {
        void onFinish(List<PhotoInfoBean> list);
    }
}
