/*
 * Binds each ArtTemplateWord to a row by showing its content text; the layout passed in must
 * contain a wordTv view.
 */
package com.bratetra.narration.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R
import com.bratetra.narration.bean.ArtTemplateWord

class ArtTemplateWordAdapter(var layoutResId: Int) : BaseQuickAdapter<ArtTemplateWord, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ArtTemplateWord) {
        helper.setText(R.id.wordTv, item.content)
    }
}
