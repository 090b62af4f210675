/*
 * Binds menu titles into a list. A checked item's title is drawn in the primary color and an
 * unchecked one in gray. Taps on a title are reported through the base adapter's child-click
 * listener, not as row clicks.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.Menu_list;

public class MenuAdapter extends BaseQuickAdapter<Menu_list, BaseViewHolder> {

    Context context;

    public MenuAdapter(Context context) {
         super(R.layout.menu_title_item);
         this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Menu_list item) {
        // Marks this holder as not recyclable, so the RecyclerView does not reuse it for another
        // position.
        helper.setIsRecyclable(false);
        TextView tvcate = (TextView) helper.getView(R.id.tvcate);
        View view = helper.getView(R.id.view);
        helper.setText(R.id.tvcate, item.getTitle());
        // Title taps reach the listener set with setOnItemChildClickListener, where the caller can
        // change which item is checked.
        helper.addOnClickListener(R.id.tvcate);
        if(item.isCheck()){
            tvcate.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            tvcate.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }
}
