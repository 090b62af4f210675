/*
 * Shows a permission prompt with cancel and confirm buttons and passes each tap to the
 * DialogInterface set through setDialogInterface. The constructor keeps only the activity.
 * onCreate inflates dialog_permission_record and wires both buttons to onClick. Both buttons
 * dismiss the dialog, and neither callback is null-checked.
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

public class RecordPermissionDialog extends Dialog implements View.OnClickListener {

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
    int type = 0;
    String timeString="";

    public RecordPermissionDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission_record);
        cancelTv = findViewById(com.bratetra.basecomponet.R.id.tv_cancel);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // cancelTv is reassigned from this module's R.id.tv_cancel. That is the id onClick
        // compares against, and the view found here is the one given the listener.
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            // Cancel dismisses before notifying, while confirm notifies before dismissing. A
            // listener must be set before the dialog is shown, or either tap throws a
            // NullPointerException.
            dialogInterface.cancel();
        } else if (id == R.id.tv_confirm) {
            dialogInterface.confirm();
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

    /**
     * Returns null until onCreate has run, since tv_content is assigned there.
     */
    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }

}
