/*
 * Turns download callbacks for a ScenicZipInfo into DownloadEvent objects and posts them on the
 * default EventBus, so listeners get a single event type whose status field tells the stage. Each
 * callback copies ids, URL and byte counts from the info, picks the event id (fileId for the
 * "kudan" file type, otherwise scenicId in most callbacks) and sets a status code. Progress is
 * either read from the info or derived from the loaded and original byte lengths. The failure
 * callback also changes the shared static task maps of SmdownloadService, moving the failed task
 * out of the active map before it posts.
 */
package com.bratetra.basecomponet.download;

import com.google.gson.Gson;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, so every callback works only from its arguments and the static EventBus and
 * service maps.
 */
public class EventMsg implements DownloadTask.OnDownloadListener {

    /**
     * 2下载中，3下载暂停，4下载取消，5下载完成，20删除，31下载失败
     * @Description:下载进度
     */
    @Override
    public void onDownloadProgress(ScenicZipInfo basicInfo) {
        // The "fm" branch uses the progress already stored in the info instead of computing it
        // from byte counts, and has no zero-length check, so it posts even when the original
        // length is 0.
        if ("fm".equals(basicInfo.getFileType())) {
            XLog.i("ycc", "edddtypua=ing8989");
            DownloadEvent downloadEvent = new DownloadEvent();
            downloadEvent.setScenicName(basicInfo.getScenicName());
            downloadEvent.setId(basicInfo.getScenicId());
            downloadEvent.setUrl(basicInfo.getUrl());
            downloadEvent.setPid(basicInfo.getCityId());
            downloadEvent.setCid(basicInfo.getCountryId());
            downloadEvent.setFileId(basicInfo.getFileId());
            downloadEvent.setFileType(basicInfo.getFileType());
            downloadEvent.setLoadedFileLenght(basicInfo.getLoadedFileLength());
            // Rounds to one decimal and parses back to float; Locale.US fixes the separator as
            // '.', which Float.parseFloat needs, e.g. 45.67 formats as "45.7" and parses to 45.7f,
            // and 0.46 formats as ".5" and parses to 0.5f.
            downloadEvent.setProgress(Float.parseFloat(new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US)).format(basicInfo.getProgress())));
            downloadEvent.setStatus(2);
            EventBus.getDefault().post(downloadEvent);
        }else {
            XLog.i("ycc", "edddteevva=ing8989");
            DownloadEvent downloadEvent = new DownloadEvent();
            downloadEvent.setScenicName(basicInfo.getScenicName());
            // The "kudan" type takes fileId as the event id and every other type takes scenicId;
            // the completed, canceled and failed callbacks use the same rule, so events for one
            // download carry the same id across those stages.
            if (basicInfo.getFileType() != null && basicInfo.getFileType().equals("kudan")) {
                downloadEvent.setId(basicInfo.getFileId());
            } else {
                downloadEvent.setId(basicInfo.getScenicId());
            }
            downloadEvent.setUrl(basicInfo.getUrl());
            downloadEvent.setPid(basicInfo.getCityId());
            downloadEvent.setCid(basicInfo.getCountryId());
            downloadEvent.setFileId(basicInfo.getFileId());
            downloadEvent.setFileType(basicInfo.getFileType());
            downloadEvent.setLoadedFileLenght(basicInfo.getLoadedFileLength());
            DecimalFormat df = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US));
            // Without a total length no percentage can be derived, so nothing is posted; returning
            // here also avoids a float division by zero below, which would give Infinity or NaN
            // rather than throw.
            if (basicInfo.getOriginalFileLength() == 0) return;
            // Percentage as a float, e.g. 512 of 2048 bytes gives 25.0; the float casts keep the
            // fraction that long division would drop.
            float progress = ((float)basicInfo.getLoadedFileLength() * 100.f) / (float)basicInfo.getOriginalFileLength();
            XLog.i("ycc", "geap89sg==" + progress);
            String progressText = df.format(progress);
            // If the formatted text fails to parse, progress stays unset but the event is still
            // posted with status 2.
            try {
                downloadEvent.setProgress(Float.parseFloat(progressText));
            } catch (Exception e) {
                e.printStackTrace();
            }
            downloadEvent.setStatus(2);
            EventBus.getDefault().post(downloadEvent);
            XLog.i("ycc", "geapoossg==" + new Gson().toJson(downloadEvent));
        }
    }

    /**
     * Progress is forced to 100 instead of computed, so a completed event never depends on the
     * byte counts.
     */
    @Override
    public void onDownloadCompleted(ScenicZipInfo basicInfo) {
        XLog.e("unZipComplete----", "gwogedd==ccc==" + new Gson().toJson(basicInfo));
        XLog.i("ycc", "gwogedd==fff==");
        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setScenicName(basicInfo.getScenicName());
        if (basicInfo.getFileType() != null && basicInfo.getFileType().equals("kudan")) {
            downloadEvent.setId(basicInfo.getFileId());
        } else {
            downloadEvent.setId(basicInfo.getScenicId());
        }
        downloadEvent.setUrl(basicInfo.getUrl());
        downloadEvent.setFileId(basicInfo.getFileId());
        downloadEvent.setFileType(basicInfo.getFileType());
        downloadEvent.setPid(basicInfo.getCityId());
        downloadEvent.setCid(basicInfo.getCountryId());
        downloadEvent.setProgress(100);
        downloadEvent.setLoadedFileLenght(basicInfo.getLoadedFileLength());
        downloadEvent.setStatus(5);
        EventBus.getDefault().post(downloadEvent);
    }

    @Override
    public void onDownloadPaused(ScenicZipInfo basicInfo) {
        XLog.i("ycc", "edddtypua=pause");
        DownloadEvent downloadEvent = new DownloadEvent();
        // Paused events carry only an id, progress and status 3, and the id here comes from
        // getId(), not from scenicId or fileId as in the other callbacks.
        downloadEvent.setId(basicInfo.getId());
        if (basicInfo.getOriginalFileLength() == 0) return;
        // Long integer arithmetic truncates, e.g. 1999 of 2000 bytes gives 99; multiplying by 100
        // before dividing keeps small ratios from rounding down to 0.
        downloadEvent.setProgress((int)(basicInfo.getLoadedFileLength() * 100 / basicInfo.getOriginalFileLength()));
        downloadEvent.setStatus(3);
        EventBus.getDefault().post(downloadEvent);
    }

    @Override
    public void onDownloadDelete(String fileType) {
        XLog.i("ycc", "edddtypua=pause");
        DownloadEvent downloadEvent = new DownloadEvent();
        // Deletion is reported by file type alone with status 20; no id is set, so a listener can
        // only tell which kind of file was removed.
        downloadEvent.setFileType(fileType);
        downloadEvent.setStatus(20);
        EventBus.getDefault().post(downloadEvent);
    }

    @Override
    public void onDownloadCanceled(ScenicZipInfo basicInfo) {
        XLog.i("ycc", "edddtypua=cancel");
        XLog.i("henry", "下载取消");
        DownloadEvent downloadEvent = new DownloadEvent();
        // Canceled events carry ids, name and URL but no progress or byte counts.
        downloadEvent.setScenicName(basicInfo.getScenicName());
        if (basicInfo.getFileType() != null && basicInfo.getFileType().equals("kudan")) {
            downloadEvent.setId(basicInfo.getFileId());
        } else {
            downloadEvent.setId(basicInfo.getScenicId());
        }
        downloadEvent.setUrl(basicInfo.getUrl());
        downloadEvent.setCid(basicInfo.getCountryId());
        downloadEvent.setPid(basicInfo.getCityId());
        downloadEvent.setStatus(4);
        EventBus.getDefault().post(downloadEvent);
    }

    //下载失败后执行
    @Override
    public void onDownloadFailed(int reason, ScenicZipInfo basicInfo) {
        XLog.i("enlogy", "任务" + basicInfo.getScenicName() + "下载失败，移除下载任务，并把任务加入到autoPauseDownloaderMap");
        int scenicId = basicInfo.getScenicId();
        // A scenicId of 0 returns at once: no task is moved and no event is posted.
        if (scenicId == 0) {
            return;
        }
        // The active map is keyed by the int scenicId while the paused map uses its string form,
        // e.g. 57 and "57"; the removed task object is stored there rather than dropped.
        if (SmdownloadService.mDownloaderMap.containsKey(scenicId)) {
            //移除下载集
            DownloadTask oldDowload = SmdownloadService.mDownloaderMap.remove(scenicId);
            //下载失败的任务，不再自动继续下载
            SmdownloadService.autoPauseDownloaderMap.put(scenicId + "", oldDowload);
        }

        DownloadEvent downloadEvent = new DownloadEvent();
        downloadEvent.setStatus(31);
        downloadEvent.setScenicName(basicInfo.getScenicName());
        if (basicInfo.getFileType() != null && basicInfo.getFileType().equals("kudan")) {
            downloadEvent.setId(basicInfo.getFileId());
        } else {
            downloadEvent.setId(basicInfo.getScenicId());
        }
        downloadEvent.setUrl(basicInfo.getUrl());
        downloadEvent.setPid(basicInfo.getCityId());
        downloadEvent.setCid(basicInfo.getCountryId());
        downloadEvent.setLoadedFileLenght(basicInfo.getLoadedFileLength());
        // A zero total length returns here after the task has already been moved to the paused
        // map, so the failure shows in the maps but no event is posted.
        if (basicInfo.getOriginalFileLength() == 0) return;
        downloadEvent.setProgress((int)(basicInfo.getLoadedFileLength() * 100 / basicInfo.getOriginalFileLength()));
        // Status is overwritten with the failure reason, so listeners see the reason code both as
        // the status and as the string error code.
        downloadEvent.setStatus(reason);
        downloadEvent.setErrorCode("" + reason);
        downloadEvent.setErrorMsg(basicInfo.getErrorMsg());
        downloadEvent.setFileType(basicInfo.getFileType());
        EventBus.getDefault().post(downloadEvent);
    }
}
