package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.DialogActiveLoginBinding;

/**
 * Shown when registering a phone whose account already exists but is not active (error 4003):
 * it offers to log in with that account instead.
 */
public class DialogActiveLogin extends Dialog {

    private final Activity activity;

    public DialogActiveLogin(Activity activity) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogActiveLoginBinding binding = DialogActiveLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imggb.setOnClickListener(v -> dismiss());
        binding.tvdl.setOnClickListener(v -> {
            dismiss();
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            activity.finish();
        });
    }
}
