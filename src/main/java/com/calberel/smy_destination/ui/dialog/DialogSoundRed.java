/*
 * Shows a voice-reply dialog. It displays the quoted text and duration from a topicReplyEventBean
 * and has a tap area that toggles playback of the recorded file. It also has buttons that discard
 * the recording or submit it through DestViewModel. The isplay flag keeps the icon animation in
 * step with AudioPlayManager calls, and AudioEvent messages from EventBus reset both when playback
 * pauses or ends.
 */
package com.calberel.smy_destination.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.viewmodel.DestViewModel;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogSoundRed extends BaseDialog implements View.OnClickListener {
    DestViewModel mViewModel;
    private topicReplyEventBean mEventBean;
    private ImpressionManager mImpressionManager;
    Activity activity;
    String city_id;
    /**
     * Holds the dialog that DShow built most recently; the close and delete buttons dismiss
     * through it, and DDismiss clears it.
     */
    private static DialogSoundRed instance;
    private ImageView imageView;

    /**
     * Each call builds a new dialog and replaces the static reference before showing it.
     */
    public static void DShow(Activity context, topicReplyEventBean topicReplyEventBean, DestViewModel viewModel, String area_fk) {
            instance = new DialogSoundRed(context, topicReplyEventBean, viewModel, area_fk);
            instance.show();
    }

    public static void DDismiss() {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

    public DialogSoundRed(Activity context, topicReplyEventBean topicReplyEventBean, DestViewModel viewModel, String area_fk) {
        super(context, R.style.CustomDialogStyle);
        // Registers at construction; the overridden dismiss() is the matching unregister.
        EventBus.getDefault().register(this);
        this.mEventBean = topicReplyEventBean;
        this.city_id = area_fk;
        mViewModel = viewModel;
        activity = context;
        mImpressionManager = new ImpressionManager(context);

    }

    /**
     * True from a tap that starts playback until the next stop, pause or end; each click handler
     * reads it to choose between play and stop.
     */
    boolean isplay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sound_red);
        // The transparent window background lets the layout's own shape show, and an outside tap
        // does not close the dialog.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);

        TextView tval = findViewById(R.id.tval);
        // Wraps the content in double quotes, so hello shows as "hello"; the duration gets a
        // trailing apostrophe, so 12 shows as 12'.
        String content = "\"" + mEventBean.getContent() + "\"";
        tval.setText(content);
        TextView tvTime = findViewById(R.id.tv_time);
        String audio_time = mEventBean.getAudio_time() + "'";
        tvTime.setText(audio_time);
        imageView = findViewById(R.id.iv_audio);
        ConstraintLayout layoutAudio = findViewById(R.id.layout_audio);
        layoutAudio.setOnClickListener(v -> {
            if (isplay) {
                isplay = false;
                stopAnimation();
                // topic_id must parse as an int, or the tap throws NumberFormatException.
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            } else {
                isplay = true;
                startAnimation();
                playAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            }
        });
        ImageView imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(view -> {
            // Deletes the recording, stops any playback, then dismisses through the static
            // reference, which also unregisters from EventBus.
            FileUtil.deleteFile(mEventBean.getFilePath());
            if (isplay) {
                isplay = false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            }
            instance.dismiss();
        });
        Button btnDelete = findViewById(R.id.btn_del);
        btnDelete.setOnClickListener(view -> {
            // Same discard path as the close icon.
            FileUtil.deleteFile(mEventBean.getFilePath());
            if (isplay) {
                isplay = false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            }
            instance.dismiss();
        });
        Button btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view -> {
            if (isplay) {
                isplay = false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            }

            // The dialog is not dismissed here; the topic id is stored on the view model before
            // uploadImage is called with the file path.
            LoadingDialog.DShow(activity);
            mViewModel.setTopic_id(mEventBean.getTopic_id());
            mViewModel.uploadImage(mEventBean.getFilePath(), 3);
        });

    }

    public void playAudio(int sequenceId, String voiceTitle) {
        // playAudio and stopAudio send identical arguments except the action string, "play" or
        // "stop", with the topic id as sequence id and the file path in the title position.
        AudioPlayManager.play(activity,
                "play",
                5,
                5,
                5,
                -100,
                sequenceId,
                "",
                "",
                "",
                "",
                voiceTitle,
                AudioPlayManager.TYPE_COURSE_FREE_LISTEN
        );
    }

    public void stopAudio(int sequenceId, String voiceTitle) {
        AudioPlayManager.play(activity,
                "stop",
                5,
                5,
                5,
                -100,
                sequenceId,
                "",
                "",
                "",
                "",
                voiceTitle,
                AudioPlayManager.TYPE_COURSE_FREE_LISTEN
        );
    }

    public void startAnimation() {
        imageView.setImageResource(R.drawable.audio_anim_drawable);
        // The cast requires audio_anim_drawable to be an animation-list; its frames run until
        // stopAnimation.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    public void stopAnimation() {
        Drawable drawable = imageView.getDrawable();
        // Stops only an animated drawable, then swaps in the static frame; postInvalidate requests
        // a redraw from any thread.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
        imageView.setImageResource(R.mipmap.audio_gif3);
        imageView.postInvalidate();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            default:

                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(AudioEvent audioEvent) {

        int code = audioEvent.getCode();
        switch (code) {
            // PLAY_PAUSE falls through to PLAY_END, so either event clears isplay and restores the
            // static icon, and the next tap plays again.
            case AudioEvent.PLAY_PAUSE:

            case AudioEvent.PLAY_END:
                isplay = false;
                stopAnimation();
                break;

        }
    }

    @Subscribe
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
        // Closes the dialog when the activation event arrives; any exception from dismissal is
        // swallowed.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
