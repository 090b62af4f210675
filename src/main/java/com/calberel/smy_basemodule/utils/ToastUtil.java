/*
 * Shows long toasts through one reused Toast built on the application context, so a new message
 * replaces the shown text instead of queuing another toast.
 */
package com.calberel.smy_basemodule.utils;

import android.widget.Toast;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public class ToastUtil {

	private static Toast mToast;

	public static void showLongToast(String text) {
		// Null or empty text shows nothing.
		if (text != null && !text.equals("")) {
			if (mToast == null) {
				mToast = Toast.makeText(BaseApplicationOld.app, text, Toast.LENGTH_LONG);
			} else {
				mToast.setText(text);
			}
			mToast.show();
		}
	}
	
	/**
	 * Resolves a string resource id; a failed lookup, such as an unknown id, is caught and printed
	 * rather than thrown.
	 */
	public static void showLongToast(int text) {
        try {
            if (mToast == null) {
                mToast = Toast.makeText(BaseApplicationOld.app, BaseApplicationOld.app.getResources().getString(text), Toast.LENGTH_LONG);
            } else {
                mToast.setText(BaseApplicationOld.app.getResources().getString(text));
            }
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
