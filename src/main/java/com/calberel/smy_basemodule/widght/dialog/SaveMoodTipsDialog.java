/*
 * Shows a fixed-layout confirm/cancel prompt and reports which button was tapped through the
 * nested DialogInterface callback. The constructor only stores the activity. Views are found and
 * wired in onCreate, and onClick closes the dialog and routes each tap to the registered callback.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class SaveMoodTipsDialog extends Dialog implements View.OnClickListener {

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

    public SaveMoodTipsDialog(Activity context) {
        super(context, R.style.weixinPayDialog_dim);
        activity = context;
        this.countryId = countryId;
        this.parentId = parentId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Outside taps are ignored, so the user has to pick a button. The back key still closes
        // the dialog without calling either callback.
        this.setCanceledOnTouchOutside(false);

        this.setContentView(R.layout.dialog_save_mood_tips);

        tv_content = findViewById(R.id.tv_content);
        // contentText replaces the layout's text only when it is non-empty; otherwise the layout's
        // own text stays.
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);

        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // dialogInterface is used without a null check, so setDialogInterface must be called
        // before the dialog is shown. Cancel dismisses first and then notifies, while confirm
        // notifies before dismissing.
        if (view.getId() == R.id.tv_cancel) {
            SaveMoodTipsDialog.this.dismiss();
            dialogInterface.cancel();
        } else if (view.getId() == R.id.tv_confirm) {
            dialogInterface.confirm();
            SaveMoodTipsDialog.this.dismiss();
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
