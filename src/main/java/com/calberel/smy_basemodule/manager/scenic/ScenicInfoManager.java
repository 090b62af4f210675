/*
 * Loads the guide data for one sub-scenic area and prepares it for playback, trying an offline
 * JSON package first, then an ACache entry keyed by the detail URL, then a blocking network
 * request. getScenicDetail first asks ScenicManager for the unlock state, and its callback starts
 * loadScenicDataAsync, whose background step sets parentId, rootDirPath and spot_detail_url before
 * any loader reads them. Each loaded GuiderBean goes through checkFreeScenic, then getSpotData,
 * which flattens spots into broadcast points with lock flags and decrypted audio URLs. Offline or
 * cached data is also passed to cutNetDataToLocalData, which swaps remote URLs for files under the
 * extracted package. The unLock field is shared by these steps, and results go out through the
 * ISpot, IDealDATA and IMuseum listeners.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GoodInfo;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.MuseumResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotDetailResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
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

/**
 * 景区数据管理类
 */
public class ScenicInfoManager {
    /**
     * Used both for toasts and to resolve the app's external "scenics" directory in the
     * constructor and in unZipSecret.
     */
    private Activity activity;
    /**
     * Sub-scenic id; getScenicDetail and loadDetailData overwrite it, and getSpotData, dealData
     * and unZipSecret read it, so the last loaded id governs them.
     */
    int parentId;
    /**
     * offlineDir + "/scenic/" + parentId, recomputed in loadDetailData; cutUrl maps remote hosts
     * onto this directory.
     */
    String rootDirPath;
    /**
     * Price string last reported by ScenicManager's unlock callback.
     */
    private String scenicPrice;
    /**
     * Set by the unlock callback and forced to true by checkFreeScenic when the price is 0;
     * getSpotData reads it to unlock every point, and onPostExecute copies it onto the result.
     */
    private Boolean unLock = false;
    /**
     * Serves both as the network URL and as the ACache key, and stays empty until loadDetailData
     * sets it, so loadNetData and loadLocalCache must run after that.
     */
    String spot_detail_url = "";

    /**
     * Stays null when external storage cannot be resolved; loadOfflineData and
     * cutNetDataToLocalData then return early through TextUtils.isEmpty.
     */
    private String offlineDir;

    public ScenicInfoManager(Activity activity, int parentId) {
        this.activity = activity;
        this.parentId = parentId;
        // getExternalFilesDir can return null when shared storage is unavailable, so the path is
        // only read after this check and the user gets a toast instead.
        if (null != activity.getExternalFilesDir("scenics")) {
            offlineDir = this.activity.getExternalFilesDir("scenics").getAbsolutePath();
        } else {
            ToastUtil.showLongToast(this.activity, com.bratetra.basecomponet.R.string.can_not_get_starage_state);
        }
        rootDirPath = offlineDir + "/scenic/" + this.parentId;

    }

    public MuseumManager.IMuseum getiMuseum() {
        return iMuseum;
    }

    public void setiMuseum(MuseumManager.IMuseum iMuseum) {
        this.iMuseum = iMuseum;
    }

    MuseumManager.IMuseum iMuseum;

    /**
     * Fetches the base info asynchronously and hands the parsed MuseumResponse to iMuseum, which
     * must be set beforehand; with no connection it shows a toast and sends no request.
     */
    public void getScenicInfo(String id) {
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }

