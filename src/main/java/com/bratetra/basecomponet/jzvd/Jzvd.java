package com.bratetra.basecomponet.jzvd;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.bratetra.basecomponet.R;

/**
 * The app's video player base, handed on to the served JiaoZi player (cn.jzvd 6.4.1): its
 * static controls (release, pause/resume, fullscreen, media engine, flags) and its standard
 * controls are cn.jzvd's. Added here: a flag that keeps the thin bottom progress bar hidden, a
 * flag that the players read to keep the start button hidden, and the second (large) seek bar
 * of the layouts that have one; a portrait fullscreen for one player, and a start with the
 * volume off.
 */
public class Jzvd extends cn.jzvd.JzvdStd {
    public boolean hideBottomProgressBar;
    public boolean hideStartButton;
    public SeekBar progressBar2;
    private boolean portraitFullscreen;
    private boolean noSound;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        progressBar2 = findViewById(R.id.bottom_seek_progress2);
        if (progressBar2 != null) progressBar2.setOnSeekBarChangeListener(this);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, hideBottomProgressBar ? INVISIBLE : bottomPro, retryLayout);
    }

    /** This player's fullscreen stays in portrait (the shared FULLSCREEN_ORIENTATION is kept). */
    public void setPortraitFullscreen(boolean portraitFullscreen) {
        this.portraitFullscreen = portraitFullscreen;
    }

    @Override
    public void startWindowFullscreen() {
        int orientation = FULLSCREEN_ORIENTATION;
        if (portraitFullscreen) FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        try {
            super.startWindowFullscreen();
        } finally {
            FULLSCREEN_ORIENTATION = orientation;
        }
    }

    /** Starts playback; the volume is turned off when the media is prepared. */
    public void startVideoNoSound() {
        noSound = true;
        startVideo();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (noSound) {
            noSound = false;
            cn.jzvd.JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
        }
    }
}
