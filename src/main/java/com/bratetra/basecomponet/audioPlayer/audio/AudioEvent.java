package com.bratetra.basecomponet.audioPlayer.audio;

import com.bratetra.basecomponet.common.bean.ExplainAudioBean;

/**
 * Posted by AudioService on EventBus when the narration player's state changes: the code says
 * what happened, the bean which track it was.
 */
public class AudioEvent {
    public static final int PLAY_PLAYING = 1;
    public static final int PLAY_PAUSE = 2;
    public static final int PLAY_END = 3;
    public static final int PLAY_ERROR = 4;
    public static final int PLAY_LOADING = 5;

    private int code;
    private ExplainAudioBean explainAudioBean;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ExplainAudioBean getExplainAudioBean() {
        return explainAudioBean;
    }

    public void setExplainAudioBean(ExplainAudioBean explainAudioBean) {
        this.explainAudioBean = explainAudioBean;
    }
}
