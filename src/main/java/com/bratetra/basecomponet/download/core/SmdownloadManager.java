package com.bratetra.basecomponet.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' door to the offline packages: fetches a scenic's packages from the server and
 * hands each to DownloadService, starts or toggles one package, lists the stored packages, and
 * pauses the FM audio downloads. Lists come back on the main thread through IGetZips.
 */
public class SmdownloadManager {
    public interface IGetZips {
        void getZips(String action, DownloadListBean bean);
    }

    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IGetZips iGetZips;
    private DialogInterface dialogInterface;

    public SmdownloadManager(Context context) {
        this.context = context;
    }

    public void setiGetZips(IGetZips iGetZips) {
        this.iGetZips = iGetZips;
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Fetches the packages of scenic parentId (country countryId) and sends each to the download
     * service with the action ("download" or "toggle").
     */
    public void getZipData(final String action, final int countryId, final int parentId) {
        String url = APIURL.URL_DOWNLOAD_SCENIC() + parentId;
        LiteHttpUtils.getInstance().executeAsync(new StringRequest(url).setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String json, Response<String> response) {
                DownloadListBean bean = new Gson().fromJson(json, DownloadListBean.class);
                if (bean == null || bean.getResult() == null) return;
                for (ScenicZip zip : bean.getResult()) {
                    if (zip.getCountryId() == 0) zip.setCountryId(countryId);
                    downloadZip(action, zip);
                }
                deliver(action, bean);
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                XLog.e("SmdownloadManager", "zips of " + parentId + ": " + e);
                DownloadListBean empty = new DownloadListBean();
                empty.setResult(new ArrayList<ScenicZip>());
                deliver(action, empty);
            }
        }));
    }

    public void downloadZip(String action, ScenicZip scenicZip) {
        DownloadService.downloadScenicZip(action, scenicZip);
    }

    /** Lists the stored scenic packages with their status and progress. */
    public void getScenicDownloadList(final String action) {
        ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
            @Override
            public void onSuccess(List<ScenicZipInfo> infos) {
                List<ScenicZip> zips = new ArrayList<>();
                if (infos != null) {
                    SmdownloadService converter = new SmdownloadService();
                    for (ScenicZipInfo info : infos) zips.add(converter.SceniczipinfoToSceniczip(info));
                }
                DownloadListBean bean = new DownloadListBean();
                bean.setResult(zips);
                deliver(action, bean);
            }
        });
    }

    /** Pauses the FM audio downloads: the running one and the queued ones. */
    public void stopAudios() {
        if (SmdownloadService.downloadFileTask != null) SmdownloadService.downloadFileTask.pause();
        ScenicZipDao.getInstance().pauseAllFmAudio(null);
    }

    private void deliver(final String action, final DownloadListBean bean) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (iGetZips != null) iGetZips.getZips(action, bean);
            }
        });
    }
}
