/*
 * Activity that serves as the first phone-number screen for three flows, chosen by the "from"
 * extra: binding a phone, recovering a password, or rebinding a phone. The static open helpers
 * build the launching intent, and initView reads its extras, wires the controls and sets the
 * headings for the flow. The get-code button opens a captcha dialog. On success, the dialog routes
 * the typed number to CodeLoginActivity or ForgetPassActivity and closes this screen. An
 * AccountInfoBean event delivered on the main thread also closes it.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定手机号第一步界面
 */
public class PhoneInputStep1Activity extends BaseActivity implements CancelAdapt {
    public String path;
    OtherRequestBean.Param param;
    int type;
    /**
     * Defaults to 0, which equals FROM_BIND_PHONE, so a launch without the "from" extra follows
     * the bind flow.
     */
    int from = 0;
    /**
     * 从绑定手机号来
     */
    public static int FROM_BIND_PHONE = 0;
    /**
     * 从找回密码
     */
    public static int FROM_FORGET_PASS = 1;
    /**
     * 从验证码登录
     */
    public static int FROM_VERIFY_CODE_LOGIN = 3;
    /**
     * 从改绑手机号
     */
    public static int FROM_REBIND_PHONE = 4;


    TextView tvone, tvtwo, tvGetCode;
    EditText et_phone_number_code;
    Activity activity;
    ImageView iv_exit;
    TextWatcher textWatcherCode;
    String mPhone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_phone_input_step1);
        activity = this;
        initView();

    }

    /**
     * Set only from the "phone" extra, and shown only in the rebind flow.
     */
    private String phoneNumber;

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            path = getIntent().getStringExtra("path");
            param = (OtherRequestBean.Param) intent.getSerializableExtra("param");
            // Stays -1 when absent, as in the rebind and forgot-password launches, and is
            // forwarded unchanged to CodeLoginActivity in the bind flow.
            type = intent.getIntExtra("type", -1);
            from = intent.getIntExtra("from", 0);
            phoneNumber = getIntent().getStringExtra("phone");
        }
        tvone = (TextView) findViewById(R.id.tvone);
        tvtwo = (TextView) findViewById(R.id.tvtwo);
        tvGetCode = (TextView) findViewById(R.id.tvGetCode);
        et_phone_number_code = (EditText) findViewById(R.id.et_phone_number_code);

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the watcher's length rule, so a tap with fewer than 11 characters does
                // nothing.
                if (et_phone_number_code.getText().toString().length() < 11) {

                    return;
                }
                showCaptcha();
            }
        });

        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textWatcherCode = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, not the characters: 10 characters disable the button
                // with the shape_login background, and 11 or more enable it with bg_buttom.
                if (et_phone_number_code.getText().length() >= 11) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackgroundResource(R.drawable.bg_buttom);
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundResource(R.drawable.shape_login);
                }
            }
        };
        // The watcher is registered before the rebind branch calls setText, so the prefilled
        // number runs afterTextChanged and enables the button.
        et_phone_number_code.addTextChangedListener(textWatcherCode);
        // A "from" of 3 (FROM_VERIFY_CODE_LOGIN) matches no branch here, so the layout's own texts
        // stay.
        if (from == FROM_BIND_PHONE) {
            tvone.setText("绑定手机号");
            tvtwo.setText("根据相关法律规定，账号需绑定手机号使用完整功能");
        } else if (from == FROM_FORGET_PASS) {
            tvone.setText("找回密码");
            tvtwo.setText("重新设置密码，通过短信验证码完成密码修改");
        } else if (from == FROM_REBIND_PHONE) {
            tvone.setText("改绑手机号");
            tvtwo.setText("");
            // The field is disabled so that the number sent on captcha success is exactly the one
            // passed in.
            et_phone_number_code.setEnabled(false);
            et_phone_number_code.setText(phoneNumber);
        }
    }


    /**
     * Only the bind flow carries param, type and path. They are forwarded to CodeLoginActivity
     * after the captcha.
     */
    public static void openFromBindPhone(Activity activity, OtherRequestBean.Param param, int type, String path) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("param", param);
        intent.putExtra("type", type);
        intent.putExtra("path", path);
        intent.putExtra("from", FROM_BIND_PHONE);
        activity.startActivity(intent);
    }

    /**
     * Sends no param, type or path, so those fields stay null, -1 and null here.
     */
    public static void openFromReBindPhone(Activity activity, String phone) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("from", FROM_REBIND_PHONE);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * 从找回密码进入
     *
     * @param activity
     */
    public static void openFromForgetPass(Activity activity) {
        Intent intent = new Intent(activity, PhoneInputStep1Activity.class);
        intent.putExtra("from", FROM_FORGET_PASS);
        activity.startActivity(intent);
    }

    /**
     * Any AccountInfoBean posted while this activity is subscribed closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {

        XLog.i("检测到EventBus", accountInfoBean.toString());
        finish();
    }

    private void showCaptcha() {
        DialogCaptcha dialogCaptcha = new DialogCaptcha(activity);
        dialogCaptcha.setResultInterface(new DialogCaptcha.ResultInterface() {
            @Override
            public void onResult(int code) {
                // Any code other than CODE_SUCCESS leaves this screen open, so the user can tap
                // get-code again.
                if (code == DialogCaptcha.CODE_SUCCESS) {
                    if (from == FROM_BIND_PHONE) {
                        // The number is read from the field when the captcha succeeds, not when
                        // the button was tapped.
                        CodeLoginActivity.openFromBindPhone(activity, param, type, path, et_phone_number_code.getText().toString());
                    } else if (from == FROM_FORGET_PASS) {
                        ForgetPassActivity.open(activity, et_phone_number_code.getText().toString());
                    } else if (from == FROM_REBIND_PHONE) {
                        CodeLoginActivity.openFromReBindPhone(activity, et_phone_number_code.getText().toString());
                    }
                    // Runs on every success, even when "from" matched no branch, such as 3. In
                    // that case the screen closes without opening another.
                    finish();
                }
            }
        });
        dialogCaptcha.show();
    }
}
