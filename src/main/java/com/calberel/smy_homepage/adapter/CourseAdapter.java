/*
 * Binds one course-list row: a rounded cover image, title and description, a course-count label
 * and a view-count label.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.BestCourseListDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CourseAdapter extends BaseQuickAdapter<BestCourseListDto, BaseViewHolder>{
    
    public CourseAdapter( ) {
        super(R.layout.home_head_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BestCourseListDto item) {

        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), (ImageView) helper.getView(R.id.img), 3);
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContext, item.getContent());
        // Builds the Chinese phrase for "N courses in total" around the count.
        helper.setText(R.id.tv_course_num,  "共"+item.getCourse_count()+"门课程");
        // The empty-string prefix turns the count into text, so setText gets a String rather than
        // an int.
        helper.setText(R.id.tvSencount, ""+item.getRead_count()+"人看过");



    }

}
