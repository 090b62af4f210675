/*
 * Shows a scenic area or building as a zoomable flat picture rather than a live map. The
 * constructor builds a PlaneNavigateManager attached to the container and a ScenicDetailManager.
 * show() locks floor-wheel dragging and requests the scenic detail. The response is stored, sent
 * to the listener, stamped with the tour map picture and handed to the plane manager to display.
 * The manager's sub-load callback then unlocks the wheel. Location updates set whether the user is
 * inside the scenic radius, and the zoom and route calls act on the manager's subScaleImageView.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.graphics.PointF;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.utils.map.marker.LockMarker;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.FloorBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PlaneNavigetePicture implements LockMarker.OnLockMarkerClickListener, INavigatePicture {


    /**
     * Detail passed to the constructor, kept apart from scenicDetailBean, which each load
     * replaces.
     */
    ScenicDetailBean parentScenicDetailBean;
    private INavigatePicture.listener listener;
    private int parentId;
    private Map<String, String> valueCache = new HashMap<>();
    private IPlaneNavigateManager planeNavigateManager;
    public static boolean loadStatus;
    //主容器
    protected RelativeLayout mainContentWrapper;
    BaseViewModel viewModel;
    /**
     * Starts at 4; locationChange sets 1 when inside the radius and 2 when outside, and only 1
     * makes isInScenice true.
     */
    private int inScenice = 4;
    private int buildingId;
    private boolean isUnLock;
    private String scenicPrice;
    private Activity activity;
    private ScenicDetailManager scenicDetailManager;
    /**
     * Null until a detail request succeeds or updateView_museum runs; locationChange does nothing
     * while it is null.
     */
    protected ScenicDetailBean scenicDetailBean;
    private int currentSelectIndex;
    private WheelView wheelView;
    private List<FloorBean> floorBeans;

    /**
     * All fields are assigned before the two init calls because initPlaneNavigateManager reads
     * activity, parentId, buildingId and mainContentWrapper.
     */
    public PlaneNavigetePicture(Activity activity, int parentId, int buildingId, RelativeLayout mainContentWrapper, List<FloorBean> floorBeans, boolean isUnLock, String scenicPrice, ScenicDetailBean scenicDetailBean, BaseViewModel viewModel) {
        valueCache.put("aaa","sdfasdfasdfasddfas");
        XLog.i("ycc", "Gasomapa==111==" + valueCache.get("aaa"));
        valueCache.put("aaa","的福娃水电费");
        XLog.i("ycc", "Gasomapa==222==" + valueCache.get("aaa"));
        this.activity = activity;
        this.mainContentWrapper = mainContentWrapper;
        this.floorBeans = floorBeans;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.isUnLock = isUnLock;
        this.scenicPrice = scenicPrice;
        this.parentScenicDetailBean = scenicDetailBean;
        this.viewModel = viewModel;
        initPlaneNavigateManager();
        initScenicDetailManager();
    }

    public listener getListener() {
        return listener;
    }

    @Override
    public void setListener(listener listener) {
        this.listener = listener;
    }




    private void initPlaneNavigateManager() {
        // The manager receives this instance and is attached to the container with a null second
        // argument. It is created once here, so later calls that cast it find it present.
        planeNavigateManager = new PlaneNavigateManager(activity, parentId, buildingId, this);
        ((PlaneNavigateManager) planeNavigateManager).attachPlane(mainContentWrapper, null);
        ((PlaneNavigateManager) planeNavigateManager).setSubLoadListener(new PlaneNavigateManager.SubLoadListener() {
            @Override
            public void onLoaded() {
                // Pairs with show(): dragging is switched off when a load starts and back on once
                // the manager reports the sub picture loaded.
                if (wheelView != null)
                    wheelView.setCanDrag(true);
            }
        });
    }

    private void initScenicDetailManager() {
        scenicDetailManager = new ScenicDetailManager(activity);
        scenicDetailManager.setIGetScenicDetail(new ScenicDetailManager.IGetScenicDetail() {
            @Override
            public void onFinish(ScenicDetailResponseBean scenicDetailResponseBean) {
                // A null response, result or scenic shows a long error toast and returns, so
                // neither the listener nor the plane is touched.
                if (scenicDetailResponseBean == null || scenicDetailResponseBean.getResult() == null || scenicDetailResponseBean.getResult().getScenic() == null) {
                    ToastUtil.showLongToast(activity, R.string.load_data_error);
                    return;
                }
                scenicDetailBean = scenicDetailResponseBean.getResult().getScenic();
                // setListener must have been called before a successful load, since listener is
                // used here without a null check; it hears of the data before the plane is
                // redrawn.
                listener.onDataUpdate(scenicDetailBean);
                loadSuccess(scenicDetailBean);
            }
        });
    }
    /**
     * Skips the network request and shows the given detail directly, first flagging the manager as
     * museum-sourced.
     */
    public void updateView_museum(ScenicDetailBean s)
    {
        scenicDetailBean=s;
        ((PlaneNavigateManager) planeNavigateManager).setFromMuseum(true);
        loadSuccess(scenicDetailBean);
    }


    @Override
    public int getMapType() {
        return 2;
    }


    @Override
    public boolean isInScenice() {
        return inScenice==1;
    }
    @Override
    public void locationChange(BDLocation location, boolean isFromLocation) {
        if (scenicDetailBean==null){
            return;
        }
        CenterPointBean centerPointBean = scenicDetailBean.getCenter_point();
        double latitude = centerPointBean.getCenter_lat();
        double longitude = centerPointBean.getCenter_lng();
        float distance;
        LatLng centerLatlng = new LatLng(latitude, longitude);
        LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
        // Straight-line distance in metres between the device and the scenic centre.
        distance = AMapUtils.calculateLineDistance(latlng, centerLatlng);
        // Equal distance counts as inside. For example, with a radius of 500, a distance of 320
        // gives inScenice 1 and auto guide on, while 800 gives 2 and auto guide off.
        if (distance <= scenicDetailBean.getCenter_point().getLocation_radius()) {
            AMapManager.isAutoGuide = true;
            inScenice=1;
        } else {
            inScenice=2;
            AMapManager.isAutoGuide =false;
        }

    }

    private void loadSuccess(ScenicDetailBean scenicDetailBean) {
        // Overwrites the bean's tour map picture with whatever setTourGuideMap last stored, null
        // included, so it must be set before the detail arrives.
        scenicDetailBean.setTour_map_pic(tour_guide_map);
        ((PlaneNavigateManager) planeNavigateManager).setScenicDetailBean(scenicDetailBean);
        ((PlaneNavigateManager) planeNavigateManager).showPlane();

    }

    @Override
    public void show(boolean showMap) {
        if (wheelView != null)
            wheelView.setCanDrag(false);
        // showMap is passed straight through with the ids given at construction.
        scenicDetailManager.getScenicDetail(parentId, buildingId, showMap);
    }


    @Override
    public void bigger() {
        // Zooms around the current view centre so the visible spot stays in place.
        PointF center = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getCenter();
        // Steps by 0.3 and clamps to the maximum; for example, a scale of 1.0 with a maximum of
        // 1.2 gives 1.3, which becomes 1.2.
        float newScale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getScale() + 0.3f;
        if (newScale >= ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMaxScale()) {
            newScale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMaxScale();
        }
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.setScaleAndCenter(newScale, center);
    }

    @Override
    public void smaller() {
        PointF center = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getCenter();
        // Steps down by 0.3 and clamps to the minimum; for example, a scale of 0.5 with a minimum
        // of 0.4 gives 0.2, which becomes 0.4.
        float newScale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getScale() - 0.3f;
        if (newScale <= ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMinScale()) {
            newScale = ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.getMinScale();
        }
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.setScaleAndCenter(newScale, center);
    }

    @Override
    public void cutSpots(int index) {

    }

    @Override
    public void dealVisibleSpots(Route route) {


    }

    /**
     * Stored, and forwarded to the manager by setFromScenicGuide.
     */
    boolean isScenicGuide = false;

    /**
     * Routes are drawn by the image view itself.
     */
    @Override
    public void addRoute(Route route) {
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.addRoute(route);
    }

    @Override
    public void removeRoute() {
        ((PlaneNavigateManager) planeNavigateManager).subScaleImageView.removeRoute();
    }

    @Override
    public void onLockMarkerClick() {
        // Only posts an event on the default EventBus; any subscriber decides what a locked spot
        // click does.
        EventBus.getDefault().post(new LockSpotClickEvent());
    }


    public IPlaneNavigateManager getPlaneNavigateManager() {
        return planeNavigateManager;
    }

    /**
     * Every other method casts this field to PlaneNavigateManager, so a replacement of another
     * type makes those calls throw ClassCastException.
     */
    public void setPlaneNavigateManager(IPlaneNavigateManager planeNavigateManager) {
        this.planeNavigateManager = planeNavigateManager;
    }

    @Override
    public void setFromScenicGuide(boolean isScenicGuide) {
        this.isScenicGuide = isScenicGuide;
        // The constructor creates the manager, so this check matters only if
        // setPlaneNavigateManager was given null.
        if (this.planeNavigateManager != null) {
            ((PlaneNavigateManager) planeNavigateManager).setFromScenicGuide(isScenicGuide);
        }
    }

    String tour_guide_map;

    @Override
    public void setTourGuideMap(String tour_guide_map) {
        this.tour_guide_map = tour_guide_map;
    }


}
