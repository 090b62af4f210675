package com.ywl5320.wlmedia;

/**
 * Stand-in for the WlMedia native player (not served; its decoder is native code). The app
 * only stops and releases a player it never creates; these calls end nothing here.
 */
public class WlMedia {

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }
}
