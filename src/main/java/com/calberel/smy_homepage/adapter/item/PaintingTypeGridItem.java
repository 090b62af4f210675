/*
 * Shows one painting type in a grid as an icon and a name. setData keeps the bean, and a tap
 * starts PaintingSubTypeActivity from the given activity with the type's id, its name as the title
 * and its sub type list. A tap before setData does nothing.
 */
package com.calberel.smy_homepage.adapter.item;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.PaintingTypeBean;
import com.calberel.smy_homepage.ui.activity.PaintingSubTypeActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * A painting type of the type grid: icon and name. A tap opens the type's sub types
 * (PaintingSubTypeActivity with the type id, its name and its sub type list).
 */
public class PaintingTypeGridItem extends LinearLayout {
    private final ImageView ivIcon;
    private final TextView tvName;
    private PaintingTypeBean bean;

    public PaintingTypeGridItem(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.grid_item_painting_type, this, true);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvName = view.findViewById(R.id.tv_name);
        // The listener reads bean at tap time, so it always opens the type bound most recently.
        setOnClickListener(v -> {
            if (bean != null) {
                Intent intent = new Intent(activity, PaintingSubTypeActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getName());
                // The sub type list travels in the intent under "data", alongside "id" and
                // "title".
                intent.putExtra("data", bean.getList());
                activity.startActivity(intent);
            }
        });
    }

    public void setData(PaintingTypeBean bean) {
        this.bean = bean;
        GlideWrapper.loadImage(bean.getImg_url(), ivIcon);
        tvName.setText(bean.getName());
    }
}
