/*
 * Renders a recommended scenic spot card with its name, a two-level area caption and a picture
 * loaded through MainImageLoader. The constructor keeps the Activity for that loader, and each
 * setData call does all of the binding.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.List;

public class RecommenScenicItem extends LinearLayout {

    ImageView iv_new_scenic;

    TextView tv_scenic_name;

    TextView tv_scenic_address;
    private Activity activity;

    public RecommenScenicItem(Activity context) {

        super(context);
        activity=context;

        initView();
    }
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_scenic, this, true);
        tv_scenic_name = findViewById(R.id.tv_scenic_name);
        tv_scenic_address = findViewById(R.id.tv_scenic_address);
        iv_new_scenic = findViewById(R.id.iv_new_scenic);
    }

    public void setData(ScenicBean bean) {

        // The bean must not be null, because there is no guard before it is read.
        tv_scenic_name.setText(bean.getName());
        List<AreaBean> areas = bean.getAreas();
        // The address reads "first·second" from the first two areas, so areas [A, B, C] give
        // "A·B"; with fewer than two areas the earlier caption is kept.
        if (areas != null && areas.size() > 1) {
            tv_scenic_address.setText(areas.get(0).getName() + "·" + areas.get(1).getName());
        }

        //图片
        MainImageLoader imageLoader=new MainImageLoader(activity,RecommenScenicItem.class.getName());
        // Each call builds a new MainImageLoader tagged with this class name.
        imageLoader.displayImage(bean.getPicUrl(),iv_new_scenic);

    }
}
