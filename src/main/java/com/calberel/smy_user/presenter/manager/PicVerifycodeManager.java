/*
 * Builds the URL for a picture verification code and remembers the key used, so the same key can
 * be sent later.
 */
package com.calberel.smy_user.presenter.manager;

import android.content.Context;

import com.bratetra.basecomponet.common.config.APIURL;

public class PicVerifycodeManager {
    private Context mContext;

    private String verify_code_key;

    /**
     * Returns null until getPicverifycodeUrl has been called, and after that the key from its most
     * recent call.
     */
    public String getVerify_code_key() {
        return verify_code_key;
    }

    public PicVerifycodeManager(Context context) {
        mContext = context;
    }

    public String getPicverifycodeUrl() {
        long millis = System.currentTimeMillis();
        String millisText = millis + "";
        String tagStr = "99";
        try {
            // The key is the current millis followed by "99". For example, 1234567890123 gives
            // "123456789012399", which is appended to the base URL.
            verify_code_key = millisText + tagStr;
            return APIURL.URL_PIC_VERIFYCODE() + verify_code_key;
        } catch (Exception ex) {
            return "";
        }
    }
}
