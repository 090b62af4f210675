/*
 * Loads a museum's detail either from an offline JSON package on external storage or from the
 * server, then works out which broadcast points the user may hear and points resource URLs at
 * local files where they exist. The constructor fixes the offline root (the app's external
 * "scenics" directory) and rootDirPath for one parentId. loadScenicDataAsync and dealData do the
 * work on a background AsyncTask and report on the main thread through IMuseumDetail or IDealDATA.
 * In both paths checkLocked runs before any URL rewriting, because it builds the broadcast point
 * lists that the rewriting walks, and the secret zip is unpacked first when its folder is missing.
 */
package com.calberel.smy_basemodule.manager.scenic;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MuseumResponse;
import com.bratetra.basecomponet.common.bean.MuseumResultResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DESUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.zip.ZipUtil;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

public class MuseumManager {

    /**
     * Must be set through setiMuseum before a getMuseumDetail response arrives, because the
     * success handler calls it without a null check.
     */
    IMuseum iMuseum;
    IMuseumDetail iMuseumDetail;
    /**
     * Optional listener for dealData; it is checked for null before use.
     */
    ScenicDetailManager.IDealDATA iDealDATA;

    /**
     * Uses the parentId field, which holds the constructor's value until loadScenicDetailData
     * replaces it with the most recently loaded id.
     */
    public void getMuseumDetail() {
        getMuseumDetail(String.valueOf(parentId));
    }

    public interface IMuseum {
        public void onSuccess(MuseumResponse museumResponse);
    }

    /**
     * With no network it shows a toast and returns without any callback. Otherwise the request
     * runs asynchronously, and only a successful parse reaches iMuseum; failures end silently.
     */
    public void getMuseumDetail(String museumId) {

        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }


        final BaseRequestBean bean = new BaseRequestBean();

        // The id goes in as a query parameter, so museumId "12" gives URL_MUSEUM() + "?id=12".
        String url = APIURL.URL_MUSEUM() + "?id=" + museumId;

        // The empty braces create an anonymous subclass so the MuseumResponse type argument is
        // kept at runtime for JSON parsing.
        AbstractRequest<MuseumResponse> request=new JsonAbsRequest<MuseumResponse>(url, bean) {
        };

        request.setHttpListener(new HttpListener<MuseumResponse>() {
            @Override
            public void onSuccess(MuseumResponse data, Response<MuseumResponse> response) {
                super.onSuccess(data, response);
                iMuseum.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResponse> response) {
                super.onFailure(e, response);
            }
            @Override
            public void onEnd(Response<MuseumResponse> response) {
                super.onEnd(response);
            }
        });


        // Returns at once; the listener above runs when the response arrives.
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public IMuseum getiMuseum() {
        return iMuseum;
    }

    public void setiMuseum(IMuseum iMuseum) {
        this.iMuseum = iMuseum;
    }

