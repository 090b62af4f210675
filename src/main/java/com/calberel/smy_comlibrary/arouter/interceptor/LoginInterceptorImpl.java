/*
 * Gates route navigation on login state: when AppRouter.isLogin is true, every postcard continues.
 * Otherwise a fixed set of paths is interrupted, and one comment route continues only if its
 * extras hold a "cityid" string. Any other path continues. Interrupts pass null rather than an
 * exception, so a navigation callback's onInterrupt has to handle the redirect.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.calberel.smy_comlibrary.arouter.AppRouter;

/**
 * The priority value sets where this interceptor runs relative to other registered ARouter
 * interceptors.
 */
@Interceptor(name = "LoginInteceptor",priority = 9)
public class LoginInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();


        // The flag is read on each navigation, so a login that happens later takes effect on the
        // next route without re-registering anything.
        if (AppRouter.isLogin) {
            callback.onContinue(postcard);
        }else {
            // Path matching is exact and case-sensitive, so a route whose registered path differs
            // even in case falls through to default and is not gated.
            switch (path){
                case "/home/path/DownloadActivity":
                case "/User/path/MessageActivity_New":
                case "/Comment/path/OwnerCommentActivity":
                case "/User/path/PersonalSettingsActivity":
                case "/User/path/OrderActivity":
                case "/User/path/OrderListActivity":
                case "/User/path/ChangePasswordActivity":
                case "/User/path/CouponActivity":
                case "/User/path/MineWalletActivity":
                case "/User/path/FollowGuideActivity":
                case "/User/path/FabulousActivity":
                case "/User/path/CollectionActivity":
                case "/User/path/CommentActivity":
                case "/User/path/DownloadActivity":
                case "/dest/path/My_Topic_ListActivity":
                case "/User/path/PaymentActivity":
                case "/User/path/GoldSayOrderActivity":
                    callback.onInterrupt(null);
                    break;
                case "/Comment/path/AllMyCommentActivity"://没有 cityid 时需要登录
                    // The route is public when a city id is supplied, for example when viewing
                    // another place's comments, and needs login otherwise.
                    String cityId = postcard.getExtras().getString("cityid");
                    if (cityId != null) {
                        callback.onContinue(postcard);
                    }else {
                        callback.onInterrupt(null);
                    }
                    break;
                default:callback.onContinue(postcard);
            }
        }

    }

    @Override
    public void init(Context context) {

    }
}
