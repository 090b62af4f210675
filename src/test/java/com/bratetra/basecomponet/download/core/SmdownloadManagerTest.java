/*
 * Drives the download core with Robolectric. Rows go straight into the ScenicZipInfo table through
 * DataBaseHelper, and the manager and service are called as the app would call them. Results are
 * observed in three places: the manager's callback, the static SmdownloadService.downloadFileTask
 * slot, and DownloadEvent posts on the default EventBus. Work posted to Robolectric's paused main
 * looper only runs when it is idled, so the tests poll with short sleeps and idle between them.
 * Shared static state is reset in finally blocks or by deleting rows.
 */
package com.bratetra.basecomponet.download.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.EventMsg;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/** The downloads page lists the stored scenic packages (not FM files) with their status and size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmdownloadManagerTest {
    /**
     * Every row gets 2048 bytes as its original length, the value later expected as the listed zip
     * size.
     */
    private static ScenicZipInfo row(int scenicId, String type, int status) {
        ScenicZipInfo info = new ScenicZipInfo();
        info.setScenicId(scenicId);
        info.setFileType(type);
        info.setDownloadStatus(status);
        info.setOriginalFileLength(2048);
        return info;
    }

    @Test
    public void listsStoredScenicPackagesOnTheMainThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        DataBaseHelper.getInstance(app).getDao(ScenicZipInfo.class).deleteBuilder().delete();  // the helper outlives earlier tests' apps
        DataBaseHelper.getInstance(app).getDao(ScenicZipInfo.class).create(row(12, "scenic", 5));
        DataBaseHelper.getInstance(app).getDao(ScenicZipInfo.class).create(row(13, "scenic", 3));
        // The fm row has the same table and status as a scenic row, so only its type can keep it
        // off the list.
        DataBaseHelper.getInstance(app).getDao(ScenicZipInfo.class).create(row(99, "fm", 5));

        AtomicReference<DownloadListBean> got = new AtomicReference<>();
        SmdownloadManager manager = new SmdownloadManager(app);
        // The callback stores the bean, and the loop below waits until it arrives.
        manager.setiGetZips((action, bean) -> got.set(bean));
        manager.getScenicDownloadList("download");
        // Up to 100 rounds of 20 ms, about two seconds; each round idles the main looper so a
        // result posted there is delivered.
        for (int i = 0; i < 100 && got.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Two entries, ids 12 and 13, and not the fm row 99.
        assertEquals(2, got.get().getResult().size());
        ScenicZip first = got.get().getResult().get(0);
        assertEquals(12, first.getScenicId());
        assertEquals(5, first.getStatus());
        // The stored original length is listed as the zip size unchanged.
        assertEquals(2048, first.getZipSize());
        DataBaseHelper.getInstance(app).getDao(ScenicZipInfo.class).deleteBuilder().delete();  // nor do later tests see these rows
    }

    @Test
    public void anFmDownloadReportsItsProgressWhereTheLocaleWritesADecimalComma() {
        Locale before = Locale.getDefault();
        // Germany writes decimals with a comma, as in 45,7; the expected 45.7 shows 45.67 is
        // rounded to one decimal without failing on that comma.
        Locale.setDefault(Locale.GERMANY);
        Progress seen = new Progress();
        EventBus.getDefault().register(seen);
        try {
            ScenicZipInfo audio = row(12, "fm", 2);
            audio.setProgress(45.67f);
            // Called directly; the subscriber registered above receives whatever it posts.
            new EventMsg().onDownloadProgress(audio);
            assertEquals(45.7f, seen.event.getProgress(), 0.001f);
        } finally {
            EventBus.getDefault().unregister(seen);
            Locale.setDefault(before);
        }
    }

    @Test
    public void anFmDownloadCutOffMidwayIsReportedAndLetsTheNextFileStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        DataBaseHelper.getInstance(app).getDao(ScenicZipInfo.class).deleteBuilder().delete();  // no queued file to start next
        // Port 0 lets the system pick a free port, read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {  // the connection drops after 10 of 1000 bytes
            // The response declares 1000 bytes, but only 10 are sent before the connection closes,
            // so the client sees a short body.
            exchange.sendResponseHeaders(200, 1000);
            exchange.getResponseBody().write(new byte[10]);
            exchange.getResponseBody().flush();
            exchange.close();
        });
        server.start();
        Progress seen = new Progress();
        EventBus.getDefault().register(seen);
        try {
            ScenicZipInfo audio = row(12, "fm", 2);
            audio.setFileId(7);
            audio.setFolder(app.getCacheDir().getPath());
            audio.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/a.mp3");
            // An empty slot lets the service start this file at once.
            SmdownloadService.downloadFileTask = null;
            new SmdownloadService().setDownloadTask(2, audio);
            // Up to 250 rounds of 20 ms, about five seconds, until the service empties the slot.
            for (int i = 0; i < 250 && SmdownloadService.downloadFileTask != null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertNull(SmdownloadService.downloadFileTask);  // the fm slot is free for the next file
            // The status is written onto the same object that was passed in, and a DownloadEvent
            // with status -1 is posted.
            assertEquals(7, audio.getDownloadStatus());
            assertEquals(-1, seen.event.getStatus());
        } finally {
            EventBus.getDefault().unregister(seen);
            server.stop(0);
            // Emptied even when an assert fails, so later tests start with a free slot.
            SmdownloadService.downloadFileTask = null;
        }
    }

    @Test
    public void pausingAQueuedFmFileLeavesTheRunningOneDownloading() {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        ScenicZipInfo running = row(12, "fm", 2);
        running.setFileId(7);
        ScenicZipInfo queued = row(12, "fm", 2);
        queued.setFileId(8);
        // The task is built but never executed; it only occupies the slot as the running file.
        DownloadFileTask task = new DownloadFileTask(app, app.getCacheDir().getPath(), "http://127.0.0.1/a.mp3");
        task.setScenicZipInfo(running);
        SmdownloadService.downloadFileTask = task;
        try {
            new SmdownloadService().setDownloadTask(3, queued);  // as the service hears the queued file paused

            // The slot still holds the same instance, and the task was not cancelled.
            assertSame(task, SmdownloadService.downloadFileTask);
            assertFalse(task.isCancelled());
        } finally {
            SmdownloadService.downloadFileTask = null;
        }
    }

    /** Sees the progress that the downloads pages hear. */
    public static class Progress {
        /**
         * Holds the last event heard, or null if nothing was posted.
         */
        DownloadEvent event;

        /**
         * With the default posting mode the event arrives on the thread that posts it, so a post
         * from the main looper is seen during the idle calls.
         */
        @Subscribe
        public void on(DownloadEvent event) {
            this.event = event;
        }
    }
}
