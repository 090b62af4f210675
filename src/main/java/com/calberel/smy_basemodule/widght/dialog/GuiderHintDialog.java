/*
 * A dialog with two actions: the cross just dismisses, and confirm dismisses, then opens the url
 * given to the constructor in WebActivity, started from the stored activity rather than the
 * dialog.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.databinding.DialogGuiderHintBinding;
import com.calberel.smy_basemodule.ui.activity.WebActivity;

/**
 * Invites the user to become a guide: confirm opens the recruitment page, the cross closes.
 */
public class GuiderHintDialog extends Dialog {
    private final Activity activity;
    private final String url;

    public GuiderHintDialog(Activity activity, String url) {
        super(activity, R.style.weixinPayDialog_dim);
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGuiderHintBinding binding = DialogGuiderHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Dismissing first lets the dialog go before the new screen comes up; nothing here
            // shows it again on return.
            dismiss();
            WebActivity.open(activity, "", url, 0);
        });
    }
}
