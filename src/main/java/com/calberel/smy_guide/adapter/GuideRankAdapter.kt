/*
 * Binds ranking rows with a circular avatar, the name and the guider_title text from
 * GuideRankItem.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.R
import com.calberel.uiframework.widget.CircleImageView
import com.bratetra.basecomponet.imageload.GlideWrapper

class GuideRankAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_rank){

    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        // A null avatar_url skips the load and leaves the image view as it is; name and title are
        // set directly with no defaults.
        item.avatar_url?.let { GlideWrapper.loadImage(it, helper.getView<CircleImageView>(R.id.civ_avatar)) }
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_desc, item.guider_title)
    }
}
