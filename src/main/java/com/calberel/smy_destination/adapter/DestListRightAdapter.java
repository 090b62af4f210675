/*
 * Draws the right-hand list of destination groups, each with a title and a nested city grid backed
 * by a new DestCityItemAdapter on every bind. The first row gets a top margin. If the first row is
 * the current-location group, its title is hidden and its grid uses location styling. A history
 * group shows a clear button that wipes the stored history and drops that group from this list.
 * City taps go to the listener passed to the constructor.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.bratetra.basecomponet.common.base.MyUtils;

public class DestListRightAdapter  extends BaseQuickAdapter<DestinationListDto.DestinationList, BaseViewHolder> {

    Context context;
    DestListRightAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Receives the City_list entry tapped inside any nested grid.
     */
    public interface OnItemClickListener {
        void itemClickListener(DestinationListDto.City_list city_list);
    }

    public DestListRightAdapter(Context context, DestListRightAdapter.OnItemClickListener listener) {
        super(R.layout.dest_list_right);
        this.context = context;
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DestinationListDto.DestinationList item) {

        TextView tvTitle=helper.getView(R.id.tvTitle);
        TextView tvClear=helper.getView(R.id.tvClear);
        // A new inner adapter is made on every bind, so its islocation flag starts false unless
        // the first-row check below sets it.
        DestCityItemAdapter destCityItemAdapter=new DestCityItemAdapter(context);
        ConstraintLayout.LayoutParams lp=(ConstraintLayout.LayoutParams)tvTitle.getLayoutParams();
        if (helper.getAdapterPosition()==0){
            lp.topMargin= (int) MyUtils.dp2px(context,17);
            if (item.getName().equals("当前定位")){
                tvTitle.setVisibility(View.GONE);
                destCityItemAdapter.setIslocation(true);
            }else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }else {
            lp.topMargin= 0;
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (item.getName().equals("历史选择")){
            tvClear.setVisibility(View.VISIBLE);
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores null under the HISDESTCITY key, then removes this group object from
                    // the outer data and redraws the whole list.
                    DestMMKV.get().saveObject("HISDESTCITY",null);
                    try {
                        getData().remove(item);
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }else {
            tvClear.setVisibility(View.GONE);
        }

        tvTitle.setLayoutParams(lp);
        helper.setText(R.id.tvTitle,item.getName());
        RecyclerView recyclerView=helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(destCityItemAdapter);
        destCityItemAdapter.setNewData(item.getCity_list());
        // The tapped position is looked up in the item's own city list, the same list just handed
        // to setNewData.
        destCityItemAdapter.setOnItemClickListener((adapter, view, position) -> mOnItemClickListener.itemClickListener(item.getCity_list().get(position)));


    }
}
