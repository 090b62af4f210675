/*
 * Shows a dialog with a close icon and two actions, tv_kefu and tv_login_phone, and forwards the
 * two actions to a caller-supplied DialogInterface. Each of the three controls dismisses the
 * dialog, and the two actions then call toKefu or toLogin. The views only exist once onCreate runs
 * on first show, so setTv_Login must be called after show().
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_user.R;

/**
 * 已有手机号登录dialog
 */

public class PhoneBindedDialog extends Dialog implements View.OnClickListener {

    ImageView iv_close;
    TextView tv_kefu;
    TextView tv_login_phone;
    DialogInterface dialogInterface;
    private Activity activity;

    public PhoneBindedDialog(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window don't close it, so a choice has to be made through the
        // dialog's own controls.
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_phone_already_bind);
        tv_kefu = findViewById(R.id.tv_kefu);
        tv_login_phone = findViewById(R.id.tv_login_phone);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_login_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses before calling back, so the dialog is already closing when the
        // listener runs.
        int id = view.getId();
        if (id == R.id.tv_kefu) {
            this.dismiss();
            // setDialogInterface must have been called before either action can be tapped, since
            // the field is used here without a null check.
            dialogInterface.toKefu();
        } else if (id == R.id.tv_login_phone) {
            this.dismiss();
            dialogInterface.toLogin();
        } else if (id == R.id.iv_close) {
            this.dismiss();
        }

    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        /**
         * 点击客服
         */
        public void toKefu();

        /**
         * 登录手机
         */

        public void toLogin();

    }

    //设置登录手机号
    public void setTv_Login(String phone) {
        // tv_login_phone is assigned only in onCreate, so this works only after the dialog has
        // been shown at least once.
        tv_login_phone.setText(phone);
    }
}