        BaseRequestBean baseRequestBean = new BaseRequestBean();
        String url = APIURL.URL_SCENIC_BASE_INFO() + "?id=" + id;
        // The empty braces make an anonymous subclass, which records MuseumResponse as its generic
        // superclass argument where it can be read by reflection at runtime.
        JsonAbsRequest<MuseumResponse> request = new JsonAbsRequest<MuseumResponse>(url, baseRequestBean) {
        };
        request.setHttpListener(new HttpListener<MuseumResponse>() {
            @Override
            public void onSuccess(MuseumResponse response, Response<MuseumResponse> httpResponse) {
                super.onSuccess(response, httpResponse);
                iMuseum.onSuccess(response);
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResponse> httpResponse) {
                super.onFailure(e, httpResponse);
            }

            @Override
            public void onEnd(Response<MuseumResponse> httpResponse) {
                super.onEnd(httpResponse);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    IDealDATA iDealDATA;

    public IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }

    /**
     * Receives the GuiderBean after dealData has processed it in the background.
     */
    public interface IDealDATA {
        void onFinish(GuiderBean guiderBean);
    }

    /**
     * Receives the GuiderBean that loadScenicDataAsync produced, with its unlock flag set.
     */
    public interface ISpot {
        void onSuccess(GuiderBean guiderBean);
    }

    /**
     * 需检索网络请求
     */
    private GuiderBean loadNetData(int parentId) {
        // Blocking GET on spot_detail_url, so it must run off the main thread; loadDetailData
        // calls it only from doInBackground. A null response yields null, otherwise the bean is
        // unwrapped from result.scenic_info.result.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        JsonAbsRequest<SpotDetailResponse> jsonAbsRequest = new JsonAbsRequest<SpotDetailResponse>(spot_detail_url, baseRequestBean) {
        };
        SpotDetailResponse spotResponseBean = LiteHttpUtils.getInstance().get(jsonAbsRequest);
        return null != spotResponseBean ? spotResponseBean.getResult().getScenic_info().getResult() : null;
    }

    ISpot iSpot;

    public ISpot getiSpot() {
        return iSpot;
    }

    public void setiSpot(ISpot iSpot) {
        this.iSpot = iSpot;
    }

    /**
     * Runs the offline-path preparation on an already loaded bean in the background, using a new
     * cached thread pool for each call, and then hands the same object to iDealDATA on the main
     * thread.
     */
    public void dealData(final GuiderBean result) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
            }

            // checkFreeScenic must run before the two getSpotData passes so that a zero price has
            // already set unLock, and the secret folder must be extracted before
            // cutNetDataToLocalData looks for files under it.
            private void makeData(GuiderBean result) {
                checkFreeScenic(result);
                unLockSpots(result);
                unLockSpotsWithNoTrial(result);
                if (!(new File(offlineDir + "/scenic/" + parentId + "/secret/").exists())) {
                    unZipSecret();
                }
                // cutNetDataToLocalData edits the bean in place and returns the same object, so
                // onPostExecute sees the changes through the captured result.
                result = cutNetDataToLocalData(result);
            }

