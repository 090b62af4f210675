/*
 * Exercises FileUtil against Robolectric's external files folder. A scenic package counts as
 * present only once its id.json is written under scenics/scenic/id. An FM audio is looked up under
 * folders named by its two numbers plus the file name at the end of its URL. setUp hands the test
 * application to BaseComponetContext, so each test's FileUtil calls see this run's application.
 */
package com.bratetra.basecomponet.common.utils.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bratetra.basecomponet.BaseComponetContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** Offline content on disk: an unpacked scenic package and a downloaded FM audio are found by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
    }

    @Test
    public void scenicCountsAsDownloadedOnlyWhenItsJsonIsUnpacked() {
        String scenics = app.getExternalFilesDir("scenics").getAbsolutePath();
        // An empty folder alone must not count as downloaded.
        new File(scenics + "/scenic/12").mkdirs();
        assertFalse(FileUtil.checkFile(12));
        FileUtil.writeFile(scenics + "/scenic/12/", "12.json", "{\"id\":12}");
        assertTrue(FileUtil.checkFile(12));
        assertEquals("{\"id\":12}", FileUtil.readString(new File(scenics + "/scenic/12/12.json")));
        // Id 13 has no folder, so the lookup is by the exact id.
        assertFalse(FileUtil.checkFile(13));

        // Deleting removes the whole folder, and the check turns false again.
        FileUtil.deleteFile(scenics + "/scenic/12");
        assertFalse(FileUtil.checkFile(12));
        assertFalse(new File(scenics + "/scenic/12").exists());
    }

    @Test
    public void audioIsLookedUpByAlbumIdAndTheUrlsFileName() {
        String url = "https://cdn.example/a/b/track.mp3";
        assertFalse(FileUtil.checkAudio(3, 9, url));
        // For 3, 9 and this URL the path ends in /3/9/track.mp3, the URL's last segment.
        String path = FileUtil.getAudioPath(3, 9, url);
        assertTrue(path.endsWith("/3/9/track.mp3"));
        FileUtil.writeFile(FileUtil.getAudioFolder(3, 9), "track.mp3", "mp3");
        assertTrue(FileUtil.checkAudio(3, 9, url));
        // A null URL yields false rather than an exception.
        assertFalse(FileUtil.checkAudio(3, 9, null));
        // Reading a file that does not exist returns null.
        assertNull(FileUtil.readString(new File(path + ".missing")));
    }
}
