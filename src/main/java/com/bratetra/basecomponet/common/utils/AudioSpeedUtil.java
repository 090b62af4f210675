/*
 * Holds a playback speed per id in a static map, defaulting to 1.0. Each save is announced on the
 * default EventBus as a SpeedEvent. The map may be replaced wholesale by the setter and is created
 * lazily when null.
 */
package com.bratetra.basecomponet.common.utils;

import com.bratetra.basecomponet.common.eventbean.SpeedEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AudioSpeedUtil {
    /**
     * May be set to null or replaced by setAudio_speed_list. Both getSpeed and saveSpeed recreate
     * it empty when null.
     */
    public static HashMap<String, Float> audio_speed_list;

    public static void setAudio_speed_list(HashMap<String, Float> audio_speed_list) {
        AudioSpeedUtil.audio_speed_list = audio_speed_list;
    }

    public static Float getSpeed(String id){
        if (audio_speed_list == null){
            audio_speed_list = new HashMap<>();
        }
        Float speed = 1.0f;
        // An id stored with a null value returns null, because containsKey is still true.
        if (audio_speed_list.containsKey(id)){
            speed = audio_speed_list.get(id);
        }
        return speed;
    }

    public static void saveSpeed(String id,Float speed){
        if (AudioSpeedUtil.audio_speed_list == null){
            AudioSpeedUtil.audio_speed_list = new HashMap<>();
        }
        // The value is stored before the event is posted, so subscribers calling getSpeed see the
        // new speed. An event is posted even when the speed is unchanged.
        AudioSpeedUtil.audio_speed_list.put(id,speed);
        SpeedEvent speedEvent = new SpeedEvent();
        speedEvent.setId(id);
        speedEvent.setSpeed(speed);
        EventBus.getDefault().post(speedEvent);
    }
}
