/*
 * Recording dialog that records with a SoundRecordingVIew and lets the user review the take before
 * sending it. When recording finishes, the listener builds a topicReplyEventBean and swaps the
 * start panel for a finish panel showing the length. From there, the audio area toggles playback
 * and delete removes the file and returns to the start panel. Confirm shows a loading dialog,
 * closes, and posts a MessageEvent with code 10002 carrying the bean. isplay holds the playback
 * state, and a STOP_AUDIO message scheduled for the recording's length calls audioPlay again to
 * stop it.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_basemodule.utils.SoundRecordingVIew;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogSoundRecordingNew extends BaseDialog implements View.OnClickListener {
    /**
     * DShow sets it and DDismiss clears it; unlike DialogSoundRecording, dismiss here leaves it
     * unchanged.
     */
    private static DialogSoundRecordingNew showingDialog;

    ImageView mIvVoiceLevel;

    private AudioRecorderButton_HT btnLy;
    private SoundRecordingVIew btnLyNew;
    private int scenicId = 0;
    ImpressionManager mImpressionManager;
    String content;
    private String title_name;
    String topicId;

    public DialogSoundRecordingNew(Activity context, ImpressionManager mImpressionManager) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
        this.mImpressionManager = mImpressionManager;

    }

    public DialogSoundRecordingNew(Activity context, String topicId, String content, String title_name) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
        this.content = content;
        this.title_name = title_name;
        this.topicId = topicId;
        mImpressionManager = new ImpressionManager(context);

    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public static void DShow(Activity activity, String topicId, String content, String title_name) {
        showingDialog = new DialogSoundRecordingNew(activity, topicId, content, title_name);
        showingDialog.show();
    }

    /**
     * Toggles playback: each branch flips isplay, switches the icon animation, sends a play or
     * stop request for the saved file, and clears any pending STOP_AUDIO. Starting also schedules
     * STOP_AUDIO after audio_time seconds, e.g. 5 s gives 5000 ms, and the handler then calls this
     * method again to take the stop branch. The topic id must parse as an int.
     */
    private void audioPlay() {
        if (isplay) {
            isplay = false;
            stopAnimation();
            stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            handler.removeMessages(STOP_AUDIO);
        } else {
            isplay = true;
            startAnimation();
            playAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());
            handler.removeMessages(STOP_AUDIO);
            handler.sendEmptyMessageDelayed(STOP_AUDIO, mEventBean.getAudio_time() * 1000);
        }
    }

    public static void DDismiss() {
        if (showingDialog != null) {
            showingDialog.dismiss();
            showingDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_sound_recording_new);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置窗口的大小
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        final TextView tv_time = (TextView) findViewById(R.id.tv_time);


        TextView tvqbd = (TextView) findViewById(R.id.tvqbd);
        tvqbd.setText("请用" + title_name + "话表达这个意思(60s以内)");
        LinearLayout llt_lv = (LinearLayout) findViewById(R.id.llt_lv);
        TextView tval = (TextView) findViewById(R.id.tval);
        TextView tv_skjs = (TextView) findViewById(R.id.tv_skjs);
        lltStart = (LinearLayout) findViewById(R.id.lltStart);
        lltFinish = (LinearLayout) findViewById(R.id.lltFinish);
        tval.setText("\"" + content + "\"");
        btnLy = (AudioRecorderButton_HT) findViewById(R.id.btnLy);
        btnLyNew = (SoundRecordingVIew) findViewById(R.id.btnLyNew);
        // The recorder view gets the activity, the hint text and the time display before the user
        // can press it.
        btnLyNew.setActivity(activity);
        btnLyNew.setllt_lv(tv_skjs);
        btnLyNew.setTimeTv((TextView) findViewById(R.id.timeTv));
        // Runs once a recording is done: it keeps the path, rebuilds mEventBean and switches to
        // the finish panel. The panel shows whole seconds, so 8.6 s appears as 8'. mEventBean
        // stays null until this runs, yet the playback, delete and confirm handlers all read it.
        btnLyNew.setAudioFinishRecorderListener((seconds, filePath) -> {
            Log.e("lu", "=============" + filePath);
            DialogSoundRecordingNew.this.FileName = filePath;
            mEventBean = new topicReplyEventBean();
            mEventBean.setTopic_id(topicId);
            mEventBean.setContent(content);
            mEventBean.setFilePath(FileName);
            mEventBean.setAudio_time((int) seconds);

            lltFinish.setVisibility(View.VISIBLE);
            lltStart.setVisibility(View.GONE);
            tv_time.setText(mEventBean.getAudio_time() + "'");

        });


        mIvVoiceLevel = (ImageView) findViewById(R.id.mIvVoiceLevel);
        ImageView img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {
            showingDialog.dismiss();
        });
        RelativeLayout rltParent = (RelativeLayout) findViewById(R.id.rltParent);
        // Tapping the root container closes the dialog without posting anything.
        rltParent.setOnClickListener(v -> {
            dismiss();
        });
        iv_audio = (ImageView) findViewById(R.id.iv_audio);

        ConstraintLayout layout_audio = (ConstraintLayout) findViewById(R.id.layout_audio);
        layout_audio.setOnClickListener(v -> {
            audioPlay();

        });

        Button btn_del = (Button) findViewById(R.id.btn_del);
        btn_del.setOnClickListener(v -> {
            // Delete removes the file first, then stops any playback along with its pending
            // STOP_AUDIO, then shows the start panel for a new take. mEventBean keeps the old path
            // until the next recording replaces it.
            FileUtil.deleteFile(mEventBean.getFilePath());
            if (isplay) {
                isplay = false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());

                handler.removeMessages(STOP_AUDIO);
            }
            lltStart.setVisibility(View.VISIBLE);
            lltFinish.setVisibility(View.GONE);
        });


        Button btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            // Playback is stopped before the event is posted, so the file is not still playing
            // after the dialog closes. The LoadingDialog shown next is not closed in this class.
            if (isplay) {
                isplay = false;
                stopAnimation();
                stopAudio(Integer.parseInt(mEventBean.getTopic_id()), mEventBean.getFilePath());

                handler.removeMessages(STOP_AUDIO);
            }
            LoadingDialog.DShow(activity);
            dismiss();
            EventBus.getDefault().post(new MessageEvent(10002, mEventBean));
        });

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 更新音量
     */
    public void updateVoiceLevel(int level) {
        if (mIvVoiceLevel != null) {
            int resId = activity.getResources().getIdentifier("v" + level, "drawable", activity.getPackageName());
            mIvVoiceLevel.setImageResource(resId);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
        try {

            dismiss();


        } catch (Exception e) {

        }
    }

    /**
     * The only message the handler acts on. audioPlay sends it delayed by the recording length and
     * removes it whenever playback is toggled.
     */
    private static final int STOP_AUDIO = 1;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case STOP_AUDIO:
                    audioPlay();
                    break;
            }
        }
    };

    //播放音频
    public void playAudio(int topic_id, String path) {
        // Play and stop make the same AudioPlayManager.play call and differ only in the action
        // string, play or stop.
        AudioPlayManager.play(activity, "play", 5, 5, 5, -100, topic_id, "", "", "", "", path, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }

    //停止音频
    public void stopAudio(int topic_id, String path) {
        AudioPlayManager.play(activity, "stop", 5, 5, 5, -100, topic_id, "", "", "", "", path, AudioPlayManager.TYPE_COURSE_FREE_LISTEN);

    }

    /**
     * Swaps in the animation drawable and starts it; the cast requires audio_anim_drawable to be
     * an animation list.
     */
    public void startAnimation() {
        iv_audio.setImageResource(R.drawable.audio_anim_drawable);
        AnimationDrawable animation = (AnimationDrawable) iv_audio.getDrawable();
        animation.start();
    }

    /**
     * Stops the running animation if there is one, then shows the static audio_gif3 image. It can
     * therefore be called whether or not playback started.
     */
    public void stopAnimation() {
        Drawable d = iv_audio.getDrawable();
        if (d != null) {
            if (d instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) d;
                if (d != null) {
                    animation.stop();
                }
            }
        }
        iv_audio.setImageResource(R.mipmap.audio_gif3);
        iv_audio.postInvalidate();
    }

    private ImageView iv_audio;
    String FileName;
    LinearLayout lltStart, lltFinish;
    /**
     * True between a play request and its matching stop. Each stop path checks it, so a stop is
     * only sent for audio that was started.
     */
    boolean isplay = false;
    topicReplyEventBean mEventBean;

}
