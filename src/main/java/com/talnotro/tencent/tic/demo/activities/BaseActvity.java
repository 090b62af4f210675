package com.talnotro.tencent.tic.demo.activities;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Base of the classroom screens: the user, the user's sign and the classroom number they were
 * opened with, and a short message to the user (also added to the screen's log view, tvLog, when
 * it has one).
 */
public class BaseActvity extends AppCompatActivity {

    protected String mUserID;
    protected String mUserSig;
    protected int mRoomId;
    protected TextView tvLog;

    protected void postToast(String msg) {
        Log.i(getClass().getSimpleName(), msg);
        ToastUtils.showShort(msg);
        if (tvLog != null) {
            tvLog.append(msg + "\n");
        }
    }
}
