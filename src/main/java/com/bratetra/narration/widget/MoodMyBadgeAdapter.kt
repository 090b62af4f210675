/*
 * Loads each badge image string into the item's ImageView with Glide, using the context passed in
 * and a caller-chosen item layout that must contain an ImageView with id iv.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.narration.R

class MoodMyBadgeAdapter(var context: Context,var layoutResId:Int) :BaseQuickAdapter<String, BaseViewHolder>(layoutResId){


    override fun convert(helper: BaseViewHolder, item: String?) {
        val iv = helper.getView<ImageView>(R.id.iv)
        Glide.with(context).load(item).into(iv)
    }
}
