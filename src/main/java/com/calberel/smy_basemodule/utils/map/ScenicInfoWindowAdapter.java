/*
 * Builds AMap marker info windows. getInfoWindow returns null, so AMap asks getInfoContents for
 * the inner view. A ScenicPointData marker gets a plain text view with its name. Any other marker
 * is treated as a spot, and the inflated layout is filled from its first broadcast point:
 * thumbnail, name, audio length and an optional VR button that opens WebActivity.
 */
package com.calberel.smy_basemodule.utils.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

public class ScenicInfoWindowAdapter implements AMap.InfoWindowAdapter {
    /**
     * Must be an Activity, because the VR click casts it to open WebActivity.
     */
    private Context context;
    private MainImageLoader imageLoader;
    ScenicDetailBean scenicDetailBean;

    public ScenicInfoWindowAdapter(Context context, ScenicDetailBean scenicDetailBean) {
        this.context = context;
        imageLoader = new MainImageLoader(context, ScenicInfoWindowAdapter.class.getName());
        this.scenicDetailBean = scenicDetailBean;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        //如果要定制化infoWindow 则调用此方法
        return null;
    }

    /***
     * 展示info窗口
     */
    @Override
    public View getInfoContents(Marker marker) {
        //可以取到marker对应的对象
        if (marker.getObject() instanceof MarkersBean.ScenicPointData) {
            MarkersBean.ScenicPointData scenicPointData = (MarkersBean.ScenicPointData)marker.getObject();
            TextView textView=new TextView(context);
            textView.setText(scenicPointData.getName());
            return textView;
        }else{
            LayoutInflater inflater = LayoutInflater.from(context);
            // Any object that is not ScenicPointData is assumed to be a ScenicSpotsBean, and
            // another type throws ClassCastException here. A null object passes the cast and is
            // handled by the spot != null checks.
            final ScenicSpotsBean spot = (ScenicSpotsBean) marker.getObject();

            // Inflated without a parent because AMap places the returned view itself.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_info_window, null);
            // Only the first broadcast point is used; without one the thumbnail keeps its layout
            // default.
            if (imageLoader != null && spot != null && spot.getBroadcast_points() != null && spot.getBroadcast_points().size() > 0) {
                imageLoader.displayImage(spot.getBroadcast_points().get(0).getIcon_url(), (ImageView) view.findViewById(R.id.iv_thumbnail));
            }

            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

            TextView tv_duration = (TextView) view.findViewById(R.id.tv_duration);

            TextView tv_vr = (TextView) view.findViewById(R.id.tv_vr);
            if (spot != null && spot.getBroadcast_points() != null && spot.getBroadcast_points().size() > 0) {
                // A null first point leaves name and duration unset, and the VR lookup below then
                // fails inside its try, leaving tv_vr as the layout defines it.
                if (spot.getBroadcast_points().get(0) != null) {
                    tv_name.setText(spot.getBroadcast_points().get(0).getName());
                    try {
                        tv_duration.setText(spot.getBroadcast_points().get(0).getAudio_time_str());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // VR appears only for a non-null, non-empty URL; INVISIBLE rather than GONE
                    // keeps the row's space.
                    if (spot.getBroadcast_points().get(0).getQj_url() != null && !spot.getBroadcast_points().get(0).getQj_url().equals("")) {
                        tv_vr.setVisibility(View.VISIBLE);
                        tv_vr.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The URL is read again when clicked, with an empty string and 0
                                // as the other arguments.
                                WebActivity.open((Activity)context, "", spot.getBroadcast_points().get(0).getQj_url(), 0);
                            }
                        });
                    } else {
                        tv_vr.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A spot with no broadcast points shows name and duration as laid out and hides
                // the VR button.
                tv_vr.setVisibility(View.INVISIBLE);
            }
            return view;
        }
    }

}
