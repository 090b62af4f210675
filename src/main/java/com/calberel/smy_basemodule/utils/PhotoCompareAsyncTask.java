/*
 * Finds, off the main thread, the scenic spots that contain at least one of the given photo
 * locations. The constructor takes the photos and candidate spots. doInBackground tests every
 * photo against every spot through PhotoUtils.isInScenic, using each spot's own radius, and
 * collects each matching spot once. onPostExecute hands the list to the IDealDATA listener and
 * caches it in ScenicMMKV. setiDealDATA must be called before the task finishes, or the result is
 * neither delivered nor saved.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多打卡-通过图片比对获取周边景区
 */
public class PhotoCompareAsyncTask extends AsyncTask<Integer, String, ArrayList<MoreClockScenicBean>> {
    double scenicLat;
    double scenicLng;
    double radius;//景区的半径
    Activity activity;
    IDealDATA iDealDATA;
    PhotoUtils photoUtil;

    int mFromMoreClock = 0;

    List<MoreClockScenicBean> allScenicList = new ArrayList<>();
    List<PhotoInfoBean> photoResult = new ArrayList<>();
    ArrayList<MoreClockScenicBean> resultScenicList = new ArrayList<>();

    public PhotoCompareAsyncTask(PhotoUtils photoUtil, Activity activity, List<PhotoInfoBean> photoResult, List<MoreClockScenicBean> allScenicList) {
        this.activity = activity;
        this.photoUtil = photoUtil;
        this.photoResult = photoResult;
        this.allScenicList = allScenicList;
    }


    @Override
    protected ArrayList<MoreClockScenicBean> doInBackground(Integer... integers) {
        // If either list is null or empty, the loops are skipped and an empty list is returned.
        if (photoResult != null && photoResult.size() > 0 && allScenicList != null && allScenicList.size() > 0) {
            for (PhotoInfoBean photoInfoBean : photoResult) {
                for (MoreClockScenicBean moreClockScenicBean : allScenicList) {
                    //判断周边景区的自己中有没有有该照片,有的话就要添加，并且剔除重复的
                    if (photoUtil.isInScenic(photoInfoBean.getLatitude(), photoInfoBean.getLongitude(), moreClockScenicBean.getLat(), moreClockScenicBean.getLng(), moreClockScenicBean.getRadius())) {
                        // Deduplication relies on MoreClockScenicBean equality; if photos A and B
                        // both fall inside spot S, S is added only when A is checked.
                        if (!resultScenicList.contains(moreClockScenicBean)) {
                            resultScenicList.add(moreClockScenicBean);
                        }
                    }
                }
            }
        }
        return resultScenicList;
    }

    @Override
    protected void onPostExecute(ArrayList<MoreClockScenicBean> list) {
        // Without a listener the cache write is skipped as well, since it sits inside this check.
        if (iDealDATA != null) {
            iDealDATA.onFinish(list);
            if (list != null) {
                MoreClockListEntity entity = new MoreClockListEntity();
                entity.setItems(list);
                // doInBackground never returns null, so an empty result is also saved under this
                // key.
                ScenicMMKV.get().saveObject("MoreClockListEntity_", entity);
            }
        }
    }

    public IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    public interface IDealDATA {
        void onFinish(ArrayList<MoreClockScenicBean> list);
    }


}
