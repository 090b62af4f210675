/*
 * An ImageView that sizes itself to 28 dp square with LinearLayout params when it is built.
 * setData loads an image URL through Glide with a circle crop, so each avatar comes out round.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * One round avatar of a row of avatars.
 */
public class HeaderItem extends AppCompatImageView {
    public HeaderItem(Context context) {
        super(context);
        // For example, a density of 3 gives 84 px.
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new LinearLayout.LayoutParams(size, size));
    }

    public void setData(String imgUrl) {
        Glide.with(getContext()).load(imgUrl).apply(RequestOptions.circleCropTransform()).into(this);
    }
}
