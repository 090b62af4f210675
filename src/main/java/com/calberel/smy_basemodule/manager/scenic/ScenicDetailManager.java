/*
 * Loads a scenic area's detail from an offline JSON file, an ACache entry keyed by the request
 * URL, or the network, and reshapes it in place. Spots are numbered, coordinates converted, spots
 * locked or unlocked and decrypted, and remote media URLs swapped for local files that exist.
 * getScenicDetail runs the whole chain on an AsyncTask, while dealData, dealDataSpotPlay and
 * dealDataGuide post-process a bean the caller already holds; each reports through its own
 * listener on the main thread. The fields parentId, buildingId, url and unLock carry state between
 * steps, so checkFreeScenic must run before checkLocked reads unLock.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.amap.api.location.DPoint;
import com.google.gson.Gson;
import com.litesuits.http.request.JsonAbsRequest;
import com.calberel.smy_basemodule.eventbus.eventbean.RetryEvent;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;
import com.bratetra.basecomponet.common.bean.GoodInfo;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.LocationParams;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailRequestBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.AMapUtil;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.utils.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one area's load state in fields rather than passing it along. getScenicDetail overwrites
 * parentId, buildingId and unLock, and loadScenicDetailData overwrites url. Background tasks read
 * these fields when they run, so two overlapping loads on one instance see each other's values.
 */
public class ScenicDetailManager {

    /**
     * Id of the top-level scenic area. It names the offline folder offlineDir/scenic/<parentId>
     * and is the argument to FileUtil.checkFile in the non-museum lock checks.
     */
    private int parentId;
    /**
     * Sub-area id. When it is positive and differs from parentId, loadScenicDetailData reads
     * <buildingId>.json inside the parent's folder and requests the detail URL for buildingId
     * instead. Example: parentId 5 with buildingId 7 reads scenic/5/7.json, while buildingId 0 or
     * 5 reads scenic/5/5.json.
     */
    private int buildingId;
    /**
     * Absolute path of the external-files "scenics" directory. It stays null when the constructor
     * cannot get that directory, and the offline loaders and URL localizers return early when it
     * is empty.
     */
    private String offlineDir;
    private Activity activity;
    private IGetScenicDetail iGetScenicDetail;
    /**
     * Boxed flag that the lock checks read through unboxing, so it must hold a non-null value
     * before a load. It is set from the purchase query or by the caller. checkFreeScenic and
     * checkLocked_museum raise it to true for zero-price areas, and nothing shown lowers it back
     * during a load.
     */
    private Boolean unLock=false;
    /**
     * Price string last reported by ScenicManager's unlock callback in getScenicDetail.
     */
    private String scenicPrice;
    /**
     * Detail request URL for the current load. Both loadLocalCache and loadNetData read it, so
     * loadScenicDetailData assigns it before calling either, and it doubles as the ACache key.
     */
    String url;
    /**
     * Listeners for dealData, dealDataSpotPlay and dealDataGuide respectively. Each is checked for
     * null in onPostExecute, so an unset listener simply drops that result.
     */
    IDealDATA iDealDATA;
    IDealDATASpotPlay iDealDATASpotPlay;
    IDealDATAGuide iDealDATAGuide;



    /**
     * Only the Activity is kept. parentId stays 0 until getScenicDetail sets it, so dealData and
     * dealDataSpotPlay on an instance built this way look for local files under scenic/0.
     */
    public ScenicDetailManager(Activity activity) {
        this.activity = activity;
        // getExternalFilesDir returns null when shared storage is unavailable. In that case
        // offlineDir is left null and a toast informs the user, and the empty-offlineDir checks in
        // the loaders then skip the offline reads.
        if (activity.getExternalFilesDir("scenics") != null) {
            offlineDir = this.activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(this.activity, com.calberel.smy_basemodule.R.string.can_not_get_starage_state);
        }
    }

    /**
     * Same as the one-argument constructor, but it also fixes parentId, which names the local
     * folder that dealData and dealDataSpotPlay search.
     */
    public ScenicDetailManager(Activity activity, int scenic_id) {
        this.activity = activity;
        this.parentId = scenic_id;
        if (activity.getExternalFilesDir("scenics") != null) {
            offlineDir = this.activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(this.activity, com.calberel.smy_basemodule.R.string.can_not_get_starage_state);
        }
    }

