/*
 * Binds order rows to the item_activate layout, showing the image and name of the first scenic
 * spot in each order's obj_info list. Tapping a row reads that spot's museum-online and
 * guider-available flags and hands the order type, ids and flags to OrderManager.openByOrderType,
 * which decides where to go.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class ActivateAdapter extends BaseQuickAdapter<OrderBean,BaseViewHolder> {

    /**
     * The Activity is kept so the click handler can pass it as the context for OrderManager
     * navigation.
     */
    private Activity activity;

    public ActivateAdapter(Activity activity) {
        super(R.layout.item_activate);
        this.activity=activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderBean item) {
        // This requires obj_info to be non-empty and its first element to be a ScenicBean. An
        // empty list throws IndexOutOfBoundsException during binding.
        ScenicBean bean= (ScenicBean) item.getObj_info().get(0);
        // The final 3 is passed through as the rounded-corner argument of the Glide helper.
        GlideWrapper.loadRounddedCornersImage(bean.getIntro_pic_id(),(ImageView) helper.getView(R.id.iv_scenic),3);
        helper.setText(R.id.tv_scenic_name,bean.getName());

        helper.setOnClickListener(R.id.lltparent, view -> {
            // Both flags start as null and stay null if reading them throws, so the swallowed
            // exceptions still let the call go ahead.
            String is_museum_online=null;
            String is_guider_available=null;
            try{
                is_museum_online=((ScenicBean) item.getObj_info().get(0)).getIs_museum_online();
            }catch (Exception e){}
            try{
                is_guider_available=((ScenicBean) item.getObj_info().get(0)).getIs_guider_available();
            }catch (Exception e){

            }
            ScenicBean scenic= (ScenicBean) item.getObj_info().get(0);
            // The numeric order id becomes a String by concatenation, and the same scenic id fills
            // two argument slots.
            OrderManager.openByOrderType(activity,item.getObj_type(),item.getId()+"",scenic.getId(),scenic.getId(),is_museum_online,is_guider_available,-1,"1");
        });

    }
}
