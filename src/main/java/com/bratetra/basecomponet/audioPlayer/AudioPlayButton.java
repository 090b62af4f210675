package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.narration.widget.AudioPlayButton2;

/**
 * The round narration play button (cover, progress ring, state icon); its drawing is
 * AudioPlayButton2's. Playing can also be set as a plain flag, which redraws the button as
 * playing or paused at the last known position.
 */
public class AudioPlayButton extends AudioPlayButton2 {
    private int lastPosition;
    private int lastDuration;

    public AudioPlayButton(Context context) {
        super(context);
    }

    public AudioPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(int status, String imgUrl, int position, int duration) {
        lastPosition = position;
        lastDuration = duration;
        super.update(status, imgUrl, position, duration);
    }

    public boolean isPlaying() {
        return getPlayStatus() == AudioEvent.PLAY_PLAYING;
    }

    public void setPlaying(boolean playing) {
        update(playing ? AudioEvent.PLAY_PLAYING : AudioEvent.PLAY_PAUSE, getImageUrl(), lastPosition, lastDuration);
    }
}
