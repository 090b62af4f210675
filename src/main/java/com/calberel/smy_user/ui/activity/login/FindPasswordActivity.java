/*
 * onCreate wires the screen in one pass: it loads the picture code at once, reloads it on a tap,
 * asks MsgManager for an SMS code after the phone passes CheckUtil, and moves on only when both
 * the phone and the typed SMS code pass their checks. The phone and SMS code travel to the second
 * step as the intent extras "phone" and "authCode". The PicVerifycodeManager and MsgManager fields
 * are created in onCreate and used by the listeners and by onDestroy, so they must exist before
 * any click can arrive.
 */
package com.calberel.smy_user.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.ActivityFindPasswordBinding;
import com.calberel.smy_user.presenter.manager.MsgManager;
import com.calberel.smy_user.presenter.manager.PicVerifycodeManager;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * First step of password recovery: the phone number, the picture code and the SMS code (sent as
 * type 2, forgotten password). The next step, FindPasswordStep2Activity, takes the phone and the
 * code and sets the new password.
 */
@Route(path = "/User/path/FindPasswordActivity")
public class FindPasswordActivity extends BaseActivity {

    private ActivityFindPasswordBinding binding;
    private PicVerifycodeManager picVerifycodeManager;
    private MsgManager msgManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        picVerifycodeManager = new PicVerifycodeManager(this);
        // MsgManager gets the "get code" text view itself, the same view whose click starts the
        // request below.
        msgManager = new MsgManager(this, binding.tvGetAuthCode);
        loadPicVerifycode();
        // Each tap fetches the image again from the manager's URL, so the user can get a new
        // picture code when the current one is hard to read.
        binding.ivPicVerifycode.setOnClickListener(v -> loadPicVerifycode());
        binding.tvGetAuthCode.setOnClickListener(v -> {
            String phone = binding.etPhoneNumber.getText().toString().trim();
            if (CheckUtil.isPhoneNumber(this, phone)) {
                // The third argument is the current time in whole seconds, as a string; for
                // example 1700000000123 ms divided by 1000 gives "1700000000". The request is made
                // only when the phone check passes.
                msgManager.getMsgCode(phone, 2, (System.currentTimeMillis() / 1000) + "", "reg");
            }
        });
        binding.tvNext.setOnClickListener(v -> {
            String phone = binding.etPhoneNumber.getText().toString().trim();
            String authCode = binding.etAuthCode.getText().toString().trim();
            if (!CheckUtil.isPhoneNumber(this, phone)) {
                return;
            }
            // The SMS code is only checked for being empty here; its value is passed on unchanged.
            if (authCode.isEmpty()) {
                ToastUtil.showTextToas(this, getString(R.string.security_code_can_not_be_null));
                return;
            }
            Intent intent = new Intent(this, FindPasswordStep2Activity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("authCode", authCode);
            startActivity(intent);
            // Finishing takes this step off the back stack, so Back from the second step does not
            // return to this form.
            finish();
        });
    }

    private void loadPicVerifycode() {
        ImageLoader.getInstance().displayImage(picVerifycodeManager.getPicverifycodeUrl(),
                binding.ivPicVerifycode, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MsgManager is released after the activity's own teardown, because it was given this
        // activity and one of its views.
        msgManager.onDestroy();
    }
}
