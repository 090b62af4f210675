/*
 * Shows one sub type cell of a grid: a picture with rounded corners, the sub type's name and its
 * painting count. The cell sets no tap listener of its own; it only fills its views from the bean
 * in setData.
 */
package com.calberel.smy_homepage.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

/**
 * A sub type (author or theme) of a painting type: picture, name and number of paintings. The
 * grid's own item listener opens its list.
 */
public class PaintingSubTypeGridItem extends LinearLayout {
    private final String type_id;
    private final ImageView ivPic;
    private final TextView tvName, tvNum;

    public PaintingSubTypeGridItem(Context context, String type_id) {
        super(context);
        this.type_id = type_id;
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_painting_subtype, this, true);
        ivPic = view.findViewById(R.id.iv_pic);
        tvName = view.findViewById(R.id.tv_name);
        tvNum = view.findViewById(R.id.tv_num);
    }

    public void setData(PaintingSubTypeBean bean) {
        GlideWrapper.loadRounddedCornersImage(bean.getImg_url(), ivPic, 3);
        tvName.setText(bean.getName());
        // String.valueOf is needed because setText with a bare int would be looked up as a string
        // resource id.
        tvNum.setText(String.valueOf(bean.getNum()));
    }
}
