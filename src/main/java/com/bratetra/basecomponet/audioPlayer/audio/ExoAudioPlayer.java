/*
 * Wraps one MediaPlayer, created on the first prepare() and reused afterwards: each later
 * prepare() resets it and loads the current URL. The prepared flag guards the playback calls,
 * because start, seekTo, getDuration and the like are only valid once the asynchronous prepare has
 * finished. The prepared callback sets the flag, applies the chosen speed and then calls the
 * listener; stop and release clear the flag again. The bean, ids, name and image fields are only
 * stored here for callers.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.bratetra.basecomponet.common.bean.ExplainAudioBean;

import java.io.IOException;

/**
 * The narration player: plays one URL or file path at a time on android.media.MediaPlayer,
 * prepared asynchronously, and tells its listener when it is prepared and when it completes.
 * It also carries the track's bean and ids for the screens that ask AudioService what plays.
 */
public class ExoAudioPlayer {
    /**
     * onPrepared follows each prepare() once loading ends; onCompletion fires when a track plays
     * to its end.
     */
    public interface Listener {
        void onCompletion();

        void onPrepared();
    }

    private final Context context;
    private MediaPlayer player;
    private Listener listener;
    /**
     * True only between the prepared callback and the next prepare, stop or release.
     */
    private boolean prepared;
    /**
     * Kept here so a speed set before or between tracks is applied again after each prepare.
     */
    private float speed = 1f;
    private String url;
    private ExplainAudioBean explainAudioBean;
    private int broadcastId;
    private String image_url;
    private String name;
    private int type;
    private int scenic_id;
    private int spot_id;
    private int audioId;

    public ExoAudioPlayer(Context context) {
        // The application context is kept, so the player holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Loads the current URL; playback is started by the listener's onPrepared. */
    public void prepare() throws IOException {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setOnPreparedListener(mp -> {
                prepared = true;
                applySpeed();
                if (listener != null) listener.onPrepared();
            });
            player.setOnCompletionListener(mp -> {
                if (listener != null) listener.onCompletion();
            });
        } else {
            // A reused player must be reset first, because setDataSource is only allowed on an
            // idle MediaPlayer.
            player.reset();
        }
        // Cleared before loading, so calls made while the new track prepares are ignored instead
        // of reaching a half-loaded player.
        prepared = false;
        player.setDataSource(url);
        player.prepareAsync();
    }

    public void start() {
        if (player != null && prepared) player.start();
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) player.pause();
    }

    /** Stops playback; with reset the loaded track is dropped too. */
    public void stop(boolean reset) {
        if (player == null) return;
        // MediaPlayer.stop is called only when prepared; without reset the player stays stopped,
        // and the next prepare() resets it before loading.
        if (prepared) player.stop();
        prepared = false;
        if (reset) player.reset();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
        prepared = false;
    }

    public void seekTo(int ms) {
        if (player != null && prepared) player.seekTo(Math.max(0, ms));
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (player == null || !prepared) return;
        // setPlaybackParams starts a paused player, so the playing state is read first and a
        // player that was not playing is paused again.
        boolean playing = player.isPlaying();
        PlaybackParams params = player.getPlaybackParams();
        player.setPlaybackParams(params.setSpeed(speed));
        if (!playing) player.pause();
    }

    public ExplainAudioBean getExplainAudioBean() {
        return explainAudioBean;
    }

    public void setExplainAudioBean(ExplainAudioBean explainAudioBean) {
        this.explainAudioBean = explainAudioBean;
    }

    public int getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public void setSpot_id(int spot_id) {
        this.spot_id = spot_id;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }
}
