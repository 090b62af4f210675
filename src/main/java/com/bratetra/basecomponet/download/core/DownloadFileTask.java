/*
 * The constructor builds a Downloader for one url and folder, and callers must set the
 * ScenicZipInfo before execute() because every callback reads it. The download blocks on the
 * worker thread, and each size report is passed through publishProgress to the main thread. There
 * it becomes a percentage that is saved in ScenicZipDao under "fm" and sent to the EventMsg. When
 * the work ends, the record's status is written, the shared slots in SmdownloadService (the single
 * downloadFileTask or mDownloaderMap) are cleared, and the EventMsg hears the outcome.
 */
package com.bratetra.basecomponet.download.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.opensource.downloader.DownloadListener;
import com.opensource.downloader.Downloader;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.FmAlbumDao;
import com.bratetra.basecomponet.download.database.FmListenDao;
import com.bratetra.basecomponet.download.database.ScenicZipDao;

import java.io.File;

/**
 * Runs one Downloader on a background thread and stores its progress as a percentage. On success
 * it marks the file finished, on failure as failed, and either way hands off to the next queued
 * file.
 */
public class DownloadFileTask extends AsyncTask<String, Integer, String> {
    private Context context;
    private Downloader mmDownloader = null;
    private ScenicZipInfo scenicZipInfo;
    /**
     * Created in the constructor and never replaced, so it is non-null for the task's whole life.
     */
    private EventMsg onDownloadListener;

    public EventMsg getOnDownloadListener() {
        return onDownloadListener;
    }

    public DownloadFileTask(Context context, String folderPath, String url) {
        this.context = context;
        // Created eagerly, so getMmDownloader returns it even before execute() runs.
        mmDownloader = new Downloader(context, url, new File(folderPath), null, 1, true);
        onDownloadListener = new EventMsg();
    }

    public Downloader getMmDownloader() {
        return mmDownloader;
    }

    public ScenicZipInfo getScenicZipInfo() {
        return scenicZipInfo;
    }

    public void setScenicZipInfo(ScenicZipInfo scenicZipInfo) {
        this.scenicZipInfo = scenicZipInfo;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // download() calls this on the worker thread; publishProgress hands the two sizes over to
        // onProgressUpdate on the main thread.
        DownloadListener downloadListener=new DownloadListener() {
            @Override
            public void onDownloadSize(int size, int downloadedSize) {
                publishProgress(size, downloadedSize);
            }
        };
        try {
            // Blocks until the whole file is fetched or an exception ends it.
            mmDownloader.download(downloadListener);
        } catch (Exception e) {
            e.printStackTrace();
            // A null result means failure, which onPostExecute reports as such.
            return null;
        }
        // Only whether the result is null matters to onPostExecute; the text itself is never read.
        return "下载成功";
    }

    @Override
    protected void onProgressUpdate(Integer... values) {

        super.onProgressUpdate(values);

        // values: [0] = total size, [1] = downloaded size
        int total = values[0];
        int progress = values[1];
        // The cast happens before the division so it does not truncate: total 2000 and downloaded
        // 500 give 0.25 * 100 = 25.0. A total of 0 produces NaN or Infinity, not an exception.
        float percent = (float) progress / total * 100;
        XLog.i("ycc", "gapr66ece==" + percent + "#" + scenicZipInfo.getFileType() + "#" + scenicZipInfo.getFileId() + "#" + scenicZipInfo.getParentId());
        XLog.i("ycc", "gwotttyyy==111==" + percent);
        if (scenicZipInfo != null && onDownloadListener != null) {
            scenicZipInfo.setProgress(percent);
            XLog.i("ycc", "Gwogqogwx==111==" + percent);
            // Progress is always stored under the "fm" type, whatever getFileType returns.
            ScenicZipDao.getInstance().updateFileProgress("fm", scenicZipInfo.getFileId(), percent);
            XLog.i("ycc", "Gwogqogwx==222==");
            XLog.i("ycc", "gwotttyyy==222");
            onDownloadListener.onDownloadProgress(scenicZipInfo);
        }

    }


    //暂停下载
    public void pause() {
        // cancel(true) interrupts the worker thread, and a cancelled AsyncTask calls onCancelled
        // instead of onPostExecute, so a pause writes no finished or failed status.
        if (mmDownloader != null) {
            mmDownloader.stop();
            this.cancel(true);
        }
    }

    //删除下载
    public void delete() {
        // Does the same as pause; no database row or map entry is removed here.
        if (mmDownloader != null) {
            mmDownloader.stop();
            this.cancel(true);
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        XLog.i("ycc", "gwogedd==aaa==");
        XLog.i("ycc", "gwotttyyy==333");
        //如果完成
        if (s != null && onDownloadListener != null) {
            XLog.i("ycc", "gwogedd==bbb==");
            Log.i("SUCCESS", "styaad==" + scenicZipInfo.getParentId() + "#" + scenicZipInfo.getFileId());
            // Status 5 is written first; the listen or album record is updated only in the
            // callback, after that write succeeds.
            scenicZipInfo.setDownloadStatus(5);
            XLog.i("ycc", "gwogldinig==666");
            ScenicZipDao.getInstance().updateStatus("fm", scenicZipInfo.getFileId(), scenicZipInfo.getDownloadStatus(), new ScenicZipDao.IUpdateFileStatus() {
                @Override
                public void onSuccess() {
                    // If a non-empty listen id exists, the per-listen record is marked downloaded;
                    // otherwise the album found by parent id is.
                    if (null != scenicZipInfo.getListenId() && !scenicZipInfo.getListenId().equals("")) {
                        FmListenDao.getInstance().updateDownloadedInfo(scenicZipInfo.getListenId());
                    } else {
                        FmAlbumDao.getInstance().updateDownloadedInfo(scenicZipInfo.getParentId());
                    }
                }
            });
            // "fm" files share the single downloadFileTask slot, so it is emptied before the next
            // queued "fm" file is started.
            if (scenicZipInfo.getFileType().equals("fm")) {
                XLog.i("ycc", "gwogedd==ddd==dfa");
                DownloadFileTask downloadFileTask = SmdownloadService.downloadFileTask;
                if (downloadFileTask != null) {
                    downloadFileTask.pause();
                    SmdownloadService.downloadFileTask.delete();
                    SmdownloadService.downloadFileTask = null;
                }
                ScenicZipDao.getInstance().startNextFileTask("fm", 2);
            } else {
                XLog.i("ycc", "gwogedd==eee==");
                // Tasks of other types are tracked in a map keyed by the file id as an Integer, so
                // removing the entry frees this file's place.
                SmdownloadService.mDownloaderMap.remove(Integer.valueOf(scenicZipInfo.getFileId()));
            }
            XLog.i("ycc", "gwotttyyy==444");
            onDownloadListener.onDownloadCompleted(scenicZipInfo);


        } else {
            // A failed download is stored as failed (7), as DownloadTask stores one, and frees the
            // "fm" slot; the next queued file is looked up once that status is written, so the
            // failed one is not picked again.
            scenicZipInfo.setDownloadStatus(7);
            SmdownloadService.downloadFileTask = null;
            ScenicZipDao.getInstance().updateStatus("fm", scenicZipInfo.getFileId(), 7, new ScenicZipDao.IUpdateFileStatus() {
                @Override
                public void onSuccess() {
                    ScenicZipDao.getInstance().startNextFileTask("fm", 2);
                }
            });
            // Listeners receive -1 as the failure code together with the record, which is already
            // marked 7.
            onDownloadListener.onDownloadFailed(-1, scenicZipInfo);
        }


    }


}
