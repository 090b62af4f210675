/*
 * Plays short raw sound resources through one shared SoundPool, caching the sound id of each raw
 * resource so later plays skip loading. Callers get the singleton from getInstance and then call
 * play. The first play of a resource loads it and starts it once loading completes. release
 * unloads everything and drops the singleton, so the next getInstance starts with a new pool and
 * an empty cache.
 */
package com.calberel.smy_basemodule.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.util.SparseIntArray;

public final class SoundPlayerUtils {

    /**
     * Wall-clock milliseconds at which the last freshly loaded sound started; set to 0 whenever a
     * new instance is built.
     */
    public static long playTime;

    private static final String TAG = "SoundPlayerUtils";
    private static final boolean DEBUG = false;

    private static SoundPlayerUtils sSoundPlayer;

    /**
     * The maximum number of simultaneous streams for this SoundPool object
     */
    public static final int MAX_STREAMS = 1;

    private static final long LOAD_SOUND_MILLIS = 100L;

    private SoundPool mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
    /**
     * Maps a raw resource id to its SoundPool sound id; a key that is missing reads as 0.
     */
    private SparseIntArray mSoundPoolCache = new SparseIntArray();

    private static Vibrator mVibrator;

    public static SoundPlayerUtils getInstance() {
        if (sSoundPlayer == null) {
            sSoundPlayer = new SoundPlayerUtils();
        }

        return sSoundPlayer;
    }

    private SoundPlayerUtils() {
        playTime = 0;
    }

    /**
     * Does nothing when muted or disabled. It works through the static sSoundPlayer, so
     * getInstance must have been called since the last release.
     */
    @SuppressLint("NewApi")
    public void play(Context context, int rawId, Boolean muted, Boolean enabled) {

        if (muted) {
            return;
        }

        if (!enabled) {
            return;
        }

        // Load the sound
        int soundId = sSoundPlayer.mSoundPoolCache.get(rawId);
        // 0 means no cached id, because SparseIntArray.get returns 0 for a missing key.
        if (soundId == 0) {
            final int soundIdFinal = sSoundPlayer.mSoundPool.load(context, rawId, 1);
            sSoundPlayer.mSoundPoolCache.put(rawId, soundIdFinal);
            // From API 8 the pool reports load completion, so playback waits for that callback
            // rather than for a fixed delay.
            if (Build.VERSION.SDK_INT >= 8) {
                // This listener replaces any earlier one on the pool, so it plays whichever
                // requested sound finishes loading successfully (status 0).
                sSoundPlayer.mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Play sound directly if sound is successfully loaded
                        if (status == 0) {
                            //必须执行在声音加载完成后
                            try {
                                playTime = System.currentTimeMillis();
                                // Full left and right volume, priority 1, no loop (0), normal rate
                                // (1.0).
                                sSoundPlayer.mSoundPool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
            } else {
                // Joining the current thread cannot end early, so this blocks for the full
                // LOAD_SOUND_MILLIS (100 ms) as time for loading before playing.
                try {
                    Thread.currentThread().join(LOAD_SOUND_MILLIS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                playTime = System.currentTimeMillis();
                sSoundPlayer.mSoundPool.play(soundIdFinal, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        } else {
            try {
                // Already loaded, so the sound plays at once; unlike the first-load paths, this
                // one leaves playTime unchanged.
                sSoundPlayer.mSoundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unloads each cached sound id, frees the pool and clears the singleton; a later getInstance
     * builds a fresh pool and cache.
     */
    public void release() {
        if (sSoundPlayer != null) {
            int soundCacheSize = sSoundPlayer.mSoundPoolCache.size();
            for (int i = 0; i < soundCacheSize; i++) {
                sSoundPlayer.mSoundPool.unload(sSoundPlayer.mSoundPoolCache.valueAt(i));
            }

            sSoundPlayer.mSoundPool.release();
            sSoundPlayer.mSoundPool = null;
            sSoundPlayer.mSoundPoolCache.clear();
            sSoundPlayer.mSoundPoolCache = null;
            sSoundPlayer = null;
        }
    }
}
