/*
 * Shows the splash ad cached by an earlier step and then hands off to MainActivity. The cached
 * AdResponse is read from MMKV; sub_type "0" shows a downloaded image and "1" plays a downloaded
 * video, each loaded from a local file named after its URL. A countdown of show_second seconds
 * ends the screen, and the user can cut it short by tapping the skip label or the transparent
 * overlay. The overlay tap may also post an EventBus event asking for a web page at jump_str. The
 * inited flag is shared by the tap handlers and read by the countdown, so the screen is normally
 * left only once.
 */
package com.calberel.project.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.calberel.project.R;
import com.bratetra.basecomponet.common.bean.AdBean;
import com.bratetra.basecomponet.common.bean.AdResponse;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.jzvd.JZDataSource;
import com.bratetra.basecomponet.jzvd.JZExoPlayer;
import com.bratetra.basecomponet.jzvd.Jzvd;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.basecomponet.mmkv.MainMMKV;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * @类描述：开屏广告
 */
public class AdActivity extends BaseActivity {

    /**
     * Image target for sub_type "0"; hidden when a video ad is shown.
     */
    ImageView iv_ad;
    /**
     * Skip label; the countdown rewrites its text each second.
     */
    TextView tvJump;
    MyJzvdStd jzvdStd;
    CountDownTimer countdown_timer;
    /**
     * Link taken from the ad config; an overlay tap opens it only when it is non-null and
     * non-empty.
     */
    String jump_str;
    View view_transparent;
    /**
     * Set by either tap handler before navigating, so repeated taps do not start MainActivity
     * twice; onFinish reads it but does not set it.
     */
    boolean inited = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fullScreen(false)
                .transparentBar()
                .init();

        setContentView(R.layout.activity_ad);

        // Recorded before any ad content loads, so today counts as shown even if the ad file is
        // missing or parsing fails.
        SharedPreference.setTodayAdShowed(this,true);

        initView();
    }

    private void initView() {
        iv_ad = findViewById(R.id.iv_ad);
        tvJump = findViewById(R.id.tvJump);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once either tap has navigated, further taps on the skip label do nothing.
                if (inited) return;
                inited = true;
                gotoMainPage();

            }
        });

        try {
            // Stops any player left running elsewhere before switching the player backend;
            // failures here are ignored and setup continues.
            Jzvd.releaseAllVideos();
            Jzvd.setMediaInterface(new JZExoPlayer());
        } catch (Exception e) {}

        jzvdStd = findViewById(R.id.videoplayer);
        // 不保存播放进度
        Jzvd.SAVE_PROGRESS = false;
        jzvdStd.setFromScenicInfo(true);
        try {
            // Any null along the getResult/getBoot_index/getAdv_config chain throws and lands in
            // the catch below, which goes straight to MainActivity.
            AdResponse adResponse = (AdResponse) MainMMKV.get().getObject("AdResponse");
            if(adResponse != null){
                AdBean bootIndex = adResponse.getResult().getBoot_index().getResult();

                String sub_type = bootIndex.getSub_type();
                jump_str = bootIndex.getAdv_config().getJump_str();

                if(sub_type != null){
                    if(sub_type.equals("0")){
                        iv_ad.setVisibility(View.VISIBLE);
                        jzvdStd.setVisibility(View.GONE);
                        String img_url = bootIndex.getAdv_config().getImg_url();
                        // Only the file name after the last '/' is kept, so "a/b/pic.jpg" maps to
                        // "pic.jpg" in the camera image folder; a URL with no '/' gives
                        // lastIndexOf -1 and keeps the whole string.
                        String path = FileUtil.getCameraImageFolder() +img_url.substring(img_url.lastIndexOf("/") + 1);

                        File file = new File(path);
                        // If the file is absent, no countdown starts, so the screen waits until
                        // the user taps skip or the overlay; a null response or an unknown
                        // sub_type behaves the same way.
                        if(file.exists()){
                            iv_ad.setImageURI(Uri.fromFile(file));
                            startCountDown(bootIndex);
                        }
                    }else if(sub_type.equals("1")){
                        iv_ad.setVisibility(View.GONE);
                        jzvdStd.setVisibility(View.VISIBLE);
                        String video_url = bootIndex.getAdv_config().getVideo_url();
                        String path = FileUtil.getCameraImageFolder() +video_url.substring(video_url.lastIndexOf("/") + 1);

                        File file = new File(path);
                        if(file.exists()){
                            setUpVideo(Uri.fromFile(file), "");
                            startCountDown(bootIndex);
                        }
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            gotoMainPage();
        }

        view_transparent = findViewById(R.id.view_transparent);
        view_transparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inited) return;
                inited = true;
                gotoMainPage();

                // Navigation has already started, so an empty link simply ends here.
                if (jump_str == null || jump_str.equals(""))
                    return;
                try {
                    // The web-page request is posted 100 ms later, after MainActivity has been
                    // started and finish() called.
                    handler.postDelayed(runnable, 100);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

        /**
         * Created at field initialisation on the UI thread, so the runnable runs on that thread's
         * looper.
         */
        Handler handler = new Handler();
        /**
         * Sends an "open" request for WebActivity with jump_str as the second parameter; EventBus
         * subscribers outside this screen act on it.
         */
        Runnable runnable = () -> {
            ActivityEvent event = new ActivityEvent("open", "WebActivity");
            event.setParam1("");
            event.setParam2(jump_str);
            EventBus.getDefault().post(event);
        };


    //获取开机图信息，开始倒计时
    private void startCountDown(AdBean adBean) {
        try {
            // show_second is in seconds, so "5" gives 5000 ms; a non-numeric value throws
            // NumberFormatException, the catch swallows it, and no timer starts.
            long millisInFuture = Long.parseLong(adBean.getAdv_config().getShow_second())*1000;
            if (countdown_timer != null)
                countdown_timer.cancel();

            countdown_timer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Integer division rounds down, so 4999 ms remaining shows "跳过4".
                        int count = (int) (millisUntilFinished / 1000);
                        tvJump.setText("跳过" + count);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    LogUtils.i("gotoMainPage" + "  ------  onFinish");
                    // Skips navigation when a tap has already left the screen.
                    if (!inited)
                        gotoMainPage();
                    cancleCountDown();
                }
            };
            countdown_timer.start();


        }catch (Exception e){
            e.printStackTrace();
        }

    }





    /**
     * 设置视频路径
     */
    private void setUpVideo(Uri uri, String cover_url_) {
        // The data source loops, so the video replays until the countdown or a tap ends the
        // screen. Playback starts only when NetUtils reports a connection, even though the URI
        // points to a local file.
        if (jzvdStd != null) {

            JZDataSource jzDataSource = new JZDataSource(uri.toString());
            jzDataSource.looping = true;
            jzvdStd.setUp(jzDataSource, 0);
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if (NetUtils.isConnected()) {
                Jzvd.setVideoImageDisplayType(1);
                jzvdStd.startVideo();
                jzvdStd.onEvent(0);

            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }




    private void gotoMainPage() {
        LogUtils.i("gotoMainPage");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless; onFinish, startCountDown and
     * release all rely on this.
     */
    public void cancleCountDown() {
        if (countdown_timer != null) {
            countdown_timer.cancel();
            countdown_timer = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timer so it cannot navigate after destruction, and frees every player instance.
     */
    private void release() {
        cancleCountDown();
        Jzvd.releaseAllVideos();



    }


}
