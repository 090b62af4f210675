/*
 * Downloads one archive described by a ScenicZipInfo on a background thread, resuming from the
 * bytes already on disk, then unzips it and reports the outcome. run drives the flow:
 * executeDownload checks network and free space and sends a ranged GET, transferData streams the
 * body into a RandomAccessFile positioned at the resume offset, and any stop becomes a
 * DownloadException that handleDownloadException maps to a status and a listener callback. Other
 * threads steer the task only through the volatile mCommand field set by cancel, pause and
 * cancelSilence, and read it through the is* methods backed by mStatus. Progress, status changes
 * and callbacks are grouped under a lock on the listener object.
 */
package com.bratetra.basecomponet.download.core;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.MemorySpaceUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.download.zip.ZipUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import net.lingala.zip4j.exception.ZipException;

public class DownloadTask implements Runnable {

    /**
     * These constants serve three roles: values of mStatus, request values stored in mCommand, and
     * the error code carried by DownloadException that handleDownloadException switches on.
     */
    public static final int STATUS_STARTED = 101;
    public static final int STATUS_CONNECTING = 102;
    public static final int STATUS_CONNECTED = 103;
    public static final int STATUS_PROGRESS = 104;
    public static final int STATUS_COMPLETED = 105;
    public static final int STATUS_PAUSED = 106;
    public static final int STATUS_CANCELED = 107;
    public static final int STATUS_FAILED = 108;
    public static final int STATUS_SILENCE = 109;

    /**
     * Written by the worker thread and read by other threads through the is* methods, so it is
     * volatile.
     */
    private volatile int mStatus;

    /**
     * Zero means no request; the other threads write it, and the worker reads it at the start of
     * run and before every buffer read.
     */
    private volatile int mCommand = 0;
    private String mTag;
    private int retryCount = 0;
    public final ScenicZipInfo scenicZipInfo;
    /**
     * Zero until the first chunk arrives; it then holds the time of the last throttled database
     * and progress update.
     */
    private long lastTime;
    private EventMsg mOnDownloadListener;

    /**
     * getTag is a protected hook, so a subclass can return an empty tag, and the class name is
     * then used instead.
     */
    public DownloadTask(ScenicZipInfo scenicZipInfo) {
        this.scenicZipInfo = scenicZipInfo;
        mTag = getTag();
        if (TextUtils.isEmpty(mTag)) {
            mTag = DownloadTask.class.getSimpleName();
        }
        mOnDownloadListener = new EventMsg();
    }

    public void cancel() {
        mCommand = STATUS_CANCELED;
    }

    public void pause() {
        mCommand = STATUS_PAUSED;
    }

    /**
     * The silent request is checked only at the start of run, because checkPausedOrCanceled reacts
     * only to cancel and pause, so setting it mid-transfer does not stop the loop.
     */
    public void cancelSilence() {
        mCommand = STATUS_SILENCE;
    }

    public boolean isDownloading() {
        return mStatus == STATUS_PROGRESS;
    }

    public boolean isComplete() {
        return mStatus == STATUS_COMPLETED;
    }

    public boolean isPaused() {
        return mStatus == STATUS_PAUSED;
    }

    public boolean isCanceled() {
        return mStatus == STATUS_CANCELED;
    }

    public boolean isFailed() {
        return mStatus == STATUS_FAILED;
    }


