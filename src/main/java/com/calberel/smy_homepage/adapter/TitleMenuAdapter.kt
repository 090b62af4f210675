/*
 * Draggable list of home title menu entries, each showing its title text and an icon picked by its
 * key.
 */
package com.calberel.smy_homepage.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.HomeTitleBean

class TitleMenuAdapter(layoutResId: Int, data: List<HomeTitleBean>?) :
    BaseItemDraggableAdapter<HomeTitleBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HomeTitleBean) {
        helper.setText(R.id.titleMenuTv, item.title)
        val titleMenuIv = helper.getView<ImageView>(R.id.titleMenuIv)
        // Keys outside these seven set no image, so the view keeps whatever image it already has
        // from the layout or an earlier bind.
        when (item.key) {
            "home_explain" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_explain)
            }
            "home_tour" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_guide)
            }

            "home_video" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_video)
            }
            "home_fm" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_fm)
            }
            "home_recommend" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_recommend)
            }
            "home_museum" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_museum)
            }
            "home_course" -> {
                titleMenuIv.setImageResource(R.mipmap.ic_home_menu_school)
            }
        }
        // menuIv is hidden only at adapter position 0 and shown everywhere else. The position is
        // read at bind time.
        helper.setVisible(R.id.menuIv, helper.adapterPosition != 0)
    }
}
