/*
 * Lays out painting entries as dated sections in a staggered grid. Each BaoListDataBean is one
 * section, with a header showing its date and PaintingStaggerItem views as its items. The fromALL
 * flag chooses which of the two lists in each section supplies those items. getItemCountForSection
 * and onBindItemViewHolder read the flag separately, so it must be set before rows are laid out
 * and changed only together with a refresh. No section has a footer.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calberel.smy_basemodule.widght.adapter.section.HeaderHolder;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedRecyclerViewAdapter;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.adapter.item.PaintingStaggerItem;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.bratetra.basecomponet.common.bean.BaoBean;

import java.util.ArrayList;
import java.util.List;

public class PaintingListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, PaintingListAdapter.DescHolder, RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor, so later edits to the caller's list appear after a
     * notify.
     */
    private List<BaoListDataBean> beens = new ArrayList<>();
    private LayoutInflater mInflater;
    private SparseBooleanArray mBooleanMap;
    private Activity mContext;
    boolean fromALL = false;
    /**
     * Passed unchanged to every PaintingStaggerItem this adapter creates.
     */
    int from;
    public PaintingListAdapter(Activity context, List<BaoListDataBean> items, int from) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        this.beens = items;
        this.from = from;
    }

    @Override
    protected int getSectionCount() {
        return beens == null ? 0 : beens.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null section list, or any other failure while reading it, gives zero items, so the
        // section shows only its header.
        int size = 0;
        try {
            if (fromALL){
                size = beens.get(section).getData_lists().size();
            }else {
                size = beens.get(section).getDate_list().size();
            }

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
        return new HeaderHolder(mInflater.inflate(R.layout.date_title_item, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // A full span stretches the header across every column of the staggered grid instead of
        // taking a single cell.
        layoutParams.setFullSpan(true);
        // A section marked GONE keeps its header row but hides the date text.
        if (beens.get(section).isGONE()){
            holder.tv_hall_name.setVisibility(View.GONE);
        } else {
            holder.tv_hall_name.setVisibility(View.VISIBLE);
            holder.tv_hall_name.setText(beens.get(section).getDate());
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every item holder gets a new PaintingStaggerItem built with the activity, the from value
        // and 0.
        return new DescHolder(new PaintingStaggerItem(mContext,from,0));
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, int position) {

        BaoListDataBean lineItem = beens.get(section);

        if (fromALL){
            // The element is cast to BaoBean, so the chosen list must hold BaoBean instances or
            // binding throws.
            holder.contentView.setData((BaoBean) lineItem.getData_lists().get(position));
        }else {
            holder.contentView.setData((BaoBean) lineItem.getDate_list().get(position));
        }
    }

    public class DescHolder extends RecyclerView.ViewHolder{

        public PaintingStaggerItem contentView;

        public DescHolder(PaintingStaggerItem itemView) {
            super(itemView);
            contentView = itemView;
        }
    }

    public boolean isFromALL() {
        return fromALL;
    }

    /**
     * Changing the flag does not refresh rows. Call a notify method afterwards so that counts and
     * bindings read the same list.
     */
    public void setFromALL(boolean fromALL) {
        this.fromALL = fromALL;
    }
}
