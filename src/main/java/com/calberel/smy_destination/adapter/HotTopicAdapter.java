/*
 * Shows hot topics through a plain RecyclerView adapter. Each row loads a header image with
 * Universal Image Loader and shows the reply count and the content wrapped in # marks.
 * setTopic_list swaps the whole list and redraws every row. A row click passes the clicked view
 * and its position to a MyItemClickListener, which is looked up when the click happens.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.view.base.Displayer;

import java.util.ArrayList;
import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.ViewHolder> {

    private Context context;
    private DisplayImageOptions options;
    /**
     * Starts as an empty list; setTopic_list may replace it with null, which getItemCount treats
     * as zero rows.
     */
    private List<Topic.Result.Items> topic_list = new ArrayList<Topic.Result.Items>();
    private MyItemClickListener mItemClickListener;

    public List<Topic.Result.Items> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<Topic.Result.Items> topic_list) {
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    /**
     * The click handler reads this field at click time, so setting it later also affects rows that
     * already exist.
     */
    public void setOnItemClickListener(MyItemClickListener listener){
        this.mItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        return (null == topic_list ? 0 : topic_list.size());
    }

    public HotTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.hot_topic_item, parent, false);
        // Options are rebuilt each time a holder is created, caching in memory and on disk without
        // scaling; binds use whichever instance was built last.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new Displayer(0))
                .build();
        return new ViewHolder(view, this.mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Topic.Result.Items topic = topic_list.get(position);
        ImageLoader.getInstance().displayImage(topic.getHeaderimg(),holder.imgHead,options);
        // Appending an empty string turns the count into text, because setText with a bare int is
        // taken as a string resource id.
        holder.tvPls.setText(topic.getReply_num()+"");
        holder.tvName.setText("#"+topic.getContent()+"#");
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgHead;
        TextView tvPls;
        TextView tvName;

        public ViewHolder(View v, MyItemClickListener listener) {
            super(v);
            imgHead = v.findViewById(R.id.imgHead);
            tvPls = v.findViewById(R.id.tvPls);
            tvName = v.findViewById(R.id.tvName);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(v,getPosition());
                }
            });
        }
    }
}
