/*
 * Shows each MessageNewBean with its title, time and content. Types 1 to 5 are all registered to
 * the same layout, so convert binds every row the same way without checking the type.
 */
package com.calberel.smy_user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.MessageNewBean;

import java.util.ArrayList;

public class MsgListSecondAdapter extends BaseMultiItemQuickAdapter<MessageNewBean, BaseViewHolder> {


    public MsgListSecondAdapter() {
        super(new ArrayList<>());
        // The multi-item base adapter picks the layout from the item's type, so each type that can
        // occur needs its own mapping, even when they all share one layout.
        addItemType(1, R.layout.msgxt_center_item);
        addItemType(2, R.layout.msgxt_center_item);
        addItemType(3, R.layout.msgxt_center_item);
        addItemType(4, R.layout.msgxt_center_item);
        addItemType(5, R.layout.msgxt_center_item);


    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewBean item) {
        helper.setText(R.id.tvTitle,item.getTitle());
        helper.setText(R.id.tvTime,item.getTime());
        helper.setText(R.id.tvContext,item.getContent());

    }
}
