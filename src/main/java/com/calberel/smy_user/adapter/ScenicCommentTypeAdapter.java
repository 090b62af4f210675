/*
 * Shows filter chips as the name followed by a count, colouring the checked one with the primary
 * colour. For example, name "A" with count 5 reads "A 5".
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.OrderTypeBean;
import com.calberel.smy_user.R;

public class ScenicCommentTypeAdapter extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {
    Context context;


    public ScenicCommentTypeAdapter(Context context) {
        super(R.layout.hftype_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderTypeBean typeListBean) {
        TextView tv_type = holder.getView(R.id.tv_type);
        String typeStr = typeListBean.getName() + " " + typeListBean.getCount();
        // A zero count drops the number, so the chip shows only the name.
        if (typeListBean.getCount() == 0) {
            typeStr =typeListBean.getName();
        }
        tv_type.setText(typeStr);
        if (typeListBean.isIscheck()) {
            tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_type.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

}
