/*
 * Shows a prompt about the guide-timing state of a trip and forwards the user's choice to the
 * nested DialogInterface. The message text and which buttons appear are chosen from the type and
 * time string passed to the constructor. Both values are read only once in onCreate, so a
 * different state needs a new dialog.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

import me.jessyan.autosize.AutoSize;

public class ScenicGuideDialog extends Dialog implements View.OnClickListener {

    private TextView cancelTv;
    private TextView downloadTv;
    private DialogInterface dialogInterface;
    private int countryId, parentId;
    ScenicZip scenicZip;
    private SmdownloadManager smdownloadManager;
    SmdownloadManager.DialogInterface dialogListener;
    private Activity activity;
    TextView tv_content;
    String contentText;
    /**
     * onCreate builds its message from this value: 0 means the trip has not started, 1 means the
     * trip is not finished, and 2 means the trip is completed.
     */
    int type = 0;//0,未开始行程                      1，行程未结束                       2，已完成行程
    /**
     * Inserted as-is into the type 0 and type 1 messages, so it must already be formatted for
     * display.
     */
    String timeString = "";

    public ScenicGuideDialog(Activity context, int type, String timeString) {
        super(context, R.style.weixinPayDialog_dim);
        activity = context;
        this.countryId = countryId;
        this.parentId = parentId;
        this.timeString = timeString;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AutoSize rescales the activity's density so this layout is measured against a 375-unit
        // design width.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_scenic_guide);

        cancelTv = findViewById(com.bratetra.basecomponet.R.id.tv_cancel);

        tv_content = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        // Each type branch overwrites any contentText set above; any other type keeps contentText
        // or the layout's text. Type 0 says timing can start at most timeString early and hides
        // cancel, which leaves confirm as the only button.
        if (type == 0) {
            tv_content.setText("未到行程时间，最多可提前" + timeString + "开启计时");
            cancelTv.setVisibility(View.GONE);
        } else if (type == 1) {
            tv_content.setText("你的讲解未满" + timeString + "，是否确定结束讲解计时");
            cancelTv.setVisibility(View.VISIBLE);
            // This works here only because downloadTv was just found. A setConfirmText call made
            // before onCreate does nothing, since downloadTv is still null then.
            setConfirmText("确认结束");
        } else if (type == 2) {
            tv_content.setText("行程已完成，结束讲解计时");
            cancelTv.setVisibility(View.VISIBLE);
        }

        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);

    }

    /**
     * Null or empty text is ignored, so the layout's label stays.
     */
    public void setConfirmText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (downloadTv != null) {
            downloadTv.setText(text);
        }
    }

    @Override
    public void onClick(View view) {
        // dialogInterface has no null check, so setDialogInterface must be called before show.
        // Cancel dismisses and then notifies; confirm notifies and then dismisses.
        if (view.getId() == R.id.tv_cancel) {
            ScenicGuideDialog.this.dismiss();
            dialogInterface.cancel();
        } else if (view.getId() == R.id.tv_confirm) {


            dialogInterface.confirm();
            ScenicGuideDialog.this.dismiss();
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}
