/*
 * Chooses which recorded version of a broadcast point's audio to use, based on the voice label
 * saved per scenic id in SharedPreference.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.List;

public class AudioUtil {

    /**
     * Returns null for null or empty input and the sole entry when there is one. Otherwise it
     * returns the first entry whose label equals the saved preference, else the first entry.
     */
    public static AudioBean getAudioBean(List<AudioBean> audios,int scenic_id){
        if(audios==null||audios.size()<=0){
            return null;
        }
        XLog.i("ycc","asdfafdll=111=");
        if(audios.size()==1){
            return audios.get(0);
        }
        String preferredVoice=SharedPreference.getUserPreferenceVoice(scenic_id);
        XLog.i("ycc","asdfafdll=="+preferredVoice+"###"+scenic_id);
        for(AudioBean audioBean:audios){
            // An entry with a null label throws NullPointerException here.
            if(audioBean.getLabel().equals(preferredVoice)){
                return audioBean;
            }
        }
        return audios.get(0);
    }
    /**
     * Same choice, but it moves the match to index 0 of the caller's own list in place and returns
     * that same list.
     */
    public static List<AudioBean>   getAudioBeans(List<AudioBean> audios,int scenic_id){
        if(audios==null||audios.size()<=0){
            return null;
        }
        XLog.i("ycc","asdfafdll=111=");
        if(audios.size()==1){
            return audios;
        }
        String preferredVoice=SharedPreference.getUserPreferenceVoice(scenic_id);
        XLog.i("ycc","asdfafdll=="+preferredVoice+"###"+scenic_id);
        for(AudioBean audioBean:audios){
            if(audioBean.getLabel().equals(preferredVoice)){
               audios.remove(audioBean);
               audios.add(0,audioBean);
               break;
            }
        }
        return audios;
    }
}
