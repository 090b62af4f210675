package com.kingsoft.media.httpcache.stats;

/** Stand-in (KSY HTTP cache proxy, not served): log lines of the proxy. */
public interface OnLogEventListener {
    void onLogEvent(String log);
}
