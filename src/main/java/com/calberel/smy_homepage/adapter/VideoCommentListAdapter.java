/*
 * ListView adapter over a list of CommentBean. Each row is a VideoCommentListItem, built with the
 * activity, position, from mode, current index and this adapter, and filled through setData. The
 * list is replaced wholesale through the setter, and the row count is capped at three when from is
 * 1 or 2.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.VideoCommentListItem;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentListAdapter extends BaseAdapter {

    private List<CommentBean> fmCommentItemBeans = new ArrayList<>();
    private Activity activity;
    int from;// 1、2 时最多显示 3 条
    /**
     * Stays -1 when the two-argument constructor is used.
     */
    int current_index=-1;

    public VideoCommentListAdapter(Activity activity, int from) {
        this.activity = activity;
        this.from = from;
    }

    public VideoCommentListAdapter(Activity activity, int from, int current_index) {
        this.activity = activity;
        this.from = from;
        this.current_index = current_index;
    }

    @Override
    public int getCount() {
        if (fmCommentItemBeans == null) return 0;
        // For example, five comments with from 2 give 3 rows, while two comments give 2 rows.
        if (from == 1 || from == 2) {
            if (fmCommentItemBeans.size() > 3) {
                return 3;
            } else {
                return fmCommentItemBeans.size();
            }
        }
        return fmCommentItemBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return fmCommentItemBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the bean's hashCode rather than from the position.
        return fmCommentItemBeans.get(i).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // A row view is built with the position it was first created for. When it is reused
            // for other positions, that constructor value stays fixed and only setData changes it.
            convertView = new VideoCommentListItem(activity, position, from,current_index,VideoCommentListAdapter.this);
        }
        if (fmCommentItemBeans != null) {
            XLog.e("positionAdapter===",position+":"+fmCommentItemBeans.get(position).getContent());
            CommentBean commentItemBean = fmCommentItemBeans.get(position);
            // The bean is stamped with the position it is now shown at before being handed to the
            // row.
            commentItemBean.setPosition(position);
            ((VideoCommentListItem) convertView).setData(commentItemBean);
        }
        return convertView;
    }

    public List<CommentBean> getFmCommentItemBeans() {
        return fmCommentItemBeans;
    }

    public void setFmCommentItemBeans(List<CommentBean> fmCommentItemBeans) {
        // No refresh is triggered here, so the ListView shows the new list only after the caller
        // calls notifyDataSetChanged.
        this.fmCommentItemBeans = fmCommentItemBeans;
    }

}
