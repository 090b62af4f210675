/*
 * Stores and updates download records (ScenicZipInfo rows) through an ORMLite Dao from
 * DataBaseHelper, held by one lazily created shared instance. Many public methods start a new
 * Thread that runs a matching private or "...Private" method, and some of them report back through
 * the nested callback interfaces on that worker thread, not the caller's. The other public
 * methods, such as queryPrivate and the queryFileAlbum family, run synchronously on the caller's
 * thread. Rows are told apart by fileType: "scenic" rows are keyed by scenicId, "kudan" and fm
 * rows by fileId, and fm rows are also grouped by parentId (album) and listenId (listen).
 * startNextFileTask links the table to SmdownloadService by starting a DownloadFileTask for a
 * pending row. SQL errors are printed and swallowed, so callers see null, an empty list or nothing
 * instead of an exception.
 */
package com.bratetra.basecomponet.download.database;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadFileTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ScenicZipDao {

    /**
     * Created on the first getInstance call and never replaced, so every caller shares the same
     * Dao.
     */
    private static ScenicZipDao scenicZipDao;
    /**
     * Dao for the ScenicZipInfo table with an Integer primary key; it stays null if getDao throws
     * in the constructor, because that exception is only printed.
     */
    private Dao<ScenicZipInfo, Integer> scenicDao;

    private ScenicZipDao(Context ctx) {
        try {
            scenicDao = DataBaseHelper.getInstance(ctx).getDao(ScenicZipInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the instance from the application context that BaseComponetContext supplies, so it
     * does not hold a reference to any short-lived context.
     */
    public static ScenicZipDao getInstance() {
        XLog.i("ycc", "gowowkowo==8989");
        if (scenicZipDao == null)
            scenicZipDao = new ScenicZipDao(BaseComponetContext.getApplication().getApplicationContext());
        return scenicZipDao;
    }

    /**
     * Inserts on a new background thread and returns at once; there is no callback, so the caller
     * cannot tell when the row exists or whether the insert failed.
     */
    public void add(ScenicZipInfo scenicZip) {
        XLog.i("ycc", "goaodididid==111");
        new Thread(new Runnable() {
            @Override
            public void run() {
                addPrivate(scenicZip);
            }
        }).start();
    }

    private void addPrivate(ScenicZipInfo scenicZip) {
        try {
            XLog.i("ycc", "gadodos==" + new Gson().toJson(scenicZip));
            // create inserts a new row; the record is logged as JSON just before.
            scenicDao.create(scenicZip);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes on a background thread with no completion callback.
     */
    public void delete(final String fileType, final List<Integer> ids) {
        XLog.i("ycc", "goaodididid==222");
        new Thread(new Runnable() {
            @Override
            public void run() {
                deletePrivate(fileType, ids);
            }
        }).start();
    }

    /**
     * Matches ids against scenicId for "scenic" and against fileId for any other type, always
     * within the given fileType. For example, ("fm", [4, 7]) removes the fm rows whose fileId is 4
     * or 7. A null fileType throws NullPointerException at the equals call.
     */
    public void deletePrivate(String fileType, List<Integer> ids) {
        XLog.i("ycc", "goaodididid==333");
        if (fileType.equals("scenic")) {
            try {
                DeleteBuilder<ScenicZipInfo, Integer> deleteBuilder = scenicDao.deleteBuilder();
                deleteBuilder.where().eq("fileType", fileType).and().in("scenicId", ids);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                DeleteBuilder<ScenicZipInfo, Integer> deleteBuilder = scenicDao.deleteBuilder();
                deleteBuilder.where().eq("fileType", fileType).and().in("fileId", ids);
                deleteBuilder.delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs deletePrivate and then iDelete.onSuccess on the same worker thread. onSuccess still
     * fires when no row matched or the SQL failed, because deletePrivate swallows the exception.
     */
    public void delete(final String fileType, final int scenicId, IDelete iDelete) {
        XLog.i("ycc", "goaodididid==444");
        new Thread(new Runnable() {
            @Override
            public void run() {
                deletePrivate(fileType, scenicId);
                if (iDelete != null)
                    iDelete.onSuccess();
            }
        }).start();
    }

    /**
     * Finds the row with queryByFileIdPrivate's per-type key rules and deletes it by primary key,
     * so only the first match is removed even if several rows share that id.
     */
    public void deletePrivate(String fileType, int scenicId) {
        try {
            ScenicZipInfo scenicZipInfo = queryByFileIdPrivate(fileType, scenicId);
            if (scenicZipInfo != null) {
                XLog.i("ycc", "dedldla==" + scenicZipInfo.getFileId() + "#" + scenicZipInfo.getDownloadStatus());
                scenicDao.deleteById(scenicZipInfo.getId());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Album delete on a background thread; see deleteAlbumPrivate for which rows go.
     */
    public void deleteAlbum(final int albumId) {
        XLog.i("ycc", "goaodididid==555");
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteAlbumPrivate(albumId);
            }
        }).start();
    }

    /**
     * Listen delete on a background thread; see deleteListenPrivate.
     */
    public void deleteListen(final String listenId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteListenPrivate(listenId);
            }
        }).start();
    }

    /**
     * Removes the fm rows of album albumId that are not tied to a listen (listenId IS NULL), so
     * rows of listens inside the album stay.
     */
    private void deleteAlbumPrivate(int albumId) {
        try {
            DeleteBuilder<ScenicZipInfo, Integer> deleteBuilder = scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType", "fm")
                    .and().eq("parentId", albumId)
                    .and().isNull("listenId");
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every fm row with this listenId, whatever its parentId.
     */
    private void deleteListenPrivate(String listenId) {
        try {
            DeleteBuilder<ScenicZipInfo, Integer> deleteBuilder = scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType", "fm").
                    and().eq("listenId", listenId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs synchronously on the caller's thread. An empty fileType returns all rows, "scenic"
     * matches ids on scenicId and "fm" on fileId. Any other type, or an SQL error in any branch,
     * falls through to an empty list.
     */
    public List<ScenicZipInfo> queryPrivate(String fileType, List<Integer> ids) {
        XLog.i("ycc", "goaodididid==555==bbb");
        if (fileType.equals("")) {
            try {
                return scenicDao.queryForAll();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (fileType.equals("scenic")) {
            try {
                return scenicDao.queryBuilder().where().eq("fileType", fileType)
                        .and().in("scenicId", ids).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (fileType.equals("fm")) {
            try {
                return scenicDao.queryBuilder().where().eq("fileType", fileType)
                        .and().in("fileId", ids).query();

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Delivers the result, which may be null, to the callback on the worker thread; a null
     * callback throws there.
     */
    public void queryByFileId(final String fileType, final int id, final IGetScenicZipInfo iGetScenicZipInfo) {
        XLog.i("ycc", "goaodididid==666");
        new Thread(new Runnable() {
            @Override
            public void run() {
                XLog.i("ycc", "Gwogqogwx==444==");
                iGetScenicZipInfo.onSuccess(queryByFileIdPrivate(fileType, id));
            }
        }).start();
    }

    /**
     * "scenic" matches scenicId alone and "kudan" matches fileId alone, without filtering on
     * fileType, while any other type must match both fileType and fileId. queryForFirst gives the
     * first match or null, and null is also returned after an SQL error.
     */
    public ScenicZipInfo queryByFileIdPrivate(String fileType, int id) {
        XLog.i("ycc", "goaodididid==777");
        if (fileType.equals("scenic")) {
            try {
                return (scenicDao.queryBuilder().where().eq("scenicId", id).queryForFirst());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (fileType.equals("kudan")) {
            try {
                return (scenicDao.queryBuilder().where().eq("fileId", id).queryForFirst());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                XLog.i("ycc", "Gwogqoasdf==" + fileType + "###" + id);
                return (scenicDao.queryBuilder().where().eq("fileType", fileType).and().eq("fileId", id).queryForFirst());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * If the query fails, the callback receives null rather than an empty list.
     */
    public void queryFile(final String fileType, final IGetScenicZipInfos iGetScenicZipInfos) {
        XLog.i("ycc", "goaodididid==888");
        new Thread(new Runnable() {
            @Override
            public void run() {
                iGetScenicZipInfos.onSuccess(queryFilePrivate(fileType));
            }
        }).start();
    }

    /**
     * For "scenic", rows whose fileType is an empty string are also returned, so ("scenic") yields
     * rows typed "scenic" or ""; other types match exactly.
     */
    private List<ScenicZipInfo> queryFilePrivate(String fileType) {
        Log.i("SecnicZipDao", "queryFilePrivate fileType=" + fileType);
        if (fileType.equals("scenic")) {
            try {
                return scenicDao.queryBuilder().where().eq("fileType", fileType).or().eq("fileType", "").query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            try {
                return scenicDao.queryBuilder().where().eq("fileType", fileType).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Synchronous. Rows of one type, status and parentId, sorted by idx ascending, and an empty
     * list on error.
     */
    public List<ScenicZipInfo> queryFileAlbum(String fileType, int downloadStatus, int id) {
        XLog.i("ycc", "gwoaodkskskks==222");
        try {
            List<ScenicZipInfo> scenicZipInfos = scenicDao.queryBuilder().orderBy("idx", true).where().eq("fileType", fileType)
                    .and().eq("downloadStatus", downloadStatus)
                    .and().eq("parentId", id)
                    .query();
            XLog.i("ycc", "gwoahhks==222==" + id + "###" + new Gson().toJson(scenicZipInfos));
            return scenicZipInfos;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same filter as queryFileAlbum, but only rows not tied to a listen (listenId IS NULL), the
     * same set that deleteAlbumPrivate removes when the status matches.
     */
    public List<ScenicZipInfo> queryFileAlbumNoListen(String fileType, int downloadStatus, int id) {
        XLog.i("ycc", "gwoaodkskskks==222");
        try {
            List<ScenicZipInfo> scenicZipInfos = scenicDao.queryBuilder().orderBy("idx", true).where().eq("fileType", fileType)
                    .and().eq("downloadStatus", downloadStatus)
                    .and().eq("parentId", id)
                    .and().isNull("listenId")
                    .query();
            XLog.i("ycc", "gwoahhks==222==" + id + "###" + new Gson().toJson(scenicZipInfos));
            return scenicZipInfos;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Synchronous. Rows of one listen with the given type and status, sorted by idx ascending, and
     * an empty list on error.
     */
    public List<ScenicZipInfo> queryFileListen(String fileType, int downloadStatus, String listenId) {
        try {
            List<ScenicZipInfo> scenicZipInfos = scenicDao.queryBuilder().orderBy("idx", true).where().eq("fileType", fileType)
                    .and().eq("downloadStatus", downloadStatus).and().eq("listenId", listenId).query();
            XLog.i("ycc", "gwoahhks==222==" + listenId + "###" + new Gson().toJson(scenicZipInfos));
            return scenicZipInfos;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void queryFileByStatus(final String fileType, final int status, final IGetScenicZipInfos iGetScenicZipInfos) {
        XLog.i("ycc", "goaodididid==aaa");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only status 12 leads to a query, and that query filters by fileType alone, not
                // by status. For any other status, or on an SQL error, the callback is never
                // called.
                if (status == 12) {
                    try {
                        List<ScenicZipInfo> query = scenicDao.queryBuilder().where().eq("fileType", fileType).query();
                        iGetScenicZipInfos.onSuccess(query);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    /**
     * Takes the first row with the given type and status and starts a DownloadFileTask for it, but
     * only while SmdownloadService has no task. Nothing is started for the other matching rows
     * here.
     */
    public void startNextFileTask(final String fileType, final int downloadStatus) {
        XLog.i("ycc", "goaodididid==bbb");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ScenicZipInfo scenicZipInfo = scenicDao.queryBuilder().where().eq("fileType", fileType)
                            .and().eq("downloadStatus", downloadStatus).queryForFirst();
                    XLog.i("ycc", "gowoggwzziniz==" + new Gson().toJson(scenicZipInfo));
                    // With no matching row there is nothing to start, and the method returns
                    // before taking the lock.
                    if (scenicZipInfo == null) return;
                    XLog.i("ycc", "gowoggwzziniz==222");
                    // Checking and setting the shared task field under one class lock means two
                    // concurrent calls of this method cannot both see null and start two tasks.
                    synchronized (ScenicZipDao.class) {
                    if (SmdownloadService.downloadFileTask == null) {
                        XLog.i("ycc", "gowoggwzziniz==333");
                        SmdownloadService.downloadFileTask = new DownloadFileTask(BaseComponetContext.getApplication().getApplicationContext()
                                , scenicZipInfo.getFolder(), scenicZipInfo.getUrl());
                        SmdownloadService.downloadFileTask.setScenicZipInfo(scenicZipInfo);
                        SmdownloadService.downloadFileTask.execute();
                    }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Writes progress on a background thread with no callback, so several updates may be queued as
     * separate threads.
     */
    public void updateFileProgress(final String fileType, final int fileId, final double progress) {

        XLog.i("ycc", "goaodididid==ccc");

        new Thread(new Runnable() {
            @Override
            public void run() {
                updateFileProgressPrivate(fileType, fileId, progress);
            }
        }).start();
    }

    /**
     * Synchronized on the shared instance, so progress writes from the threads that
     * updateFileProgress starts run one at a time. For "scenic" it also stores loadedFileLength:
     * progress 25 with an originalFileLength of 2000 gives a ratio of 0.25 and a length of 500. If
     * no row is found, 0 is written. Other types update only progress, matched on fileType and
     * fileId.
     */
    private synchronized void updateFileProgressPrivate(String fileType, int fileId, double progress) {
        if (fileType.equals("scenic")) {
            XLog.e("updateProgress", "scenic");
            try {
                ScenicZipInfo scenicZipInfo = getInstance().queryByFileIdPrivate(fileType,fileId);
                // progress is a percentage; dividing by 100.0 turns it into a 0–1 fraction.
                float ratio = (float) (progress / 100.0);
                float loadedFileLength = 0.0F;
                if(scenicZipInfo != null) {
                      loadedFileLength = scenicZipInfo.getOriginalFileLength() * ratio;
                }
                XLog.i("ycc", "Gasodlkkd==" + loadedFileLength + "###" + progress);
                UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
                updateBuilder.where().eq("scenicId", fileId);
                updateBuilder.updateColumnValue("loadedFileLength", loadedFileLength);
                updateBuilder.updateColumnValue("progress", progress);
                updateBuilder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }

        } else {
            try {
                UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
                updateBuilder.where().eq("fileType", fileType).and().eq("fileId", fileId);
                updateBuilder.updateColumnValue("progress", progress);
                updateBuilder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public void startAllFmAudio(IUpdateFileStatus iUpdateFileStatus) {
        XLog.i("ycc", "goaodididid==ddd");
        XLog.i("ycc", "gwogaddsdaa==1515");
        new Thread(new Runnable() {
            @Override
            public void run() {
                startAllFmAudioPrivate(iUpdateFileStatus);
            }
        }).start();
    }

    /**
     * One UPDATE sets every fm row whose downloadStatus is 3 to 2, the reverse of
     * pauseAllFmAudioPrivate. The callback runs only if the update did not throw.
     */
    private void startAllFmAudioPrivate(IUpdateFileStatus iUpdateFileStatus) {

        try {
            UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
            updateBuilder.where().eq("fileType", "fm").and().eq("downloadStatus", 3);
            updateBuilder.updateColumnValue("downloadStatus", 2);
            updateBuilder.update();

            if (iUpdateFileStatus != null)
                iUpdateFileStatus.onSuccess();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllFmAudio(IUpdateFileStatus iUpdateFileStatus) {
        XLog.i("ycc", "goaodididid==eee");
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteAllFmAudioPrivate(iUpdateFileStatus);
            }
        }).start();
    }

    /**
     * Deletes every fm row whose downloadStatus is not 5, so rows with status 5 are kept. The
     * callback runs only on success.
     */
    private void deleteAllFmAudioPrivate(IUpdateFileStatus iUpdateFileStatus) {
        try {
            DeleteBuilder<ScenicZipInfo, Integer> deleteBuilder = scenicDao.deleteBuilder();
            deleteBuilder.where().eq("fileType", "fm")
                    .and().ne("downloadStatus", 5);
            deleteBuilder.delete();
            if (iUpdateFileStatus != null) {
                XLog.i("ycc", "goao5id==eee==111");
                iUpdateFileStatus.onSuccess();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void pauseAllFmAudio(IUpdateFileStatus iUpdateFileStatus) {
        XLog.i("ycc", "goaodididid==eee");
        new Thread(new Runnable() {
            @Override
            public void run() {
                pauseAllFmAudioPrivate(iUpdateFileStatus);
            }
        }).start();
    }

    /**
     * One UPDATE sets every fm row whose downloadStatus is 2 to 3. The callback runs only if no
     * SQL error occurred.
     */
    private void pauseAllFmAudioPrivate(IUpdateFileStatus iUpdateFileStatus) {
        try {
            UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
            updateBuilder.where().eq("fileType", "fm").and().eq("downloadStatus", 2);
            updateBuilder.updateColumnValue("downloadStatus", 3);
            updateBuilder.update();
            if (iUpdateFileStatus != null)
                iUpdateFileStatus.onSuccess();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the batch fm methods, this calls onSuccess even when the update failed, because
     * updateStatusPrivate swallows SQL errors.
     */
    public void updateStatus(final String fileType, final int fileId, final int downloadStatus, final IUpdateFileStatus iUpdateFileStatus) {
        XLog.i("ycc", "goaodididid==fff");
        new Thread(new Runnable() {
            @Override
            public void run() {
                updateStatusPrivate(fileType, fileId, downloadStatus);
                if (iUpdateFileStatus != null)
                    iUpdateFileStatus.onSuccess();
            }
        }).start();
    }

    /**
     * "scenic" rows are matched on scenicId alone, and "kudan" rows on fileType "kudan" plus
     * fileId. Every other fileType updates fm rows, since that branch filters on "fm" whatever
     * type was passed.
     */
    public void updateStatusPrivate(String fileType, int fileId, int downloadStatus) {
        if (fileType.equals("scenic")) {
            try {
                UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
                updateBuilder.where().eq("scenicId", fileId);
                updateBuilder.updateColumnValue("downloadStatus", downloadStatus);
                updateBuilder.update();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else if (fileType.equals("kudan")) {
            try {
                UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
                updateBuilder.where().eq("fileType", "kudan").and().eq("fileId", fileId);
                updateBuilder.updateColumnValue("downloadStatus", downloadStatus);
                updateBuilder.update();
                XLog.e("downloadStatus_AR", downloadStatus + "");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            XLog.i("ycc", "gwouuupbbkd==111==" + downloadStatus);
            try {
                UpdateBuilder<ScenicZipInfo, Integer> updateBuilder = scenicDao.updateBuilder();
                // fileId 0 targets every unfinished fm file
                if (fileId == 0) {
                    updateBuilder.where().eq("fileType", "fm").and().ne("downloadStatus", 5);
                } else {
                    updateBuilder.where().eq("fileType", "fm").and().eq("fileId", fileId);
                }
                updateBuilder.updateColumnValue("downloadStatus", downloadStatus);
                updateBuilder.update();
                XLog.i("ycc", "gwouuupbbkd==222==" + downloadStatus);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives a list result on the worker thread; it may be null when it comes from queryFile.
     */
    public interface IGetScenicZipInfos {
        void onSuccess(List<ScenicZipInfo> scenicZipInfos);
    }

    /**
     * Receives a single record on the worker thread, or null when nothing matched.
     */
    public interface IGetScenicZipInfo {
        void onSuccess(ScenicZipInfo scenicZipInfo);
    }

    /**
     * Signals that a status update or batch operation finished; when each method calls it is noted
     * at that method.
     */
    public interface IUpdateFileStatus {
        void onSuccess();
    }

    /**
     * Signals that delete(fileType, scenicId, iDelete) has run, whether or not a row was removed.
     */
    public interface IDelete {
        void onSuccess();
    }
}
