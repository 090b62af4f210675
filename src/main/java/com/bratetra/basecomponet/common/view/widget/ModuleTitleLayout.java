/*
 * A section header bar that inflates R.layout.module_title into this LinearLayout. It sets the
 * title from module_title and shows or hides the right-hand text from rightBtn_visible. The
 * three-argument constructor reads both attributes and recycles the TypedArray before init, which
 * depends on them, and the two-argument XML constructor routes through it. The getters return the
 * inflated TextViews for changes made afterwards.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.utils.data.XLog;

/**
 * 模块标题布局<br>
 */

public class ModuleTitleLayout extends LinearLayout {
    private boolean isRightBtnVisible;
    private String text;
    TextView tv_right;
    TextView tv_title;

    public ModuleTitleLayout(Context context) {
        super(context);
    }

    public ModuleTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModuleTitleLayout);
        text = typedArray.getString(R.styleable.ModuleTitleLayout_module_title);
        // The default is false, so without the attribute the right-hand text is hidden.
        isRightBtnVisible = typedArray.getBoolean(R.styleable.ModuleTitleLayout_rightBtn_visible, false);
        typedArray.recycle();
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_title, this, true);
        tv_title = view.findViewById(R.id.tv_title);
        XLog.i("ModuleTitleLayout", "tv_title text="+text);
        tv_title.setText(text);
        tv_right = view.findViewById(R.id.tv_right);
        if (isRightBtnVisible) {
            tv_right.setVisibility(VISIBLE);
        } else {
            // GONE is used rather than INVISIBLE, so the hidden view takes up no space in the row.
            tv_right.setVisibility(GONE);
        }
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setTv_right(TextView tv_right) {
        this.tv_right = tv_right;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * This replaces only the field; the TextView inside the layout is unchanged.
     */
    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }
}
