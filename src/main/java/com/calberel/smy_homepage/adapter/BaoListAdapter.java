/*
 * Lays out a sectioned list with one section per BaoListDataBean, a date header per section and no
 * footers. SectionedRecyclerViewAdapter asks for section and item counts, then for header and item
 * holders. Headers inflate date_title_item, and each item row is a BaoGridItem view wrapped in a
 * DescHolder.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.adapter.section.HeaderHolder;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.BaoGridItem;
import com.calberel.smy_homepage.request.BaoListDataBean;

import java.util.ArrayList;
import java.util.List;

public class BaoListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder,BaoListAdapter.DescHolder,RecyclerView.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<BaoListDataBean> beens=new ArrayList<>();
    private SparseBooleanArray mBooleanMap;

    public BaoListAdapter(Activity context, List<BaoListDataBean> beens) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.beens=beens;
    }

    @Override
    protected int getSectionCount() {
        // A null list yields no sections rather than an exception.
        return beens==null?0:beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The count defaults to 0. Any exception, such as a null bean, a null data list or an
        // out-of-range section, leaves that section with a header and no items.
        int size=0;
        try {
            size=beens.get(section).getData_list().size();
        }catch (Exception e){
        }
        return size;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so RecyclerView can add the view itself.
        return new HeaderHolder(mInflater.inflate(R.layout.date_title_item, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Item rows are built in code from the Activity instead of being inflated from a layout.
        BaoGridItem gridItem = new BaoGridItem(mContext);
        return new DescHolder(gridItem);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {

    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {

    }

    /**
     * Exposes the BaoGridItem as contentView, so binding code can reach it without casting
     * itemView.
     */
    public class DescHolder extends RecyclerView.ViewHolder {

        public BaoGridItem contentView;

        public DescHolder(BaoGridItem itemView) {
            super(itemView);
            this.contentView = itemView;
        }
    }

}
