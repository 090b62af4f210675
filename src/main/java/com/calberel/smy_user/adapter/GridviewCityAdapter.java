/*
 * Fills a grid with city names, one centred, single-line TextView per CityEntity, built in code,
 * with the first cell in bold. A click on a cell passes its position and city to the
 * TextviewListener, which must be set before any cell is clicked, because onClick calls it
 * directly.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class GridviewCityAdapter extends BaseAdapter {
    private Activity activity;

    public GridviewCityAdapter(Activity activity) {
        this.activity = activity;
    }

    private List<CityEntity> mCitys = new ArrayList<>();
    private TextviewListener textviewListener;
    public void setTextviewListener(TextviewListener textviewListener) {
        this.textviewListener = textviewListener;
    }
    public List<CityEntity> getmCitys() {
        return mCitys;
    }

    public void setmCitys(List<CityEntity> mCitys) {
        // The given list is kept by reference rather than copied, so the grid reads it as it
        // stands when getView next runs.
        this.mCitys = mCitys;
    }

    @Override
    public int getCount() {
        return mCitys.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the CityEntity; the entity comes from getmCitys or from
        // the listener.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CityEntity cityEntity = mCitys.get(position);
         // A fresh TextView is built on every call and convertView is ignored, so no state from a
         // recycled cell can carry over.
         convertView = new TextView(activity);
        ((TextView) convertView).setText(cityEntity.getName());
        ((TextView) convertView).setGravity(Gravity.CENTER);//设置文字居中
        // Padding is given in pixels: 20 on top and 20 at the bottom, none at the sides.
        convertView.setPadding(0, 20, 0, 20);
        ((TextView) convertView).setMaxEms(6);
        ((TextView) convertView).setEllipsize(TextUtils.TruncateAt.MIDDLE);
        ((TextView) convertView).setSingleLine(true);
        convertView.setBackgroundColor(Color.WHITE);
        // Only the first city is bold. The other cells are set to normal explicitly.
        if (position == 0)
            ((TextView) convertView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else
            ((TextView) convertView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and cityEntity are final captures from this bind, so the click reports
                // the city this cell was built for.
                textviewListener.onSelected(position,cityEntity);
            }
        });
        return convertView;
    }
    /**
     * Callback for a tapped cell, given its grid position and its city.
     */
    public interface  TextviewListener{
        void onSelected(int position,CityEntity cityEntity);
    }
}
