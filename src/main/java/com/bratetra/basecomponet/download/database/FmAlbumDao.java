/*
 * Keeps the fmAlbum rows in step with the finished FM audio files that ScenicZipDao stores. add
 * must run first to create an album's row, because updateDownloadedInfo only rewrites or deletes
 * rows that already exist, so a row that was never added is not created later. A single shared
 * instance holds one Dao taken from DataBaseHelper. SQL errors in the two operations are logged
 * and swallowed, so callers get no signal that an operation failed.
 */
package com.bratetra.basecomponet.download.database;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The FM album records: one per album with downloads, updated with the count and size of its
 * finished audios.
 */
public class FmAlbumDao {
    private static FmAlbumDao instance;
    private final Dao<FmAlbumDBean, Integer> dao;

    /**
     * getDao throws a checked SQLException, which getInstance turns into an unchecked exception.
     */
    private FmAlbumDao() throws SQLException {
        dao = DataBaseHelper.getInstance(BaseComponetContext.getApplication()).getDao(FmAlbumDBean.class);
    }

    public static synchronized FmAlbumDao getInstance() {
        if (instance == null) {
            try {
                instance = new FmAlbumDao();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Adds the album unless it is there already. */
    public void add(FmAlbumDBean bean) {
        try {
            // Only albumId decides whether the album exists; when a row is already there, the
            // other fields of the passed bean are not written.
            if (dao.queryForEq("albumId", bean.getAlbumId()).isEmpty()) {
                // The date is stamped on the first insert only, so it records when the album was
                // first added.
                bean.setCdate(System.currentTimeMillis());
                dao.create(bean);
            }
        } catch (SQLException e) {
            XLog.e("FmAlbumDao", "add: " + e);
        }
    }

    /** Counts the album's finished audios (status 5) and their size; none left removes it. */
    public void updateDownloadedInfo(int albumId) {
        try {
            // Status 5 marks a finished file, per the method's comment. The list is read once and
            // shared by every row with this albumId.
            List<ScenicZipInfo> done = ScenicZipDao.getInstance().queryFileAlbum("fm", 5, albumId);
            for (FmAlbumDBean album : dao.queryForEq("albumId", albumId)) {
                // When no finished files are left, the row is deleted rather than kept with zero
                // counts.
                if (done.isEmpty()) {
                    dao.delete(album);
                    continue;
                }
                long bytes = 0;
                for (ScenicZipInfo info : done) bytes += info.getOriginalFileLength();
                album.setDownloadedNum(done.size());
                // Two files of 1,048,576 and 524,288 bytes give downloadedNum 2 and downloadedMb
                // 1.5. The sum is a long, so large albums do not overflow an int.
                album.setDownloadedMb(bytes / (1024.0 * 1024.0));
                dao.update(album);
            }
        } catch (SQLException e) {
            XLog.e("FmAlbumDao", "updateDownloadedInfo: " + e);
        }
    }
}
