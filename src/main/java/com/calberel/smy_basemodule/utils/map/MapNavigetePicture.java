/*
 * Draws and drives a scenic-area guide map on an AMap view: area imagery under the map, markers
 * for spots and facility points, on-screen clustering of spot markers, a location marker checked
 * against the area's radius, and animated route replay with a moving marker that reveals each stop
 * it passes. Construction wires the map listeners and an AMapManager; show() then loads markers
 * and imagery, and addRoute() builds the node and point lists that the final-view, gray-progress
 * and reverse methods read. Playback is coordinated by the static isPolylineAnimating flag and
 * main-thread handlers for timed steps, while two HandlerThreads compute clusters and place
 * cluster markers.
 */
package com.calberel.smy_basemodule.utils.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.cluster.Cluster;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterClickListener;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterItem;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterOverlay;
import com.calberel.smy_basemodule.utils.map.cluster.ClusterRender;
import com.calberel.smy_basemodule.utils.map.cluster.RegionItem;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.download.CustomAlertDialog;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 大图导航处理
 */
public class MapNavigetePicture implements INavigatePicture, 
        AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener, AMap.OnMapClickListener, 
        ClusterRender,ClusterClickListener,AMap.OnMapTouchListener{
    /**
     * Z-order shared by spot, facility, start/end and teacher markers; student markers use one
     * above it so they draw on top, and the location marker uses 2.
     */
    private static final int MARKER_Z_INDEX = 1;
    /**
     * Options for the gray progress line. drawGrayLine's moving car appends to it from position
     * callbacks, and the same call then replaces it with a fresh options object holding the whole
     * walked path.
     */
    private PolylineOptions mGrayPolylineOptions;

    /**
     * 地图pic_name
     *
     */
    protected String map_pic_dir = "";
    /**
     * File name of the area's map image, taken by showTile from the last path segment of
     * getMap_pic(). Joined with map_pic_dir it is where imageDownload saves the image and where
     * loadTile looks first.
     */
    protected String map_pic_name = "";

    /**
     * Static, so one value is shared by every instance. While true, camera-change handling and
     * reclustering are skipped and a touch jumps to the finished route. It is cleared when the
     * final camera fit completes or times out, or at once when a route was already played.
     */
    public static boolean isPolylineAnimating = false; //路线动画是否进行中
    public static Marker mapSelectMarker;
    protected ImageView location;    /*定位图标*/
    private Activity activity;
    private LayoutInflater inflater;
    private int parentId;
    private int buildingId;

    private AMap aMap;

    private MapView mapView;

    private AMapManager aMapManager;

    protected Polyline polyline;

    /**marker信息**/
    private List<ScenicSpotsBean> spots;
    private  Marker locationMarker;
    private BDLocation bdLocation;
    private Marker startPointMarker;    //起点图标
    private Marker endPointMarker;  //终点图标

    private Marker mCarMarker;
    private Marker teacherMarker;

    /**特殊处理**/
    private boolean toastTag=true;
    private boolean isManual=false;
    /**
     * Last zoom seen by onCameraChangeFinish; starting at -1 makes the first finished camera
     * change count as a zoom change and trigger clustering.
     */
    private float currentZoom=-1;
    private List<Cluster> mClusters;  //聚合之后的集合
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;
    private ClusterOverlay mClusterOverlay;// 地图上的总图层
    
    //所有marker集合
    private List<AMapMarkerManager> mMarkers = new ArrayList<>();
    //聚合参数
    private int mClusterSize;
    // 聚合范围距离
    private  double mClusterDistance;
    // 参与聚合的item
    private List<ClusterItem> mClusterItems;
    //记录已经添加到地图上的marker
    private List<Marker> mAddMarkers = new ArrayList<>();
    /**
     * What codes for mPolyHandler. The first reveals every route stop, the branch lines and the
     * end marker when the play duration runs out; the second, sent one second later, swaps the
     * growing line for the full route and zooms to fit it.
     */
    private final int  MESSAGE_TYPE1=231;
    private final int  MESSAGE_TYPE2=232;
    // 每个像素代表的经纬度距离。地图缩放级别改变时候需要重新计算mPXInMeters的值。
    private float mPXInMeters;
    private Handler mSignClusterHandler;

    private TileOverlay mtileOverlay;
    private List<RouteNode> mSelectNodes;
    private List<LatLng> mSelectSpots;

    /**讲解导航**/
    protected ScenicDetailBean scenicDetailBean;
    /**
     * Position state: 4 until the first location arrives, 1 inside the area's location radius, 2
     * outside it. isInScenice and the delayed recentering in handler2 both test for 1.
     */
    private int inScenice = 4;
    GroundOverlay redGroundOverlay;
    TileOverlayOptions tileOverlayOptions;
    boolean isAMapDataAvailable = false; //与高德地图地图服务对比若在中国
    /**
     * Four scaled marker frames appended by initAnim, in resource order.
     */
    private ArrayList<BitmapDescriptor> giflist=new ArrayList<BitmapDescriptor>();
    /**
     * One-element holder for the index label of the marker view being built in addMarkers; it is
     * overwritten for each spot.
     */
    private TextView[] indexText=new TextView[1];/*索引*/
    /**
     * Token for the delayed recentering in handler2. Each camera change bumps it, resetting to 1
     * once it reaches 300 and then incrementing, and a queued message acts only if its token still
     * matches, so only the last change in a 15-second quiet period takes effect.
     */
    private int intDragParam = 1;

    protected ArrayList<ExplainAudioBean> scenicAudioList = new ArrayList<ExplainAudioBean>();   /** 景区音频列表*/
    /**
     * Whether spot markers take part in clustering. cutSpots turns it off for a filtered view and
     * resetRouteMarker turns it back on; while off, addMarkers builds no cluster items and zoom
     * changes do not recluster.
     */
    boolean isJuheOn=true;
    /**
     * Descriptor cache sized by entry count. When an entry is evicted its bitmap is recycled, so
     * an evicted descriptor cannot be drawn again.
     */
    private LruCache<Integer,BitmapDescriptor> mLruCache;//LruCache用来缓存BitmapDescriptor
    /**
     * Positions collected by cutSpots for the facility points matching the chosen label; the list
     * is reused and cleared at the start of each call.
     */
    List<LatLng> pointList= new ArrayList<>();
    /**
     * Cluster items for spot markers, and also the lock that addMarkers and calculateClusters
     * synchronize on. initClusterOverlay stores this same list as mClusterItems, so clearing one
     * clears the other.
     */
    List<ClusterItem> items = new ArrayList<>();
    /**
     * Padding in pixels around the bounds whenever the camera is fitted to a route, a filtered set
     * of points or a tapped cluster.
     */
    private int mapLinePadding = 180;
    /**
     * Milliseconds after starting the fit animation in zoomToSpanAnimate before its backup step
     * forces the final camera if neither animation callback has run.
     */
    private int animatTime=600;
    /**
     * Used as meters per second: addRoute divides the route length by it to get the play duration
     * in seconds, and a route speed of zero or less puts it back to 240.
     */
    private  int playSpeed = 240;/**路线播放速度*/
    /**
     * Zoom used while the camera follows the moving route marker; the constructor replaces it with
     * the area's zoom when that is non-zero.
     */
    private int lineZoom = 17;
    /**
     * mapDirection and mapRotation go into CameraPosition as bearing and tilt (0 and 30 degrees)
     * for the route-following camera; the rotate and tilt gestures stay disabled regardless.
     */
    private int mapDirection = 0;
    private int mapRotation = 30;
    /**
     * Duration in milliseconds of the camera flight to the route start and of the final fit to the
     * whole route.
     */
    private int mapAnimationTime=50;
    private long MIN_CLICK_DELAY_TIME=6000;
    private long lastClickTime;

    /**
     * Lines drawn during playback and progress marking, removed by removeRoute and
     * removeRouteExceptSonLine. sonPolyLines holds the static dotted branch lines that only
     * removeRoute takes away, and allGrayPolyLines the gray progress lines removed by
     * deleteGrayLine.
     */
    protected List<Polyline> allPolyLines= new ArrayList<>();
    protected List<Polyline> sonPolyLines= new ArrayList<>();
    protected List<Polyline> allGrayPolyLines= new ArrayList<>();
    /**
     * Mover for the main route replay; addRoute destroys and rebuilds it for each route, and the
     * two final-view methods stop, destroy and null it.
     */
    private MovingPointOverlay smoothMarker;//轨迹移动点
    /**
     * Movers for branch lines and the gray progress replay, with their car markers in the list
     * below. Copy-on-write lists give releaseExtraMoveOverlays a stable snapshot to iterate, and
     * it empties both together.
     */
    private List<MovingPointOverlay> extraMoveOverlays = new CopyOnWriteArrayList<>();
    private List<Marker> extraCarMarkers = new CopyOnWriteArrayList<>();
    private INavigatePicture.listener listener;
    /**
     * Nodes of the active route whose is_line is 0, in route order and index-aligned with
     * mSelectSpots. The reverse call flips it in place, and clearCurrentRouteNodes nulls it, which
     * makes drawGrayLine return without drawing.
     */
    private List<RouteNode>  currentRouteNodes;
    /**
     * Last spot passed to drawGrayLine; a repeat of the same id returns at once, so each spot is
     * marked once until a different spot comes in between.
     */
    String lastTouchSpotId="";
    /**聚合范围分级**/
    private int clusterRadius=40;
    /**
     * Cluster backgrounds cached by tier key 1 to 4, so each is loaded or drawn once per instance.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();
    private boolean isUnLock;
    
    /**
     * Main-thread handler. What 77 carries an intDragParam token from onCameraChange: if no camera
     * change happened since, it recenters on the last location when inside the area and clears
     * manual mode. What 66 comes from imageDownload once the image file exists and reruns loadTile
     * to lay it. bdLocation is set whenever inScenice is 1, since only locationChange sets that
     * value.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: three quick drags queue tokens 2, 3 and 4; the messages carrying 2 and 3
            // fire while intDragParam is 4 and are ignored, and only the one carrying 4 recenters.
            if(msg.what==77&& msg.obj!=null&&intDragParam==Integer.parseInt(msg.obj.toString())){
                if(inScenice==1){
                    LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    aMap.moveCamera( CameraUpdateFactory.changeLatLng(latlng));
                }
                isManual = false;
            }
            if(msg.what==66){
                loadTile();
            }
        }
    };
    private String scenicPrice;
    /**
     * Tiles keyed by their row and column numbers joined as text, filled by useOMCMap; when two
     * tiles give the same key the first one is kept.
     */
    public Map<String, TileBean> positionMap = new HashMap<>();
    int outerTouchCount=1; // 调试时标记 onTouch外层次数
    int innerTouchCount=1; // 调试时标记 onTouch内层次数

    /**
     * Stores the inputs and builds the marker frames, then, only if the view and its map exist,
     * disables rotate, tilt and zoom-button controls, registers this object for camera, touch,
     * marker and map-click events, and starts an AMapManager with auto navigation. With a null
     * mapView or map it returns early and aMap stays null; moveScenicCenter, zoomToSpan and
     * loadsuccess check for that.
     */
    public MapNavigetePicture(Activity activity, int parentId, int buildingId,
                              MapView mapView, ScenicDetailBean bean, boolean isUnLock, String scenicPrice) {
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.mapView = mapView;
        this.scenicDetailBean = bean;

        Log.i("MapNavigetePicture", "bean.getZoom()="+bean.getZoom());
        lineZoom = bean.getZoom()!=0? bean.getZoom():lineZoom;
        Log.i("MapNavigetePicture", "lineZoom="+lineZoom);

        this.isUnLock = isUnLock;
        this.scenicPrice = scenicPrice;

        inflater = LayoutInflater.from(activity);
        initAnim();
        //加载导航地图
        if (mapView == null) {
            return;
        }

        aMap = mapView.getMap();
        if (aMap == null) {
            return;
        }
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);


        UiSettings settings = aMap.getUiSettings();
        settings.setRotateGesturesEnabled(false); //禁止地图旋转
        settings.setZoomControlsEnabled(false); //是否显示地图缩放控件。
        settings.setTiltGesturesEnabled(false); //禁止地图倾斜

        setCustomInfoWindow();

        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);

        aMap.setInfoWindowAdapter(new ScenicInfoWindowAdapter(activity, bean));
        aMapManager = new AMapManager(activity, aMap);
        aMapManager.setShowArrow(true);
        aMapManager.initHeadImg();
        aMapManager.startAutoNavigate();
        // Downloaded map images live under the app's external files dir in one folder per area id,
        // ending in a slash so a file name can be appended directly.
        map_pic_dir = activity.getExternalFilesDir("scenics") + "/scenic/online_map_pic/"+this.scenicDetailBean.getId()+"/";

        // The area's audio list is loaded last, from the area, parent and building ids given to
        // the constructor.
        scenicAudioList = AudioPlayManager.getScenicAudioList(this.scenicDetailBean,parentId,buildingId);
    }

    @Override
    public  void setListener(INavigatePicture.listener ls){
        this.listener = ls;
    }

    @Override
    public void moveScenicCenter() {
        if (scenicDetailBean == null || aMap == null) return;//当前地图初始化异常

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng()),
                scenicDetailBean.getZoom());
        aMap.animateCamera(cameraUpdate);
    }
    
    /**
     * 定位变化，判断是否在景区内
     * @param bdLocation
     */
    @Override
    public void locationChange(BDLocation bdLocation,boolean canAutoNavigate) {
        // Keeps the location for later recentering and marker rebuilds, then measures the
        // straight-line distance in meters from it to the area's center point and compares it with
        // the area's location radius.
        this.bdLocation = bdLocation;
        XLog.i("ycc", "asdfasyyy=222="+bdLocation.getLatitude()+"###"+bdLocation.getLongitude());
        CenterPointBean centerPointBean = scenicDetailBean.getCenter_point();
        double latitude = centerPointBean.getCenter_lat();
        double longitude = centerPointBean.getCenter_lng();
        XLog.i("ycc", "asdfasdaa=="+bdLocation.getLatitude()+"###"+bdLocation.getLongitude()+"###"+latitude+"###"+longitude);
        float distance = AMapUtils.calculateLineDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                new LatLng(latitude, longitude));
        double param = scenicDetailBean.getCenter_point().getLocation_radius();

        // The first location creates the location marker; later ones move it only when their type
        // code is 61, so other updates leave it where it was.
        if (locationMarker == null) {
            addLocationMarker(bdLocation);
        }else if(bdLocation.getLocType()==61){
            locationMarker.setPosition(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
        }


        // AMapManager receives the marker after it is placed; it can still be null here when
        // addLocationMarker skipped it for a teacher in guide mode.
        if(aMapManager!=null){
            aMapManager.onlocationChange(locationMarker);
        }

        // Inside the radius: a one-time toast, recentering on the user unless the camera changed
        // within the last 15 seconds (a pending locate request overrides that and is consumed),
        // and auto guide switched on.
        if (distance <= param) {
            if (toastTag) {
                ToastUtil.showLongToast(activity, R.string.open_navigate);
                toastTag = false;
            }
            if(!isManual ||Constants.clickLocate){
                Constants.clickLocate=false;
                LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                aMap.moveCamera( CameraUpdateFactory.changeLatLng(latlng));
            }
            AMapManager.isAutoGuide = true;
            XLog.i("ycc", "ccccahaidf==cccc");
            inScenice = 1;
        } else {
            inScenice = 2;
            AMapManager.isAutoGuide = false;
            if(canAutoNavigate||toastTag) {
                if(distance<param+3000){
                    ToastUtil.showLongToast(activity, R.string.near_in_scenic);
                }
                if(distance>(param+3000)){
                    if(!isScenicGuide){
                        ToastUtil.showLongToast(activity, R.string.ont_in_scenic);
                    }
                    if(!isScenicGuide && canAutoNavigate){
                        LatLng latlng = new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng());
                        aMap.moveCamera( CameraUpdateFactory.changeLatLng(latlng));
                    }
                }
                if (isScenicGuide && canAutoNavigate) {
                    LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    aMap.moveCamera( CameraUpdateFactory.changeLatLng(latlng));
                }
                // After this, outside-area messages appear only on calls with canAutoNavigate
                // true.
                toastTag=false;
            }
            
        }
    }

    /**
     * Creates the location marker once. In guide mode for a teacher none is made, leaving
     * locationMarker null so the next location update tries again.
     */
    private void addLocationMarker(BDLocation bdLocation) {
        if (locationMarker == null) {
            if(isScenicGuide && isTeacher)return;
            XLog.i("ycc", "aaadddmama===" );
            MarkerOptions mp = new MarkerOptions().zIndex(2f).position(new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude())).icon(aMapManager.getmLocationBitmap()).anchor(0.5f, 0.5f).period(2).title("");
            locationMarker = aMap.addMarker(mp);
        }
    }

    boolean isTeacher=false;
    boolean isScenicGuide=false;//是否讲解导览
    /**
     * Decodes four marker images, scales each to 55 by 32 dp converted to pixels, and appends
     * their descriptors to giflist, which grows by four on each call.
     */
    private void initAnim() {
        int width=DisplayUtil.dip2px(activity,55);
        int height=DisplayUtil.dip2px(activity,32);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.marker_1);
        bitmap = Bitmap.createScaledBitmap(bitmap,width,height,true);
        BitmapDescriptor bdtwo = BitmapDescriptorFactory.fromBitmap(bitmap);
        giflist.add(bdtwo);
        Bitmap bitmap2 = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.marker_2);
        bitmap2 = Bitmap.createScaledBitmap(bitmap2,width,height,true);
        BitmapDescriptor bdtwo2 = BitmapDescriptorFactory.fromBitmap(bitmap2);
        giflist.add(bdtwo2);
        Bitmap bitmap3 = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.marker_3);
        bitmap3 = Bitmap.createScaledBitmap(bitmap3,width,height,true);
        BitmapDescriptor bdtwo3 = BitmapDescriptorFactory.fromBitmap(bitmap3);
        giflist.add(bdtwo3);
        Bitmap bitmap4 = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.marker_4);
        bitmap4 = Bitmap.createScaledBitmap(bitmap4,width,height,true);
        BitmapDescriptor bdtwo4 = BitmapDescriptorFactory.fromBitmap(bitmap4);
        giflist.add(bdtwo4);
    }

    @Override
    public boolean isInScenice() {
        return inScenice == 1;
    }

    @Override
    public void cutSpots(int markerType) {

        // The condition holds for every markerType except -1, so any filter other than -1 turns
        // clustering off and hides the cluster markers now on the map, while -1 turns it back on
        // without recomputing clusters.
        if ((markerType != 222 && markerType != -1)||markerType==222) {
            isJuheOn=false;
            for (Marker marker:mAddMarkers) {
                    marker.setVisible(false);
            }
        }else {
            isJuheOn=true;
        }
        pointList.clear();
        // Each marker is then shown or hidden by markerType: -2 shows all; -1 shows spots and
        // hides facility points; any other value is a label id, showing only facility points with
        // that label and collecting their positions, while spots are hidden unless the value is
        // 222. Example: markerType 5 shows points labelled 5 and fits the camera to them.
        for (AMapMarkerManager item:mMarkers) {
            if(markerType == -2){
                item.getMarker().setVisible(true);
            }else if(markerType == -1){
                Object obj = item.getMarker().getObject();
                if(obj instanceof MarkersBean.ScenicPointData){
                    item.getMarker().setVisible(false);
                }else if(obj instanceof ScenicSpotsBean){
                    item.getMarker().setVisible(true);
                }

            }else{

                Object obj = item.getMarker().getObject();
                if(obj instanceof MarkersBean.ScenicPointData){
                    MarkersBean.ScenicPointData data=(MarkersBean.ScenicPointData)obj;
                    if(data.getLable_id()==markerType){
                        item.getMarker().setVisible(true);
                        pointList.add(new LatLng(data.getLat(),data.getLng()));
                    }else{
                        item.getMarker().setVisible(false);
                    }

                }else if(obj instanceof ScenicSpotsBean){

                    if(markerType!=222)
                        item.getMarker().setVisible(false);
                }
            }

        }
        // No camera move when nothing was collected, which is the case for -1 and -2.
        if (pointList!=null&&pointList.size()>0) {
            zoomToSpan(pointList);
        }
    }

    /**
     * Moves the camera without animation so the bounding box of the points fits inside
     * mapLinePadding; an empty or null list does nothing.
     */
    public void zoomToSpan(List<LatLng> pointList) {
        if (pointList!=null&&pointList.size()>0) {
            if (aMap == null)
                return;

            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLinePadding));
        }

    }

    /**
     * True while a zoomToSpanAnimate animation has neither finished nor been cancelled; the
     * delayed backup step acts only while it is still true.
     */
    boolean animateCancelBug;
    /**
     * Locks all gestures and animates the camera to fit the points. Completion, cancellation or
     * the animatTime backup step each re-enable scrolling and zooming and clear
     * isPolylineAnimating; rotation and tilt are left off, matching the constructor's settings.
     */
    public void zoomToSpanAnimate(List<LatLng> pointList) {
        LogUtils.i("测试路线 zoomToSpanAnimate->外层");
        aMap.getUiSettings().setAllGesturesEnabled(false);
        if (pointList!=null&&pointList.size()>0) {
            if (aMap == null)
                return;
            LogUtils.i("测试路线 zoomToSpanAnimate->里层");
            final LatLngBounds bounds = getLatLngBounds(pointList);
            animateCancelBug=true;
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLinePadding),mapAnimationTime,
                    new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            animateCancelBug=false;
                            LogUtils.i("测试路线 zoomToSpanAnimate->onFinish");
                            // The re-enable steps are posted to the map view so they run on the UI
                            // thread after the callback returns.
                            mapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    aMap.getUiSettings().setScrollGesturesEnabled(true);
                                    aMap.getUiSettings().setZoomGesturesEnabled(true);
                                    isPolylineAnimating=false;

                                }
                            });

                        }
                        @Override
                        public void onCancel() {
                            animateCancelBug=false;
                            LogUtils.i("测试路线 zoomToSpanAnimate->onCancel");
                            mapView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On cancellation the final camera is set directly so the
                                    // route still ends fully in view.
                                    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLinePadding));
                                    aMap.getUiSettings().setScrollGesturesEnabled(true);
                                    aMap.getUiSettings().setZoomGesturesEnabled(true);
                                    isPolylineAnimating=false;
                                }
                            });
                        }
                    });
            // Backup step: if neither callback has run after animatTime ms, the same final state
            // is applied here. The animation itself lasts mapAnimationTime (50 ms), so in the
            // usual case the flag is already false by then.
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(animateCancelBug){
                        LogUtils.i("测试路线 zoomToSpanAnimate->里层 执行animateCancelBug的修复");
                        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLinePadding));
                        aMap.getUiSettings().setScrollGesturesEnabled(true);
                        aMap.getUiSettings().setZoomGesturesEnabled(true);
                        isPolylineAnimating=false;
                    }
                }
            }, animatTime);
            LogUtils.i("测试路线 zoomToSpanAnimate->里层 animateCancelBug:"+animateCancelBug);
        }

    }

    /**
     * Same end state as zoomToSpanAnimate, applied at once: camera fitted to the points, scroll
     * and zoom re-enabled and the playback flag cleared.
     */
    public void zoomToSpanNoAnimate(List<LatLng> pointList) {
        aMap.getUiSettings().setAllGesturesEnabled(false);
        if (pointList!=null&&pointList.size()>0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(pointList);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLinePadding));
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            aMap.getUiSettings().setZoomGesturesEnabled(true);
            isPolylineAnimating=false;
        }

    }

    /**
     * 返回包含所有点的范围
     * @param list
     * @return
     */
    private LatLngBounds getLatLngBounds(List<LatLng> list) {
        // Smallest box containing every point in the list; callers pass non-empty lists.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0;i < list.size(); i++) {
            builder.include(list.get(i));
        }
        return builder.build();
    }

    /**
     * 根据景点id获取marker
     * @param spotId
     * @return
     */
    private Marker getRouteNodeMarker(String spotId) {
        // Linear search of spot markers by id compared as text. The match is also switched into
        // route mode, so a lookup changes marker state; null comes back when no spot has that id.
        Marker marker=null;
        for (AMapMarkerManager markerManager : mMarkers) {
            Object object = markerManager.getMarker().getObject();
            if(object instanceof ScenicSpotsBean ){
                
                if(spotId.equals(""+((ScenicSpotsBean) object).getId())) {
                    markerManager.setRouteMode(true);
                    marker=markerManager.getMarker();
                    break;
                }
            }
        }
        return marker;
    }

    /**重置上一次路线景点marker的状态
     * @param lastRouteNodes
     */
    private void resetLastRouteNodeStatus(List<RouteNode> lastRouteNodes) {
        // Takes the previous route's spot markers out of route mode; for each node the first
        // marker with the same id is changed.
        for (RouteNode lastRouteNode : lastRouteNodes) {
            for (AMapMarkerManager markerManager : mMarkers) {
                Object object = markerManager.getMarker().getObject();
                if(object instanceof ScenicSpotsBean ){
                    if(("" + ((ScenicSpotsBean) object).getId()).equals(lastRouteNode.getSpot_id())) {
                        markerManager.setRouteMode(false);
                        break;
                    }
                }
            }

        }

    }

    /**
     * Same search as getRouteNodeMarker, but it also passes the node's marker number (start label,
     * end label or index) to the marker's manager.
     */
    private Marker getRouteNodeMarker2(RouteNode routeNode) {
        Marker marker=null;
        for (AMapMarkerManager markerManager : mMarkers) {
            Object object = markerManager.getMarker().getObject();
            if(object instanceof ScenicSpotsBean ){

                if(("" + ((ScenicSpotsBean) object).getId()).equals(routeNode.getSpot_id())) {
                    markerManager.setRouteMode(true);
                    markerManager.setMarkerNumber(routeNode.getMarkerNumber());
                    marker=markerManager.getMarker();
                    break;
                }
            }
        }
        return marker;
    }

    @Override
    public void refreshMarkerStyle() {
        // Restyles the markers of the stored route as plain markers: the room-map layout with its
        // badge hidden and the node's spot name. addRoute calls it before replacing mSelectNodes,
        // so it acts on the previous route; nodes without a spot marker are skipped.
        if (mSelectNodes!=null) {
            for(int i=0;i<mSelectNodes.size();i++){
                RouteNode routeNode = mSelectNodes.get(i);
                Marker marker = getRouteNodeMarker(routeNode.getSpot_id());
                if (marker != null) {
                    View markView = inflater.inflate(R.layout.layout_marker_room_map,null);
                    ((TextView)markView.findViewById(R.id.imageView)).setVisibility(View.GONE);
                    ((TextView)markView.findViewById(R.id.tv_title)).setText(routeNode.getSpot_name());
                    marker.setIcon(BitmapDescriptorFactory.fromView(markView));
                }
            }
        }
    }

    /**
     * Keeps the route's nodes that carry a non-empty spot id. With no route every spot marker is
     * shown; otherwise a spot marker is shown when any kept node's id equals its spot id and
     * hidden when none does. If the route has no such nodes, spot markers keep their current
     * visibility.
     */
    @Override
    public void dealVisibleSpots(Route r) {
        //过滤出讲解点
        List<RouteNode> routeNodes=new ArrayList<>();
        if(r != null) {
            List<RouteNode> nodes = r.getNodes();
            for (RouteNode node : nodes) {
                if(node.getSpot_id()!=null&&!node.getSpot_id().equals("")){
                    routeNodes.add(node);
                }
            }
        }
        for (AMapMarkerManager markerManager : mMarkers) {
            if (markerManager.getMarker().getObject() instanceof ScenicSpotsBean) {
                if (r == null) {
                    markerManager.getMarker().setVisible(true);
                }else{
                    // Hiding on each miss and showing on the first hit leaves the marker visible
                    // exactly when some node matches.
                    for (RouteNode routeNode : routeNodes) {
                        if (routeNode.getSpot_id()!=null&&markerManager.getPoi()!=null&&routeNode.getSpot_id().equals(("" + markerManager.getPoi().getScenic_spot_id()))) {
                            markerManager.getMarker().setVisible(true);
                            XLog.e("routeId",routeNode.getSpot_id());
                            break;
                        }
                        markerManager.getMarker().setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * Hides every marker in mMarkers, facility points included; addRoute uses it so stops appear
     * only as the replay reaches them.
     */
    private void hideAllSpotMarker() {
        for (AMapMarkerManager markerManager : mMarkers) {
            markerManager.getMarker().setVisible(false);
        }
    }
    
    /**
     * Applies the visibility to the first marker within 6 meters of the point and stops there.
     */
    private void setSpotMarkerVisibility(LatLng latLngInline, boolean visibility) {

        for (int i = 0; i < mMarkers.size(); i++) {
            float v = AMapUtils.calculateLineDistance(latLngInline, mMarkers.get(i).getMarker().getOptions().getPosition());
            LogUtils.i("两点间距离为："+v+"m");

            if (v <= 6) {

                mMarkers.get(i).getMarker().setVisible(visibility);
                startMarkerRotateAnimation(mMarkers.get(i).getMarker());
                break;

            }
        }
    }

    @Override
    public void show(boolean mode) {
        loadsuccess();
    }

    @Override
    public void bigger() {
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    @Override
    public void smaller() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }


    private void startMarkerRotateAnimation(Marker locationMarker) {
        LogUtils.i("覆盖物-> startMarkerRotateAnimation  marker.isInfoWindowShown():"+locationMarker.isInfoWindowShown());
    }

    /**
     * Removes every gray progress line drawn by drawGrayLine from the map.
     */
    public void deleteGrayLine() {
        for (Polyline polyline: allGrayPolyLines) {
            polyline.remove();
        }
    }

    @Override
    public void clearCurrentRouteNodes() {
        if (currentRouteNodes!=null) {
            currentRouteNodes.clear();
        }

        currentRouteNodes=null;
    }

    /**
     * 路线追踪绘制已走过区域
     * @param spotId
     */
    @Override
    public void drawGrayLine( String spotId) {
        // Shows progress along the active route up to spotId, once per new id and only when a
        // route is active. Every node in currentRouteNodes needs a non-null spot id, since isEmpty
        // and equals are called on it. The branch line into the spot is grayed first, then the
        // walked path is collected.
        if(spotId.equals(lastTouchSpotId))return;
        lastTouchSpotId=spotId;
        if(currentRouteNodes==null)return;
        if (SPUtils.getInstance().getBoolean("isRouteTab",false)) {//判断用户是否点击路线tab
            drawSonGrayLineOnly(spotId);

            graySpots.clear();

            // allPoints keeps only the nodes that carry a spot, in route order; its last entry is
            // the route's final stop.
            List<RouteNode> allPoints = new ArrayList<>();
            for (int i = 0; i < currentRouteNodes.size(); i++) {
                RouteNode routeNode = currentRouteNodes.get(i);
                if(!routeNode.getSpot_id().isEmpty()){
                    allPoints.add(routeNode);
                }
            }

            List<RouteNode> points = new ArrayList<>();
            boolean isMatch = false;
            for (int i = 0; i < currentRouteNodes.size(); i++) {
                RouteNode routeNode = currentRouteNodes.get(i);
                graySpots.add(new LatLng(Double.parseDouble(routeNode.getLat()),
                        Double.parseDouble(routeNode.getLng())));
                if(!routeNode.getSpot_id().isEmpty()){
                    points.add(routeNode);
                }
                if (routeNode.getSpot_id().equals(spotId)) {
                    isMatch = true;
                    break;
                }
            }

            //终点
            boolean isEnd = false;
            if (allPoints.size() > 0 && spotId.equals(allPoints.get(allPoints.size() - 1).getSpot_id())) {
                isEnd = true;
                graySpots.clear();
                points.clear();
                for (int i = 0; i < currentRouteNodes.size(); i++) {
                    RouteNode routeNode = currentRouteNodes.get(i);
                    graySpots.add(new LatLng(Double.parseDouble(routeNode.getLat()),
                            Double.parseDouble(routeNode.getLng())));
                    if(!routeNode.getSpot_id().isEmpty()){
                        points.add(routeNode);
                    }
                }

                isMatch = true;
            }

            if (isMatch) {
                // Grays the markers of the stops reached so far without renumbering them.
                setRouteMarkerContent(points, true,false, isEnd);

                // Grays the branch lines of each node up to and including the matched one.
                for (int i = 0; i < currentRouteNodes.size(); i++) {
                    RouteNode routeNode = currentRouteNodes.get(i);
                    List<RouteNode> nodes = routeNode.getNodes();
                    if (nodes.size() > 0) {
                        for (RouteNode node : nodes) {
                            drawSonGrayLineOnly(node.getSpot_id());
                        }
                    }
                    if (routeNode.getSpot_id().equals(spotId)) {
                        break;
                    }
                }

                // A replay left from an earlier call is stopped and its car markers removed before
                // a new car is placed.
                releaseExtraMoveOverlays();
                Marker myMarker = aMap.addMarker(new MarkerOptions().
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mycar)).
                        anchor(0.5f, 0.5f));
                extraCarMarkers.add(myMarker);

                // A local variable, separate from the smoothMarker field; it is tracked in
                // extraMoveOverlays and released on the next call or in removeRoute.
                MovingPointOverlay smoothMarker = new MovingPointOverlay(aMap,
                        new MyBasePointOverlay("myMarker", myMarker).setOnMarkerPositionListener(new MyBasePointOverlay.OnMarkerListener() {
                            @Override
                            public void onPosition(final LatLng p) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The field is read when this runs, so each point goes
                                        // into whichever options object mGrayPolylineOptions holds
                                        // at that moment, and each adds another polyline to
                                        // allPolyLines.
                                        mGrayPolylineOptions.add(p);
                                        polyline = aMap.addPolyline(mGrayPolylineOptions);
                                        allPolyLines.add(polyline);
                                    }
                                });

                            }
                        }));

                extraMoveOverlays.add(smoothMarker);
                smoothMarker.setPoints(graySpots);
                // The whole walked path takes five seconds whatever its length.
                smoothMarker.setTotalDuration(5); //动画速度
                smoothMarker.startSmoothMove();

                // A fresh options object with the whole walked path is drawn at once as the gray
                // line, so full progress shows before the car arrives.
                mGrayPolylineOptions = new PolylineOptions();
                mGrayPolylineOptions.width(16).
                        setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_gray_route)).
                        useGradient(true).
                        zIndex(2f);
                mGrayPolylineOptions.addAll(graySpots);
                polyline = aMap.addPolyline(mGrayPolylineOptions);
                allGrayPolyLines.add(polyline);
            }
        }
    }

    /**
     * Ends a replay early, used when the map is touched mid-play: stops the mover, shows each
     * stop, branch line and start/end marker, swaps the animated line for the full route and
     * animates the camera to fit it; isPolylineAnimating clears when that fit ends.
     */
    private void gotoFinalRouteLine() {
        //结束 播放动画
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
        }
        for (RouteNode mSelectNode : mSelectNodes) {
            setRouteMarkerVisiableOnly(mSelectNode.getSpot_id());
        }
        drawSonLineOnly();
        if (startPointMarker != null) {
            startPointMarker.setVisible(true);
        }

        if (endPointMarker != null) {
            endPointMarker.setVisible(true);
        }

        removeRouteExceptSonLine();
        PolylineOptions options = new PolylineOptions();
        options.width(16)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).
                zIndex(2f);
        options.addAll(mSelectSpots);
        //画线
        polyline = aMap.addPolyline(options);
        allPolyLines.add(polyline);

        zoomToSpanAnimate(mSelectSpots);

    }

    /**
     * Draws the full route through mSelectSpots with the route texture and tracks it in
     * allPolyLines.
     */
    private void addPolylineRoute() {
        //画线
        PolylineOptions options = new PolylineOptions();
        options.width(16)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).
                zIndex(2f);
        options.addAll(mSelectSpots);
        polyline = aMap.addPolyline(options);
        allPolyLines.add(polyline);
    }

    @Override
    public void reverseStartEndRoute(boolean finished) {
        gotoFinalReverseRouteLine(finished);
    }

    /**
     * Flips currentRouteNodes in place on each call, while mSelectSpots and mSelectNodes stay as
     * they are and only copies of them are reversed, and only when finished is true.
     * Collections.copy needs a destination at least as long as the source, hence the lists
     * pre-sized with nulls. The copies are renumbered as a new start and end, stops and branch
     * lines shown, and the line drawn and fitted without animation.
     */
    private void gotoFinalReverseRouteLine(boolean finished) {
        Collections.reverse(currentRouteNodes);
        List<LatLng> revereSelectSpots=new ArrayList<>(Arrays.asList(new LatLng[mSelectSpots.size()]));
        Collections.copy(revereSelectSpots,mSelectSpots);
        if (finished) {
            Collections.reverse(revereSelectSpots);
        }
        List<RouteNode> reverseSelectNodes=new ArrayList<>(Arrays.asList(new RouteNode[mSelectNodes.size()]));
        Collections.copy(reverseSelectNodes,mSelectNodes);
        if (finished) {
            Collections.reverse(reverseSelectNodes);
        }
        setRouteMarkerContent(reverseSelectNodes, false, true,false);
        for (RouteNode mSelectNode : reverseSelectNodes) {
            setRouteMarkerVisiableOnly(mSelectNode.getSpot_id());
        }
        drawSonLineOnly();
        if (startPointMarker != null) {
            startPointMarker.setVisible(true);
        }

        if (endPointMarker != null) {
            endPointMarker.setVisible(true);
        }
        removeRouteExceptSonLine();
        //画线
        PolylineOptions options = new PolylineOptions();
        options.width(16)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).
                zIndex(2f);
        options.addAll(revereSelectSpots);
        polyline = aMap.addPolyline(options);
        allPolyLines.add(polyline);
        zoomToSpanNoAnimate(revereSelectSpots);

    }
    /**
     * Used when this route was played before: clears the playback flag first, then draws the final
     * route state and fits the camera to it without animation.
     */
    private void gotoFinalRouteLineNoAnimate() {
        isPolylineAnimating=false;
        //结束 播放动画
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
        }
        for (RouteNode mSelectNode : mSelectNodes) {
            setRouteMarkerVisiableOnly(mSelectNode.getSpot_id());
        }

        drawSonLineOnly();
        setRouteMarkerVisiable(startPointMarker);
        setRouteMarkerVisiable(endPointMarker);
        removeRouteExceptSonLine();
        addPolylineRoute();
        aMap.getUiSettings().setAllGesturesEnabled(false);
        if (mSelectSpots!=null&&mSelectSpots.size()>0) {
            if (aMap == null)
                return;

            LatLngBounds bounds = getLatLngBounds(mSelectSpots);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLinePadding));
            aMap.getUiSettings().setScrollGesturesEnabled(true);
            aMap.getUiSettings().setZoomGesturesEnabled(true);
        }

    }
    /**
     * Positions of the walked part of the route, rebuilt by each drawGrayLine call.
     */
    List<LatLng> graySpots=new ArrayList<>();
    @Override
    public void addRoute(final Route route) {
        // Builds route state and starts playback: sub-node links, node and point lists, the play
        // duration, marker numbering and a fresh mover are prepared, then the camera flies to the
        // first stop and the replay starts, or the final view is shown at once when the
        // played-route map already holds this area and route.
        Log.i("MapNavigetePicture", "played1 addRoute");
        if(route.getPlay_speed()>0){
            playSpeed = route.getPlay_speed();
        }else{
            playSpeed = 240;
        }
        refreshMarkerStyle();
        mSelectSpots=new ArrayList<>();
        // Route mode is cleared on the previous route's markers before mSelectNodes is replaced.
        if(mSelectNodes!=null&&mSelectNodes.size()>0){
            resetLastRouteNodeStatus(mSelectNodes);
        }
        mSelectNodes=route.getNodes();
        // For each line node (is_line 0) with sub-nodes, every main-list node whose spot id equals
        // a sub-node's is linked back to it as its main node; drawSonGrayLineOnly later draws from
        // that main node to the sub-node.
        for (RouteNode routeNode : mSelectNodes) {
            if(routeNode.getIs_line()==0 && routeNode.getNodes().size()>0){
                for (RouteNode subNode : routeNode.getNodes()) {
                    for (RouteNode mainNode : mSelectNodes) {
                        if(subNode.getSpot_id().equals(mainNode.getSpot_id())){
                            mainNode.setMainNode(routeNode);
                            break;
                        }
                    }
                }
            }
        }
        // Only line nodes go into currentRouteNodes and mSelectSpots, so index k of one matches
        // index k of the other; lat and lng are parsed from text and must be numeric.
        currentRouteNodes=new ArrayList<>();
        for (RouteNode selectNode : mSelectNodes) {
            if(selectNode.getIs_line()==0){
                mSelectSpots.add(new LatLng(Double.parseDouble(selectNode.getLat()), Double.parseDouble(selectNode.getLng())));
                currentRouteNodes.add(selectNode);
            }
        }
        // Sums straight-line meters between consecutive line nodes. Example: legs of 900 m and 300
        // m at the default 240 give 1200 / 240 = 5 seconds; a 100 m route gives 0, raised to 1.
        float distance=0;
        for (int i = 0; i < currentRouteNodes.size() - 1; i++) {
            distance += (AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(currentRouteNodes.get(i).getLat()),
                    Double.parseDouble(currentRouteNodes.get(i).getLng())),
                    new LatLng(Double.parseDouble(currentRouteNodes.get(i + 1).getLat()),
                            Double.parseDouble(currentRouteNodes.get(i + 1).getLng()))));

        }
        int playDuration = (int)(distance/playSpeed);
        playDuration = playDuration==0?1:playDuration;
        XLog.i("playDuration=", "playDuration="+playDuration);
        // Numbers the stops and creates hidden start and end markers before old lines are removed
        // and all markers hidden.
        setRouteMarkerContent(mSelectNodes, false, true,false);
        removeRoute();
        hideAllSpotMarker();

        // 绘制动画路线
        final PolylineOptions mPolylineOptions = new PolylineOptions();
        mPolylineOptions.width(16)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                .useGradient(true).
                zIndex(2f);
        // The overlay and its position listener are rebuilt for each route, so the growing line
        // starts from this route's points only.
        if (smoothMarker != null) {
            smoothMarker.stopMove();
            smoothMarker.destroy();
            smoothMarker = null;
            if (mCarMarker != null) {
                mCarMarker.remove();
            }
        }
        if (smoothMarker == null) {

            BitmapDescriptor car = BitmapDescriptorFactory.fromResource(R.drawable.smy_jq_icon);
            BitmapDescriptor car2 = BitmapDescriptorFactory.fromResource(R.drawable.defaultcluster);
            ArrayList<BitmapDescriptor> descriptors = new ArrayList<BitmapDescriptor>();
            descriptors.add(car);
            descriptors.add(car2);
            // The car for this replay, kept in mCarMarker so a later addRoute can remove it
            // together with the old mover.
            Marker myMarker = aMap.addMarker(new MarkerOptions().icon(car)
                    .anchor(0.5f, 0.5f));
            mCarMarker = myMarker;
            smoothMarker = new MovingPointOverlay(aMap,
                    new MyBasePointOverlay("myMarker", myMarker).setOnMarkerPositionListener(new MyBasePointOverlay.OnMarkerListener() {
                        @Override
                        public void onPosition(final LatLng p) {
                            // 地图移动
                            Log.i("车辆Marker路过轨迹点", "=====  x:" + p.latitude + "     y:" + p.longitude);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each reported position moves the camera to it at lineZoom
                                    // with the fixed tilt and bearing and extends the growing
                                    // route line, but only while the playback flag is set; once it
                                    // clears the callbacks stop drawing.
                                    if (isPolylineAnimating) {
                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                                new CameraPosition(p, lineZoom, mapRotation, mapDirection)
                                        );
                                        aMap.moveCamera(cameraUpdate);

                                        //画线
                                        mPolylineOptions.add(p);

                                        polyline = aMap.addPolyline(mPolylineOptions);
                                        allPolyLines.add(polyline);
                                    }

                                }
                            });
                        }
                    }));
        }
        // Points and duration are set for this route's overlay.
        smoothMarker.setPoints(mSelectSpots);
        smoothMarker.setTotalDuration(playDuration);
        // Bound to this route's mover so the listener keeps reading its index even after the field
        // is replaced or nulled.
        final MovingPointOverlay routeMover = smoothMarker;
        //车辆经过路线节点时显示对应景点
        smoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
            // Starts at 1 because node 0 is revealed in the camera callback before the move
            // starts. Each callback reveals the entries of currentRouteNodes the car has reached,
            // which are index-aligned with the points given to setPoints.
            int i=1;
            @Override
            public void move(double v) {
                // Example: if the mover goes from index 1 to 3 between callbacks, entries 1, 2 and
                // 3 are revealed in order; the size check keeps the last index in range.
                while (i <= routeMover.getIndex() && i < currentRouteNodes.size()) {
                    RouteNode  routeNode = currentRouteNodes.get(i);
                    setRouteMarkerVisiable(routeNode.getSpot_id());
                    drawSonRouteMarkerAndLine(routeNode);
                    i++;
                }
            }
        });
        // Set before the camera flight so camera-change handling stays off for the whole replay.
        isPolylineAnimating=true;

        // Example key: area 12 and route 7 give 12_7; a missing entry counts as not played.
        String key = scenicDetailBean.getId()+"_"+route.getId();
        Boolean played = com.calberel.smy_basemodule.common.Constants.playedRouteMap.get(key);
        if (played!=null&&played) {
            gotoFinalRouteLineNoAnimate();
        }else{
            com.calberel.smy_basemodule.common.Constants.playedRouteMap.put(key, true);
            // First play: the camera flies to the first stop, and on finish or cancel the start
            // marker, first stop and its branches appear, the mover starts, and the two end steps
            // are scheduled. The route needs at least one line node, since the first point and
            // node are read directly.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition( new CameraPosition(
                    mSelectSpots.get(0), lineZoom, mapRotation, mapDirection));
            final int finalPlayDuration = playDuration;
            aMap.animateCamera(cameraUpdate, mapAnimationTime, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    LogUtils.i("测试路线 animateCamera->onFinish");
                    //开始 播放动画
                    setRouteMarkerVisiable(startPointMarker);
                    setRouteMarkerVisiable(currentRouteNodes.get(0).getSpot_id());
                    drawSonRouteMarkerAndLine(currentRouteNodes.get(0));
                    smoothMarker.startSmoothMove();
                    // Example: a 5-second duration sends the reveal-all message at 5000 ms and the
                    // full-line message at 6000 ms.
                    mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE1, finalPlayDuration *1000);
                    mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE2, finalPlayDuration * 1000+1000);

                }
                @Override
                public void onCancel() {
                    LogUtils.i("测试路线 animateCamera->onCancel");
                    //开始 播放动画
                    setRouteMarkerVisiable(startPointMarker);
                    setRouteMarkerVisiable(currentRouteNodes.get(0).getSpot_id());
                    drawSonRouteMarkerAndLine(currentRouteNodes.get(0));
                    smoothMarker.startSmoothMove();
                    mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE1, finalPlayDuration * 1000);
                    mPolyHandler.sendEmptyMessageDelayed(MESSAGE_TYPE2, finalPlayDuration * 1000+1000);
                }
            });
        }
    }

    /**
     * Main-thread handler for the timed end of a replay; both steps are skipped once the playback
     * flag has cleared, and onTouch removes them while still pending.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mPolyHandler=new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_TYPE1:
                    if(isPolylineAnimating) {
                        for (RouteNode mSelectNode : mSelectNodes) {
                            setRouteMarkerVisiableOnly(mSelectNode.getSpot_id());
                        }
                        drawSonLineOnly();
                        setRouteMarkerVisiable(endPointMarker);
                    }
                    break;
                case MESSAGE_TYPE2:
                    if(isPolylineAnimating) {
                        removeRouteExceptSonLine();
                        //画线
                        PolylineOptions options = new PolylineOptions();
                        options.width(16)
                                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_route))
                                .useGradient(true).
                                zIndex(2f);
                        options.addAll(mSelectSpots);
                        polyline = aMap.addPolyline(options);
                        allPolyLines.add(polyline);
                        // The final fit clears isPolylineAnimating when it completes.
                        zoomToSpanAnimate(mSelectSpots);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Restyles route markers. With isUpdateList the start and end markers are rebuilt and each
     * node gets a number; without it only the start marker's icon is redrawn. Each node's spot
     * marker then gets an icon chosen by position, lock state, trial title and isGray, and isEnd
     * styles the end marker as reached. Null or empty input does nothing.
     */
    @SuppressLint("Range")
    private void setRouteMarkerContent(List<RouteNode> routeNodes, boolean isGray, boolean isUpdateList, boolean isEnd) {
        if(routeNodes==null||routeNodes.size()==0){
            return;
        }
        if(isUpdateList){
            if(startPointMarker!=null){
                startPointMarker.remove();
                startPointMarker = null;
            }
                
            if(endPointMarker!=null){
                endPointMarker.remove();
                endPointMarker=null;
            }

            // A standalone start marker, hidden until playback shows it, is made when the first
            // node has an empty spot id or in guide mode; otherwise the first spot's own marker
            // takes the start icon further down.
            if( (routeNodes.get(0).getSpot_id()!=null&&routeNodes.get(0).getSpot_id().equals("")) || isScenicGuide){
                View markView = inflater.inflate(R.layout.layout_marker_route_type,null);
                ((TextView)markView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_start_point_bg);
                LatLng latLng = new LatLng(Double.parseDouble(routeNodes.get(0).getLat()),
                        Double.parseDouble(routeNodes.get(0).getLng()));
                MarkerOptions mp =new MarkerOptions().zIndex(MARKER_Z_INDEX).
                        title("景点").
                        position(latLng).
                        icon(BitmapDescriptorFactory.fromView(markView));
                startPointMarker = aMap.addMarker(mp);
                startPointMarker.setVisible(false);
            }

            // Same rule for the end: a standalone hidden end marker, or else the last node gets
            // the end label and its spot marker takes the end icon with the spot's first broadcast
            // point name.
            if( (routeNodes.get(routeNodes.size()-1).getSpot_id()!=null&&routeNodes.get(routeNodes.size() - 1).getSpot_id().isEmpty() )||isScenicGuide){
                View markView = inflater.inflate(R.layout.layout_marker_route_type,null);
                ((TextView)markView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                ((TextView)markView.findViewById(R.id.indexText)).setText("终");
                ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                if(isGray){
                    ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                }else{
                    ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                }
                LatLng latLng = new LatLng(Double.parseDouble(routeNodes.get(routeNodes.size()-1).getLat()),
                        Double.parseDouble(routeNodes.get(routeNodes.size()-1).getLng()));
                MarkerOptions mp =new MarkerOptions().zIndex(MARKER_Z_INDEX).
                        title("景点").
                        position(latLng).
                        icon(BitmapDescriptorFactory.fromView(markView));
                endPointMarker=aMap.addMarker(mp);
                endPointMarker.setVisible(false);
            } else {
                routeNodes.get(routeNodes.size()-1).setMarkerNumber("终");//讲解点有终点景点数字就需要改成终点
                Marker endPointMarker2 = getRouteNodeMarker2(routeNodes.get(routeNodes.size()-1));
                if (endPointMarker2 != null) {
                    View markView = inflater.inflate(R.layout.layout_marker_route_type,null);
                    try {
                        ScenicSpotsBean scenicSpotBean = getScenicSpotBean(routeNodes.get(routeNodes.size()-1).getSpot_id());
                        ((TextView)markView.findViewById(R.id.tv_title)).setText(scenicSpotBean.getBroadcast_points().get(0).getName());
                    }catch (Exception e){}
                    ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                    ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                    endPointMarker2.setIcon(BitmapDescriptorFactory.fromView(markView));
                }
            }

            //只有这种情况下需要改变每个景点的位置属性，只有跟新了路线中景点的内容，才需要后续点击对比
            int index=0;
            for(int i = 0;i<routeNodes.size();i++){
                RouteNode routeNode = routeNodes.get(i);
                if( routeNode.getSpot_id()!=null&&  i==0 && !routeNode.getSpot_id().isEmpty() ){//起点
                    index++;
                    routeNode.setMarkerNumber("起");
                }else if( routeNode.getSpot_id()!=null && !routeNode.getSpot_id().isEmpty()
                    && i==routeNodes.size()-1  ){//终点
                    index++;
                    routeNode.setMarkerNumber("终");
                }else if(routeNode.getSpot_id()!=null &&!routeNode.getSpot_id().isEmpty()){
                    index++;
                    routeNode.setMarkerNumber(index + "");
                }
            }

        }else{
            // Without isUpdateList numbers stay as set by an earlier call; only the start marker's
            // icon is redrawn.
            if(startPointMarker!=null){
                View markView = inflater.inflate(R.layout.layout_marker_route_type,null);
                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_start_point_bg);
                ((TextView)markView.findViewById(R.id.indexText)).setTextColor(Color.parseColor("#999999"));
                ((TextView)markView.findViewById(R.id.indexText)).setText("起");
                ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                ((TextView)markView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                startPointMarker.setIcon(BitmapDescriptorFactory.fromView(markView));
            }

        }

        // isEnd redraws the standalone end marker when the final stop is reached.
        if(isEnd&&endPointMarker!=null){
            View markView = inflater.inflate(R.layout.layout_marker_route_type,null);
            ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
            ((TextView)markView.findViewById(R.id.indexText)).setTextColor(Color.parseColor("#999999"));
            ((TextView)markView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
            ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
            ((TextView)markView.findViewById(R.id.indexText)).setText("终");
            endPointMarker.setIcon(BitmapDescriptorFactory.fromView(markView));
        }

        // Per node with a spot marker, isGray picks gray or blue number text and gray or yellow
        // background. The last node without a standalone end marker shows the end icon once
        // unlocked and reached, or when the list covers the whole route, else a numbered badge.
        // Locked areas show a badge only on markers titled for trial listening; other locked
        // markers get the lock icon, or the end icon when last.
        for (int i = 0; i < routeNodes.size(); i++) {
            RouteNode routeNode = routeNodes.get(i);

            Marker routeNodeMarker = getRouteNodeMarker2(routeNode);
            if (routeNodeMarker != null) {
                View markView = inflater.inflate(R.layout.layout_marker_route_type,null);
                if(isGray){
                    ((TextView)markView.findViewById(R.id.indexText)).setTextColor(Color.parseColor("#999999"));
                }else{
                    ((TextView)markView.findViewById(R.id.indexText)).setTextColor(Color.parseColor("#29A4F2"));
                }
                if(i==routeNodes.size()-1&&endPointMarker==null){
                    ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                    if(isUnLock){
                        if(isEnd || (currentRouteNodes!=null&&routeNodes.size()==currentRouteNodes.size())){//终点显示“终”
                            ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                            if(isGray){
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                            }else{
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                            }
                        }else {
                            ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.VISIBLE);
                            if(isGray){
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_gray_bg);
                            }else{
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_yellow_bg);
                            }
                        }
                        
                    }else{
                        
                        if(routeNodeMarker.getTitle().equals("试听")){//该景点设置了试听，就算没购买，也会显示为黄色背景
                                if(isEnd){
                                    ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                                    if(isGray){
                                        ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                                    }else{
                                        ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                                    }
                                }else {
                                    ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.VISIBLE);
                                    if(isGray){
                                        ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_gray_bg);
                                    }else{
                                        ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_yellow_bg);
                                    }
                                }
                        }else {
                                ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                        }
                        
                    }
                }else{
                    if(isUnLock){
                        ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.VISIBLE);
                        if(isGray){
                            ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_gray_bg);
                        }else{
                            ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_yellow_bg);
                        }
                    }else {
                        if(routeNodeMarker.getTitle().equals("试听")){
                            ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.VISIBLE);
                            if(isGray){
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_gray_bg);
                            }else{
                                ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_content_yellow_bg);
                            }
                        }else {
                            ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                            ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_lock_blue);
                        }
                    }
                }
               
              
                
                // These overrides run last: the first node gets the start icon when there is no
                // standalone start marker and more than one node, and any node numbered with the
                // end label gets the end icon.
                if(i==0&&startPointMarker==null&&routeNodes.size() > 1) {
                    ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                    ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_start_point_bg);
                }
                if(routeNodes.get(i).getMarkerNumber().equals("终")){
                    ((TextView)markView.findViewById(R.id.indexText)).setVisibility(View.GONE);
                    ((ImageView)markView.findViewById(R.id.markerImage)).setImageResource(R.mipmap.ic_route_end_yellow);
                }

                ((TextView)markView.findViewById(R.id.indexText)).setText(routeNode.getMarkerNumber());
                // The title is the spot's first broadcast point name; a missing spot or empty list
                // leaves the inflated title.
                try {
                    ScenicSpotsBean scenicSpotBean = getScenicSpotBean(routeNode.getSpot_id());
                    ((TextView)markView.findViewById(R.id.tv_title)).setText(scenicSpotBean.getBroadcast_points().get(0).getName());
                }catch (Exception e){}

                routeNodeMarker.setIcon(BitmapDescriptorFactory.fromView(markView));
            }

        }
    }
    
    /**
     * Animates the branch lines out of one main node: for each sub-node a car moves in one second
     * from the main node to it, extending a blue dotted line, and the sub-node's spot marker is
     * shown on move steps. Movers and cars go into the extra lists so releaseExtraMoveOverlays can
     * stop and remove them; a node without sub-nodes draws nothing.
     */
    private void drawSonRouteMarkerAndLine(RouteNode mainNode) {
        List<RouteNode> nodes = mainNode.getNodes();
        if(nodes.size()==0){
            return;
        }
        LogUtils.i("鱼骨线: "+nodes.size());
        for (final RouteNode node : nodes) {
            List<LatLng> latLngs=new ArrayList<>();
            latLngs.add(new LatLng(Double.parseDouble(mainNode.getLat()),
                    Double.parseDouble(mainNode.getLng())));
            latLngs.add(new LatLng(Double.parseDouble(node.getLat()),
                    Double.parseDouble(node.getLng())));

            Marker myMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mycar))
                    .anchor(0.5f, 0.5f));
            extraCarMarkers.add(myMarker);

            final PolylineOptions mSonPolylineOptions = new PolylineOptions();
            mSonPolylineOptions.width(15).
                    setDottedLine(true).
                    useGradient(true).
                    color(Color.parseColor("#29A4F2")).
                    zIndex(2f);
            MovingPointOverlay sonSmoothMarker = new MovingPointOverlay(aMap,
                    new MyBasePointOverlay("myMarker2", myMarker).setOnMarkerPositionListener(new MyBasePointOverlay.OnMarkerListener() {
                        @Override
                        public void onPosition(final LatLng p) {

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //画线
                                    mSonPolylineOptions.add(p);
                                    polyline = aMap.addPolyline(mSonPolylineOptions);
                                    allPolyLines.add(polyline);
                                }
                            });

                        }
                    }));

            extraMoveOverlays.add(sonSmoothMarker);
            sonSmoothMarker.setPoints(latLngs);
            sonSmoothMarker.setTotalDuration(1); //动画速度
            sonSmoothMarker.setMoveListener(new MovingPointOverlay.MoveListener() {
                int i=1;
                @Override
                public void move(double v) {
                    LogUtils.i("鱼骨线 onPosition -move: ");
                    if(node.getSpot_id()!=null)
                        setRouteMarkerVisiable(node.getSpot_id());
                    i++;
                }
            });
            sonSmoothMarker.startSmoothMove();

        }
    }

    /**
     * Shows the spot's marker, which the lookup also puts in route mode; unknown ids are ignored.
     * The variant below does the same without calling startMarkerRotateAnimation.
     */
    private void setRouteMarkerVisiable(String spotId) {
        Marker routeNodeMarker = getRouteNodeMarker(spotId);
        if (routeNodeMarker != null) {
            routeNodeMarker.setVisible(true);
            startMarkerRotateAnimation(routeNodeMarker);
        }
    }
    private void setRouteMarkerVisiableOnly(String spotId) {
        Marker routeNodeMarker = getRouteNodeMarker(spotId);
        if (routeNodeMarker != null) {
            routeNodeMarker.setVisible(true);
        }
    }

    /**
     * Draws each branch of the active route at once as static blue dotted lines into sonPolyLines,
     * which removeRouteExceptSonLine leaves in place.
     */
    private void drawSonLineOnly() {
        for (RouteNode routeNode : mSelectNodes) {
            List<RouteNode> nodes = routeNode.getNodes();
            if(nodes.size()==0){
                continue;
            }
            LogUtils.i("鱼骨线: "+nodes.size());
            for (RouteNode node : nodes) {
                List<LatLng> latLngs=new ArrayList<>();
                latLngs.add(new LatLng(Double.parseDouble(routeNode.getLat()),
                        Double.parseDouble(routeNode.getLng())));
                latLngs.add(new LatLng(Double.parseDouble(node.getLat()),
                        Double.parseDouble(node.getLng())));
                PolylineOptions options = new PolylineOptions();
                options.width(10);
                options.setDottedLine(true);
                options.useGradient(true);
                options.color(Color.parseColor("#29A4F2"));
                options.zIndex(2f);
                options.addAll(latLngs);
                polyline = aMap.addPolyline(options);
                sonPolyLines.add(polyline);
            }

        }
    }

    /**
     * Grays one branch: finds the first selected node with this spot id that has a main node,
     * grays its marker and draws a white dotted line from the main node to it. Empty ids, or nodes
     * never linked by addRoute, draw nothing.
     */
    private void drawSonGrayLineOnly(String  spotId) {
        if (spotId.equals("")) {
            return;
        }
        boolean isMatch = false;
        RouteNode  routeNode = null;
        for (int i = 0; i < mSelectNodes.size(); i++) {
            routeNode =mSelectNodes.get(i);
            if (routeNode.getSpot_id()!=null&&routeNode.getSpot_id().equals(spotId)&&routeNode.getMainNode()!=null) {
                isMatch = true;
                break;
            }
        }
        if (isMatch) {
            List<RouteNode> points=new ArrayList<>(1);
            points.add(routeNode);
            setRouteMarkerContent(points, true, false,false);
            PolylineOptions sonPolylineOptions = new PolylineOptions();
            sonPolylineOptions.width(10);
            sonPolylineOptions.setDottedLine(true);
            sonPolylineOptions.useGradient(true);
            sonPolylineOptions.color(Color.parseColor("#FFFFFF"));
            sonPolylineOptions.zIndex(2f);
            sonPolylineOptions.add(new LatLng(Double.parseDouble(routeNode.getMainNode().getLat()),
                    Double.parseDouble(routeNode.getMainNode().getLng())));
            sonPolylineOptions.add(new LatLng(Double.parseDouble(routeNode.getLat()),
                    Double.parseDouble(routeNode.getLng())));
            polyline = aMap.addPolyline(sonPolylineOptions);
            allPolyLines.add(polyline);
        }
        
    }
    
    private void setRouteMarkerVisiable(Marker routeNodeMarker) {
        if (routeNodeMarker != null) {
            routeNodeMarker.setVisible(true);
            startMarkerRotateAnimation(routeNodeMarker);
        }
    }

    /**
     * Removes route, branch and gray lines, then stops and removes the extra movers and cars; the
     * main mover and the start and end markers are left.
     */
    @Override
    public void removeRoute() {
        if (polyline!=null) {
            polyline.remove();
        }

        for (Polyline pl : allPolyLines) {
            pl.remove();
        }

        for (Polyline pl : sonPolyLines) {
            pl.remove();
        }
        deleteGrayLine();
        releaseExtraMoveOverlays();
    }

    private void releaseExtraMoveOverlays() {
        for (MovingPointOverlay overlay : extraMoveOverlays) {
            overlay.stopMove();
            overlay.destroy();
        }
        extraMoveOverlays.clear();
        for (Marker marker : extraCarMarkers) {
            marker.remove();
        }
        extraCarMarkers.clear();
    }

    /**
     * 移除路线，保留鱼骨线
     */
    public void removeRouteExceptSonLine() {
        if (polyline!=null) {
            polyline.remove();
        }

        for (Polyline pl : allPolyLines) {
            pl.remove();
        }
        deleteGrayLine();
    }
    

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // A camera change outside playback marks the view as user-moved and queues a recentering
        // check 15 seconds later, tagged with a fresh token.
        if(isPolylineAnimating) return;
        if(intDragParam>=300){
            intDragParam = 1;
        }
        isManual = true;
        intDragParam++;
        Message msg = Message.obtain();
        msg.what = 77;
        msg.obj = intDragParam;
        handler2.sendMessageDelayed(msg, 15000);
        XLog.i("ycc", "gaogwolbbbbhuuuu");
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only a zoom change reclusters, using the current meters per pixel. Example: 1.5 m per
        // pixel with a 120 px cluster size gives 180 m. Clustering must be on and its threads
        // started.
        if(isPolylineAnimating) return;
        if(cameraPosition!=null&&currentZoom!=cameraPosition.zoom){
            XLog.e("juhe==", "juhe=====");
            if (isJuheOn && mSignClusterHandler != null) {
                mPXInMeters = aMap.getScalePerPixel();
                mClusterDistance = mPXInMeters * mClusterSize;
                assignClusters();
            }
            currentZoom=cameraPosition.zoom;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if(listener!= null ){
            listener.onMapClick(latLng);
        }
    }

    /**
     * Order matters: addMarkers clears the map's overlays, so markers are added before the imagery
     * rather than after it.
     */
    protected void loadsuccess() {
        if (aMap == null) {
            return;
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng()),
                scenicDetailBean.getZoom());
        XLog.i("ycc", "getMaxZoomLevel==="+aMap.getMaxZoomLevel());
        if (cameraUpdate != null) {
            aMap.animateCamera(cameraUpdate);
        }
        // Checks whether AMap has map data at the area's center and keeps the answer in
        // isAMapDataAvailable.
        CoordinateConverter converter = new CoordinateConverter(BaseApplicationOld.app);
        isAMapDataAvailable = converter.isAMapDataAvailable(scenicDetailBean.getCenter_point().
                getCenter_lat(), scenicDetailBean.getCenter_point().getCenter_lng());

        addMarkers();

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The GPS prompt appears only while the stored preference allows it; showing the dialog
        // turns that preference off, so it is offered once whatever the user picks.
        if (Commons.userGPSPreference) {
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gps) {

                CustomAlertDialog dialog = new CustomAlertDialog(activity);
                dialog.setAlertContentText(R.string.open_gps);
                dialog.setConfirmText("确认");
                dialog.setCancelText("取消");
                
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Commons.setUserGPSPreference(false);
                    }
                });
                dialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
                    @Override
                    public void clickConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The result returns to the activity under request code 4112.
                        activity.startActivityForResult(intent, 4112);
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
                dialog.show();

            }
        }
        showTile();
        // Areas whose in_china value is not 1 also get the manager's extra tile layer.
        if (!scenicDetailBean.getIn_china().equals("1")) {
            aMapManager.showGoogleTile(aMap, activity);
        }
    }

    /**
     * Linear search of the area's spots by id as text; null when absent, which callers absorb
     * inside try blocks.
     */
    private ScenicSpotsBean getScenicSpotBean(String spotId) {
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        if(spots!=null){
            for (ScenicSpotsBean spot : spots) {
                if(spotId.equals(""+spot.getId())){
                    return spot;
                }
            }
        }
        return null;
    }

    @Override
    public void resetRouteMarker() {
        isJuheOn=true;
        addMarkers();
        showTile();
        aMapManager.setmFirstFix(false);
        if (bdLocation != null) {
            MarkerOptions mp = new MarkerOptions().zIndex(MARKER_Z_INDEX).position(new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude())).icon(aMapManager.getmLocationBitmap()).anchor(0.5f, 0.5f).period(2).title("");
            locationMarker = aMap.addMarker(mp);
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(scenicDetailBean.getLat(), scenicDetailBean.getLng()),
                scenicDetailBean.getZoom());
        if (cameraUpdate != null) {
            aMap.animateCamera(cameraUpdate);
        }
    }


    /**
     * Rebuilds all markers from the area data: old managers removed and unregistered from
     * EventBus, cluster lists cleared under the items lock, cluster sizing zeroed and the whole
     * map cleared. Outside guide mode each spot gets a marker labelled with its 1-based index,
     * with a layout chosen by lock state, must-listen, trial, inside type and broadcast point
     * count; facility points follow, hidden.
     */
    @Override
    public void addMarkers() {
        //去掉所有景点
        if (mMarkers!=null) {

            for (AMapMarkerManager mMarker : mMarkers) {
                mMarker.getMarker().remove();
                EventBus.getDefault().unregister(mMarker);
            }
        }
        mMarkers.clear();

        synchronized (items) {
            items.clear();
            if(mClusterItems!=null){
                mClusterItems.clear();
            }
            if(mClusters!=null){
                mClusters.clear();
            }
        }
        if(mAddMarkers!=null){
            mAddMarkers.clear();
        }

        mClusterSize=0;
        mClusterDistance=0;
        mPXInMeters=0;

        try {
            if (aMap!=null) {
              aMap.clear(true);
            }
            
        }catch (Exception e){
            e.printStackTrace();
        }

        spots = scenicDetailBean.getMarkers().getSpots();
        XLog.e("marker_count==============",spots.size()+"");
        if(!isScenicGuide){
            for(int index=0;index<spots.size();index++) {

                ScenicSpotsBean spot = spots.get(index);
                List<BroadCastPointBean> broadcast_points = spot.getBroadcast_points();
                View markView;
                if(spot.isLocked()){
                    // Locked spots: inside type 2 or several broadcast points use the lock-more
                    // layout; single-point must-listen spots use it with a trial badge when
                    // can_listen is 1 and no badge otherwise; the rest use the plain lock layout.
                    if( spot.getInside_type()==2 || broadcast_points.size()>1){
                        markView=inflater.inflate(R.layout.layout_marker_lock_more,null);
                        if(spot.getMust_listen()==1){
                            ((TextView)markView.findViewById(R.id.imageView)).setText("更多");
                        }
                    }else{
                        if(spot.getMust_listen()==1){
                            markView=inflater.inflate(R.layout.layout_marker_lock_more,null);
                            ((TextView)markView.findViewById(R.id.imageView)).setText("必听");
                            if(spot.getCan_listen()==1){
                                ((TextView)markView.findViewById(R.id.imageView)).setVisibility(View.VISIBLE);
                                ((TextView)markView.findViewById(R.id.imageView)).setText("试听");
                            }else{
                                ((TextView)markView.findViewById(R.id.imageView)).setVisibility(View.GONE);
                            }
                        }else{
                            markView=inflater.inflate(R.layout.layout_marker_lock,null);
                        }
                    }
                }else{
                    // Unlocked spots: inside type 2 and must-listen spots use the room-map layout;
                    // trial spots use the plain layout when the price string is 0 and otherwise
                    // room-map with a more, hidden or trial badge; the rest use the manual layout
                    // when the first point's radius is 0, room-map for several points, else plain.
                    if( spot.getInside_type()==2){
                        markView=inflater.inflate(R.layout.layout_marker_room_map,null);
                        if(spot.getMust_listen()==1){
                            ((TextView)markView.findViewById(R.id.imageView)).setText("更多");
                        }
                    }else  if(spot.getMust_listen()==1){
                        markView=inflater.inflate(R.layout.layout_marker_room_map,null);
                        ((TextView)markView.findViewById(R.id.imageView)).setText("必听");
                        if(spot.getCan_listen()==1){
                            ((TextView)markView.findViewById(R.id.imageView)).setVisibility(View.VISIBLE);
                            ((TextView)markView.findViewById(R.id.imageView)).setText("试听");
                        }else{
                            ((TextView)markView.findViewById(R.id.imageView)).setVisibility(View.GONE);
                        }
                    }else if(spot.getCan_listen()==1){

                        if (scenicPrice!=null&&scenicPrice.equals("0")) {
                            markView = inflater.inflate(R.layout.layout_marker, null);
                        }else{
                            markView=inflater.inflate(R.layout.layout_marker_room_map,null);
                            if(isUnLock){
                                if(spot.getBroadcast_points().size()>1){
                                    ((TextView)markView.findViewById(R.id.imageView)).setText("更多");
                                }else {
                                    ((TextView)markView.findViewById(R.id.imageView)).setVisibility(View.GONE);
                                }
                            }else {
                                ((TextView)markView.findViewById(R.id.imageView)).setText("试听");
                            }
                        }
                    }else {
                        if(broadcast_points.size()>0&&broadcast_points.get(0).getRadius()==0){//标注点
                            markView=inflater.inflate(R.layout.layout_marker_manual_map,null);
                        }else if(broadcast_points.size()>1){
                            markView = inflater.inflate(R.layout.layout_marker_room_map, null);
                        }else{
                            markView = inflater.inflate(R.layout.layout_marker, null);
                        }
                    }

                }
                try {
                    ((TextView)markView.findViewById(R.id.tv_title)).setText(spot.getBroadcast_points().get(0).getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LatLng latLng = new LatLng(spot.getLat(), spot.getLng());
                indexText[0] = (TextView) markView.findViewById(R.id.indexText);
                indexText[0].setText(String.valueOf(index+1));
                MarkerOptions mp = new MarkerOptions().zIndex(MARKER_Z_INDEX).
                        title("景点").
                        position(latLng).
                        icon(BitmapDescriptorFactory.fromView(markView));
                // Multi-point markers are centred on the spot; single ones stand with their bottom
                // edge on it.
                if(broadcast_points.size()>1){
                    mp.anchor(0.5f, 0.5f);
                }else{
                    mp.anchor(0.5f, 1f);
                }
                Marker marker = aMap.addMarker(mp);
                //将景点信息保存到marker对象之中
                marker.setObject(spot);
                // Titles feed setRouteMarkerContent: several points give the more title,
                // can_listen 1 replaces it with the trial title, and an unlocked multi-point trial
                // spot gets the more title back.
                if(spot.getBroadcast_points().size()>1){
                    marker.setTitle("更多");
                }
                if(spot.getCan_listen()==1)
                    marker.setTitle("试听");
                if(!spot.isLocked()&&spot.getBroadcast_points().size()>1&&spot.getCan_listen()==1){
                    marker.setTitle("更多");
                }
                AMapMarkerManager aMapMarkerManager = new AMapMarkerManager(activity, parentId, buildingId, marker);
                aMapMarkerManager.setUnLock(isUnLock);
                mMarkers.add(aMapMarkerManager);
                // Trial spots in a locked area stay out of clustering; once unlocked, every spot
                // takes part.
                if(isJuheOn && (spot.getCan_listen()!=1 || isUnLock)){
                    RegionItem item = new RegionItem(latLng, "test" + index);
                    item.setaMapMarkerManager(aMapMarkerManager);
                    synchronized (items) {
                        items.add(item);
                    }
                }
            }
            if (isJuheOn) {
                setCluster();
            }
        }
        // Facility points come from each group's data list; each gets a local icon by type and
        // starts hidden until cutSpots shows its label.
        List<MarkersBean.ScenicPoint> pois;
        pois = scenicDetailBean.getMarkers().getPois();
        if (pois == null) {
            pois = new ArrayList<>();
        }
        for (int m = 0; m < pois.size(); m++) {
            MarkersBean.ScenicPoint scenicPoint = pois.get(m);
            for (int k = 0; k < scenicPoint.getPois_data().size(); k++) {
                MarkersBean.ScenicPointData spdata = (MarkersBean.ScenicPointData) scenicPoint.getPois_data().get(k);
                View markerView;
                if(isScenicGuide){
                    markerView=inflater.inflate(R.layout.layout_custom_marker_guide,null);
                }else{
                    markerView=inflater.inflate(R.layout.layout_custom_marker,null);
                }
                displayMarkerLocal(spdata,(ImageView) markerView.findViewById(R.id.markerImage),markerView);
                XLog.e("icon_url---",spdata.getIcon_pic_url());
            }

        }

    }

    /**
     * 设置景点页聚合的参数
     */

    private void setCluster() {
        // Starts clustering over items with the radius in pixels; this object serves as both
        // renderer and click listener.
        try {
            initClusterOverlay(aMap, items, DisplayUtil.dip2px(activity,clusterRadius), activity);
            mClusterRender=this;
            mClusterClickListener=this;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads a remote icon and adds a marker for the point when the image arrives; a cancelled load
     * calls this method again.
     */
    private void displayMarker(final MarkersBean.ScenicPointData spdata, final ImageView markerImage) {
        ImageLoader.getInstance().displayImage(spdata.getIcon_pic_url(), markerImage, DisplayImageOption.getSquareImageOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                XLog.e("onLoadingStarted---",spdata.getIcon_pic_url());
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                XLog.e("onLoadingFailed---",spdata.getIcon_pic_url());
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                MarkerOptions mp = new MarkerOptions().zIndex(MARKER_Z_INDEX).
                        title("景点").
                        position(new LatLng(spdata.getLat(), spdata.getLng())).
                        icon(BitmapDescriptorFactory.fromBitmap(loadedImage));
                mp.anchor(0.5f, 0.5f);
                Marker marker = aMap.addMarker(mp);
                marker.setObject(spdata);
                mMarkers.add(new AMapMarkerManager(activity, parentId, buildingId, marker));
                XLog.e("onLoadingComplete---",spdata.getIcon_pic_url());
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                XLog.e("onLoadingCancelled---",spdata.getIcon_pic_url());
                displayMarker(spdata, markerImage);
            }
        });
    }

    /**
     * Types 1 to 14 pick a matching icon and any other type gets the common one. The marker starts
     * hidden and is kept in mMarkers so cutSpots can show it by label.
     */
    private void displayMarkerLocal(final MarkersBean.ScenicPointData spdata, final ImageView markerImage,View markerView) {
        int  resId = R.mipmap.icon_poi_14_common_map;
        switch  (spdata.getType()){
            case 1:
                resId = R.mipmap.icon_poi_1_ticket_map;
                break;
            case 2:
                resId = R.mipmap.icon_poi_2_toilet_map;
                break;
            case 3:
                resId = R.mipmap.icon_poi_3_tourist_map;
                break;
            case 4:
                resId = R.mipmap.icon_poi_4_shopping_map;
                break;
            case 5:
                resId = R.mipmap.icon_poi_5_restaurant_map;
                break;
            case 6:
                resId = R.mipmap.icon_poi_6_parking_map;
                break;
            case 7:
                resId = R.mipmap.icon_poi_7_medical_map;
                break;
            case 8:
                resId = R.mipmap.icon_poi_8_police_map;
                break;
            case 9:
                resId = R.mipmap.icon_poi_9_exit_map;
                break;
            case 10:
                resId = R.mipmap.icon_poi_10_hotel_map;
                break;
            case 11:
                resId = R.mipmap.icon_poi_11_bus_map;
                break;
            case 12:
                resId = R.mipmap.icon_poi_12_elevator_map;
                break;
            case 13:
                resId = R.mipmap.icon_poi_13_stairs_map;
                break;
            case 14:
                resId = R.mipmap.icon_poi_14_common_map;
                break;
            default:
                break;
        }
        markerImage.setImageResource(resId);
        MarkerOptions mp = new MarkerOptions().zIndex(MARKER_Z_INDEX).
                title("景点").
                position(new LatLng(spdata.getLat(), spdata.getLng())).
                icon(BitmapDescriptorFactory.fromView(markerView));
        mp.anchor(0.5f, 0.5f);
        Marker marker = aMap.addMarker(mp);
        marker.setObject(spdata);
        marker.setVisible(false);
        mMarkers.add(new AMapMarkerManager(activity, parentId, buildingId, marker));
    }

    private void showTile() {
        if (scenicDetailBean.getMap_pic() == null) {
            //默认给一个值
            scenicDetailBean.setMap_pic("/nulll");
        }
        // The image name is the last path segment without its query. For .../map/abc.png?t=1,
        // slashIndex is the last slash, queryIndex the question mark, and the name is abc.png.
        // Without a query, queryIndex is -1 and the whole segment is kept.
        int slashIndex = scenicDetailBean.getMap_pic().lastIndexOf("/");
        int queryIndex = scenicDetailBean.getMap_pic().lastIndexOf("?");
        map_pic_name =scenicDetailBean.getMap_pic().substring(slashIndex + 1);
        if(queryIndex>slashIndex + 1){
            map_pic_name = scenicDetailBean.getMap_pic().substring(slashIndex + 1,queryIndex);//如果有token字段，那么就需要截取整个图名的长度
        }
        XLog.i("ycc", "mappppp=="+map_pic_name);
        boolean result = loadTile();
        XLog.i("ycc", "PPPXXX==222");
        if(!result&&NetUtils.isConnected()){
            XLog.i("ycc", "PPPXXX==333");
            imageDownload(scenicDetailBean.getMap_pic());
        }
    }

    /**
     * Downloads on a new thread into map_pic_dir under map_pic_name; once the file exists it posts
     * 66 to handler2, which reruns loadTile on the main thread to lay the image.
     */
    private void imageDownload(final String imgurl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                XLog.i("ycc", "aimgurlaaa###"+imgurl+"###"+map_pic_dir+"###"+map_pic_name);
                try {
                    XLog.i("ycc", "aimgurlbbb###"+imgurl+"###"+map_pic_dir+"###"+map_pic_name);
                    FileUtil.download(imgurl,map_pic_dir, map_pic_name);
                    File file = new File(map_pic_dir + map_pic_name);
                    if (file.exists()) {
                        Message msg = Message.obtain();
                        msg.what = 66;
                        handler2.sendMessageDelayed(msg, 0);
                    }
                } catch (Exception e) {
                    
                }
            }
        }).start();
    }

    /**
     * Lays the area imagery: tile sets through useOMCMap first, then the single map image from the
     * downloaded copy, else from the unpacked area package, else fetched in the background. It
     * returns true on every path.
     */
    protected boolean loadTile() {
        if (scenicDetailBean.getTiles().size() > 0) {
            useOMCMap();
        }
        String  zipmap_pic_file = map_pic_dir+map_pic_name;
        // The unpacked path nests scenic/<id>/map inside the area folder, so for area 12 it ends
        // in /scenic/12/scenic/12/map/ followed by the name.
        String map_pic_path = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId()+"/";
        String unpackedPicPath = map_pic_path+"scenic/"+scenicDetailBean.getId()+"/map/"+map_pic_name;
        File file = new File(zipmap_pic_file);
        File unpackedPicFile = new File(unpackedPicPath);
        if (file.exists()) {
            XLog.i("ycc", "PPATH==111EEE=="+zipmap_pic_file);
            addBigOverlay(zipmap_pic_file);
            return true;
        } else {
            if (unpackedPicFile.exists()) {
                XLog.i("ycc", "PPATH==222EEE=="+unpackedPicPath);
                addBigOverlay(unpackedPicPath);
                return true;
            }else{
                XLog.i("ycc", "PPATH==333EEE=="+scenicDetailBean.getMap_pic());
                imageDownload(scenicDetailBean.getMap_pic());
                return true;
            }
            
        }
    }

    /**
     * Pins the image to the box between the decoded top-left and bottom-right corners, at z-index
     * 0 for areas whose in_china is 1 and 1 otherwise; the tile set uses 2.
     */
    protected  void addBigOverlay(String path){
        LatLng one = new LatLng(AMapUtil.decodeCoordinate(scenicDetailBean.getLeft_top_lat(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()), AMapUtil.decodeCoordinate(scenicDetailBean.getLeft_top_lng(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()));
        LatLng two = new LatLng(AMapUtil.decodeCoordinate(scenicDetailBean.getRight_bottom_lat(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()), AMapUtil.decodeCoordinate(scenicDetailBean.getRight_bottom_lng(), scenicDetailBean.getCity_id(), scenicDetailBean.getId()));
        LatLngBounds bounds = new LatLngBounds.Builder().include(one).include(two).build();
        if (aMap == null) {
            return;
        }
        int zIndex;
        if(scenicDetailBean.getIn_china().equals("1")){
            zIndex = 0;
        }else{
            zIndex = 1;
        }
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions().
                anchor(0.5f, 0.5f).
                transparency(0f).zIndex(zIndex).
                image(BitmapDescriptorFactory.fromPath(path)).
                positionFromBounds(bounds);
        redGroundOverlay = aMap.addGroundOverlay(groundOverlayOptions);
        XLog.i("ycc", "PPATH==DDD=="+scenicDetailBean.getCity_id()+"##"+scenicDetailBean.getId()+"###"+path);
    }
    
    /**
     * Picks the image source in order: unpacked package, downloaded copy, else the raw map_pic
     * string.
     */
    protected  void addBigOverlaytwo(){
        String  zipmap_pic_file = map_pic_dir+map_pic_name;
        String map_pic_path = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId()+"/";
        String unpackedPicPath = map_pic_path+"scenic/"+scenicDetailBean.getId()+"/map/"+map_pic_name;
        File file = new File(zipmap_pic_file);
        File unpackedPicFile= new File(unpackedPicPath);
        if(!file.exists())   zipmap_pic_file=null;
        if(!unpackedPicFile.exists())   unpackedPicPath=null;
        addBigOverlay(unpackedPicPath!=null?unpackedPicPath:(zipmap_pic_file!=null?zipmap_pic_file:scenicDetailBean.getMap_pic()));
    }
    
    /**
     * Replaces any earlier tile overlay with one served from the area's tile list; positionMap is
     * rebuilt first because the provider looks tiles up in it.
     */
    private void useOMCMap() {
        String zip_map_pic_file2 = activity.getExternalFilesDir("scenics") + "/scenic/" + scenicDetailBean.getId()+"/";

        if(mtileOverlay!=null){
            mtileOverlay.remove();
        }
        positionMap.clear();
        for (TileBean tilesBean : scenicDetailBean.getTiles()) {
            // Example: row 3 and column 15 give key 315.
            String key = ""+tilesBean.getRow()+tilesBean.getCol();
            if(!positionMap.containsKey(key)){
                positionMap.put(key, tilesBean);
            }
        }
        final String zipPath = zip_map_pic_file2;
        tileOverlayOptions = new TileOverlayOptions()
                .tileProvider(new UrlTileProvider(256, 256) {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public URL getTileUrl(int x, int y, int zoom)  {
                        try {
                            //判断是否在zoomLevel 范围内
                            if ( zoom < scenicDetailBean.getTiles_level().getMin_level() || zoom > scenicDetailBean.getTiles_level().getMax_level()){
                                return null;
                            }
                            //判断是否在 某一zoomLevel有数据
                            if(scenicDetailBean.getTiles_level().getMeta()!=null){
                                ScenicDetailBean.metaData meta = new ScenicDetailBean.metaData();
                                meta = (ScenicDetailBean.metaData) scenicDetailBean.getTiles_level().getMeta().get(""+zoom);

                                if ( meta == null || x < meta.getMin_row() || x >meta.getMax_row() ||
                                        y <meta.getMin_col() || y >meta.getMax_col() ) return null;
                                String host = scenicDetailBean.getTiles_level().getHost();
                                TileBean tile = positionMap.get(""+x+y);
                                if(tile!=null){
                                    String URI = zipPath + tile.getUrl();
                                    File zip_map_path_file = new File(URI);
                                    Log.e("lu","1zip_map_pic_file===file://"+zip_map_path_file.getPath());
                                    URL url = null;
                                    if (tile.getUrl() != null && zip_map_path_file.exists() ) {
                                        url = new URL("file://" + zip_map_path_file.getPath());
                                    }else{
                                        XLog.e("getTileUrl======zoom:url", zoom+":"+host+tile.getUrl());
                                        url = new URL(host+tile.getUrl());
                                    }
                                    return url;
                                }
                            }else{
                                for (TileBean tile : scenicDetailBean.getTiles()) {
                                    if (x == tile.getRow() && y == tile.getCol()) {

                                        String zip_map_path = "/scenic/" + tile.getScenic_id() + "/map/" + zoom + "/compose_gmap_m_zh-CN_cn_" + x+ "_" + y +".png";
                                        File zip_map_path_file = new File(zipPath+zip_map_path);
                                        if (zip_map_path_file.exists()) {
                                            Log.e("lu", "2zip_map_pic_file===" + zip_map_path_file.getPath());
                                            return new URL("file://" + zip_map_path_file.getPath());
                                        }
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/amap/OMCcache")
                .diskCacheSize(100 * 1024)
                .memoryCacheEnabled(true)
                .memCacheSize(100 * 1024)
                .zIndex(2.0f);

        mtileOverlay = aMap.addTileOverlay(tileOverlayOptions);
    }
    
    /**
     * A touch during playback cancels the pending end steps and jumps straight to the final route
     * view.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        LogUtils.i("测试路线 onTouch-> 外层:"+outerTouchCount++);
        if(isPolylineAnimating){
            LogUtils.i("测试路线 onTouch-> isPolylineAnimating true 里层:"+innerTouchCount++);
            mPolyHandler.removeMessages(MESSAGE_TYPE1);
            mPolyHandler.removeMessages(MESSAGE_TYPE2);
            gotoFinalRouteLine();
        }

    }

    public interface AutoNavigateListener {
        void autoNavigate();
    }

    private AutoNavigateListener autoNavigateListener;

    public void setAutoNavigateListener(AutoNavigateListener autoNavigateListener) {
        this.autoNavigateListener = autoNavigateListener;
    }

    //########################################################聚合方案 start########################################//
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItemList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem clusterItem : clusterItemList) {
            LatLng position = clusterItem.getPosition();
            builder.include(position);
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, mapLinePadding));
    }

    /**
     * Background by size tier, each built once: 1 uses a drawable resource, 2 to 4 a light circle,
     * 5 to 9 a stronger one, 10 and up the most opaque. Circles have a 40 dp radius. Example: 7
     * items use tier 3.
     */
    @Override
    public Drawable getDrawAble(int clusterNum) {

        int radius= DisplayUtil.dip2px(activity, 40);
        if (clusterNum == 1) {

            Drawable bitmapDrawable = mBackDrawAbles.get(1);
            if (bitmapDrawable == null) {
                bitmapDrawable = this.activity.getResources().getDrawable(
                        R.drawable.icon_openmap_mark2);
                mBackDrawAbles.put(1, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 5) {

            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(159, 210, 154, 6)));
                mBackDrawAbles.put(2, bitmapDrawable);
            }

            return bitmapDrawable;
        } else if (clusterNum < 10) {

            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(199, 217, 114, 0)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }

            return bitmapDrawable;
        } else {

            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(235, 215, 66, 2)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }

            return bitmapDrawable;
        }
    }

    /**
     * 绘制圆形图片
     *
     * @param radius
     * @param color
     * @return
     */
    private Bitmap drawCircle(int radius, int color) {
        // Filled circle in a square of side 2 * radius, drawn as a 360-degree arc that includes
        // the center.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * Sets up cluster state and worker threads, then computes the first clusters. The given list
     * becomes mClusterItems directly, and clusterSize is in pixels.
     */
    private void initClusterOverlay(AMap amap, List<ClusterItem> items,
                                   int clusterSize, Context context) {

        mLruCache = new LruCache<Integer, BitmapDescriptor>(80){//这里单位为个数
            @Override
            protected void entryRemoved(boolean evicted, Integer key,BitmapDescriptor oldValue, BitmapDescriptor newValue) {
                //当缓存淘汰时调用 释放资源
                oldValue.getBitmap().recycle();
            }
        };
        if (items != null) {
            mClusterItems = items;
        } else {
            mClusterItems = new ArrayList<ClusterItem>();
        }
        mClusters = new ArrayList<Cluster>();
        mClusterSize = clusterSize;
        initThreadHandler();

        assignClusters();
    }

    /**
     * 把聚合点的每一条数据打在地图上
     */
    class MarkerHandler extends Handler {
        /**
         * Runs on the addMarker thread: replaces all cluster markers, adds a single one, or
         * refreshes one's icon.
         */
        static final int ADD_CLUSTER_LIST = 0;
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int UPDATE_SINGLE_CLUSTER = 2;


        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_CLUSTER_LIST:
                    List<Cluster> clusters = (List<Cluster>) message.obj;
                    try {
                        addClusterToMap(clusters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case ADD_SINGLE_CLUSTER:
                    Cluster addCluster = (Cluster) message.obj;
                    addSingleClusterToMap(addCluster);
                    break;
                case UPDATE_SINGLE_CLUSTER:
                    Cluster cluster = (Cluster) message.obj;
                    updateCluster(cluster);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cancel flag for calculateClusters: assignClusters sets it so a running pass stops at its
     * next item or before posting, and each new pass clears it.
     */
    private boolean mIsCanceled = false;

    /**
     * Requests a full recompute, dropping any queued request so only the newest runs.
     * mSignClusterHandler must exist, which initThreadHandler ensures.
     */
    private void assignClusters() {
        mIsCanceled = true;
        mSignClusterHandler.removeMessages(0);
        mSignClusterHandler.sendEmptyMessage(0);
    }

    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");

    /**
     * Starts the two worker threads and binds a handler to each looper; a Thread starts only once,
     * so this can succeed only on the first call.
     */
    private void initThreadHandler() {
        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(
                mSignClusterThread.getLooper());
    }

    private Handler mMarkerhandler;


    /**
     * Redraws a cluster's icon after it gained an item, so the count stays current.
     */
    private void updateCluster(Cluster cluster) {
        Marker marker = cluster.getMarker();
        marker.setIcon(getBitmapDes(cluster));
    }

    /**
     * Runs on the calculateCluster thread: 0 recomputes every cluster, 1 adds one item and places
     * it.
     */
    class SignClusterHandler extends android.os.Handler {
        static final int CALCULATE_CLUSTER = 0;
        static final int CALCULATE_SINGLE_CLUSTER = 1;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                case CALCULATE_SINGLE_CLUSTER:
                    ClusterItem clusterItem = (ClusterItem) message.obj;
                    mClusterItems.add(clusterItem);
                    Log.i("yiyi.qi", "calculate single cluster");
                    calculateSingleCluster(clusterItem);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 对marker进行聚合算法
     */
    private void calculateClusters() {
        // Clears mClusters and groups the items inside the visible region: each item joins the
        // first cluster whose center lies within mClusterDistance, else starts a new one at its
        // own position. A copy goes to the marker thread so it does not iterate mClusters while a
        // later pass clears it.
        mIsCanceled = false;
        List<Cluster> clusters = new ArrayList<Cluster>();
        synchronized (items) {
            mClusters.clear();
            LatLngBounds visibleBounds = aMap.getProjection()
                    .getVisibleRegion().latLngBounds;
            for (ClusterItem mClusterItem : mClusterItems) {
                if (mIsCanceled) {
                    return;
                }

                LatLng latlng = mClusterItem.getPosition();
                if (visibleBounds.contains(latlng)) {
                    Cluster cluster = getCluster(latlng, mClusters);
                    if (cluster != null) {
                        cluster.addClusterItem(mClusterItem);
                    } else {
                        cluster = new Cluster(latlng);
                        mClusters.add(cluster);
                        cluster.addClusterItem(mClusterItem);
                    }
                }
            }
            clusters.addAll(mClusters);
        }
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;
        if (mIsCanceled) {
            return;
        }
        mMarkerhandler.sendMessage(message);
    }

    /**
     * 根据聚合单位和当前cluster中心点获取聚合元素所在的cluster
     *
     * @param latlng 当前聚合元素
     * @param cList  已有的cluster
     * @return cluster 所在的类簇
     */
    private Cluster getCluster(LatLng latlng, List<Cluster> cList) {
        // Returns the first cluster whose center is closer than mClusterDistance. At camera zoom
        // 19 or more a close cluster gives null, so each item gets a cluster of its own there.
        for (Cluster cluster : cList) {
            LatLng clusterCenterPoint = cluster.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(latlng, clusterCenterPoint);
            if (distance < mClusterDistance) {
                if (aMap.getCameraPosition().zoom < 19) {
                    return cluster;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 对单个聚合元素进行聚合算法
     *
     * @param clusterItem
     */
    private void calculateSingleCluster(ClusterItem clusterItem) {
        // Items outside the visible region are skipped. Joining an existing cluster schedules an
        // icon refresh after 5 ms, replacing any pending refresh; a new cluster is posted for
        // placement at once.
        LatLngBounds visibleBounds = aMap.getProjection()
                .getVisibleRegion().latLngBounds;
        LatLng latlng = clusterItem.getPosition();
        if (!visibleBounds.contains(latlng)) {
            return;
        }
        Cluster cluster = getCluster(latlng, mClusters);
        if (cluster != null) {
            cluster.addClusterItem(clusterItem);
            Message message = Message.obtain();
            message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;
            message.obj = cluster;
            mMarkerhandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER);
            mMarkerhandler.sendMessageDelayed(message, 5);
        } else {
            cluster = new Cluster(latlng);
            mClusters.add(cluster);
            cluster.addClusterItem(clusterItem);
            Message message = Message.obtain();
            message.what = MarkerHandler.ADD_SINGLE_CLUSTER;
            message.obj = cluster;
            mMarkerhandler.sendMessage(message);

        }
    }

    /**
     * 在地图上添加cluster list
     *
     * @param clusters
     */
    private void addClusterToMap(List<Cluster> clusters) {

        //先复制到另一个集合再操作，避免多线程访问同一集合

        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        // Every cluster marker from the previous pass is removed before the new set is placed.
        removeMarkers.addAll(mAddMarkers);
        mAddMarkers.clear();
        for (Marker marker : removeMarkers) {
            marker.remove();
        }
        removeMarkers.clear();

        for (Cluster cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /**
     * Removes the given markers when an animation ends and empties the list.
     */
    class MyAnimationListener implements Animation.AnimationListener {

        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }

            mRemoveMarkers.clear();
        }
    }

    /**
     * One fade-in from transparent to opaque shared by all new cluster markers.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    /**
     * 将单个cluster在地图上进行添加展示
     *
     * @param cluster
     */
    private void addSingleClusterToMap(Cluster cluster) {
        // Members of a cluster with more than one item have their spot markers hidden and a
        // cluster marker added in their place; a one-item cluster just shows its spot marker and
        // gets no cluster marker.
        List<ClusterItem> clusterItems = cluster.getClusterItems();
        if (clusterItems != null) {
            for (ClusterItem clusterItem : clusterItems) {
                if (cluster.getClusterCount() > 1) {
                    clusterItem.getAmapManager().getMarker().setVisible(false);
                } else {
                    clusterItem.getAmapManager().getMarker().setVisible(true);
                }
            }
        }
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f).icon(getBitmapDes(cluster)).position(latlng);
        if (cluster.getClusterCount() > 1) {
            Marker marker = aMap.addMarker(markerOptions);

            marker.setAnimation(mADDAnimation);
            marker.setObject(cluster);
            marker.startAnimation();

            cluster.setMarker(marker);
            mAddMarkers.add(marker);
        }

    }

    /**
     * Cluster icon with the count and the first item's name followed by 等 when there are several
     * items; one item leaves the layout's defaults. A missing name is logged and skipped.
     */
    private BitmapDescriptor getBitmapDes(Cluster cluster) {
        final int num = cluster.getClusterCount();
        String name = null;//获取当前聚合点中第一个景点名称

        try {
            ClusterItem clusterItem = cluster.getClusterItems().get(0);
             name = clusterItem.getAmapManager().getPoi().getName();
        }catch (Exception e){
            e.printStackTrace();
        }

        View markerView;
        markerView = inflater.inflate(R.layout.layout_marker_cluster, null);
        TextView textView = markerView.findViewById(R.id.indexText);
        TextView titleView = markerView.findViewById(R.id.tv_title);
        if (num > 1) {
            textView.setText(String.valueOf(num));
            if(name!=null)
                titleView.setText(name+"等");

        }
        
        return BitmapDescriptorFactory.fromView(markerView);
    }
    //########################################################聚合方案 end########################################//

    @Override
    public void setFromScenicGuide(boolean fromScenicGuide) {
        // Guide mode changes which start and end markers are made, skips spot markers in
        // addMarkers and switches facility points to the guide layout.
        isScenicGuide = fromScenicGuide;
    }

    /**
     * One entry per avatar URL with that student's latest message; studentMarkerMap holds the
     * marker shown for each avatar URL.
     */
    private List<MessageStringBean> studentMarkers = new ArrayList<>();
    public Map<String,Marker> studentMarkerMap = new HashMap<>();
    @Override
    public void addStudentMarker(final MessageStringBean messageStringBean) {
        try {

            final String key = messageStringBean.getAvatar();
            final View markerView = inflater.inflate(R.layout.layout_marker_student, null);
            final ImageView markerImage = (ImageView) markerView.findViewById(R.id.iv_avatar);
            GlideWrapper.loadRoundImage(messageStringBean.getAvatar(), markerImage);

            final LatLng studentLatLng = new LatLng(messageStringBean.getLat(), messageStringBean.getLng());
            ImageLoader.getInstance().displayImage(messageStringBean.getAvatar(), markerImage, DisplayImageOption.getCircleImageOptions(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {


                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (studentMarkerMap.containsKey(key)) {
                        Marker marker = studentMarkerMap.get(key);
                        marker.remove();
                    }
                    MarkerOptions mp = new MarkerOptions().zIndex(MARKER_Z_INDEX+1).
                            title("景点").
                            position(studentLatLng).
                            icon(BitmapDescriptorFactory.fromView(markerView));
                    mp.anchor(0.5f, 1f);
                    Marker marker = aMap.addMarker(mp);
                    studentMarkerMap.put(key, marker);
                    if (studentMarkers != null && studentMarkers.size() > 0) {
                        Iterator<MessageStringBean> messageStringBeanIterator = studentMarkers.iterator();
                        while (messageStringBeanIterator.hasNext()) {
                            MessageStringBean student = messageStringBeanIterator.next();
                            if (messageStringBean.getAvatar().equals(student.getAvatar())) {
                                messageStringBeanIterator.remove();
                            }
                        }
                    }
                    studentMarkers.add(messageStringBean);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void addTeacherMarker(MessageStringBean messageStringBean,boolean isTeacher) {
        try {

            this.isTeacher = isTeacher;
            if(locationMarker!=null&&isTeacher) locationMarker.remove();
            final String key = messageStringBean.getAvatar();
            final View markerView = inflater.inflate(R.layout.layout_marker_teacher, null);
            final ImageView markerImage = (ImageView) markerView.findViewById(R.id.iv_avatar);
            GlideWrapper.loadRoundImage(messageStringBean.getAvatar(), markerImage);

            final LatLng studentLatLng = new LatLng(messageStringBean.getLat(), messageStringBean.getLng());
            ImageLoader.getInstance().displayImage(messageStringBean.getAvatar(), markerImage, DisplayImageOption.getCircleImageOptions(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {


                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if(teacherMarker!=null){
                        teacherMarker.remove();
                    }


                    MarkerOptions mp = new MarkerOptions().zIndex(MARKER_Z_INDEX).
                            title("景点").
                            position(studentLatLng).
                            icon(BitmapDescriptorFactory.fromView(markerView));
                    mp.anchor(0.5f, 1f);
                    Marker marker = aMap.addMarker(mp);
                    teacherMarker = marker;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    private void setCustomInfoWindow() {
    }

    @Override
    public int getMapType() {
        // Identifies this implementation as map type 1.
        return 1;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes each marker tap, so the map skips its default handling for it.
        return true;
    }
}
