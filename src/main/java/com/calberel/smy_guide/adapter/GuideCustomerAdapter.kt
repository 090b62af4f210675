/*
 * Renders customer rows with an avatar, nickname, phone and date from GuideRankItem, and shows
 * empty text for missing fields.
 */
package com.calberel.smy_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_guide.R
import com.calberel.uiframework.widget.CircleImageView
import com.bratetra.basecomponet.imageload.GlideWrapper

class GuideCustomerAdapter : BaseQuickAdapter<GuideRankItem, BaseViewHolder>(R.layout.adapter_item_guide_customer){

    override fun convert(helper: BaseViewHolder, item: GuideRankItem) {
        // The avatar loads only when avatar_url is non-null; otherwise no load is started and the
        // image view is left untouched.
        item.avatar_url?.let { GlideWrapper.loadImage(it, helper.getView<CircleImageView>(R.id.civ_avatar)) }
        helper.setText(R.id.tv_name, item.nick_name?:"")
        helper.setText(R.id.tv_phone, item.telephone?:"")
        helper.setText(R.id.tv_date, item.date?:"")
    }
}
