/*
 * Fills each item_search_city row with the city's name from the destination list.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;

public class SearchCityAdapter extends BaseQuickAdapter<DestinationListDto.City_list, BaseViewHolder> {
    Activity activity;

    boolean showRanking = false;

    public SearchCityAdapter(Activity context) {
        super(R.layout.item_search_city);
        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.City_list item) {
        TextView nameTv = helper.getView(R.id.tv_city_name);


        // A null entry leaves the text view untouched, so it keeps whatever a recycled row last
        // showed.
        if(item!=null){
            nameTv.setText(item.getName());
        }

    }
}
