/*
 * Opens one SQLite database through OrmLite and creates the tables of the four listed entity
 * classes when it is first created. A single process-wide instance is built on the application
 * context, and the DAOs take their Dao objects from it. An upgrade reruns the same creation, so it
 * can add new tables but leaves existing ones as they are.
 */
package com.bratetra.basecomponet.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.FmListenDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.bean.TranslateEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's database: downloaded packages and files, FM album and listen records, and the
 * translation history.
 */
public class DataBaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DB_NAME = "smy_download.db";
    private static final int DB_VERSION = 1;
    /**
     * These are the tables created, in this order; a class added here gets its table on a fresh
     * install, or on an upgrade once DB_VERSION is raised.
     */
    private static final Class<?>[] TABLES = {ScenicZipInfo.class, FmAlbumDBean.class, FmListenDBean.class, TranslateEntity.class};
    private static DataBaseHelper instance;

    private DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DataBaseHelper getInstance(Context context) {
        // Synchronized so that two threads cannot build two helpers, and built on the application
        // context so that the singleton does not keep an Activity alive.
        if (instance == null) instance = new DataBaseHelper(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists skips tables that already exist, so their rows and columns
            // stay as they are.
            for (Class<?> table : TABLES) TableUtils.createTableIfNotExists(connectionSource, table);
        } catch (SQLException e) {
            // A failed table creation surfaces as an unchecked exception from the open that
            // triggered it.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // No data is migrated: missing tables are added, but columns of existing tables are not
        // changed.
        onCreate(database, connectionSource);
    }

    public Dao<TranslateEntity, Integer> getTranslateDao() throws SQLException {
        return getDao(TranslateEntity.class);
    }
}
