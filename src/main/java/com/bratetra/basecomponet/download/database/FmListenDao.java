/*
 * Keeps the fmListen rows in step with the finished FM audio files that ScenicZipDao stores for
 * each city listen list. add must run before updateDownloadedInfo, which only rewrites or deletes
 * existing rows and never creates one. A single shared instance holds one Dao taken from
 * DataBaseHelper. SQL errors in add and updateDownloadedInfo are logged and not rethrown.
 */
package com.bratetra.basecomponet.download.database;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * The FM listen-list records: one per city listen list with downloads, updated with the count
 * and size of its
 * finished audios.
 */
public class FmListenDao {
    private static FmListenDao instance;
    private final Dao<FmListenDBean, Integer> dao;

    /**
     * getDao throws a checked SQLException, which getInstance wraps in an unchecked exception.
     */
    private FmListenDao() throws SQLException {
        dao = DataBaseHelper.getInstance(BaseComponetContext.getApplication()).getDao(FmListenDBean.class);
    }

    public static synchronized FmListenDao getInstance() {
        if (instance == null) {
            try {
                instance = new FmListenDao();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** Adds the listen list unless it is there already. */
    public void add(FmListenDBean bean) {
        try {
            // Existence is decided by listenId alone; a bean whose listenId is already stored is
            // ignored, including its title.
            if (dao.queryForEq("listenId", bean.getListenId()).isEmpty()) {
                // Set on the first insert only, so cdate is the time the list was first added.
                bean.setCdate(System.currentTimeMillis());
                dao.create(bean);
            }
        } catch (SQLException e) {
            XLog.e("FmListenDao", "add: " + e);
        }
    }

    /** Counts the list's finished audios (status 5) and their size; none left removes it. */
    public void updateDownloadedInfo(String listenId) {
        try {
            // The files with status 5, finished per the method's comment, are queried once and
            // used for every matching row.
            List<ScenicZipInfo> done = ScenicZipDao.getInstance().queryFileListen("fm", 5, listenId);
            for (FmListenDBean list : dao.queryForEq("listenId", listenId)) {
                // No finished files left means the row is removed.
                if (done.isEmpty()) {
                    dao.delete(list);
                    continue;
                }
                long bytes = 0;
                for (ScenicZipInfo info : done) bytes += info.getOriginalFileLength();
                list.setDownloadedNum(done.size());
                // Three files of 1,048,576 bytes each give downloadedNum 3 and downloadedMb 3.0.
                // The bytes are summed as a long before the division, so the total does not
                // overflow an int.
                list.setDownloadedMb(bytes / (1024.0 * 1024.0));
                dao.update(list);
            }
        } catch (SQLException e) {
            XLog.e("FmListenDao", "updateDownloadedInfo: " + e);
        }
    }
}
