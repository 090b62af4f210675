/*
 * Shows a prompt with cancel, confirm and close controls and reports the first two to an optional
 * DialogInterface. onCreate inflates the layout and wires all three views to onClick. The listener
 * may be left unset because every callback is null-checked. The close icon only dismisses the
 * dialog and notifies no one.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class HintNoPhotoDialog extends Dialog implements View.OnClickListener {

    String contentText;
    TextView tv_content;
    private int countryId;
    private int parentId;
    private Activity activity;
    private TextView cancelTv, downloadTv;
    private DialogInterface dialogInterface;
    private SmdownloadManager smdownloadManager;
    ScenicZip scenicZip;
    SmdownloadManager.DialogInterface dialogListener;
    ImageView iv_close;

    public HintNoPhotoDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_hint_no_photo);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // If contentText is null or empty, the layout's default text is kept.
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);
        // The listener is set on iv_close without a check, so dialog_hint_no_photo must contain a
        // view with that id.
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel dismisses first and then notifies, so the listener runs after the dialog is gone.
        // Confirm below notifies first and dismisses afterwards.
        if (id == R.id.tv_cancel) {
            dismiss();
            if (dialogInterface != null) {
                dialogInterface.cancel();
            }
        } else if (id == R.id.tv_confirm) {
            if (dialogInterface != null) {
                dialogInterface.confirm();
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {

        void cancel();

        void confirm();

    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}
