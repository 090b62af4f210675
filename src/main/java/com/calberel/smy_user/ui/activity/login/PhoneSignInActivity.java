/*
 * Drives a phone-number registration screen that turns into a phone rebind screen when the
 * launching intent sets isRebindPhone. onCreate builds a UserViewModel over two Retrofit-backed
 * repositories, inflates the layout, wires the views in initView and then creates a MsgManager
 * bound to the send-code text, whose listener shows and hides a spinner dialog. Tapping send-code
 * first shows a slider captcha, and a successful result asks MsgManager for an SMS code. Tapping
 * sign-up either sends a rebind request through the view model, whose LiveData observer closes the
 * screen on success, or validates the form and posts a signed JSON sign-up request through
 * LiteHttp, then stores the returned account and broadcasts it on EventBus.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.R;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.request.userUpdateRequest;
import com.calberel.smy_user.ui.wight.dialog.DialogActiveLogin;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.calberel.smy_user.webservice.UserWebService;
import com.calberel.uiframework.widget.capcha.DialogCaptcha;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.bean.SignUpRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/User/path/PhoneSignInActivity")
public class PhoneSignInActivity extends BaseActivity implements View.OnClickListener, CancelAdapt {
    public final static int SIGNIN_CODE = 1;

    /**
     * Holds this activity, set in onCreate. The anonymous listeners and dialogs below use it as
     * their Context.
     */
    private Activity activity;
    private EditText mPhoneEt, mAuthCodeEt, mPasswordEt, mPasswordEt2, et_invitecode, et_pic_verifycode;
    private TextView mAuthCodeTv, mSignInTv, mHaveIdTv, mAgreementTv, tv_ty;
    private ImageView mBackIv, mShowPWIv, mShowPWIv2, iv_pic_verifycode;
    private TextView tv_smyprotocol;
    private CheckBox mCheckBox;
    private DialogUtil mDialogUtil;
    /**
     * Read once in onCreate from the intent extra, default false. It chooses which rows initView
     * hides and which branch the sign-up tap takes.
     */
    private boolean isRebindPhone;
    /**
     * Starts true and is flipped by taps on mCheckBox. The sign-up branch below gates on checked,
     * not on this flag.
     */
    public boolean isAgree;
    private PicVerifycodeManager picVerifycodeManager;

    private UserViewModel viewModel;
    private MsgManager msgManager;

    /**
     * Toggled by taps on the checkboxIv image and starts false. A non-rebind sign-up is refused
     * until it is true, so the image must be tapped an odd number of times first.
     */
    private boolean checked = false;

    /**
     * Shown after "同意" in tv_ty and used as the prefix of the user-agreement link text.
     */
    private String APPTITLE = "示例";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class already sees true if it reads the
        // field during that call.
        need_bar_white = true;
        super.onCreate(savedInstanceState);

        // Both repositories get a Retrofit service created against the same domain from
        // BaseFactory.
        viewModel = new UserViewModel(this,
                new UserRepository(
                        RetrofitClient.getsInstance().create(UserWebService.class, BaseFactory.getSmyApiDomain())),
                new ComRepository(
                        RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain())));

        isRebindPhone = getIntent().getBooleanExtra("isRebindPhone", false);
        setStatusBarLogin();
        setContentView(R.layout.activity_phone_sign_in);
        activity = this;

        // Created before initView, which immediately loads the picture code from this manager's
        // URL.
        picVerifycodeManager = new PicVerifycodeManager(this);
        mDialogUtil = new DialogUtil(activity, "请稍等");


        // initView must run before MsgManager is built, because it assigns mAuthCodeTv. With the
        // order swapped, MsgManager would receive null.
        initView();
        msgManager = new MsgManager(activity, mAuthCodeTv);
        // MsgManager drives the spinner through these callbacks while a code request is in
        // progress.
        msgManager.setListener(new MsgManager.Listener() {
            @Override
            public void onHideDialog() {
                hideCodeSendingDialog();
            }

            @Override
            public void onShowDialog() {
                showCodeSendingDialog("正在发送验证码");
            }
        });
    }

    private void initView() {
        // Registers the rebind observer. viewModel is already set because onCreate creates it
        // before calling initView.
        initObsever();

        // An optional share_code extra becomes the field value and is later prefilled into the
        // invite-code box.
        Bundle bundleInfo = getIntent().getExtras();
        if (bundleInfo != null) if (bundleInfo.getString("share_code") != null) {
            share_code = bundleInfo.getString("share_code");
        }

        // The root view is handed to KeyboardViewManager, which uses it as the anchor for showing
        // and hiding the keyboard.
        View viewAll = findViewById(R.id.activityRoot);//锚点

        KeyboardViewManager manager = new KeyboardViewManager();
        manager.doShowHide(viewAll);


        et_pic_verifycode = (EditText) findViewById(R.id.et_pic_verifycode);
        mPhoneEt = (EditText) findViewById(R.id.et_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_auth_code);
        mAuthCodeTv = (TextView) findViewById(R.id.tv_get_auth_code);
        tv_ty = (TextView) findViewById(R.id.tv_ty);
        mPasswordEt = (EditText) findViewById(R.id.et_password);
        mPasswordEt2 = (EditText) findViewById(R.id.et_password2);
        et_invitecode = (EditText) findViewById(R.id.et_invitecode);
        mShowPWIv = (ImageView) findViewById(R.id.iv_show_pw);
        mShowPWIv2 = (ImageView) findViewById(R.id.iv_show_pw2);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
        mSignInTv = (TextView) findViewById(R.id.tv_sign_up);
        mHaveIdTv = (TextView) findViewById(R.id.tv_have_id);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mAgreementTv = (TextView) findViewById(R.id.tv_agree_sanmao);

        iv_pic_verifycode = (ImageView)findViewById(R.id.iv_pic_verifycode);

        tv_smyprotocol = findViewById(R.id.tv_smyprotocol);
        // Appends the agreement spans to tv_smyprotocol. A second call would append the whole text
        // again.
        settv_smyprotocol();

        iv_pic_verifycode.setOnClickListener(this);
        // Loads the picture verification code. Tapping the image repeats this load with the URL
        // the manager returns at that moment.
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));

        mBackIv.setOnClickListener(this);
        mAuthCodeTv.setOnClickListener(this);
        mShowPWIv.setOnClickListener(this);
        mShowPWIv2.setOnClickListener(this);
        mCheckBox.setOnClickListener(this);
        mSignInTv.setOnClickListener(this);
        mHaveIdTv.setOnClickListener(this);
        mAgreementTv.setOnClickListener(this);

        // mCheckBox starts ticked with isAgree true, while the checkboxIv image starts in its
        // unchecked state because checked is false.
        isAgree = true;
        mCheckBox.setChecked(true);

        if (share_code != null) {
            et_invitecode.setText(share_code);
        }
        tv_ty.setText("同意" + APPTITLE);
        final ImageView checkboxIv = (ImageView) findViewById(R.id.checkboxIv);
        // Flips checked and swaps the icon to match, so the image always reflects the flag the
        // sign-up gate reads.
        checkboxIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = !checked;
                if (checked) {
                    checkboxIv.setImageResource(R.drawable.ic_login_check_on);
                } else {
                    checkboxIv.setImageResource(R.drawable.ic_login_check_off);
                }
            }
        });

        // In rebind mode only the phone and code inputs stay relevant. The bottom section, the rb_
        // rows and dividers, and the second title are hidden, and the first title becomes the
        // rebind heading.
        if (isRebindPhone) {
            findViewById(R.id.bottomLl).setVisibility(View.GONE);
            findViewById(R.id.rb_view1).setVisibility(View.GONE);
            findViewById(R.id.rb_rl1).setVisibility(View.GONE);
            findViewById(R.id.rb_rl2).setVisibility(View.GONE);
            findViewById(R.id.rb_view2).setVisibility(View.GONE);
            findViewById(R.id.rb_rl3).setVisibility(View.GONE);
            findViewById(R.id.rb_view3).setVisibility(View.GONE);
            TextView tvOne = findViewById(R.id.tvone);
            tvOne.setText("改绑手机号");
            findViewById(R.id.tvtwo).setVisibility(View.GONE);
        }

    }

    private void initObsever() {
        // LOADING shows the shared loading dialog. SUCCESS dismisses it, toasts, posts
        // MessageEvent 40001 and finishes. ERROR dismisses it and toasts resource.message. Any
        // other status is ignored.
        viewModel.userUpdate.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                LoadingDialog.DDismiss();
                ToastUtils.showShort("改绑手机号成功");
                EventBus.getDefault().post(new MessageEvent(40001));
                finish();
            } else if (resource.status == Resource.Status.LOADING) {
                LoadingDialog.DShow(this);
            } else if (resource.status == Resource.Status.ERROR) {
                LoadingDialog.DDismiss();
                ToastUtils.showShort(resource.message);
            }
        });
    }

    private void showCaptcha() {
        // A new captcha dialog is created on every tap of send-code.
        DialogCaptcha captcha = new DialogCaptcha(activity);
        captcha.setResultInterface(new DialogCaptcha.ResultInterface() {
            @Override
            public void onResult(int result) {
                if (result == DialogCaptcha.CODE_SUCCESS) {
                    String phone = mPhoneEt.getText().toString().trim();
                    et_pic_verifycode.getText().toString().trim();
                    // Only a successful captcha reaches this call. The timestamp is whole seconds
                    // as text, so 1234567 ms becomes "1234". The phone is passed as typed and is
                    // not checked here.
                    msgManager.getMsgCode(phone, 1, (System.currentTimeMillis() / 1000) + "", "reg");
                }
            }
        });
        captcha.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pic_verifycode) {
            // Reloads the picture code into the same view, the same way initView does.
            ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(), iv_pic_verifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        } else if (id == R.id.tv_get_auth_code) { // click to get auth code.
            showCaptcha();
        } else if (id == R.id.iv_show_pw) { // show or hide password.
            // The hidden state is recognised only by this exact flag pair; any other type switches
            // back to hidden.
            if (mPasswordEt.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                mShowPWIv.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        } else if (id == R.id.iv_show_pw2) { // show or hide password2.
            // Same toggle as above for the confirmation box, with its own icon.
            if (mPasswordEt2.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                mShowPWIv2.setImageResource(R.mipmap.icon_showpw);
                mPasswordEt2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mShowPWIv2.setImageResource(R.mipmap.icon_notshowpw);
                mPasswordEt2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        } else if (id == R.id.checkbox) { // check this to agree the protocol.
            // Only the flag changes here. The CheckBox widget updates its own ticked state.
            isAgree = !isAgree;
        } else if (id == R.id.tv_sign_up) { // click to sign up.


            // The rebind request carries type 1, the trimmed phone and code, and send_type 1. It
            // returns before the agreement gate and the field checks below, and the outcome
            // arrives through the observer in initObsever.
            if(isRebindPhone){
                userUpdateRequest bean = new userUpdateRequest();
                bean.setType(1);
                bean.setTelephone(mPhoneEt.getText().toString().trim());
                bean.setCaptcha(mAuthCodeEt.getText().toString().trim());
                bean.setSend_type(1);

                viewModel.userUpdate(bean);
                return;
            }

            // Registration requires the checkboxIv image to be in its checked state.
            if(!checked){
                ToastUtils.showShort("请同意服务条款");
                return;
            }
            // 注册

            //注册变量phoneNumber,authCode,password
            String phoneNumber = mPhoneEt.getText().toString().trim();
            String authCode = mAuthCodeEt.getText().toString().trim();
            String password = mPasswordEt.getText().toString().trim();
            // Both passwords are trimmed the same way before they are compared.
            String password2 = mPasswordEt2.getText().toString().trim();

            // The match check runs first. Two empty passwords pass it and are then rejected by the
            // empty-password check further down.
            if (!password2.equals(password)) {
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_equals);
                return;
            }
            // Phone format is validated only after the passwords match, so a mismatch is reported
            // even when the phone is also wrong.
            if (!CheckUtil.isPhoneNumber(this, phoneNumber)) {
                ToastUtil.showTextToas(activity, "请输入正确的手机号");
                return;
            }

            if (authCode == null || authCode.length() == 0) {
                ToastUtil.showTextToas(activity, R.string.security_code_can_not_be_null);
                return;
            }

            // Reached only when both passwords are equal, so an empty value here means both boxes
            // were empty or held only spaces.
            if (password.length() == 0) {
                ToastUtil.showTextToas(activity, R.string.pwd_can_not_be_success);
                return;
            }
            // Bounds are inclusive. Five characters are rejected, six and eighteen are accepted,
            // and nineteen are rejected.
            if (password.length() < 6 || password.length() > 18) {
                ToastUtil.showTextToas(activity, R.string.pwd_must_be_six_to_eighty);
                return;
            }

            // After trimming, only inner spaces can remain. "ab cdef" is rejected, while " abcdef
            // " was trimmed to "abcdef" and passes.
            if (password.contains(" ")) {
                ToastUtil.showTextToas(activity, R.string.pwd_can_not_contain_space);
                return;
            }
            String req_url = APIURL.URL_SIGNUP();
            // The empty braces make an anonymous subclass, which keeps LoginResponseBean in its
            // generic superclass type at runtime.
            JsonAbsRequest<LoginResponseBean> liteRequest = new JsonAbsRequest<LoginResponseBean>(req_url) {
            };
            liteRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {

                @Override
                public void onStart(AbstractRequest<LoginResponseBean> request) {
                    // The wait dialog opens when the request starts and is closed in onEnd.
                    mDialogUtil.show();
                }

                @Override
                public void onSuccess(LoginResponseBean data, Response<LoginResponseBean> response) {
                    // A null body shows nothing. Only errorCode "1" takes the success path, and
                    // any other code toasts the server's errorMsg and keeps the screen open.
                    if (data != null) {
                        if (data.getErrorCode().equals("1")) {
                            EventBus.getDefault().post(data);
                            // getData picks the temporary success message while the current time
                            // is earlier than its fixed cutoff.
                            if (getData()) {
                                ToastUtil.showTextToas(activity, R.string.register_success_temp);
                            } else
                                ToastUtil.showTextToas(activity, R.string.register_success);

                            // The account is stored with type 0 before it is broadcast, so
                            // subscribers can read the saved user info.
                            AccountInfoBean accountInfo = data.getResult();
                            SharedPreference.setUserInfo(accountInfo);
                            SharedPreference.saveType(0);

                            try {
                                // Two events go out on success: the whole LoginResponseBean first,
                                // then its AccountInfoBean.
                                EventBus.getDefault().post(accountInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        } else {
                            ToastUtil.showTextToas(activity, data.getErrorMsg());
                        }
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                    XLog.i("注册返回数据==", "arrrris=ff=" + response);
                    // This is a plain substring test on the response text. Only the exact key and
                    // value 4003 open the activation dialog, and every other failure goes to
                    // BaseHttpManager's handler.
                    if (response.toString().contains("errorCode\":4003")) {
                        // 弹出帐号激活框
                        DialogActiveLogin activeLogin = new DialogActiveLogin(activity);
                        activeLogin.show();
                    } else {
                        BaseHttpManager.dealErrorResponse(activity, response.toString());
                    }
                }

                @Override
                public void onEnd(Response<LoginResponseBean> response) {
                    // onEnd closes the wait dialog whether the request succeeded or failed.
                    mDialogUtil.dismiss();
                }
            });
            // Unlike the other fields, the invite code is sent without trimming.
            String invitecode = et_invitecode.getText().toString();

            String ts = (System.currentTimeMillis() / 1000) + "";
            // The signature is derived from "reg", the seconds timestamp and the trimmed phone.
            String sign = EncryptionManager.getSecret("reg", ts, phoneNumber);

            final SignUpRequestBean.Param param = new SignUpRequestBean.Param(authCode, phoneNumber, password, invitecode, sign, "1");

            // The sign-up bean wraps the parameters, and the JSON body is set after the listener.
            // executeAsync returns immediately, and results arrive through the callbacks above.
            liteRequest.setHttpBody(new JsonBody(new SignUpRequestBean(param)));
            LiteHttpUtils.getInstance().executeAsync(liteRequest);
        } else if (id == R.id.tv_agree_sanmao) { // click to see the protocol.
            // Opens the agreement page in WebActivity with an empty title and 0 as the last
            // argument.
            WebActivity.open(activity, "", APIURL.URL_AGREE(), 0);
        } else if (id == R.id.tv_have_id) { // already have a id, click to sign in.
            // Switches to LoginActivity and removes this screen from the back stack.
            startActivity(activity, LoginActivity.class);
            finish();
        } else if (id == R.id.iv_exit) { // finish this activity
            // The keyboard is hidden before finishing so it does not stay up over the previous
            // screen.
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
        }

    }

    /**
     * Package-private field, set only in initView from the share_code extra and null when that
     * extra is absent.
     */
    String share_code;


    /**
     * Formats now with second precision and parses it back, which drops the milliseconds, then
     * compares it with a fixed literal. SimpleDateFormat is lenient by default, so hour 24 parses
     * as midnight of the following day. Returns true only when now is earlier.
     */
    private boolean getData() {

        String str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(str));
            c2.setTime(df.parse("2016-05-27 24:00:00"));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }
        int result = c1.compareTo(c2);
        return result < 0;
    }

    /**
     * Overload that starts an activity by class using the given Context. onClick calls it to open
     * LoginActivity.
     */
    public void startActivity(Context context, Class c) {
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MsgManager releases its own resources first, and the reference is then cleared.
        msgManager.onDestroy();
        msgManager = null;
    }

    /**
     * Created lazily on the first show and reused for every later code request.
     */
    private ProgressDialog mProgressDialog_VeriCode;

    /**
     * The message is set on every call, so one dialog instance can show different texts. It stays
     * cancelable by the user.
     */
    public void showCodeSendingDialog(String msg) {
        if (mProgressDialog_VeriCode == null) {
            mProgressDialog_VeriCode = new ProgressDialog(this);
            mProgressDialog_VeriCode.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog_VeriCode.setMessage(msg);
        mProgressDialog_VeriCode.setCancelable(true);
        mProgressDialog_VeriCode.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so extra calls are
     * harmless.
     */
    public void hideCodeSendingDialog() {
        if (mProgressDialog_VeriCode != null
                && mProgressDialog_VeriCode.isShowing()) {
            mProgressDialog_VeriCode.dismiss();
        }
    }

    /**
     * Builds the sentence from four spans. Only the user-agreement and privacy-policy spans are
     * clickable, and both are colored text_wheel_checked without underline.
     */
    private void settv_smyprotocol() {
        SpannableString agreePrefix = new SpannableString(
                "登录/注册代表您已阅读并同意");
        final SpannableString userPortocol = new SpannableString(
                APPTITLE + "用户协议");
        final SpannableString andText = new SpannableString(
                "和");
        final SpannableString privacyPolicy = new SpannableString(
                "隐私政策");
        // The span covers the whole APPTITLE-plus-agreement text, so a tap anywhere on it opens
        // the agreement URL.
        userPortocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openWebActivity(APIURL.URL_AGREE());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);
            }
        }, 0, userPortocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy span opens the privacy-policy URL from APIURL instead of the agreement page.
        privacyPolicy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openWebActivity(APIURL.URL_YSXY());
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_wheel_checked));
                ds.setUnderlineText(false);

            }
        }, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_smyprotocol.append(agreePrefix);
        tv_smyprotocol.append(userPortocol);
        tv_smyprotocol.append(andText);
        tv_smyprotocol.append(privacyPolicy);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        tv_smyprotocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the URL in WebActivity with an empty title and 0 as the last argument, the same call
     * the agreement click uses.
     */
    protected void openWebActivity(String url) {
        WebActivity.open(this, "", url, 0);
    }
}
