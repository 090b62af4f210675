/*
 * Binds category title tabs, each showing the title with its count appended when there is one, and
 * colors the tab dark when checked and grey with no card elevation when not. The adapter's
 * child-click listener receives taps on the title text.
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

public class FmTitleProAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;

    public FmTitleProAdapter(Context context) {
        super(R.layout.pro_title_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // The holder is marked not recyclable, so each row keeps its own holder rather than being
        // reused for another item.
        helper.setIsRecyclable(false);
        CardView cardView = helper.getView(R.id.carview);
        TextView tvcate = helper.getView(R.id.tvcate);

        View view = helper.getView(R.id.view);

        // The count is joined straight onto the title with no separator, so title "All" and count
        // "5" show "All5"; a null count or "0" shows the title alone.
        if(item.getCount()!=null&&!item.getCount().equals("0")){
            helper.setText(R.id.tvcate, item.getTitle() + item.getCount());
        }else
        helper.setText(R.id.tvcate, item.getTitle());

         helper.addOnClickListener(R.id.tvcate);


        if (item.isCheck()) {
           view.setVisibility(View.GONE);
           tvcate.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            view.setVisibility(View.GONE);
            tvcate.setTextColor(context.getResources().getColor(R.color.color_99));
            cardView.setCardElevation(0);
        }
    }
}
