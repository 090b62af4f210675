/*
 * Binds each sort option of the all-courses filter into one labeled card: a checked item gets
 * primary-colored text and a green shape, and any other item gets grey text on a bare card.
 * Selection lives in the items' check flags, which this adapter reads but never changes.
 */
package com.calberel.smy_guide.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.bean.AllCourseBean;

public class AllCourseSortAdapter extends BaseQuickAdapter<AllCourseBean.Sort.Type, BaseViewHolder> {


    Context context;

    public AllCourseSortAdapter(Context context) {
        super(R.layout.item_all_course_sort_rv_item);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, AllCourseBean.Sort.Type item) {
        // With recycling off, the holder is not reused for another position, so styling from a
        // checked row cannot leak into an unchecked one.
        helper.setIsRecyclable(false);
        CardView cardView = helper.getView(R.id.carview);
        TextView textView = helper.getView(R.id.tvcate);
        helper.setText(R.id.tvcate, item.getTitle());
        if (item.isCheck()) {
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            cardView.setBackgroundResource(R.drawable.all_green_15_shape);


        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            // Dropping elevation and clearing the background leaves an unselected option as plain
            // grey text.
            cardView.setCardElevation(0);
            cardView.setBackgroundResource(0);
        }

    }
}
