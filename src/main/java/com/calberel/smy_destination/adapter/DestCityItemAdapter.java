/*
 * Binds city names into grid cells, and the islocation flag switches every cell between two looks.
 * One look is a raised white oval with primary-colored text and a pin icon. The other is a flat
 * gray background with gray text and no icon. The flag belongs to the adapter, not to an item, so
 * all cells of one adapter share a look.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

public class DestCityItemAdapter extends BaseQuickAdapter<DestinationListDto.City_list, BaseViewHolder> {

    Context context;
    Drawable drawableLeft;

    /**
     * Defaults to false, and convert reads it on each bind, so it must be set before items are
     * bound; cells already drawn keep their look until they are rebound.
     */
    boolean islocation=false;

    public void setIslocation(boolean islocation) {
        this.islocation = islocation;
    }

    public DestCityItemAdapter(Context context) {
        super(R.layout.dest_item_grid_city);
        this.context = context;
        // Loaded once here and reused as the left drawable in every location-styled cell.
        drawableLeft=context.getResources().getDrawable(com.bratetra.basecomponet.R.mipmap.icon_addres_green);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.City_list item) {
        helper.setText(R.id.tvName,item.getName());
        TextView tvName=helper.getView(R.id.tvName);
        LinearLayout lltParent=helper.getView(R.id.lltParent);
        if (islocation){
            lltParent.setElevation(DisplayUtil.dip2px(context,1));
            lltParent.setBackground(context.getResources().getDrawable(R.drawable.bg_white_oval_18));
            tvName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }else {
            lltParent.setElevation(0);
            lltParent.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_18));
            tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