    @Override
    public void run() {
        // Background priority keeps the download from competing with the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        Log.i("DownloadTask", "1111111111111111111111");
        try {
            // A silent stop before any work ends in handleDownloadException, which only logs and
            // calls no listener.
            if (mCommand == STATUS_SILENCE) {
                throw new DownloadException(STATUS_SILENCE, "Download canceled!");
            }
            Log.i("DownloadTask", "222222222222222222");
            mStatus = STATUS_PROGRESS;
            // No info, or a file type of "fm", ends the run without a request being sent.
            if (scenicZipInfo == null) {
                return;
            }
            Log.i("DownloadTask", "3333333333333333333");
            if (scenicZipInfo.getFileType() != null && scenicZipInfo.getFileType().equals("fm")) {
                return;
            }
            Log.i("DownloadTask", "444444444444444444");
            // Pause, cancel and failure all leave executeDownload as a DownloadException, which
            // skips the unzip block and its finally, so a paused partial file stays on disk for
            // resuming.
            executeDownload();

            // Files of type "kudan" are kept as downloaded, with no unzip and no completion
            // callback here; their final progress is reported from transferData.
            if (scenicZipInfo.getFileType() != null && scenicZipInfo.getFileType().equals("kudan")) {
                //识图文件
                return;
            }
            try {
                Log.i("DownloadTask", "555555555555555555");
                //下载完成的操作
                ZipUtil.unzip(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName(), scenicZipInfo.getFolder() + "/scenic/" + scenicZipInfo.getScenicId(), scenicZipInfo.getScenicId() + "YOUR_ZIP_PASSWORD_SUFFIX", scenicZipInfo.getScenicId());
                // The completed state is written to the in-memory info, mStatus and the database
                // before the callback, so a listener sees consistent data.
                synchronized (mOnDownloadListener) {
                    Log.i("DownloadTask", "666666666666666");
                    scenicZipInfo.setDownloadStatus(5);
                    mStatus = STATUS_COMPLETED;
                    ScenicZipDao.getInstance().updateStatus("scenic", scenicZipInfo.getScenicId(), 5, null);
                    mOnDownloadListener.onDownloadCompleted(scenicZipInfo);
                }
            } catch (ZipException e) {
                mStatus = STATUS_FAILED;
                scenicZipInfo.setDownloadStatus(7);
                ScenicZipDao.getInstance().updateStatus("scenic", scenicZipInfo.getScenicId(), 7, null);
                scenicZipInfo.setErrorMsg(e.getMessage());
                mOnDownloadListener.onDownloadFailed(-1, scenicZipInfo);
                e.printStackTrace();
            } finally {
                // The finally block deletes the archive whether extraction succeeded or failed, so
                // a failed unzip needs a fresh download.
                File file = new File(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName());
                if (file.exists()) {
                    file.delete();
                }
                Log.i("delete_zip_file", "delete_zip_file");
            }
        } catch (DownloadException e) {
            handleDownloadException(e);
        }
    }

    /**
     * Turns the exception's code into a status and callback; a silent stop only logs and leaves
     * mStatus as it was, and any other code throws IllegalArgumentException on the worker thread.
     */
    private void handleDownloadException(DownloadException e) {
        int code = e.getErrorCode();
        switch (code) {
            case STATUS_PAUSED:
                synchronized (mOnDownloadListener) {
                    mStatus = STATUS_PAUSED;
                    scenicZipInfo.setDownloadStatus(3);
                    XLog.i("ycc", "edptaks89a=111=" + new Gson().toJson(scenicZipInfo));
                    mOnDownloadListener.onDownloadPaused(scenicZipInfo);
                }
                break;
            case STATUS_CANCELED:
                synchronized (mOnDownloadListener) {
                    mStatus = STATUS_CANCELED;
                    scenicZipInfo.setDownloadStatus(4);
                    mOnDownloadListener.onDownloadCanceled(scenicZipInfo);
                }
                break;
            case STATUS_FAILED://异常中断
                synchronized (mOnDownloadListener) {
                    mStatus = STATUS_FAILED;
                    scenicZipInfo.setDownloadStatus(7);
                    scenicZipInfo.setErrorMsg(e.getErrorMessage());
                    // The handle code set where the exception was thrown (for example 2 for lost
                    // network) is passed on to the listener.
                    mOnDownloadListener.onDownloadFailed(e.getHandleCode(), scenicZipInfo);
                }
                break;
            case STATUS_SILENCE:
                XLog.i("enlogy", "静默终止");
                break;
            default:
                throw new IllegalArgumentException("Unknown state");
        }
    }

