/*
 * Banner adapter that shows each PlayDetailImageInfo as a full-size, center-cropped image with
 * rounded corners. onCreateHolder builds a bare ImageView in code. onBindView then loads the
 * remote url or, when that is null, the local resource id through Glide.
 */
package com.bratetra.narration.widget

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bratetra.narration.bean.PlayDetailImageInfo
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(list: List<PlayDetailImageInfo>?) : BannerAdapter<PlayDetailImageInfo, ImageAdapter.ImageHolder>(list) {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Applied once, when the view is created, so recycled holders keep the rounding without it
        // being redone on each bind.
        BannerUtils.setBannerRound(imageView, 10f)
        return ImageHolder(imageView);
    }

    override fun onBindView(holder: ImageHolder, data: PlayDetailImageInfo, position: Int, size: Int) {
        // url takes priority and resId is used only when url is null, so an empty but non-null url
        // is still handed to Glide.
        if (data.url!=null) {
            Glide.with(holder.itemView)
                .load(data.url)
                .centerCrop()
                .into(holder.imageView)
        }else{
            Glide.with(holder.itemView)
                .load(data.resId)
                .centerCrop()
                .into(holder.imageView)
        }
    }
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder passes a plain ImageView as the holder's root
         * view.
         */
        var imageView: ImageView = view as ImageView
    }
}
