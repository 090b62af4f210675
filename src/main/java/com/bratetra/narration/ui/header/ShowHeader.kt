/*
 * Builds and fills the header view of an exhibition detail list. getView inflates the header,
 * keeps it in headerView, and wires the picture and video buttons to open a grid screen. setData
 * stores the entity, splits it into the exhibition bean and the museum bean, and calls
 * refreshDetailUI to fill the views and wire the address and hall clicks. getView must run before
 * setData, because refreshDetailUI reaches every view through headerView and silently does nothing
 * while it is null.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.MapGuideActivity
import com.bratetra.narration.viewmodel.NarrationVIewModel

class ShowHeader( var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    /**
     * Throws ClassCastException at construction if the context passed in is not an Activity.
     */
    var activity: Activity = context as Activity
    /**
     * Throws at construction if a null view model is passed.
     */
    var viewModel: NarrationVIewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var alreadySetVideo: Boolean = false
    var scenics: HomeNarrationEntity.ScenicType? = null
    var list: List<Menu_list>? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    var mShowDetailBean: ShowDetailBean? = null
    var headerView: View? = null
    var broadCastPointBean: BroadCastPointBean? = null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null


    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // The RecyclerView is given as parent only so the root layout params resolve; attachToRoot
        // is false because the list attaches the header itself.
        val view =
            activity.layoutInflater.inflate(R.layout.head_show_detail, recyclerView, false)
        headerView = view
        // mShowDetailBean is read when the click happens, so the id comes from the latest setData
        // and is null before any data arrives.
        view.findViewById<LinearLayout>(R.id.ll_pic).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", mShowDetailBean?.id)
                .withInt("from", ImagesManager.IMG_FROM_SHOW).navigation(context)
        }
        // Same route and source as the picture button, but isPic false asks the grid to list
        // videos.
        view.findViewById<LinearLayout>(R.id.layoutVideos).setOnClickListener {
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", mShowDetailBean?.id)
                .withInt("from", ImagesManager.IMG_FROM_SHOW)
                .withBoolean("isPic", false).navigation(context)
        }

        return view


    }

    fun setData(data: ShowDetailEntity) {

        mShowDetailEntity = data

        if (data != null) {
            mShowDetailBean = data.exhibition_detail
            mScenicDetailBean = data.museum_detail
            refreshDetailUI()
        }
    }

    fun refreshDetailUI() {

        // Nothing happens until setData has stored an entity; with no exhibition_detail, only the
        // two click listeners below are set.
        mShowDetailEntity?.let { entity ->
            entity.exhibition_detail?.let {
                GlideWrapper.loadImageGIF(
                    it.main_pic,
                    headerView?.findViewById<ImageView>(R.id.iv_header_pic2)
                )
                headerView?.findViewById<TextView>(R.id.tv_name)?.text = it.name
                headerView?.let { header -> header.findViewById<TextView>(R.id.tv_time)?.text =
                    it.exhibition_time
                }


                headerView?.let { header -> header.findViewById<TextView>(R.id.tv_hall_name)?.text =
                    it.exhibition_address
                }


                // Hide the address row when there is no scenic address
                if (it.scenic_address == null || it.scenic_address.length <= 0) {
                    headerView?.findViewById<LinearLayout>(R.id.addressLl)?.visibility = View.GONE
                } else{
                    headerView?.findViewById<TextView>(R.id.tv_address)?.text = it.scenic_address
                }
                headerView?.findViewById<TextView>(R.id.ticket_price)?.text = it.ticket_price


                // This is a plain string comparison, so only exactly "0" hides the button; "00" or
                // an empty string leaves it shown. INVISIBLE keeps its space in the row.
                if (it.pics_num == "0") {
                    headerView?.findViewById<LinearLayout>(R.id.ll_pic)?.visibility = View.INVISIBLE
                }


                if (it.vods_num == "0") {
                    headerView?.findViewById<LinearLayout>(R.id.layoutVideos)?.visibility = View.INVISIBLE

                }



                // The counts are written even when the buttons above were hidden.
                headerView?.findViewById<TextView>(R.id.tv_pic_count)?.text = it.pics_num
                headerView?.findViewById<TextView>(R.id.tv_video_count)?.text = it.vods_num
            }


            // The click does nothing unless a museum detail was set.
            headerView?.findViewById<TextView>(R.id.tv_address)?.setOnClickListener {
                navigate()
            }



            headerView?.findViewById<TextView>(R.id.tv_hall_name)?.setOnClickListener {
                // The museum bean is read at click time, so a null bean makes the tap a no-op.
                mScenicDetailBean?.let {
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id","${it.id}").navigation(activity)
                } }
        }
    }

    private fun navigate() {
        if (mScenicDetailBean != null) {
            // OPENTYPE 1 and the whole museum bean go to the map screen as extras, so the bean
            // must be Parcelable or Serializable for this putExtra to compile.
            val helper = Intent(context, MapGuideActivity::class.java)
            helper.putExtra("OPENTYPE", 1)
            helper.putExtra("scenicDetailBean", mScenicDetailBean)
            context.startActivity(helper)
        }
    }

}
