package com.talnotro.tencent.tic.demo;

import android.content.Context;

/**
 * Holder of the classroom user's identity. The app signs users in through its server (the
 * user's id and the sign it returns go to {@link com.talnotro.tencent.tic.core.TICManager#login}),
 * so nothing is read here: it keeps the application context only.
 */
public class TRTCGetUserIDAndUserSig {

    private final Context mContext;

    public TRTCGetUserIDAndUserSig(Context context) {
        mContext = context.getApplicationContext();
    }
}
