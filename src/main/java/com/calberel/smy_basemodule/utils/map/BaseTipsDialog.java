/*
 * Shows a dialog from the base_tips_dialog layout on a transparent window, which only the confirm
 * view closes by click.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.dialog.BaseDialog;

public class BaseTipsDialog extends BaseDialog implements View.OnClickListener {

    public static boolean SHOWING;

    private TextView tv_comfirm;

    public BaseTipsDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_tips_dialog);
        // The window background is cleared so only the drawable of the inflated layout is visible
        // around the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do nothing, so the confirm click below is the dialog's own
        // way to close it.
        setCanceledOnTouchOutside(false);
        tv_comfirm = (TextView) findViewById(R.id.tv_comfirm);
        tv_comfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is attached only to tv_comfirm in onCreate, yet the id is still checked
        // before dismissing.
        if (id == R.id.tv_comfirm) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
