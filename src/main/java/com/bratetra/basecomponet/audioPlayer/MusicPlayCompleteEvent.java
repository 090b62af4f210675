package com.bratetra.basecomponet.audioPlayer;

/**
 * Posted by AudioService when a track has played to its end; isPlay tells whether a play list
 * goes on with the next track.
 */
public class MusicPlayCompleteEvent {
    private final boolean isPlay;

    public MusicPlayCompleteEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }
}
