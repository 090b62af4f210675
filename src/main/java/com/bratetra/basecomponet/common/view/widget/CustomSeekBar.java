package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.Locale;

/**
 * The playback bar: progress and max are in milliseconds. While the user drags, the player's
 * updates are ignored and the listener hears the dragged time ("mm:ss"); on release it gets the
 * chosen position.
 */
public class CustomSeekBar extends AppCompatSeekBar {
    public interface IProgressListener {
        void progress(int progress);

        void onMove(String move);
    }

    private IProgressListener progressListener;
    private boolean mDrag;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && progressListener != null) {
                    int s = progress / 1000;
                    progressListener.onMove(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDrag = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDrag = false;
                if (progressListener != null) progressListener.progress(getProgress());
            }
        });
    }

    public void setProgressListener(IProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setMaxProgress(int max) {
        setMax(Math.max(0, max));
    }

    /** Shows the player's position unless the user is dragging. */
    public void progress(int progress) {
        if (!mDrag) setProgress(progress);
    }

    public boolean ismDrag() {
        return mDrag;
    }
}
