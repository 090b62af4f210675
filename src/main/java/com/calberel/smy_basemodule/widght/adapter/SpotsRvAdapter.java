/*
 * RecyclerView adapter over BroadCastPointBean spots. Each row is a SpotItem built with this
 * adapter, parent_id and isScenic, then bound with its bean and position. The adapter also carries
 * state exposed through getters and setters: lock state, a source code in from, a Route, and
 * museum-online and must-listen-tab flags. None of these affects counting or binding here.
 * parent_id is passed to SpotItem by value at creation, so a holder built earlier got the value
 * that was current at that time.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.Route;

import java.util.ArrayList;

//SpotsRvAdapter
public class SpotsRvAdapter extends RecyclerView.Adapter<SpotViewHolder> {

    private ArrayList<BroadCastPointBean> beans = new ArrayList<>();
    private Activity activity;
    boolean is_lock;
    int parent_id;
    /**
     * Source codes meant for setFrom; FROM_SCENIC_DETAIL below is 0.
     */
    public static int FROM_LIST_GUIDE = 1;
    public static int FROM_SPOT_PLAY = 2;
    public static int FROM_SCENIC_SEARCH_AI = 11;
    /**
     * Starts at -1, which matches none of the FROM_ constants.
     */
    int from = -1;
    Route route;
    public static int FROM_SCENIC_DETAIL = 0;
    boolean is_museum_online = false;
    boolean is_must_listen_tab = false;

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id) {
        this.activity = activity;
        this.is_lock = is_lock;
        this.parent_id = parent_id;
    }

    /**
     * Only the four-argument constructor sets this; the three-argument one leaves it false.
     */
    private boolean isScenic = false;

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id,boolean isScenic) {
        this.activity = activity;
        this.is_lock = is_lock;
        this.parent_id = parent_id;
        this.isScenic = isScenic;
    }

    @Override
    public int getItemCount() {
        // Handles setBeans(null) by reporting an empty list instead of failing.
        if (beans == null) {
            return 0;
        }

        return beans.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these hashCode-based ids only when stable ids are enabled through
        // setHasStableIds.
        return beans.get(position).hashCode();
    }

    @Override
    public SpotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is the same kind of SpotItem.
        return new SpotViewHolder(new SpotItem(activity,this,parent_id,isScenic));
    }



    @Override
    public void onBindViewHolder(SpotViewHolder viewHolder, int position) {
        // The position passed here indexes beans directly, so the count and the list must stay in
        // step.
        BroadCastPointBean bean = beans.get(position);
        viewHolder.contentView.setData(bean,position);

    }

    public ArrayList<BroadCastPointBean> getBeans() {
        return beans;
    }

    public void setBeans(ArrayList<BroadCastPointBean> beans) {
        // Keeps the given list reference; a notify call is needed before RecyclerView shows the
        // change.
        this.beans = beans;
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public boolean isIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(boolean is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public boolean isIs_must_listen_tab() {
        return is_must_listen_tab;
    }

    public void setIs_must_listen_tab(boolean is_must_listen_tab) {
        this.is_must_listen_tab = is_must_listen_tab;
    }
}
