/*
 * Shows long or short toasts from text or a string resource. Every form ends in one of the two
 * text overloads, which build the toast on the application context.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;
import android.widget.Toast;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * Shows toasts; the one-argument forms use the application context.
 */
public class ToastUtil {
    public static void showLongToast(Context context, CharSequence text) {
        // A null context or null text shows nothing instead of throwing.
        if (context == null || text == null) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resId) {
        if (context == null) return;
        showLongToast(context, context.getString(resId));
    }

    public static void showLongToast(CharSequence text) {
        // Uses the application held by BaseComponetContext; if it is null, nothing is shown.
        showLongToast(BaseComponetContext.getApplication(), text);
    }

    public static void showLongToast(int resId) {
        showLongToast(BaseComponetContext.getApplication(), resId);
    }

    /**
     * The short-duration counterpart of showLongToast, with the same null checks.
     */
    public static void showTextToas(Context context, int resId) {
        if (context == null) return;
        showTextToas(context, context.getString(resId));
    }

    public static void showTextToas(Context context, CharSequence text) {
        if (context == null || text == null) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
