/*
 * Wraps ARouter behind a lazily created singleton: init must run once with the Application before
 * build or inject is used, and both simply delegate to ARouter's own instance.
 */
package com.calberel.smy_comlibrary.arouter;

import android.app.Application;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppRouter {

    public static boolean isLogin = false;

    private static volatile AppRouter instance;

    public static AppRouter getInstance() {
        // Double-checked locking: the outer check skips locking once the instance exists, and the
        // volatile field keeps other threads from seeing a partly built instance.
        if (instance == null) {
            synchronized (AppRouter.class) {
                if (instance == null) {
                    instance = new AppRouter();
                }
            }
        }
        return instance;
    }

    /**
     * ARouter初始化
     */
    public static void init(Application application) {
        ARouter.init(application);
    }

    /**
     * 构建routerPath
     */
    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard build(Uri uri) {
        return ARouter.getInstance().build(uri);
    }

    /**
     * 注入
     */
    public void inject(Object object) {
        ARouter.getInstance().inject(object);
    }

}
