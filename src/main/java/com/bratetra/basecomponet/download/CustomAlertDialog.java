/*
 * Builds a title-less dialog from a view binding that shows one message with a confirm button and
 * an optional cancel button. The constructor inflates the binding and wires both clicks, and
 * onCreate only installs the bound root, so the text setters can be called before or after show().
 * A click dismisses the dialog first and only then calls the listener, so a listener that shows a
 * new dialog does so after this one is gone.
 */
package com.bratetra.basecomponet.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.bratetra.basecomponet.databinding.DialogCustomAlertBinding;

/**
 * A plain two-button alert: a message, confirm and cancel. Either button closes the dialog and
 * then tells the listener; an empty cancel text hides the cancel button.
 */
public class CustomAlertDialog extends Dialog {
    public interface AlertDialogClickListener {
        void clickConfirm();

        void clickCancel();
    }

    private final DialogCustomAlertBinding binding;
    private AlertDialogClickListener listener;

    public CustomAlertDialog(Context context) {
        super(context);
        // The no-title feature must be requested before any content is added, which is why it
        // happens here rather than after setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCustomAlertBinding.inflate(getLayoutInflater());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // With no listener set, a click only dismisses the dialog.
            if (listener != null) listener.clickConfirm();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.clickCancel();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding already exists from the constructor, so texts set before show() are kept
        // when the content is installed.
        setContentView(binding.getRoot());
    }

    public void setAlertDialogClickListener(AlertDialogClickListener listener) {
        this.listener = listener;
    }

    public void setAlertContentText(CharSequence text) {
        binding.tvAlertContent.setText(text);
    }

    public void setAlertContentText(int resId) {
        binding.tvAlertContent.setText(resId);
    }

    public void setConfirmText(CharSequence text) {
        binding.tvConfirm.setText(text);
    }

    public void setCancelText(CharSequence text) {
        binding.tvCancel.setText(text);
        // A null or empty text hides the cancel button; a later non-empty text shows it again, so
        // a dialog can be reused with or without cancel.
        binding.tvCancel.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
