/*
 * RecyclerView adapter over a list of VideoInfoDTO. Every row is inflated from
 * adapter_video_details and bound by a VideoDetailsNewHolder, which receives this adapter, the
 * position and the item. Only one view type is produced.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.VideoInfoDTO;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.holder.VideoDetailsNewHolder;

import java.util.List;

public class VideoDetailsNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VideoDetailsNewAdapter";
    private Context context = null;

    private List<VideoInfoDTO> itemDataList = null;

    public VideoDetailsNewAdapter(Context context, List<VideoInfoDTO> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    public List<VideoInfoDTO> getItemDataList() {
        return itemDataList;
    }

    public void setItemDataList(List<VideoInfoDTO> itemDataList){
        this.itemDataList = itemDataList;
        // Swapping the list triggers a full refresh; changes made to the list returned by the
        // getter need their own notify call.
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // The view type is always 1, so both branches in onCreateViewHolder build the same holder
        // type.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_video_details, parent, false);
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            viewHolder = new VideoDetailsNewHolder(context, view);
        } else {
            viewHolder = new VideoDetailsNewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoDetailsNewHolder viewHolder = (VideoDetailsNewHolder) holder;
        // The holder gets a reference to this adapter on every bind, before onBind runs.
        viewHolder.setRecyclerBaseAdapter(this);
        viewHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return itemDataList == null ? 0 : itemDataList.size();
    }

}
