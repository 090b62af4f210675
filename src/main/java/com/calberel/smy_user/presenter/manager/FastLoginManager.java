// Stand-in for the one-tap carrier sign-in exchange. That sign-in service can't be had here, so
// the exchange of a carrier token never signs anyone in: getLoginToken always answers onError()
// (not available), and the login screen stays on its phone/password and SMS forms.
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.bratetra.basecomponet.common.bean.LoginResponseBean;

/**
 * One-tap login: checks for a SIM card and exchanges the carrier's token for the user's login.
 */
public class FastLoginManager {

    private final Activity activity;
    private GetLoginToken getLoginToken;

    public FastLoginManager(Activity activity) {
        this.activity = activity;
    }

    public void setGetLoginToken(GetLoginToken getLoginToken) {
        this.getLoginToken = getLoginToken;
    }

    /** whether a ready SIM card is in the device */
    public boolean hasSimCard(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** exchanges the carrier token: the service is not available, so this always fails */
    public void getLoginToken(String token) {
        if (getLoginToken != null) {
            activity.runOnUiThread(getLoginToken::onError);
        }
    }

    public interface GetLoginToken {
        void onSuccess(LoginResponseBean loginResponseBean);

        void onError();
    }
}
