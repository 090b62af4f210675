/*
 * Checks ACache against a json folder in the cache directory. A value put with a lifetime in
 * seconds reads back equal; a negative lifetime reads back as null; remove deletes the value. With
 * a limit of two entries, a third put drops the oldest file.
 */
package com.bratetra.basecomponet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

/** The JSON cache keeps an object until its time runs out or it is removed, and keeps within its size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACacheTest {
    @Test
    public void entriesExpireAreRemovedAndTheOldestGoFirst() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "json");
        // 50 MB is far above what these values need, so the limit of 2 entries is what triggers
        // the eviction below.
        ACache cache = ACache.get(dir, 50L * 1024 * 1024, 2);
        ArrayList<String> value = new ArrayList<>();
        value.add("scenic");
        cache.put("k", value, 60);
        assertEquals(value, cache.getAsObject("k"));

        // A lifetime of -1 seconds has already run out when the value is read.
        cache.put("gone", value, -1);
        assertNull(cache.getAsObject("gone"));

        cache.remove("k");
        assertNull(cache.getAsObject("k"));

        cache.put("a", "1", 60);
        // Backdates a's file, named from the key's hashCode, so it is clearly the oldest even
        // though the three puts happen within a moment.
        new File(dir, String.valueOf("a".hashCode()) + "_1").setLastModified(1000);
        cache.put("b", "2", 60);
        cache.put("c", "3", 60);
        // a was evicted when c arrived, and c is still kept.
        assertNull(cache.getAsObject("a"));
        assertEquals("3", cache.getAsObject("c"));
    }
}
