package com.kingsoft.media.httpcache;

import android.content.Context;

import com.kingsoft.media.httpcache.stats.OnLogEventListener;

import java.io.File;

/**
 * Stand-in for the KSY HTTP cache proxy (vendor jar, not served). There is no local caching
 * proxy here: the settings are taken and startServer() starts nothing, so media is played
 * from its own URL, as on a device where the proxy could not start.
 */
public class KSYProxyService {

    public KSYProxyService(Context context) {
    }

    public void setCacheRoot(File root) {
    }

    public void setMaxCacheSize(long bytes) {
    }

    public void registerLogEventListener(OnLogEventListener listener) {
    }

    public void startServer() {
    }
}
