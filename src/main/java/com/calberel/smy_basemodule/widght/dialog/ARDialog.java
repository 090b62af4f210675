/*
 * Shows a two-button confirmation dialog from the dialog_ar layout, using the dim theme. Touching
 * outside the dialog does not close it. onCreate inflates the layout and sends both buttons to
 * onClick, which dismisses the dialog and reports the choice to the DialogInterface passed to
 * setDialogInterface. That listener must be set before either button can be tapped, because
 * onClick calls it directly.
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

public class ARDialog extends Dialog implements View.OnClickListener {
    int type = 0;
    String contentText;
    TextView tv_content;
    ScenicZip scenicZip;
    String timeString = "";
    SmdownloadManager.DialogInterface dialogListener;
    private TextView downloadTv;
    private TextView cancelTv;
    private DialogInterface dialogInterface;
    private Activity activity;
    private SmdownloadManager smdownloadManager;
    private int countryId;
    private int parentId;

    public ARDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two buttons close the dialog by touch, since taps outside the window are
        // ignored.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_ar);

        tv_content = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel dismisses and then notifies, while confirm notifies first and dismisses
        // afterwards, so a confirm listener runs while the dialog is still showing.
        if (i == R.id.tv_cancel) {
            dismiss();
            dialogInterface.cancel();

        } else if (i == R.id.tv_confirm) {
            dialogInterface.confirm();
            ARDialog.this.dismiss();
        }
    }


    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Receives the button choice; one method is called for each tap.
     */
    public interface DialogInterface {

        void cancel();

        void confirm();
    }

    /**
     * Lets callers set the message text, but only after onCreate, because the view is looked up
     * there and is null before then.
     */
    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}
