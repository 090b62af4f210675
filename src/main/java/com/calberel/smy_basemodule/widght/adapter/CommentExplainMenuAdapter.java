/*
 * Renders menu tabs from Menu_list entries: the title, with the count appended when there is one,
 * in a checked or unchecked style. Taps on the title are reported through the adapter's item-child
 * click listener.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public  class CommentExplainMenuAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {
    Context context;

    public CommentExplainMenuAdapter(Context context) {
        super(R.layout.pro_title_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // Holders of this adapter are not returned to the recycling pool, so each row keeps its
        // own views.
        helper.setIsRecyclable(false);
        CardView carview = helper.getView(R.id.carview);
        TextView cardtitle = helper.getView(R.id.tvcate);
        View view = helper.getView(R.id.view);
        // A null or "0" count shows the bare title. Otherwise the count is added with no space,
        // e.g. "Photos" and "12" give "Photos12".
        if (item.getCount() == null || item.getCount().equals("0")) {
            helper.setText(R.id.tvcate, item.getTitle());
        } else {
            helper.setText(R.id.tvcate, item.getTitle()  + item.getCount());
        }

        helper.addOnClickListener(R.id.tvcate);
        if (item.isCheck()) {
            view.setVisibility(View.VISIBLE);
            cardtitle.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            view.setVisibility(View.GONE);
            cardtitle.setTextColor(context.getResources().getColor(R.color.color_99));
            carview.setCardElevation(0);
        }
    }
}
