/*
 * Runs a Baidu location client inside a bound service and fans each accepted fix out to registered
 * callbacks, after smoothing it against a short history of earlier fixes. Clients bind, take the
 * service from LocationBinder.getLocationClient, add a Callback, optionally pass scenic details
 * with setScenicDetailBean, and call startLocation; fixes then arrive in onReceiveLocation. When
 * scenic details are set, each fix is also checked against the spots' first broadcast points, and
 * a matching spot is posted on EventBus. The callback list, the copied spot list and the location
 * history are shared between these calls, and stopLocation both halts the client and clears the
 * history.
 */
package com.bratetra.basecomponet.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.amap.api.location.DPoint;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service implements BDLocationListener{

    /**
     * 要注册的 回调callback List集合
     */
    private List<Callback> list;
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder hands back this same service instance.
        return new LocationBinder();
    }
    /**
     * The list is created in onCreate, so callbacks can only be added once the service exists;
     * duplicates are kept and are then called once per copy.
     */
    public void addCallback(Callback callback){
        list.add(callback);
    }
    public void removeCallback(Callback callback){
        list.remove(callback);
    }
    public interface Callback{
        void onLocationChange(BDLocation location);
    }
    /**
     * Lets a bound client reach the service object directly, so it can call addCallback,
     * setScenicDetailBean and startLocation.
     */
    public class LocationBinder extends Binder{
        public LocationService getLocationClient(){
            return LocationService.this;
        }
    }


    private boolean inMap = false;

    public void setInMap(boolean inMap) {
        this.inMap = inMap;
    }

    private ScenicDetailBean scenicDetailBean;
    private List<ScenicSpotsBean> spots = new ArrayList<>();
    public ScenicDetailBean getScenicDetailBean() {
        return scenicDetailBean;
    }

    /**
     * Copies the spot list so onReceiveLocation iterates its own list; passing null clears the
     * spots and turns off all scenic checks.
     */
    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
        spots.clear();
        if (this.scenicDetailBean != null){
            spots.addAll(this.scenicDetailBean.getMarkers().getSpots());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Message.obtain();
        // Created before the client is registered, so onReceiveLocation never sees a null list
        // once the service is running.
        list =new ArrayList <>();
        initLocationClient();
    }
    /**
     * The client is built and configured here but not started; fixes only flow after
     * startLocation.
     */
    private void initLocationClient(){
        locationClient =new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(this);
        LocationClientOption option =new LocationClientOption();
        //设置是否需要地址信息
        option.setIsNeedAddress(true);
        //设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //返回的定位结果坐标系为gcj02
        option.setCoorType("gcj02");
        //设置扫描间隔
        option.setScanSpan(5000);
        //设置是否打开gps进行定位
        option.setOpenGps(true);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        locationClient.setLocOption(option);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
    //核心算法
    private LinkedList<LocationEntity> locationList =new LinkedList <>();
    /**
     * Weights by position in the history, oldest first. smoothLocation trims the history to five
     * entries before looping, so there must be one weight for each kept entry. Raising that limit
     * without adding weights overruns the array.
     */
    public static float[] EARTH_WEIGHT ={0.1f,0.2f,0.4f,0.6f,0.8f};

    /**
     * Fixes of any type other than GPS, network or offline are dropped entirely, with no callbacks
     * and no spot checks.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        int locType = location.getLocType();
        if ( locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeOffLineLocation) {
            // Smoothing changes the coordinates of this same BDLocation, so callbacks and the spot
            // checks below all see the averaged position.
            smoothLocation(location);
            if(list!=null &&list.size() >0){
                for(int i= 0;i<list.size();i++){
                    list.get(i).onLocationChange(location);//接口回调
                }
            }
            if (scenicDetailBean != null) {
                CenterPointBean centerPointBean = scenicDetailBean.getCenter_point();
                LatLng centerLatlng = new LatLng(centerPointBean.getCenter_lat(), centerPointBean.getCenter_lng());
                LatLng myLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                float centerDistance = AMapUtils.calculateLineDistance(myLatlng, centerLatlng);
                double locationRadius = scenicDetailBean.getCenter_point().getLocation_radius();
                // The user must be within 3000 metres plus the area's location radius of the
                // centre; a centre at 500 m radius keeps spot checks running up to 3500 m away.
                if (centerDistance < 3000 + locationRadius) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    for (ScenicSpotsBean scenicSpotsBean : spots) {
                        // Spots with no broadcast points are skipped, because both the position
                        // and the trigger radius come from the first broadcast point.
                        if (scenicSpotsBean.getBroadcast_points() == null || scenicSpotsBean.getBroadcast_points().size()<1) {
                            continue;
                        }
                        LatLng spotLatLng = new LatLng(scenicSpotsBean.getLat(), scenicSpotsBean.getLng());
                        // Only in this case is the spot position replaced by its first broadcast
                        // point, passed through AMapUtil.getDPoint; otherwise the spot's own lat
                        // and lng are used.
                        if (scenicDetailBean.getMap_type() != 1 && scenicDetailBean.getIs_auto_nav() == 1) {
                            XLog.i("ycc","dadddffiddddbbb=="+centerDistance+"###"+locationRadius);
                            DPoint dPoint = AMapUtil.getDPoint(scenicSpotsBean.getBroadcast_points().get(0).getLat(), scenicSpotsBean.getBroadcast_points().get(0).getLng());
                            spotLatLng = new LatLng(dPoint.getLatitude(), dPoint.getLongitude());
                        }

                        float distance = AMapUtils.calculateLineDistance(latLng, spotLatLng);
                        float radius = scenicSpotsBean.getBroadcast_points().get(0).getRadius();
                        // The trigger radius is at least 15 metres, and the test below adds 1
                        // more: a radius of 10 becomes 15, so a spot fires within 16 metres.
                        radius = radius > 15 ? radius : 15;
                        XLog.i("ycc", "dadddffidrtdbbb222==" + radius);
                        if (distance <= radius+1) {
                            // A locked spot in range ends processing of this fix, so spots later
                            // in the list are not checked for it.
                            if (scenicSpotsBean.isLocked()!=false){
                                return;
                            }
                            // The spot is posted only when SPUtil.getContinuouslyPlay returns
                            // false for this scenic id.
                            if(!SPUtil.getContinuouslyPlay(this,scenicDetailBean.getId())){
                                EventBus.getDefault().post(scenicSpotsBean);
                            }

                        }
                    }
                } else {
                    XLog.i("ycc", "glationalssaa");
                    // Leaving the area stops the client and clears the history; updates resume
                    // only after another startLocation call.
                    stopLocation();
                }
            }
        }
    }

    private LocationClient locationClient;
    /**
     * 开始抓取数据
     */
    public void startLocation(){
        // Guarding on isStarted makes repeated calls harmless.
        if(!locationClient.isStarted()){
            locationClient.start();
        }
    }
    public void stopLocation(){
        XLog.i("ycc","glationalss");
        locationClient.stop();
        // Clearing the history makes the next fixes go unsmoothed until two new entries have been
        // collected.
        locationList.clear();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }
    //位置信息及其记录时间
    class LocationEntity {
        BDLocation location;
        long time;
    }
    /**
     * Averages the new fix with the newest stored fix when a weighted speed over the history falls
     * inside a fixed window, then stores the fix; the returned Bundle flags with "iscalculate"
     * whether averaging took place.
     */
    private Bundle smoothLocation(BDLocation bdLocation){
        Bundle bundle =new Bundle();
        // The first two fixes are stored unchanged, because a speed estimate needs history.
        if(locationList.isEmpty()|| locationList.size() <2){
            LocationEntity entity =new LocationEntity();
            entity.location= bdLocation;
            entity.time = System.currentTimeMillis();
            bundle.putInt("iscalculate",0);
            locationList.add(entity);
            return bundle;
        }else{
            // The history holds at most six entries; at six the oldest is dropped, so the loop
            // below sees at most five and the weight index never passes 4.
            if(locationList.size()>5){
                locationList.removeFirst();
            }
            double velocity =0;
            for(int i=0;i<locationList.size();i++){
                LatLng prelocation= new LatLng(locationList.get(i).location.getLatitude(),locationList.get(i).location.getLongitude());
                LatLng currentLocation= new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
                float distance= AMapUtils.calculateLineDistance(prelocation,currentLocation);
                // Time is measured from when each entry was stored. If it is zero the division
                // gives NaN or infinity, which fails the window test, so the fix is not averaged.
                long time= System.currentTimeMillis()-locationList.get(i).time;
                // Each term is distance divided by elapsed milliseconds and by 1000, scaled by its
                // weight; 10 m over 5000 ms gives 0.000002, and at weight 0.8 it adds 0.0000016.
                velocity+=((double) distance/time/1000.0)* EARTH_WEIGHT[i];
            }
            // 速度筛一次
            if(velocity > 0.00000999 && velocity < 0.00005){
                // Averaging uses only the newest stored fix, not the whole history, and writes the
                // result back into the incoming location.
                bdLocation.setLongitude((locationList.get(locationList.size()-1).location.getLongitude()+bdLocation.getLongitude())/2);
                bdLocation.setLatitude((locationList.get(locationList.size()-1).location.getLatitude()+bdLocation.getLatitude())/2);
                bundle.putInt("iscalculate",1);
            }else{
                bundle.putInt("iscalculate",0);
            }
            LocationEntity entity =new LocationEntity();
            entity.location= bdLocation;
            entity.time = System.currentTimeMillis();
            // The stored entry is the averaged location, so later speed estimates are measured
            // against smoothed points.
            locationList.add(entity);
        }

        return bundle;
    }
}
