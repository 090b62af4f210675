/*
 * Feeds comment rows to a ListView-style widget. getCount limits the rows to 3 when from is 1 or
 * 2, and shows every comment otherwise. getView reuses CommentListItem views and fills them from
 * the list that setFmCommentItemBeans supplied. Each bean is stamped with its current row
 * position.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.CommentListItem;
import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

public class FmCommentListAdapter  extends BaseAdapter {
    private List<FmCommentItemBean> fmCommentItemBeans=new ArrayList<>();
    private Activity activity;
    int from;
    /**
     * Stays -1 unless the three-argument constructor sets it, and is handed to every
     * CommentListItem created.
     */
    int current_index=-1;

    public FmCommentListAdapter(Activity activity,int from){
        this.activity=activity;
        this.from=from;
    }
    public FmCommentListAdapter(Activity activity,int from,int current_index){
        this.activity=activity;
        this.from=from;
        this.current_index=current_index;
    }
    @Override
    public int getCount() {
        if (fmCommentItemBeans==null){
            return 0;
        }
        // For example, 5 comments give 3 rows when from is 1 and 5 rows when from is 0.
        if (from==1||from==2){
            if (fmCommentItemBeans.size()>3){
                return 3;
            }else{
                return fmCommentItemBeans.size();
            }
        }else{
            return fmCommentItemBeans.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return fmCommentItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the bean's hashCode, so two beans with the same hash share an id.
        return fmCommentItemBeans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            // Position, from and current_index are fixed when the view is first created. A reused
            // view keeps them, so the current position reaches the view through the bean instead.
            convertView=new CommentListItem(activity,position,from,current_index,this);
        }
        if (fmCommentItemBeans!=null){
            XLog.e("positionAdapter===",position+":"+fmCommentItemBeans.get(position).getContent());
            FmCommentItemBean fmCommentItemBean = fmCommentItemBeans.get(position);
            // Storing the position on the bean keeps it current even when the view was created for
            // a different row.
            fmCommentItemBean.setPosition(position);
            ((CommentListItem)convertView).setData(fmCommentItemBean);
        }
        return convertView;
    }


    public List<FmCommentItemBean> getFmCommentItemBeans() {
        return fmCommentItemBeans;
    }

    public void setFmCommentItemBeans(List<FmCommentItemBean> fmCommentItemBeans) {
        // Replaces the list by reference and does not refresh the view, so callers need
        // notifyDataSetChanged afterwards.
        this.fmCommentItemBeans = fmCommentItemBeans;
    }
}
