/*
 * Reads the music stream's volume through the system AudioManager and gives it as a fraction of
 * the stream's maximum.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * The music stream's volume.
 */
public class MyAudioManager {
    private final AudioManager audioManager;

    public MyAudioManager(Activity activity) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    /** The music volume from 0 (silent) to 1 (loudest). */
    public float getCurrentVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A maximum of 0 returns 0 instead of dividing by it; level 6 of a maximum of 15 gives
        // 0.4.
        return max <= 0 ? 0 : (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
    }
}
