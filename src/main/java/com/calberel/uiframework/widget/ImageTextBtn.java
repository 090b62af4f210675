/*
 * Compound view holding an image and a text, both read from XML attributes and placed into an
 * inflated layout.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.uiframework.R;

public class ImageTextBtn extends LinearLayout {

    private int imageSrc;
    private String text;

    public ImageTextBtn(Context context) {
        // This constructor reads no attributes and inflates nothing, leaving an empty layout.
        super(context);
    }

    public ImageTextBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextBtn);

        // A missing imageSrc attribute falls back to icon_digg; a missing text leaves text null,
        // which shows as an empty label.
        imageSrc = ta.getResourceId(R.styleable.ImageTextBtn_imageSrc, R.mipmap.icon_digg);
        text = ta.getString(R.styleable.ImageTextBtn_text);
        ta.recycle();
        init();
    }

    private void init() {
        // Attaching to this returns this layout itself, so the lookups below search its newly
        // added children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_text, this, true);

        ImageView image = view.findViewById(R.id.image);
        image.setImageResource(imageSrc);

        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
    }
}
