/*
 * Shows photo records grouped by year, with a nested grid of month labels and photos in each row.
 * convert decides whether to show a row's year header by comparing it with the year of the row
 * before. For the first row it compares with firstYear, which is set through setYear. In fromALL
 * mode the nested adapter takes each bean's data_lists directly. Otherwise each month group is
 * flattened into one list, with an optional month-title BaoBean before its photos.
 */
package com.calberel.smy_homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.request.BaoListDataBean;
import com.bratetra.basecomponet.common.bean.BaoBean;

import java.util.ArrayList;
import java.util.List;

public class BaoListNewAdapter extends BaseQuickAdapter<BaoListDataBean, BaseViewHolder> {
    boolean needMon = true;
    public String year = "";
    private String firstYear = "";
    boolean fromALL= false;
    public BaoListNewAdapter() {
        super(R.layout.home_bao_list_new);
    }

    public void setYear(String year) {
        this.year = year;
        // Only this setter changes firstYear, while year also moves as the last row is bound.
        this.firstYear = year;
    }

    public void setNeedMon(boolean needMon) {
        this.needMon = needMon;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoListDataBean item) {

        TextView tvYears = helper.getView(R.id.tvYears);
        //不是一个年一起全展示
        int pos = getData().indexOf(item);
        // For example, rows with years 2021, 2021, 2020 and an empty firstYear show headers on
        // rows 0 and 2 only. If firstYear is 2021, row 0 loses its header as well.
        String shownYear = pos > 0 ? getData().get(pos - 1).getYear() : firstYear;
        if (shownYear!=null&&shownYear.equals(item.getYear())){
            tvYears.setVisibility(View.GONE);
        }else {
            tvYears.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvYears, item.getYear());
        // A new inner adapter is created on every bind, so a recycled row never keeps the previous
        // row's grid data.
        BaseQuickAdapter<BaoBean, BaseViewHolder> adapter = new BaoListNewItemAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        if(fromALL){
            // In fromALL mode the header stays hidden whatever the comparison above decided.
            tvYears.setVisibility(View.GONE);
            if (item.getData_lists()!=null){
                adapter.setNewData(item.getData_lists());
            }
        }else {

            List<BaoBean> list=new ArrayList<>();
            for (int i=0;i<item.getData_list().size();i++){
                if (needMon){
                    // A BaoBean that carries only a month string is drawn by BaoListNewItemAdapter
                    // as a title cell, not as a photo.
                    list.add(new BaoBean(item.getData_list().get(i).getMon()));
                }
                list.addAll(item.getData_list().get(i).getList());
            }
            adapter.setNewData(list);
        }


        // Binding the last row stores its year; rows appended later with the same year start
        // without a header because they repeat the row before them.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            year=item.getYear();
        }
    }

    public boolean isFromALL() {
        return fromALL;
    }

    public void setFromALL(boolean fromALL) {
        this.fromALL = fromALL;
    }
}
