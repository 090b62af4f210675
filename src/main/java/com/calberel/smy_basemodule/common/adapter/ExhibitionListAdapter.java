/*
 * Binds exhibition items to a list that mixes two card layouts: position 0 and every fourth
 * position use a large card, and the rest use a small one. getItemViewType picks the type, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then fills the image, title,
 * place and time, plus tag chips for large cards or up to two tag labels for small ones. Items
 * with id "-2" get cleared text and no click handler. The list is filled through addItem,
 * clearAllList or setList. A click listener must be set before any card is tapped.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.bean.ExhibitionMsgResponse;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionListAdapter extends RecyclerView.Adapter<ExhibitionListAdapter.StyleViewHolder> {

    private MainImageLoader imageLoader;
    /**
     * Replaced with a new Broccoli instance on every bind, so it only ever refers to the row bound
     * most recently.
     */
    private Broccoli mBroccoli;
    private Activity activity;
    LayoutInflater inflater;
    OnItemClickListener onItemClickListener;
    /**
     * getList returns this same list, not a copy, and setList swaps in the caller's list.
     */
    List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> list = new ArrayList<>();
    public boolean isLoadMore = false;
    /**
     * Holds the type from the last getItemViewType call only; the bind code reads the holder's
     * type instead.
     */
    int type = 0;

    /**
     * 条目点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ExhibitionListAdapter(Activity activity) {
        this.activity = activity;
        imageLoader = new MainImageLoader(activity, ExhibitionListAdapter.class.getName());
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces 0 and 1; any other value would return a null holder.
        if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_big2, parent, false)); //扩大的
        } else if (viewType == 0) {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_head_exhibition_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, final int position) {
        final ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean bean = list.get(position);
        if (holder.getItemViewType() == 1) {
            String[] tag = bean.getTag();
            if (tag != null && tag.length != 0) {
                holder.ll_tag.setVisibility(View.VISIBLE);
                // Old chips are removed first because a recycled holder still has the chips of its
                // previous item.
                holder.ll_tag.removeAllViews();
                for (int i = 0; i < tag.length; i++) {
                    TextView inflate = (TextView) inflater.inflate(R.layout.tag_item_hot_course, holder.ll_tag, false);
                    inflate.setText(tag[i]);
                    holder.ll_tag.addView(inflate);
                }
            } else {
                holder.ll_tag.setVisibility(View.GONE);
            }
        }

        try {
            mBroccoli = new Broccoli();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A null id makes equals throw. The exception is caught and printed, and binding carries
        // on as for a normal item.
        try {
            // An id of "-2" marks a placeholder item. The placeholder is shown and binding stops
            // early, so the title, text and click listener are cleared instead of set.
            if (bean.getId().equals("-2")) {
                holder.tv_title.setText("");
                holder.tv_position.setText("");
                holder.tv_time.setText("");
                holder.ll_item.setOnClickListener(null);
                mBroccoli.show();
                return;
            } else {
                mBroccoli.clearAllPlaceholders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String image = "";
        if (bean.getMain_pic() != null) {
            image = bean.getMain_pic();
        }

        // Branches on holder.getItemViewType().
        if (holder.getItemViewType() == 1) {
            if (bean.getMain_pic() != null) {
                GlideWrapper.loadRounddedCornersImage(image, holder.iv_img, 5);
            } else {
                holder.iv_img.setImageDrawable(null);
            }
            holder.cardview.setCardElevation(0);
        } else {
            if (bean.getMain_pic() != null) {
                GlideWrapper.loadRounddedCornersImage(image, holder.iv_img, 5);
            } else {
                holder.iv_img.setImageDrawable(null);
            }
            // Hidden first so a recycled small card does not keep the tags of its previous item.
            // Only the first two tags are shown.
            holder.tv_tag1.setVisibility(View.GONE);
            holder.tv_tag2.setVisibility(View.GONE);
            if (bean.getTag() != null) {
                for (int i = 0; i < bean.getTag().length; i++) {
                    if (i == 0) {
                        holder.tv_tag1.setVisibility(View.VISIBLE);
                        holder.tv_tag1.setText(bean.getTag()[i]);
                    } else if (i == 1) {
                        holder.tv_tag2.setVisibility(View.VISIBLE);
                        holder.tv_tag2.setText(bean.getTag()[i]);
                    }
                }
            }
        }


        holder.tv_title.setText(bean.getName());
        try {
            // String concatenation turns null into "null", so the row is hidden only when both
            // values are empty strings. For example, a null place with an empty scenic name still
            // shows "null  ".
            if (TextUtils.isEmpty(bean.getPlace() + bean.getScenic_name())) {
                holder.tv_position.setVisibility(View.GONE);
            } else {
                holder.tv_position.setVisibility(View.VISIBLE);
                holder.tv_position.setText(bean.getPlace() + "  " + bean.getScenic_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tv_time.setText(bean.getTime_desc());

        // The listener is called without a null check. The position captured here is the one from
        // this binding and does not follow later inserts or removals.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //判断条目的类型：首个及每第4个为大图
    @Override
    public int getItemViewType(int position) {
        // The first test is already covered by the second, since 0 % 4 is 0. Positions 0, 4 and 8
        // get type 1, while 1, 2, 3 and 5 get type 0.
        if (position == 0 || position % 4 == 0) {
            // This also stores the type in a field.
            type = 1;
        } else {
            type = 0;
        }
        return type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void clearAllList() {
        // Removing all of the list's own elements empties it, and notifyDataSetChanged then
        // redraws every row.
        list.removeAll(list);
        notifyDataSetChanged();
    }

    public void addItem(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> mlist) {
        // Appends to the current list, so existing items keep their positions.
        list.addAll(mlist);
        notifyDataSetChanged();
    }

    /**
     * Only sets the public flag and refreshes the rows; binding here does not read the flag.
     */
    public void setIsLoadMore() {
        isLoadMore = true;
        notifyDataSetChanged();
    }

    /**
     * Holds every view field used by both layouts. ViewHolder2 leaves cardview and ll_tag null,
     * and ViewHolder1 leaves tv_tag1 and tv_tag2 null. This is why bind code touches those fields
     * only in the branch for the matching type.
     */
    class StyleViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title, tv_position, tv_time, tv_tag1, tv_tag2;
        ViewGroup ll_item;
        CardView cardview;
        LinearLayout ll_tag;

        public StyleViewHolder(View itemView) {
            super(itemView);
        }
    }

    //第一种图片
    class ViewHolder2 extends StyleViewHolder {

        public ViewHolder2(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_name);
            tv_position = (TextView) itemView.findViewById(R.id.tv_city);
            tv_time = (TextView) itemView.findViewById(R.id.tvTime);
            ll_item = (ViewGroup) itemView.findViewById(R.id.layout_main);
            tv_tag1 = (TextView) itemView.findViewById(R.id.tv_tag1);
            tv_tag2 = (TextView) itemView.findViewById(R.id.tv_tag2);
        }
    }

    //第二种图片
    class ViewHolder1 extends StyleViewHolder {

        public ViewHolder1(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_cover);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_position = (TextView) itemView.findViewById(R.id.tv_address);
            tv_time = (TextView) itemView.findViewById(R.id.tvTime);
            ll_item = (ViewGroup) itemView.findViewById(R.id.ll_item);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            ll_tag = (LinearLayout) itemView.findViewById(R.id.ll_tag);
        }
    }

    public List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> getList() {
        return list;
    }

    public void setList(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> mlist) {
        // No notify call is made here, so the caller must refresh the adapter after swapping the
        // list.
        list = mlist;
    }

}
