/*
 * A compound title view that inflates R.layout.title_icon_text into itself and fills its icon and
 * text from the XML attributes icon_title and text_title. The attribute-taking constructors read
 * both values and recycle the TypedArray before calling init, because init needs them already set.
 * The getter returns the inflated title TextView for later changes.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.basecomponet.R;

/**
 * 单图单文层<br>
 */

public class IconTextTitleLayout extends ConstraintLayout {
    private int mIcon = -1;
    private String text;
    ImageView iv_icon;
    TextView tv_title;

    public IconTextTitleLayout(Context context) {
        super(context);
    }

    public IconTextTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextTitleLayout);
        text = typedArray.getString(R.styleable.IconTextTitleLayout_text_title);
        // Reads a drawable resource id, or keeps -1 when the attribute is absent.
        mIcon = typedArray.getResourceId(R.styleable.IconTextTitleLayout_icon_title, -1);
        typedArray.recycle();
        init();
    }

    public IconTextTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // With attachToRoot set to true, the children go directly under this ConstraintLayout, so
        // the returned view is this layout and findViewById searches its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.title_icon_text, this, true);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(text);
        iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(mIcon);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * This replaces only the field; the TextView shown inside the layout stays the inflated one.
     */
    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }
}