    //本地执行计算坐标
    public void dealData(final ScenicDetailBean scenicDetailBean) {
        // Changes scenicDetailBean in place on a worker thread and hands the same object to
        // iDealDATA on the main thread. checkFreeScenic runs first because it can set unLock,
        // which checkLocked reads later. Indexing and coordinate decoding precede locking. The
        // secret archive is unpacked before cutNetDataToLocalData, which looks for locked spots'
        // media inside that secret folder.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                //首先判断是否免费
                checkFreeScenic(scenicDetailBean);
                computeOutDoorSpotIndex(scenicDetailBean);

                decodeCoordinate(scenicDetailBean);
                checkLocked(scenicDetailBean);

                // The secret folder is extracted only while it does not exist yet, so later calls
                // on the same area reuse the files already unpacked.
                File secret = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!secret.exists()) {
                    unZipSecret(scenicDetailBean);
                }
                //不等于空时代表本地化 改变数据
                cutNetDataToLocalData(parentId, scenicDetailBean);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                //设置给监听
                if (iDealDATA != null)
                    iDealDATA.onFinish(scenicDetailBean);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void dealDataSpotPlay(final SpotsDetailBean spotsDetailBean) {
        // Decrypts every broadcast point's audio URLs without looking at can_listen. It then swaps
        // remote media URLs for local files under scenic/<parentId> where those files exist, and
        // passes the same changed bean to iDealDATASpotPlay on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                decryptAudios(spotsDetailBean.getBroadcast_points_list());

                //不等于空时代表本地化 改变数据
                cutNetDataToLocalData(parentId, spotsDetailBean);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                //设置给监听
                if (iDealDATASpotPlay != null)
                    iDealDATASpotPlay.onFinish(spotsDetailBean);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //解密小语音的音频地址
    private void decryptAudios(List<BroadCastPointBean> spotsDetailBean) {
        // A null list is a no-op. Each audio URL is decrypted in its own try, so a failing decrypt
        // leaves only that URL unchanged and the loop moves on to the next audio.
        if (spotsDetailBean == null) return;
        DESUtil desUtil = new DESUtil();
        for (BroadCastPointBean broadCastPointBean : spotsDetailBean) {
            List<AudioBean> pics = broadCastPointBean.getAudios();
            for (AudioBean source : pics) {
                String media = source.getAudio_url();
                try {
                    source.setAudio_url(desUtil.decrypt(media));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    public IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    /**
     * Numbers the spots 1, 2, 3 and so on in list order and writes the number into each spot; a
     * list of three spots gets indexes 1, 2 and 3. An empty list is left as is. This overload
     * reaches the list through result.scenic.markers and returns the same wrapper it was given.
     */
    private ScenicDetailResponseBean computeOutDoorSpotIndex(ScenicDetailResponseBean scenicDetailResponseBean) {

        //获取景点列表
        List<ScenicSpotsBean> spots = scenicDetailResponseBean.getResult().getScenic().getMarkers().getSpots();

        int number_ = 0;
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spotsDetailBean = spots.get(i);
            number_++;
            spotsDetailBean.setIndex(number_);
        }

        return scenicDetailResponseBean;
    }

    /**
     * Same 1-based numbering for a bare ScenicDetailBean, which dealData and dealDataGuide call
     * before decodeCoordinate.
     */
    private ScenicDetailBean computeOutDoorSpotIndex(ScenicDetailBean scenicDetailResponseBean) {

        //获取景点列表
        List<ScenicSpotsBean> spots = scenicDetailResponseBean.getMarkers().getSpots();

        int number_ = 0;
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spotsDetailBean = spots.get(i);
            number_++;
            spotsDetailBean.setIndex(number_);
        }

        return scenicDetailResponseBean;
    }

    /**
     * Turns stored marker values into map coordinates in place, using the offset city_id * (1 +
     * id); city_id 3 and id 10 give 3 + 30 = 33. For map_type 1, the offset is subtracted from
     * each point, the point goes through AMapUtil.getDPoint, and the resulting latitude and
     * longitude are stored. For any other map_type the offset is only subtracted, so a stored 66.5
     * becomes 33.5. Calling this twice on one bean subtracts the offset twice.
     */
    public ScenicDetailBean decodeCoordinate(ScenicDetailBean result) {

        //获取偏移量 即城市id+城市id*景区id
        int scenic_id = result.getCity_id() + result.getCity_id() * result.getId();

        XLog.i("coord_log", "偏移量" + scenic_id);

        //设置景区中心点坐标
        if (result.getMap_type() == 1) {
            CenterPointBean centerPointBean = result.getCenter_point();
            DPoint dPoint_scenic = AMapUtil.getDPoint(activity, centerPointBean.getCenter_lat() - scenic_id, centerPointBean.getCenter_lng() - scenic_id);//原点

            centerPointBean.setCenter_lat(dPoint_scenic.getLatitude());
            centerPointBean.setCenter_lng(dPoint_scenic.getLongitude());
        } else {
            CenterPointBean centerPointBean = result.getCenter_point();
            //原点
            centerPointBean.setCenter_lat(centerPointBean.getCenter_lat() - scenic_id);
            centerPointBean.setCenter_lng(centerPointBean.getCenter_lng() - scenic_id);
        }

        //获取景点列表
        List<ScenicSpotsBean> spots = result.getMarkers().getSpots();

        //遍历景点列表
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spotsDetailBean = spots.get(i);

            XLog.i("coord_log", "原始景点坐标：x-" + spotsDetailBean.getLat() + " y- " + spotsDetailBean.getLng());

            if (result.getMap_type() == 1) {
                //计算经纬度
                DPoint dPoint = AMapUtil.getDPoint(activity, spotsDetailBean.getLat() - scenic_id, spotsDetailBean.getLng() - scenic_id);//景点坐标

                spotsDetailBean.setLat(dPoint.getLatitude());
                spotsDetailBean.setLng(dPoint.getLongitude());

                XLog.i("debug_log", "asaadfa==" + spotsDetailBean.getName() + "###" + dPoint.getLatitude() + "###" + dPoint.getLongitude());

            } else {
                spotsDetailBean.setLat(spotsDetailBean.getLat() - scenic_id);
                spotsDetailBean.setLng(spotsDetailBean.getLng() - scenic_id);
            }

        }


        //导览路线
        List<Route> routes_down = result.getRoutes();

        // Route nodes hold coordinates as strings and carry no offset. They are parsed with
        // Double.parseDouble and converted only for map_type 1; for other map types they stay
        // untouched. Child nodes get the same conversion. An unparsable value throws
        // NumberFormatException out of the method, because this loop sits outside any try.
        for (Route route_down : routes_down) {
            List<RouteNode> routenodes = route_down.getNodes();
            for (RouteNode routeNode : routenodes) {
                if (result.getMap_type() == 1) {
                    DPoint dPoint_stride = AMapUtil.getDPoint(activity, Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng()));//原点
                    routeNode.setLat(String.valueOf(dPoint_stride.getLatitude()));
                    routeNode.setLng(String.valueOf(dPoint_stride.getLongitude()));

                    if (routeNode.getNodes().size() > 0) {
                        for (RouteNode node_wi : routeNode.getNodes()) {
                            DPoint dPoint_wi = AMapUtil.getDPoint(activity, Double.parseDouble(node_wi.getLat()), Double.parseDouble(node_wi.getLng()));//原点
                            node_wi.setLat(String.valueOf(dPoint_wi.getLatitude()));
                            node_wi.setLng(String.valueOf(dPoint_wi.getLongitude()));
                        }
                    }
                }
            }
        }

        // The recommended route may be null. It gets the same string conversion as the routes
        // above, but inside a try, so a parse failure is logged and leaves that route partly
        // converted while the method goes on to the points of interest.
        try {
            //推荐路线，可能为空
            Route tour_route = result.getTour_route();
            if (null != tour_route) {
                List<RouteNode> routenodes_wei = tour_route.getNodes();
                for (RouteNode routeNode : routenodes_wei) {
                    if (result.getMap_type() == 1) {
                        DPoint dPoint_stride = AMapUtil.getDPoint(activity, Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng()));//原点
                        routeNode.setLat(String.valueOf(dPoint_stride.getLatitude()));
                        routeNode.setLng(String.valueOf(dPoint_stride.getLongitude()));

                        if (routeNode.getNodes().size() > 0) {
                            for (RouteNode node_wi : routeNode.getNodes()) {
                                DPoint dPoint_wi = AMapUtil.getDPoint(activity, Double.parseDouble(node_wi.getLat()), Double.parseDouble(node_wi.getLng()));//原点
                                node_wi.setLat(String.valueOf(dPoint_wi.getLatitude()));
                                node_wi.setLng(String.valueOf(dPoint_wi.getLongitude()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //兴趣点
        List<MarkersBean.ScenicPoint> pois = result.getMarkers().getPois();
        // Points of interest have numeric coordinates that include the offset, and they are
        // handled exactly like spots.
        for (MarkersBean.ScenicPoint scenicPoint : pois) {
            List<MarkersBean.ScenicPointData> poisData = scenicPoint.getPois_data();
            for (MarkersBean.ScenicPointData scenicPointData : poisData) {
                if (result.getMap_type() == 1) {
                    //计算经纬度
                    DPoint dPoint2_1 = AMapUtil.getDPoint(activity, scenicPointData.getLat() - scenic_id, scenicPointData.getLng() - scenic_id);//兴趣点坐标

                    scenicPointData.setLat(dPoint2_1.getLatitude());
                    scenicPointData.setLng(dPoint2_1.getLongitude());
                } else {
                    scenicPointData.setLat(scenicPointData.getLat() - scenic_id);
                    scenicPointData.setLng(scenicPointData.getLng() - scenic_id);
                }
                XLog.i("coord_log", "兴趣点坐标：x-" + scenicPointData.getLat() + " y- " + scenicPointData.getLng());

            }
        }


        //计算用于定位的坐标
        if (result.getMap_type() == 1) {
            //计算经纬度
            DPoint dPoint2_1 = AMapUtil.getDPoint(activity, result.getLat() - scenic_id, result.getLng() - scenic_id);//投影坐标
            result.setLat(dPoint2_1.getLatitude());
            result.setLng(dPoint2_1.getLongitude());
        } else {
            // Unlike the spot and point-of-interest steps, both map types send the location point
            // through AMapUtil.getDPoint here. The ScenicDetailResponseBean overload only
            // subtracts the offset when map_type is not 1.
            DPoint dPoint2_1 = AMapUtil.getDPoint(activity, result.getLat() - scenic_id, result.getLng() - scenic_id);//投影坐标
            result.setLat(dPoint2_1.getLatitude());
            result.setLng(dPoint2_1.getLongitude());
        }

        //处理切片坐标
        List<TileBean> tileBeans = result.getTitles();
        // Tile row and column are each shifted by twice the offset plus the tile's level. Example:
        // offset 33, level 2 and row 100 give 100 - 66 - 2 = 32.
        for (TileBean tileBean : tileBeans) {
            tileBean.setRow(tileBean.getRow() - (scenic_id * 2) - tileBean.getLevel());
            tileBean.setCol(tileBean.getCol() - (scenic_id * 2) - tileBean.getLevel());
        }

        return result;
    }

    /**
     * Same decoding for the response wrapper that loadScenicDetailData uses. It differs in three
     * ways: route child nodes are not converted, there is no recommended-route step, and for map
     * types other than 1 the location point is only shifted by the offset.
     */
    private ScenicDetailResponseBean decodeCoordinate(ScenicDetailResponseBean scenicDetailResponseBean) {

        ScenicDetailBean result = scenicDetailResponseBean.getResult().getScenic();

        //获取偏移量 即城市id+城市id*景区id
        int scenic_id = result.getCity_id() + result.getCity_id() * result.getId();

        XLog.i("coord_log", "偏移量" + scenic_id);

        //设置景区中心点坐标
        if (result.getMap_type() == 1) {
            CenterPointBean centerPointBean = result.getCenter_point();
            DPoint dPoint_scenic = AMapUtil.getDPoint(activity, centerPointBean.getCenter_lat() - scenic_id, centerPointBean.getCenter_lng() - scenic_id);//原点

            centerPointBean.setCenter_lat(dPoint_scenic.getLatitude());
            centerPointBean.setCenter_lng(dPoint_scenic.getLongitude());
        } else {
            CenterPointBean centerPointBean = result.getCenter_point();
            //原点
            centerPointBean.setCenter_lat(centerPointBean.getCenter_lat() - scenic_id);
            centerPointBean.setCenter_lng(centerPointBean.getCenter_lng() - scenic_id);
        }

        //获取景点列表
        List<ScenicSpotsBean> spots = result.getMarkers().getSpots();

        //遍历景点列表
        for (int i = 0; i < spots.size(); i++) {
            ScenicSpotsBean spotsDetailBean = spots.get(i);

            XLog.i("coord_log", "原始景点坐标：x-" + spotsDetailBean.getLat() + " y- " + spotsDetailBean.getLng());

            if (result.getMap_type() == 1) {
                //计算经纬度
                DPoint dPoint = AMapUtil.getDPoint(activity, spotsDetailBean.getLat() - scenic_id, spotsDetailBean.getLng() - scenic_id);//景点坐标

                spotsDetailBean.setLat(dPoint.getLatitude());
                spotsDetailBean.setLng(dPoint.getLongitude());

                XLog.i("debug_log", "asaadfa==" + spotsDetailBean.getName() + "###" + dPoint.getLatitude() + "###" + dPoint.getLongitude());

            } else {
                spotsDetailBean.setLat(spotsDetailBean.getLat() - scenic_id);
                spotsDetailBean.setLng(spotsDetailBean.getLng() - scenic_id);
            }

        }


        //导览路线
        List<Route> routes_down = result.getRoutes();

        // Only top-level route nodes are converted here, and only when map_type is 1.
        for (Route route_down : routes_down) {
            List<RouteNode> routenodes = route_down.getNodes();
            for (RouteNode routeNode : routenodes) {
                if (result.getMap_type() == 1) {
                    DPoint dPoint_stride = AMapUtil.getDPoint(activity, Double.parseDouble(routeNode.getLat()), Double.parseDouble(routeNode.getLng()));//原点
                    routeNode.setLat(String.valueOf(dPoint_stride.getLatitude()));
                    routeNode.setLng(String.valueOf(dPoint_stride.getLongitude()));
                }
            }
        }

        //兴趣点
        List<MarkersBean.ScenicPoint> pois = result.getMarkers().getPois();
        for (MarkersBean.ScenicPoint scenicPoint : pois) {
            List<MarkersBean.ScenicPointData> poisData = scenicPoint.getPois_data();
            for (MarkersBean.ScenicPointData scenicPointData : poisData) {
                if (result.getMap_type() == 1) {
                    //计算经纬度
                    DPoint dPoint2_1 = AMapUtil.getDPoint(activity, scenicPointData.getLat() - scenic_id, scenicPointData.getLng() - scenic_id);//兴趣点坐标

                    scenicPointData.setLat(dPoint2_1.getLatitude());
                    scenicPointData.setLng(dPoint2_1.getLongitude());
                } else {
                    scenicPointData.setLat(scenicPointData.getLat() - scenic_id);
                    scenicPointData.setLng(scenicPointData.getLng() - scenic_id);
                }
                XLog.i("coord_log", "兴趣点坐标：x-" + scenicPointData.getLat() + " y- " + scenicPointData.getLng());

            }
        }


        //计算用于定位的坐标
        if (result.getMap_type() == 1) {
            //计算经纬度
            DPoint dPoint2_1 = AMapUtil.getDPoint(activity, result.getLat() - scenic_id, result.getLng() - scenic_id);//投影坐标
            result.setLat(dPoint2_1.getLatitude());
            result.setLng(dPoint2_1.getLongitude());
        } else {
            result.setLng(result.getLng() - scenic_id);
            result.setLat(result.getLat() - scenic_id);
        }

        //处理切片坐标
        List<TileBean> tileBeans = result.getTitles();
        // Same tile shift as the bean overload: row and column each lose twice the offset plus the
        // level.
        for (TileBean tileBean : tileBeans) {
            tileBean.setRow(tileBean.getRow() - (scenic_id * 2) - tileBean.getLevel());
            tileBean.setCol(tileBean.getCol() - (scenic_id * 2) - tileBean.getLevel());
        }


        return scenicDetailResponseBean;
    }

    //当景区详情来自于本地 图片、音频等只拼路径，下载时再判断
    private ScenicDetailBean cutNetDataToLocalData(ScenicDetailBean scenicDetailBean) {

        // Builds the local root as <external scenics dir>/scenic/<bean id>, using the bean's own
        // id; the other overloads take the id as an argument.
        String source = activity.getExternalFilesDir("scenics").getAbsolutePath() + "/scenic/" + scenicDetailBean.getId();

        return cutNetDataToLocalData(source, scenicDetailBean);
    }

    /**
     * Local root from an explicit id, offlineDir/scenic/<scenic_id>. dealData and the sub-area
     * offline path both pass parentId here.
     */
    private ScenicDetailBean cutNetDataToLocalData(int scenic_id, ScenicDetailBean scenicDetailBean) {

        String source = offlineDir + "/scenic/" + scenic_id;

        return cutNetDataToLocalData(source, scenicDetailBean);
    }

    /**
     * Same root for a SpotsDetailBean; dealDataSpotPlay uses this overload.
     */
    private SpotsDetailBean cutNetDataToLocalData(int scenic_id, SpotsDetailBean scenicDetailBean) {

        String source = offlineDir + "/scenic/" + scenic_id;

        return cutNetDataToLocalData(source, scenicDetailBean);
    }


    private ScenicDetailBean cutNetDataToLocalData(String source, ScenicDetailBean scenicDetailBean) {
        if (TextUtils.isEmpty(offlineDir))
            return scenicDetailBean;
        File file = new File(source);
        if (!file.exists())
            return scenicDetailBean;
        List<PicBean> pics = scenicDetailBean.getPics();
        //景区详情截取所有图片地址
        if (pics != null) {
            int pics_size = pics.size();
            for (int i = 0; i < pics_size; i++) {
                String url = pics.get(i).getPic_url();
                if (!TextUtils.isEmpty(url)) {
                    //开始截取
                    String newUrl = cutUrl(url, source);
                    File newFile = new File(newUrl);
                    if (newFile.exists()) {//文件如果存在
                        pics.get(i).setPic_url("file://" + newUrl);
                    }
                }
            }
            scenicDetailBean.setPics(pics);
        }

        //景区详情块缩略图
        String thumbnail_url = scenicDetailBean.getThumbnail_id();
        if (!TextUtils.isEmpty(thumbnail_url)) {
            //开始截取
            String newUrl = cutUrl(thumbnail_url, source);
            File newFile = new File(newUrl);
            if (newFile.exists()) {//文件如果存在
                scenicDetailBean.setThumbnail_id("file://" + newUrl);
            }
        }

        //景区详情块导览详情图
        String intro_url = scenicDetailBean.getIntro_pic_id();
        if (!TextUtils.isEmpty(intro_url)) {
            //开始截取
            String newUrl = cutUrl(intro_url, source);
            File newFile = new File(newUrl);
            if (newFile.exists()) {//文件如果存在
                scenicDetailBean.setIntro_pic_id("file://" + newUrl);
            }
        }

        //景区详情 大地图
        String map_pic_url = scenicDetailBean.getMap_pic();
        if (!TextUtils.isEmpty(map_pic_url)) {
            //开始截取
            String newUrl = cutUrl(map_pic_url, source);
            File newFile = new File(newUrl);
            if (newFile.exists()) {//文件如果存在
                scenicDetailBean.setMap_pic(newUrl);
            }
        }

        // The tile host points at the local folder whenever tiles_level exists, without checking
        // that any tile file is present.
        if (scenicDetailBean.getTiles_level() != null) {
            //景区详情块中切片坐标
            scenicDetailBean.getTiles_level().setHost("file://" + source);
        }

        //景区详情块中介绍音频
        List<AudioBean> scenic_audios = scenicDetailBean.getAudios();
        if (scenic_audios != null) {
            int intro_audios_size = scenic_audios.size();
            for (int i = 0; i < intro_audios_size; i++) {
                String url = scenic_audios.get(i).getAudio_url();
                if (!TextUtils.isEmpty(url)) {
                    //开始截取
                    String newUrl = cutUrl(url, source);
                    File newFile = new File(newUrl);
                    if (newFile.exists()) {//文件如果存在
                        scenic_audios.get(i).setAudio_url("file://" + newUrl);
                    }
                }
            }
            scenicDetailBean.setAudios(scenic_audios);
        }

        //景区信息中的路牌图片及音频
        ScenicInfoBean info = scenicDetailBean.getInfo();
        // Road card picture, road card map and road audio are localized independently, and a
        // missing info object skips all three.
        if (info != null) {
            String road_card_pic = info.getRoad_card_pic();
            if (!TextUtils.isEmpty(road_card_pic)) {
                //开始截取
                String newUrl = cutUrl(road_card_pic, source);
                File newFile = new File(newUrl);
                if (newFile.exists()) {//文件如果存在
                    info.setRoad_card_pic("file://" + newUrl);
                }
            }

            String road_card_map_pic = info.getRoad_card_map_pic();
            if (!TextUtils.isEmpty(road_card_map_pic)) {
                //开始截取
                String newUrl = cutUrl(road_card_map_pic, source);
                File newFile = new File(newUrl);
                if (newFile.exists()) {//文件如果存在
                    info.setRoad_card_map_pic("file://" + newUrl);
                }
            }

            String road_audio_id = info.getRoad_audio_id();
            if (!TextUtils.isEmpty(road_audio_id)) {
                //开始截取
                String newUrl = cutUrl(road_audio_id, source);
                File newFile = new File(newUrl);
                if (newFile.exists()) {//文件如果存在
                    info.setRoad_audio_id("file://" + newUrl);
                }
            }

            scenicDetailBean.setInfo(info);
        }

        //如果为兴趣点 跳过兴趣点的处理
        //景点列表正常增加下载判断
        List<ScenicSpotsBean> spots = scenicDetailBean.getMarkers().getSpots();
        int spotssize = spots.size();
        XLog.i("debug_log", "ggsssi=111=" + scenicDetailBean.getName());
        for (int i = 0; i < spotssize; i++) {
            int canListen = spots.get(i).getCan_listen();
            String source_first = source;
            if (canListen == 0) {
                source_first = source + "/secret/";
            }
            XLog.i("debug_log", "ggsssi=222=");
            List<BroadCastPointBean> broadcast_points = spots.get(i).getBroadcast_points();

            // A spot's broadcast point list is not null-checked, unlike pics and audios. A null
            // list throws out of the method before the museum and intro steps run.
            int broadcast_pointssize = broadcast_points.size();

            for (int j = 0; j < broadcast_pointssize; j++) {
                //截取景点图标
                String icon_url = broadcast_points.get(j).getIcon_url();
                if (!TextUtils.isEmpty(icon_url)) {
                    //开始截取
                    String newUrl = cutUrl(icon_url, source_first);
                    File newFile = new File(newUrl);
                    if (newFile.exists()) {//文件如果存在
                        broadcast_points.get(j).setIcon_url("file://" + newUrl);
                    } else {
                        String remoteUrl = broadcast_points.get(j).getIcon_url();
                        String otherUrl = "";
                        if (source_first.contains("secret")) {
                            otherUrl = cutUrl(remoteUrl, source);
                        } else {
                            otherUrl = cutUrl(remoteUrl, source + "/secret/");
                        }
                        File otherFile = new File(otherUrl);
                        if (otherFile.exists()) {//文件如果存在
                            broadcast_points.get(j).setIcon_url("file://" + otherUrl);
                        }
                    }
                }

                //景点图片
                String pic_url = broadcast_points.get(j).getPic_url();
                if (!TextUtils.isEmpty(pic_url)) {
                    //开始截取
                    String newUrl = cutUrl(pic_url, source_first);
                    File newFile = new File(newUrl);
                    if (newFile.exists()) {//文件如果存在
                        broadcast_points.get(j).setPic_url("file://" + newUrl);
                    } else {
                        String remoteUrl = broadcast_points.get(j).getPic_url();
                        String otherUrl = "";
                        if (source_first.contains("secret")) {
                            otherUrl = cutUrl(remoteUrl, source);
                        } else {
                            otherUrl = cutUrl(remoteUrl, source + "/secret/");
                        }
                        File otherFile = new File(otherUrl);
                        if (otherFile.exists()) {//文件如果存在
                            broadcast_points.get(j).setPic_url("file://" + otherUrl);
                        }
                    }
                }

                //获取景点图片
                List<PicBean> pics_spot = broadcast_points.get(j).getPics();
                if (pics_spot != null) {
                    int pics_spot_size = pics_spot.size();
                    for (int k = 0; k < pics_spot_size; k++) {
                        String url = pics_spot.get(k).getPic_url();
                        if (!TextUtils.isEmpty(url)) {
                            //开始截取
                            String newUrl = cutUrl(url, source_first);
                            File newFile = new File(newUrl);
                            if (newFile.exists()) {//文件如果存在
                                pics_spot.get(k).setPic_url("file://" + newUrl);
                            } else {
                                String remoteUrl = pics_spot.get(k).getPic_url();
                                String otherUrl = "";
                                if (source_first.contains("secret")) {
                                    otherUrl = cutUrl(remoteUrl, source);
                                } else {
                                    otherUrl = cutUrl(remoteUrl, source + "/secret/");
                                }
                                File otherFile = new File(otherUrl);
                                if (otherFile.exists()) {//文件如果存在
                                    pics_spot.get(k).setPic_url("file://" + otherUrl);
                                }
                            }
                        }
                    }
                }

                List<AudioBean> audios_spot = broadcast_points.get(j).getAudios();

                if (audios_spot != null) {
                    XLog.i("debug_log", "ggsssi=555=");
                    int audios_spot_size = audios_spot.size();
                    for (int k = 0; k < audios_spot_size; k++) {
                        String url = audios_spot.get(k).getAudio_url();
                        if (url != null && url.contains("5934f60205592")) {
                            XLog.i("debug_log", "ggsssi=777=" + url);
                        }
                        if (!TextUtils.isEmpty(url)) {
                            //开始截取
                            String newUrl = cutUrl(url, source_first);
                            File newFile = new File(newUrl);
                            if (newFile.exists()) {//文件如果存在
                                audios_spot.get(k).setAudio_url("file://" + newUrl);
                            } else {
                                String remoteUrl = audios_spot.get(k).getAudio_url();
                                String otherUrl = "";
                                if (source_first.contains("secret")) {
                                    otherUrl = cutUrl(remoteUrl, source);
                                } else {
                                    otherUrl = cutUrl(remoteUrl, source + "/secret/");
                                }
                                File otherFile = new File(otherUrl);
                                if (otherFile.exists()) {//文件如果存在
                                    audios_spot.get(k).setAudio_url("file://" + otherUrl);
                                }
                            }
                        }
                    }
                }

                broadcast_points.get(j).setAudios(audios_spot);
                broadcast_points.get(j).setPics(pics_spot);

            }

        }

        scenicDetailBean.getMarkers().setSpots(spots);

        //此处添加 博物馆本地处理
        dealSpotWithLocal_Museum(scenicDetailBean,source);

        // The intro broadcast point is looked up under source only, with no secret-folder
        // fallback. A failure here is logged and the bean is still returned.
        try {
            //景区详情中小语音
            BroadCastPointBean intro_broadcast_point = scenicDetailBean.getIntro_broadcast_point();


            if (intro_broadcast_point != null) {
                //景点图片
                List<PicBean> pics_spot = intro_broadcast_point.getPics();
                if (pics_spot != null) {
                    int pics_spot_size = pics_spot.size();
                    for (int k = 0; k < pics_spot_size; k++) {
                        String url = pics_spot.get(k).getPic_url();
                        if (!TextUtils.isEmpty(url)) {
                            //开始截取
                            String newUrl = cutUrl(url, source);
                            File newFile = new File(newUrl);
                            if (newFile.exists()) {//文件如果存在
                                pics_spot.get(k).setPic_url("file://" + newUrl);
                            }
                        }
                    }
                }


                List<AudioBean> audios_spot = intro_broadcast_point.getAudios();
                if (audios_spot != null) {
                    int audios_spot_size = audios_spot.size();
                    for (int k = 0; k < audios_spot_size; k++) {
                        String url = audios_spot.get(k).getAudio_url();
                        if (!TextUtils.isEmpty(url)) {
                            //开始截取
                            String newUrl = cutUrl(url, source);
                            File newFile = new File(newUrl);
                            if (newFile.exists()) {//文件如果存在
                                audios_spot.get(k).setAudio_url("file://" + newUrl);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return scenicDetailBean;
    }

    //博物馆本地离线处理
    private void dealSpotWithLocal_Museum(ScenicDetailBean scenicDetailBean,String source) {
        // Walks every hall's broadcast points, which dealSpotData built earlier for museum areas,
        // using the same folder choice as the spot loop. can_listen 0 tries source/secret/ first
        // and then source; any other value tries source first and then the secret folder. A null
        // hall list returns at once, and any exception ends the walk for all remaining halls and
        // is only logged.
        try {
            List<InsideScenicBean> insideScenicBeans = scenicDetailBean.getInside_scenics();
            if(insideScenicBeans==null)return;
            for(int i=0;i<insideScenicBeans.size();i++){
                InsideScenicBean ins_insideScenicBean = insideScenicBeans.get(i);
                List<BroadCastPointBean> broadCastPointBeans = ins_insideScenicBean.getBroadCastPointBeans();

                for(int j = 0; j<broadCastPointBeans.size(); j++){
                    BroadCastPointBean ins_broadCastPointBean = broadCastPointBeans.get(j);
                    int canListen = ins_broadCastPointBean.getCan_listen();
                    String source_first=source;
                    if(canListen==0){
                        source_first=source+"/secret/";
                    }

                    //景点图标
                    String icon_url = ins_broadCastPointBean.getIcon_url();
                    if (!TextUtils.isEmpty(icon_url)) {
                        String newUrl = cutUrl(icon_url, source_first);
                        File newFile = new File(newUrl);
                        if (newFile.exists()) {//文件如果存在
                            ins_broadCastPointBean.setIcon_url("file://" + newUrl);
                        }else{
                            String remoteUrl=ins_broadCastPointBean.getIcon_url();
                            String otherUrl="";
                            if(source_first.contains("secret")){
                                otherUrl=cutUrl(remoteUrl,source);
                            }else{
                                otherUrl=cutUrl(remoteUrl,source+"/secret/");
                            }
                            File otherFile = new File(otherUrl);
                            if (otherFile.exists()) {//文件如果存在
                                ins_broadCastPointBean.setIcon_url("file://" + otherUrl);
                            }
                        }
                    }

                    //景点图片
                    String pic_url = ins_broadCastPointBean.getPic_url();
                    if (!TextUtils.isEmpty(pic_url)) {
                        String newUrl = cutUrl(pic_url, source_first);
                        File newFile = new File(newUrl);
                        if (newFile.exists()) {//文件如果存在
                            ins_broadCastPointBean.setPic_url("file://" + newUrl);
                        }else{
                            String remoteUrl=ins_broadCastPointBean.getPic_url();
                            String otherUrl="";
                            if(source_first.contains("secret")){
                                otherUrl=cutUrl(remoteUrl,source);
                            }else{
                                otherUrl=cutUrl(remoteUrl,source+"/secret/");
                            }
                            File otherFile = new File(otherUrl);
                            if (otherFile.exists()) {//文件如果存在
                                ins_broadCastPointBean.setPic_url("file://" + otherUrl);
                            }
                        }
                    }

                    //获取景点图片
                    List<PicBean> pics_spot = ins_broadCastPointBean.getPics();
                    if (pics_spot != null) {
                        int pics_spot_size = pics_spot.size();
                        for (int k = 0; k < pics_spot_size; k++) {
                            String url = pics_spot.get(k).getPic_url();
                            if (!TextUtils.isEmpty(url)) {
                                //开始截取
                                String newUrl = cutUrl(url, source_first);
                                File newFile = new File(newUrl);
                                if (newFile.exists()) {//文件如果存在
                                    pics_spot.get(k).setPic_url("file://" + newUrl);
                                } else {
                                    String remoteUrl = pics_spot.get(k).getPic_url();
                                    String otherUrl = "";
                                    if (source_first.contains("secret")) {
                                        otherUrl = cutUrl(remoteUrl, source);
                                    } else {
                                        otherUrl = cutUrl(remoteUrl, source + "/secret/");
                                    }
                                    File otherFile = new File(otherUrl);
                                    if (otherFile.exists()) {//文件如果存在
                                        pics_spot.get(k).setPic_url("file://" + otherUrl);
                                    }
                                }
                            }
                        }
                    }

                    List<AudioBean> audios_spot = ins_broadCastPointBean.getAudios();

                    if (audios_spot != null) {
                        XLog.i("debug_log", "ggsssi=555=");
                        int audios_spot_size = audios_spot.size();
                        for (int k = 0; k < audios_spot_size; k++) {
                            String url = audios_spot.get(k).getAudio_url();
                            if (url != null && url.contains("5934f60205592")) {
                                XLog.i("debug_log", "ggsssi=777=" + url);
                            }
                            if (!TextUtils.isEmpty(url)) {
                                //开始截取
                                String newUrl = cutUrl(url, source_first);
                                File newFile = new File(newUrl);
                                if (newFile.exists()) {//文件如果存在
                                    audios_spot.get(k).setAudio_url("file://" + newUrl);
                                } else {
                                    String remoteUrl = audios_spot.get(k).getAudio_url();
                                    String otherUrl = "";
                                    if (source_first.contains("secret")) {
                                        otherUrl = cutUrl(remoteUrl, source);
                                    } else {
                                        otherUrl = cutUrl(remoteUrl, source + "/secret/");
                                    }
                                    File otherFile = new File(otherUrl);
                                    if (otherFile.exists()) {//文件如果存在
                                        audios_spot.get(k).setAudio_url("file://" + otherUrl);
                                    }
                                }
                            }
                        }
                    }

                    ins_broadCastPointBean.setAudios(audios_spot);
                    ins_broadCastPointBean.setPics(pics_spot);

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //来自本地
    private SpotsDetailBean cutNetDataToLocalData(String source, SpotsDetailBean scenicDetailBean) {
        // Returns the bean unchanged when offlineDir is empty, the area folder is missing, or the
        // bean is null. The null check comes after the folder checks.
        if (TextUtils.isEmpty(offlineDir))
            return scenicDetailBean;
        File file = new File(source);
        if (!file.exists())
            return scenicDetailBean;

        if (scenicDetailBean == null) return scenicDetailBean;

        dealSpotWithLocal(scenicDetailBean, source);

        return scenicDetailBean;
    }

    //小语音列表本地化处理
    private void dealSpotWithLocal(SpotsDetailBean scenicDetailBean, String source) {

        // Unlike the spot loop in the ScenicDetailBean path, each URL here is tried only in its
        // first-choice folder: secret for can_listen 0, source otherwise. There is no fallback to
        // the other folder. A null point list leaves the bean as it was.
        List<BroadCastPointBean> broadCastPointBeans = scenicDetailBean.getBroadcast_points_list();

        if (broadCastPointBeans != null) {
            for (int j = 0; j < broadCastPointBeans.size(); j++) {
                BroadCastPointBean ins_broadCastPointBean = broadCastPointBeans.get(j);
                int canListen = ins_broadCastPointBean.getCan_listen();
                String source_first = source;
                if (canListen == 0) {
                    source_first = source + "/secret/";
                }

                //景点图标
                String icon_url = ins_broadCastPointBean.getIcon_url();
                if (!TextUtils.isEmpty(icon_url)) {
                    String newUrl = cutUrl(icon_url, source_first);
                    File newFile = new File(newUrl);
                    if (newFile.exists()) {//文件如果存在
                        ins_broadCastPointBean.setIcon_url("file://" + newUrl);
                    }
                }

                //景点图片
                String pic_url = ins_broadCastPointBean.getPic_url();
                if (!TextUtils.isEmpty(pic_url)) {
                    String newUrl = cutUrl(pic_url, source_first);
                    File newFile = new File(newUrl);
                    if (newFile.exists()) {//文件如果存在
                        ins_broadCastPointBean.setPic_url("file://" + newUrl);
                    }
                }

                //获取景点图片
                List<PicBean> pics_spot = ins_broadCastPointBean.getPics();
                if (pics_spot != null) {
                    int pics_spot_size = pics_spot.size();
                    for (int k = 0; k < pics_spot_size; k++) {
                        String url = pics_spot.get(k).getPic_url();
                        if (!TextUtils.isEmpty(url)) {
                            //开始截取
                            String newUrl = cutUrl(url, source_first);
                            File newFile = new File(newUrl);
                            if (newFile.exists()) {//文件如果存在
                                pics_spot.get(k).setPic_url("file://" + newUrl);
                            }
                        }
                    }
                }

                List<AudioBean> audios_spot = ins_broadCastPointBean.getAudios();

                if (audios_spot != null) {
                    XLog.i("debug_log", "ggsssi=555=");
                    int audios_spot_size = audios_spot.size();
                    for (int k = 0; k < audios_spot_size; k++) {
                        String url = audios_spot.get(k).getAudio_url();
                        if (url != null && url.contains("5934f60205592")) {
                            XLog.i("debug_log", "ggsssi=777=" + url);
                        }
                        if (!TextUtils.isEmpty(url)) {
                            //开始截取
                            String newUrl = cutUrl(url, source_first);
                            File newFile = new File(newUrl);
                            if (newFile.exists()) {//文件如果存在
                                audios_spot.get(k).setAudio_url("file://" + newUrl);
                            }
                        }
                    }
                }

                ins_broadCastPointBean.setAudios(audios_spot);
                ins_broadCastPointBean.setPics(pics_spot);

            }
        }
    }

    //截取地址
    private String cutUrl(String url, String source) {

        // Maps a remote URL to a local path. Everything from the first '?' is dropped, then each
        // of five fixed host prefixes, if present, is replaced by source. Example:
        // "<host>/img/a.jpg?v=2" becomes "<source>/img/a.jpg". A URL with none of these hosts
        // comes back unchanged apart from its query, and the caller's File.exists check decides
        // whether it is used. Every caller tests TextUtils.isEmpty before calling, since a null
        // url would throw.
        String newUrl = "";
        if (url.contains("?")) {
            int index = url.indexOf("?");//提前问号位置
            newUrl = url.substring(0, index);
        } else {
            newUrl = url;
        }

        //截取
        if (newUrl.contains("http://image.tourguide.example")) {
            newUrl = newUrl.replace("http://image.tourguide.example", source);
        }

        if (newUrl.contains("http://7xtiyr.com2.z0.glb.qiniucdn.com")) {
            newUrl = newUrl.replace("http://7xtiyr.com2.z0.glb.qiniucdn.com", source);
        }

        if (newUrl.contains("http://7xtiyr.com1.z0.glb.clouddn.com")) {
            newUrl = newUrl.replace("http://7xtiyr.com1.z0.glb.clouddn.com", source);
        }

        if (newUrl.contains("http://7xtiyr.com2.z0.glb.clouddn.com")) {
            newUrl = newUrl.replace("http://7xtiyr.com2.z0.glb.clouddn.com", source);
        }

        if (newUrl.contains("https://images.tourguide.example")) {
            newUrl = newUrl.replace("https://images.tourguide.example", source);
        }

        return newUrl;
    }

    //从本地获取数据
    private ScenicDetailResponseBean loadOfflineData(int scenic_id) {
        // Reads offlineDir/scenic/<id>/<id>.json and parses it with Gson. It returns null when
        // offlineDir is empty or the file is absent, and loadScenicDetailData treats that null as
        // "no offline copy" and falls back to cache and network.
        if (TextUtils.isEmpty(offlineDir))
            return null;
        String path = offlineDir + "/scenic/" + scenic_id + "/" + scenic_id + ".json";
        File file = new File(path);
        if (!file.exists())
            return null;
        String json = FileUtil.readString(file);
        Gson gson = new Gson();
        return gson.fromJson(json, ScenicDetailResponseBean.class);
    }

    //从本地获取子景区数据
    private ScenicDetailResponseBean loadOfflineData(int scenic_id, int building_id) {
        // Sub-area variant, where the JSON for building_id sits inside the parent's folder at
        // offlineDir/scenic/<scenic_id>/<building_id>.json.
        if (TextUtils.isEmpty(offlineDir))
            return null;
        String path = offlineDir + "/scenic/" + scenic_id + "/" + building_id + ".json";
        File file = new File(path);
        if (!file.exists())
            return null;
        String json = FileUtil.readString(file);
        Gson gson = new Gson();
        return gson.fromJson(json, ScenicDetailResponseBean.class);
    }

    //获取网络数据
    private ScenicDetailResponseBean loadNetData(int parentId) {
        // Sends a GET through LiteHttpUtils to the URL held in the url field and returns the
        // parsed response directly. It is called from the AsyncTask's worker thread, after
        // loadScenicDetailData has set url.
        ScenicDetailRequestBean bean = new ScenicDetailRequestBean();
        bean.setMarker(1);
        LocationParams locationParams = new LocationParams();
        bean.setParams(locationParams.toString());

        String token = EncryptionManager.getAccessToken();
        if (!TextUtils.isEmpty(token))
            bean.setAccess_token(token);

        JsonAbsRequest<ScenicDetailResponseBean> request = new JsonAbsRequest<ScenicDetailResponseBean>(url) {
        };
        return LiteHttpUtils.getInstance().get(request);
    }


    //根据购买状态锁定或解锁景点
    private ScenicDetailResponseBean checkLocked(ScenicDetailResponseBean scenicDetailResponseBean) {
        // Response-wrapper variant used by loadScenicDetailData. The area counts as unlocked when
        // FileUtil.checkFile(parentId) returns true or unLock is set, and it has no museum branch.
        if (FileUtil.checkFile(parentId) || unLock) {
            unLockSpots(scenicDetailResponseBean);
        } else {
            lockSpots(scenicDetailResponseBean);
        }

        return scenicDetailResponseBean;
    }

    /**
     * Museum areas, marked by is_museum_online equal to "1", go through checkLocked_museum. Other
     * areas are unlocked when FileUtil.checkFile(parentId) is true or unLock is set, and locked
     * otherwise. Both unLockSpots and lockSpots decrypt the can_listen 0 spots, so this branch
     * decides the lock flags, not whether decryption happens.
     */
    public ScenicDetailBean checkLocked(ScenicDetailBean scenicDetailResponseBean) {
        if (scenicDetailResponseBean.getIs_museum_online() != null && scenicDetailResponseBean.getIs_museum_online().equals("1")) {
            checkLocked_museum(scenicDetailResponseBean);
        } else {
            if (FileUtil.checkFile(parentId) || unLock) {
                unLockSpots(scenicDetailResponseBean);
            } else {
                lockSpots(scenicDetailResponseBean);
            }
        }

        return scenicDetailResponseBean;
    }

    /**
     * A museum price that parses to zero sets unLock, so "0", "0.00" and "0.0" all qualify. A null
     * or non-numeric price throws inside the try and is only logged. has_pay then becomes 1 when
     * unLock is true or FileUtil.checkFile returns true for the bean's own id, and getSpotData
     * reads has_pay to lock or unlock each point.
     */
    private ScenicDetailBean checkLocked_museum(ScenicDetailBean scenicDetailResponseBean) {
        //价格为0时免费开放
        try {
            String price_all = scenicDetailResponseBean.getPrice();
            float price_f = Float.parseFloat(price_all);
            if (price_f == 0) {
                unLock = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (unLock || FileUtil.checkFile(scenicDetailResponseBean.getId())) {
            scenicDetailResponseBean.setHas_pay(1);
        }

        unLockSpots_Museum(scenicDetailResponseBean);

        return scenicDetailResponseBean;
    }

    //处理付费，小语音加密
    private void lockSpots(ScenicDetailResponseBean scenicDetailResponseBean) {
        //景点列表正常增加下载判断
        List<ScenicSpotsBean> spots = scenicDetailResponseBean.getResult().getScenic().getMarkers().getSpots();
        // Marks every can_listen 0 spot, and each of its broadcast points, as locked. Unlike the
        // ScenicDetailBean overload, it neither decrypts anything nor copies can_listen onto the
        // points.
        int spotssize = spots.size();
        for (int i = 0; i < spotssize; i++) {
            if (spots.get(i).getCan_listen() == 0) {
                spots.get(i).setIsLocked(true);
                List<BroadCastPointBean> broadcast_points = spots.get(i).getBroadcast_points();

                for (BroadCastPointBean broadCastPointBean : broadcast_points) {
                    broadCastPointBean.setIsLock(true);
                }
            }
        }
    }

    /**
     * 景点锁定，锁定的信息也获取过来，但是加密
     * @param scenicDetailResponseBean
     */
    private void lockSpots(ScenicDetailBean scenicDetailResponseBean) {
        //景点列表正常增加下载判断
        //先设置小语音的can_listen属性
        List<ScenicSpotsBean> spots = scenicDetailResponseBean.getMarkers().getSpots();
        // First pass: can_listen 0 spots and their points are flagged as locked. For every other
        // spot, the spot's can_listen value is copied onto each of its points, so the points carry
        // the spot's listen state.
        int spotssize = spots.size();
        for (int i = 0; i < spotssize; i++) {
            if (spots.get(i).getCan_listen() == 0) {
                spots.get(i).setIsLocked(true);
                List<BroadCastPointBean> broadcast_points = spots.get(i).getBroadcast_points();

                for (BroadCastPointBean broadCastPointBean : broadcast_points) {
                    broadCastPointBean.setIsLock(true);
                }
            } else {
                List<BroadCastPointBean> broadcast_points = spots.get(i).getBroadcast_points();

                for (BroadCastPointBean broadCastPointBean : broadcast_points) {
                    broadCastPointBean.setCan_listen(spots.get(i).getCan_listen());
                }
            }
        }

        //处理加密部分，这部分的是收费内容，锁定不可点状态
        try {
            // Second pass decrypts the names, intros, picture URLs and audio URLs of can_listen 0
            // spots so they can still be listed. Only the intro has its own try. A failing name,
            // picture or audio decrypt, or a null pics or audios list, ends the whole pass and
            // leaves every later spot encrypted.
            DESUtil desUtil = new DESUtil();
            //景点列表正常增加下载判断
            spots = scenicDetailResponseBean.getMarkers().getSpots();
            for (ScenicSpotsBean scenicSpotsBean : spots) {
                if (scenicSpotsBean.getCan_listen() == 0) {
                    //未购买不可以点击，加密
                    scenicSpotsBean.setName(desUtil.decrypt(scenicSpotsBean.getName()));
                    for (BroadCastPointBean broadCastPointBean : scenicSpotsBean.getBroadcast_points()) {
                        broadCastPointBean.setName(desUtil.decrypt(broadCastPointBean.getName()));
                        try {
                            broadCastPointBean.setIntro(desUtil.decrypt(broadCastPointBean.getIntro()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        List<PicBean> pics = broadCastPointBean.getPics();
                        for (PicBean lightImage : pics) {
                            String media = lightImage.getPic_url();
                            media = desUtil.decrypt(media);

                            lightImage.setPic_url(media);
                        }


                        List<AudioBean> pics_sound = broadCastPointBean.getAudios();
                        for (AudioBean source : pics_sound) {
                            String media = source.getAudio_url();
                            media = desUtil.decrypt(media);
                            source.setAudio_url(media);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public form of the decrypt pass. For each can_listen 0 spot it decrypts the spot name and
     * each point's name, intro, picture URLs and audio URLs in place, without touching lock flags.
     * The single outer try means one failure stops the remaining spots. Values that are already
     * plain text still go through desUtil.decrypt again.
     */
    public void decryptSpots(List<ScenicSpotsBean> scenicSpotsBeans) {
        //处理加密部分，这部分的是收费内容，锁定不可点状态
        try {
            DESUtil desUtil = new DESUtil();
            //景点列表正常增加下载判断
            for (ScenicSpotsBean scenicSpotsBean : scenicSpotsBeans) {
                if (scenicSpotsBean.getCan_listen() == 0) {
                    //未购买不可以点击，加密
                    scenicSpotsBean.setName(desUtil.decrypt(scenicSpotsBean.getName()));
                    for (BroadCastPointBean broadCastPointBean : scenicSpotsBean.getBroadcast_points()) {
                        broadCastPointBean.setName(desUtil.decrypt(broadCastPointBean.getName()));
                        try {
                            broadCastPointBean.setIntro(desUtil.decrypt(broadCastPointBean.getIntro()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        List<PicBean> pics = broadCastPointBean.getPics();
                        for (PicBean lightImage : pics) {
                            String media = lightImage.getPic_url();
                            media = desUtil.decrypt(media);

                            lightImage.setPic_url(media);
                        }


                        List<AudioBean> pics_sound = broadCastPointBean.getAudios();
                        for (AudioBean source : pics_sound) {
                            String media = source.getAudio_url();
                            media = desUtil.decrypt(media);
                            source.setAudio_url(media);
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //处理无需付费，小语音解密
    private void unLockSpots(ScenicDetailResponseBean scenicDetailResponseBean) {
        //处理有权限用户加密部分，这部分的是收费内容,开窍点可点
        try {
            // For the response wrapper, decrypts can_listen 0 spots as decryptSpots does and
            // clears isLock on their points. Spots that can already be listened to are left
            // untouched.
            DESUtil desUtil = new DESUtil();
            //景点列表正常增加下载判断
            List<ScenicSpotsBean> spots = scenicDetailResponseBean.getResult().getScenic().getMarkers().getSpots();
            for (ScenicSpotsBean scenicSpotsBean : spots) {
                if ((scenicSpotsBean.getCan_listen() == 0)) {
                    //未购买
                    scenicSpotsBean.setName(desUtil.decrypt(scenicSpotsBean.getName()));
                    for (BroadCastPointBean broadCastPointBean : scenicSpotsBean.getBroadcast_points()) {
                        broadCastPointBean.setName(desUtil.decrypt(broadCastPointBean.getName()));
                        try {
                            broadCastPointBean.setIntro(desUtil.decrypt(broadCastPointBean.getIntro()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        broadCastPointBean.setIsLock(false);

                        List<PicBean> pics = broadCastPointBean.getPics();
                        for (PicBean lightImage : pics) {
                            String media = lightImage.getPic_url();
                            media = desUtil.decrypt(media);
                            lightImage.setPic_url(media);
                        }

                        List<AudioBean> pics_sound = broadCastPointBean.getAudios();
                        for (AudioBean source : pics_sound) {
                            String media = source.getAudio_url();
                            media = desUtil.decrypt(media);

                            source.setAudio_url(media);
                        }
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 解压秘籍文件
    private void unZipSecret(ScenicDetailResponseBean model) {
        // Extracts scenic/<id>/secret.zip into scenic/<id>/secret, using the id from the response
        // and a password built from that id plus a fixed suffix. A ZipException is only logged, so
        // the secret folder can still be missing afterwards.
        int pid = model.getResult().getScenic().getId();

        String path = activity.getExternalFilesDir("scenics") + "/scenic/" + pid + "/secret.zip";
        String dirPath = activity.getExternalFilesDir("scenics") + "/scenic/" + pid + "/secret";

        try {
            ZipUtil.unzip(path, dirPath, pid + "ZIP_PASSWORD_SUFFIX", pid);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    //解压秘籍文件
    private void unZipSecret(ScenicDetailBean model) {
        // Same extraction for a bare ScenicDetailBean, as used by dealData.
        int pid = model.getId();

        String path = activity.getExternalFilesDir("scenics") + "/scenic/" + pid + "/secret.zip";
        String dirPath = activity.getExternalFilesDir("scenics") + "/scenic/" + pid + "/secret";

        try {
            ZipUtil.unzip(path, dirPath, pid + "ZIP_PASSWORD_SUFFIX", pid);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets a screen drop its listener before a pending load finishes. onPostExecute checks
     * iGetScenicDetail for null and then delivers nothing.
     */
    public void setListenerNull() {
        iGetScenicDetail = null;
    }

    //异步获取景区详情
    @SuppressLint("StaticFieldLeak")
    private void loadScenicDataAsync() {
        // Runs loadScenicDetailData on a worker thread from a new cached pool and reports on the
        // main thread. Before delivery, the product_info sell price is copied into the scenic's
        // price, with a missing product_info only logged, and the current unLock value is stored
        // on the scenic. A null result produces no callback at all.
        new AsyncTask<Integer, Void, ScenicDetailResponseBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ScenicDetailResponseBean doInBackground(Integer... intIds) {
                //获取景区数据
                return loadScenicDetailData();
            }

            @Override
            protected void onPostExecute(ScenicDetailResponseBean scenicDetailResponseBean) {
                super.onPostExecute(scenicDetailResponseBean);
                if (iGetScenicDetail != null) {
                    if (scenicDetailResponseBean != null) {
                        try {
                            String price_all = scenicDetailResponseBean.getResult().getScenic().getProduct_info().getSell_price();
                            scenicDetailResponseBean.getResult().getScenic().setPrice(price_all);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        scenicDetailResponseBean.getResult().getScenic().setUnlock(unLock);
                        iGetScenicDetail.onFinish(scenicDetailResponseBean);
                    }
                }

            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * The listener is read when the load finishes, not when it starts, so one set at any point
     * before completion still receives the result.
     */
    public void setIGetScenicDetail(IGetScenicDetail iGetScenicDetail) {
        this.iGetScenicDetail = iGetScenicDetail;
    }

    //获取景区详情数据
    private ScenicDetailResponseBean loadScenicDetailData() {

        // Chooses a source in a fixed order: offline JSON file, then the ACache entry for url,
        // then the network. Offline data is localized to file paths and has its secret archive
        // unpacked. Cached or network data is stored back in the cache, then passed through
        // checkFreeScenic, indexing, coordinate decoding and checkLocked. A value read back from
        // the cache on a later call goes through decoding again.
        XLog.i("debug_log", "test==" + parentId + "###" + buildingId);

        // The sub-area branch applies only when buildingId is positive and differs from parentId.
        // A buildingId of 0, a negative value, or parentId itself all take the main-area branch
        // below.
        if (buildingId > 0 && buildingId != parentId) {
            url = APIURL.URL_SCENIC_DETAILL() + buildingId + "?marker=1&tiles=1";
            XLog.i("debug_log", "test==aaa==" + parentId + "###" + buildingId);
            ScenicDetailResponseBean scenicDetailResponseBean = loadOfflineData(parentId, buildingId);
            if (scenicDetailResponseBean != null) {
                // On this offline path checkLocked runs before indexing and decoding, and
                // checkFreeScenic is not called. The lock state therefore depends only on
                // FileUtil.checkFile(parentId) and the current unLock.
                scenicDetailResponseBean = checkLocked(scenicDetailResponseBean);
                scenicDetailResponseBean = computeOutDoorSpotIndex(scenicDetailResponseBean);
                decodeCoordinate(scenicDetailResponseBean);

                File file_secert_scenic = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!file_secert_scenic.exists()) {
                    unZipSecret(scenicDetailResponseBean);
                }
                //不等于空时代表本地化 改变数据
                cutNetDataToLocalData(parentId, scenicDetailResponseBean.getResult().getScenic());

                return scenicDetailResponseBean;
            } else {
                XLog.i("debug_log", "test==bbb==" + parentId + "###" + buildingId);
                //请求网络前先读取缓存
                try {
                    scenicDetailResponseBean = loadLocalCache();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (scenicDetailResponseBean == null) {
                    // The network is reached only when there is neither an offline file nor a
                    // cache entry, and the request uses the url set above for buildingId.
                    scenicDetailResponseBean = loadNetData(buildingId);
                }

                //如果能成功获取网络数据
                if (scenicDetailResponseBean != null) {
                    //开始缓存网络请求
                    try {
                        if (url != null && !url.equals("")) {
                            // The entry lifetime is 365 * 24 * 60 * 60 * 3 = 94,608,000, which is
                            // three 365-day years when counted in seconds. A value that came from
                            // the cache is put again, which restarts its lifetime. A failing put
                            // is logged and the load continues.
                            ACache.get().put(url, scenicDetailResponseBean, 365 * 24 * 60 * 60 * 3);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        // Must precede checkLocked below, since a zero-price area raises unLock
                        // here; this call only ever raises the flag and never clears it.
                        checkFreeScenic(scenicDetailResponseBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    scenicDetailResponseBean = computeOutDoorSpotIndex(scenicDetailResponseBean);
                    scenicDetailResponseBean = decodeCoordinate(scenicDetailResponseBean);

                    ACache.get();
                    scenicDetailResponseBean = checkLocked(scenicDetailResponseBean);

                    return scenicDetailResponseBean;
                } else {//本地、缓存和网络均无数据
                    // null is returned when the offline file, the cache and the network all fail.
                    // loadScenicDataAsync then makes no callback.
                    return scenicDetailResponseBean;
                }
            }

        } else {
            // Main area: both the request and the cache key use parentId.
            url = APIURL.URL_SCENIC_DETAILL() + parentId + "?marker=1&tiles=1";
            XLog.i("debug_log", "test==111==" + parentId + "###" + buildingId);
            ScenicDetailResponseBean scenicDetailResponseBean = loadOfflineData(parentId);
            if (scenicDetailResponseBean != null) {
                XLog.i("debug_log", "test==222==" + parentId + "###" + buildingId);
                scenicDetailResponseBean = computeOutDoorSpotIndex(scenicDetailResponseBean);
                scenicDetailResponseBean = decodeCoordinate(scenicDetailResponseBean);
                scenicDetailResponseBean = checkLocked(scenicDetailResponseBean);

                File file_secert_scenic = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!file_secert_scenic.exists()) {
                    unZipSecret(scenicDetailResponseBean);
                }
                // copyBean is another reference to the same object, so the localization below
                // changes the bean that is returned.
                ScenicDetailResponseBean copyBean = scenicDetailResponseBean;
                //不等于空时代表本地化 改变数据
                cutNetDataToLocalData(copyBean.getResult().getScenic());
                return scenicDetailResponseBean;
            } else {
                //先去拿缓存
                try {
                    scenicDetailResponseBean = loadLocalCache();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                //缓存没有时请求网络数据
                if (scenicDetailResponseBean == null) {
                    scenicDetailResponseBean = loadNetData(parentId);
                }


                if (scenicDetailResponseBean != null) {
                    XLog.i("debug_log", "test==444==" + parentId + "###" + buildingId);
                    //开始缓存网络请求
                    try {
                        if (url != null && !url.equals("")) {
                            ACache.get().put(url, scenicDetailResponseBean, 365 * 24 * 60 * 60 * 3);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        checkFreeScenic(scenicDetailResponseBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    scenicDetailResponseBean = computeOutDoorSpotIndex(scenicDetailResponseBean);
                    scenicDetailResponseBean = decodeCoordinate(scenicDetailResponseBean);

                    scenicDetailResponseBean = checkLocked(scenicDetailResponseBean);

                    return scenicDetailResponseBean;
                } else {//本地、缓存和网络均无数据
                    return scenicDetailResponseBean;
                }
            }

        }

    }


    //获取缓存
    private ScenicDetailResponseBean loadLocalCache() {
        // Looks up url in ACache and casts the stored object. Callers wrap this in a try, so a
        // cast or read failure counts as a cache miss and the network is tried next.
        return (ScenicDetailResponseBean) ACache.get().getAsObject(url);
    }

    //检查景区是否是免费的，处理景区详情中出现景区为付费类型
    private void checkFreeScenic(ScenicDetailResponseBean scenicDetailResponseBean) {
        // Sets unLock when the product's sell price is exactly "0" or "0.00". Any other spelling
        // such as "0.0", or a null scenic, product_info or price, leaves unLock as it was.
        ScenicDetailBean scenic = scenicDetailResponseBean.getResult().getScenic();
        if (scenic != null) {
            GoodInfo info = scenic.getProduct_info();
            if (info != null) {
                if (info.getSell_price() != null) {
                    if (info.getSell_price().equals("0") || info.getSell_price().equals("0.00")) {
                        unLock = true;
                    }
                }
            }
        }
    }

    //检查景区是否是免费的，处理景区详情中出现景区为付费类型
    private void checkFreeScenic(ScenicDetailBean scenic) {

        // Bean overload used by dealData, with the same exact string match and the same one-way
        // effect on unLock.
        if (scenic != null) {
            GoodInfo info = scenic.getProduct_info();
            if (info != null) {
                if (info.getSell_price() != null) {
                    if (info.getSell_price().equals("0") || info.getSell_price().equals("0.00")) {
                        unLock = true;
                    }
                }
            }
        }

    }

    //请求景点详情
    public void getScenicDetail(int pid, int markerId) {
        // Stores the ids, asks ScenicManager for the purchase state, and starts the load only from
        // its callback. A null price stops there, with no load and no listener call. The price
        // "888" posts a RetryEvent on the EventBus instead of loading. Any other price is kept in
        // scenicPrice, the reported unlock state replaces unLock, and loadScenicDataAsync runs.
        this.parentId = pid;
        this.buildingId = markerId;
        ScenicManager scenicManager = new ScenicManager(activity);
        scenicManager.setIUnLock(new ScenicManager.IUnLock() {
            @Override
            public void onSuccess(boolean unLock, String price) {

                if (price == null) {
                    return;
                }

                if (price.equals("888")) {
                    //通知重试
                    RetryEvent retryEvent = new RetryEvent();
                    EventBus.getDefault().post(retryEvent);
                    return;
                }

                scenicPrice = price;

                ScenicDetailManager.this.unLock = unLock;

                loadScenicDataAsync();
            }
        });
        //查询是否付费
        scenicManager.isUnLock_New(parentId);
    }


    //获取景区详情 指定解锁状态
    public void getScenicDetail(int pid, int markerId, boolean isUnLock) {
        // Skips the purchase query and uses the caller's isUnLock as the starting unLock. On the
        // cache or network path, checkFreeScenic can still raise it to true for a zero-price area.
        this.parentId = pid;
        this.buildingId = markerId;
        this.unLock = isUnLock;

        loadScenicDataAsync();
    }

    //处理无需付费，小语音解密
    private void unLockSpots(ScenicDetailBean scenicDetailResponseBean) {
        //处理有权限用户加密部分，这部分的是收费内容,开放解密音频
        try {
            // Bean overload: decrypts can_listen 0 spots and unlocks their points. For other spots
            // it copies can_listen onto each point, matching the first pass of lockSpots.
            // Everything sits in one try, so a failing decrypt stops the remaining spots.
            DESUtil desUtil = new DESUtil();
            //景点列表正常增加下载判断
            List<ScenicSpotsBean> spots = scenicDetailResponseBean.getMarkers().getSpots();
            for (ScenicSpotsBean scenicSpotsBean : spots) {
                if ((scenicSpotsBean.getCan_listen() == 0)) {
                    //未购买
                    scenicSpotsBean.setName(desUtil.decrypt(scenicSpotsBean.getName()));
                    for (BroadCastPointBean broadCastPointBean : scenicSpotsBean.getBroadcast_points()) {
                        broadCastPointBean.setName(desUtil.decrypt(broadCastPointBean.getName()));
                        try {
                            broadCastPointBean.setIntro(desUtil.decrypt(broadCastPointBean.getIntro()));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        broadCastPointBean.setIsLock(false);

                        List<PicBean> pics = broadCastPointBean.getPics();
                        for (PicBean lightImage : pics) {
                            String media = lightImage.getPic_url();
                            media = desUtil.decrypt(media);
                            lightImage.setPic_url(media);
                        }

                        List<AudioBean> pics_sound = broadCastPointBean.getAudios();
                        for (AudioBean source : pics_sound) {
                            String media = source.getAudio_url();
                            media = desUtil.decrypt(media);

                            source.setAudio_url(media);
                        }
                    }
                } else {
                    List<BroadCastPointBean> broadCastPointBeans = scenicSpotsBean.getBroadcast_points();
                    for (BroadCastPointBean broadCastPointBean : broadCastPointBeans) {
                        broadCastPointBean.setCan_listen(scenicSpotsBean.getCan_listen());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean getUnLock() {
        return unLock;
    }

    /**
     * A null value here throws NullPointerException where the lock checks unbox unLock.
     */
    public void setUnLock(Boolean unLock) {
        this.unLock = unLock;
    }

    public IDealDATASpotPlay getiDealDATASpotPlay() {
        return iDealDATASpotPlay;
    }

    public void setiDealDATASpotPlay(IDealDATASpotPlay iDealDATASpotPlay) {
        this.iDealDATASpotPlay = iDealDATASpotPlay;
    }

    //博物馆本地处理数据
    private void unLockSpots_Museum(ScenicDetailBean scenicDetailResponseBean) {
        //处理展厅里面的景点
        dealSpotData(scenicDetailResponseBean);
    }

    /**
     * Rebuilds each museum hall's point list from its spots through getSpotData. Every point is
     * stamped with the hall name, the point count and the hall's must-listen count, and a
     * first-spot flag is set only on index 0. Example: a hall with 4 kept points, 2 of them from
     * must-listen spots, gives every point a count of 4 and a must-listen count of 2. A hall with
     * no kept points throws on get(0), which is logged, and the hall still receives the empty
     * list.
     */
    private void dealSpotData(ScenicDetailBean scenicDetailResponseBean) {
        if (scenicDetailResponseBean != null) {
            //获取展厅列表
            List<InsideScenicBean> insideScenicBeans = scenicDetailResponseBean.getInside_scenics();
            for (int i = 0; i < insideScenicBeans.size(); i++) {
                //获取展厅内部
                InsideScenicBean ins_insideScenicBean = insideScenicBeans.get(i);
                // must_listen_count is static, so every instance shares it. It is reset here for
                // each hall because getSpotData adds to it while building that hall's list.
                must_listen_count = 0;
                List<BroadCastPointBean> broadCastPointBeans = getSpotData(ins_insideScenicBean, scenicDetailResponseBean);

                try {
                    broadCastPointBeans.get(0).setHall_name(ins_insideScenicBean.getName());
                    broadCastPointBeans.get(0).setHall_spot_count(broadCastPointBeans.size());
                    broadCastPointBeans.get(0).setFristSPot(true);
                    broadCastPointBeans.get(0).setHall_spot_count_must_listen(must_listen_count);

                    for (int t = 1; t < broadCastPointBeans.size(); t++) {
                        BroadCastPointBean ins_broadCastPointBean = broadCastPointBeans.get(t);
                        ins_broadCastPointBean.setHall_name(ins_insideScenicBean.getName());
                        ins_broadCastPointBean.setHall_spot_count(broadCastPointBeans.size());
                        ins_broadCastPointBean.setFristSPot(false);
                        ins_broadCastPointBean.setHall_spot_count_must_listen(must_listen_count);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Both hall lists are set from this one result.
                ins_insideScenicBean.setBroadCastPointBeans(broadCastPointBeans);
                ins_insideScenicBean.setBroadCastPointBeans_all(broadCastPointBeans);

            }
        }
    }

    //当前展厅中必听小语音的数量
    public static int must_listen_count;

    /**
     * Collects a hall's broadcast points in spot order, skipping any point without at least one
     * picture. Each kept point gets the spot name on its first picture, the museum flag "1" and
     * the spot's can_listen. It is unlocked when has_pay is 1 or the spot's can_listen is 1, and
     * locked otherwise, so values other than 0 and 1 also lock. Audio URLs are decrypted only for
     * can_listen 0, and each point from a must-listen spot adds one to must_listen_count.
     */
    public List<BroadCastPointBean> getSpotData(InsideScenicBean ins_insideScenicBean, ScenicDetailBean scenicDetailResponseBean) {
        DESUtil desUtil = new DESUtil();
        List<BroadCastPointBean> broadCastPointBeans = new ArrayList<>();
        // One try spans the whole walk, so an exception outside the audio decrypt returns only the
        // points gathered before it.
        try {
            //遍历展厅内小语音并且过滤
            List<ScenicSpotsBean> spots = ins_insideScenicBean.getSpots();
            for (ScenicSpotsBean scenicSpotsBean : spots) {
                String name_first = scenicSpotsBean.getName();
                for (BroadCastPointBean broadCastPointBean : scenicSpotsBean.getBroadcast_points()) {

                    //过滤没有封面的
                    if(broadCastPointBean.getPics()==null||broadCastPointBean.getPics().size()<1)
                        continue;

                    broadCastPointBean.getPics().get(0).setName(name_first);

                    broadCastPointBean.setIs_museum_online("1");
                    broadCastPointBean.setCan_listen(scenicSpotsBean.getCan_listen());
                    if (scenicDetailResponseBean.getHas_pay() == 1) {
                        broadCastPointBean.setIsLock(false);
                    } else {
                        if (scenicSpotsBean.getCan_listen() == 1) {
                            broadCastPointBean.setIsLock(false);
                        } else {
                            broadCastPointBean.setIsLock(true);
                        }
                    }


                    if (broadCastPointBean.getCan_listen() == 0) {
                        try {
                            List<AudioBean> pics_sound = broadCastPointBean.getAudios();
                            for (AudioBean source : pics_sound) {
                                String media = source.getAudio_url();
                                media = desUtil.decrypt(media);

                                source.setAudio_url(media);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    boolean mustListen = false;

                    if (scenicSpotsBean.getMust_listen() == 1) {
                        mustListen = true;
                    }

                    broadCastPointBean.setMustLis(mustListen);

                    if (scenicSpotsBean.getMust_listen() == 1)
                        must_listen_count++;
                    broadCastPointBeans.add(broadCastPointBean);
                }
            }
        } catch (Exception es) {
            es.printStackTrace();
        }


        return broadCastPointBeans;
    }

    /**
     * Lighter variant of dealData that runs only numbering and coordinate decoding on the worker
     * thread. It does no lock handling, archive extraction or URL localization, and iDealDATAGuide
     * receives the same changed bean.
     */
    public void dealDataGuide(final ScenicDetailBean scenicDetailBean) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                computeOutDoorSpotIndex(scenicDetailBean);

                decodeCoordinate(scenicDetailBean);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                //设置给监听
                if (iDealDATAGuide != null)
                    iDealDATAGuide.onFinish(scenicDetailBean);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public IDealDATAGuide getiDealDATAGuide() {
        return iDealDATAGuide;
    }

    public void setiDealDATAGuide(IDealDATAGuide iDealDATAGuide) {
        this.iDealDATAGuide = iDealDATAGuide;
    }


    /**
     * Receives the fully processed response on the main thread. It is never called with null,
     * because a null load result is dropped.
     */
    public interface IGetScenicDetail {
        void onFinish(ScenicDetailResponseBean scenicDetailResponseBean);
    }

    /**
     * Called on the main thread with the same bean that was passed to dealData, after it has been
     * changed in place.
     */
    public interface IDealDATA {
        void onFinish(ScenicDetailBean scenicDetailResponseBean);
    }

    /**
     * Called with the SpotsDetailBean from dealDataSpotPlay after its audio URLs have been
     * decrypted and localized.
     */
    public interface IDealDATASpotPlay {
        void onFinish(SpotsDetailBean scenicDetailResponseBean);
    }

    /**
     * Called with the bean from dealDataGuide after indexing and coordinate decoding.
     */
    public interface IDealDATAGuide {
        void onFinish(ScenicDetailBean scenicDetailResponseBean);
    }


}
