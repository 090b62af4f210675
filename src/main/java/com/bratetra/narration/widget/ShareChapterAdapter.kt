/*
 * Fills each chapter row with the chapter name and the badge image that Glide loads from badgeUrl
 * into chapterIv, with no crop or rounding applied.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ClockChapterBean

class ShareChapterAdapter(layoutResId: Int) :
    BaseQuickAdapter<ClockChapterBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ClockChapterBean) {
        helper.setText(R.id.chapterNameTv, item.name)
        Glide.with(mContext).load(item.badgeUrl)
            .into(helper.getView<ImageView>(R.id.chapterIv))
    }
}
