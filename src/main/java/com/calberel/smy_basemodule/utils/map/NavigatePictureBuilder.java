/*
 * Static factory that picks the INavigatePicture implementation for a scenic area. getObj3 builds
 * one drawn inside a RelativeLayout, using floor data and an optional indoor guide URL. getObj2
 * builds one on an AMap MapView, with an optional leader-drive picture URL. Every argument is
 * passed unchanged to the chosen constructor.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.List;

public class NavigatePictureBuilder {

    public static INavigatePicture getObj3(Activity activity, int provinceId, int cityId, RelativeLayout ll_image_map, List<FloorBean> mFloorDatas,boolean isShowIndoorGuide, String indoorGuideUrl, ScenicDetailBean scenicDetail, BaseViewModel baseViewModel) {
        return new PlaneNavigetePicture(activity,provinceId, cityId,  ll_image_map, mFloorDatas,isShowIndoorGuide,indoorGuideUrl, scenicDetail, baseViewModel);
    }

    public static INavigatePicture getObj2(Activity activity, int provinceId, int cityId, MapView myAmapView, ScenicDetailBean scenicDetail,boolean isLeaderDrive,
                                           String leaderDrivePictureUrl) {
        return new MapNavigetePicture(activity, provinceId, cityId, myAmapView, scenicDetail,isLeaderDrive,leaderDrivePictureUrl);

    }
}
