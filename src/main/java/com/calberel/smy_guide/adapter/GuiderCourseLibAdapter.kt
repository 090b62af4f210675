/*
 * Shows course library entries with a thumbnail, a name and a courseware count from GuideRankItem.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

class GuiderCourseLibAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guider_course_lib){

    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {

        item.thumbnail_id?.let {
            // thumbnail_id is passed to GlideWrapper.display with a 3dp value; a null id skips the
            // call.
            GlideWrapper.display(it, helper.getView<ImageView>(R.id.civ_avatar), 3f.dp())
        }
        helper.setText(R.id.tv_name, item.name)
        // The count is appended as it is, e.g. 12 gives 全部课件：12.
        helper.setText(R.id.tv_desc, "全部课件："+item.course_count)
    }
}
