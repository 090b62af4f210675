/*
 * A full-width popup at the bottom of the screen that shows a scenic introduction text and
 * controls the shared audio player. The play button and the dismiss path send the same "toggle"
 * request to AudioPlayManager for the current BroadCastPointBean. The seek bar writes positions
 * straight to AudioService.mMediaPlayer. The owner must pass player events to dealAudioEvent, the
 * only place that sets the playing flag the dismiss listener reads. The owner must also set a bean
 * before the play button does anything.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.databinding.ScenicIntroLayoutBinding;

/**
 * A scenic area's introduction sheet at the bottom of the screen: the text, and the intro audio
 * with a play/pause button and a seek bar that follow the player's events (dealAudioEvent).
 * With stopSoundWhenExit, closing the sheet pauses the intro audio when it plays.
 */
public class ScenicIntroPopupWindow extends PopupWindow {
    public TextView tv_intro;
    public boolean stopSoundWhenExit;
    private final Activity activity;
    private final View anchor;
    private final ScenicIntroLayoutBinding binding;
    private BroadCastPointBean broadCastPointBean;
    private String scenic_name;
    private boolean playing;

    public ScenicIntroPopupWindow(Context context, View anchor, EditTextPopupWindow.IListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The context is cast to Activity, so passing any other kind of context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.anchor = anchor;
        binding = ScenicIntroLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        tv_intro = binding.tvIntro;
        setFocusable(true);
        setOutsideTouchable(true);
        // Together with the focusable and outside-touchable settings, a background drawable lets a
        // tap outside close the popup; colour 0 keeps the background invisible.
        setBackgroundDrawable(new ColorDrawable(0));
        binding.ivDown.setOnClickListener(v -> dismiss());
        binding.ivPlayBtn.setOnClickListener(v -> {
            // Until setBroadCastPointBean has been given a bean, the play button does nothing.
            if (broadCastPointBean != null) {
                AudioPlayManager.play(activity, "toggle", 0, broadCastPointBean.getScenic_id(), 0, scenic_name, broadCastPointBean);
            }
        });
        binding.seekbar.setProgressListener(new com.bratetra.basecomponet.common.view.widget.CustomSeekBar.IProgressListener() {
            @Override
            public void progress(int progress) {
                // CustomSeekBar calls progress only when the drag is released, with the bar's
                // value in milliseconds, so the value is used as the seekTo position. With no
                // player, the value is dropped.
                if (AudioService.mMediaPlayer != null) AudioService.mMediaPlayer.seekTo(progress);
            }

            @Override
            public void onMove(String move) {
            }
        });
        setOnDismissListener(() -> {
            // Dismissing sends one more toggle only when stopSoundWhenExit is set and the last
            // event was PLAY_PLAYING; the listener's onDismiss runs in every case.
            if (stopSoundWhenExit && playing && broadCastPointBean != null) {
                AudioPlayManager.play(activity, "toggle", 0, broadCastPointBean.getScenic_id(), 0, scenic_name, broadCastPointBean);
            }
            if (listener != null) listener.onDismiss();
        });
    }

    public void show() {
        // The popup is placed at the bottom of the anchor's window, not beside the anchor; the
        // anchor only supplies the window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setBroadCastPointBean(BroadCastPointBean broadCastPointBean) {
        this.broadCastPointBean = broadCastPointBean;
        // A null bean hides the audio controls and leaves only the text.
        binding.audioLayout.setVisibility(broadCastPointBean == null ? View.GONE : View.VISIBLE);
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    /** Follows the intro audio: the button shows pause while it plays, the bar its position. */
    public void dealAudioEvent(AudioEvent event) {
        // Any code other than PLAY_PLAYING, PLAY_END included, sets playing to false and shows the
        // play icon.
        playing = event.getCode() == AudioEvent.PLAY_PLAYING;
        binding.ivPlayBtn.setImageResource(playing ? R.mipmap.ic_pause_jj : R.mipmap.icon_play);
        // At the end the bar goes back to 0. Otherwise the max and the position are read again
        // from the player in milliseconds, and CustomSeekBar.progress ignores the position while
        // the user drags.
        if (event.getCode() == AudioEvent.PLAY_END) {
            binding.seekbar.progress(0);
        } else if (AudioService.mMediaPlayer != null) {
            binding.seekbar.setMaxProgress(AudioService.mMediaPlayer.getDuration());
            binding.seekbar.progress(AudioService.mMediaPlayer.getCurrentPosition());
        }
    }
}
