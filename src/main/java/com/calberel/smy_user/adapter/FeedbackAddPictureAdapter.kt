package com.calberel.smy_user.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import java.io.File

class FeedbackAddPictureAdapter(context: Context, i: Int) : BaseQuickAdapter<String?, BaseViewHolder>(i) {
    var context: Context
    private val paddingSize: Int
    /**
     * A null item is the add-picture slot. Any other item is a local file path.
     */
    override fun convert(helper: BaseViewHolder, s: String?) {
        val view = helper.getView<ImageView>(R.id.iv)
        if (s != null) {
            // Padding is cleared because a holder may have been padded as the add slot before.
            view.setPadding(0, 0, 0, 0)
            Glide.with(context).load(File(s)).into(view)
        } else {
            // The 30dp inset shrinks the add icon inside the cell. Loading the icon also drops the
            // picture of a recycled cell and any load of it still under way.
            view.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
            Glide.with(context).load(R.mipmap.ic_feedback_add).into(view)
        }
    }

    init {
        this.context = context
        // Converted once, because the density does not change for this adapter's context.
        paddingSize = DisplayUtil.dip2px(context, 30f)
    }
}
