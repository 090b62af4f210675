package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;

/**
 * A BaseTipDialog with a title line (none when the title is null or empty).
 */
public class SimpleDialog extends BaseTipDialog {
    public SimpleDialog(Activity activity, String title, String content, String confirmText, String cancelText) {
        super(activity, title, content, confirmText, cancelText);
    }
}
