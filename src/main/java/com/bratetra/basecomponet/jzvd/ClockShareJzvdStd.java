/*
 * A video player view that extends JzvdStd with a share-button layout, a mobile-data prompt, a GIF
 * loading indicator, and a set of source flags. The fromScenicInfo and fromStamp flags hide the
 * playback controls, and fromChapterInfo picks an inline prompt instead of a dialog. Setup runs in
 * init, then setUp(). After that, the inherited state machine drives updateStartImage and
 * setAllControlsVisiblity, and this class overrides both to reapply its own visibility rules. The
 * volume comes from hasSound when the player is prepared. Completion and error events are
 * forwarded to an optional listener.
 */
package com.bratetra.basecomponet.jzvd;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUserActionStd;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;

public class ClockShareJzvdStd extends JzvdStd {

    /**
     * 是否有声音
     */
    public boolean hasSound = true;


    FmAudioItemBean fmAudioItemBean;

    /**
     * Set through its setter; when true, updateStartImage and setAllControlsVisiblity hide the
     * start button, replay text and bottom progress bar in every state, the latter also hiding the
     * bottom container, retry and loading layouts.
     */
    boolean fromScenicInfo = false;

    /**
     * When true, showWifiDialog reveals the inline ll_liuliang layout instead of opening a
     * BaseTipDialog.
     */
    boolean fromChapterInfo = false;

    boolean fromStamp = false;

    /**
     * Only printed in the updateStartImage log; no branch in this class reads it.
     */
    boolean fromVideoNew = false;

    LinearLayout ll_liuliang;

    /**
     * 流量提示框继续播放
     */
    TextView tv_continue;

    GifView mGifView;

    Context context;

    /**
     * Shown in place of the library's loadingProgressBar, which the changeUrl overrides and
     * setAllControlsVisiblity always set to INVISIBLE.
     */
    LinearLayout loading_layout;

    private boolean isPlaying = true;

    public ClockShareJzvdStd(Context context) {
        super(context);
        this.context = context;
        hideBottomProgressBar = true;

    }

