/*
 * Runs several server checks for one Activity, each sent asynchronously through LiteHttpUtils.
 * checkActivity loads a promotion image and sends itself a delayed Handler message; when the
 * message arrives, the image is cached and ActivityInfoActivity is opened. checkLoginActivity and
 * checkRedPacket run only when an access token is present. getShareUserInfo shows an invitation
 * dialog and then clears the clipboard. single_Activity stores the app's activity status. These
 * paths share state through static flags on BaseApplicationOld: isShowMainActivity gates the popup
 * flow and is cleared once the popup is handled, isShowRedPacket gates the red-packet check, and
 * isShowText is set from the activity response.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.eventbus.eventbean.CopyTextEvent;
import com.calberel.smy_basemodule.ui.activity.ActivityInfoActivity;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_basemodule.widght.dialog.InvitationRegisterDialog;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.CheckLoginActRequest;
import com.bratetra.basecomponet.common.bean.CheckLoginActResponse;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoRequest;
import com.bratetra.basecomponet.common.bean.GetShareUserInfoResponse;
import com.bratetra.basecomponet.common.bean.MainActivityResponse;
import com.bratetra.basecomponet.common.bean.RedPacketRequest;
import com.bratetra.basecomponet.common.bean.RedPacketResponse;
import com.bratetra.basecomponet.common.bean.singleActivityRequest;
import com.bratetra.basecomponet.common.bean.singleActivityResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class SMYActivityManager {
    /**
     * Written by checkRedPacket's success listener and read when message 100 arrives.
     */
    private RedPacketResponse.Result redPacketrResult;
    /**
     * Assigned together with mbitmap in checkActivity's image callback. Message 200 acts only when
     * both are non-null.
     */
    MainActivityResponse.Result mresult;
    Bitmap mbitmap;
    private Activity activity;
    /**
     * Handler's no-argument constructor binds to the Looper of the thread running this
     * constructor. So the manager must be built on a thread that has a Looper, as the main thread
     * does.
     */
    private MyHandler mHandler;

    public SMYActivityManager(Activity activity) {
        this.activity = activity;
        mHandler = new MyHandler(this.activity);
    }

    /**
     * An inner (non-static) class, so handleMessage reads the manager's fields and activity
     * directly. checkRedPacket posts message 100 and checkActivity posts message 200.
     */
    private class MyHandler extends Handler {

        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (BaseApplicationOld.isShowRedPacket
                            && redPacketrResult.getTitle() != null) {
                        if (redPacketrResult.getCode() == null) {
                        }
                    }
                    break;
                // Arrives after the server interval, so the activity is checked again for
                // finishing. The bitmap is cached for three days under "activityImage".
                // isShowMainActivity is cleared even when Constants.isInAIActiivty suppresses the
                // launch, so later checkActivity calls return at once.
                case 200:
                    XLog.i("onLoadingComplete", "mbitmap="
                            + mbitmap + "---mresult=" + mresult);
                    if (mbitmap != null && mresult != null && !activity.isFinishing()) {
                        // cache the activity image for three days
                        ACache.get().put("activityImage", mbitmap,72 * 3600);
                        XLog.i("onLoadingComplete", "11111111111111");
                        XLog.i("onLoadingComplete", "2222222222222");
                        if (!Constants.isInAIActiivty){
                            Intent intent = new Intent(activity, ActivityInfoActivity.class);
                            // The cast picks the Serializable overload of putExtra. It throws
                            // ClassCastException if the result type does not implement
                            // Serializable.
                            intent.putExtra("data", (java.io.Serializable) mresult);
                            activity.startActivity(intent);
                        }
                        BaseApplicationOld.isShowMainActivity = false;
                    }
                    break;
            }
        }
    }

    /**
     * Runs only while isShowMainActivity is true. It fetches the main activity info, publishes
     * whether it is absent, and downloads its image, which leads to a delayed message 200.
     */
    public void checkActivity() {

        if (!BaseApplicationOld.isShowMainActivity) {
            return;
        }

        String activityurl = APIURL.URL_MAIN_ACTIVITY();

        AbstractRequest<MainActivityResponse> request = new JsonAbsRequest<MainActivityResponse>(activityurl) {
        };

        request.setHttpListener(new HttpListener<MainActivityResponse>() {

            @Override
            public void onSuccess(MainActivityResponse result, Response<MainActivityResponse> response) {
                super.onSuccess(result, response);
                final MainActivityResponse.Result activityInfo = result.getResult();

                Log.i("onLoadingComplete", "result=" + activityInfo);
                // isShowText is true exactly when the server sent no activity. CopyTextEvent is
                // posted after the flag is set on every success, including the no-activity case.
                BaseApplicationOld.isShowText = activityInfo == null ? true : false;
                EventBus.getDefault().post(new CopyTextEvent());

                if (activityInfo == null) {
                    return;
                }
                // An empty or null image URL ends the flow here. isShowText stays false and no
                // popup is scheduled.
                if (TextUtils.isEmpty(activityInfo.getActivity_img_url())) {
                    return;
                }
                // The image is loaded without a target view. Only onLoadingComplete acts; a failed
                // or cancelled load schedules nothing.
                ImageLoader.getInstance().loadImage(activityInfo.getActivity_img_url(), new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {

                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
                        Log.i("onLoadingComplete", "bitmap=" + bitmap);
                        if (bitmap != null) {
                            mbitmap = bitmap;
                            mresult = activityInfo;
                            Log.e("xxxxxxxx", mbitmap.getByteCount()+"");

                            // Seconds before the popup. The default is 30, and any exception from
                            // getInterval keeps it. An interval of 5 gives 5 * 1000 = 5000 ms
                            // below.
                            int delay = 30;
                            try {
                                delay=mresult.getInterval();

                            } catch (Exception e) {
                            }
                            Log.i("onLoadingComplete", "BaseApplication.isShowMainActivity=" + BaseApplicationOld.isShowMainActivity);
                            // Read again because an earlier message 200 may have cleared the flag
                            // while this image was downloading.
                            if (BaseApplicationOld.isShowMainActivity) {
                                mHandler.sendEmptyMessageDelayed(200, delay * 1000);
                            }
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {

                    }
                });
            }

            @Override
            public void onFailure(HttpException e, Response<MainActivityResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     * Returns early without a token. On a non-null result it downloads the login activity image
     * and caches it for three days under "loginActivity", but only while isShowMainActivity is
     * still true. Nothing is shown here.
     */
    public void checkLoginActivity() {

        String activityurl = APIURL.URL_LOGIN_ACTIVITY();
        String token = EncryptionManager.getAccessToken();
        // Both null and "" count as logged out.
        if (token == null || token.equals("")) {
            return;
        }
        CheckLoginActRequest checkLoginActRequest = new CheckLoginActRequest(token);
        AbstractRequest<CheckLoginActResponse> request = new JsonAbsRequest<CheckLoginActResponse>(activityurl, checkLoginActRequest) {
        };
        request.setHttpListener(new HttpListener<CheckLoginActResponse>() {
                    @Override
                    public void onSuccess(final CheckLoginActResponse result, Response<CheckLoginActResponse> response) {
                        super.onSuccess(result, response);
                        final CheckLoginActResponse.Result registerResult = result.getResult();
                        if (registerResult != null) {
                            ImageLoader.getInstance().loadImage(registerResult.getActivity_image_url(), new ImageLoadingListener() {

                                @Override
                                public void onLoadingStarted(String arg0, View arg1) {

                                }

                                @Override
                                public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                                }

                                @Override
                                public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
                                    if (bitmap != null && BaseApplicationOld.isShowMainActivity) {
                                        ACache.get().put("loginActivity", bitmap,72 * 3600);
                                    }
                                }

                                @Override
                                public void onLoadingCancelled(String arg0, View arg1) {

                                }


                            });
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<CheckLoginActResponse> response) {
                        super.onFailure(e, response);
                    }
                }
        );

        LiteHttpUtils.getInstance().executeAsync(request);
    }
    public boolean checkScore() {
        try {
            long deltTime = 0;
            if (SmuserManager.isLogin()) {
                // 如果登录状态 则减去 用户时间
                deltTime = (System.currentTimeMillis()
                        - BaseApplicationOld.startup_timestamp) / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs only when isShowRedPacket is true and a non-empty token exists. On a non-null result it
     * stores the result and schedules message 100.
     */
    public void checkRedPacket() {

        if (!BaseApplicationOld.isShowRedPacket) {
            return;
        }
        String activityurl = APIURL.URL_RED_PACKET();
        String token = EncryptionManager.getAccessToken();
        if (token == null || token.equals("")) {
            return;
        }
        RedPacketRequest redPacketRequest = new RedPacketRequest(token);

        AbstractRequest<RedPacketResponse> request = new JsonAbsRequest<RedPacketResponse>(activityurl, redPacketRequest) {
        };
        request.setHttpListener(new HttpListener<RedPacketResponse>() {

            @Override
            public void onSuccess(RedPacketResponse result, Response<RedPacketResponse> response) {
                XLog.i("ycc", "REDDDD==SS");
                super.onSuccess(result, response);
                final RedPacketResponse.Result redPacket = result.getResult();
                if (result.getResult() != null) {
                    // 180000 ms is 3 minutes. The field is assigned in the next line, so it holds
                    // the result long before the message arrives.
                    mHandler.sendEmptyMessageDelayed(100, 180000);
                    redPacketrResult = redPacket;
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RedPacketResponse> response) {
                XLog.i("ycc", "REDDDD==FF");
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Sends the share code to the server. If the response has a result, an
     * InvitationRegisterDialog is built from the activity, the full response and the same code,
     * and shown. The clipboard is cleared after the dialog is shown. Nothing happens on failure or
     * when there is no result.
     */
    public void getShareUserInfo(final String shareCode) {
        GetShareUserInfoRequest getShareUserInfo = new GetShareUserInfoRequest(shareCode);
        AbstractRequest<GetShareUserInfoResponse> request = new JsonAbsRequest<GetShareUserInfoResponse>(APIURL.URL_getShareUserInfo(), getShareUserInfo) {
        };
        request.setHttpListener(new HttpListener<GetShareUserInfoResponse>() {
            @Override
            public void onSuccess(GetShareUserInfoResponse result, Response<GetShareUserInfoResponse> response) {
                super.onSuccess(result, response);
                if (result.getResult() != null) {
                    InvitationRegisterDialog mInvitationRegisterDialog = new InvitationRegisterDialog(activity, result, shareCode);
                    mInvitationRegisterDialog.show();
                    clearClipboard();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<GetShareUserInfoResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Does nothing when the clipboard service is unavailable. Otherwise it writes the current
     * primary clip back and then sets the clipboard text to null. Any exception, such as one from
     * a missing clip, is swallowed.
     */
    public void clearClipboard() {
        ClipboardManager clipboard;
        clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(null);
            } catch (Exception e) {

            }
        }
    }

    public void single_Activity() {
        singleActivityRequest request = new singleActivityRequest();
        request.setType(BaseComponetContext.getApplication().getPackageName());
        request.setVersion_code(getAppVersionCode(activity));
        // The package name and version code go in the query string. For example, version 42 gives
        // "...?type=<package>&version_code=42".
        String activityurl = APIURL.URL_Single_Activity() + "?type=" + BaseComponetContext.getApplication().getPackageName() + "&version_code=" + getAppVersionCode(activity);
        AbstractRequest<singleActivityResponse> httpRequest = new JsonAbsRequest<singleActivityResponse>(activityurl) {
        };
        httpRequest.setHttpListener(new HttpListener<singleActivityResponse>() {
            @Override
            public void onSuccess(singleActivityResponse result, Response<singleActivityResponse> response) {
                super.onSuccess(result, response);
                if (result.getResult() != null) {
                    // activity_status is stored in MMKV and in the static fields of both
                    // BaseApplication and BaseApplicationOld. is_show_vip_ad goes only to MMKV.
                    // Nothing changes when the result is null.
                    MainMMKV.get().setactivity_status(result.getResult().getActivity_status());
                    MainMMKV.get().setIs_show_vip_ad(result.getResult().getIs_show_vip_ad());
                    BaseApplication.activity_status = result.getResult().getActivity_status();
                    BaseApplicationOld.activity_status=result.getResult().getActivity_status();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<singleActivityResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(httpRequest);
    }

    /**
     * Returns the installed versionCode as a decimal string, e.g. 42 becomes "42". It returns "0"
     * when the package lookup throws.
     */
    public static String getAppVersionCode(Context ctx) {
        int code = 0;
        try {
            code = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return code + "";
    }

}
