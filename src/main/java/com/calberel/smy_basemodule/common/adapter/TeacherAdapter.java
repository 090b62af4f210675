/*
 * Binds TeacherBean entries into home_item_teacher rows: a round avatar loaded through
 * GlideWrapper from the avatar URL, the name, and the guider title as the tag text.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.TeacherBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class TeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {


    public TeacherAdapter() {
        super(R.layout.home_item_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {

        ImageView avatarView = helper.getView(R.id.iv_avatar);
        GlideWrapper.loadRoundImage(item.getAvatar_url(), avatarView);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_tag, item.getGuider_title());

    }
}
