/*
 * A list row that shows one FM audio item (cover, duration, click count and title). Tapping the
 * card opens the item's detail page, and tapping the cover toggles play and pause. The row
 * subscribes to the default EventBus for AudioEvent, so isPlaying follows the shared player. It
 * registers in the constructor, registers again on attach only if needed, and unregisters on
 * detach. setData must run before an event arrives or the cover is tapped, since dealAudioEvent
 * and the play methods read item.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FmListItem extends LinearLayout {
    Activity context;
    TextView tv_dur, tv_clicks, tv_title;
    ImageView img;
    FmAudioItemBean item;
    boolean isPlaying;
    ImageView iv_play;
    CardView layout_main;

    public FmListItem(Activity act) {
        super(act);
        this.context = act;
        // Registering here delivers events before the row is attached. The isRegistered check on
        // attach matters because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
        initView();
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    private void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fm_item_album, this, true);
        tv_dur = view.findViewById(R.id.tv_dur);
        tv_clicks = view.findViewById(R.id.tv_clicks);
        tv_title = view.findViewById(R.id.tv_title);
        img = view.findViewById(R.id.img);
        iv_play = view.findViewById(R.id.iv_play);
        layout_main = view.findViewById(R.id.layout_main);
        // Forces the card to the full screen width in pixels, for example 1080 px on a 1080-wide
        // screen, with a wrapping height. This overrides the width given in the layout XML.
        int w = MyUtils.getScreenMetrics(context).widthPixels;
        LayoutParams lp = new LayoutParams(w, LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.layout_main).setLayoutParams(lp);


    }

    public void setData(final FmAudioItemBean item) {
        if (item != null) {
            this.item = item;
            // Uses the first entry of getImgs with corner radius 3, so the item needs at least one
            // image; the play methods read the same entry.
            GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(), img, 3);
            tv_dur.setText(item.getDuration());
            tv_clicks.setText(item.getClicks());
            tv_title.setText(item.getTitle());
            layout_main.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail route, passing audio_id and album_id as int extras.
                    AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withInt("audio_id", item.getAudio_id())
                            .withInt("album_id", item.getAlbum_id()).navigation();
                }

            });
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPlayClick();
                }

            });
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent event) {
        dealAudioEvent(event);
    }

    /**
     * 处理音频事件
     *
     * @param event
     */
    public void dealAudioEvent(AudioEvent event) {
        // An event for a different audio sets isPlaying to false. For example, on a row for audio
        // 12, a PLAY_PLAYING event for 12 sets true, and a later event for audio 30 resets it to
        // false.
        if (event.getExplainAudioBean().getBroadcastId() == item.getAudio_id()) {
            int current = AudioService.mMediaPlayer.getCurrentPosition();
            int total = AudioService.mMediaPlayer.getDuration();
            int code = event.getCode();
            if (code == AudioEvent.PLAY_PAUSE) {//暂停
                isPlaying = false;
            } else if (code == AudioEvent.PLAY_PLAYING) {//播放
                isPlaying = true;
            } else if (code == AudioEvent.PLAY_LOADING) {//加载中
            } else if (code == AudioEvent.PLAY_END) {//播放结束
                isPlaying = false;
            }
        } else {
            isPlaying = false;
        }
    }

    /**
     * 播放点击
     */
    private void onPlayClick() {
        if (item != null) {
            // Taps never set isPlaying themselves; only player events do. Until an event arrives,
            // a second tap sends play again.
            if (!isPlaying) {
                playAudio();
            } else {
                pauseAudio();
            }
        }
    }

    /**
     * 播放音频
     */
    public void playAudio() {
        // playAudio and pauseAudio send identical arguments and differ only in the action string,
        // "play" versus "stop".
        AudioPlayManager.play(context, "play",
                5,
                5,
                5,
                item.getAlbum_id(),
                item.getAudio_id(), "", "", "", item.getImgs().get(0).getImg_url(), item.getAudio_url(), AudioPlayManager.FMAUDIO_TYPE);

    }

    /**
     * 暂停
     */
    public void pauseAudio() {

        AudioPlayManager.play(context, "stop",
                5,
                5,
                5,
                item.getAlbum_id(),
                item.getAudio_id(), "", "", "", item.getImgs().get(0).getImg_url(), item.getAudio_url(), AudioPlayManager.FMAUDIO_TYPE);
    }
}
