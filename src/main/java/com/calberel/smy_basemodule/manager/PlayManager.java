/*
 * Decides what the player's middle button does, based on the last played audio and the most recent
 * course saved in SharedPreference. When both exist, the one with the larger timestamp wins, and
 * an equal timestamp goes to the audio. A course opens the course player, while audio follows the
 * FM, saved-narration or default-intro rules. With neither saved, the default intro audio is
 * toggled.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.CoursePlayHistoryBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.core.Constants;

public class PlayManager {



    public static void onMiddleButtonClick(Activity mContext) {
        ExplainAudioBean lastBean =  SharedPreference.getLastPlayedVoice();
        // The course record is read under "recent_play_course" and cast; either value may be null,
        // and each branch below checks for that.
        CoursePlayHistoryBean recent = (CoursePlayHistoryBean) SharedPreference.getObject(mContext, "recent_play_course");
        if (recent != null) {
            if (lastBean != null) {
                // A larger course timestamp means the course was played after the audio.
                if (recent.getTimeStamp() > lastBean.getTimeStamp()) {
                    AppRouter.getInstance()
                            .build("/course/path/CoursePlayActivity")
                            .withString("id", recent.getAlbum_id())
                            .navigation(mContext);
                } else {
                    //fm类型
                    if (lastBean != null && lastBean.getType() == ExplainAudioBean.FM_TYPE) {
                        // FM audio opens its program page, with the broadcast id as audio_id and
                        // the spot id as album_id.
                        AppRouter.getInstance()
                                .build("/fm/path/ProgramDetailsActivity")
                                .withInt("audio_id", lastBean.getBroadcastId())
                                .withInt("album_id", lastBean.getSpotId())
                                .navigation();
                    } else if (lastBean != null &&
                            !lastBean.getAudioUrl().equals(H5URLMMKV.get().getDefaultAudioUrl()) &&
                            lastBean.getType() != AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                        SharedPreference.setPreExplainAudioBean(lastBean);//当前播放的就是上次播放的

                        // Playback starts only on the first press while Constants.firstPlayBtnInit
                        // is set; clearing the flag makes later presses just open the play screen.
                        if (Constants.firstPlayBtnInit) {
                            Constants.firstPlayBtnInit = false;
                            AudioPlayManager.playAudio(mContext, lastBean, "play");
                        }
                        AppRouter.getInstance()
                                .build("/narration/path/SpotPlayActivity")
                                .withString("id", lastBean.getParentId() + "")
                                .withBoolean("showAudioGuide", true)
                                .navigation();


                        if (lastBean != null && lastBean.getType()==  AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                        }
                    } else {
                       // Default or free-listen course audio ends up here: the stored default
                       // intro URL is toggled under the title 简介, or APIURL.DEFAULT_AUDIO_URL is
                       // used when the stored URL is null or empty.
                       String playUrl = H5URLMMKV.get().getDefaultAudioUrl();
                        AudioPlayManager.play(mContext, "toggle", -1, -1, -1, -1, -1, "简介", "简介", "", "", playUrl == null || playUrl.equals("") ? APIURL.DEFAULT_AUDIO_URL() : playUrl, ExplainAudioBean.SCENIC_TYPE);
                    }
                }
            } else {
                // Only a course is saved, so the course player opens for its album.
                AppRouter.getInstance()
                        .build("/course/path/CoursePlayActivity")
                        .withString("id", recent.getAlbum_id())
                        .navigation(mContext);
            }
        } else {
            //fm类型
            if (lastBean != null && lastBean.getType() == ExplainAudioBean.FM_TYPE) {
                // Applies the same FM, narration and default-intro rules as the timestamp branch,
                // for when no course is saved.
                AppRouter.getInstance()
                        .build("/fm/path/ProgramDetailsActivity")
                        .withInt("audio_id", lastBean.getBroadcastId())
                        .withInt("album_id", lastBean.getSpotId())
                        .navigation();
            } else if (lastBean != null &&
                    !lastBean.getAudioUrl().equals(H5URLMMKV.get().getDefaultAudioUrl()) &&
                    lastBean.getType() != AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                SharedPreference.setPreExplainAudioBean(lastBean);/**当前播放的就是上次播放的 */


                if (Constants.firstPlayBtnInit) {
                    Constants.firstPlayBtnInit = false;
                    AudioPlayManager.playAudio(mContext, lastBean, "play");
                }
                AppRouter.getInstance()
                        .build("/narration/path/SpotPlayActivity")
                        .withString("id", lastBean.getParentId() + "")
                        .withBoolean("showAudioGuide", true)
                        .navigation();


                if (lastBean != null && lastBean.getType() == AudioPlayManager.TYPE_COURSE_FREE_LISTEN) {
                }
            } else {
                String playUrl = H5URLMMKV.get().getDefaultAudioUrl();
                AudioPlayManager.play(mContext, "toggle", -1, -1, -1, -1, -1,
                        "简介", "简介", "", "",
                        playUrl == null || playUrl.equals("") ? APIURL.DEFAULT_AUDIO_URL() : playUrl, ExplainAudioBean.SCENIC_TYPE);
            }

        }
    }


}
