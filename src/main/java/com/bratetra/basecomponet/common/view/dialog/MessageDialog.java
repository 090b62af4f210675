/*
 * Shows a modal "message notice" with a cancel button and a view-messages button; each button
 * dismisses the dialog, then calls the matching DialogInterface method. The views are found and
 * labelled in onCreate, so setContentText has no effect before show(). setDialogInterface must be
 * called before any button is tapped, because the handlers call it without a null check.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class MessageDialog extends Dialog implements View.OnClickListener {
    private TextView cancelTv, confirmTv, title, tv_content;
    /**
     * This type is the nested interface declared below, not android.content.DialogInterface.
     */
    private DialogInterface dialogInterface;
    private Activity activity;
    private int parentId, countryId;
    private SmdownloadManager smdownloadManager;


    public MessageDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not close it; only the buttons or the back key do.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_message);
        cancelTv = findViewById(R.id.tv_cancel);
        confirmTv = findViewById(R.id.tv_confirm);
        tv_content = findViewById(R.id.tv_content);
        title = findViewById(R.id.title);
        cancelTv.setText("取消");
        title.setText("消息通知");
        confirmTv.setText("查看消息");
        // The dialog is dismissed before the callback runs, so the callback can open a new screen
        // or dialog.
        cancelTv.setOnClickListener(v -> {
            dismiss();
            dialogInterface.cancel();
        });
        confirmTv.setOnClickListener(v -> {
            dismiss();
            dialogInterface.confirm();
        });
        smdownloadManager = new SmdownloadManager(activity);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Call only after show(), because confirmTv is assigned in onCreate.
     */
    public void setGoToInvisible() {
        confirmTv.setVisibility(View.GONE);
    }

    /**
     * Before show() the content view is null and the call does nothing; empty or null content
     * keeps the text already shown.
     */
    public void setContentText(String content) {
        if (tv_content != null) {
            if (!StringUtils.isEmpty(content)) {
                tv_content.setText(content);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each method is called after the dialog has been dismissed: confirm from the view-messages
     * button and cancel from the cancel button.
     */
    public interface DialogInterface {
        void confirm();

        void cancel();
    }


}
