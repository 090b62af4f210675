/*
 * Builds a prompt with two buttons from a generated view binding in the constructor, then sets the
 * binding's root as the content in onCreate. Clicks on confirm and cancel go to whichever
 * DialogInterface is set when the click happens, so setDialogInterface may be called after
 * construction or show. With no listener set, a click does nothing and the dialog stays open.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.bratetra.basecomponet.databinding.DialogBaseTipBinding;

/**
 * A prompt with a message and two buttons. The buttons only tell the listener; the listener
 * closes the dialog.
 */
public class BaseTipDialog extends Dialog {
    public interface DialogInterface {
        void confirm();

        void cancel();
    }

    private final DialogBaseTipBinding binding;
    private DialogInterface dialogInterface;

    public BaseTipDialog(Activity activity, String content, String confirmText, String cancelText) {
        this(activity, null, content, confirmText, cancelText);
    }

    protected BaseTipDialog(Activity activity, String title, String content, String confirmText, String cancelText) {
        super(activity);
        // The no-title feature has to be requested before any content is set, and the content is
        // only set later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBaseTipBinding.inflate(getLayoutInflater());
        binding.title.setText(title);
        // A null or empty title hides the title line; the four-argument constructor passes null,
        // so its dialogs have no title line.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(content);
        binding.tvConfirm.setText(confirmText);
        binding.tvCancel.setText(cancelText);
        binding.tvConfirm.setOnClickListener(v -> {
            if (dialogInterface != null) dialogInterface.confirm();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (dialogInterface != null) dialogInterface.cancel();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is the root that the constructor inflated, so the texts and click
        // handlers set there are already in place.
        setContentView(binding.getRoot());
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }
}
