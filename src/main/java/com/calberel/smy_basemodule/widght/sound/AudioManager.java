package com.calberel.smy_basemodule.widght.sound;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/**
 * Records one voice clip at a time into a folder (AMR files): prepareAudio starts, release
 * stops and keeps the file, cancel stops and deletes it. The recording buttons read the loudness
 * through getVoiceLevel.
 */
public class AudioManager {
    private static AudioManager sInstance;

    private final String dir;
    private MediaRecorder recorder;
    private String currentFilePath;
    private boolean prepared;
    private AudioStateListener listener;

    public interface AudioStateListener {
        void wellPrepared();
    }

    private AudioManager(String dir) {
        this.dir = dir;
    }

    public static synchronized AudioManager getInstance(String dir) {
        if (sInstance == null || !sInstance.dir.equals(dir)) {
            sInstance = new AudioManager(dir);
        }
        return sInstance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        this.listener = listener;
    }

    public void prepareAudio() {
        try {
            prepared = false;
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, UUID.randomUUID() + ".amr");
            currentFilePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(currentFilePath);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            prepared = true;
            if (listener != null) {
                listener.wellPrepared();
            }
        } catch (Exception e) {
            release();
        }
    }

    /**
     * Loudness from 1 to max while recording, 1 otherwise.
     */
    public int getVoiceLevel(int max) {
        if (prepared && recorder != null) {
            try {
                return max * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception ignored) {
            }
        }
        return 1;
    }

    /**
     * Stops recording; the file stays at getCurrentFilePath.
     */
    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop throws when nothing was recorded yet
            }
            recorder.release();
            recorder = null;
        }
        prepared = false;
    }

    /**
     * Stops recording and deletes the clip.
     */
    public void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }
}
