/*
 * Lists city names in a RecyclerView, highlights the one matching cityId and forwards taps to a
 * registered MyItemClickListener. Each title view carries its city id as a tag, so the listener
 * can read the id from the view it receives.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点筛选窗口的适配器
 */
public class ScenicCitySelectAdapter extends RecyclerView.Adapter<ScenicCitySelectAdapter.TopicMyHolder> {

    private Context context;
    private List<CityEntity> mCitys = new ArrayList<>();
    private MyItemClickListener mItemClickListener;
    /**
     * A value of 0 means nothing is chosen, and in that case the first row is highlighted.
     */
    private int cityId = 0;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<CityEntity> getmCitys() {
        return mCitys;
    }

    /**
     * Swaps in the list without notifying, so callers refresh the adapter afterwards.
     */
    public void setmCitys(List<CityEntity> mCitys) {
        this.mCitys = mCitys;
    }

    public ScenicCitySelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sceniccityselect_item, parent, false);
        return new TopicMyHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicMyHolder holder, final int i) {
        holder.tv_title.setText(mCitys.get(i).getName());
        // The colour is reset before the check because a recycled holder keeps the previous row's
        // highlight.
        holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_666666));
        holder.tv_title.setTag(mCitys.get(i).getId());
        // With cityId 0 only row 0 is highlighted. With cityId 12, any row whose city id is 12 is
        // highlighted.
        if ((cityId == 0 && i == 0) || mCitys.get(i).getId() == cityId) {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // Rows after the first are set to normal weight, while the first row keeps whatever
        // typeface its view has.
        if (i != 0) {
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // setOnItemClickListener must be called before any tap, since the listener is invoked
        // without a null check.
        holder.tv_title.setOnClickListener(view -> mItemClickListener.onItemClick(holder.tv_title, i));
    }

    @Override
    public int getItemCount() {
        return mCitys.size() == 0 ? 0 : mCitys.size();
    }

    class TopicMyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_title;

        public TopicMyHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }
}
