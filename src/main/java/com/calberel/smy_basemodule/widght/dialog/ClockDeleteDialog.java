/*
 * Asks the user to confirm deleting one clock entry, using the plain clock-delete layout with the
 * dim theme. The constructor stores the clock id and the view model for later use. Confirm
 * notifies the optional DialogInterface, has the view model delete that id, and then dismisses the
 * dialog. Cancel dismisses and notifies only. Because the delete does not depend on a listener,
 * setDialogInterface is optional.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.download.core.SmdownloadManager;

public class ClockDeleteDialog extends Dialog implements View.OnClickListener {
    int type = 0;
    String contentText;
    TextView tv_content;
    TextView tv_title;
    ScenicZip scenicZip;
    String timeString = "";
    SmdownloadManager.DialogInterface dialogListener;
    BaseViewModel viewmodel;
    String clock_id;
    private TextView downloadTv;
    private TextView cancelTv;
    private DialogInterface dialogInterface;
    private Activity activity;
    private SmdownloadManager smdownloadManager;
    private int countryId;
    private int parentId;

    /**
     * viewmodel has to be non-null, since the confirm path calls deleteClock on it directly;
     * clock_id is stored unchanged.
     */
    public ClockDeleteDialog(Activity activity, int type, String clock_id, BaseViewModel viewmodel) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.countryId = countryId;
        this.parentId = parentId;
        this.timeString = "";
        if (timeString == null) {
            timeString = "";
        }
        this.type = type;
        this.viewmodel = viewmodel;
        this.clock_id = clock_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_clock_delete);
        tv_title = findViewById(R.id.tv_title);
        cancelTv = findViewById(com.bratetra.basecomponet.R.id.tv_cancel);
        tv_content = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.tv_cancel);
        downloadTv = findViewById(R.id.tv_confirm);
        // The layout's default text stays unless contentText holds non-empty text by the time
        // onCreate runs.
        if (contentText != null && !contentText.equals("")) {
            tv_content.setText(contentText);
        }
        cancelTv.setOnClickListener(this);
        downloadTv.setOnClickListener(this);
    }

    /**
     * Null or empty text is ignored, and so is any call made before onCreate has found the button.
     */
    public void setConfirmText(String text) {
        if (TextUtils.isEmpty(text))
            return;
        if (downloadTv != null)
            downloadTv.setText(text);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            // On cancel the dialog closes before the listener, if any, hears about it.
            dismiss();
            DialogInterface dialogInterface = this.dialogInterface;
            if (dialogInterface != null) {
                dialogInterface.cancel();
            }
        } else if (i == R.id.tv_confirm) {
            // Reading the field once into a local keeps the null check and the call on the same
            // object.
            DialogInterface dialogInterface = this.dialogInterface;
            if (dialogInterface != null) {
                dialogInterface.confirm();
            }
            // The delete request follows the listener's confirm callback and comes before the
            // dismissal.
            viewmodel.deleteClock(clock_id);
            ClockDeleteDialog.this.dismiss();
        }
    }


    /**
     * May stay unset; neither button requires a listener.
     */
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
