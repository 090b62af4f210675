/*
 * Checks FmAlbumDao's album summary. updateDownloadedInfo(albumId) is expected to count that
 * album's fm rows of status 5 in the ScenicZipInfo table and sum their sizes in megabytes. It must
 * delete the album record once no such row remains. Rows go in through the shared DataBaseHelper,
 * and album records are read back through their own DAO.
 */
package com.bratetra.basecomponet.download.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.FmAlbumDBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.j256.ormlite.dao.Dao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The FM download list: an album record counts its finished audios and goes when none is left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FmAlbumDaoTest {
    /**
     * Fetched in setUp, after the application is handed to BaseComponetContext.
     */
    private Dao<ScenicZipInfo, Integer> files;

    @Before
    public void setUp() throws Exception {
        BaseComponetContext.setApplication(RuntimeEnvironment.getApplication());
        files = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDao(ScenicZipInfo.class);
    }

    /**
     * The id is used as both scenic id and file id; parentId ties the audio to its album.
     */
    private void audio(int id, int album, int status, long bytes) throws Exception {
        ScenicZipInfo info = new ScenicZipInfo();
        info.setScenicId(id);
        info.setFileId(id);
        info.setFileType("fm");
        info.setParentId(album);
        info.setDownloadStatus(status);
        info.setOriginalFileLength(bytes);
        files.create(info);
    }

    @Test
    public void albumCountsOnlyFinishedAudiosAndIsDroppedWhenNoneIsLeft() throws Exception {
        FmAlbumDBean album = new FmAlbumDBean();
        album.setAlbumId(7);
        FmAlbumDao.getInstance().add(album);
        // Added twice, yet a single record for album 7 is expected below, so adding again must not
        // duplicate it.
        FmAlbumDao.getInstance().add(album);
        audio(1, 7, 5, 1024 * 1024);
        audio(2, 7, 5, 3 * 1024 * 1024);
        // Album 7 ends with 1 MB and 3 MB at status 5 and 5 MB at status 2, while the next row
        // belongs to album 8. The expected results are 2 audios and 1 + 3 = 4.0 MB.
        audio(3, 7, 2, 5 * 1024 * 1024);
        audio(4, 8, 5, 1024 * 1024);

        FmAlbumDao.getInstance().updateDownloadedInfo(7);
        Dao<FmAlbumDBean, Integer> albums = DataBaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDao(FmAlbumDBean.class);
        FmAlbumDBean stored = albums.queryForEq("albumId", 7).get(0);
        assertEquals(1, albums.queryForEq("albumId", 7).size());
        assertEquals(2, stored.getDownloadedNum());
        assertEquals(4.0, stored.getDownloadedMb(), 1e-9);

        // With every row gone, album 7 has nothing counted, so its record is expected to
        // disappear.
        files.deleteBuilder().delete();
        FmAlbumDao.getInstance().updateDownloadedInfo(7);
        assertTrue(albums.queryForEq("albumId", 7).isEmpty());
    }
}
