package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client (push service, not served; no push service here).
 * Only what the app calls: init and setAlias. Like a device that can't reach the push
 * service, nothing registers, and an alias request is answered with a failure code.
 */
public class JPushInterface {

    /** Result code given to TagAliasCallback: the push service can't be reached. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(ERROR_SERVICE_UNAVAILABLE, alias, null);
        }
    }
}
