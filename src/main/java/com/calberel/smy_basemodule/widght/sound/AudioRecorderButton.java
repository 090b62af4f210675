package com.calberel.smy_basemodule.widght.sound;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hold-to-talk button of the error report screen: the same button as AudioRecorderButton_HT.
 */
public class AudioRecorderButton extends AudioRecorderButton_HT {

    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
