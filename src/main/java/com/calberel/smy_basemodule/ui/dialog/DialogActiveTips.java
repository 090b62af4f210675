/*
 * Shows a confirmation popup for an activation code taken from a copied text message, with the
 * code highlighted in green inside the message. The caller must pass the code through
 * setActivateCode before the dialog is first shown, because onCreate builds the text from it once.
 * Cancel clears the clipboard and closes the popup. Confirm hands both the code and this dialog to
 * a new ActivateManager, which runs the check.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ActivateManager;
import com.calberel.uiframework.widget.BaseDialog;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class DialogActiveTips extends BaseDialog implements View.OnClickListener {
    private Button btn_cancel;
    private Button btn_confirm;
    private String activateCode;
    /**
     * Static flag shared by all instances; a click on either button resets it to false.
     */
    public static boolean SHOWING = false;
    private DialogInterface dialogInterface;
    private SmuserManager SmuserManager;

    public DialogActiveTips(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
    }

    public void setActivateCode(String code) {
        this.activateCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_active_tips);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside the popup do not close it, so it is closed through its buttons.
        setCanceledOnTouchOutside(false);
        SmuserManager = new SmuserManager(activity);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        TextView dialog_content = (TextView) findViewById(R.id.dialog_content);
        // A null code is concatenated as the text null. The message says an SMS containing the
        // code was copied and asks whether to activate now.
        dialog_content.setText(Html.fromHtml("您已复制包含激活码的短信，激活码为<font color=\"#34CE7B\">" + activateCode + "</font>，是否马上激活？"));
    }


    @Override
    public void onClick(View v) {
        SHOWING = false;
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            ClipboardUtil.clear();
            this.dismiss();
        } else if (id == R.id.btn_confirm) {
            // Confirm does not close the dialog in this method; it passes the dialog to the
            // manager along with the code.
            ActivateManager activateManager = new ActivateManager(activity);
            activateManager.setmDialog(this);
            activateManager.checkActivateCode(activateCode, "");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface DialogInterface {
        void onCancel();

        void onConfirm();
    }

}
