/*
 * Binds each teacher row with a name and a circle-cropped avatar.
 */
package com.bratetra.narration.widget

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.narration.R

class GuideTeacherAdapter(data: List<GuideMemberBean.Teacher>?) :
    BaseQuickAdapter<GuideMemberBean.Teacher, BaseViewHolder>(R.layout.item_guide_member_list_teacher_rv, data) {
    override fun convert(helper: BaseViewHolder, item: GuideMemberBean.Teacher?) {
        // The microphone icon shows only on the first row, position 0.
        helper.setVisible(R.id.micIv, helper.adapterPosition == 0)
        helper.setText(R.id.nameTv, item?.name)
        Glide.with(this.mContext).load(item?.avatar_url).circleCrop().into(helper.getView<ImageView>(R.id.iv))
    }
}
