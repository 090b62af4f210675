/*
 * Forgotten-password screen that resets a password with an SMS code. The phone number arrives as
 * an Intent extra, usually through open(). An SMS code is requested for it automatically at the
 * end of onCreate, and again when the user taps the get-code label. MsgManager drives that request
 * and reports through its listener, which shows and hides a spinner dialog. On completion the
 * entered code and password are checked in onClick and handed to LoginManager.sendForgetPassInfo.
 * Its callback closes the screen when the error code is "1" and otherwise shows the server's
 * message. A picture verification image is also loaded from PicVerifycodeManager's URL and loaded
 * again on tap.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.LoginManager;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 忘记密码界面
 */
@Route(path = "/User/path/ForgetPassActivity")
public class ForgetPassActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts true in initView to match the checked box, and each checkbox click flips it, so it
     * mirrors the box as long as both start together.
     */
    public boolean isAgree;
    private TextView tv_ty;

    private EditText mPhoneEt,et_pic_verifycode,et_invitecode;
    private EditText mAuthCodeEt;
    private TextView mAuthCodeTv;
    private EditText mPasswordEt, mPasswordEt2;
    private TextView tv_complete;
    private TextView mHaveIdTv;
    private ImageView mBackIv;
    private ImageView mShowPWIv, mShowPWIv2,iv_pic_verifycode;
    private CheckBox mCheckBox;
    public static final int SIGNIN_CODE = 1;
    public static final int FORGET_PASS = 2;
    private TextView mAgreementTv;
    private DialogUtil mDialogUtil;
    private Activity activity;
    private ProgressDialog mProgressDialog_VeriCode;
    private MsgManager msgManager;
    LoginManager loginManager;
    private PicVerifycodeManager picVerifycodeManager;
    /**
     * Default product title shown after the agreement prefix; initView swaps it for a different
     * title for some APP_VEST values.
     */
    private String APPTITLE = "三毛游";
    /**
     * phone is filled from the "phone" extra in initView and is the number used for both sending
     * the code and the final submit.
     */
    String phone,share_code;
    TextView tvPhone, tvone,tvtwo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        need_bar_white=true;
        super.onCreate(savedInstanceState);
        setStatusBarLogin();
        setContentView(R.layout.activity_forget_pass);
        activity = this;
        picVerifycodeManager = new PicVerifycodeManager(this);
        mDialogUtil = new DialogUtil(activity, "请稍等");
        initView();
        // Created after initView because it needs the already-found mAuthCodeTv.
        msgManager = new MsgManager(activity, mAuthCodeTv);
        msgManager.setListener(new MsgManager.Listener() {
            @Override
            public void onShowDialog() {
                showCodeSendingDialog("正在发送验证码");
            }

            @Override
            public void onHideDialog() {
                hideCodeSendingDialog();
            }
        });
        loginManager = new LoginManager(activity);
        // Runs with the server's reply: error code "1" shows a success toast and closes the
        // screen; any other code shows the returned message and keeps the form open.
        loginManager.setForgetPassInterface(new LoginManager.ForgetPassInterface() {
            @Override
            public void onSuccess(BaseResponseBean data) {
                if (data.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, "修改成功，请重新登录");
                    finish();
                } else {
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
                }
            }
        });
        // This automatic send must come last, since it needs msgManager built above and phone read
        // in initView.
        sendVerifyCode();
    }

    private void initView() {
        // Only the values 5, 55, 63 and 77 change the title; any other APP_VEST keeps the default
        // set in the field.
        switch (BaseApplicationOld.APP_VEST){
            case 5:APPTITLE = "博物馆";break;
            case 55:APPTITLE = "超级博物馆";break;
            case 63:APPTITLE = "南京总统府";break;
            case 77:APPTITLE = "罗浮宫";break;
        }
        Intent intent=getIntent();
        // When the Intent lacks the extra, phone stays null: the phone label is left as laid out
        // and the phone check on submit receives null.
        if(intent!=null) {
            phone = intent.getStringExtra("phone");
        }
        View rootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(rootView);
        et_pic_verifycode = (EditText) findViewById(R.id.et_pic_verifycode);
        mPhoneEt = (EditText) findViewById(R.id.et_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_auth_code);
        mAuthCodeTv = (TextView) findViewById(R.id.tv_get_auth_code);
        tv_ty=(TextView)findViewById(R.id.tv_ty);
        mPasswordEt = (EditText) findViewById(R.id.et_password);
        mPasswordEt2 = (EditText) findViewById(R.id.et_password2);
        et_invitecode=(EditText)findViewById(R.id.et_invitecode);
        mShowPWIv = (ImageView) findViewById(R.id.iv_show_pw);
        mShowPWIv2 = (ImageView) findViewById(R.id.iv_show_pw2);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        mHaveIdTv = (TextView) findViewById(R.id.tv_have_id);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mAgreementTv = (TextView) findViewById(R.id.tv_agree_sanmao);
        iv_pic_verifycode=(ImageView)findViewById(R.id.iv_pic_verifycode);
        iv_pic_verifycode.setOnClickListener(this);
        // The image view is filled straight away from the manager's URL; the tap handler in
        // onClick repeats the same call.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                iv_pic_verifycode,
                DisplayImageOption.getRectangleImageOptions(0,0,0));
        mBackIv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mShowPWIv2.setOnClickListener(this);
        mCheckBox.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        mHaveIdTv.setOnClickListener(this);
        mAgreementTv.setOnClickListener(this);
        isAgree = true;
        mCheckBox.setChecked(true);
        // share_code is only copied into the invite field when it is non-null at this point.
        if(share_code!=null){
            et_invitecode.setText(share_code);
        }
        tv_ty.setText("同意"+ APPTITLE);
        tvone= (TextView) findViewById(R.id.tvone);
        tvtwo= (TextView) findViewById(R.id.tvtwo);
        tvone.setText("找回密码");
        tvtwo.setText("重新设置密码，通过短信验证码完成密码修改");
        tvPhone= (TextView) findViewById(R.id.tvPhone);
        if(phone!=null){
            tvPhone.setText(phone);
        }
    }


    /**
     * 获取短信验证码
     */

    public void sendVerifyCode() {
        // The timestamp is the current time in whole seconds, as text: 12,345,678 ms gives
        // "12345". The 2 and "reg" arguments are passed as literals.
        msgManager.getMsgCode(phone, 2, System.currentTimeMillis() / 1000 + "", "reg");

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pic_verifycode) {
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                    iv_pic_verifycode,
                    DisplayImageOption.getRectangleImageOptions(0,0,0));
        } else if (id == R.id.tv_get_auth_code) {
            String phoneNumber = mPhoneEt.getText().toString().trim();
            String piccode=et_pic_verifycode.getText().toString().trim();
            // Sends again to the same phone as the automatic send in onCreate.
            sendVerifyCode();
        } else if (id == R.id.iv_show_pw) {
            // The exact type is compared, so any type other than the hidden one switches back to
            // hidden.
            if (mPasswordEt.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (id == R.id.iv_show_pw2) {
            if (mPasswordEt2.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                mShowPWIv2.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv2.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        } else if (id == R.id.checkbox) {
            isAgree = !isAgree;
        } else if (id == R.id.tv_complete) {
            String securityCode = mAuthCodeEt.getText().toString().trim();
            String password = mPasswordEt.getText().toString().trim();
            // The confirmation is trimmed like the password, so surrounding spaces do not fail
            // the match.
            String surePassword = mPasswordEt2.getText().toString().trim();
            if (surePassword.equals(password) == false) {
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_equals);
                return;
            }
            // The number checked and submitted is the phone from the Intent, not the text in
            // mPhoneEt. When this check fails, this branch does nothing more.
            if (CheckUtil.isPhoneNumber(this, phone)) {
                // Checks run in a fixed order: non-empty code, non-empty password, length 6 to 18,
                // then no interior space. The first failure shows its toast and stops.
                if (securityCode != null && securityCode.length() != 0) {
                    if (password.length() == 0) {
                        ToastUtil.showTextToas(activity, R.string.pwd_can_not_be_success);
                        return;
                    }
                    if (password.length() < 6 || password.length() > 18) {
                        ToastUtil.showTextToas(activity, R.string.pwd_must_be_six_to_eighty);
                        return;
                    }
                    if (password.contains(" ")) {
                        ToastUtil.showTextToas(activity, R.string.pwd_can_not_contain_space);
                        return;
                    }
                    // The code, then the new password and its confirmation (found equal above).
                    loginManager.sendForgetPassInfo(phone, securityCode, password, surePassword);
                } else {
                    ToastUtil.showTextToas(activity, R.string.security_code_can_not_be_null);
                }
            }
        } else if (id == R.id.tv_agree_sanmao) {
            WebActivity.open(activity, "", APIURL.URL_AGREE(), 0);
        } else if (id == R.id.tv_have_id) {
            startActivity(activity, LoginActivity.class);
            finish();
        } else if (id == R.id.iv_exit) {
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
        }
    }
    /**
     * Formats the current time to whole seconds, parses it back, and compares it with a fixed end
     * time; it returns true only while now is earlier. If either parse throws, the error is
     * printed, that calendar keeps the time from getInstance(), and the comparison still runs.
     */
    private boolean getData() {
        String date;
        SimpleDateFormat sdf =   new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate=   new Date(System.currentTimeMillis());//获取当前时间
        date  =sdf.format(curDate);
        //获取结束日期
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar nowCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            nowCalendar.setTime(format.parse(date));
            endCalendar.setTime(format.parse("2016-05-27 24:00:00"));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        int result=nowCalendar.compareTo(endCalendar);
        if(result<0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Overload that builds an explicit Intent for the given class and starts it from this
     * activity; the tv_have_id branch uses it to open LoginActivity.
     */
    public void startActivity(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MsgManager is shut down after the base class has run its own teardown, and then dropped.
        msgManager.onDestroy();
        msgManager = null;
    }

    /**
     * The dialog is created once, on the first call, and reused after that; each call only updates
     * its message and shows it again. The user can cancel it.
     */
    public void showCodeSendingDialog(String title) {

        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(title);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    public void hideCodeSendingDialog() {
        // The dialog is only dismissed when it exists and is showing, so calling this before any
        // show, or twice, does nothing.
        if (mProgressDialog_VeriCode != null && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }
    /**
     * Entry point that puts the number under the "phone" key that initView reads back.
     */
    public static void open(Activity activity, String phone) {
        Intent i = new Intent(activity, ForgetPassActivity.class);
        i.putExtra("phone", phone);
        activity.startActivity(i);

    }
}
