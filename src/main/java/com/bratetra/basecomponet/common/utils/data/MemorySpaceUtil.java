package com.bratetra.basecomponet.common.utils.data;

import android.os.Environment;
import android.os.StatFs;

/**
 * Space on the external storage.
 */
public class MemorySpaceUtil {
    /** Available bytes on the external storage. */
    public static long getSDCardAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
