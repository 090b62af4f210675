/*
 * Implements a press-and-hold voice recording button. A press on the central button area starts
 * recording, a moving wave animation and an elapsed-time ticker. Lifting the finger either hands
 * the recorded file to an AudioFinishRecorderListener or discards it. Recording is delegated to
 * the module's sound AudioManager singleton; its wellPrepared callback and the touch handler both
 * post MSG_AUDIO_PREPARED, and the handler starts one background ticker thread per press. The
 * ticker adds 0.1 s to mTime every 100 ms and posts messages to mHandler, which updates the
 * optional time and status TextViews on the view's thread. Reaching AUDIO_RECORDER_MAX_TIME ends
 * the recording from the ticker itself; if a finish listener is set, setActivity must have been
 * called first, because the callback runs through activity.runOnUiThread.
 */
package com.calberel.smy_basemodule.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.utils.SizeUtils;

public class SoundRecordingVIew extends View {

    private static final int STATE_NORMAL = 1;//常态
    private static final int STATE_RECORDING = 2;//录音
    private static final int STATE_WANT_TO_CANCEL = 3;//想要取消

    /**
     * Raw pixels above the view's top edge that a finger must slide before release cancels: the
     * test is y < 0 and |y| > 80.
     */
    private static final int DISTANCE_Y_CANCEL = 80;
    private static final int MSG_AUDIO_PREPARED = 0x110;//录音
    private static final int MSG_VOICE_CHANGED = 0x111;//音量变化
    private static final int MSG_DIALOG_DISMISS = 0x112;//隐藏
    private static final int MSG_TIME_OUT = 0x113;//录制时间结束

    private static final int UPDATE_TIME = 0x114;//录制时间

    /**
     * Seconds after which each ticker step also posts UPDATE_TIME.
     */
    private static final int AUDIO_RECORDER_COUNT_DOWN = 7;
    /**
     * Seconds after which the ticker stops the recording and finishes it by itself, with no finger
     * lift.
     */
    private static int AUDIO_RECORDER_MAX_TIME = 60;
    private Paint mPaintFirst, mPaintSecond;
    /**
     * Wave geometry in pixels. Each mItemWidth span holds one crest and one trough, each half as
     * wide, with control points mItemHeight from the centre line. mItemWidth is also the
     * animator's range, so an offset of 0 to 400 shifts the wave by exactly one period and the
     * loop shows no jump.
     */
    private int mItemHeight = 30;
    private int mItemWidth = 400;
    private Path mBezierPath;
    private ValueAnimator mAnimator;
    /**
     * Horizontal wave shift from the animator, 0 to mItemWidth.
     */
    private int mOffsetX;
    /**
     * Elapsed seconds, grown in 0.1 steps by the ticker and zeroed by reset.
     */
    private float mTime;
    /**
     * True from a press inside the button until reset; ACTION_UP without it only resets.
     */
    private boolean mReady;
    /**
     * Makes the max-time finish run once per press; ACTION_DOWN clears it.
     */
    private boolean mThreadFlag = false;
    /**
     * Makes sure only one ticker thread starts per press, even when MSG_AUDIO_PREPARED arrives
     * twice.
     */
    private boolean mTickerStarted;
    private int mCurrentState = STATE_NORMAL;
    private Context mContext;
    /**
     * System audio service, used only to request and abandon audio focus.
     */
    private AudioManager audioManager;
    private boolean isRecording = false;
    public onTouchEventListener monTouchEventListener = null;

    private com.calberel.smy_basemodule.widght.sound.AudioManager mAudioManager;
    private AudioFinishRecorderListener audioFinishRecorderListener;

