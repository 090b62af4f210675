/*
 * Provides a tappable "试听" row that plays or stops one audio clip and keeps its play/pause icon in
 * step with player events. setData picks the clip, a click toggles between play and stop, and
 * AudioEvents received on the EventBus set the icon from what the player actually reports. The
 * view registers on the EventBus when it is built and again on reattach, and unregisters on
 * detach.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrialScrollItem extends LinearLayout {

    private Context context;

    private TextView tv_name;
    private ImageView tv_play_icon;
    private LinearLayout ll_main;

    BroadCastPointBean broadCastPointBean;

    /**
     * Tracks which icon is showing; a click uses it to choose between play and stop.
     */
    private boolean isPlaying = false;

    /**
     * Changed only by player events, so it records whether this item was last reported as playing.
     */
    private int play_btn_status = 0; // 0:未播放 1：播放中

    public TrialScrollItem(Context context) {
        super(context);
        this.context = context;
        // Registration at construction delivers events before the view is attached;
        // onAttachedToWindow checks isRegistered, so there is no second registration.
        EventBus.getDefault().register(this);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_trial_scroll, this, true);
        tv_play_icon = findViewById(R.id.tv_play_icon);
        tv_name = findViewById(R.id.tv_name);

        ll_main = findViewById(R.id.ll_main);
        ll_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no clip from setData, a click does nothing. Otherwise the icon changes at
                // once, before the player confirms with an event.
                if (broadCastPointBean != null)
                    if (!isPlaying) {
                        TrialScrollItem.this.startAnimation();
                        playAudio();
                    } else {
                        stopAnimation();
                        pauseAudio();
                    }
            }
        });
    }


    public void playAudio() {

        try {
            // Failures are printed and the icon returns to its stopped state.
            AudioPlayManager.play((Activity) context, "play", 0,
                    broadCastPointBean.getScenic_id(), 0, broadCastPointBean
                            .getScenic_name(), broadCastPointBean);
        } catch (Exception e) {
            e.printStackTrace();
            stopAnimation();
        }
    }

    public void pauseAudio() {
        try {
            // Stopping uses the same player call with the "stop" command and the same clip
            // details; failures are printed only, and the icon is left as it is.
            AudioPlayManager.play((Activity) context, "stop", 0,
                    broadCastPointBean.getScenic_id(), 0, broadCastPointBean
                            .getScenic_name(), broadCastPointBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startAnimation() {
        isPlaying = true;
        tv_play_icon.setImageResource(R.mipmap.icon_trial_pause);
    }

    public void stopAnimation() {
        isPlaying = false;
        tv_play_icon.setImageResource(R.mipmap.icon_trial_play);
    }

    public void setData(ScenicSpotsBean bean, int pos){
        // For example, pos 2 shows "试听2".
        tv_name.setText("试听"+pos);
        try {
            // The first broadcast point is used. A null or empty list, or a failed cast, is
            // swallowed and the field keeps its previous value, which is null on a new item.
            broadCastPointBean = (BroadCastPointBean) bean.getBroadcast_points().get(0);
            broadCastPointBean.setFromGuider(true);
        }catch (Exception ignored){}
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops the bus from delivering to a view that is off screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        dealAudioEvent(event);
    }

    public void dealAudioEvent(AudioEvent event) {

        // Events are ignored until setData has supplied a clip.
        if (broadCastPointBean == null) {
            return;
        }
        if (event.getExplainAudioBean().getBroadcastId() == broadCastPointBean.getId()) {
            if (event.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                this.startAnimation();
            }
            if (event.getCode() == AudioEvent.PLAY_PAUSE || event.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                this.stopAnimation();
            }
        } else {
            // An event for any other clip resets this item only if it was last reported as
            // playing, so a single row shows the pause icon.
            if (play_btn_status != 0) {
                play_btn_status = 0;
                this.stopAnimation();
            }
        }
    }
}
