/*
 * Image view used as a two-state toggle: checked shows icon_flod, unchecked shows icon_open, and
 * the disabled state shows a grey arrow. The state lives in two booleans, and the image is updated
 * directly whenever either one changes; nothing here reacts to clicks.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calberel.uiframework.R;

public class ImageCheckBox extends ImageView {
    /**
     * Starts checked, so a new view shows the checked icon once init runs.
     */
    private boolean isChecked = true; // 是否处于选中状态
    private boolean isEnable = true; // 可用状态

    public ImageCheckBox(Context context) {
        super(context);
        init();
    }

    public ImageCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setChecked(isChecked);
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            setImageResource(R.mipmap.icon_flod);
        } else {
            setImageResource(R.mipmap.icon_open);
        }
    }

    /**
     * Flips the state and image without checking the enable flag, so toggling while disabled
     * replaces the grey image; setChecked does the same.
     */
    public void toggle() {
        if (isChecked) {
            setImageResource(R.mipmap.icon_open);
            isChecked = false;
        } else {
            setImageResource(R.mipmap.icon_flod);
            isChecked = true;
        }
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
        if (isEnable) {
            if (isChecked) {
                setImageResource(R.mipmap.icon_flod);
            } else {
                setImageResource(R.mipmap.icon_open);
            }
        } else {
            // The checked state is kept while disabled, so re-enabling restores the matching icon.
            setImageResource(R.mipmap.icon_gray_up_arrow);
        }
    }
}