    /**
     * Each constructor keeps the context and runs init.
     */
    public SoundRecordingVIew(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SoundRecordingVIew(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    public SoundRecordingVIew(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mContext = context;
        init();
    }

    /**
     * Shows whole elapsed seconds while recording and is cleared when the ticker ends.
     */
    TextView timeTv;

    public void setTimeTv(TextView tv) {
        timeTv = tv;
    }

    /**
     * Needed only for the max-time finish, to run the listener on the UI thread.
     */
    Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity ac) {
        activity = ac;
    }

    /**
     * Shows the prompt text for the current state.
     */
    TextView tvSta;

    public void setllt_lv(TextView tv) {
        tvSta = tv;
    }

    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRecording) {
                try {
                    Thread.sleep(100);
                    // Each step is roughly 100 ms of sleep, so about 600 steps reach the 60 s
                    // limit.
                    mTime += 0.1f;
                    // 录制监听
                    mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);
                    // 录制达到时长
                    if (mTime >= AUDIO_RECORDER_MAX_TIME) {
                        // 释放录音资源
                        while (!mThreadFlag) {
                            mAudioManager.release();
                            if (audioFinishRecorderListener != null) {
                                // onFinish reads mTime here, before MSG_TIME_OUT reaches reset,
                                // which zeroes it.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {//更新ui等
                                        audioFinishRecorderListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                                        mHandler.sendEmptyMessage(MSG_TIME_OUT);
                                    }
                                });
                            }
                            // Sets the flag, so the loop above runs one pass.
                            mThreadFlag = !mThreadFlag ? true : false;
                        }
                        // Ends the outer loop, so run then posts the message that clears the time
                        // text.
                        isRecording = false;
                    } else if (mTime >= AUDIO_RECORDER_COUNT_DOWN) {
                        mHandler.sendEmptyMessage(UPDATE_TIME);
                    }
                    // The state constant doubles as a message code; mHandler treats it as a
                    // request to show the elapsed whole seconds.
                    mHandler.sendEmptyMessage(STATE_RECORDING);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Code 3 here means "clear the time text", not a state change.
            mHandler.sendEmptyMessage(STATE_WANT_TO_CANCEL);
        }
    };

    /**
     * The handler is bound to the looper of the thread that creates the view, so the ticker's
     * messages touch the TextViews on that thread. Message codes 2 and 3 reuse the state
     * constants.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_AUDIO_PREPARED://start record
                    isRecording = true;
                    // The first MSG_AUDIO_PREPARED of a press starts the ticker thread.
                    if (!mTickerStarted) {
                        mTickerStarted = true;
                        new Thread(mGetVoiceLevelRunnable).start();
                    }
                    break;
                case MSG_VOICE_CHANGED:
                    mAudioManager.getVoiceLevel(10);
                    break;
                case MSG_DIALOG_DISMISS:

                    break;
                case STATE_RECORDING:
                    if (timeTv != null) timeTv.setText((int) mTime + "s");
                    break;
                case STATE_WANT_TO_CANCEL:
                    if (timeTv != null) timeTv.setText("");
                    break;
                case MSG_TIME_OUT:
                    reset();
                    break;
                case UPDATE_TIME:
                    break;
            }
            return true;
        }
    });

    /**
     * AT_MOST keeps the default, EXACTLY takes the spec size, and UNSPECIFIED takes the larger of
     * the two. For example, EXACTLY 600 gives 600, and AT_MOST 600 with a default of 0 gives 0.
     */
    private int measureWidth(int defaultWidth, int measureSpec){
        int result = defaultWidth;
        int specMode = MeasureSpec.getMode(measureSpec);
        int speSize = MeasureSpec.getSize(measureSpec);
        Log.e("YViewWidth" ,"---speSize = " + speSize);
        switch(specMode){
            case MeasureSpec.AT_MOST :
                Log.e("YViewWidth", "---speMode = AT_MOST");
                break;
            case MeasureSpec.EXACTLY :
                Log.e("YViewWidth", "---speMode = EXACTLY");
                result = speSize;
                break;
            case MeasureSpec.UNSPECIFIED :
                Log.e("YViewWidth", "---speMode = UNSPECIFIED");
                result = Math.max(result, speSize);
                break;
        }
        return result;
    }

    /**
     * Applies the same rule as measureWidth, to the height spec.
     */
    private int measureHeight(int defaultHeight, int measureSpec){
        int result = defaultHeight;
        int specMode = MeasureSpec.getMode(measureSpec);
        int speSize = MeasureSpec.getSize(measureSpec);
        Log.e("YViewHeight" ,"---speSize = " + speSize);
        switch(specMode){
            case MeasureSpec.AT_MOST :
                Log.e("YViewHeight", "---speMode = AT_MOST");
                break;
            case MeasureSpec.EXACTLY :
                result = speSize;
                Log.e("YViewHeight", "---speSize = EXACTLY");
                break;
            case MeasureSpec.UNSPECIFIED :
                result = Math.max(result, speSize);
                Log.e("YViewHeight", "---speSize = UNSPECIFIED");
                break;
        }
        return result;
    }
    int width,height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure already sets the measured size. The values computed below only fill
        // width/height; onTouchEvent hit-tests against the laid-out size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();
        width = measureWidth(width, widthMeasureSpec);
        height = measureHeight(height, heightMeasureSpec);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);//View的onlayout不会处理布局的问题
    }

    /**
     * Paints white, then the three waves (only while pressed, moveSta 1), then a ring, a filled
     * disc and the icon, all centred.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Paint paint = new Paint();
        canvas.drawColor(Color.WHITE);
        canvas.save();
        mBezierPath.reset();
        if (moveSta == 1) {
            int halfItemWidth = mItemWidth / 2;
            // Starting one period left of the view means a shift of up to one period leaves no gap
            // at the left edge.
            mBezierPath.moveTo(-mItemWidth + mOffsetX, getHeight() / 2);
            // Each pass adds one period until the path passes the right edge plus a period. With a
            // 1080 px width, i runs -400, 0, 400, 800 and 1200, which gives five periods.
            for (int i = -mItemWidth; i < getWidth() + mItemWidth; i += mItemWidth) {
                mBezierPath.rQuadTo(halfItemWidth / 2, -mItemHeight, halfItemWidth, 0);
                mBezierPath.rQuadTo(halfItemWidth / 2, +mItemHeight, halfItemWidth, 0);
            }
            // The path is not reset before the next moveTo, so the following drawPath strokes this
            // first wave again with mPaintSecond, along with the new contour.
            canvas.drawPath(mBezierPath, mPaintFirst);
            //第二段路径超前
            mBezierPath.moveTo(-mItemWidth + mOffsetX - mItemWidth / 3, getHeight() / 2);
            for (int i = -mItemWidth; i < getWidth() + mItemWidth; i += mItemWidth) {
                mBezierPath.rQuadTo(halfItemWidth / 2, -mItemHeight, halfItemWidth, 0);
                mBezierPath.rQuadTo(halfItemWidth / 2, +mItemHeight, halfItemWidth, 0);
            }
            canvas.drawPath(mBezierPath, mPaintSecond);
            //第三段路径超前
            int up = 10;
            // Starts 1.5 periods further left and dp2px(10) lower. Its loop begins at -2.5
            // periods, so at 1080 px it makes seven passes and still passes the right edge.
            mBezierPath.moveTo(-mItemWidth + mOffsetX - mItemWidth - mItemWidth / 2,
                    getHeight() / 2 + SizeUtils.dp2px(up));
            for (int i = -mItemWidth - mItemWidth - halfItemWidth; i < getWidth() + mItemWidth; i += mItemWidth) {
                mBezierPath.rQuadTo(halfItemWidth / 2, -mItemHeight, halfItemWidth, 0);
                mBezierPath.rQuadTo(halfItemWidth / 2, +mItemHeight, halfItemWidth, 0);
            }
            canvas.drawPath(mBezierPath, mPaintSecond);
        }

        // An 11 dp stroke centred on a 40 dp radius makes the ring cover about 34.5 to 45.5 dp
        // from the centre.
        paint.setColor(getResources().getColor(R.color.color_10_40C17F));
        paint.setStrokeWidth(SizeUtils.dp2px(11));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width / 2, height / 2, SizeUtils.dp2px(40), paint);


        paint.setColor(getResources().getColor(R.color.color_40C17F));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The 11 dp stroke is still set, so FILL_AND_STROKE takes the 29 dp disc out to 34.5 dp,
        // just meeting the ring's inner edge.
        canvas.drawCircle(width / 2, height / 2, SizeUtils.dp2px(29), paint);

        Bitmap src = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_sound_recording);
        // Centred by subtracting half the bitmap's pixel size from the view's centre.
        canvas.drawBitmap(src, width / 2 - src.getWidth() / 2, height / 2 - src.getHeight() / 2, paint);
    }

    /**
     * Sets up the recorder singleton under a folder on external storage, the two wave paints, and
     * a 1 s linear animator. The animator repeats forever over 0..mItemWidth, and each update
     * moves the waves and redraws.
     */
    private void init() {
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        String dir = Environment.getExternalStorageDirectory() + "/" + "imooc_recorder_audios";//音频文件夹路径
        mAudioManager = com.calberel.smy_basemodule.widght.sound.AudioManager.getInstance(dir);
        // The recorder's ready callback posts the same message as the press does; mTickerStarted
        // keeps the two from starting two tickers.
        mAudioManager.setOnAudioStateListener(new com.calberel.smy_basemodule.widght.sound.AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
            }
        });
        mPaintFirst = new Paint();
        mPaintFirst.setColor(getResources().getColor(R.color.color_40C17F));
        mPaintFirst.setStyle(Paint.Style.STROKE);
        mPaintFirst.setStrokeWidth(SizeUtils.dp2px(1));
        mPaintSecond = new Paint();
        mPaintSecond.setColor(getResources().getColor(R.color.color_20_40C17F));
        mPaintSecond.setStyle(Paint.Style.STROKE);
        mPaintSecond.setStrokeWidth(SizeUtils.dp2px(1));
        mBezierPath = new Path();
        mAnimator = ValueAnimator.ofInt(0, mItemWidth);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mOffsetX = (int) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * 1 while a press is active; onDraw draws the waves only then.
     */
    int moveSta = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Hit test on an 80 dp square around the centre, matching the 40 dp ring radius. At
            // 1080 px wide, x must lie within 540 ± dp2px(40).
            if (mAnimator != null)
                if (x >= getWidth() / 2 - SizeUtils.dp2px(40) && x <= getWidth() / 2 + SizeUtils.dp2px(40)
                        && y >= getHeight() / 2 - SizeUtils.dp2px(40) && y <= getHeight() / 2 + SizeUtils.dp2px(40)) {
                    mAnimator.start();
                    moveSta = 1;
                    // Flags are set before prepareAudio, and mTickerStarted is cleared, so the
                    // first MSG_AUDIO_PREPARED handled for this press starts exactly one ticker.
                    mThreadFlag = false;
                    isRecording = true;
                    changeState(STATE_RECORDING);
                    myRequestAudioFocus();
                    mReady = true;
                    mTickerStarted = false;
                    mAudioManager.prepareAudio();
                    mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
                }
            // Returns true for every DOWN, even outside the button, so the view keeps getting the
            // MOVE and UP events that follow.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // For example, y = -100 switches to the cancel state, while y = -50 or any y at or
            // below the top edge returns to recording.
            if (isRecording) {
                // 根据y坐标，判断是否想要取消
                if (event.getY() < 0 && Math.abs(event.getY()) > DISTANCE_Y_CANCEL)
                    changeState(STATE_WANT_TO_CANCEL);
                else changeState(STATE_RECORDING);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Stops the waves; moveSta 0 hides them on the next draw.
            if (mAnimator != null) {
                moveSta = 0;
                mAnimator.end();
            } else return super.onTouchEvent(event);
            // Not ready means the press began outside the button, or a timeout already finished
            // it, so there is nothing to finish here.
            if (!mReady) {
                reset();
                return super.onTouchEvent(event);
            }

            // 没有录音
            if (!isRecording || mTime < 1.0f) {
                // A recording under one second is discarded; for example, releasing at mTime 0.8
                // cancels it.
                mAudioManager.cancel();
                mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 1000);
            } else if (mCurrentState == STATE_RECORDING)  //正常录制结束
            {
                // Ends the recording, then gives the listener the duration and the recorder's
                // current file path.
                mAudioManager.release();
                if (audioFinishRecorderListener != null)
                    audioFinishRecorderListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
            } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                // The finger was released while slid up, so the recording is discarded.
                mAudioManager.cancel();
            }
            // Every release after a valid press resets the state and gives up audio focus.
            reset();
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The system cancelled the gesture, so a started recording is discarded rather than
            // delivered.
            moveSta = 0;
            if (mAnimator != null) mAnimator.end();
            if (mReady) mAudioManager.cancel();
            reset();
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        return super.onTouchEvent(event);
    }

    /**
     * On a full focus loss the view gives up its focus request.
     */
    AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS://失去焦点
                    audioManager.abandonAudioFocus(onAudioFocusChangeListener);
                    break;
            }
        }

    };

    /**
     * 录音完成的监听回调
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float time, String filePath);
    }

    public interface onTouchEventListener {
        public void OnDown(int x, int y);

        public void OnUp(int x, int y);

        public void OnMove(int x, int y);

    }

    /**
     * 设置当录音完成的时候回调
     *
     * @param audioFinishRecorderListener
     */
    public void setAudioFinishRecorderListener(AudioFinishRecorderListener audioFinishRecorderListener) {
        this.audioFinishRecorderListener = audioFinishRecorderListener;
    }


    /**
     * 请求焦点
     */
    public void myRequestAudioFocus() {
        // Requests transient focus on the music stream for the length of a press; UP, CANCEL or a
        // focus loss gives it up.
        audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * 恢复按钮状态
     */
    private void reset() {
        // Drops any pending time-text updates. Clearing isRecording ends the ticker loop, which
        // then posts the message that clears the time text. Stopping the recorder is left to the
        // caller.
        mHandler.removeMessages(STATE_RECORDING);
        isRecording = false;
        mTime = 0;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    /**
     * 切换状态
     */
    private void changeState(int state) {
        // Updates tvSta only on a real change, so repeated MOVE events do not rewrite the text.
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    if (tvSta != null)
                        tvSta.setText("按住说话");
                    break;
                case STATE_RECORDING:
                    if (tvSta != null)
                        tvSta.setText("松开结束 上滑取消");
                    break;
                case STATE_WANT_TO_CANCEL:
                    if (tvSta != null)
                        tvSta.setText("松开手指 取消发送");
                    break;
            }
        }
    }
    public void setOnDownActionListener(onTouchEventListener lis){
        monTouchEventListener = lis;
    }
}
