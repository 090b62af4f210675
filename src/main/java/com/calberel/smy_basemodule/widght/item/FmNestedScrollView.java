/*
 * A NestedScrollView that stops intercepting touches while its CustomSeekBar reports a drag, so a
 * finger on the bar keeps moving the thumb instead of scrolling the page. With no seek bar set, it
 * behaves like a plain NestedScrollView.
 */
package com.calberel.smy_basemodule.widght.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

public class FmNestedScrollView extends NestedScrollView {

    private CustomSeekBar seekBar;

    public void setSeekBar(CustomSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public FmNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public FmNestedScrollView(@NonNull Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
    }

    public FmNestedScrollView(@NonNull Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture with the child. Once the drag ends, the next event
        // goes through normal interception again.
        if(seekBar!=null){
            if(seekBar.ismDrag()){
                return false;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
