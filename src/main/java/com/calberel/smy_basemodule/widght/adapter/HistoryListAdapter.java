/*
 * Shows search-history strings in a list that can be folded to at most three rows. Each row has a
 * name, a delete icon and a clickable body; taps report the row index to the ItemOnclick set
 * through setItemOnclick, which must be set before any tap. The adapter keeps the caller's list by
 * reference and never changes it itself, so the caller removes entries and then calls deleteItem
 * or showList to redraw.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder> {
    /**
     * The caller's list itself, not a copy; the rows always show its current contents.
     */
    private List<String> data;
    private ItemOnclick itemOnclick;
    private Context context;
    /**
     * While true, getItemCount caps the visible rows at three.
     */
    boolean isHide=false;
    public HistoryListAdapter(Context context, List<String> data, boolean isHide) {
        this.context = context;
        this.data = data;
        this.isHide=isHide;

    }


    @Override
    public HistoryListAdapter.HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_list, viewGroup, false);
        return new HistoryListAdapter.HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull HistoryListAdapter.HistoryViewHolder historyViewHolder, final int i) {

        // Any exception while binding a row, such as a missing view, is printed and leaves that
        // row partly bound instead of crashing the list.
        try {
            historyViewHolder.tv_historyname.setText(data.get(i));

            historyViewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index captured here is the bind position; it stays right because every
                    // change in this adapter goes through notifyDataSetChanged, which rebinds all
                    // rows.
                    itemOnclick.deletthisdestory(i);
                }
            });
            historyViewHolder.ll_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnclick.thisItem(i);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Folded lists show min(size, 3) rows, so 5 entries show 3 and 2 entries show 2; an
        // unfolded list shows them all.
        if(isHide) {
            if(data.size()<3)
                return data.size();
            else
                return 3;
        }
        else
            return data.size();
    }


    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    /**
     * The index is not used: only a full redraw happens, so the caller must already have removed
     * the entry from the shared list.
     */
    public void deleteItem(int i) {
        notifyDataSetChanged();
    }

    /**
     * Switching between folded and unfolded changes the row count, so the whole list is redrawn.
     */
    public void showList(boolean isHide){
        this.isHide=isHide;
        notifyDataSetChanged();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tv_historyname;
        ImageView iv_delete;
        LinearLayout ll_history;
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_historyname = (TextView)itemView.findViewById(R.id.tv_historyname);
            iv_delete=(ImageView)itemView.findViewById(R.id.iv_delete);
            ll_history=(LinearLayout)itemView.findViewById(R.id.ll_history);
        }
    }

    public interface ItemOnclick {
        void deletthisdestory(int i);

        void thisItem(int i);
    }

}
