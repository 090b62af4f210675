/*
 * Shows and hides the soft keyboard through the input method service. Showing focuses the field
 * first. Hiding needs a window token, which comes from the field, the focused view or the window's
 * decor view.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyBoardUtil {
    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void closeKeybord(EditText editText, Context context) {
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideSystemKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still belongs to the window, so its token lets
        // the keyboard be hidden anyway.
        if (view == null) view = activity.getWindow().getDecorView();
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Only delegates to hideSystemKeyBoard and adds nothing of its own.
     */
    public static void closeKeyboardForcely(Activity activity) {
        hideSystemKeyBoard(activity);
    }
}
