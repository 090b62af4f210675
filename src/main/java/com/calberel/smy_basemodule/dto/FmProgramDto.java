package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

/**
 * An FM programme's detail: the audio it plays.
 */
public class FmProgramDto {
    private FmAudioItemBean audio_detail;

    public FmAudioItemBean getAudio_detail() {
        return audio_detail;
    }
}
