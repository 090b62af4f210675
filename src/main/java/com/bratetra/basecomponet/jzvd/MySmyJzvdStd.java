/*
 * Customizes the parent video player view with its own layout, a GIF loading indicator, a pair of
 * seek bars (a large one and a normal one) and flags that hide controls for particular host
 * screens. The flags fromScenicInfo, fromStamp, fromVideoNew and fromChapterInfo are set by the
 * host through setters and read in updateStartImage, setAllControlsVisiblity and showWifiDialog,
 * so a change takes effect the next time those methods run. Most overrides call super first and
 * then re-apply their own visibility, so the subclass settings win over the parent's. Completion
 * and error events are passed on to an optional Listener, and hasSound picks the volume applied
 * once media is prepared.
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.dialog.BaseTipDialog;
import com.bratetra.basecomponet.download.core.Constants;

public class MySmyJzvdStd extends JzvdStd {

    /**
     * Kept from the constructor and used for the toast and, cast to Activity, for the tip dialog.
     */
    Context context;
    LinearLayout loading_layout;
    LinearLayout ll_liuliang;
    TextView tv_continue;
    GifView mGifView;
    /**
     * Read only in onPrepared, so a change applies at the next prepare; openSound and closeSound
     * change the volume at once but leave this flag as it is.
     */
    public boolean hasSound=true;
    FmAudioItemBean fmAudioItemBean;

    Listener listener;
    boolean fromScenicInfo=false;
    boolean fromChapterInfo=false;
    boolean fromStamp=false;
    boolean fromVideoNew=false;

    /**
     * Runs the parent's init first so the layout from getLayoutId exists before the findViewById
     * calls. The continue button hides the inline data-usage bar, sets WIFI_TIP_DIALOG_SHOWED so
     * the prompt counts as shown, and starts playback. The thumbnail's click listener is replaced
     * so taps go to onThumbClick.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        hideBottomProgressBar=true;
        loading_layout=findViewById(R.id.loading_layout);
        ll_liuliang=findViewById(R.id.ll_liuliang);
        tv_continue=findViewById(R.id.tv_continue);
        tv_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_liuliang.setVisibility(View.GONE);
                WIFI_TIP_DIALOG_SHOWED=true;
               startVideo();
            }
        });
        mGifView=findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        thumbImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThumbClick();
            }
        });
    }

    public MySmyJzvdStd(Context context) {
        super(context);
        this.context =context;
        hideBottomProgressBar=true;
    }

    public MySmyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        hideBottomProgressBar=true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_my_smy_jzvdstd;
    }

    /**
     * Hides the battery and time bar in every screen mode. In fullscreen the title shows and the
     * fullscreen button gets the shrink icon. Otherwise the title is INVISIBLE, so it keeps its
     * space, and setImageResource(0) clears the button's image.
     */
    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        batteryTimeLayout.setVisibility(GONE);
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(View.VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.icon_shrink);
        } else {
            titleTextView.setVisibility(View.INVISIBLE);
            fullscreenButton.setImageResource(0);
        }
    }

    /**
     * While a seek drag is active, sets the bottom bar to the seek target as a percentage. For
     * example, mSeekTimePosition 30000 with duration 120000 gives 25. A zero duration is replaced
     * by 1 to avoid dividing by zero. Only when neither a seek nor a volume gesture is active does
     * it report ON_CLICK_BLANK and toggle the controls.
     */
    private void onThumbClick(){
        if (mChangePosition) {
            long duration = getDuration();
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
        if (!mChangePosition && !mChangeVolume) {
            onEvent(JZUserActionStd.ON_CLICK_BLANK);
            onClickUiToggle();
        }
    }
    /**
     * isClick is only logged. Only this handler flips isPlaying. Whether a tap pauses or resumes
     * follows the player's current state.
     */
    private boolean isClick=false;
    private boolean isPlaying = true;
    /**
     * Does not call super, so the parent's onTouch logic never runs here. Every ACTION_DOWN pauses
     * if currentState is PLAYING and otherwise resumes, including paused, error and completed
     * states. Returning true consumes every event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClick = true;
                if (currentState == CURRENT_STATE_PLAYING) {
                    Jzvd.goOnPlayOnPause();
                } else {
                    Jzvd.goOnPlayOnResume();
                }
                isPlaying = !isPlaying;
                break;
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
     * With no connection, shows only a toast and returns without starting. In chapter-info mode,
     * the inline bar with the continue button set up in init is shown instead of a dialog.
     * Elsewhere, a confirm/cancel tip dialog is shown: confirm reports the event, marks the tip as
     * shown and starts the video, while cancel dismisses it and calls clearFloatScreen.
     */
    @Override
    public void showWifiDialog() {
        if (!NetUtils.isConnected()) {
            Toast.makeText(context, context.getResources().getString(R.string.network_unusable), Toast.LENGTH_SHORT).show();
            return;
        }
        if (fromChapterInfo){
            ll_liuliang.setVisibility(View.VISIBLE);
        }else{
            // The cast throws ClassCastException if the view was built with a context that is not
            // an Activity.
            final BaseTipDialog baseTipDialog=new BaseTipDialog((Activity) context,"正在使用手机流量播放，是否继续?","继续播放","取消播放");
            baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
                @Override
                public void confirm() {
                    baseTipDialog.dismiss();
                    onEvent(JZUserActionStd.ON_CLICK_START_WIFIDIALOG);
                    WIFI_TIP_DIALOG_SHOWED=true;
                    startVideo();
                }

                @Override
                public void cancel() {
                    baseTipDialog.dismiss();
                    clearFloatScreen();
                }
            });
            // Any exception from show() is only printed, so playback stays stopped with no prompt.
            try {
                baseTipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches to the large seek bar while the user drags; onStopTrackingTouch switches back on
     * release.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        showSeekBarBig();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        showSeekBarSmall();
    }

    /**
     * progressBar2 is the large bar and progressBar the normal one; these two helpers swap them so
     * one shows at a time.
     */
    private void showSeekBarBig() {
        progressBar2.setVisibility(VISIBLE);
        progressBar.setVisibility(INVISIBLE);
    }

    private void showSeekBarSmall() {
        progressBar.setVisibility(VISIBLE);
        progressBar2.setVisibility(INVISIBLE);
    }

    /**
     * Forces the normal bar after the parent's playing-clear layout, even if a drag left the large
     * one showing.
     */
    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        showSeekBarSmall();
    }

    /**
     * Sets start-button and replay-label visibility from currentState without calling super.
     * PLAYING shows the pause icon (unless hideStartButton) and the normal bar. ERROR hides both.
     * AUTO_COMPLETE shows the replay icon and label. Every other state shows the play icon and the
     * large bar. The scenic-info and stamp checks come last so they override whatever the state
     * branch chose.
     */
    @Override
    public void updateStartImage() {
        Log.i("updateStartImage","currentState="+currentState);
        //非视频新闻的页面，进度条在底部最外层，点击播放按钮的时候，还隐藏
        if (fromVideoNew){
            bottomContainer.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            } else {
                startButton.setVisibility(VISIBLE);
            }
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_pause_selector);
            replayTextView.setVisibility(View.INVISIBLE);
            showSeekBarSmall();
        } else if (currentState == CURRENT_STATE_ERROR){
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
        }else if (currentState == CURRENT_STATE_AUTO_COMPLETE){
            if (hideStartButton) {
                startButton.setVisibility(INVISIBLE);
            } else {
                startButton.setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
            }
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_replay_selector);
            replayTextView.setVisibility(View.VISIBLE);
        }else {
            startButton.setImageResource(cn.jzvd.R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.INVISIBLE);
            showSeekBarBig();
        }
        Log.i("JZVIDEO","fromVideoNew="+fromVideoNew+"---fromScenicInfo="+fromScenicInfo+"---fromStamp="+fromStamp);
        if (fromScenicInfo){//从景点详情包小视频页面 不显示 播放按钮
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }
        if (fromStamp){//从时光机-pndi列表播放 不显示 播放按钮
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(INVISIBLE);
        }
    }
    /**
     * Lasts only until updateStartImage or setAllControlsVisiblity sets the button again; the
     * hideStartButton field is not changed.
     */
    public void hideStartButton(){
        startButton.setVisibility(INVISIBLE);
    }
    /**
     * setAllControlsVisiblity makes bottomContainer visible again, except in scenic-info or stamp
     * mode, so this hide lasts only until then.
     */
    public void hideBottomLayout(){
        bottomContainer.setVisibility(INVISIBLE);
    }

    /**
     * Both changeUrl overloads hide the parent's loading spinner and show the GIF loading layout
     * while the new source loads.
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

    /**
     * Copies every progress change, whether from the user or from playback, onto progressBar2 so
     * both bars show the same position when swapped.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (progressBar2 != null) {
            progressBar2.setProgress(progress);
        }
    }

    /**
     * Overrides the parent's choices: the parent spinner is always hidden, the GIF layout takes
     * the visibility requested for loadingPro, and the bottom container is forced visible whatever
     * bottomCon says. Scenic-info and stamp modes then hide the start, bottom, retry, loading and
     * bottom-progress views.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        loadingProgressBar.setVisibility(View.INVISIBLE);
        loading_layout.setVisibility(loadingPro);
        bottomContainer.setVisibility(View.VISIBLE);
        if (fromScenicInfo || fromStamp){
            startButton.setVisibility(INVISIBLE);
            bottomContainer.setVisibility(View.INVISIBLE);
            mRetryLayout.setVisibility(View.INVISIBLE);
            loading_layout.setVisibility(View.INVISIBLE);
            bottomProgressBar.setVisibility(View.INVISIBLE);
        }
        // The cast throws if the current URL object is not a String. The "mp3" test matches
        // anywhere in the URL, and on a match the thumbnail stays visible and shows
        // Constants.coverImg when that is set.
        String current_url= (String) JZMediaManager.getCurrentUrl();
        if (current_url!=null){
            if (current_url.contains("mp3")){
                Log.e("current_url",current_url);
                thumbImageView.setVisibility(View.VISIBLE);
                if (Constants.coverImg!=null){
                    Log.e("coverImg",Constants.coverImg);
                    ImageLoader.getInstance().displayImage
                            (Constants.coverImg, thumbImageView, DisplayImageOption.getRectangleImageOptions());
                }
            }
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }



    /**
     * Applies hasSound right after the parent's prepare handling: volume arguments (1, 1) when
     * true, (0, 0) when false.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (hasSound){
            JZMediaManager.instance().jzMediaInterface.setVolume(1 ,1);
        }else{
            JZMediaManager.instance().jzMediaInterface.setVolume(0 , 0);
        }
    }
    public boolean isFromScenicInfo() {
        return fromScenicInfo;
    }

    public void setFromScenicInfo(boolean fromScenicInfo) {
        this.fromScenicInfo = fromScenicInfo;
    }

    /**
     * onAutoCompletion here and onError below forward to the listener only after the parent has
     * handled the event, and only when a listener is set.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (listener!=null){
            listener.onAutoCompletion();
        }
    }

    /**
     * 打开声音
     */
    public void openSound(){
        // Works through JZMediaManager.instance() rather than this view's fields.
        JZMediaManager.instance().jzMediaInterface.setVolume(1 ,1);
    }
    public void closeSound(){
        JZMediaManager.instance().jzMediaInterface.setVolume(0 , 0);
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
        if (listener!=null){
            MySmyJzvdStd.this.listener.onError(what, extra);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        XLog.i("MySmyJzvdStd","onStatePause isClick="+isClick);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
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

    /**
     * Only replaces the field; the continue click listener from init stays on the original view.
     */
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

    public void fullVerticalScreen() {
    }

    /**
     * Callbacks registered with setListener.
     */
    public interface Listener{
        public void onAutoCompletion();
        public void onError(int what, int extra);
        public void onPause();
    }
}
