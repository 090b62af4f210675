/*
 * Shows messages grouped by date. Each row sets the group's date as its title and lists that
 * group's messages in a nested RecyclerView driven by its own MsgListSecondAdapter.
 */
package com.calberel.smy_user.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_user.R;
import com.calberel.smy_user.dto.MessageCenterListBean;
import com.calberel.smy_user.dto.MessageNewBean;

public class MsgListAdapter extends BaseQuickAdapter<MessageCenterListBean.Result.ResultItem, BaseViewHolder> {


    public MsgListAdapter() {
        super(R.layout.msg_center_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterListBean.Result.ResultItem item) {
        helper.setText(R.id.tvTitle,item.getGroup_date());

        RecyclerView rv=helper.getView(R.id.rv);
        // A new layout manager and a new nested adapter are created on every bind, so a reused row
        // drops the previous group's list. mContext is the base adapter's context.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<MessageNewBean, BaseViewHolder> msgListSecondAdapter=new MsgListSecondAdapter();
        rv.setAdapter(msgListSecondAdapter);
        // setNewData gives the nested adapter this group's messages as its whole data set.
        msgListSecondAdapter.setNewData(item.getList());



    }
}
