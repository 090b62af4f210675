/*
 * Feeds a banner with a list of image resource ids, showing each page as one ImageView that Glide
 * fills from the id.
 */
package com.bratetra.narration.widget

import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class GuideBannerAdapter(mData: List<Int>?) :
    BannerAdapter<Int, GuideBannerAdapter.BannerViewHolder>(mData) {

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent is dereferenced with !!, so a null parent throws here.
        val imageView = ImageView(parent!!.context)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // The image fills the page except for a 100-pixel bottom margin.
            setMargins(0, 0, 0, 100)
        }
        imageView.layoutParams = params
        // FIT_XY stretches the image to the view on both axes, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Int?, position: Int, size: Int) {
        // data is an Int, so Glide loads it as a resource id.
        Glide.with(holder!!.imageView.context).load(data).into(holder.imageView)
    }


    class BannerViewHolder(@NonNull view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }
}
