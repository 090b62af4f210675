/*
 * A plain RecyclerView adapter over GuiderBean items. Each row shows the item's name, its parent
 * scenic name and a listen count, and a tap opens the share card in WebActivity. The list passed
 * to the constructor is stored as is in the public items field, so changes the caller makes to it
 * appear once the adapter is notified.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.config.APIURL;

import java.util.List;

public class ShareJJAdapter extends RecyclerView.Adapter<ShareJJAdapter.VH> {

    public List<GuiderBean> items;
    Activity context;

    public ShareJJAdapter(Activity context,List<GuiderBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int i) {

        // Every bind looks up the item by index in items, so the list must still hold index i at
        // this point.
        viewHolder.tvtitle.setText(items.get(i).getName());
        // The parent name is set only when parent info is present; otherwise it is cleared.
        if (items.get(i).getParent_scenic_info()!=null) {
            viewHolder.tvname.setText(items.get(i).getParent_scenic_info().getName());
        } else {
            viewHolder.tvname.setText("");
        }
        viewHolder.tvcount.setText("已有"+items.get(i).getListen_cnt()+"人收听");
        viewHolder.cltitem.setOnClickListener(v -> {

            // Card paths are prefixed with APIURL.host unless they contain http. For example,
            // /card/7 becomes the host followed by /card/7, while a full URL passes through
            // unchanged.
            String url= APIURL.host+items.get(i).getShare_card_url();
            if (items.get(i).getShare_card_url().contains("http")){
                url= items.get(i).getShare_card_url();

            }

            // Opened with an empty title in the OPENTYPE_BOWEN mode.
            WebActivity.open(context,
                    "",
                    url, WebActivity.OPENTYPE_BOWEN

            );

        });

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared items list.
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share_jj_item, viewGroup, false);
        return new VH(inflate);

    }

    /**
     * Finds the four views once per inflated row, so binds skip findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tvtitle;
        public final TextView tvname;
        public final TextView tvcount;
        public final ConstraintLayout cltitem;

        public VH(View itemView) {
            super(itemView);
            cltitem = (ConstraintLayout) itemView.findViewById(R.id.cltitem);
            tvtitle = (TextView) itemView.findViewById(R.id.tvtitle);
            tvname = (TextView) itemView.findViewById(R.id.tvname);
            tvcount = (TextView) itemView.findViewById(R.id.tvcount);
        }
    }
}
