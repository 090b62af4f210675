/*
 * Holds one spot row whose whole item view is a MuseumSpotItem, kept in contentView under its own
 * type so binding can call its setData directly.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.MuseumSpotItem;

public class DescHolder extends RecyclerView.ViewHolder {

    public TextView descView;

    public MuseumSpotItem contentView;

    public DescHolder(MuseumSpotItem contentView) {
        super(contentView);
        this.contentView = contentView;
    }

    private void initView() {
    }
}