    /**
     * Checks the preconditions, sets the resume offset from the existing file, sends a GET with a
     * Range header and streams the body. Handle codes follow from the catches: 1 low space, 2 no
     * network, 3 I/O, 4 bad URL, 5 wrong response code, 6 protocol error, 0 anything else.
     */
    private void executeDownload() throws DownloadException {
        LogUtil.logI("enlogy: executeDownload执行");
        String fileUrl = scenicZipInfo.getUrl();
        String fileName = scenicZipInfo.getFileName();

        if (!NetUtils.isConnected()) {
            // No network or low space at the start counts as a pause, not a failure, so the task
            // can be resumed later.
            throw new DownloadException(STATUS_PAUSED, 2);
        }
        long size = MemorySpaceUtil.getSDCardAvailableSize();
        // The threshold is 300 * 1024 * 1024 = 314,572,800 bytes of free space.
        if (size < 300 * 1024 * 1024) {
            throw new DownloadException(STATUS_PAUSED, 1);
        }
        File file = new File(scenicZipInfo.getFolder() + "/" + fileName);
        // The existing file length becomes the offset used both in the Range header and in
        // getFile's seek; if the file is missing, the stored loaded length is used unchanged.
        if (file.exists()) {
            scenicZipInfo.setLoadedFileLength(file.length());//设置文件的长度
        }
        URL url;
        try {
            url = new URL(fileUrl);
        } catch (MalformedURLException e) {
            throw new DownloadException(STATUS_FAILED, 4);
        }

        Log.i("ycc", "DownLL--" + url);
        HttpURLConnection httpConn = null;
        try {
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setConnectTimeout(Constants.HTTP.CONNECT_TIME_OUT);
            httpConn.setReadTimeout(Constants.HTTP.READ_TIME_OUT);
            httpConn.setRequestMethod("GET");
            setHttpHeader(getHttpHeaders(scenicZipInfo), httpConn);
            int responseCode = httpConn.getResponseCode();
            Log.i("ycc", "DownLL--111==" + responseCode);
            // getResponseCode returns 206 by default, so any other answer, including a full 200
            // response, fails with code 5.
            if (responseCode != getResponseCode()) {//返回值不等于206
                throw new DownloadException(STATUS_FAILED, 5);
            }
            transferData(httpConn);
        } catch (DownloadException e) {
            throw e;
        } catch (ProtocolException e) {
            XLog.i("henry", "协议异常");
            throw new DownloadException(STATUS_FAILED, 6);
        } catch (IOException e) {
            XLog.i("henry", "IO异常");
            throw new DownloadException(STATUS_FAILED, 3);
        } catch (Exception e) {
            throw new DownloadException(STATUS_FAILED, 0);
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
    }

    /**
     * A null map sends no extra headers; each entry becomes one request property.
     */
    private void setHttpHeader(Map<String, String> httpHeaders, URLConnection httpConn) {
        if (httpHeaders != null) {
            for (String key : httpHeaders.keySet()) {
                Log.i("ycc", "HHead--key--" + key + ",  value--" + httpHeaders.get(key));
                httpConn.setRequestProperty(key, httpHeaders.get(key));
            }
        }
    }

    /**
     * Opens the response stream and the target file, turning either IOException into code 3, and
     * always closes both; an error while closing is only printed.
     */
    private void transferData(HttpURLConnection httpConn) throws DownloadException {
        InputStream inputStream = null;
        RandomAccessFile file = null;
        try {
            Log.i("ycc", "DownLL--222==");
            try {
                inputStream = httpConn.getInputStream();
            } catch (IOException e) {
                throw new DownloadException(STATUS_FAILED, 3);
            }
            Log.i("ycc", "DownLL--333==");
            try {
                file = getFile(new File(scenicZipInfo.getFolder()), scenicZipInfo.getFileName(),
                        scenicZipInfo.getLoadedFileLength());
            } catch (IOException e) {
                throw new DownloadException(STATUS_FAILED, 3);
            }
            transferData(inputStream, file);
        } finally {
            try {
                close(inputStream);
                close(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each pass checks for pause or cancel, reads up to 32,768 bytes, writes them, updates
     * progress and then checks the network; a read of -1 ends the loop normally.
     */
    private void transferData(InputStream inputStream, RandomAccessFile file) throws DownloadException {
        LogUtil.logI("enlogy: 开始写入数据");
        final byte[] buffer = new byte[32 * 1024];
        while (true) {
            checkPausedOrCanceled();//判断是否暂停

            int len;
            try {
                len = inputStream.read(buffer);
            } catch (IOException e) {
                throw new DownloadException(STATUS_FAILED, 3);
            }
            if (len == -1) {
                break;
            }
            try {
                file.write(buffer, 0, len);
                synchronized (mOnDownloadListener) {
                    // Example: 512,000 bytes already loaded plus a 32,768 byte chunk with an
                    // original length of 1,089,536 gives 544,768 loaded and 50.0 percent.
                    long loadedLength = scenicZipInfo.getLoadedFileLength() + len;
                    scenicZipInfo.setLoadedFileLength(loadedLength);
                    float downloadPercent = 0;
                    // An original length of zero leaves the percent at 0 instead of dividing by
                    // it.
                    if (scenicZipInfo.getOriginalFileLength() != 0) {
                        downloadPercent = loadedLength * 100.0F / scenicZipInfo.getOriginalFileLength();
                    }
                    // Rounds half up to one decimal, so 33.333 becomes 33.3 and 99.96 becomes
                    // 100.0.
                    float roundedPercent = new BigDecimal(downloadPercent).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                    scenicZipInfo.setProgress(roundedPercent);
                    XLog.e("downloadPercent--", downloadPercent + "#" + roundedPercent);
                    // The first chunk only starts the clock; after that the database write and
                    // progress callback happen only when more than 1000 ms have passed since the
                    // last one.
                    if (lastTime == 0) {
                        lastTime = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - lastTime > 1000) {
                        if (scenicZipInfo.getFileType() != null && scenicZipInfo.getFileType().equals("kudan")) {
                            updateDB_kudan(scenicZipInfo);
                        } else {
                            updateDB(scenicZipInfo);
                        }
                        mOnDownloadListener.onDownloadProgress(scenicZipInfo);
                        lastTime = System.currentTimeMillis();
                    }

                    // For "kudan" files, once the rounded value reaches 100, every chunk writes
                    // and reports progress regardless of the throttle, so 100 is reported even if
                    // it falls within the same second.
                    if (roundedPercent >= 100 && "kudan".equals(scenicZipInfo.getFileType())) {
                        updateDB_kudan(scenicZipInfo);
                        mOnDownloadListener.onDownloadProgress(scenicZipInfo);
                    }
                }
            } catch (IOException e) {
                XLog.i("henry", "io异常");
                throw new DownloadException(STATUS_FAILED, 3);
            }

            //网络断开时终止下载
            if (!NetUtils.isConnected()) {
                XLog.i("henry", "断网了");
                throw new DownloadException(STATUS_FAILED, 2);
            }
        }


    }

    /**
     * A cancel deletes the database row and the partial file unless the type is "kudan", then
     * throws; a pause first saves the current progress to the database so it can resume from
     * there.
     */
    private void checkPausedOrCanceled() throws DownloadException {
        if (mCommand == STATUS_CANCELED) {
            if (!(scenicZipInfo.getFileType() != null && scenicZipInfo.getFileType().equals("kudan"))) {
                deleteDB(scenicZipInfo);
                File file = new File(scenicZipInfo.getFolder() + "/" + scenicZipInfo.getFileName());
                if (file.exists()) {
                    file.delete();
                }
            }
            throw new DownloadException(STATUS_CANCELED, "Download canceled!");

        } else if (mCommand == STATUS_PAUSED) {

            if (scenicZipInfo.getFileType() != null && scenicZipInfo.getFileType().equals("kudan")) {
                updateDB_kudan(scenicZipInfo);
            } else {
                updateDB(scenicZipInfo);
            }

            throw new DownloadException(STATUS_PAUSED, "Download paused!");
        }
    }


    protected void updateDB(ScenicZipInfo scenicZipInfo) {
        ScenicZipDao.getInstance().updateFileProgress("scenic", scenicZipInfo.getScenicId(), scenicZipInfo.getProgress());
    }

    protected void updateDB_kudan(ScenicZipInfo scenicZipInfo) {
        ScenicZipDao.getInstance().updateFileProgress("kudan", scenicZipInfo.getFileId(), scenicZipInfo.getProgress());
    }

    protected void deleteDB(ScenicZipInfo scenicZipInfo) {
        ScenicZipDao.getInstance().delete("scenic", scenicZipInfo.getScenicId(), null);
    }

    /**
     * Example: 1,000 bytes loaded and an original length of 5,000 gives "bytes=1000-5000".
     */
    protected Map<String, String> getHttpHeaders(ScenicZipInfo scenicZipInfo) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Range", "bytes=" + scenicZipInfo.getLoadedFileLength() + "-" +
                scenicZipInfo.getOriginalFileLength());
        return headers;
    }

    /**
     * Creates missing parent folders and the file itself, opens it read-write and seeks to the
     * offset so new bytes follow the ones already saved.
     */
    protected RandomAccessFile getFile(File file, String name, long offset) throws IOException {
        final File dest = new File(file, name);
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        dest.createNewFile();
        final RandomAccessFile randomAccessFile = new RandomAccessFile(dest, "rw");
        randomAccessFile.seek(offset);
        return randomAccessFile;
    }

    protected String getTag() {
        return DownloadTask.class.getSimpleName();
    }

    /**
     * The lock is on the class, so close calls from all tasks run one at a time.
     */
    public void close(Closeable closeable) throws IOException {
        if (closeable != null) {
            synchronized (DownloadTask.class) {
                closeable.close();
            }
        }
    }

    /**
     * The response code executeDownload requires, 206 Partial Content unless a subclass overrides
     * it.
     */
    protected int getResponseCode() {
        return HttpURLConnection.HTTP_PARTIAL;
    }

    public interface OnDownloadListener {

        void onDownloadDelete(String scenicId);

        void onDownloadCompleted(ScenicZipInfo taskTag);

        void onDownloadPaused(ScenicZipInfo taskTag);

        void onDownloadCanceled(ScenicZipInfo taskTag);

        void onDownloadFailed(int errorCode, ScenicZipInfo taskTag);

        void onDownloadProgress(ScenicZipInfo taskTag);
    }
}
