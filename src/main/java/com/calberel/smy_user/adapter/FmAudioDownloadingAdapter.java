/*
 * Supplies a list view with download rows for a list of FmAudioItemBean. Each row is an
 * FmAudioDownloadingItem that receives the whole list and the current download-change and delete
 * callbacks on every getView. positionMap records, for each audio id, the first position at which
 * getView met it, and setAudios clears the map whenever the list is replaced. Callbacks set after
 * rows were bound reach those rows only when they are bound again.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.ui.item.FmAudioDownloadingItem;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmAudioDownloadingAdapter extends BaseAdapter {
    private Activity activity;
    public List<FmAudioItemBean> audios = new ArrayList<>();

    public FmAudioDownloadingAdapter(Activity activity) {
        this.activity = activity;
    }

    private FmAudioDownloadingItem.IDownloadChange iDownloadChange;

    public FmAudioDownloadingItem.IDownloadChange getiDownloadChange() {
        return iDownloadChange;
    }

    public void setiDownloadChange(FmAudioDownloadingItem.IDownloadChange iDownloadChange) {
        this.iDownloadChange = iDownloadChange;
    }

    private FmAudioDownloadingItem.IDelete iDelete;

    public FmAudioDownloadingItem.IDelete getiDelete() {
        return iDelete;
    }

    public void setiDelete(FmAudioDownloadingItem.IDelete iDelete) {
        this.iDelete = iDelete;
    }

    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
        // Positions recorded for the old list do not apply to the new one, so the map is emptied
        // together with the swap.
        positionMap.clear();
    }

    @Override
    public int getCount() {
        return audios.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public Map<Integer, Integer> positionMap = new HashMap<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null || !Integer.valueOf(position).equals(convertView.getTag())) {
            // The constructor only receives the position of this first binding. Later reuse of the
            // view does not pass a new position, so a view is only reused for the same position.
            convertView = new FmAudioDownloadingItem(activity, position);
            // The tag is what the check above compares with the requested position when this view
            // comes back as convertView.
            convertView.setTag(position);
            XLog.i("ycc", "gowogoalskdfkadd==999");
        }
        // Only the first position seen for an id is stored. Later calls for the same id, including
        // duplicates at other positions, keep the earlier entry until setAudios clears the map.
        if (!positionMap.containsKey(audios.get(position).getId())) {
            positionMap.put(audios.get(position).getId(), position);
        }
        ((FmAudioDownloadingItem) convertView).setData(audios);
        ((FmAudioDownloadingItem) convertView).setiDownloadChange(iDownloadChange);
        ((FmAudioDownloadingItem) convertView).setiDelete(iDelete);
        return convertView;
    }

    public Map<Integer, Integer> getPositionMap() {
        return positionMap;
    }

    public void setPositionMap(Map<Integer, Integer> positionMap) {
        this.positionMap = positionMap;
    }

    public void updateView(int index) {
        positionMap.get(index).intValue();
    }

}
