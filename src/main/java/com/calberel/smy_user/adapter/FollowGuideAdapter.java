/*
 * Shows followed guides, one per row: a round avatar, the nickname, a certification label, an
 * optional slogan and up to two tags. Every optional view has its visibility set on both branches,
 * so each bind decides it from the current item alone.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class FollowGuideAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {

    private Activity activity;


    public FollowGuideAdapter(Activity activity) {
        super(R.layout.item_follow);
        this.activity =activity;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GuiderInfoBean item) {
        // The holder is marked not recyclable, so the RecyclerView will not pass it to another
        // item. This is why the tag views can be left unreset on the non-null branch below.
        holder.setIsRecyclable(false);

        GlideWrapper.loadRoundImage(item.getAvatar_url(), (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tvTitle, item.getNickname());

        // The label shows only when is_certificated is 1, yet its text is set to the type in
        // either case.
        if(item.getIs_certificated() == 1){
            holder.setVisible(R.id.tvRzdy, true);
        }else{
            holder.setVisible(R.id.tvRzdy, false);
        }

        holder.setText(R.id.tvRzdy,item.getType());
        // In this holder, setGone(id, true) means visible and false means gone. A slogan that is
        // null, empty or only whitespace hides the view.
        if(item.getGuider_slogan()!=null&&!item.getGuider_slogan().trim().isEmpty()){
            holder.setGone(R.id.tvJjy,true);
            holder.setText(R.id.tvJjy,item.getGuider_slogan());
        }else {
            holder.setGone(R.id.tvJjy,false);

        }

        // A non-null tag list shows the flow layout and fills at most two tags. An empty list
        // shows the layout with neither tag filled in here.
        if(item.getTags()!=null){
            holder.setGone(R.id.flowLayout,true);
            for (int i=0;i<item.getTags().size();i++){
                if(i==0){
                    holder.setText(R.id.tvTag1,item.getTags().get(i).getTitle());
                    holder.setGone(R.id.tvTag1,true);
                }else if(i==1){
                    holder.setText(R.id.tvTag2,item.getTags().get(i).getTitle());
                    holder.setGone(R.id.tvTag2,true);

                }

            }
        }else {
            holder.setGone(R.id.flowLayout,false);
            holder.setGone(R.id.tvTag1,false);
            holder.setGone(R.id.tvTag2,false);


        }




    }


}
