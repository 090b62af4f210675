/*
 * Starts, pauses, cancels and resumes three kinds of download: scenic zips keyed by scenic id,
 * "kudan" AR files keyed by file id, and "fm" audio files handled by one DownloadFileTask at a
 * time. Scenic and AR downloads run as DownloadTask objects on a three-thread pool. A new download
 * first asks ScenicZipDao for the stored row, then adds, replaces or re-marks it before the task
 * is registered and submitted. A download already registered is resubmitted only when idle. The
 * task maps are static, so every instance sees the same tasks, and results reach the UI as
 * DownloadEvent posts on the default EventBus.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class SmdownloadService {

    /**
     * Scenic tasks keyed by scenic id. The synchronized wrapper guards single calls only, so
     * iteration in pauseAll and the check-then-remove in cancel lock on the map itself.
     */
    public static Map<Integer, DownloadTask> mDownloaderMap = Collections.synchronizedMap(new LinkedHashMap<Integer, DownloadTask>());
    /**
     * Keyed by the scenic id as a string; downloadScenicZip removes an id's entry when that id
     * starts downloading.
     */
    public static Map<String, DownloadTask> autoPauseDownloaderMap = new LinkedHashMap();

    public interface IDelete{
        void onSuccess();
    }
    /**
     * AR tasks keyed by file id; unlike mDownloaderMap this map has no synchronized wrapper.
     */
    public static Map<Integer, DownloadTask> ar_mDownloaderMap = new LinkedHashMap<>();
    public static Map<String, DownloadTask> ar_autoPauseDownloaderMap = new LinkedHashMap();
    /**
     * True whenever autoPauseDownloaderMap holds any entry; the running-task maps are not
     * consulted.
     */
    public boolean isDownloading(){
        if(autoPauseDownloaderMap.size() > 0){
            return true;
        }
        return false;
    }
    private Context serviceContext;
    private String action;
    private ExecutorService mExecutorService;

    private int countryId;
    private int parentId;
    private IDelete iDelete;

    public void setiDelete(IDelete iDelete) {
        this.iDelete = iDelete;
    }

    /**
     * Both counts are 3, so the check passes and the pool gets three threads: at most three tasks
     * run at once and the rest wait in the executor queue.
     */
    public SmdownloadService() {
        DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(3);
        configuration.setThreadNum(3);
        if (configuration.getThreadNum() > configuration.getMaxThreadNum()) {
            throw new IllegalArgumentException("thread num must < max thread num");
        }
        mExecutorService = Executors.newFixedThreadPool(configuration.getMaxThreadNum());
    }

    /**
     * Download status goes into status and the original file length into zipSize; other fields are
     * copied by name.
     */
    public ScenicZip SceniczipinfoToSceniczip(ScenicZipInfo scenicZipInfo){
        ScenicZip scenicZip = new ScenicZip();
        scenicZip.setId(scenicZipInfo.getId());
        scenicZip.setScenicId(scenicZipInfo.getScenicId());
        scenicZip.setCountryId(scenicZipInfo.getCountryId());
        scenicZip.setCityId(scenicZipInfo.getCityId());
        scenicZip.setStatus(scenicZipInfo.getDownloadStatus());
        scenicZip.setScenicName(scenicZipInfo.getScenicName());
        scenicZip.setProgress(scenicZipInfo.getProgress());
        scenicZip.setCountryId(scenicZipInfo.getCountryId());
        scenicZip.setZipSize(scenicZipInfo.getOriginalFileLength());
        return scenicZip;
    }

    public void downloadScenicZip(final ScenicZipInfo mScenicZipInfo) {
        Log.i("SmdownloadService","downloadScenicZip");
        // Status is set before any DAO work, so a row added below and the new task both carry
        // status 2, which the log further down calls DOWNLOADING.
        mScenicZipInfo.setDownloadStatus(2);
        final int scenicId = mScenicZipInfo.getScenicId();
        if (autoPauseDownloaderMap.containsKey(String.valueOf(scenicId))) {
            autoPauseDownloaderMap.remove(String.valueOf(scenicId));
        }
            // Only unregistered ids go through the DAO lookup; registered ones take the resume
            // branch below.
            if (!mDownloaderMap.containsKey(scenicId)) {
                // The task is created and registered only inside this callback, so until it fires,
                // a second call for the same id also misses the map and starts its own lookup.
                ScenicZipDao.getInstance().queryByFileId("scenic", scenicId, new ScenicZipDao.IGetScenicZipInfo() {
                    @Override
                    public void onSuccess(ScenicZipInfo scenicZipInfo) {
                        if (scenicZipInfo == null) {
                            ScenicZipDao.getInstance().add(mScenicZipInfo);
                        } else {
                            Log.i("SmdownloadService","gagaooddd==444=="+scenicId);
                            // On a version change the stored row is replaced and the old zip is
                            // deleted from both folder/fileName and folder/scenic/fileName, paths
                            // taken from the stored row, so the new version downloads from
                            // scratch.
                            if (scenicZipInfo.getVersionId() != mScenicZipInfo.getVersionId()) {
                                ScenicZipDao.getInstance().delete("scenic", scenicId, null);
                                ScenicZipDao.getInstance().add(mScenicZipInfo);
                                File file = new File(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName());
                                File scenicFile = new File(scenicZipInfo.getFolder() + "/scenic" + "/" + scenicZipInfo.getFileName());
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (scenicFile.exists()) {
                                    scenicFile.delete();
                                }

                            } else {
                                XLog.i("SmdownloadService", "任务 " + mScenicZipInfo.getScenicName() + " 存在数据库表中，更新为DOWNLOADING");
                                ScenicZipDao.getInstance().updateStatus("scenic", scenicId, 2, null);
                            }
                        }
                        XLog.i("SmdownloadService", "新建下载任务，开始下载 " + mScenicZipInfo.getScenicName());
                        // The task is built from the caller's info, not the stored row, so the
                        // caller's version and paths are used.
                        final DownloadTask task = new DownloadTask(mScenicZipInfo);
                        // Registered before execution so pause and cancel can find the task while
                        // it runs.
                        mDownloaderMap.put(scenicId, task);
                        mExecutorService.execute(task);

                    }
                });

            } else {
                //如果任务存在，但是下载停止了，重新下载
                DownloadTask task = mDownloaderMap.get(scenicId);
                // A running task is left alone, so repeated calls do not submit it twice; an idle
                // one is resubmitted as the same object and keeps its state.
                if (task != null && !task.isDownloading()) {
                    XLog.i("SmdownloadService", "已存在下载任务 " + mScenicZipInfo.getScenicName() + "，直接下载");
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicId, 2, null);
                    mExecutorService.execute(task);
                }
            }
    }





    /**
     * Follows the same steps as downloadScenicZip, with type "kudan" and the AR map. A version
     * change deletes no files, and a stored status of 5 on a matching version stops the call.
     */
    public void downloadARFile(final ScenicZipInfo scenicZipInfo) {
        scenicZipInfo.setDownloadStatus(2);
        final int  fileId = scenicZipInfo.getFileId();

        if (!ar_mDownloaderMap.containsKey(fileId)) {
            ScenicZipDao.getInstance().queryByFileId("kudan", fileId, new ScenicZipDao.IGetScenicZipInfo() {
                @Override
                public void onSuccess(ScenicZipInfo storedInfo) {
                    if (storedInfo == null) {
                        ScenicZipDao.getInstance().add(scenicZipInfo);
                    } else {
                        if (storedInfo.getVersionId() != scenicZipInfo.getVersionId()) {
                            ScenicZipDao.getInstance().delete("kudan", fileId, null);
                            ScenicZipDao.getInstance().add(scenicZipInfo);
                        } else {
                            XLog.i("ycc", "gwogldinig==111");
                            // This return skips the status update and task creation, so nothing
                            // enters ar_mDownloaderMap and a later call repeats the lookup.
                            if(storedInfo.getDownloadStatus() == 5){
                                return;
                            }
                            ScenicZipDao.getInstance().updateStatus("kudan", fileId, 2, null);
                        }
                    }
                    final DownloadTask task = new DownloadTask(scenicZipInfo);
                    ar_mDownloaderMap.put(fileId, task);
                    mExecutorService.execute(task);

                }
            });

        } else {
            //如果任务存在，但是下载停止了，重新下载
            DownloadTask task = ar_mDownloaderMap.get(fileId);
            if (task != null && !task.isDownloading()) {
                XLog.i("ycc", "gwogldinig==222");
                ScenicZipDao.getInstance().updateStatus("kudan", fileId, 2, null);
                // Runs through the executor, not on the calling thread.
                mExecutorService.execute(task);
            }
        }
    }

    /**
     * The single fm task, static and so shared by all instances; null means no fm download is
     * active.
     */
    public static DownloadFileTask downloadFileTask;


    /**
     * Only one file task exists at a time, held in a static field. Status 2 starts one only when
     * none is active and ignores the call otherwise. Status 3 posts an "fm" status-3 event, stops
     * and deletes the task when it is this file's, then asks the DAO to start the next "fm" task.
     * Status 4 deletes this file's task and its audio file and posts no event; a running task of
     * another file goes on.
     */
    public void setDownloadTask(int status, ScenicZipInfo scenicZipInfo){
        XLog.i("ycc", "gaTuii==222");
        if(status == 2){
            // The null check and the creation run together under the ScenicZipDao class lock, so
            // two status-2 calls racing here create one task, not two.
            synchronized (ScenicZipDao.class) {
            if(downloadFileTask == null){
                downloadFileTask = new DownloadFileTask(BaseComponetContext.getApplication().getApplicationContext(),scenicZipInfo.getFolder(),scenicZipInfo.getUrl());
                downloadFileTask.setScenicZipInfo(scenicZipInfo);
                downloadFileTask.execute();

            }
            }
        }else if(status == 3){
            XLog.i("ycc", "gaTuii==444");
            DownloadEvent downloadEvent = new DownloadEvent();
            downloadEvent.setFileId(scenicZipInfo.getFileId());
            downloadEvent.setFileType("fm");
            downloadEvent.setStatus(3);
            EventBus.getDefault().post(downloadEvent);

            // Matching by file id means a status-3 call for another file still posts its event but
            // leaves the running task untouched.
            if(downloadFileTask!=null && downloadFileTask.getScenicZipInfo().getFileId() == scenicZipInfo.getFileId()){
                downloadFileTask.pause();
                downloadFileTask.delete();
                downloadFileTask = null;
            }

            // Called whether or not a task matched above.
            ScenicZipDao.getInstance().startNextFileTask("fm", 2);
        }else if(status == 4){
            XLog.i("ycc", "gaTuii==444");
            if(downloadFileTask!=null && downloadFileTask.getScenicZipInfo().getFileId() == scenicZipInfo.getFileId()){
                downloadFileTask.delete();
                downloadFileTask = null;
            }
            // The audio path comes from parent id, file id and URL, and the file is removed
            // whether or not a task matched.
            FileUtil.delete(new File(FileUtil.getAudioPath(scenicZipInfo.getParentId(),scenicZipInfo.getFileId(),scenicZipInfo.getUrl())));
        }
    }



    /**
     * A running task is paused and an idle one cancelled silently; either way it leaves the map,
     * so the next downloadScenicZip for this id does a fresh DAO lookup and builds a new task. An
     * unknown id does nothing.
     */
    public void pause(int scenicId) {
        XLog.i("ycc", "Gwoaogwlss==111=="+scenicId);
        if (mDownloaderMap.containsKey(scenicId)) {
            XLog.i("ycc", "Gwoaogwlss==222=="+scenicId);
            DownloadTask task = mDownloaderMap.get(scenicId);
            if (task != null) {
                XLog.i("ycc", "Gwoaogwlss==333=="+scenicId);
                if (task.isDownloading()) {
                    task.pause();
                } else {
                    task.cancelSilence();
                }
            }
            XLog.i("ycc", "Gwoaogwlss==444=="+scenicId);
            mDownloaderMap.remove(scenicId);
        }
    }

    /**
     * Same steps as pause, applied to ar_mDownloaderMap.
     */
    public void pauseAR(int fileId) {
        XLog.i("ycc", "Gwoaogwlss==111=="+fileId);
        if (ar_mDownloaderMap.containsKey(fileId)) {
            XLog.i("ycc", "Gwoaogwlss==222=="+fileId);
            DownloadTask task = ar_mDownloaderMap.get(fileId);
            if (task != null) {
                XLog.i("ycc", "Gwoaogwlss==333=="+fileId);
                if (task.isDownloading()) {
                    task.pause();
                } else {
                    task.cancelSilence();
                }
            }
            XLog.i("ycc", "Gwoaogwlss==444=="+fileId);
            ar_mDownloaderMap.remove(fileId);
        }
    }

    public void cancel(final List<Integer> scenicIds) {
        XLog.i("ycc", "Gasoogakwkks=="+scenicIds.toString());
        // Each call runs on a new cached thread pool. Rows come from the DAO, each matching task
        // is cancelled and unregistered, files are removed, then rows are deleted; the UI hears of
        // it in onPostExecute.
        new AsyncTask<Integer, Void, List<ScenicZipInfo>>() {

            @Override
            protected void onPreExecute() {

            }

            @Override
            protected List<ScenicZipInfo> doInBackground(Integer... params) {
                XLog.i("ycc", "Gasoogakwkks==222"+scenicIds.toString());
                // A blocking query on this background thread; the loop below visits only ids that
                // have a stored row.
                List<ScenicZipInfo> results = ScenicZipDao.getInstance().queryPrivate("scenic", scenicIds);
                for (ScenicZipInfo scenicZipInfo : results) {
                    int scenicId = scenicZipInfo.getScenicId();
                    // Holding the map lock makes the lookup, cancel and removal one step against
                    // pauseAll iterating the same map.
                    synchronized (mDownloaderMap) {
                    if (mDownloaderMap.containsKey(scenicId)) {
                        DownloadTask task = mDownloaderMap.get(scenicId);
                        if (task != null) {
                            task.cancel();
                        } else {
                            task.cancelSilence();
                        }
                        mDownloaderMap.remove(scenicId);
                    }
                    }
                    //将文件删除
                    if (scenicZipInfo != null) {
                        File zipFile = new File(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName());
                        // The extracted folder is named by scenic id, unlike the zip, which is
                        // named by fileName.
                        File scenicFolder = new File(scenicZipInfo.getFolder() + "/scenic" + "/" + scenicZipInfo.getScenicId());
                        if (zipFile.exists()) {
                            FileUtil.delete(zipFile);
                        }
                        if (scenicFolder.exists()) {
                            FileUtil.delete(scenicFolder);
                        }
                    }
                }
                // Rows are deleted only after every file has been removed, in one call covering
                // the whole id list.
                ScenicZipDao.getInstance().deletePrivate("scenic", scenicIds);

                XLog.i("ycc", "Gasoogakwkks==333"+scenicIds.toString());
                return results;
            }

            @Override
            protected void onPostExecute(List<ScenicZipInfo> results) {
                XLog.i("ycc", "Gasoogakwkks==444"+scenicIds.toString());
                // onPostExecute runs on the main thread and posts the delete event even when no
                // row matched.
                onDownloadDeleteSuccess("scenic");
            }

        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Only running tasks are paused, and they stay registered, so a later downloadScenicZip finds
     * them idle and resubmits the same task. Iterating a synchronized map's values needs this
     * manual lock.
     */
    public void pauseAll() {
        synchronized (mDownloaderMap) {
        for (DownloadTask task : mDownloaderMap.values()) {
            if (task != null && task.isDownloading()) {
                task.pause();
            }
        }
        }
    }

    /**
     * Reloads every "scenic" row from the DAO and restarts through downloadScenicZip, which redoes
     * the lookup and marks status 2 again. A null list ends the call.
     */
    public void resumeAll() {
        ScenicZipDao.getInstance().queryFile("scenic", new ScenicZipDao.IGetScenicZipInfos() {
            @Override
            public void onSuccess(List<ScenicZipInfo> scenicZipInfos) {
                Log.i("SmdownloadService","resumeAll111");
                if(scenicZipInfos==null){
                    return;
                }
                Log.i("SmdownloadService","resumeAll222222");
                for (ScenicZipInfo scenicZipInfo : scenicZipInfos) {
                    Log.i("SmdownloadService","resumeAll333333333");
                    // Ids still in mDownloaderMap are skipped, including tasks paused by pauseAll,
                    // so only stored status-2 rows without a registered task restart here.
                    if (scenicZipInfo.getDownloadStatus() == 2 && !mDownloaderMap.containsKey(scenicZipInfo.getScenicId())) {
                        downloadScenicZip(scenicZipInfo);
                    }
                }
            }
        });

    }



    // 通知ui线程
    public void onDownloadDeleteSuccess(String fileType) {
        // Status 11 carries only the file type, with no file id, so listeners learn which kind of
        // file was deleted but not which files.
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setFileType(fileType);
        downloadEvent.setStatus(11);
        EventBus.getDefault().post(downloadEvent);
    }

    /**
     * Status 14 is posted with neither file type nor id.
     */
    public void onDownloadWifiFalse() {
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setStatus(14);
        EventBus.getDefault().post(downloadEvent);
    }

}
