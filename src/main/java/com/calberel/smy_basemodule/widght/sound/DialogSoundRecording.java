/*
 * Dialog that shows a phrase to be spoken and hosts an AudioRecorderButton_HT. When the button
 * finishes a recording, the dialog closes and posts a MessageEvent with code 10002 carrying a
 * topicReplyEventBean built from the topic id, the phrase, the file path and the length. While
 * recording, the button pushes voice levels into updateVoiceLevel. A static field keeps the dialog
 * opened by DShow for DDismiss and the close icon. The dialog is on the default EventBus from
 * onCreate until dismiss, and a UniversalCodeActivatedEvent also closes it.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeActivatedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DialogSoundRecording extends BaseDialog implements View.OnClickListener {
    /**
     * Last dialog opened through DShow. dismiss clears it only while it still points at this
     * instance, so closing an older dialog leaves a newer one reachable.
     */
    private static DialogSoundRecording showingDialog;

    ImageView mIvVoiceLevel;
    String FileName;

    private AudioRecorderButton_HT btnLy;
    private int scenicId = 0;
    ImpressionManager mImpressionManager;
    String content;
    private String title_name;
    String topicId;

    public DialogSoundRecording(Activity context, ImpressionManager mImpressionManager) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
        this.mImpressionManager = mImpressionManager;

    }

    public DialogSoundRecording(Activity context, String topicId, String content, String title_name) {
        super(context, R.style.CustomDialogStyle);
        this.activity = context;
        this.content = content;
        this.title_name = title_name;
        this.topicId = topicId;
        // Unlike the other constructor, this one builds its own ImpressionManager from the
        // activity. It also supplies the topic id and phrase that the finish listener puts into
        // the event.
        mImpressionManager = new ImpressionManager(context);

    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public static void DShow(Activity activity, String topicId, String content, String title_name) {

        showingDialog = new DialogSoundRecording(activity, topicId, content, title_name);
        showingDialog.show();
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
        // Pairs with the unregister in dismiss, so the dialog receives UniversalCodeActivatedEvent
        // only between creation and dismissal.
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_sound_recording);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //初始化界面控件

        setCanceledOnTouchOutside(false);

        TextView tvqbd = (TextView) findViewById(R.id.tvqbd);
        tvqbd.setText("请用" + title_name + "话表达这个意思(60s以内)");
        LinearLayout llt_lv = (LinearLayout) findViewById(R.id.llt_lv);
        TextView tval = (TextView) findViewById(R.id.tval);
        TextView tv_skjs = (TextView) findViewById(R.id.tv_skjs);
        tval.setText("\"" + content + "\"");
        btnLy = (AudioRecorderButton_HT) findViewById(R.id.btnLy);
        // The button is wired before any touch, because its first state change writes to llt_lv
        // and tv_skjs and it calls back here for level updates.
        btnLy.setmDialogSoundRecording(this);
        btnLy.setllt_lv(llt_lv, tv_skjs);
        // Runs on the button's Handler thread after a time-out and on the touch thread after a
        // normal release. The dialog closes before the event is posted, and seconds is truncated,
        // so 12.9 is sent as 12.
        btnLy.setAudioFinishRecorderListener((seconds, filePath) -> {
            dismiss();
            FileName = filePath;
            topicReplyEventBean mEventBean = new topicReplyEventBean();
            mEventBean.setTopic_id(topicId);
            mEventBean.setContent(content);
            mEventBean.setFilePath(FileName);
            mEventBean.setAudio_time((int) seconds);
            EventBus.getDefault().post(new MessageEvent(10002, mEventBean));
        });


        mIvVoiceLevel = (ImageView) findViewById(R.id.mIvVoiceLevel);
        ImageView img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {
            // Closes through the static field, so it acts on the dialog most recently shown with
            // DShow.
            showingDialog.dismiss();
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
            // The image is looked up by name at run time, so level 3 resolves to a drawable named
            // v3. A level with no such drawable gives id 0.
            int resId = activity.getResources().getIdentifier("v" + level, "drawable", activity.getPackageName());
            mIvVoiceLevel.setImageResource(resId);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (showingDialog == this) {
            showingDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UniversalCodeActivatedEvent event) {
        try {

            dismiss();


        } catch (Exception e) {

        }
    }

}
