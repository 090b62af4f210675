/*
 * Runs an Android service that takes download commands as Intents and hands them to one
 * SmdownloadService instance. The static helpers build a ScenicZipInfo from a scenic zip, an AR
 * museum item or an audio item, check it against ScenicZipDao, write the new status, and then
 * start this service with an action code. onStartCommand picks its branch by which extra is
 * present: DOWNLOADFILEBEAN with file type "fm" first, then DOWNLOAD_AR_INFO, then the scenic
 * extras. A connectivity receiver registered in onCreate and removed in onDestroy pauses the
 * shared SmdownloadService.downloadFileTask when the network drops or switches to mobile data.
 */
package com.bratetra.basecomponet.download;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CityListenInfo;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadFileTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends Service {

    public static final String FILETYPE = "filetype";
    public static final String DOWNLOADFILEBEAN = "downloadfilebean";
    public static final String DOWNLOAD_AR_INFO = "download_ar";
    public static final String EXTRA_TAG = "extra_tag";
    public static final String EXTRA_APP_INFO = "extra_app_info";
    public static final String FILETYPE_FM_MP3 = "filetype_fm_mp3";
    /**
     * Static and process-wide; a LinkedHashMap keeps iteration in the order the entries were put.
     */
    public static Map<Integer, ScenicZip> selected_scenic = new LinkedHashMap<Integer, ScenicZip>();
    private static final String TAG = DownloadService.class.getSimpleName();
    public static final String INTENT_SCENICID = "INTENT_SCENICID";
    public static final String INTENT_SCENICIDS = "INTENT_SCENICIDS";
    private IDownalodChange iDownalodChange;
    /**
     * Created in onCreate and lives as long as this service instance; every branch of
     * onStartCommand and the connectivity receiver forward their work to it.
     */
    private SmdownloadService smdownloadService;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, or the
     * receiver leaks or unregistering throws.
     */
    private MyReceiver receiver;

    public DownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both objects are built before registerReceiver, because the receiver's onReceive calls
        // smdownloadService.
        receiver = new MyReceiver();
        smdownloadService = new SmdownloadService();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The system passes a null intent when it re-creates a sticky service; there is no command
        // to route then, so only the default result is returned.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }


        Log.i("DownloadService", "111111111111");
        // FM branch. The int extra "action" is the download status put in by startService below,
        // for example 3 when downloadFile was called with "pause". The branch calls
        // getFileType().equals, so a bean sent here must carry a file type.
        ScenicZipInfo downloadFileBean = (ScenicZipInfo) intent.getSerializableExtra(DownloadService.DOWNLOADFILEBEAN);
        if (downloadFileBean != null && downloadFileBean.getFileType().equals("fm")) {
            int action = intent.getIntExtra("action", -1);
            Log.i("DownloadService", "downloadFileBean==" + action);
            smdownloadService.setDownloadTask(action, downloadFileBean);
            return super.onStartCommand(intent, flags, startId);
        }

        Log.i("DownloadService", "22222222");
        // AR branch, reached from downloadARFile. That helper sets the Intent action to a decimal
        // string, because the switch below parses it with Integer.parseInt, which throws on a null
        // or non-numeric action.
        ScenicZipInfo ar_fileInfo = (ScenicZipInfo) intent.getSerializableExtra(DownloadService.DOWNLOAD_AR_INFO);
        if (ar_fileInfo != null) {
            String action = intent.getAction();
            Log.i("DownloadService", "ar_fileInfo=" + new Gson().toJson(ar_fileInfo));

            // fileId is the museum id stored by downloadARFile; it is only used to pick which AR
            // download to pause.
            int fileId = ar_fileInfo != null ? ar_fileInfo.getFileId() : 0;
            // action codes: 2 download, 3 pause, 4 delete, 9 resume all, 10 cancel all
            switch (Integer.parseInt(action)) {
                case 10:
                    cancelAll();
                    break;
                case 2:
                    smdownloadService.downloadARFile(ar_fileInfo);
                    break;
                case 3:
                    Log.i("DownloadService", "edppippua=111=" + fileId);
                    smdownloadService.pauseAR(fileId);
                    break;
                case 9:
                    smdownloadService.resumeAll();
                    break;
                case 4:
                    Log.i("DownloadService", "edoactteoao=333=");
                    break;
                default:
                    break;
            }
            return super.onStartCommand(intent, flags, startId);
        }

        // Scenic branch, used when neither earlier extra matched: downloadScenicZip, the
        // ...ForCity helpers and deleteScenic all land here with a numeric string action.
        String action = intent.getAction();
        ScenicZipInfo fileInfo = (ScenicZipInfo) intent.getSerializableExtra(DownloadService.EXTRA_APP_INFO);
        Log.i("DownloadService", "fileInfo==" + new Gson().toJson(fileInfo));
        Log.i("DownloadService", "action==" + action);

        // scenicId defaults to 0 when the extra is absent; if EXTRA_APP_INFO is present, its
        // scenic id replaces it. deleteScenic sends only the id list, so its scenicId stays 0 and
        // only scenicIds matters.
        int scenicId = intent.getIntExtra(INTENT_SCENICID, 0);
        ArrayList<Integer> scenicIds = intent.getIntegerArrayListExtra(INTENT_SCENICIDS);


        if (fileInfo != null) {
            scenicId = fileInfo.getScenicId();
        }
        // There is no default case, so a numeric action other than 2, 3, 4, 9 or 10 is ignored.
        // For example, deleteScenic sets "4", which reaches cancel(scenicIds).
        switch (Integer.parseInt(action)) {
            case 10:
                Log.i("DownloadService", "DOWNLOAD_CANCEL");
                cancelAll();
                break;
            case 2:
                Log.i("DownloadService", "DOWNLOADING");
                smdownloadService.downloadScenicZip(fileInfo);
                break;
            case 3:
                Log.i("DownloadService", "DOWNLOAD_PAUSE");
                smdownloadService.pause(scenicId);
                break;
            case 9:
                Log.i("DownloadService", "DOWNLOAD_RESUME_ALL");
                smdownloadService.resumeAll();
                break;
            case 4:
                Log.i("DownloadService", "DOWNLOAD_CANCEL");
                smdownloadService.cancel(scenicIds);
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The returned Binder exposes no methods, so a bound client gets nothing to call; all
        // commands arrive through startService and onStartCommand.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        unregisterReceiver(receiver);
    }

    private void resumeAutoPausedTasks() {
    }

    private void deleteAllLoadedFiles() {
        // The recursive delete of the "scenics" external folder runs on a new thread so the disk
        // work stays off the calling thread. Downloads from downloadScenicZip also land in that
        // folder.
        new Thread() {
            @Override
            public void run() {
                FileUtil.delete(getExternalFilesDir("scenics"));
            }
        }.start();
    }

    /**
     * Sends action "4" with no EXTRA_APP_INFO, so onStartCommand takes the scenic branch and
     * passes the whole id list to cancel.
     */
    public static void deleteScenic(Activity activity, ArrayList<Integer> selectIds) {
        XLog.i("ycc", "coanogll==111==" + new Gson().toJson(selectIds));
        Intent intent = new Intent(activity, DownloadService.class);
        intent.setAction("4");
        intent.putIntegerArrayListExtra(INTENT_SCENICIDS, selectIds);
        activity.startService(intent);
    }


    /**
     * Builds the record, then decides the action in the DAO callback. New records are added and
     * downloaded with action 2. Existing ones are skipped for "download" on status 5, switched to
     * 3 when already at status 2, or set to 2 otherwise. The chosen status is written before the
     * service is started.
     */
    public static void downloadScenicZip(final String clickType, final ScenicZip scenicZip) {
        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        scenicZipInfo.setFolder(BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath());
        if (scenicZip.getDataUrl() != null) {
            // The file name is the text after the last '/', so "/zips/a.zip" gives "a.zip". A path
            // with no '/' gives lastIndexOf -1 and start index 0, which keeps the whole string.
            scenicZipInfo.setFileName(scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1));
        }
        scenicZipInfo.setCountryId(scenicZip.getCountryId());
        // The action is decided inside this callback, so the service start happens only after the
        // lookup returns.
        ScenicZipDao.getInstance().queryByFileId("scenic",scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int action = 2;
                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    int downloadStatus = info.getDownloadStatus();
                    // A "download" click on a record at status 5 returns early: no status write
                    // and no service start.
                    if (clickType.equals("download")
                            && downloadStatus == 5) {
                        return;
                    }
                    // && binds tighter than ||, so this reads (download and status 2) or (toggle
                    // and status 2). A record at status 2 becomes action 3 for either click type.
                    // For example, toggle on status 2 writes 3 and sends "3", which reaches
                    // pause(scenicId).
                    if (clickType.equals("download")
                            && downloadStatus == 2 || clickType.equals("toggle")
                            && downloadStatus == 2) {
                        action = 3;
                    }
                    //修改数据库
                    ScenicZipDao.getInstance().updateStatus("scenic",scenicZip.getScenicId(), action, null);
                }
                // Only EXTRA_APP_INFO is attached and the file type is "scenic", so onStartCommand
                // skips the FM and AR branches and uses the scenic switch.
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction("" + action);
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });
    }

    /**
     * Same record building as downloadScenicZip, but with no pause toggle: apart from the
     * "download" on status 5 early return, an existing record is always set back to status 2 and
     * started with action 2.
     */
    public static void downloadScenicZipForCity(final String clickType, final ScenicZip scenicZip) {
        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        scenicZipInfo.setFolder(BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath());
        if (scenicZip.getDataUrl() != null) {
            scenicZipInfo.setFileName(scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1));
        }
        scenicZipInfo.setCountryId(scenicZip.getCountryId());

        ScenicZipDao.getInstance().queryByFileId("scenic",scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int action = 2;
                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    int downloadStatus = info.getDownloadStatus();
                    if (clickType.equals("download")
                            && downloadStatus == 5) {
                        return;
                    }
                    // Writes 2 whatever the previous status was, matching the fixed action 2 sent
                    // below.
                    ScenicZipDao.getInstance().updateStatus("scenic",scenicZip.getScenicId(), 2, null);
                }
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction("" + action);
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });

    }

    /**
     * Always pauses: the action is fixed at 3. The only exit is a "download" click on a status-5
     * record, which returns before any write.
     */
    public static void pauseScenicZipForCity(final String clickType, final ScenicZip scenicZip) {
        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setScenicId(scenicZip.getScenicId());
        scenicZipInfo.setFileType("scenic");
        scenicZipInfo.setCityId(scenicZip.getCityId());
        scenicZipInfo.setScenicName(scenicZip.getScenicName());
        scenicZipInfo.setVersionId(scenicZip.getVersionId());
        scenicZipInfo.setUrl(scenicZip.getZpiHttpsHost() + scenicZip.getDataUrl());
        scenicZipInfo.setOriginalFileLength(scenicZip.getZipSize());
        scenicZipInfo.setFolder(BaseComponetContext.getApplication().getExternalFilesDir("scenics").getAbsolutePath());
        if (scenicZip.getDataUrl() != null) {
            scenicZipInfo.setFileName(scenicZip.getDataUrl().substring(scenicZip.getDataUrl().lastIndexOf('/') + 1));
        }
        scenicZipInfo.setCountryId(scenicZip.getCountryId());

        ScenicZipDao.getInstance().queryByFileId("scenic",scenicZip.getScenicId(), new ScenicZipDao.IGetScenicZipInfo() {
            @Override
            public void onSuccess(ScenicZipInfo info) {
                int action = 3;
                if (info == null) {
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                } else {
                    int downloadStatus = info.getDownloadStatus();
                    if (clickType.equals("download")
                            && downloadStatus == 5) {
                        return;
                    }
                }
                // Runs for both new and existing records, so a record just added is also marked 3
                // at once.
                ScenicZipDao.getInstance().updateStatus("scenic", scenicZip.getScenicId(), 3, null);
                Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                intent.setAction("" + action);
                intent.putExtra(DownloadService.EXTRA_APP_INFO, scenicZipInfo);
                BaseComponetContext.getApplication().startService(intent);
            }
        });

    }


    /**
     * AR variant. Museum items are stored under type "kudan" and keyed by the museum id parsed as
     * an int, so a non-numeric id makes parseInt throw before anything is queued.
     */
    public static void downloadARFile(final String clickType, final MuseumBean museumsBean) {
        XLog.e("downloadARFile", new Gson().toJson(museumsBean));
        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        scenicZipInfo.setFileId(Integer.parseInt(museumsBean.getId()));
        // Sum of four draws from 0 to 99, so the value lies between 0 and 396.
        scenicZipInfo.setScenicId(new Random().nextInt(100) + new Random().nextInt(100) + new Random().nextInt(100) + new Random().nextInt(100));
        scenicZipInfo.setFileType("kudan");
        scenicZipInfo.setScenicName(museumsBean.getName());
        scenicZipInfo.setVersionId(museumsBean.getVersionId());
        scenicZipInfo.setUrl(museumsBean.getKudan_data_url());
        // A null or non-numeric size string falls back to a length of 0 instead of aborting the
        // download.
        try {
            scenicZipInfo.setOriginalFileLength(Long.parseLong(museumsBean.getKudan_data_size_numeric()));
        } catch (Exception e) {
            scenicZipInfo.setOriginalFileLength(0L);
        }
        // Each museum gets its own folder, named FileUtil.AR_FOLDER followed by the museum id.
        scenicZipInfo.setFolder(new File(FileUtil.AR_FOLDER + museumsBean.getId()).getAbsolutePath());
        if (museumsBean.getKudan_data_url() != null) {
            scenicZipInfo.setFileName(museumsBean.getKudan_data_url().substring(museumsBean.getKudan_data_url().lastIndexOf('/') + 1));
        }

        // New record: added and started with action 2. Existing record: a toggle on status 2 gives
        // 3, and any other case gives 2. The chosen action is written to the row before the
        // service starts.
        ScenicZipDao.getInstance().queryByFileId("kudan",Integer.parseInt(museumsBean.getId()), new ScenicZipDao.IGetScenicZipInfo() {
                    @Override
                    public void onSuccess(ScenicZipInfo info) {
                        int action = 2;
                        if (info == null) {
                            ScenicZipDao.getInstance().add(scenicZipInfo);
                        } else {
                            if (clickType.equals("toggle")
                                    && info.getDownloadStatus() == 2) {
                                action = 3;
                            }
                            //修改数据库
                            ScenicZipDao.getInstance().updateStatus("kudan", Integer.parseInt(museumsBean.getId()), action, null);
                        }
                        // Sent with DOWNLOAD_AR_INFO, so onStartCommand takes the AR branch and
                        // parses this action string.
                        Intent intent = new Intent(BaseComponetContext.getApplication(), DownloadService.class);
                        intent.setAction(action + "");
                        intent.putExtra(DownloadService.DOWNLOAD_AR_INFO, scenicZipInfo);
                        BaseComponetContext.getApplication().startService(intent);
                    }
                });
    }

    /**
     * Entry point for audio items. It checks the network for fm, shows an optional message, and
     * fetches the album detail if it is missing. It then builds the record, settles its status
     * against the database on a background thread, and on the result thread either posts a
     * status-14 event or starts the service.
     */
    public static void downloadFile(final Activity activity,
                                    final String downType, final String fileType,
                                    final FmAudioItemBean fmAudioItemBean,
                                    String message, final IDownalodChange iDownalodChange,
                                    final CityListenInfo cityListenInfo) {


        if (fileType.equals("fm")) {
            // With fm and no connection, it shows a toast and returns before any HTTP, database or
            // service work.
            if (!NetUtils.isConnected()) {
                ToastUtil.showLongToast(activity, "网络不可用,请检查您的网络设置");
                return;
            }

        }

        if (downType.equals("download")) {
            // The caller's message is shown only for "download" clicks, and only when it is
            // non-empty.
            if (message != null && !message.equals("")) {
                ToastUtil.showLongToast(activity, message);
            }
        }


        //下载专辑信息
        if (fileType.equals("fm")) {
            // The album detail is fetched only when FileUtil.checkAlbum returns false. The JSON is
            // saved as albumDetail<albumId>.json in the album path, and a failure is handed to the
            // listener's default handling. The request runs on its own and is not awaited by the
            // task below.
            if (!FileUtil.checkAlbum(fmAudioItemBean.getAlbum_id())) {
                String url = APIURL.FMALBUM_DETAIL() + "/" + fmAudioItemBean.getAlbum_id();
                LiteHttpUtils.getInstance().executeAsync(new StringRequest(url).setHttpListener(new HttpListener<String>() {
                    @Override
                    public void onSuccess(String albumjson, Response<String> response) {
                        super.onSuccess(albumjson, response);
                        XLog.i("ycc", "Salbumxty==" + albumjson);
                        FileUtil.writeFile(FileUtil.getAlbumPath(fmAudioItemBean.getAlbum_id()),
                                "albumDetail" + fmAudioItemBean.getAlbum_id() + ".json", albumjson);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<String> response) {
                        super.onFailure(e, response);
                    }
                }));
            }
        }

        XLog.i("ycc", "Gwoaogwoila==" + fmAudioItemBean.getIdx());
        final ScenicZipInfo scenicZipInfo = new ScenicZipInfo();
        // The database key for these rows is the item id (fileId), while scenicId holds the audio
        // id and parentId the album id.
        scenicZipInfo.setIdx(fmAudioItemBean.getIdx());
        scenicZipInfo.setFileType(fileType);
        scenicZipInfo.setScenicId(fmAudioItemBean.getAudio_id());
        scenicZipInfo.setFileId(fmAudioItemBean.getId());
        scenicZipInfo.setParentId(fmAudioItemBean.getAlbum_id());
        scenicZipInfo.setUrl(fmAudioItemBean.getAudio_url());
        scenicZipInfo.setFolder(FileUtil.getAudioFolder(fmAudioItemBean.getAlbum_id(), fmAudioItemBean.getId()));
        if (scenicZipInfo.getUrl() != null) {
            // The name and length are set only when there is a URL; otherwise both keep the
            // record's defaults.
            scenicZipInfo.setFileName(scenicZipInfo.getUrl().substring(scenicZipInfo.getUrl().lastIndexOf('/') + 1));
            scenicZipInfo.setOriginalFileLength((long) fmAudioItemBean.getAudio_size());
        }
        // The whole source bean is stored as JSON on the record.
        scenicZipInfo.setJson(new Gson().toJson(fmAudioItemBean));

        if (cityListenInfo != null) {
            scenicZipInfo.setListenId(cityListenInfo.getListenId());
        }

        // The database lookup and writes run in doInBackground on a new cached pool, and
        // onPostExecute runs on the thread AsyncTask posts results to.
        new AsyncTask<Integer, Void, ScenicZipInfo>() {

            @Override
            protected ScenicZipInfo doInBackground(Integer... params) {
                // A synchronous lookup by type and item id, unlike the callback form used in the
                // scenic helpers.
                ScenicZipInfo info = ScenicZipDao.getInstance().queryByFileIdPrivate(fileType
                        , fmAudioItemBean.getId());
                int action = 2;
                // First request for this item: it is saved with status 2. A listen row is also
                // added when cityListenInfo is given, otherwise an album row.
                if (info == null) {
                    scenicZipInfo.setDownloadStatus(2);
                    ScenicZipDao.getInstance().add(scenicZipInfo);
                    //添加listen专辑信息
                    if (cityListenInfo != null) {
                        FmListenDBean fmListenDBean = new FmListenDBean();
                        fmListenDBean.setListenId(cityListenInfo.getListenId());
                        fmListenDBean.setTitle(cityListenInfo.getTitle());
                        FmListenDao.getInstance().add(fmListenDBean);
                    } else {
                        //添加专辑信息
                        FmAlbumDBean fmAlbumDBean = new FmAlbumDBean();
                        fmAlbumDBean.setAlbumId(fmAudioItemBean.getAlbum_id());
                        FmAlbumDao.getInstance().add(fmAlbumDBean);
                    }
                } else {
                    // Later checks override earlier ones. "pause" always gives 3 and "delete"
                    // always gives 4. A toggle on status 2 gives 3, and anything else stays 2. For
                    // example, toggle on status 3 gives 2, which is a resume.
                    int downloadStatus = info.getDownloadStatus();
                    if (downType.equals("toggle") && downloadStatus == 2) {
                        action = 3;
                    }
                    if (downType.equals("pause")) {
                        action = 3;
                    }
                    if (downType.equals("delete")) {
                        action = 4;
                    }
                    if (downType.equals("delete")) {
                        // A delete removes the row, keyed by the item id, instead of updating its
                        // status.
                        ScenicZipDao.getInstance().deletePrivate("fm",  fmAudioItemBean.getId());
                    } else {
                        // The new status is written only on a connected wifi network or when
                        // pausing. A resume (2) on mobile data leaves the stored row as it was,
                        // while the record sent on still carries 2.
                        if ((NetUtils.isConnected() && NetUtils.isWifi()) || action == 3) {
                            ScenicZipDao.getInstance().updateStatusPrivate("fm",   fmAudioItemBean.getId(), action);
                        }
                    }
                    scenicZipInfo.setDownloadStatus(action);
                }

                if (scenicZipInfo.getDownloadStatus() == 3) {
                    // There is one shared task in SmdownloadService.downloadFileTask; a pause
                    // stops it only while it is this file's, a queued file just keeps status 3.
                    DownloadFileTask downloadFileTask = SmdownloadService.downloadFileTask;
                    // Compares the running task's file id with this item's id.
                    if (downloadFileTask != null && downloadFileTask.getScenicZipInfo().getFileId() == fmAudioItemBean.getId()) {
                        downloadFileTask.pause();
                    }
                }

                // Returned to onPostExecute, which decides whether to start the service.
                return scenicZipInfo;
            }

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void onPostExecute(final ScenicZipInfo info) {
                // on mobile data a new fm download waits for the wifi prompt instead of starting
                if (fileType.equals("fm") && NetUtils.isConnected() && !NetUtils.isWifi()
                        && info.getDownloadStatus() == 2) {
                    // Listeners on the default EventBus receive the file id, type and status 14.
                    // The early return skips both startService and the iDownalodChange callback.
                    // Only status 2 is held back this way, so pause (3) and delete (4) still go
                    // through.
                    DownloadEvent downloadEvent = new DownloadEvent();
                    downloadEvent.setFileId(info.getFileId());
                    downloadEvent.setStatus(14);
                    downloadEvent.setFileType(info.getFileType());
                    EventBus.getDefault().post(downloadEvent);
                    return;
                }
                XLog.i("ycc", "Gwogkakakd==222==" + android.os.Process.myTid());
                // All other cases, including pause and delete, are forwarded to the service.
                startService(activity, info, iDownalodChange);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());

    }


    /**
     * Puts the status as the int extra "action" next to DOWNLOADFILEBEAN; onStartCommand hands it
     * to setDownloadTask only when the file type is "fm". startService only queues the command, so
     * onSuccess runs before the service has handled it.
     */
    private static void startService(final Activity activity, ScenicZipInfo info, IDownalodChange iDownalodChange) {
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("action", info.getDownloadStatus());
        intent.putExtra(DownloadService.DOWNLOADFILEBEAN, info);
        activity.startService(intent);
        if (iDownalodChange != null) {
            iDownalodChange.onSuccess();
        }
    }

    private void cancelAll() {
    }


    /**
     * An inner, non-static class, so it can reach this service's smdownloadService. Each block
     * sits in its own try, so an exception in the disconnect handling does not skip the
     * mobile-data check.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                //没有连接网络时
                if (!NetUtils.isConnected() && SmdownloadService.downloadFileTask != null) {
                    // Passes id 0 with status 3 for "fm" rows; how id 0 is matched is up to
                    // ScenicZipDao.updateStatus.
                    ScenicZipDao.getInstance().updateStatus("fm", 0, 3 , null);

                    if (SmdownloadService.downloadFileTask != null) {
                        SmdownloadService.downloadFileTask.pause();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Connected but not on wifi: the shared task is paused, deleted and cleared from
                // the static field before smdownloadService.onDownloadWifiFalse is told. Clearing
                // the field lets later downloadFile pause checks see that no task is running.
                if (NetUtils.isConnected() && !NetUtils.isWifi() && SmdownloadService.downloadFileTask != null) {
                    XLog.i("ycc", "goaogkdiidid==aaa000");

                    if (SmdownloadService.downloadFileTask != null) {
                        SmdownloadService.downloadFileTask.pause();
                        SmdownloadService.downloadFileTask.delete();
                        SmdownloadService.downloadFileTask = null;
                    }

                    smdownloadService.onDownloadWifiFalse();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Called by startService right after the command is sent to the service; it is never called
     * when downloadFile returns early.
     */
    public interface IDownalodChange {
        void onSuccess();
    }


}
