/*
 * Lays out halls as sections of a sectioned RecyclerView: each InsideScenicBean gives one header
 * with its name and spot count, and each of its BroadCastPointBeans gives one row drawn by a
 * MuseumSpotItem. Sections have no footers. setData swaps the list and refreshes the view, while
 * setBeens only swaps it, so a later notify is needed before the view shows the change.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.item.MuseumSpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SpotEntityAdapter extends SectionedRecyclerViewAdapter<HeaderHolder,
        DescHolder, RecyclerView.ViewHolder> {
    private boolean isMustListenOn = false;
    boolean unlock;
    private LayoutInflater mInflater;
    private Activity mContext;
    private List<InsideScenicBean> beens = new ArrayList<>();
    ScenicDetailBean scenicDetailBean;
    private SparseBooleanArray mBooleanMap;

    public SpotEntityAdapter(Activity context, ScenicDetailBean scenicDetailBean) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.scenicDetailBean = scenicDetailBean;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setData(List<InsideScenicBean> beens) {
        this.beens = beens;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Any failure, such as a null list, a null point list or an out-of-range section, falls
        // back to zero rows.
        int size = 0;
        try {
            List broadCastPointBeans = beens.get(section).getBroadCastPointBeans();
            size = broadCastPointBeans.size();
        } catch (Exception ignored) {
        }
        return size;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.hall_title_item, parent, false);

        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        //这是新建Item视图
        MuseumSpotItem museumSpotItem = new MuseumSpotItem(mContext, false);
        // The unlock flag is copied into each item as it is created, so setUnlock by itself does
        // not reach items already built.
        museumSpotItem.setUnlock(unlock);
        return new DescHolder(museumSpotItem);
    }


    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        List broadCastPointBeans = beens.get(section).getBroadCastPointBeans();
        String name = beens.get(section).getName();
        holder.tv_hall_name.setText(name);
        // Trial halls and halls with no point list show an empty count; any other hall with four
        // points shows "(4个讲解点)".
        if (broadCastPointBeans != null) {
            if (beens.get(section).isTrialHall()) {
                holder.tv_spot_count.setText("");
            } else {
                holder.tv_spot_count.setText("(" + broadCastPointBeans.size() + "个讲解点)");
            }
        } else {
            holder.tv_spot_count.setText("");
        }
        try {
            // The empty-search block appears only for the section named 搜索结果 when it has zero
            // points. A null name or a null point list throws here, and the catch hides the block.
            if (beens.get(section).getName().equals("搜索结果") && broadCastPointBeans.size() == 0) {
                holder.ll_empty_search.setVisibility(View.VISIBLE);
            } else {
                holder.ll_empty_search.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.ll_empty_search.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {
        InsideScenicBean insideScenicBean = beens.get(section);
        // Elements come from a raw list and are cast to BroadCastPointBean; the item also receives
        // the scenic detail and the full hall list.
        BroadCastPointBean broadCastPointBean = (BroadCastPointBean) insideScenicBean.getBroadCastPointBeans().get(position);
        holder.contentView.setData(broadCastPointBean, scenicDetailBean, beens);
    }

    public List<InsideScenicBean> getBeens() {
        return beens;
    }

    public void setBeens(List<InsideScenicBean> beens) {
        this.beens = beens;
    }

    public void refreshNewDate() {
    }


}
