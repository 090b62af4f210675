/*
 * Video player view built on JzvdStd. It swaps in its own layout, replaces the stock loading
 * spinner with a GIF loading layout, and asks before playing over mobile data, either with an
 * inline bar or with a dialog. When the current URL contains "mp3", it keeps the cover image
 * showing and handles taps on it as taps on the surface. The fromScenicInfo, fromChapterInfo and
 * fromStamp flags are read inside the playback callbacks, so they must be set before setUp and
 * playback for those callbacks to see them. Callers learn about completion and errors through the
 * Listener.
 */
package com.bratetra.basecomponet.jzvd;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUserActionStd;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;

public class MyJzvdStd extends JzvdStd {
    /**
     * Mode flags. Scenic and stamp modes hide the playback controls, scenic mode also mutes, and
     * chapter mode uses the inline data prompt.
     */
    boolean fromScenicInfo = false;
    boolean fromChapterInfo = false;
    boolean fromDouyin = false;
    /**
     * Receives completion and error callbacks. It may be null, and every call site checks for
     * that.
     */
    Listener listener;

    /**
     * Loading layout shown in place of loadingProgressBar, which this class always keeps
     * invisible.
     */
    LinearLayout loading_layout;
    /**
     * Inline mobile-data prompt, shown only in chapter mode. Its tv_continue button dismisses it.
     */
    LinearLayout ll_liuliang;
    TextView tv_continue;
    GifView mGifView;

    /**
     * Kept from the constructor and cast to Activity for toasts and dialogs, so it must really be
     * an Activity.
     */
    Context context;

    /**
     * Only stored and returned by its getter and setter. No other code here reads it.
     */
    FmAudioItemBean fmAudioItemBean;
    boolean fromStamp = false;

    boolean fromNewVideo = false;

