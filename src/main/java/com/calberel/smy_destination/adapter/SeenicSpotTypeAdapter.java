/*
 * Renders menu entries as titled tabs whose end drawable and text colour reflect whether the entry
 * is checked. A checked entry gets icon_muen_open with the primary colour, and an unchecked one
 * gets icon_muen_close with color_333333.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class SeenicSpotTypeAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;

    public SeenicSpotTypeAdapter(Context context) {
        super(R.layout.dest_scemoc_muen_type);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        helper.setText(R.id.tvCity, item.getTitle());

        TextView textView = helper.getView(R.id.tvCity);

        if (item.isCheck()) {
            // Only the end drawable is set; start, top and bottom are cleared to null. Intrinsic
            // bounds size the icon from the drawable itself.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_muen_open), null);
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_muen_close), null);
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        }


    }
}
