/*
 * Binds one course category cell with an icon and a title. When the bean carries a nonzero local
 * icon value, that value is passed to the GIF loader. Otherwise the icon URL string is loaded.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CourseTypeAdapter extends BaseQuickAdapter<CourseCateBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.home_item_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCateBean item) {
        ImageView iv=helper.getView(R.id.ivIcon);
        // Zero stands for no local icon, so the remote icon is used instead.
        if (item.getIcon_int()!=0){
            GlideWrapper.loadImageGIF(item.getIcon_int(), iv);
        }else {
            GlideWrapper.loadImageGIF(item.getIcon(), iv);
        }
        helper.setText(R.id.tvName,item.getTitle());
    }
}
