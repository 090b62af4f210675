package com.calberel.uiframework.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The gallery's loading spinner: one dialog at a time, shown by {@link #showDialog} and closed by
 * {@link #dissmissDialog}.
 */
public final class BaoLoadingDialog {

    private static Dialog sDialog;

    private BaoLoadingDialog() {
    }

    public static void showDialog(Activity activity) {
        dissmissDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.show();
        sDialog = dialog;
    }

    public static void dissmissDialog() {
        if (sDialog != null) {
            try {
                sDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its activity
            }
            sDialog = null;
        }
    }
}
