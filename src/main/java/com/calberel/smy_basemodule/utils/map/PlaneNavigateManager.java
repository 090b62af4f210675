/*
 * Shows a scenic area's plane map picture inside a host RelativeLayout and places spot and
 * point-of-interest markers on it. The caller builds the manager, then calls setScenicDetailBean,
 * attachPlane and showPlane. showPlane looks for the picture in a local file, then an offline
 * package folder, then an online cache folder, and otherwise downloads it; every path ends in
 * loadScaleImageView. That method rebuilds the host with a progress bar over the image view. When
 * the image loads it adds markers by mode (scenic guide, museum or normal) and removes the bar 600
 * ms later through the handler. Location updates decide whether the user is inside the scenic
 * radius, and cutSpots filters marker groups through the shared MarkersManager.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker;
import com.calberel.smy_basemodule.utils.map.marker.PoisMarker;
import com.calberel.smy_basemodule.utils.map.subscaleview.ImageSource;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlaneNavigateManager implements View.OnClickListener, IPlaneNavigateManager, INavigatePicture {

    /**
     * Host container set by attachPlane; loadScaleImageView and the handler both use it, so
     * attachPlane must run before showPlane.
     */
    private RelativeLayout parentView;
    private Activity activity;
    public SubsamplingScaleImageView subScaleImageView;

    private ScenicDetailBean scenicDetailBean;

    private MarkersManager markersManager;
    private int parentId = 0;
    private int buildingId = 0;
    //是否是馆内景点
    private boolean fromMuseum = false;

    /**
     * Static, so the selected marker is shared by every manager instance; the image click listener
     * reads it to hide a POI tip.
     */
    public static BaseMarker planeSelectMarker;
    private LockMarker.OnLockMarkerClickListener listener;
    /**
     * When true, showPlane uses the tour map picture and onImageLoaded adds no markers.
     */
    boolean isScenicGuide = false;

    private ProgressBar mProgressBar;
    /**
     * Audio list built from the detail bean in setScenicDetailBean and passed to every outdoor
     * spot marker.
     */
    private ArrayList<ExplainAudioBean> scenicAudioList;

    /**
     * Starts at 4, which matches neither state, so isInScenice stays false until the first
     * locationChange.
     */
    private int inScenice = 4; // 1：景点内 2：景点外
    private SubLoadListener subLoadListener;
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the manager; its only job is taking the progress bar out of the host once markers
     * are queued.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            parentView.removeView(mProgressBar);
        }
    };

    public PlaneNavigateManager(Activity activity,int parentId,int buildingId,LockMarker.OnLockMarkerClickListener listener) {
        this.activity = activity;
        Log.i("PlaneNavigateManager","goqkoijo==PlaneNavigateManager=="+parentId);
        this.parentId = parentId;
        this.buildingId = buildingId;

        // The progress bar is built once and re-added by each loadScaleImageView; -1 in addRule is
        // RelativeLayout.TRUE, which centres it.
        mProgressBar = new ProgressBar(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mProgressBar.setLayoutParams(layoutParams);

        subScaleImageView = new SubsamplingScaleImageView(activity);
        markersManager = new MarkersManager();
        this.listener = listener;
        // Tapping anywhere on the map hides the tip of the currently selected marker, but only
        // when that marker is a PoisMarker.
        subScaleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (planeSelectMarker instanceof PoisMarker) {
                    ((PoisMarker) planeSelectMarker).hideTipTV();
                }
            }
        });
    }

    public void setSubLoadListener(SubLoadListener subLoadListener) {
        this.subLoadListener = subLoadListener;
    }

    @Override
    public boolean isInScenice() {
        // Only value 1 counts as inside; 2 and the initial 4 both give false.
        return inScenice == 1;
    }

    @Override
    public void locationChange(BDLocation location, boolean isOffLine) {
        // Needs setScenicDetailBean first, since the bean and its center point are read without
        // null checks.
        CenterPointBean center_point = scenicDetailBean.getCenter_point();
        double center_lat = center_point.getCenter_lat();
        double center_lng = center_point.getCenter_lng();
        // Straight-line distance in metres between the fix and the scenic center; for example, a
        // fix 800 m away with a radius of 500 marks the user outside.
        float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(center_lat, center_lng));
        // A distance exactly equal to the radius counts as inside; the static AMapManager
        // auto-guide flag is set true inside and false outside.
        if (distance > scenicDetailBean.getCenter_point().getLocation_radius()) {
            inScenice = 2;
            AMapManager.isAutoGuide = false;
        } else {
            AMapManager.isAutoGuide = true;
            inScenice = 1;
        }
    }

    public void init() { }

    public ScenicDetailBean getScenicDetailBean() {
        return scenicDetailBean;
    }

    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
        // The audio list is derived here, so a new bean must go through this setter to keep the
        // list in step.
        scenicAudioList = AudioPlayManager.getScenicAudioList(scenicDetailBean,parentId,buildingId);
    }

    /**
     * Returns the plain map picture address, or null when no bean is set; showPlane reads a
     * different getter.
     */
    public String getCacheImageUrl() {
        String plane = null;
        if(scenicDetailBean != null) {
            plane = scenicDetailBean.getMap_pic();
        }
        return plane;
    }

    /**
     * Only keeps the layout; the params argument is not applied here.
     */
    public void attachPlane(RelativeLayout parentLayout, RelativeLayout.LayoutParams params) {
        this.parentView = parentLayout;
    }

    public void showPlane() {
        Log.i("PlaneNavigateManager","sssppplll=="+parentId);
        // A null or empty picture path means nothing is shown and no listener fires.
        String plane = scenicDetailBean.getMap_pic_Real();
        if(isScenicGuide){
            plane = scenicDetailBean.getTour_map_pic();
        }
        if (plane != null && !plane.equals("")) {
            Log.i("PlaneNavigateManager","sssppplll=111="+plane);
            File file1 = new File(plane);
            // First tries the address as a local file path.
            if (file1.exists()) {
                subScaleImageView.setImage(ImageSource.uri(file1.getPath()));
                loadScaleImageView();
            } else {
                final int start = plane.lastIndexOf("/", plane.contains("?") ? plane.indexOf("?") : plane.length());
                int end = plane.length();
                if (plane.contains("?")) {
                    end = plane.indexOf("?");
                }
                final String picName = plane.substring(start, end);
                final String purl = plane.substring(0, end);
                // Downloaded pictures go to a shared online cache folder, which is created on
                // first use.
                final String filePath = activity.getExternalFilesDir("scenics") + "/scenic/online_plane_pic/";
                Log.i("PlaneNavigateManager","sssppplll=222="+filePath);
                File filePic = new File(filePath);
                if (!filePic.exists()) {
                    filePic.mkdirs();
                }
                // The offline package path is keyed by parent id and scenic id and is checked
                // before the online cache, so a package picture is used ahead of an earlier
                // download.
                String offlineMapPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/scenic/" + scenicDetailBean.getId() + "/map/" + picName;
                Log.i("PlaneNavigateManager","sssppplll=333="+offlineMapPath);
                File offlineMapFile = new File(offlineMapPath);
                if (offlineMapFile.exists()) {
                    subScaleImageView.setImage(ImageSource.uri(offlineMapFile.getPath()));
                    loadScaleImageView();
                } else {
                    Log.i("PlaneNavigateManager","nnnnnb==444");
                    File file = new File(filePath + picName);
                    if (file.exists()) {
                        subScaleImageView.setImage(ImageSource.uri(file.getPath()));
                        Log.i("PlaneNavigateManager","gowlalglla==111=="+filePath + picName);
                        Log.i("PlaneNavigateManager","gowlalglla==222=="+file.getPath());
                        loadScaleImageView();
                    } else {
                        Log.i("PlaneNavigateManager","nnnnnb==555");
                        // Downloads into the cache path, so the next call finds the file in the
                        // branch above; the callbacks arrive later, when subScaleImageView may
                        // already be null from recycleiv, which onSuccess checks.
                        LiteHttpUtils.getInstance().executeAsync(new FileRequest(purl, filePath + picName).setHttpListener(new HttpListener<File>() {
                            @Override
                            public void onSuccess(File file, Response<File> response) {
                                super.onSuccess(file, response);
                                if (subScaleImageView == null) {
                                    return;
                                }
                                if(file != null && file.exists()) {
                                    subScaleImageView.setImage(ImageSource.uri(file.getPath()));
                                    loadScaleImageView();
                                }else{
                                    // A success with a missing file is treated like a failure and
                                    // shows the same toast.
                                    ToastUtil.showLongToast(activity, R.string.plane_pic_load_failed);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<File> response) {
                                super.onFailure(e, response);
                                ToastUtil.showLongToast(activity, R.string.plane_pic_load_failed);
                            }
                        }));
                    }
                }
            }
        }
    }

    /**
     * Clears old markers and the old bitmap first, so a repeated call starts from an empty view.
     */
    public void loadScaleImageView(){
        subScaleImageView.cleanAllMarkers();
        subScaleImageView.recycleBitmap();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Drops every child of the host, then adds the bar first and the image at index 0, so the
        // bar is drawn above the map until the handler removes it.
        parentView.removeAllViews();
        parentView.addView(mProgressBar);
        parentView.addView(subScaleImageView, 0, params);
        subScaleImageView.setParentLayout(parentView);
        subScaleImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override public void onReady() { }
            @Override
            public void onImageLoaded() {
                Log.i("PlaneNavigateManager","onImageLoaded");
                // Static flag on PlaneNavigetePicture, set each time a plane image finishes
                // loading.
                PlaneNavigetePicture.loadStatus = true;
                // Guide mode skips markers and only schedules the bar removal; museum mode draws
                // the inside scenics; otherwise the bean's own markers are drawn.
                if(!isScenicGuide) {
                    if (fromMuseum) {
                        addMuseumMarker();
                    } else {
                        addMarkers();
                    }
                } else {
                    handler.sendEmptyMessageDelayed(0,600);
                }
                // Called after markers are added, while the progress bar is still showing.
                if(subLoadListener != null){
                    subLoadListener.onLoaded();
                }
            }
            @Override public void onPreviewLoadError(Exception e) { }
            @Override public void onImageLoadError(Exception e) { }
            @Override public void onTileLoadError(Exception e) { }
            @Override public void onPreviewReleased() { }
        });
    }

    @Override
    public void addMarkers(){
        Log.i("PlaneNavigateManager","addMarkers");
        // A bean without markers returns here, before the bar removal is scheduled.
        MarkersBean markersBean = scenicDetailBean.getMarkers();
        if(markersBean == null) {
            return;
        }
        addPoisMarkers(markersBean.getPois());
        addSpotsMarkers(markersBean.getSpots());
        // The 600 ms delay lets the marker views appear before the bar goes.
        handler.sendEmptyMessageDelayed(0,600);
    }

    /**
     * Turns each inside scenic into a spot bean flagged from_museum, so addSpotsMarkers gives it
     * the wide museum size; only name, position and id are copied.
     */
    private void addMuseumMarker() {
        Log.i("PlaneNavigateManager","addMuseumMarker");
        List<ScenicSpotsBean> scenicSpotsBeans = new ArrayList<>();
        for (InsideScenicBean insideScenicBean : scenicDetailBean.getInside_scenics()) {
            ScenicSpotsBean scenicSpotsBean = new ScenicSpotsBean();
            scenicSpotsBean.setName(insideScenicBean.getName());
            scenicSpotsBean.setLat(insideScenicBean.getLat());
            scenicSpotsBean.setLng(insideScenicBean.getLng());
            scenicSpotsBean.setId(insideScenicBean.getId());
            scenicSpotsBean.setFrom_museum(true);
            scenicSpotsBeans.add(scenicSpotsBean);
        }
        addSpotsMarkers(scenicSpotsBeans);
        handler.sendEmptyMessageDelayed(0, 600);
    }

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    private void addPoisMarkers(List<MarkersBean.ScenicPoint> datapoins){
        Log.i("PlaneNavigateManager","addPoisMarkers");
        // Every POI marker gets the same 30 by 35 dp size, converted to pixels once before the
        // loop.
        int w = DisplayUtil.dip2px(activity, 30);
        int h = DisplayUtil.dip2px(activity, 35);
        for (int i = 0;i < datapoins.size();i ++) {
            // Each group in the list carries its own pois_data; all groups are flattened into one
            // marker per entry.
            for (MarkersBean.ScenicPointData poisdata : datapoins.get(i).getPois_data()) {
                PoisMarker poisMarker = markersManager.getPoisMarker(activity, poisdata);
                poisMarker.setWidth(w);
                // Hidden while being added, then shown once attached to the view.
                poisMarker.setVisible(false);
                poisMarker.setHeight(h);
                // Latitude goes to X and longitude to Y, as positions on the plane picture.
                poisMarker.setX((float)poisdata.getLat());
                poisMarker.setY((float)poisdata.getLng());
                subScaleImageView.addMarkers(poisMarker);
                poisMarker.setVisible(true);
            }
        }
    }

    private void addSpotsMarkers(List<ScenicSpotsBean> dataSpots){
        Log.i("PlaneNavigateManager","addSpotsMarkers");
        // Sizes in pixels: a normal spot is 55x60 dp, must-listen and multi-point markers are
        // 50x100 dp, and museum width is 120 dp.
        float scenicspotw = DisplayUtil.dip2px(activity, 55);
        float scenicSpoth = DisplayUtil.dip2px(activity, 60);
        float mustListenw = DisplayUtil.dip2px(activity, 50);
        float mustListenh = DisplayUtil.dip2px(activity, 100);
        float museuw = DisplayUtil.dip2px(activity, 120);
        // Counts only unlocked spots, so locked spots take no position number.
        int spotIndex = 0;
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(activity);
        for (ScenicSpotsBean spotsData : dataSpots) {
            float scenicspotx = (float) spotsData.getLat();
            float scenicspoty = (float) spotsData.getLng();
            boolean bool = spotsData.isLocked();
            if (bool) {
                Log.i("PlaneNavigateManager","lloaoaolock=="+spotsData.getBroadcast_points().size()
                +"###"+spotsData.getTotal_audio_count()+"###"+spotsData.getIntro()
                +"###"+spotsData.getId());
                String markerType;
                // A locked spot with more than one broadcast point uses the taller multi type; one
                // or zero points use the normal type.
                if (spotsData.getBroadcast_points().size() > 1) {
                    markerType = BaseMarker.MORE_TYPE;
                } else {
                    markerType = BaseMarker.NORMAL_TYPE;
                }
                LockMarker marker = markersManager.getLockMarker(activity, subScaleImageView, markerType, listener);
                marker.setSpot(spotsData);
                if (markerType.equals(BaseMarker.MORE_TYPE)) {
                    marker.setWidth(mustListenw);
                    marker.setHeight(mustListenh);
                } else {
                    marker.setWidth(scenicspotw);
                    marker.setHeight(scenicSpoth);
                }
                // The title is hidden inside try, so a marker without a title view does not stop
                // the loop.
                try {
                    marker.getPointTitle().setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                marker.setX(scenicspotx);
                marker.setY(scenicspoty);
                if (marker != null && subScaleImageView != null) {
                    subScaleImageView.addMarkers(marker);
                }
            } else {
                // Inside type 2 gets the indoor marker, which always takes the 50x100 dp size.
                if (spotsData.getInside_type() == 2) {
                    BaseMarker marker = markersManager.getInDoorSpotMarker(activity, parentId, buildingId, spotsData.getId(), spotsData, scenicDetailBean);
                    marker.setWidth(mustListenw);
                    marker.setHeight(mustListenh);
                    marker.setX(scenicspotx);
                    marker.setY(scenicspoty);
                    if (marker != null && subScaleImageView != null) {
                        subScaleImageView.addMarkers(marker);
                    }
                } else {
                    OutDoorSpotMarker marker = null;
                    // A bean with no country passes country id 0.
                    if (scenicDetailBean.getCountry() == null) {
                        marker = markersManager.getOutDoorSpotMarker(activity, 0, scenicDetailBean.getName(), parentId, buildingId, spotsData, null, subScaleImageView, scenicAudioList);
                    } else {
                        marker = markersManager.getOutDoorSpotMarker(activity, scenicDetailBean.getCountry().getId(), scenicDetailBean.getName(), parentId, buildingId, spotsData, null, subScaleImageView,scenicAudioList);
                    }
                    marker.setPosition(spotIndex);
                    marker.setFromMuseum(fromMuseum);
                    // Info window size scales with density; for example, density 2 gives 340 by
                    // 286 px.
                    marker.setInfoWidth(displayMetrics.density*170);
                    marker.setInfoHeight(displayMetrics.density*143);
                    // Order matters here: must-listen sets 50x100 first, a museum spot then
                    // overrides the width to 120 dp, and only spots that are neither must-listen
                    // nor museum get 55x60.
                    if (spotsData.getMust_listen() == 1) {
                        marker.setWidth(mustListenw);
                        marker.setHeight(mustListenh);
                    }
                    if (spotsData.isFrom_museum()) {
                        marker.setWidth(museuw);
                        marker.setHeight(mustListenh);
                    } else if (spotsData.getMust_listen() != 1) {
                        marker.setWidth(scenicspotw);
                        marker.setHeight(scenicSpoth);
                    }
                    marker.setX(scenicspotx);
                    marker.setY(scenicspoty);
                    if (marker != null && subScaleImageView != null) {
                        subScaleImageView.addMarkers(marker);
                    }
                }
                spotIndex++;
            }
        }
        // Info windows and the refresh run once, after all markers are added, not per marker.
        subScaleImageView.addInfoWindows();
        subScaleImageView.refreshMarkers();
    }


    @Override public void show(boolean isshow) { }
    @Override public void bigger() { }
    @Override public void smaller() { }

    @Override
    public void onClick(View v) { }

    @Override
    public void addRoute(Route route) { }

    @Override
    public void removeRoute() {
    }

    @Override
    public void dealVisibleSpots(Route route) {
    }

    @Override
    public int getMapType() {
        return 0;
    }

    @Override
    public void setListener(INavigatePicture.listener listener) {

    }

    @Override
    public void cutSpots(int type) {
        // -2 shows all markers; -1 shows indoor and outdoor spots and hides POIs; any other value
        // hides both spot kinds and shows POIs by that type.
        if (type == -2) {
            markersManager.setMarkersVisible(true);
        }else if (type == -1) {
            markersManager.setOutDoorSpotMarkersVisible(true);
            markersManager.setInDoorSpotMarkersVisible(true);
            markersManager.setPoisMarkersVisible(false);
        } else {
            markersManager.setOutDoorSpotMarkersVisible(false);
            markersManager.setInDoorSpotMarkersVisible(false);
            markersManager.setPoisMarkersVisibleByType(type);
        }
    }

    @Override
    public void recycleiv() {
        // Afterwards the field is null, so showPlane and loadScaleImageView must not be called
        // again on this manager; the download callback already checks for this.
        if(subScaleImageView != null) {
            subScaleImageView.recycleBitmap();
            subScaleImageView.recycle();
            subScaleImageView = null;
        }
    }

    @Override
    public void setFromScenicGuide(boolean isScenicGuide) {
        // Must be set before showPlane, since both the picture choice and the load handling read
        // it.
        this.isScenicGuide = isScenicGuide;
    }

    public SubsamplingScaleImageView getSubScaleImageView() {
        return subScaleImageView;
    }

    /**
     * A view set here does not get the tap listener that the constructor attaches to its own view.
     */
    public void setSubScaleImageView(SubsamplingScaleImageView subScaleImageView) {
        this.subScaleImageView = subScaleImageView;
    }

    /**
     * Called from onImageLoaded on each successful load, after markers are queued.
     */
    public interface SubLoadListener {
        void onLoaded();
    }
}
