/*
 * Video player view that, when playback ends by itself, restarts the video and switches it to full
 * screen instead of stopping.
 */
package com.bratetra.narration.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bratetra.basecomponet.jzvd.JzvdStd;

public class GuideJzvd extends JzvdStd {
    public GuideJzvd(Context context) {
        super(context);
    }

    public GuideJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        startVideo();
        startWindowFullscreen();
    }
}
