/*
 * Video player subclass that keeps the audio muted and loops the clip. Volume is set to zero once
 * playback is prepared, after entering fullscreen and after playOnThisJzvd, and playback restarts
 * each time it completes.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZMediaManager;

public class JzvdStdVolumeAfterFullscreen extends JzvdStd2 {

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Both branches mute, so the screen mode does not change the result.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        startVideo();
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();

        JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
    }

    @Override
    public void playOnThisJzvd() {
        super.playOnThisJzvd();
        JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
    }
}
