/*
 * Binds BroadCastPointBean items into the item_spot layout: name, rounded cover, duration, and
 * trial and must-listen tags. While binding, it records in positionMap the adapter position at
 * which each bean id was first bound. Callers can read that map through getPositionMap to find an
 * item's row by its id.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.HashMap;
import java.util.Map;

//SpotsListAdapter
public class SpotsListAdapter extends BaseQuickAdapter<BroadCastPointBean, BaseViewHolder> {
    Context context;

    public SpotsListAdapter(Context context) {
        super(R.layout.item_spot);
        this.context = context;
    }

    /**
     * Maps bean id to adapter position. Entries are only ever added, so after the list changes an
     * id keeps its first recorded position until setPositionMap replaces the map.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder holder, BroadCastPointBean bean) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_cover = holder.getView(R.id.iv_cover);
        TextView tv_duration = holder.getView(R.id.tv_duration);
        TextView tv_can_listen = holder.getView(R.id.tv_trial_tag);
        TextView tv_must_listen = holder.getView(R.id.tv_must_listen_tag);
        if (bean != null) {
            // The first bind wins: if id 7 is bound at position 3 and later rebound at position 5,
            // the map still holds 7→3.
            if(!positionMap.containsKey(bean.getId())){
                positionMap.put(bean.getId(),holder.getAdapterPosition());
            }
            tv_name.setText(bean.getName());
            GlideWrapper.loadRounddedCornersImage(bean.getIcon_url(), iv_cover, 3);
            // When the duration string is null the text is left untouched and keeps whatever the
            // view last showed.
            if(bean.getAudio_time_str()!=null){
                tv_duration.setText(bean.getAudio_time_str());
            }

            // Only a can_listen value of exactly 1 shows the trial tag; any other value, such as 0
            // or 2, hides it.
            if (bean.getCan_listen()==1) {
                tv_can_listen.setVisibility(View.VISIBLE);
            }else{
                tv_can_listen.setVisibility(View.GONE);
            }
            // Both tags set their visibility in each branch, so a recycled row never keeps a tag
            // from the previous bean.
            if ( bean.isMustLis()) {
                tv_must_listen.setVisibility(View.VISIBLE);
            }else{
                tv_must_listen.setVisibility(View.GONE);
            }
        }

    }

    public Map<Integer, Integer> getPositionMap() {
        return positionMap;
    }

    public void setPositionMap(Map<Integer, Integer> positionMap) {
        this.positionMap = positionMap;
    }
}
