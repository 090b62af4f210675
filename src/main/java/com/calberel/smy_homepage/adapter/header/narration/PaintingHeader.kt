/*
 * Builds a header that features a single item, with mType choosing between two sets of destination
 * screens. getView inflates the layout and wires the title's right-hand link. setData then fills
 * and wires the nested painting_item card, so it must follow getView.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity
import com.bratetra.basecomponet.common.bean.BaoBean
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout
import com.bratetra.basecomponet.imageload.GlideWrapper

class PaintingHeader(var context: Context, var recyclerView: RecyclerView,var mType:Int) {
    var activity: Activity = context as Activity
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null

    var pro_id = 0
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(
            R.layout.home_painting_header,
            recyclerView, false
        )
        headerView = view
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_painting)?.tv_right?.setOnClickListener {
            // mType 0 opens AllPaintingActivity and 1 opens the BaoListNewActivity route. Any
            // other value makes the tap do nothing.
            if (mType == 0) {
                val intent = Intent(activity, AllPaintingActivity::class.java)
                activity.startActivity(intent)
            }else if(mType == 1){
                AppRouter.getInstance().build("/home/path/BaoListNewActivity").navigation()
            }
        }
        return view
    }

    fun setData(bean: BaoBean) {
        val url = bean.small_img
        // The image, name and museum views are all looked up inside the painting_item card and
        // filled from the bean's small_img, title and museum fields.
        GlideWrapper.loadImage(url,headerView?.findViewById<View>(R.id.painting_item)?.findViewById<ImageView>(R.id.iv_cover))
        headerView?.findViewById<View>(R.id.painting_item)
            ?.findViewById<TextView>(R.id.tv_name)?.text = bean.title
        headerView?.findViewById<View>(R.id.painting_item)
            ?.findViewById<TextView>(R.id.tv_where)?.text = bean.museum
        headerView?.findViewById<View>(R.id.painting_item)?.setOnClickListener {
            // The card uses the same mType split as the header link, opening the painting gallery
            // for 0 and the Bao gallery for 1.
            if (mType ==0){
                AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").navigation()
            }else if(mType ==1){
                AppRouter.getInstance().build("/home/path/BaoGalleryActivity").navigation()
            }
        }

    }


    fun setTitle(title: String) {
        headerView?.findViewById<ModuleTitleLayout>(R.id.top_view_painting)?.tv_title?.text = title
    }

    /**
     * Always sets the text as given; this header has no hidden state for an empty subtitle.
     */
    fun setSubTitle(title: String) {
        headerView?.findViewById<TextView>(R.id.tv_sub_title)?.text = title
    }
}
