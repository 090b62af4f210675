/*
 * Lists menu entries by title, colouring the title with the primary colour when the entry is
 * checked and with color_666666 otherwise.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class ScenicSpotTypeTwoAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;

    public ScenicSpotTypeTwoAdapter(Context context) {
        super(R.layout.dest_scenic_type_two);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setText(R.id.tvName, item.getTitle());
        // Both branches set a colour so a recycled row never keeps a previous entry's highlight.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tvName, context.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tvName, context.getResources().getColor(R.color.color_666666));
        }


    }
}
