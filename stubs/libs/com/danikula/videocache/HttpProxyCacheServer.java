package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's proxy server (not served). No local proxy runs here:
 * getProxyUrl gives the original URL, so the player streams it directly, as the library
 * itself does when its proxy is not reachable.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