            @Override
            protected Void doInBackground(Void... params) {
                makeData(result);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // With no IDealDATA set, the processed data is simply dropped.
                if (null != iDealDATA) {
                    iDealDATA.onFinish(result);
                }
            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Passing true keeps every spot, including those whose can_listen is 1.
     */
    public void unLockSpots(GuiderBean resultBean) {
        resultBean.setBroadCastPointBeans(getSpotData(resultBean, true));
    }

    /**
     * Passing false leaves out spots whose can_listen is 1, building the second list stored as
     * broadCastPointBeans_notrial.
     */
    public void unLockSpotsWithNoTrial(GuiderBean resultBean) {
        resultBean.setBroadCastPointBeans_notrial(getSpotData(resultBean, false));
    }

    /**
     * Flattens all spots into one list of broadcast points, copying each spot's name, can_listen
     * and must_listen onto its points. The parameter unLock shadows the field, which is why the
     * field is read as this.unLock.
     */
    private List<BroadCastPointBean> getSpotData(GuiderBean resultBean, boolean unLock) {
        List<ScenicSpotsBean> spotsBeans = resultBean.getSpots();
        boolean unLockAll = false;
        // Everything unlocks if FileUtil.checkFile reports the area or the unLock field is true.
        // Otherwise a point from a spot with can_listen 1 gets isLock false and one with
        // can_listen 0 gets isLock true.
        if (FileUtil.checkFile(parentId) || this.unLock) {
            unLockAll = true;
        }
        DESUtil des = new DESUtil();
        List<BroadCastPointBean> listAll = new ArrayList<BroadCastPointBean>();
        // A single try surrounds both loops, so an exception such as a null spot or audio list
        // stops the flattening and returns only the points collected so far.
        try {
            for (ScenicSpotsBean spotsBean : spotsBeans) {
                if ((spotsBean.getCan_listen() == 1 && !unLock)) {//过滤掉被锁的景点
                    continue;
                }
                String name = spotsBean.getName();
                List<BroadCastPointBean> broadCastPointBeans = spotsBean.getBroadcast_points();
                for (BroadCastPointBean broadCastPointBean : broadCastPointBeans) {
                    // Points with no pictures are skipped entirely, because the first picture is
                    // where the spot name is stored.
                    if (broadCastPointBean.getPics() == null || broadCastPointBean.getPics().size() < 1) {
                        continue;
                    }
                    broadCastPointBean.getPics().get(0).setName(name);
                    broadCastPointBean.setFromGuider(true);
                    broadCastPointBean.setCan_listen(spotsBean.getCan_listen());
                    //解除相关景区的锁
                    if (unLockAll == true) {
                        //如果解锁成功,那些被锁的景点全变为可用
                        broadCastPointBean.setIsLock(false);
                    } else {
                        if (spotsBean.getCan_listen() == 1) {
                            //可试听为1，表示，可以试听,不需要锁
                            broadCastPointBean.setIsLock(false);
                        } else {
                            //不可试听，需要锁
                            broadCastPointBean.setIsLock(true);
                        }
                    }
                    // 解密url
                    if (broadCastPointBean.getCan_listen() == 0) {
                        // Only points whose can_listen is 0 have their audio URLs decrypted; if
                        // decryption throws, the catch writes the original URL back unchanged.
                        List<AudioBean> audioBeans = broadCastPointBean.getAudios();
                        for (AudioBean audioBean : audioBeans) {
                            String audio_url = audioBean.getAudio_url();
                            String audio_url_new;
                            try {
                                audio_url_new = des.decrypt(audio_url);
                                audioBean.setAudio_url(audio_url_new);
                            } catch (Exception e) {
                                audioBean.setAudio_url(audioBean.getAudio_url());
                            }
                        }
                    }

                    // Converts the spot's must_listen flag of 1 into true for each of its points.
                    broadCastPointBean.setMustLis(spotsBean.getMust_listen() == 1 ? true : false);
                    listAll.add(broadCastPointBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listAll;
    }

    /**
     * The same flattening as the private overload, but every spot is kept and no lock flags are
     * set; a URL that fails to decrypt is logged and left as is.
     */
    public List<BroadCastPointBean> getSpotData(List<ScenicSpotsBean> spotsBeans) {
        DESUtil des = new DESUtil();
        List<BroadCastPointBean> listAll = new ArrayList<BroadCastPointBean>();
        try {
            for (ScenicSpotsBean spotsBean : spotsBeans) {
                String name = spotsBean.getName();
                List<BroadCastPointBean> broadCastPointBeans = spotsBean.getBroadcast_points();
                for (BroadCastPointBean broadCastPointBean : broadCastPointBeans) {
                    if (broadCastPointBean.getPics() == null || broadCastPointBean.getPics().size() < 1) {
                        continue;
                    }
                    broadCastPointBean.getPics().get(0).setName(name);
                    broadCastPointBean.setFromGuider(true);

                    broadCastPointBean.setCan_listen(spotsBean.getCan_listen());

                    // 解密url
                    if (broadCastPointBean.getCan_listen() == 0) {
                        List<AudioBean> audioBeans = broadCastPointBean.getAudios();
                        for (AudioBean audioBean : audioBeans) {
                            String audio_url = audioBean.getAudio_url();
                            try {
                                audioBean.setAudio_url(des.decrypt(audio_url));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    broadCastPointBean.setMustLis(spotsBean.getMust_listen() == 1 ? true : false);
                    listAll.add(broadCastPointBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listAll;
    }

    /**
     * Records the id, then asks ScenicManager.isUnLock_New for the unlock state. That method
     * reports a price of "0" when checkFile succeeds and "777" otherwise, so both outcomes pass
     * the checks below and start loading.
     */
    public void getScenicDetail(int parentId) {
        this.parentId = parentId;

        ScenicManager scenicManager = new ScenicManager(activity);
        scenicManager.setIUnLock(new ScenicManager.IUnLock() {
            @Override
            public void onSuccess(boolean isUnLock, String price) {
                if (price == null) {
                    return;
                }
                if (price.equals("888")) {
                    return;
                }
                scenicPrice = price;
                unLock = isUnLock;
                // Reads the field rather than the argument because the callback can fire later,
                // after parentId has been changed.
                loadScenicDataAsync(ScenicInfoManager.this.parentId);
            }
        });
        scenicManager.isUnLock_New(ScenicInfoManager.this.parentId);
    }

    /**
     * Runs loadDetailData on a new cached thread pool, then stamps the current unLock value onto
     * the result on the main thread. A null result, or no ISpot set, produces no callback.
     */
    public void loadScenicDataAsync(final int parentId) {
        new AsyncTask<Integer, Void, GuiderBean>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected GuiderBean doInBackground(Integer... params) {
                return loadDetailData(parentId);
            }

            @Override
            protected void onPostExecute(GuiderBean result) {
                if (iSpot != null && result != null) {
                    result.setUnlock(unLock);
                    iSpot.onSuccess(result);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 请求详情数据：先离线数据，再本地缓存，最后网络
     */
    private GuiderBean loadDetailData(int parentId) {
        // These three fields must be set first, because loadOfflineData, loadLocalCache,
        // loadNetData and cutNetDataToLocalData all read them.
        this.parentId = parentId;
        rootDirPath = offlineDir + "/scenic/" + this.parentId;
        spot_detail_url = APIURL.URL_SPOT_DETAIL() + "?sub_scenic_id=" + this.parentId;
        GuiderBean result = null;
        // The offline package JSON takes priority; its bean is found under
        // result.scenic.guider_scenic_info.
        ScenicDetailResponseBean scenicDetailResponseBean = loadOfflineData(this.parentId);
        if (scenicDetailResponseBean != null) {
            result = scenicDetailResponseBean.getResult().getScenic().getGuider_scenic_info();
        }
        try {
            // The ACache entry is tried only when there is no offline data, and a failed read is
            // logged and treated as a miss.
            if (result == null) {
                result = loadLocalCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果当前数据非空，则优先使用当前数据
        if (result != null) {
            // Offline or cached data gets the full preparation, including secret extraction and
            // local path rewriting, and returns here without writing to the cache.
            try {
                checkFreeScenic(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            unLockSpots(result);

            if (!(new File(offlineDir + "/scenic/" + parentId + "/secret/").exists())) {
                unZipSecret();
            }
            result = cutNetDataToLocalData(result);
            return result;
        }

        // Network data is the last resort, and it is neither rewritten to local paths nor used to
        // extract the secret folder.
        if (result == null) {
            result = loadNetData(this.parentId);
        }
        if (result != null) {
            try {
                if (null != spot_detail_url && !spot_detail_url.equals("")) {
                    // Stores the unprocessed bean before checkFreeScenic and unLockSpots change
                    // it. The lifetime is 94608000 seconds, which is 1095 days (94608000 / 86400).
                    ACache.get().put(spot_detail_url, result, 94608000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                checkFreeScenic(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            unLockSpots(result);
        }
        return result;
    }


    /**
     * 检查景区的价格，如果是0元，则直接免费
     */
    private void checkFreeScenic(GuiderBean guiderBean) {
        // A sell price that parses to zero, such as "0" or "0.00", sets unLock to true. This
        // method never sets it back to false, and a price that fails to parse is only logged.
        if (null != guiderBean) {
            try {
                GoodInfo info = guiderBean.getProduct_info();
                if (null != info && null != info.getSell_price()) {
                    float price = Float.parseFloat(info.getSell_price());
                    if (price == 0) {
                        unLock = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private GuiderBean loadLocalCache() {
        // Looks up the bean stored under spot_detail_url and casts it back to GuiderBean.
        return (GuiderBean) ACache.get().getAsObject(spot_detail_url);
    }

    /**
     * 离线数据转换为本地数据
     */
    private GuiderBean cutNetDataToLocalData(GuiderBean localData) {
        // Returns the input untouched when there is no storage path, no package folder for this
        // area, or no data.
        if (TextUtils.isEmpty(offlineDir)) {
            return localData;
        }
        File rootDir = new File(rootDirPath);
        if (!rootDir.exists()) {
            return localData;
        }
        if (localData == null) {
            return localData;
        }

        String introPicId = localData.getIntro_pic_id();
        if (!TextUtils.isEmpty(introPicId)) {
            String localIntroPic = cutUrl(introPicId, rootDirPath);
            if (new File(localIntroPic).exists()) {
                localData.setIntro_pic_id("file://" + localIntroPic);
            }
        }

        String mapPicUrl = localData.getMap_pic();
        if (!TextUtils.isEmpty(mapPicUrl)) {
            String localMapPic = cutUrl(mapPicUrl, rootDirPath);
            if (new File(localMapPic).exists()) {
                localData.setMap_pic(localMapPic);
            }
        }


        // Only the intro broadcast point is covered by this try; if it throws, the spot points are
        // still rewritten afterwards.
        try {
            BroadCastPointBean cardStationBroadcastPoint = localData.getIntro_broadcast_point();
            if (cardStationBroadcastPoint != null) {
                List<PicBean> picBeans = cardStationBroadcastPoint.getPics();
                if (picBeans != null) {
                    int size = picBeans.size();
                    for (int i = 0; i < size; i++) {
                        String origPicUrl = picBeans.get(i).getPic_url();
                        if (!TextUtils.isEmpty(origPicUrl)) {
                            String localPic = cutUrl(origPicUrl, rootDirPath);
                            if (new File(localPic).exists()) {
                                picBeans.get(i).setPic_url("file://" + localPic);
                            }
                        }
                    }
                }
                List<AudioBean> audioBeans = cardStationBroadcastPoint.getAudios();
                if (audioBeans != null) {
                    int audioSize = audioBeans.size();
                    for (int i = 0; i < audioSize; i++) {
                        String origAudioUrl = audioBeans.get(i).getAudio_url();
                        if (!TextUtils.isEmpty(origAudioUrl)) {
                            String localAudio = cutUrl(origAudioUrl, rootDirPath);
                            if (new File(localAudio).exists()) {
                                audioBeans.get(i).setAudio_url("file://" + localAudio);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dealSpotWithLocal(localData);
        return localData;
    }

    private void dealSpotWithLocal(GuiderBean localData) {
        // Only the unlocked list built by unLockSpots is rewritten; broadCastPointBeans_notrial
        // keeps its remote URLs.
        List<BroadCastPointBean> broadCastPointBeans = localData.getBroadCastPointBeans();
        if (broadCastPointBeans != null) {
            for (int i = 0; i < broadCastPointBeans.size(); i++) {
                BroadCastPointBean spot = broadCastPointBeans.get(i);
                String dir = rootDirPath;
                // Points whose can_listen is 0 look under "<rootDirPath>/secret/", for example
                // "/sd/scenic/12/secret//img/a.jpg", while the others look directly under
                // "/sd/scenic/12".
                if (spot.getCan_listen() == 0) {//是否加密
                    dir = rootDirPath + "/secret/";
                }
                String iconUrl = spot.getIcon_url();
                if (!TextUtils.isEmpty(iconUrl)) {
                    String localIcon = cutUrl(iconUrl, dir);
                    if (new File(localIcon).exists()) {
                        spot.setIcon_url("file://" + localIcon);
                    }
                }

                String spotPicUrl = spot.getPic_url();
                if (!TextUtils.isEmpty(spotPicUrl)) {
                    String localPic = cutUrl(spotPicUrl, dir);
                    if (new File(localPic).exists()) {
                        spot.setPic_url("file://" + localPic);
                    }
                }

                List<PicBean> picBeans = spot.getPics();
                if (picBeans != null) {
                    int size = picBeans.size();
                    for (int i1 = 0; i1 < size; i1++) {
                        String origPicUrl = picBeans.get(i1).getPic_url();
                        if (!TextUtils.isEmpty(origPicUrl)) {
                            String localPic = cutUrl(origPicUrl, dir);
                            if (new File(localPic).exists()) {
                                picBeans.get(i1).setPic_url("file://" + localPic);
                            }
                        }
                    }
                }
                List<AudioBean> audioBeans = spot.getAudios();
                if (audioBeans != null) {
                    XLog.i("dbg", "ggsssi=555=");
                    int size = audioBeans.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        String origAudioUrl = audioBeans.get(i2).getAudio_url();
                        if (origAudioUrl != null && origAudioUrl.contains("5934f60205592")) {
                            XLog.i("dbg", "ggsssi=777=" + origAudioUrl);
                        }
                        if (!TextUtils.isEmpty(origAudioUrl)) {
                            String localAudio = cutUrl(origAudioUrl, dir);
                            if (new File(localAudio).exists()) {
                                audioBeans.get(i2).setAudio_url("file://" + localAudio);
                            }
                        }
                    }
                }
                // The same list objects are stored back on the spot after their URLs have been
                // edited in place.
                spot.setAudios(audioBeans);
                spot.setPics(picBeans);
            }
        }
    }

    /**
     * Cuts off any query string, then replaces a known image or media host prefix with rootDir.
     * For example, "<image host>/img/a.jpg?w=1" with rootDir "/sd/scenic/12" becomes
     * "/sd/scenic/12/img/a.jpg". An unknown host stays in the URL, so the existence check in the
     * caller fails and the remote URL is kept.
     */
    private String cutUrl(String oriUrl, String rootDir) {
        String url = oriUrl;
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        if (url.contains("http://image.scenic-guide.example")) {
            url = url.replace("http://image.scenic-guide.example", rootDir);
        }
        if (url.contains("http://media-a.scenic-guide.example")) {
            url = url.replace("http://media-a.scenic-guide.example", rootDir);
        }
        if (url.contains("http://media-b.scenic-guide.example")) {
            url = url.replace("http://media-b.scenic-guide.example", rootDir);
        }
        if (url.contains("http://media-c.scenic-guide.example")) {
            url = url.replace("http://media-c.scenic-guide.example", rootDir);
        }
        if (url.contains("https://images.scenic-guide.example")) {
            url = url.replace("https://images.scenic-guide.example", rootDir);
        }
        return url;
    }

    /**
     * Reads "<offlineDir>/scenic/<id>/<id>.json" and parses it with Gson; it returns null when
     * there is no storage path or no file.
     */
    public ScenicDetailResponseBean loadOfflineData(int parentId) {
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }
        String filePath = offlineDir + "/scenic/" + parentId + "/" + parentId + ".json";
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        String string = FileUtil.readString(file);
        return new Gson().fromJson(string, ScenicDetailResponseBean.class);
    }

    private void unZipSecret() {
        // The paths are rebuilt from getExternalFilesDir rather than offlineDir. Callers extract
        // only when the secret folder is missing, so an existing extraction is not repeated.
        String filePath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";
        String secretDir = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";
        try {
            // Extracts the archive with a password built from parentId; a ZipException is only
            // logged, and the secret folder may then be missing.
            ZipUtil.unzip(filePath, secretDir, parentId + "ZIP_PASSWORD_PLACEHOLDER", parentId);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

}
