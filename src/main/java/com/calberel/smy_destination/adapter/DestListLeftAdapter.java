/*
 * Draws the left-hand category list. The checked item gets a white background, a visible indicator
 * view and dark text. Unchecked items get a gray background, a hidden indicator and lighter text.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

public class DestListLeftAdapter extends BaseQuickAdapter<DestinationListDto.Type_list, BaseViewHolder> {

    /**
     * Parsed once per adapter instead of on every bind; 666666 is the unchecked text color and
     * 333333 the checked one.
     */
    private final int grayColor=Color.parseColor("#666666");
    private final int blackColor=Color.parseColor("#333333");
    Context context;
    public DestListLeftAdapter(Context context) {
        super(R.layout.dest_list_left);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.Type_list item) {
        ConstraintLayout cltParent=helper.getView(R.id.cltparent);
        // convert only reads the item's own isCheck, so changing the selection means updating
        // those flags and rebinding the rows.
        if (item.isCheck()){
            cltParent.setBackgroundResource(R.color.white);
            helper.setVisible(R.id.view,true);
            helper.setTextColor(R.id.tvName,blackColor);
        }else {
            cltParent.setBackgroundResource(R.color.color_gray_bg);
            helper.setVisible(R.id.view,false);
            helper.setTextColor(R.id.tvName,grayColor);
        }
        helper.setText(R.id.tvName,item.getName());
    }
}
