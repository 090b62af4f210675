package com.bratetra.basecomponet.audioPlayer;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class PlayingAudioList extends BaseEntity {
    private List<PlayingAudioBean> audioPlayList;

    public List<PlayingAudioBean> getAudioPlayList() {
        return audioPlayList;
    }

    public void setAudioPlayList(List<PlayingAudioBean> audioPlayList) {
        this.audioPlayList = audioPlayList;
    }
}
