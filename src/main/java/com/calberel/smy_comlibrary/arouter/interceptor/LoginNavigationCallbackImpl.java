/*
 * Handles only interrupted navigations, which the login interceptor raises for protected routes.
 * It logs the blocked path and then opens the login route, carrying the original extras and the
 * blocked path under the "path" key. Found, lost and arrival events do nothing.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigationCallbackImpl implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String path = postcard.getPath();
        Log.e("Routes","Routes======"+path);
        Bundle extras = postcard.getExtras();
        // Passing the original bundle keeps the interrupted request's arguments next to its path.
        ARouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .with(extras)
                .withString("path",path)
                .navigation();
    }
}
