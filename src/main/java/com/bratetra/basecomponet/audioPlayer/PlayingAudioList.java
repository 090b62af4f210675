package com.bratetra.basecomponet.audioPlayer;

import com.bratetra.basecomponet.common.bean.PlayingAudioBean;

import java.io.Serializable;
import java.util.List;

/**
 * The play list that AudioPlayManager hands to AudioService in an intent.
 */
public class PlayingAudioList implements Serializable {
    private List<PlayingAudioBean> audioPlayList;

    public List<PlayingAudioBean> getAudioPlayList() {
        return audioPlayList;
    }

    public void setAudioPlayList(List<PlayingAudioBean> audioPlayList) {
        this.audioPlayList = audioPlayList;
    }
}
