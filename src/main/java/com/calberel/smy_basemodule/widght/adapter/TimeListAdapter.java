/*
 * Shows photo info grouped into sections. Each PhotoInfoBean is one section: its header shows a
 * year-month string built from the first day's date, and its items are the entries of getDays,
 * each drawn by a TimeListItem. SectionedRecyclerViewAdapter drives the count, create and bind
 * hooks, and this class resolves each (section, position) to
 * beens.get(section).getDays().get(position). No section has a footer. setData swaps the list and
 * notifies, while setBeens swaps it silently.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_basemodule.widght.item.TimeListItem;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TimeListAdapter extends SectionedRecyclerViewAdapter<HeaderTimeHolder, DescTimeHolder, RecyclerView.ViewHolder> {

    /**
     * Holds one entry per section; a null list counts as zero sections.
     */
    private List<PhotoInfoBean> beens = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater mInflater;
    private SparseBooleanArray mBooleanMap;
    boolean unlock;
    ScenicDetailBean scenicDetailBean;
    private boolean isMustListenOn =false;


    public TimeListAdapter(Activity context) {
        mContext = context;
        // The inflater is created once from the activity and reused for every header.
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setData(List<PhotoInfoBean> list) {
        // Replaces the list and redraws everything, unlike setBeens, which does not notify.
        beens = list;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count = 0;
        // A null list, an out-of-range section or a null getDays throws here and counts as zero
        // items, so such a section shows only its header.
        try {
            count = beens.get(section).getDays().size();
        } catch (Exception e) {

        }
        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section has no footer, which matches the null-returning and empty footer hooks
        // below.
        return false;
    }

    @Override
    protected HeaderTimeHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.time_title_item, parent, false);
        return new HeaderTimeHolder(view);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescTimeHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Each item view receives this adapter as well as the activity.
        TimeListItem contentView = new TimeListItem(mContext,TimeListAdapter.this);
        return new DescTimeHolder(contentView);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderTimeHolder holder, int section) {
        try {
            PhotoInfoBean timeInfo = beens.get(section);
            // Sections with a null or empty day list leave the header text untouched.
            if (timeInfo != null && timeInfo.getDays() != null && timeInfo.getDays().size() > 0) {
                // The first day's date stands for the whole section's month.
                String timeStr = String.valueOf(timeInfo.getDays().get(0).getDate());
                //时间戳转为 年月字符串
                timeStr = DateUtil.timesToYM(timeStr);
                holder.tv_name.setText(timeStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescTimeHolder holder, int section, int position) {
        try {
            PhotoInfoBean timeInfo = beens.get(section);
            // Any failure, such as a position past the end of getDays, is logged and the holder
            // keeps its previous content.
            holder.contentView.setData(timeInfo.getDays().get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<PhotoInfoBean> getBeens() {
        return beens;
    }

    public void setBeens(List<PhotoInfoBean> beens) {
        // Does not notify, unlike setData.
        this.beens = beens;
    }

    public void refreshNewDate() {
    }
}
