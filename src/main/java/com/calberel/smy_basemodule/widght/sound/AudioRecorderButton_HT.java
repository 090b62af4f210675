/*
 * Turns a press-and-hold button into a voice recorder. Pressing starts a recording through the
 * mAudioManager wrapper and takes transient audio focus. Dragging up past a threshold switches to
 * a cancel state. Releasing either hands the file to AudioFinishRecorderListener or discards it,
 * and a take shorter than one second is also discarded. Once the wrapper reports it is prepared,
 * mHandler starts a worker thread that advances mTime every 100 ms, posts level updates to the
 * attached DialogSoundRecording, and ends the recording by itself at AUDIO_RECORDER_MAX_TIME
 * seconds. setllt_lv must be called before the first touch, because changeState writes to the
 * views it supplies.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.calberel.uiframework.R;

public class AudioRecorderButton_HT extends AppCompatButton {

    /**
     * Upward drag in pixels above the button's top edge beyond which a release discards the take.
     * For example, a finger at y = -100 is past it and y = -50 is not.
     */
    private static final int DISTANCE_Y_CANCEL = 80;
    private boolean isRecording = false;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Length in seconds at which the worker stops the recording on its own. mTime is compared with
     * it after each 100 ms tick, so with 60 the recording ends after about 600 ticks.
     */
    private static int AUDIO_RECORDER_MAX_TIME = 60;
    private static final int AUDIO_RECORDER_COUNT_DOWN = 7;  //开始倒计时的时间(秒)
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DISMISS = 0x112;
    private static final int MSG_TIME_OUT = 0x113;
    private static final int UPDATE_TIME = 0x114;

    private Context mContext;

    private int mCurrentState = STATE_NORMAL;
    private boolean mReady;
    /**
     * Elapsed recording time in seconds. Only the worker thread advances it, in steps of 0.1, and
     * reset sets it back to zero.
     */
    private float mTime;

    /**
     * Limits the time-out block to one pass per recording. ACTION_DOWN clears it, and the block
     * flips it to true, which ends that inner loop.
     */
    private boolean mThreadFlag = false;
    /**
     * The only worker allowed to keep running. reset sets it to null and MSG_AUDIO_PREPARED
     * replaces it, so an older thread exits at its next identity check.
     */
    private volatile Thread mVoiceThread;

    public DialogSoundRecording mDialogSoundRecording;
    private AudioManager mAudioManager;
    private LinearLayout llt_lv;
    TextView tv_skjs;


    /**
     * Platform audio service, used here only for focus requests; it is separate from the recorder
     * wrapper held in mAudioManager.
     */
    private android.media.AudioManager audioManager;

    public AudioRecorderButton_HT(Context context) {
        this(context, null);
    }

    private AudioFinishRecorderListener audioFinishRecorderListener;

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener audioFinishRecorderListener) {
        this.audioFinishRecorderListener = audioFinishRecorderListener;
    }

    public AudioRecorderButton_HT(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Recordings are kept in a folder on external storage. wellPrepared only forwards to
        // mHandler, so the worker is always started from the Handler's thread.
        mAudioManager = AudioManager.getInstance(Environment.getExternalStorageDirectory() + "/imooc_recorder_audios");
        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
            }
        });

        // Returning true marks the long press as handled while the user holds the button to
        // record.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    public void setllt_lv(LinearLayout llt_lv, TextView tv_skjs) {
        this.llt_lv = llt_lv;
        this.tv_skjs= tv_skjs;
    }

    public void setmDialogSoundRecording(DialogSoundRecording mDialogSoundRecording){
        this.mDialogSoundRecording = mDialogSoundRecording;
    }

    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs while recording is on and this thread is still the current worker. reset clears
            // both, so a finished or cancelled recording ends the loop within one tick.
            while (isRecording && Thread.currentThread() == mVoiceThread) {
                try {
                    Thread.sleep(100);
                    // Checked again after the sleep because reset or a new MSG_AUDIO_PREPARED may
                    // have replaced mVoiceThread during the 100 ms wait.
                    if (Thread.currentThread() != mVoiceThread) {
                        break;
                    }
                    mTime += 0.1f;
                    mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);
                    // Time-out path: the wrapper is released, then onFinish runs on the Handler's
                    // thread with the seconds and path captured here. They are captured because
                    // the reset that follows MSG_TIME_OUT clears mTime.
                    if (mTime >= AUDIO_RECORDER_MAX_TIME) {
                        while (!mThreadFlag) {
                            mAudioManager.release();
                            if (audioFinishRecorderListener != null){
                                final AudioFinishRecorderListener listener = audioFinishRecorderListener;
                                final float seconds = mTime;
                                final String filePath = mAudioManager.getCurrentFilePath();
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onFinish(seconds, filePath);
                                    }
                                });
                                // MSG_TIME_OUT is queued after the onFinish post, so the Handler
                                // runs onFinish first and reset second.
                                mHandler.sendEmptyMessage(MSG_TIME_OUT);
                            }
                            mThreadFlag = !mThreadFlag;
                        }
                        // Ends the outer loop after this tick. A later ACTION_UP then takes the
                        // discard branch or the not-ready exit, so the file is not delivered a
                        // second time.
                        isRecording = false;
                    } else if (mTime >= AUDIO_RECORDER_COUNT_DOWN) {
                        mHandler.sendEmptyMessage(UPDATE_TIME);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Handler created with the constructing thread's Looper. Level updates, listener calls and
     * resets posted from the worker therefore run on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    // Recording is confirmed only here. The new worker replaces any earlier one,
                    // which stops at its next identity check.
                    isRecording = true;
                    mVoiceThread = new Thread(mGetVoiceLevelRunnable);
                    mVoiceThread.start();
                    break;
                case MSG_VOICE_CHANGED:
                    // The level returned for argument 10 is passed unchanged to the dialog, whose
                    // updateVoiceLevel picks a drawable named v plus that number.
                    int voiceLevel = mAudioManager.getVoiceLevel(10);
                    if (mDialogSoundRecording != null){
                        mDialogSoundRecording.updateVoiceLevel(voiceLevel);
                    }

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

    android.media.AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener ;
    {onAudioFocusChangeListener = new android.media.AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS) {
                audioManager.abandonAudioFocus(onAudioFocusChangeListener);
            }
        }
    };}


    /**
     * Transient focus on the music stream is requested at the start of each press; ACTION_UP and
     * ACTION_CANCEL give it back.
     */
    public void myRequestAudioFocus(){
        // Request audio focus for playback
        audioManager.requestAudioFocus(onAudioFocusChangeListener,
                android.media.AudioManager.STREAM_MUSIC,
                android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // isRecording is set before the wrapper reports ready, so drags during preparation
                // already switch between the recording and cancel states. mThreadFlag is cleared
                // to re-arm the time-out block.
                mThreadFlag = false;
                isRecording = true;
                changeState(STATE_RECORDING);
                myRequestAudioFocus();
                mReady = true;
                mAudioManager.prepareAudio();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording) {
                    // The cancel zone is more than DISTANCE_Y_CANCEL above the top edge, and
                    // moving back below it restores the recording state. changeState ignores
                    // repeats, so views are only rewritten when the state actually changes.
                    if (event.getY() < 0 && (Math.abs(event.getY())) > DISTANCE_Y_CANCEL) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // mReady is false when this gesture began no recording, or after a time-out reset,
                // so there is nothing to save or cancel.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // Under one second the take is discarded: seven ticks give mTime 0.7, for example.
                // Otherwise the current drag state decides between saving and discarding.
                if (!isRecording || mTime < 1) {
                    mAudioManager.cancel();
                    mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 1000);
                } else if (mCurrentState == STATE_RECORDING) {
                    mAudioManager.release();
                    if (audioFinishRecorderListener != null) {
                        audioFinishRecorderListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                    }
                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                    mAudioManager.cancel();
                }

                // Every release ends with reset, which nulls mVoiceThread so the worker stops, and
                // returns the labels to the normal state.
                reset();

                audioManager.abandonAudioFocus(onAudioFocusChangeListener);


                break;
            case MotionEvent.ACTION_CANCEL:
                if (mReady) {
                    mAudioManager.cancel();
                }
                reset();
                audioManager.abandonAudioFocus(onAudioFocusChangeListener);
                break;

        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns to idle. Clearing mVoiceThread and isRecording is what stops the worker, because the
     * thread is never interrupted.
     */
    private void reset() {
        isRecording = false;
        mVoiceThread = null;
        mTime = 0;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    /**
     * Changes the button label, the dialog's hint text and the level container only on a real
     * state change. It uses llt_lv and tv_skjs without null checks.
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (state) {
                case STATE_NORMAL:
                    setText(R.string.str_azsh);
                    tv_skjs.setText(R.string.str_azsh);
                    llt_lv.setVisibility(GONE);
                    break;
                case STATE_RECORDING:
                    llt_lv.setVisibility(VISIBLE);
                    setText(R.string.str_skjsshqx);
                    tv_skjs.setText(R.string.str_skjsshqx);

                    break;
                case STATE_WANT_TO_CANCEL:
                    setText(R.string.audio_record_button_cancel);
                    tv_skjs.setText(R.string.audio_record_button_cancel);
                    break;
            }
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
