/*
 * Shows type chips. The default label is the type plus its num, and a non-empty name switches the
 * label to the name plus its comment count. The checked chip is coloured with the primary colour.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.TypeListBean;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.utils.StringUtils;

public class TypeAdapter extends BaseQuickAdapter<TypeListBean, BaseViewHolder> {
    Context context;


    public TypeAdapter(Context context) {
        super(R.layout.hftype_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeListBean typeListBean) {
        TextView tv_type = holder.getView(R.id.tv_type);
        // For example, type "T" with num 3 gives "T 3", while a name "N" with comment_count 7
        // replaces that with "N 7".
        String typeStr = typeListBean.getType() + " " + typeListBean.getNum();
        if (!StringUtils.isEmpty(typeListBean.getName())) {
            typeStr = typeListBean.getName() + " " + typeListBean.getComment_count();
        }
        tv_type.setText(typeStr);
        if (typeListBean.isIscheck()) {
            tv_type.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_type.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

}
