package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text that counts down the seconds left, after a leading text ("… 1天02:03:04"), and tells its
 * listener when the time is up.
 */
public class CountDownView extends AppCompatTextView {
    private String startTxt = "";
    private long secondsLeft;
    private boolean running;
    private OnTimeCompleteListener onTimeCompleteListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            secondsLeft--;
            show();
            if (secondsLeft <= 0) {
                running = false;
                if (onTimeCompleteListener != null) {
                    onTimeCompleteListener.onComplete();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public interface OnTimeCompleteListener {
        void onComplete();
    }

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartTxt(String startTxt) {
        this.startTxt = startTxt == null ? "" : startTxt;
        show();
    }

    /**
     * seconds to count down from.
     */
    public void initTime(long seconds) {
        secondsLeft = Math.max(0, seconds);
        show();
    }

    public void start() {
        removeCallbacks(tick);
        running = secondsLeft > 0;
        if (running) {
            postDelayed(tick, 1000);
        }
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener onTimeCompleteListener) {
        this.onTimeCompleteListener = onTimeCompleteListener;
    }

    private void show() {
        long days = secondsLeft / 86400;
        long rest = secondsLeft % 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        setText(startTxt + (days > 0 ? days + "天" : "") + time);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