    /**
     * Each call builds a new cached thread pool to run the task. onPostExecute runs on the main
     * thread and drops the result when it is null or no IMuseumDetail is set.
     */
    public void loadScenicDataAsync(final int parentId) {
        new AsyncTask<Integer, Void, ScenicDetailBean>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected ScenicDetailBean doInBackground(Integer... params) {
                // Uses the captured parentId argument, not the empty varargs.
                return loadScenicDetailData(parentId);
            }

            @Override
            protected void onPostExecute(ScenicDetailBean scenicDetailBean) {
                if (iMuseumDetail != null && scenicDetailBean != null) {
                    iMuseumDetail.onSuccess(scenicDetailBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Same network guard and asynchronous request shape as getMuseumDetail, but against the museum
     * detail endpoint.
     */
    public void getMuseumScenicDetail(String museumDetailId) {

        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, com.bratetra.basecomponet.R.string.network_unusable);
            return;
        }


        final BaseRequestBean bean = new BaseRequestBean();

        String url = APIURL.URL_MUSEUM_DETAIL() + "?id=" + museumDetailId;

        AbstractRequest<MuseumResultResponse> request=new JsonAbsRequest<MuseumResultResponse>(url, bean) {
        };

        request.setHttpListener(new HttpListener<MuseumResultResponse>() {
            @Override
            public void onSuccess(MuseumResultResponse data, Response<MuseumResultResponse> response) {
                super.onSuccess(data, response);
            }

            @Override
            public void onFailure(HttpException e, Response<MuseumResultResponse> response) {
                super.onFailure(e, response);
            }
            @Override
            public void onEnd(Response<MuseumResultResponse> response) {
                super.onEnd(response);
            }
        });


        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public IMuseumDetail getiMuseumDetail() {
        return iMuseumDetail;
    }

    public void setiMuseumDetail(IMuseumDetail iMuseumDetail) {
        this.iMuseumDetail = iMuseumDetail;
    }

    public interface IMuseumDetail{
        public void onSuccess(ScenicDetailBean scenicDetailBean);
    }

    /**
     * Tries the offline package first. When it exists, the bean gets has_pay forced to 1, is
     * unlocked, its secret folder is unpacked if needed, and its URLs are rewritten to local
     * paths. Otherwise it falls back to a blocking network load, which is why it must run off the
     * main thread. Storing parentId here also changes what getMuseumDetail() and dealData use
     * later.
     */
    private ScenicDetailBean loadScenicDetailData(int parentId) {

        this.parentId = parentId;

        ScenicDetailResponseBean scenicDetailBean = loadOfflineData(parentId);

        ScenicDetailBean detailBean = null;
        if (scenicDetailBean != null) {
            // The offline JSON nests the museum detail under result, scenic, new_scenic_info,
            // result, museum_detail_poi and result, and every level must be present for this chain
            // to succeed.
            detailBean = scenicDetailBean.getResult().getScenic().getNew_scenic_info().getResult().getMuseum_detail_poi().getResult();
        }

        if (null != detailBean) {
            // Forcing has_pay to 1 before checkLocked makes getSpotData mark every broadcast point
            // unlocked for offline packages.
            detailBean.setHas_pay(1);
            detailBean = checkLocked(detailBean);
            // A missing secret folder means the encrypted extras have not been extracted yet, so
            // the zip is unpacked before the local path lookups that search that folder.
            File file = new File(offlineDir + "/scenic/" + this.parentId + "/secret/");
            if (!file.exists()) {
                unZipSecret(scenicDetailBean);
            }
            // Delegates to the String overload with rootDirPath as the root.
            detailBean = cutNetDataToLocalData(this.parentId, detailBean);
        } else {
            // On the network path, has_pay is not forced and URLs stay remote, so lock state comes
            // only from the price and FileUtil.checkFile.
            detailBean = loadNetData(this.parentId);
            if (null != detailBean) {
                detailBean = checkLocked(detailBean);
            }
        }

        return detailBean;
    }



    /**
     * Absolute path of the external "scenics" directory. It stays null when the constructor cannot
     * get that directory, and the offline methods check it for empty before touching files.
     */
    private String offlineDir;

    /**
     * LiteHttpUtils.get blocks the calling thread until the response is parsed. A null response
     * gives null, and the caller then skips checkLocked.
     */
    private ScenicDetailBean loadNetData(int parentId) {

        BaseRequestBean bean = new BaseRequestBean();

        String url = APIURL.URL_MUSEUM_DETAIL() + "?id=" + parentId;

        AbstractRequest<MuseumResultResponse> request=new JsonAbsRequest<MuseumResultResponse>(url, bean) {
        };

        MuseumResultResponse response = LiteHttpUtils.getInstance().get(request);


        if (null != response) {
            return response.getResult().getMuseum_detail_poi().getResult();
        } else
            return null;
    }

    /**
     * For example, offlineDir "/d/scenics" and parentId 7 give "/d/scenics/scenic/7".
     */
    String rootDirPath;

    private ScenicDetailBean cutNetDataToLocalData(int id, ScenicDetailBean detailBean) {
        return cutNetDataToLocalData(rootDirPath, detailBean);
    }

    // Points resource URLs at the offline copies under root when those files exist.
    private ScenicDetailBean cutNetDataToLocalData(String root, ScenicDetailBean detailBean) {
        // With no offline directory or no package folder, the bean is returned untouched with its
        // remote URLs.
        if (TextUtils.isEmpty(offlineDir)) {
            return detailBean;
        }

        if (!new File(root).exists()) {
            return detailBean;
        }


        List<PicBean> pics = detailBean.getPics();
        if (null != pics) {
            int size = pics.size();
            for (int i = 0; i < size; i++) {
                String url = pics.get(i).getPic_url();
                if (!TextUtils.isEmpty(url)) {
                    String cutUrl = cutUrl(url, root);
                    if (new File(cutUrl).exists()) {
                        pics.get(i).setPic_url("file://" + cutUrl);
                    }
                }
            }
            detailBean.setPics(pics);
        }

        String logo = detailBean.getThumbnail_id();
        if (!TextUtils.isEmpty(logo)) {
            String cutUrl = cutUrl(logo, root);
            if (new File(cutUrl).exists()) {
                detailBean.setThumbnail_id("file://" + cutUrl);
            }
        }

        String intro_pic_id = detailBean.getIntro_pic_id();
        if (!TextUtils.isEmpty(intro_pic_id)) {
            String cutUrl = cutUrl(intro_pic_id, root);
            if (new File(cutUrl).exists()) {
                detailBean.setIntro_pic_id("file://" + cutUrl);
            }
        }


        String map_pic = detailBean.getMap_pic();
        if (!TextUtils.isEmpty(map_pic)) {
            String cutUrl = cutUrl(map_pic, root);
            if (new File(cutUrl).exists()) {
                detailBean.setMap_pic(cutUrl);
            }
        }

        // The tile host is pointed at the package root without checking that any tiles exist
        // there.
        if (detailBean.getTiles_level() != null)
            detailBean.getTiles_level().setHost("file://" + root);


        List<AudioBean> audios = detailBean.getAudios();
        if (null != audios) {
            int size = audios.size();
            for (int i = 0; i < size; i++) {
                String url = audios.get(i).getAudio_url();
                if (!TextUtils.isEmpty(url)) {
                    String cutUrl = cutUrl(url, root);
                    if (new File(cutUrl).exists()) {
                        audios.get(i).setAudio_url("file://" + cutUrl);
                    }
                }
            }
            detailBean.setAudios(audios);
        }


        // The info block carries the road card images and road audio, handled the same way as the
        // top-level resources.
        ScenicInfoBean scenicInfo = detailBean.getInfo();
        if (null != scenicInfo) {

            String road_card_pic = scenicInfo.getRoad_card_pic();
            if (!TextUtils.isEmpty(road_card_pic)) {
                String cutUrl = cutUrl(road_card_pic, root);
                if (new File(cutUrl).exists()) {
                    scenicInfo.setRoad_card_pic("file://" + cutUrl);
                }
            }


            String road_card_map_pic = scenicInfo.getRoad_card_map_pic();
            if (!TextUtils.isEmpty(road_card_map_pic)) {
                String cutUrl = cutUrl(road_card_map_pic, root);
                if (new File(cutUrl).exists()) {
                    scenicInfo.setRoad_card_map_pic("file://" + cutUrl);
                }
            }


            String road_audio_id = scenicInfo.getRoad_audio_id();
            if (!TextUtils.isEmpty(road_audio_id)) {
                String cutUrl = cutUrl(road_audio_id, root);
                if (new File(cutUrl).exists()) {
                    scenicInfo.setRoad_audio_id("file://" + cutUrl);
                }
            }

            detailBean.setInfo(scenicInfo);


        }

        // Spot-level resources go through dealSpotWithLocal, which also searches the secret
        // folder.
        dealSpotWithLocal(detailBean);

        // Any exception in the intro broadcast point is printed and ignored, so its lists may be
        // only partly rewritten, yet the bean is still returned.
        try {
            BroadCastPointBean introBroadcastPointBean = detailBean.getIntro_broadcast_point();
            if (null != introBroadcastPointBean) {

                List<PicBean> ipics = introBroadcastPointBean.getPics();
                if (null != ipics) {
                    int size = ipics.size();
                    for (int j = 0; j < size; j++) {
                        String url = ipics.get(j).getPic_url();
                        if (!TextUtils.isEmpty(url)) {
                            String cutUrl = cutUrl(url, root);
                            if (new File(cutUrl).exists()) {
                                ipics.get(j).setPic_url("file://" + cutUrl);
                            }
                        }
                    }
                }


                List<AudioBean> iaudios = introBroadcastPointBean.getAudios();
                if (null != iaudios) {
                    int isize = iaudios.size();
                    for (int j = 0; j < isize; j++) {
                        String url = iaudios.get(j).getAudio_url();
                        if (!TextUtils.isEmpty(url)) {
                            String cutUrl = cutUrl(url, root);
                            if (new File(cutUrl).exists()) {
                                iaudios.get(j).setAudio_url("file://" + cutUrl);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return detailBean;
    }

    /**
     * For each broadcast point it first looks in the folder matching its access (the root when it
     * can be listened to, root + "/secret/" when can_listen is 0) and then in the other folder. It
     * relies on inside_scenics and every broadcast point list being non-null, which dealSpotData
     * sets up during checkLocked.
     */
    private void dealSpotWithLocal(ScenicDetailBean detailBean) {
        List<InsideScenicBean> inside_scenics = detailBean.getInside_scenics();
        for (int i = 0; i < inside_scenics.size(); i++) {
            List<BroadCastPointBean> broadCastPointBeans = inside_scenics.get(i).getBroadCastPointBeans();
            for (int j = 0; j < broadCastPointBeans.size(); j++) {
                BroadCastPointBean broadCastPointBean = broadCastPointBeans.get(j);
                // Locked spots keep their files in the "secret" subdirectory
                String sProtectLevel = rootDirPath;
                // can_listen was copied from the owning spot in getSpotData.
                if (broadCastPointBean.getCan_listen() == 0) {
                    sProtectLevel += "/secret/";
                }


                String spotIcon = broadCastPointBean.getIcon_url();
                if (!TextUtils.isEmpty(spotIcon)) {
                    String cutUrl = cutUrl(spotIcon, sProtectLevel);
                    if (new File(cutUrl).exists()) {
                        broadCastPointBean.setIcon_url("file://" + cutUrl);
                    } else {
                        // Fallback to the other folder. For example, a locked point whose icon is
                        // not under root/secret/ is then looked up under the root.
                        String oldUrl = spotIcon;
                        if (sProtectLevel.contains("secret")) {
                            oldUrl = cutUrl(oldUrl, rootDirPath);
                        } else {
                            oldUrl = cutUrl(oldUrl, rootDirPath + "/secret/");
                        }
                        if (new File(oldUrl).exists()) {
                            broadCastPointBean.setIcon_url("file://" + oldUrl);
                        }
                    }
                }

                String spotPic = broadCastPointBean.getPic_url();
                if (!TextUtils.isEmpty(spotPic)) {
                    String cutUrl = cutUrl(spotPic, sProtectLevel);
                    if (new File(cutUrl).exists()) {
                        broadCastPointBean.setPic_url("file://" + cutUrl);
                    } else {
                        String oldUrl = spotPic;
                        if (sProtectLevel.contains("secret")) {
                            oldUrl = cutUrl(oldUrl, rootDirPath);
                        } else {
                            oldUrl = cutUrl(oldUrl, rootDirPath + "/secret/");
                        }
                        if (new File(oldUrl).exists()) {
                            broadCastPointBean.setPic_url("file://" + oldUrl);
                        }
                    }
                }

                List<PicBean> pics = broadCastPointBean.getPics();
                if (null != pics) {
                    int size = pics.size();
                    for (int k = 0; k < size; k++) {
                        String url = pics.get(k).getPic_url();
                        if (!TextUtils.isEmpty(url)) {
                            String cutUrl = cutUrl(url, sProtectLevel);
                            if (new File(cutUrl).exists()) {
                                pics.get(k).setPic_url("file://" + cutUrl);
                            } else {
                                String oldUrl = pics.get(k).getPic_url();
                                if (sProtectLevel.contains("secret")) {
                                    oldUrl = cutUrl(oldUrl, rootDirPath);
                                } else {
                                    oldUrl = cutUrl(oldUrl, rootDirPath + "/secret/");
                                }
                                if (new File(oldUrl).exists()) {
                                    pics.get(k).setPic_url("file://" + oldUrl);
                                }
                            }
                        }
                    }
                }


                List<AudioBean> audios = broadCastPointBean.getAudios();
                // Diagnostic log only: it prints the first audio URL of points whose name contains
                // a fixed substring and does not change the data.
                if (null != audios && !audios.isEmpty() && broadCastPointBean.getName().contains("大报恩")) {
                    XLog.e("broadCastPointBean", audios.get(0).getAudio_url());
                }
                if (null != audios) {
                    // Debug logging with no effect on the rewritten URLs.
                    XLog.i("ycc", "ggsssi=555=");
                    int size = audios.size();
                    for (int k = 0; k < size; k++) {
                        String url = audios.get(k).getAudio_url();
                        if (url != null && url.contains("5934f60205592"))
                            XLog.i("ycc", "ggsssi=777=" + url);
                        if (!TextUtils.isEmpty(url)) {
                            String cutUrl = cutUrl(url, sProtectLevel);
                            if (new File(cutUrl).exists()) {
                                audios.get(k).setAudio_url("file://" + cutUrl);
                            } else {
                                String oldUrl = audios.get(k).getAudio_url();
                                if (sProtectLevel.contains("secret")) {
                                    oldUrl = cutUrl(oldUrl, rootDirPath);
                                } else {
                                    oldUrl = cutUrl(oldUrl, rootDirPath + "/secret/");
                                }
                                if (new File(oldUrl).exists()) {
                                    audios.get(k).setAudio_url("file://" + oldUrl);
                                }
                            }
                        }
                    }
                }
                // The lists were changed in place, so setting them back keeps the same objects.
                broadCastPointBean.setAudios(audios);
                broadCastPointBean.setPics(pics);
            }
        }
    }


    /**
     * Rewrites a single broadcast point using only the folder that matches its can_listen value,
     * without the cross-folder fallback used in dealSpotWithLocal.
     */
    public void spotToLocal(BroadCastPointBean broadCastPointBean) {
        String sProtectLevel = rootDirPath;
        if (broadCastPointBean.getCan_listen() == 0) {
            sProtectLevel += "/secret/";
        }
        String spotIcon = broadCastPointBean.getIcon_url();
        if (!TextUtils.isEmpty(spotIcon)) {
            String cutUrl = cutUrl(spotIcon, sProtectLevel);
            if (new File(cutUrl).exists()) {
                broadCastPointBean.setIcon_url("file://" + cutUrl);
            }
        }

        String spotPic = broadCastPointBean.getPic_url();
        if (!TextUtils.isEmpty(spotPic)) {
            String cutUrl = cutUrl(spotPic, sProtectLevel);
            if (new File(cutUrl).exists()) {
                broadCastPointBean.setPic_url("file://" + cutUrl);
            }
        }

        List<PicBean> pics = broadCastPointBean.getPics();
        if (null != pics) {
            int size = pics.size();
            for (int k = 0; k < size; k++) {
                String url = pics.get(k).getPic_url();
                if (!TextUtils.isEmpty(url)) {
                    String cutUrl = cutUrl(url, sProtectLevel);
                    if (new File(cutUrl).exists()) {
                        pics.get(k).setPic_url("file://" + cutUrl);
                    }
                }
            }
        }


        List<AudioBean> audios = broadCastPointBean.getAudios();
        if (null != audios) {
            XLog.i("ycc", "ggsssi=555=");
            int size = audios.size();
            for (int k = 0; k < size; k++) {
                String url = audios.get(k).getAudio_url();
                if (url != null && url.contains("5934f60205592"))
                    XLog.i("ycc", "ggsssi=777=" + url);
                if (!TextUtils.isEmpty(url)) {
                    String cutUrl = cutUrl(url, sProtectLevel);
                    if (new File(cutUrl).exists()) {
                        audios.get(k).setAudio_url("file://" + cutUrl);
                    }
                }
            }
        }

        broadCastPointBean.setAudios(audios);
        broadCastPointBean.setPics(pics);
    }


    // Strips the query and swaps a known resource host for the local root directory.
    private String cutUrl(String url, String root) {
        // Drops the query string first, so ".../a.mp3?t=1" becomes ".../a.mp3". Each listed host
        // prefix is then swapped for root, and URLs on other hosts come back unchanged and fail
        // the callers' existence check.
        if (url.contains("?"))
            url = url.substring(0, url.indexOf("?"));

        String sloganHost = "http://image.museum.example";
        if (url.contains(sloganHost)) {
            url = url.replace(sloganHost, root);
        }
        sloganHost = "http://cdn-a.media.example";
        if (url.contains(sloganHost)) {
            url = url.replace(sloganHost, root);
        }
        sloganHost = "http://cdn-b.media.example";
        if (url.contains(sloganHost)) {
            url = url.replace(sloganHost, root);
        }
        sloganHost = "http://cdn-c.media.example";
        if (url.contains(sloganHost)) {
            url = url.replace(sloganHost, root);
        }
        // This last host returns at once. For example, a URL on it ending "/img/1.jpg" with root
        // "/d/scenics/scenic/7" becomes "/d/scenics/scenic/7/img/1.jpg".
        sloganHost = "https://images.museum.example";
        if (url.contains(sloganHost)) {
            return url.replace(sloganHost, root);
        }

        return url;
    }


    /**
     * Reads "<offlineDir>/scenic/<id>/<id>.json", for example ".../scenic/7/7.json", and parses it
     * with Gson. It returns null when there is no offline directory or no file, and that null
     * sends loadScenicDetailData to the network.
     */
    public ScenicDetailResponseBean loadOfflineData(int parentId) {
        if (TextUtils.isEmpty(offlineDir)) {
            return null;
        }

        String path = offlineDir + "/scenic/" + parentId + "/" + parentId + ".json";
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }

        String jsonStr = FileUtil.readString(file);

        Gson gson = new Gson();
        return gson.fromJson(jsonStr, ScenicDetailResponseBean.class);
    }



    /**
     * Takes the id from the parsed package rather than the parentId field, then extracts
     * ".../scenic/<id>/secret.zip" into ".../scenic/<id>/secret". A ZipException is printed and
     * swallowed, so loading carries on with whatever files are present.
     */
    private void unZipSecret(ScenicDetailResponseBean wholeBean) {
        int parentId = wholeBean.getResult().getScenic().getId();

        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";

        String unzippath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";

        try {
            ZipUtil.unzip(zipPath, unzippath, parentId + "ZIP_PASSWORD_PLACEHOLDER", parentId);
        } catch (ZipException e) {
            e.printStackTrace();
        }

    }


    /**
     * Listener is only stored and returned here.
     */
    public BaseListener getAddListener() {
        return addListener;
    }

    public void setAddListener(BaseListener addListener) {
        this.addListener = addListener;
    }

    /**
     * Paging state starts at page 1 with 20 items per page and is read and changed only through
     * the accessors below.
     */
    private int page_fromme = 1;
    private int page_size = 20;
    private boolean loading = false;

    private BaseListener addListener;
    /**
     * Supplies the external files directory, the toasts and the zip paths, so it must stay valid
     * for the manager's lifetime.
     */
    private Activity activity;

    public int getPage_fromme() {
        return page_fromme;
    }

    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    /**
     * Handles a bean obtained elsewhere: it unlocks, unpacks the secret zip if needed and rewrites
     * URLs on a background thread, then passes the same bean to iDealDATA on the main thread.
     * Unlike the offline path of loadScenicDetailData, it does not force has_pay, so the price and
     * purchase checks decide the locks.
     */
    public void dealData(ScenicDetailBean scenicDetailBean) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected Void doInBackground(Void... params) {
                checkLocked(scenicDetailBean);
                File file = new File(offlineDir + "/scenic/" + parentId + "/secret/");
                if (!file.exists()) {
                    unZipSecret(scenicDetailBean);
                }
                cutNetDataToLocalData(parentId, scenicDetailBean);
                return null;
            }

            @Override
            protected void onPostExecute(Void avoid) {
                if (iDealDATA != null) {
                    iDealDATA.onFinish(scenicDetailBean);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Same extraction as the other overload, taking the id straight from the detail bean.
     */
    private void unZipSecret(ScenicDetailBean detailBean) {
        int parentId = detailBean.getId();
        String zipPath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret.zip";

        String unzippath = activity.getExternalFilesDir("scenics") + "/scenic/" + parentId + "/secret";

        try {
            ZipUtil.unzip(zipPath, unzippath, parentId + "ZIP_PASSWORD_PLACEHOLDER", parentId);
        } catch (ZipException e) {
            e.printStackTrace();
        }

    }

    /**
     * Any bean whose price parses to zero sets unLock to true, and nothing in this class resets
     * it, so later beans handled by this manager are treated as paid too. For example, "0.00"
     * unlocks, while "12.5" depends on FileUtil.checkFile. A null or non-numeric price throws
     * inside the try and leaves unLock unchanged.
     */
    private ScenicDetailBean checkLocked(ScenicDetailBean detailBean) {
        try {
            String price = detailBean.getPrice();
            float cost = Float.parseFloat(price);
            if (cost == 0) {
                unLock = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // has_pay 1 is what getSpotData reads to unlock every broadcast point.
        if (unLock || FileUtil.checkFile(detailBean.getId())) {
            detailBean.setHas_pay(1);
        }

        // Always rebuilds the broadcast point lists, whether or not the bean ended up paid.
        unLockSpots(detailBean);

        return detailBean;
    }

    /**
     * Boxed flag that checkLocked unboxes, so it must not be set to null.
     */
    public Boolean unLock = false;

    public Boolean getUnLock() {
        return unLock;
    }

    public void setUnLock(Boolean unLock) {
        this.unLock = unLock;
    }

    private void unLockSpots(ScenicDetailBean detailBean) {
            dealSpotData(detailBean);
    }


    /**
     * Gives each inside scenic one new list from getSpotData, used as both its visible and its
     * full list. A null bean is ignored, but inside_scenics must not be null.
     */
    private void dealSpotData(ScenicDetailBean detailBean) {
        if (null != detailBean) {
            List<InsideScenicBean> inside_scenics = detailBean.getInside_scenics();
            for (int i = 0; i < inside_scenics.size(); i++) {
                InsideScenicBean insideScenicBean = inside_scenics.get(i);
                List<BroadCastPointBean> broadCastPointBeans = getSpotData(insideScenicBean, detailBean);

                insideScenicBean.setBroadCastPointBeans(broadCastPointBeans);
                insideScenicBean.setBroadCastPointBeans_all(broadCastPointBeans);
            }
        }
    }

    /**
     * Flattens every spot's broadcast points into one list, keeping only points with at least one
     * picture and naming that first picture after the spot. A point is unlocked when has_pay is 1,
     * or otherwise when its spot's can_listen is 1. For example, has_pay 0 and can_listen 0 gives
     * a locked point whose audio URLs are decrypted. Any exception stops the loop and returns what
     * was collected so far.
     */
    public List<BroadCastPointBean> getSpotData(InsideScenicBean insideScenicBean, ScenicDetailBean detailBean) {
        DESUtil desUtil = new DESUtil();
        List<BroadCastPointBean> list = new ArrayList<>();

        try {
            List<ScenicSpotsBean> spots = insideScenicBean.getSpots();


            for (ScenicSpotsBean spotsBean1 : spots) {
                String name = spotsBean1.getName();
                for (BroadCastPointBean broadCastPointBean : spotsBean1.getBroadcast_points()) {

                    if (null != broadCastPointBean.getPics() && broadCastPointBean.getPics().size() >= 1) {
                        broadCastPointBean.getPics().get(0).setName(name);
                        broadCastPointBean.setIs_museum_online("1");
                        broadCastPointBean.setCan_listen(spotsBean1.getCan_listen());


                        if (detailBean.getHas_pay() == 1) {
                            broadCastPointBean.setIsLock(false);
                        } else {
                            if (spotsBean1.getCan_listen() == 1) {
                                broadCastPointBean.setIsLock(false);
                            } else {
                                broadCastPointBean.setIsLock(true);
                            }
                        }


                        // Audio URLs of locked spots are stored encrypted
                        if (broadCastPointBean.getCan_listen() == 0) {
                            List<AudioBean> audios = broadCastPointBean.getAudios();
                            for (AudioBean audioBean : audios) {
                                audioBean.setAudio_url(desUtil.decrypt(audioBean.getAudio_url()));
                            }
                        }

                        // A must_listen value of 1 marks the point as must-listen; any other value
                        // clears it.
                        broadCastPointBean.setMustLis(spotsBean1.getMust_listen() == 1);

                        list.add(broadCastPointBean);
                    }

                }
            }


        } catch (Exception ex) {
        }
        return list;
    }

    public ScenicDetailManager.IDealDATA getiDealDATA() {
        return iDealDATA;
    }

    public void setiDealDATA(ScenicDetailManager.IDealDATA iDealDATA) {
        this.iDealDATA = iDealDATA;
    }


    /**
     * Starts as the constructor's id and is replaced by loadScenicDetailData. getMuseumDetail()
     * and dealData read this field.
     */
    int parentId;
    /**
     * When external storage is unavailable, a toast is shown and offlineDir stays null, so the
     * offline checks skip local data.
     */
    public MuseumManager(Activity activity, int parentId) {
        this.activity = activity;
        this.parentId = parentId;
        if (this.activity.getExternalFilesDir("scenics") != null)
            offlineDir = this.activity.getExternalFilesDir("scenics").getAbsolutePath();
        else {
            ToastUtil.showLongToast(this.activity, com.bratetra.basecomponet.R.string.can_not_get_starage_state);
        }

        // Computed once here from the constructor's parentId and used as the root for all local
        // path rewriting.
        rootDirPath = offlineDir + "/scenic/" + this.parentId;

    }
}