    public MyJzvdStd(Context context) {
        super(context);
        this.context = context;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        loading_layout = findViewById(R.id.loading_layout);
        ll_liuliang = findViewById(R.id.ll_liuliang);
        tv_continue = findViewById(R.id.tv_continue);
        tv_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the inline prompt and sets the static flag on Jzvd, which every player
                // shares, to record that mobile data was accepted. Then it restarts playback.
                ll_liuliang.setVisibility(View.GONE);
                Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                startVideo();
            }
        });

        mGifView = (GifView) findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);


        // Clicks on the cover go through onThumbClick, which repeats the ACTION_UP logic used for
        // surface taps in audio mode.
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbClick();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_standard_with_share_button;
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        // The battery and time display is hidden in every screen mode, not only in fullscreen.
        batteryTimeLayout.setVisibility(View.GONE);
        // 2: fullscreen
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            // The title shows only in fullscreen, and the button icon switches between shrink and
            // expand.
            titleTextView.setVisibility(View.VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_quanping);
        }
    }

    private void onThumbClick() {
        // Restarts the auto-hide timer on every click.
        startDismissControlViewTimer();
        if (mChangePosition) {
            long duration = getDuration();
            // Turns the pending seek position into a 0–100 value for the thin bottom bar. For
            // example, 30000 out of 120000 gives 25. A zero duration is replaced by 1 so the
            // division cannot throw.
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
        // Only a plain tap, with no seek or volume drag in progress, reports a blank click and
        // toggles the controls.
        if (!mChangePosition && !mChangeVolume) {
            onEvent(JZUserActionStd.ON_CLICK_BLANK);
            onClickUiToggle();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("onTouch", "" + v.getId());
        // Audio mode is chosen by a substring test, so any URL containing "mp3" anywhere in it
        // qualifies.
        String url = (String) JZMediaManager.getCurrentUrl();
        // audio playback handles taps on the cover and the surface itself
        if (url != null && url.contains("mp3")) {
            int id = v.getId();
            if (id == R.id.thumb) {
                // Shows a toast and writes a log entry for a touch on the cover in audio mode.
                ToastUtil.showLongToast((Activity) context, "thumbup");
                Log.e("thumbup", "thumbup");
            }
            // The surface and the cover react only on ACTION_UP. Every other action falls through
            // unchanged.
            if (id == cn.jzvd.R.id.surface_container || id == R.id.thumb) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        startDismissControlViewTimer();
                        if (mChangePosition) {
                            long duration = getDuration();
                            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                            bottomProgressBar.setProgress(progress);
                        }
                        if (!mChangePosition && !mChangeVolume) {
                            onEvent(JZUserActionStd.ON_CLICK_BLANK);
                            onClickUiToggle();
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else if (id == cn.jzvd.R.id.bottom_seek_progress) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        cancelDismissControlViewTimer();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        startDismissControlViewTimer();
                        break;
                    }
                }
            }

        }
        // The base handler always runs afterwards, so the audio-mode handling above adds to the
        // stock gestures rather than replacing them.
        return super.onTouch(v, event);
    }

    public FmAudioItemBean getFmAudioItemBean() {
        return fmAudioItemBean;
    }

    public void setFmAudioItemBean(FmAudioItemBean fmAudioItemBean) {
        this.fmAudioItemBean = fmAudioItemBean;
    }

    @Override
    public void showWifiDialog() {
        // When offline, it shows a toast and returns, and playback is not started.
        if (!NetUtils.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fromChapterInfo) {
            ll_liuliang.setVisibility(View.VISIBLE);
        } else {
            // The dialog needs context to be an Activity. It asks whether to keep playing over
            // mobile data.
            final BaseTipDialog baseTipDialog = new BaseTipDialog((Activity) context, "正在使用手机流量播放，是否继续?", "继续播放", "取消播放");
            baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                @Override
                public void confirm() {
                    baseTipDialog.dismiss();
                    // On confirm, it reports the event, sets the shared flag and starts playback,
                    // in that order.
                    onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    startVideo();
                }

                @Override
                public void cancel() {
                    baseTipDialog.dismiss();
                    // On cancel, it dismisses the dialog and calls clearFloatScreen instead of
                    // starting playback.
                    clearFloatScreen();
                }
            });
            // Any exception from showing the dialog is printed, and the prompt simply does not
            // appear.
            try {
                baseTipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void updateStartImage() {
        // 3: playing, 7: error, 6: auto complete
        if (currentState == CURRENT_STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_pause_selector);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.INVISIBLE);
        }
        // Scenic and stamp modes override the state-based choices above, hiding start, replay and
        // progress in every state.
        if (fromScenicInfo || fromStamp) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }
    }

    public void hideStartButton() {
        // Has a one-off effect. The next updateStartImage call in the playing or completed state
        // makes the button visible again.
        startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeUrl(int urlMapIndex, long seekToInAdvance) {
        super.changeUrl(urlMapIndex, seekToInAdvance);
        // After a URL switch, the custom loading layout is shown while the stock spinner stays
        // hidden.
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        // The loadingPro visibility asked for by the base class goes to the custom layout instead
        // of the spinner.
        loading_layout.setVisibility(loadingPro);
        // Scenic and stamp modes hide the controls, retry and loading views whatever the base
        // class asked for.
        if (fromScenicInfo || fromStamp) {
            startButton.setVisibility(INVISIBLE);
            bottomContainer.setVisibility(INVISIBLE);
            mRetryLayout.setVisibility(INVISIBLE);
            loading_layout.setVisibility(INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }

        String url = (String) JZMediaManager.getCurrentUrl();
        if (url != null && url.contains("mp3")) {
            Log.e("current_url", url);
            // In audio mode the cover stays visible as the view's only picture. Constants.coverImg
            // is loaded into it whenever it is set.
            thumbImageView.setVisibility(View.VISIBLE);
            if (Constants.coverImg != null) {
                Log.e("coverImg", Constants.coverImg);
                ImageLoader.getInstance().displayImage(Constants.coverImg, thumbImageView, DisplayImageOption.getRectangleImageOptions());
            }
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // Passes every argument straight to the base class and adds nothing.
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Scenic mode plays muted. Every other mode sets both channels to full volume once the
        // media is prepared.
        if (!fromScenicInfo)
            JZMediaManager.instance().jzMediaInterface.setVolume(1, 1);
        else {
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
        }
    }

    public boolean isFromScenicInfo() {
        return fromScenicInfo;
    }

    public void setFromScenicInfo(boolean fromScenicInfo) {
        this.fromScenicInfo = fromScenicInfo;
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        // Mutes again on a size change, so scenic playback stays silent past this callback as
        // well.
        if (fromScenicInfo)
            JZMediaManager.instance().jzMediaInterface.setVolume(0, 0);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Completion is forwarded only in the scenic, chapter and stamp modes. In other modes the
        // listener is not told.
        if (fromScenicInfo || fromChapterInfo || fromStamp)
            if (listener != null)
                listener.onAutoCompletion();
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Errors are forwarded in every mode, with the same what and extra codes passed to
        // onError.
        if (null != listener) {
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

    /**
     * Callbacks that let the owning screen react to the end of playback or to a failure.
     * Completion callbacks depend on the mode flags.
     */
    public interface Listener {
        /**
         * 播放结束
         */
        void onAutoCompletion();

        /**
         * 出错
         */
        void onError(int what, int extra);
    }


}
