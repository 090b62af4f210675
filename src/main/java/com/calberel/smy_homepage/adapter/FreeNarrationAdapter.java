/*
 * Shows free-narration cards in a RecyclerView, each with a rounded cover, a title, a description
 * and up to two entry rows taken from the card's sub-list. Binding fills a cached MzViewHolder
 * from the card at that position, and each entry row's go view gets a click listener that passes
 * the card and its chosen entry to jumpToPage. jumpToPage picks the destination from the card's
 * type, not the entry's, so both rows of one card open the same kind of page. The card list is
 * held by reference, so changes to it appear only after the caller notifies the adapter.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.common.bean.FreeNarrationBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.narration.ui.activity.AiActivity;

import java.util.List;

public class FreeNarrationAdapter extends RecyclerView.Adapter<FreeNarrationAdapter.MzViewHolder>{

    /**
     * Used by jumpToPage to start screens; for a type-3 card it must be an Activity.
     */
    private Context context;

    private List<FreeNarrationBean> items;

    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public FreeNarrationAdapter(Context context,List<FreeNarrationBean> items) {
        this.context = context;
        this.items = items;
    }


    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }
    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_narration, parent, false));
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {

        final FreeNarrationBean bean = items.get(position);

        GlideWrapper.loadRounddedCornersImage(bean.getUrl(),holder.iv_cover,3);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_desc.setText(bean.getContent());
        // This local hides the field of the same name, so for the rest of the method items means
        // this card's sub-list, not the adapter's cards.
        final List<FreeNarrationBean.ListItemBean> items = bean.getItems();
        // A null sub-list leaves both entry rows as the holder last had them; an empty one leaves
        // the first row as it was.
        if(items != null){
            if (items.size() > 0){
                holder.tv_scenic_name1.setText(items.get(0).getName());
                holder.tv_area.setText(items.get(0).getArea());

                holder.tv_go1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener looks up the entry when it is clicked, in the same sub-list
                        // and card that were bound here.
                        jumpToPage(bean,items.get(0));
                    }
                });
            }

            if (items.size() > 1) {
                holder.tv_scenic_name2.setText(items.get(1).getName());
                holder.tv_area2.setText(items.get(1).getArea());
                holder.tv_go2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpToPage(bean,items.get(1));
                    }
                });
            } else {
                holder.tv_scenic_name2.setText("");
                holder.tv_area2.setText("");
                holder.tv_go2.setOnClickListener(null);
            }
        }

    }

    /**
     * Routes by the card's type. Types 1 and 4 open router paths with the entry's scenic id. Type
     * 2 starts AiActivity with fixed extras plus the entry's kudan info. Type 3 opens the entry's
     * qj URL in WebActivity. Any other type does nothing.
     */
    private void jumpToPage(FreeNarrationBean bean, FreeNarrationBean.ListItemBean item) {
        switch (bean.getType()) {
            case 1:
                AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id",item.getScenic_id()).navigation(context);
                break;
            case 2:
                Intent i = new Intent(context, AiActivity.class);
                i.putExtra("scenic_id", "0");
                i.putExtra("scenic_name", "");
                i.putExtra("where", 0);
                i.putExtra("bean", item.getKudan_info());
                context.startActivity(i);
                break;
            case 3:
                // The cast means an adapter built with a non-Activity context throws
                // ClassCastException when a type-3 entry is tapped.
                WebActivity.open((Activity) context,"",item.getQj_url(),0);
                break;
            case 4:
                AppRouter.getInstance().build("/narration/path/ListGuideActivity").withString("id", item.getScenic_id()).navigation(context);
                break;
        }
    }



    @Override
    public int getItemCount() {
        // A null card list counts as zero rows instead of failing.
        if (items!=null){
            return items.size();
        }
        return 0;
    }



     /**
      * Looks up every child view once per holder, so each bind reuses these references instead of
      * searching the view tree again.
      */
     class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover;
        TextView tv_title;
        TextView tv_desc;
        TextView tv_area;
        TextView tv_area2;
        TextView tv_scenic_name1;
        TextView tv_scenic_name2;
        TextView tv_go1;
        TextView tv_go2;

         MzViewHolder(View view) {
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_title = view.findViewById(R.id.tv_title);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_area = view.findViewById(R.id.tv_area);
            tv_area2 = view.findViewById(R.id.tv_area2);
            tv_scenic_name1 = view.findViewById(R.id.tv_scenic_name1);
            tv_scenic_name2 = view.findViewById(R.id.tv_scenic_name2);
            tv_go1 = view.findViewById(R.id.tv_go1);
            tv_go2 = view.findViewById(R.id.tv_go2);
        }
    }
}
