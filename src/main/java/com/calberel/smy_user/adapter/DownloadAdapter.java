/*
 * Shows downloaded scenic packages from a DownloadListBean, drawing each as a MyDownloadItem that
 * gets its position, the list size, its ScenicZip and the shared check callback on every bind.
 * While binding, it also fills positionMap from scenic id to the first row index rendered for that
 * id, so callers can find a scenic's row. setListBean clears that map because the indexes of the
 * previous list no longer apply.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.ui.item.MyDownloadItem;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import java.util.HashMap;
import java.util.Map;

public class DownloadAdapter extends BaseAdapter {

    private DownloadListBean listBean;
    /**
     * It fills lazily from getView, so it holds only rows rendered since the last setListBean.
     * Callers may also read or replace it directly.
     */
    public Map<Integer, Integer> positionMap = new HashMap<>();
    private Activity activity;
    /**
     * The mode is passed only to new rows, so recycled rows keep the value they were built with
     * until the list view creates fresh ones.
     */
    private boolean check = false;
    private MyDownloadItem.IItemCheck iItemCheck;
    public Map<Integer, Integer> getPositionMap() {
        return positionMap;
    }

    public void setPositionMap(Map<Integer, Integer> positionMap) {
        this.positionMap = positionMap;
    }

    public DownloadAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setiItemCheck(MyDownloadItem.IItemCheck iItemCheck) {
        this.iItemCheck = iItemCheck;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setListBean(DownloadListBean listBean) {
        this.listBean = listBean;
        positionMap.clear();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Also returns 0 for a null bean or a null or empty result list, which means getView only
        // runs when listBean and its result are present.
        if (listBean != null && listBean.getResult() != null && listBean.getResult().size() >= 1) {
            return listBean.getResult().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every row, so callers must index
        // listBean's result themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = new MyDownloadItem(activity, check);
        }
        ScenicZip scenicZip = listBean.getResult().get(i);
        // The first index seen for an id wins. If rows 5 and 2 share an id and row 5 is drawn
        // first, the map keeps 5.
        if (!positionMap.containsKey(scenicZip.getScenicId())) {
            positionMap.put(scenicZip.getScenicId(), i);
        }
        // The view id is set to the row position.
        view.setId(i);
        MyDownloadItem downloadItem = (MyDownloadItem) view;
        downloadItem.setPosition(i);
        downloadItem.setSize(listBean.getResult().size());
        downloadItem.initData(scenicZip);
        // The callback is set again on each bind, so a reused row always reports to the current
        // listener.
        downloadItem.setiItemCheck(iItemCheck);
        return view;
    }
}
