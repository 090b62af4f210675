/*
 * Asks the user to rate the app, with three choices: leave, send feedback, or rate in the app
 * store. Leaving stores the current time as the last decline. Feedback opens a web page and marks
 * the app as scored. Rating requires a login, then marks the app as scored, adds a coupon and
 * opens the store listing for this package. Every choice closes the dialog, except a rating
 * attempt without a login.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.CouponManager;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class ScoreDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept from the constructor and used for preferences, the feedback page and starting the store
     * intent.
     */
    Activity activity;
    TextView tv_exit, tv_comment, tv_score;

    public ScoreDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    CouponManager couponManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Created only here, so couponManager stays null until the dialog is first shown.
        couponManager = new CouponManager(activity);
        tv_exit = (TextView) this.findViewById(com.bratetra.basecomponet.R.id.tv_exit);
        tv_exit.setOnClickListener(this);
        tv_comment = (TextView) this.findViewById(com.bratetra.basecomponet.R.id.tv_comment);
        tv_comment.setOnClickListener(this);
        tv_score = (TextView) this.findViewById(com.bratetra.basecomponet.R.id.tv_score);
        tv_score.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_exit) {
            try {
                // A failure to save the decline time is logged, and the dialog still closes.
                SharedPreference.saveUnScoreTime(activity, System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        } else if (id == R.id.tv_comment) {
            WebActivity.open(activity,"", APIURL.URL_YJFK(), 0);
            SharedPreference.saveScored(activity, true);
            dismiss();
        } else if (id == R.id.tv_score) {
            // Without a login, the user is sent to the login screen, and the dialog stays open
            // with nothing recorded.
            if(!SmuserManager.isLogin()){
                ARouter.getInstance().build("/User/path/LoginNewActivity").navigation();

                return;
            }
            try {
                Commons.market_timestamp = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each bookkeeping step has its own try, so a failed write does not block the coupon
            // and store launch that follow.
            try {
                XLog.e("market_timestampS", Commons.market_timestamp + "");
                SharedPreference.saveScored(activity, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (couponManager != null)
                couponManager.addCoupon();
            goToMarket(activity);
            dismiss();
        }
    }

    private void goToMarket(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // If no app handles the market scheme, the exception is caught and a toast is shown
            // instead.
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast(activity, "Couldn't launch the market !");
        }
    }
}
