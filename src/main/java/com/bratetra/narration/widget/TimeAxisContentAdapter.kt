/*
 * Shows at most three images from a list of URLs. When the list is longer, the third cell overlays
 * a +N label and a foreground view that count the images left out.
 */
package com.bratetra.narration.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R

class TimeAxisContentAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        // E.g. 5 URLs: cells 0 to 2 are shown and cell 2 reads +2. The else branch hides the
        // overlay again because row views are recycled.
        if (helper.adapterPosition == 2 && mData.size > 3) {
            helper.setText(R.id.tv, "+${mData.size - 3}")
            helper.setVisible(R.id.tv, true)
            helper.setVisible(R.id.fgView, true)
        } else {
            helper.setVisible(R.id.tv, false)
            helper.setVisible(R.id.fgView, false)
        }
        Glide.with(mContext).load(item).centerCrop().into(helper.getView<ImageView>(R.id.iv))
    }

    override fun getItemCount(): Int {
        // Caps the row count at 3, so entries past the third are never bound.
        if (mData.size > 3) {
            return 3
        } else {
            return super.getItemCount()
        }
    }
}
