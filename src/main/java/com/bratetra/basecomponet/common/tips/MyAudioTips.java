/*
 * Shows a long low-volume toast the first time voiceTips finds the current volume below 0.35. It
 * sets the shared Constants.hasShowVolumeToast flag so that later calls stay silent while the flag
 * is set.
 */
package com.bratetra.basecomponet.common.tips;

import android.app.Activity;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.audio.MyAudioManager;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyAudioTips {
    private String id;
    private MyAudioManager myAudioManager;
    private Activity activity;
    public static List<String> idList = new ArrayList<>();
    public MyAudioTips(Activity activity){
        this.activity = activity;
        myAudioManager = new MyAudioManager(activity);
    }


    public void voiceTips(){
        // The flag is checked first, so the volume is not read once the tip has been shown. A
        // volume of exactly 0.35 or more never triggers it.
        if (!Constants.hasShowVolumeToast && myAudioManager.getCurrentVolume()<0.35){
            Constants.hasShowVolumeToast = true;
            ToastUtil.showLongToast(activity, R.string.voice_low);
        }
    }

}
