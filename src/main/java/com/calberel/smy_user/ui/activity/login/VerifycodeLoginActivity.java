/*
 * Phone-number login screen driven by an SMS code. The user types a number and taps the send
 * button, which hands the number to MsgManager. Tapping login passes the number and the typed code
 * to LoginManager, whose callback stores the returned user, posts login events, returns
 * LOGIN_SUCCESS to the caller and closes the screen. A picture verification image is shown with
 * the inputs and reloaded on tap. initView must run before MsgManager is built, because the
 * manager receives the send button that initView looks up.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.common.CommonLoginStatusChange;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:手机号登录页面
 */
public class VerifycodeLoginActivity extends BaseActivity  implements View.OnClickListener{

    public DialogUtil mDialogUtil;
    private LoginManager loginManager;
    private Activity activity;
    private ImageView mBackIv;
    private EditText mPhoneEt;


    /**
     * Result code given to setResult on a successful login, with the user data under the extra
     * "info".
     */
    public static final int LOGIN_SUCCESS = 108;

    private EditText et_pic_verifycode;
    private ImageView iv_pic_verifycode;
    private EditText et_auth_code;
    private TextView tv_login;
    private TextView tv_get_auth_code2;

    private int authCodeTime = 0;
    private static final int AUTH_CODE = 101;
    public static final int SIGNIN_CODE = 1;// 登陆

    public static final int SMS_TYPE = 1;// 短信服务
    private PicVerifycodeManager picVerifycodeManager;
    private MsgManager msgManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        picVerifycodeManager = new PicVerifycodeManager(this);
        setContentView(com.calberel.smy_user.R.layout.activity_verifycode_login);

        loginManager = new LoginManager(activity);
        // Registered in onCreate, before any tap can send a login request, so the reply from
        // verifycodeLogin has a handler.
        loginManager.setVerifycodeLoginInterface(new LoginManager.VerifycodeLoginInterface() {
            @Override
            public void onSuccess(LoginResponseBean bean) {
                // Only an error code of "1" counts as success; any other code leaves the screen
                // open and shows the server's message as a long toast.
                if (bean.getErrorCode().equals("1")) {
                    SharedPreference.setUserInfo(bean.result);
                    SharedPreference.saveType(0);

                    EventBus.getDefault().post(new CommonLoginStatusChange());
                    XLog.i("返回数据", bean.result.toString());
                    Intent intent = new Intent();
                    // The cast requires the result's runtime type to implement Serializable,
                    // otherwise it throws ClassCastException here.
                    intent.putExtra("info", (Serializable) bean.result);
                    // The result is set before finish so the starting activity receives it
                    // together with the user data.
                    setResult(LOGIN_SUCCESS, intent);
                    // Besides the login-status event, the user object itself and an OrderEvent
                    // built with false are posted on the default EventBus.
                    EventBus.getDefault().post(bean.result);
                    EventBus.getDefault().post(new OrderEvent(false));
                    finish();

                } else {
                    ToastUtil.showLongToast(activity, bean.getErrorMsg());
                }
            }
        });
        initView();
        // Built after initView, since tv_get_auth_code2 is still null before initView assigns it.
        msgManager = new MsgManager(activity,tv_get_auth_code2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is released here and the field cleared, so it must not be used once the
        // activity is destroyed.
        msgManager.onDestroy();
        msgManager = null;
    }

    private void initView() {

        View contentView = findViewById(R.id.activityRoot);
        new KeyboardViewManager().doShowHide(contentView);

        mBackIv = (ImageView) findViewById(com.calberel.smy_user.R.id.iv_exit);
        mBackIv.setOnClickListener(this);

        mPhoneEt = (EditText)findViewById(com.calberel.smy_user.R.id.et_phone_number);


        et_auth_code = findViewById(R.id.et_auth_code);


        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);

        tv_get_auth_code2 = findViewById(R.id.tv_get_auth_code2);
        tv_get_auth_code2.setOnClickListener(this);


        et_pic_verifycode = findViewById(R.id.et_pic_verifycode);
        iv_pic_verifycode = findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);

        // The image URL is requested from PicVerifycodeManager, and the same call repeats on each
        // tap of the image.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode,
                DisplayImageOption.getRectangleImageOptions(0,0,0));

    }
    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.calberel.smy_user.R.id.iv_exit) {
            finish();
        } else if (id == com.calberel.smy_user.R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode,
                    DisplayImageOption.getRectangleImageOptions(0,0,0));
        } else if (id == com.calberel.smy_user.R.id.tv_get_auth_code2) {
            // 短信验证码

            XLog.i("验证码","AASDF=aaa=000");
            String strPhoneNumber = mPhoneEt.getText().toString().trim();
            String strCode = et_pic_verifycode.getText().toString().trim();
            XLog.i("验证码","AASDF=aaa=111");

            // The current time goes as whole seconds in a string: for example, 12345678 ms becomes
            // "12345" by integer division. It is sent with type 1 and the tag "reg".
            msgManager.getMsgCode(strPhoneNumber,1,System.currentTimeMillis()/1000+"","reg");

        } else if (id == com.calberel.smy_user.R.id.tv_login) {

            String phoneNumber =  mPhoneEt.getText().toString().trim();
            String authCode = et_auth_code.getText().toString().trim();

            // Both values are trimmed; the reply arrives in the callback registered in onCreate.
            loginManager.verifycodeLogin(phoneNumber, authCode);
        }
    }


}
