/*
 * Shows one scenic spot on an embedded map with its picture, name and distance, and hands
 * navigation off to an external map app. onCreate reads a ScenicDetailBean from the launching
 * Intent. Only when that bean is present does initMapView create the MapView and place a marker,
 * and fillUI fill the card. The guide button opens a bottom popup whose item position picks which
 * map app receives a route deep link. Map lifecycle calls are forwarded only when aMap is
 * non-null, which holds exactly when initMapView ran, so the MapView is never resumed, paused or
 * destroyed without first having been created.
 */
package com.bratetra.narration.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.calberel.smy_basemodule.utils.map.AMapManager;
import com.calberel.uiframework.widget.CallMapPopWindow;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.narration.R;

import java.io.File;

public class MapGuideActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {

    Activity activity;
    private AMap aMap;
    /**
     * The MapView inside the layout; its onCreate is called only from initMapView.
     */
    private com.amap.api.maps.MapView roadCardMapPic;
    private MainImageLoader imageLoader;
    /**
     * Read once in onCreate; when it is null the map and the card are left unfilled.
     */
    private ScenicDetailBean scenicDetailBean;
    /**
     * Created lazily on the first guide tap and reused afterwards.
     */
    private CallMapPopWindow callMapPopWindow;
    ImageView iv_exit, iv_image;
    TextView tv_title, tv_guide, tv_scenic_name, tv_length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        activity = this;
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        setContentView(R.layout.activity_map_guide);
        scenicDetailBean = (ScenicDetailBean) getIntent().getExtras().getSerializable("scenicDetailBean");
        // initView runs whether or not the bean is present, so the exit button and title are wired
        // in both cases.
        initView();
        if (null != scenicDetailBean) {
            XLog.i("scenicDetailBean", "scenicDetailBean=" + GsonUtils.toJson(scenicDetailBean));
            initMapView(savedInstanceState);
            fillUI();
        }
    }

    /**
     * 填充地图
     */
    private void initMapView(Bundle savedInstanceState) {
        // The MapView needs onCreate with the saved state before getMap and before the lifecycle
        // forwards below.
        roadCardMapPic.onCreate(savedInstanceState);
        aMap = roadCardMapPic.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // Centres on the spot's coordinates at the zoom level carried by the bean.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(scenicDetailBean.getLat(), scenicDetailBean
                .getLng()), scenicDetailBean.getZoom()));

        // The marker icon is drawn from this inflated view; its tv_title is the marker's own
        // label, not the toolbar title field of the same name.
        View markerView = LayoutInflater.from(MapGuideActivity.this)
                .inflate(R.layout.layout_marker, null);
        TextView tv_title = markerView.findViewById(R.id.tv_title);
        if (null != scenicDetailBean && scenicDetailBean.getAddress() != null) {
            tv_title.setText(scenicDetailBean.getAddress());
        }
        MarkerOptions markerOptions = new MarkerOptions().zIndex(1)
                .title(scenicDetailBean.getName())
                .position(new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng()))
                .icon(BitmapDescriptorFactory.fromView(markerView));
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the marker's
        // tip points at the spot.
        markerOptions.anchor(0.5f, 1f);
        aMap.addMarker(markerOptions);
        AMapManager aMapManager = new AMapManager(activity, aMap);

        // Only the exact string "1" counts as inside China; any other value calls showGoogleTile.
        boolean inChin = scenicDetailBean.getIn_china().equals("1");
        if (!inChin) {
            aMapManager.showGoogleTile(aMap, activity);
        }
    }

    private void initView() {
        roadCardMapPic = findViewById(R.id.iv_location_pic);
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("地图导航");
        tv_guide = findViewById(R.id.tv_guide);
        tv_guide.setOnClickListener(this);
        iv_image = findViewById(R.id.iv_image);
        tv_scenic_name = findViewById(R.id.tv_scenic_name);
        tv_length = findViewById(R.id.tv_length);
    }

    private void fillUI() {
        // No picture request is made when the bean has no intro picture id.
        String url = scenicDetailBean.getIntro_pic_id();
        if (url != null)
            imageLoader.displaySquareImageViewRound(url, iv_image, 3);
        tv_scenic_name.setText(scenicDetailBean.getName());

        // A stored coordinate of 0 is treated as no known location, so the distance text is left
        // untouched until both stored values are non-zero.
        if (SharedPreference.getLocationLat() != 0 && SharedPreference.getLocationLng() != 0) {
            // Both positions are turned into strings by concatenation; the result is shown raw
            // with a KM suffix, so 12.3 becomes 距您12.3KM.
            double distance = AMapUtil.getDistance(SharedPreference.getLocationLat() + "",
                    SharedPreference.getLocationLng() + "",
                    scenicDetailBean.getLat() + "",
                    scenicDetailBean.getLng() + "");
            tv_length.setText("距您" + distance + "KM");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_guide) {
            initPopupMapListView();
        }
    }

    private void initPopupMapListView() {
        // The popup and its dismiss listener are built once; later taps reuse the same window.
        if (callMapPopWindow == null) {
            callMapPopWindow = new CallMapPopWindow(this);
            // 设置检测窗口消失时调用
            callMapPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // The click listener is set again on every show, so it always reads the current
        // scenicDetailBean.
        callMapPopWindow.setOnCallMapClickListener(new CallMapPopWindow.OnCallMapClickListener() {
            @Override
            public void setOnItemClick(int position) {
                if (scenicDetailBean == null) {
                    return;
                }
                // Positions 0, 1 and 2 start the Amap, Baidu Maps and Google Maps routes; any
                // other position does nothing.
                switch (position) {
                    case 0:
                        // Each branch checks its target package first and shows a toast instead of
                        // starting an Intent when it is missing.
                        boolean isInstallamap = isAppInstalled("com.autonavi.minimap");
                        if (isInstallamap) {
                            Intent openapp = new Intent();
                            openapp.setAction("android.intent.action.VIEW");
                            openapp.addCategory("android.intent.category.DEFAULT");
                            // Route plan from the user's current position to the spot, with the
                            // destination latitude, longitude and name as query parameters.
                            openapp.setData(Uri.parse("amapuri://route/plan/?sourceApplication=sanmao"
                                            + "&sname=" + "我的位置"
                                            + "&dlat=" + scenicDetailBean.getLat()
                                            + "&dlon=" + scenicDetailBean.getLng()
                                            + "&dname=" + scenicDetailBean.getName()
                                            + "&dev=0&style=2"
                            ));
                            startActivity(openapp);
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装高德地图");
                        }
                        break;
                    case 1:
                        boolean isInstall = isAppInstalled("com.baidu.BaiduMap");
                        if (isInstall) {
                            Intent intent = new Intent();
                            // The direction link carries the destination as
                            // name:<name>|latlng:<lat>,<lng>; no action is set on this Intent.
                            intent.setData(Uri.parse("baidumap://map/direction?"
                                    + "destination=" + "name:" + scenicDetailBean.getName() + "|"
                                    + "latlng:" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng()));
                            startActivity(intent); // 启动调用
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装百度地图");
                        }
                        break;
                    case 2:
                        boolean isInstallgoogleamap = isAppInstalled("com.google.android.apps.maps");
                        if (isInstallgoogleamap) {
                            // google.navigation:q=<lat>,<lng> asks for navigation to the point;
                            // setPackage pins the Intent to Google Maps.
                            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng());
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);
                        } else {
                            ToastUtil.showLongToast(activity, "您还未安装谷歌地图");
                        }
                        break;
                }
            }
        });
        // Shown at the bottom of the view with id root, which must exist in activity_map_guide.
        callMapPopWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Counts a package as installed when PackageManager returns a launch intent for it.
     */
    private boolean isAppInstalled(String packageName) {
        return getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (aMap != null) {
            roadCardMapPic.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) {
            roadCardMapPic.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, the reverse of the onCreate order.
        if (aMap != null) {
            roadCardMapPic.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }
}