    public ClockShareJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        hideBottomProgressBar = true;
    }

    /**
     * Views are looked up after super.init so the layout from getLayoutId is already inflated; all
     * of them must exist in that layout or the listener setup below throws.
     */
    public void init(Context context) {
        super.init(context);
        hideBottomProgressBar = true;
        loading_layout = (LinearLayout) findViewById(R.id.loading_layout);

        ll_liuliang = (LinearLayout) findViewById(R.id.ll_liuliang);
        tv_continue = (TextView) findViewById(R.id.tv_continue);

        tv_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_liuliang.setVisibility(GONE);
                // Marking the tip as shown before startVideo stops the mobile-data prompt from
                // reappearing for this start.
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                startVideo();
            }
        });

        mGifView = (GifView) findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);

        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbClick();
            }
        });
    }

    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button;
    }

    /**
     * Titles and the shrink icon show only in fullscreen; in other modes setImageResource(0)
     * clears the fullscreen button image.
     */
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);

        batteryTimeLayout.setVisibility(View.GONE);

        // 2: 全屏
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(View.VISIBLE);

            fullscreenButton.setImageResource(R.mipmap.icon_shrink);

        } else {
            titleTextView.setVisibility(View.INVISIBLE);
            fullscreenButton.setImageResource(0);

        }
    }

    /**
     * While a seek gesture is in progress, the bottom bar is set to the seek percentage, for
     * example a 30000 ms seek position in a 120000 ms video gives 25. A zero duration is divided
     * as 1 to avoid division by zero. A plain tap, with neither seek nor volume change active,
     * reports a blank click and toggles the controls.
     */
    private void onThumbClick() {

        if (mChangePosition) {
            long duration = getDuration();
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }

        if (mChangePosition == false && mChangeVolume == false) {
            onEvent(JZUserActionStd.ON_CLICK_BLANK);
            onClickUiToggle();
        }

    }

    /**
     * Every press toggles playback based on currentState rather than the isPlaying field.
     * Returning true without calling super consumes the event, so the inherited touch handling
     * does not run for events routed here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 按下时切换暂停/继续播放
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The choice follows the player's own state (3: playing), so a press while playing
            // pauses and any other press resumes.
            if (currentState == CURRENT_STATE_PLAYING) {
                Jzvd.goOnPlayOnPause();
            } else {
                Jzvd.goOnPlayOnResume();
            }
            isPlaying = !isPlaying;
        }
        return true;
    }

    public FmAudioItemBean getFmAudioItemBean() {
        return fmAudioItemBean;
    }

    public void setFmAudioItemBean(FmAudioItemBean fmAudioItemBean) {
        this.fmAudioItemBean = fmAudioItemBean;
    }


    /**
     * With no connection, only a toast is shown and nothing starts. Otherwise the user confirms
     * mobile-data playback before startVideo runs. The dialog path casts context to Activity, so
     * this view must be created with an Activity context.
     */
    @Override
    public void showWifiDialog() {

        if (!NetUtils.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
            return;
        }

        if (fromChapterInfo) {
            ll_liuliang.setVisibility(VISIBLE);
        } else {
            final BaseTipDialog baseTipDialog = new BaseTipDialog((Activity) context, "正在使用手机流量播放，是否继续?", "继续播放", "取消播放");
            baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                @Override
                public void confirm() {
                    baseTipDialog.dismiss();
                    onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                    startVideo();
                }

                @Override
                public void cancel() {
                    baseTipDialog.dismiss();
                    // Cancelling dismisses the dialog and calls clearFloatScreen, so the video is
                    // not started.
                    clearFloatScreen();
                }
            });
            // Any exception thrown while showing the dialog is printed and then ignored, so
            // playback stays unstarted without crashing.
            try {
                baseTipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 重写按钮的隐藏显示
     */
    public void updateStartImage() {
        // 3: 播放中, 7: 出错, 6: 播放完成
        if (currentState == CURRENT_STATE_PLAYING) {

            if (hideStartButton) {
                startButton.setVisibility(View.INVISIBLE);
            } else {
                startButton.setVisibility(View.VISIBLE);
            }


            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_pause_selector);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {

            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {

            if (hideStartButton) {
                startButton.setVisibility(View.INVISIBLE);
            } else {
                startButton.setVisibility(View.VISIBLE);
            }


            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);

        } else {

            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.INVISIBLE);
        }

        Log.i("JZVIDEO", "fromVideoNew=" + fromVideoNew + "---fromScenicInfo=" + fromScenicInfo + "---fromStamp=" + fromStamp);
        // Runs after the state branches so these flags override whatever they set.
        if (fromScenicInfo || fromStamp) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void hideStartButton() {
        startButton.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏底部控制栏
     */
    public void hideBottomLayout() {
        bottomContainer.setVisibility(View.INVISIBLE);

    }

    /**
     * Both changeUrl overloads swap the library spinner for loading_layout after the superclass
     * switches source.
     */
    @Override
    public void changeUrl(int urlMapIndex, long seekToInAdvance) {
        super.changeUrl(urlMapIndex, seekToInAdvance);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        loadingProgressBar.setVisibility(INVISIBLE);
        loading_layout.setVisibility(loadingPro);

        ///来自景点详情或印章时，无论何种状态，统一隐藏控件和进度条
        if(fromScenicInfo || fromStamp){
            startButton.setVisibility(View.INVISIBLE);
            bottomContainer.setVisibility(View.INVISIBLE);
            mRetryLayout.setVisibility(View.INVISIBLE);
            loading_layout.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.INVISIBLE);
        }

        // The URL check is a substring test, so any URL containing "mp3" anywhere takes the
        // audio-cover path.
        String currentUrl = (String) JZMediaManager.getCurrentUrl();
        if (currentUrl != null && currentUrl.contains("mp3")) {
            Log.e("current_url", currentUrl);
            thumbImageView.setVisibility(VISIBLE);
            if (Constants.coverImg != null) {
                Log.e("coverImg", Constants.coverImg);
                ImageLoader.getInstance().displayImage(Constants.coverImg, thumbImageView, DisplayImageOption.getRectangleImageOptions());
            }
        }


    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    /**
     * Volume is set after the superclass finishes preparing, so each newly prepared source starts
     * at full volume or muted according to hasSound.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (hasSound) {
            JZMediaManager.instance().jzMediaInterface.setVolume(1.0f, 1.0f);
        } else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0.0f, 0.0f);
        }
    }

    @Override
    public void startVideo() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            Log.d("JZVD", "startVideo [" + this.hashCode() + "] ");
            initTextureView();
            addTextureView();
            AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(Jzvd.onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            JZMediaManager.setDataSource(jzDataSource);
            JZMediaManager.instance().positionInList = positionInList;
            onStatePreparing();
        } else {
            super.startVideo();
        }
    }

    public boolean isFromScenicInfo() {
        return fromScenicInfo;
    }

    public void setFromScenicInfo(boolean fromScenicInfo) {
        this.fromScenicInfo = fromScenicInfo;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (listener != null) {
            listener.onAutoCompletion();
        }
    }

    public void fullVerticalScreen() {
    }

    /**
     * openSound and closeSound change the current player volume without touching hasSound, so the
     * next onPrepared restores the volume that hasSound selects.
     */
    public void openSound() {
        JZMediaManager.instance().jzMediaInterface.setVolume(1.0f, 1.0f);
    }


    public void closeSound() {
        JZMediaManager.instance().jzMediaInterface.setVolume(0.0f, 0.0f);
    }

    public void muteVolume() {
    }

    public MyJzvdStd.Listener getListener() {
        return listener;
    }

    public void setListener(MyJzvdStd.Listener listener) {
        this.listener = listener;
    }

    MyJzvdStd.Listener listener;

    public interface Listener {
        void onAutoCompletion();

        void onError(int what, int extra);
    }

    /**
     * The superclass handles the error first, then the listener, if one is set, receives the same
     * what and extra codes.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (listener != null) {
            listener.onError(what, extra);
        }
    }

    public boolean isFromChapterInfo() {
        return fromChapterInfo;
    }

    public void setFromChapterInfo(boolean fromChapterInfo) {
        this.fromChapterInfo = fromChapterInfo;
    }

    public TextView getTv_continue() {
        return tv_continue;
    }

    public void setTv_continue(TextView tv_continue) {
        this.tv_continue = tv_continue;
    }

    public boolean isFromStamp() {
        return fromStamp;
    }

    public void setFromStamp(boolean fromStamp) {
        this.fromStamp = fromStamp;
    }

    public boolean isFromVideoNew() {
        return fromVideoNew;
    }

    public void setFromVideoNew(boolean fromVideoNew) {
        this.fromVideoNew = fromVideoNew;
    }
}
