/*
 * Checks the entered coupon code locally and hands it to the shared view model. It keeps no result
 * state of its own. The submit button stays enabled, so each tap with a non-blank code calls
 * exchange_coupon once.
 */
package com.calberel.smy_user.ui.wight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.DialogExchangeCouponBinding;
import com.calberel.smy_user.viewmodel.UserViewModel;

/**
 * Exchange a coupon code. Submitting sends the code through the caller's view model; the caller
 * observes exchange_coupon and dismisses the dialog on success.
 */
public class ExchangeCouponDialog extends Dialog {

    /**
     * Shared with the caller, which is where the result of the exchange is observed.
     */
    private final UserViewModel viewModel;

    public ExchangeCouponDialog(Activity activity, UserViewModel viewModel) {
        super(activity, R.style.weixinPayDialog_dim);
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogExchangeCouponBinding binding = DialogExchangeCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnSubmit.setOnClickListener(v -> {
            // Trimming makes a code of only spaces count as empty. For example, "  " becomes "",
            // which shows the prompt instead of calling the view model.
            String code = binding.etExchangeCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入兑换码");
                return;
            }
            viewModel.exchange_coupon(code);
        });
        // Exit and close both only dismiss the dialog; neither tells the view model anything.
        binding.btnExit.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
