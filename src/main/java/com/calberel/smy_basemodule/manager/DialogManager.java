/*
 * Shows a voice-recording dialog and switches its icon, level image and label among these states:
 * recording, cancel, too short, voice level and elapsed time. showRecordingDialog must run first,
 * because it inflates the layout, keeps the three views in fields and creates the dialog. Each
 * update method first checks that the dialog exists and is showing, so calls made before showing
 * or after dismissDialog change nothing.
 */
package com.calberel.smy_basemodule.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;

public class DialogManager {

    private AlertDialog.Builder builder;
    /**
     * Null until showRecordingDialog runs and null again after dismissDialog; the null check in
     * every update method relies on this.
     */
    private AlertDialog dialog;

    private TextView mLabel;
    private Context context;
    private ImageView mIcon;
    private ImageView mVoice;

    public DialogManager(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new builder, layout and dialog and replaces the stored dialog and view
     * references.
     */
    public void showRecordingDialog() {
        builder = new AlertDialog.Builder(context, R.style.AudioRecorderDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.audio_recorder_dialog,null);
        mIcon = (ImageView) view.findViewById(R.id.iv_dialog_icon);
        mVoice = (ImageView) view.findViewById(R.id.iv_dialog_voice);
        mLabel = (TextView) view.findViewById(R.id.tv_dialog_label);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void recording() {
        if(dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);

            mIcon.setImageResource(R.mipmap.icon_yuyinbofang);
            mVoice.setImageResource(R.mipmap.icon_yuyinbofang);
            mLabel.setText(R.string.audio_record_dialog_up_to_cancel);
        }
    }

    public void wantToCancel() {
        if(dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);

            mIcon.setImageResource(R.mipmap.icon_yuyinbofang);
            mLabel.setText(R.string.audio_record_dialog_release_to_cancel);
        }
    }

    /**
     * Only visibility and the label change here; the icon keeps whatever image the previous state
     * set.
     */
    public void tooShort() {
        if(dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);

            mLabel.setText(R.string.audio_record_dialog_too_short);
        }
    }

    public void dismissDialog() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void updateVoiceLevel(int level) {
        if(dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);

            // Looks up a drawable by a built name, so level 3 resolves "ic_audio_v3";
            // getIdentifier yields 0 when the package has no drawable of that name.
            int resId = context.getResources().getIdentifier("ic_audio_v" + level,"drawable",context.getPackageName());
            mVoice.setImageResource(resId);
        }
    }

    public void updateTime(int time) {
        if (dialog != null && dialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);

            // Shows whole seconds with an "s" suffix, so 12 becomes "12s", replacing any prompt
            // text set by recording or wantToCancel.
            mLabel.setText(time + "s");
        }
    }
}
