/*
 * Second step of password recovery. It takes the phone number and verification code passed in the
 * launching Intent and lets the user type a new password twice. It checks the password locally and
 * posts it as JSON to the find-password endpoint. All input checks run in onClick before any
 * request is built, so a rejected entry never reaches the network. The request's listener shows
 * the wait dialog at start and hides it at the end. On success it closes the screen and replaces
 * the stored user info.
 */
package com.calberel.smy_user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.AuthCodeResponseBean;
import com.bratetra.basecomponet.common.bean.ChangePWRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

public class FindPasswordStep2Activity extends BaseActivity implements View.OnClickListener {

    private EditText mNewPassword1;
    private ImageView mBackIv;
    private TextView mChangeTv;
    private EditText mNewpassword2;
    private Activity activity;
    /**
     * Both are set from the "phone" and "authCode" extras in onCreate and sent unchanged in the
     * request; they stay null if the launcher did not supply them.
     */
    private String mPhone;
    private String mAuthCode;
    private DialogUtil mDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        activity = this;
        // A single dialog instance serves every request from this screen: the listener's onStart
        // shows it and onEnd dismisses it.
        mDialogUtil = new DialogUtil(this,"请稍候...");
        initView();
        Intent i = getIntent();
        // The extras can be read after initView because they are only used when the change button
        // is pressed, not to build the views.
        mPhone = i.getStringExtra("phone");
        mAuthCode = i.getStringExtra("authCode");

    }


    private void initView(){
        View rootView = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(rootView);
        mBackIv = (ImageView)findViewById(R.id.iv_exit);
        mChangeTv = findViewById(R.id.tv_change_now);
        mNewPassword1 = findViewById(R.id.et_new_password1);
        mNewpassword2 = findViewById(R.id.et_new_password2);
        mBackIv.setOnClickListener(this);
        mChangeTv.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.tv_change_now) {
            // Both entries are trimmed before any check, so the space rule below only catches
            // interior spaces: " abc def " becomes "abc def", 7 characters, which passes the
            // length rule and is then refused for its space.
            String newPW1 = mNewPassword1.getText().toString().trim();
            String newPW2 = mNewpassword2.getText().toString().trim();
            // Equality is checked before format, so two equal short entries such as "abc" pass
            // here and are then rejected by the length rule; two empty fields also pass here and
            // fail the next check.
            if (newPW1.equals(newPW2) == false){
                ToastUtil.showLongToast(activity, R.string.pwd_must_be_equals);
                return;
            }
            // After trimming, accepted lengths run from 6 to 18 characters inclusive.
            if (newPW1.equals("")||newPW1.length()<6||newPW1.length()>18 ){
                ToastUtil.showLongToast(activity,R.string.pwd_format_error);
                return;
            }
            if (newPW1.contains(" ")){
                ToastUtil.showLongToast(activity,R.string.pwd_can_not_contain_space);
                return;
            }
            String url = APIURL.URL_FIND_PASSWORD();
            // The empty anonymous subclass keeps AuthCodeResponseBean in the class's generic
            // signature, where it can be read at runtime when the JSON reply is parsed.
            JsonAbsRequest<AuthCodeResponseBean> authCodeRequest = new JsonAbsRequest<AuthCodeResponseBean>(url) {};
            authCodeRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<AuthCodeResponseBean>() {
                @Override
                public void onStart(AbstractRequest<AuthCodeResponseBean> request) {
                    mDialogUtil.show();
                }
                @Override
                public void onSuccess(AuthCodeResponseBean data, Response<AuthCodeResponseBean> response) {
                    XLog.i("修改密码","aaasdfqq=="+response);
                    // Error code "1" is treated as success; any other code shows the server's
                    // message and leaves the screen open for another attempt.
                    if (data.getErrorCode().equals("1")) {
                        ToastUtil.showLongToast(activity, R.string.pwd_change_success);
                        finish();
                        // finish() only asks for the activity to close and does not end this
                        // method, so the stored account info is still replaced here with a newly
                        // constructed AccountInfoBean.
                        SharedPreference.setUserInfo(new AccountInfoBean());
                    }else {
                        ToastUtil.showLongToast(activity, data.getErrorMsg());
                    }
                }
                @Override
                public void onFailure(HttpException e, Response<AuthCodeResponseBean> response) {
                    super.onFailure(e, response);}
                @Override
                public void onEnd(Response<AuthCodeResponseBean> response) {
                    mDialogUtil.dismiss();
                }
            });
            // Phone and code come from the Intent extras, and the password is the trimmed and
            // checked newPW1; the last argument is passed as the literal 2.
            ChangePWRequestBean.Param mParam = new ChangePWRequestBean.Param(mPhone,mAuthCode,newPW1,2);
            ChangePWRequestBean mBean = new ChangePWRequestBean(mParam);
            authCodeRequest.setHttpBody(new JsonBody(mBean));
            // The request runs asynchronously, so onClick returns at once and the outcome reaches
            // the listener above.
            LiteHttpUtils.getInstance().executeAsync(authCodeRequest);
        }
    }
}
