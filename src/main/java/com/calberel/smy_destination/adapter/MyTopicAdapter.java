/*
 * Feeds a RecyclerView of ranked topic rows from a list that only grows: setItems appends each new
 * batch and reports just the inserted range. Each row gets a circular header image, its 1-based
 * rank, the topic text between # marks, listen and reply counts, and a reply icon chosen by
 * reply-count band. The click listener is handed to each holder when it is created, so it should
 * be set before rows are laid out.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyTopicAdapter extends RecyclerView.Adapter<TopicMyHolder> {
    private List<Topic.Result.Items> items = new ArrayList<>();
    private MainImageLoader imageLoader ;
    private MyItemClickListener mItemClickListener;
    /**
     * When true, bound rows hide their rank number with GONE.
     */
    private boolean numberSta = false;
    private Context context;
    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }
    public List<Topic.Result.Items> getItems() {
        return items;
    }

    /**
     * Appends rather than replaces. With 5 items held and 3 passed, addAll inserts at index 5 and
     * the size becomes 8. The notify call then reports start 8 - 3 = 5 and count 3. A null
     * argument makes addAll throw.
     */
    public void setItems(List<Topic.Result.Items> items) {
        //addAll追加集合

        this. items.addAll(getItems().size(),items);
        notifyItemRangeInserted(getItems().size()-items.size(),items.size());
    }

    public MyTopicAdapter(Context context) {
       this.context =context;

        imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.my_topic_item, viewGroup, false);
        // The listener current at this moment is passed in, so holders made before
        // setOnItemClickListener never receive a later one.
        return new TopicMyHolder(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(TopicMyHolder holder, int i) {
        Topic.Result.Items item = items.get(i);
        ImageLoader.getInstance().displayImage(item.getHeaderimg(),holder.imgHead,DisplayImageOption.getCircleImageOptions());
        // The shown rank is position plus one, so position 0 reads 1.
        holder.tvNumber.setText((i+1)+"");
        holder.tvName.setText("#"+item.getContent()+"#");
        holder.tvTcount.setText(item.getListen_num()+"");
        holder.tvPls.setText(item.getReply_num()+"");
        int yuyin = 0 ;

        if(numberSta)
        {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Bands are tested from the top: 1000 or more gives icon_yuyin_hong, 100 to 999
        // icon_yuyin_cheng, 1 to 99 icon_yuyin_huang, and 0 or below icon_yuyin_hui. For example,
        // 250 replies fails the first test and takes the second.
        if(item.getReply_num()>=1000)
            yuyin = R.mipmap.icon_yuyin_hong;
        else if(item.getReply_num()>=100)
            yuyin = R.mipmap.icon_yuyin_cheng;
        else if(item.getReply_num()>0)
            yuyin = R.mipmap.icon_yuyin_huang;
        else
            yuyin = R.mipmap.icon_yuyin_hui;
        // Positions 0 to 2 (ranks 1 to 3) each get their own bold colour. The else branch resets
        // colour and weight so a recycled top-three view does not carry them to a later row.
        if(i == 0){
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFF5428));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if(i == 1){
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFF9400));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if(i == 2){
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFFCE00));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FF8D8D8D));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        Drawable drawable = context.getResources().getDrawable(yuyin);
        holder.tvPls.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
