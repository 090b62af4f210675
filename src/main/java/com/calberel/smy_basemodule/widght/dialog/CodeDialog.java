/*
 * Shows a popup from dialog_code_popup on a transparent window, with a confirm button, a close
 * label and a text view whose text setContent replaces. Both buttons dismiss the dialog first and
 * then call the matching DialogInterface method, so the listener must be set before the user can
 * tap. setContent writes into the view that onCreate looks up, so it works only once the dialog
 * has been created, for example after show().
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.SimpleScenicBean;

import java.util.ArrayList;
import java.util.List;

public class CodeDialog extends Dialog implements View.OnClickListener {

    private Button btn_confirm;
    private ScenicBean scenicBean;
    private TextView btn_close;
    private TextView tv_tips;

    private Activity activity;
    SimpleScenicBean simpleScenicBean;
    private DialogInterface dialogInterface;
    public List list = new ArrayList<>();
    public static int SHOW_SCENICID;

    public CodeDialog(Activity activity) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_code_popup);
        Window window = getWindow();

        // Clears the window's own background, so only what the layout draws is visible around the
        // content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_tips = findViewById(R.id.tv_content);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        // Dismissal comes before the callback on both buttons, so the listener runs after the
        // dialog has started closing.
        if (i == R.id.btn_confirm) {
            dismiss();
            dialogInterface.confirm();

        } else if (i == R.id.btn_close) {
            dismiss();
            dialogInterface.cancel();

        }
    }

    /**
     * tv_tips is null until onCreate, so calling this earlier throws.
     */
    public void setContent(String contentText) {
        tv_tips.setText(contentText);

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Receives the button choice: confirm for the confirm button, cancel for the close label.
     */
    public interface DialogInterface {

        void cancel();

        void confirm();
    }


}
