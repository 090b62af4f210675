package com.bratetra.narration.ui.activity

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Collections

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {
    var rc_poi: RecyclerView? = null
    var adapter: SpotsRvAdapter? = null
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    var iNavigatePicture: INavigatePicture? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var smdownloadManager: SmdownloadManager? = null
    /**
     * When false, only the spots on currentRoute are shown on the map.
     */
    private var showAllSpots = false

    /**
     * One adapter is shared by both tabs. setBeans switches it between allData and
     * broadCastPointBeans_mustlisten.
     */
    var allData: ArrayList<BroadCastPointBean> = arrayListOf()
    val broadCastPointBeans_mustlisten: ArrayList<BroadCastPointBean> = arrayListOf()

    var cur_speed = 1.0f
    /**
     * Passed to the speed popup as the preselected entry.
     */
    var current_index = 1
    lateinit var list_speed_text: Array<String>



    var popupWindowSpeed: SpeedPopupWindow? = null


    fun popup(view: View) {
        popupWindowSpeed = SpeedPopupWindow(this, view, view, list_speed_text.toList(),
            { onSpeedItemSelected(it) }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    fun clearSearchResult() {
        try {
            // The active tab is detected from the all-spots card's elevation, which only
            // onAllSpotTabClick sets to 1dp (onMustListenTabClick sets it to 0). Any change to
            // those elevations must be made in all three places, or clearing a search shows the
            // wrong list.
            if (findViewById<CardView>(R.id.tab_all_spot).cardElevation == ConvertUtils.dp2px(1f).toFloat()) {
                //all
                allData.forEach { searchBean ->
                    searchBean.searchResult = false
                }
                adapter?.setBeans(allData)
                adapter?.notifyDataSetChanged()
            } else {
                broadCastPointBeans_mustlisten.forEach { broadCastPointBean ->
                    broadCastPointBean.searchResult = false
                }
                adapter?.setBeans(broadCastPointBeans_mustlisten)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    companion object {
        private fun onAutoSwitchClick(activity: ScenicDetailActivity, it: View) {
            // AutoGuide_by_user mirrors the toggle as 1 for on and 0 for off before
            // switchButtonAction reads the new state.
            activity.sb_autoChecked = !activity.sb_autoChecked
            if(activity.sb_autoChecked){
                AMapManager.AutoGuide_by_user = 1
            }else{
                AMapManager.AutoGuide_by_user = 0
            }
            activity.switchButtonAction()
        }

        private fun onShareClick(activity: ScenicDetailActivity, it: View) {
            activity.share()
        }

        private fun onSerialPlayClick(activity: ScenicDetailActivity, it: View) {
            activity.sb_serial_play_detailChecked = !activity.sb_serial_play_detailChecked
            activity.updateListSwitchButton()
            activity.onSerialPlayChange()
        }

        private fun onGuideModeClick(activity: ScenicDetailActivity, it: View) {
            activity.showGuideModePopup()
        }

        private fun onBackClick(activity: ScenicDetailActivity, it: View) {
            // On tab 0, back closes the screen. On any other tab it switches mode instead.
            if (activity.currentTabPosition == 0) {
                activity.finish()
            } else {
                activity.switchMode()
                // The 500 ms delay gives the list time to lay out after switchMode before its
                // first visible row is clicked. If no row is laid out by then, getChildAt(0) is
                // null and nothing happens.
                activity.rc_poi?.postDelayed({ performFirstChildClick(activity) }, 500)
            }
        }

        private fun performFirstChildClick(activity: ScenicDetailActivity) {
            activity.rc_poi?.getChildAt(0)?.performClick()
        }

        //错误修正
        private fun onErrorCorrectionClick(activity: ScenicDetailActivity, it: View) {
            // Error correction requires login. Without it, the user is sent to the login screen
            // and nothing else happens.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity.mContext)
                return
            }
            if (activity.mScenicDetailBean != null) {
                // The bean is set on the static field as well as passed to open.
                ErrorCorrectionActivity.bean = activity.mScenicDetailBean
                ErrorCorrectionActivity.open(
                    activity,
                    activity.mScenicDetailBean?.id.toString() + "",
                    activity.mScenicDetailBean?.name,
                    "1",
                    "",
                    false,
                    activity.mScenicDetailBean,
                    true
                )

            }
        }

        //下载
        private fun onDownloadClick(activity: ScenicDetailActivity, it: View) {
            // A progress of exactly 0f means no download has started, so this starts one. Any
            // other value reopens the progress dialog instead.
            if (activity.downloadProcess == 0f) {
                activity.smdownloadManager?.getZipData("download", 0, activity.id.toInt())
                activity.findViewById<ImageView>(R.id.iv_download)?.visibility =View.GONE
                activity.findViewById<View>(R.id.redView)?.visibility = View.GONE
                activity.findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
            } else {
                activity.mDownLoadProgressDialog?.show()
                activity.mDownLoadProgressDialog?.setProgress(activity.downloadProcess)


            }
        }

        private fun onDownloadIconClick(activity: ScenicDetailActivity, it: View) {
            // A file already on disk only shows a toast. Otherwise the visibility of the download
            // icon decides between starting a download and showing progress.
            if (FileUtil.checkFile(activity.id.toInt())) {
                ToastUtil.showLongToast(activity, R.string.downloaded)
            } else {
                if (activity.findViewById<ImageView>(R.id.iv_download) != null && activity.findViewById<ImageView>(
                        R.id.iv_download
                    ).visibility == View.VISIBLE
                ) {
                    activity.smdownloadManager?.getZipData("download", 0, activity.id.toInt())
                    activity.findViewById<ImageView>(R.id.iv_download)?.visibility =View.GONE
                    activity.findViewById<View>(R.id.redView)?.visibility = View.GONE
                    activity.findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.llwrap_round_process).visibility =View.VISIBLE

                } else {
                    activity.mDownLoadProgressDialog?.show()
                    activity.mDownLoadProgressDialog?.setProgress(activity.downloadProcess)

                }
            }
        }

        private fun onNarrationClick(activity: ScenicDetailActivity, it: View) {
            activity.showNarrationPopup()

        }

        private fun onPlantRecognizeClick(activity: ScenicDetailActivity, it: View) {
            AppRouter.getInstance().build("/narration/path/PlantRecognizeActivity").withString("scenic_id","0").withString("scenic_name","").navigation(activity)

        }



        private fun onRouteSpotsToggleClick(activity: ScenicDetailActivity, it: View) {
            // Taps are ignored while the route polyline is animating, so the map and the toggle
            // icon cannot drift apart mid-animation.
            if (MapNavigetePicture.isPolylineAnimating) {
                return
            }
            activity.showAllSpots = !activity.showAllSpots
            if (activity.showAllSpots) {
                ToastUtils.showShort("非该线路的讲解点已打开")
                activity.findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_on)
                // Passing null shows every spot. Passing currentRoute limits the map to that
                // route's spots.
                activity.iNavigatePicture?.dealVisibleSpots(null)
            } else {
                ToastUtils.showShort("非该线路的讲解点已关闭")
                activity.findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_off)
                activity.iNavigatePicture?.dealVisibleSpots(activity.currentRoute)
            }
        }

        //反转线路起始点
        private fun onReverseRouteClick(activity: ScenicDetailActivity, it: View) {
            // Ignored during the polyline animation, like the spots toggle, so the map, the icon
            // and reverseOrder stay in step.
            if (MapNavigetePicture.isPolylineAnimating) {
                return
            }
            activity.reverseOrder = !activity.reverseOrder
            ToastUtils.showShort("已为您切换线路起始点")
            if (activity.reverseOrder) {
                activity.findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_on)
            } else {
                activity.findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_off)
            }
            activity.iNavigatePicture?.reverseStartEndRoute(activity.reverseOrder)

            // The map is reversed first. The list is then reversed to match, but only when it has
            // beans.
            val beans = activity.adapterTmp.beans
            if (beans != null && beans.isNotEmpty()) {
                val ls = ArrayList<BroadCastPointBean>()
                // Collections.copy needs a destination at least as long as the source, so the list
                // is first padded with one null per bean and then overwritten. Reversing this copy
                // leaves the adapter's current list object unchanged.
                Collections.addAll(ls, *arrayOfNulls<BroadCastPointBean>(beans.size))
                Collections.copy(ls, activity.adapterTmp.beans)
                ls.reverse()
                activity.adapterTmp.setBeans(ls)
                activity.adapterTmp.notifyDataSetChanged()
            }
        }

        private fun onAllSpotTabClick(activity: ScenicDetailActivity, it: View) {

            activity.findViewById<TextView>(R.id.tv_all_spot).setTextColor(activity.resources.getColor(R.color.color_333333))

            activity.findViewById<CardView>(R.id.tab_all_spot).cardElevation = ConvertUtils.dp2px(1f).toFloat()

            activity.findViewById<TextView>(R.id.tv_must_listen).setTextColor(activity.resources.getColor(R.color.color_99))
            activity.findViewById<CardView>(R.id.tab_must_listen).cardElevation = 0f


            // The empty-state header may not be attached, so any exception from removing it is
            // printed and ignored.
            try {
                if (activity.emptyView != null)
                    activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(activity.emptyView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Search-hit flags are reset before the list is shown again, so switching tabs drops
            // any highlighted results.
            activity.allData.forEach { searchBean ->
                searchBean.searchResult = false
            }
            activity.adapter?.setBeans(activity.allData)
            activity.adapter?.notifyDataSetChanged()

            activity.findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")
        }

        private fun onMustListenTabClick(activity: ScenicDetailActivity, it: View) {

            activity.findViewById<TextView>(R.id.tv_must_listen).setTextColor(activity.resources.getColor(R.color.color_333333))
            activity.findViewById<CardView>(R.id.tab_must_listen).cardElevation = ConvertUtils.dp2px(1f).toFloat()

            activity.findViewById<TextView>(R.id.tv_all_spot).setTextColor(activity.resources.getColor(R.color.color_99))
            activity.findViewById<CardView>(R.id.tab_all_spot).cardElevation = 0f


            try {
                if (activity.emptyView != null)
                    activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(activity.emptyView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.broadCastPointBeans_mustlisten.forEach { broadCastPointBean ->
                broadCastPointBean.searchResult = false
            }
            activity.adapter?.setBeans(activity.broadCastPointBeans_mustlisten)
            activity.adapter?.notifyDataSetChanged()

            activity.findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")

        }

        private fun onSearchTouch(activity: ScenicDetailActivity, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                KeyBoardUtil.openKeybord(activity.findViewById<AutoCompleteTextView>(R.id.autotext2), activity)
                activity.findViewById<LinearLayout>(R.id.layout_audio_list).postDelayed(
                    { activity.findViewById<AutoCompleteTextView>(R.id.autotext2).requestFocus() }, 500)
            }
            // Returning true consumes the touch, so the keyboard and focus come only from the
            // calls above. Focus is requested 500 ms after the keyboard is asked to open.
            return true
        }

        private fun onSearchClick(activity: ScenicDetailActivity, it: View) {
            activity.search()
        }

        private fun onClearSearchClick(activity: ScenicDetailActivity, it: View) {
            // Clearing resets the text and the result flags, then reopens the keyboard and
            // refocuses the field after 500 ms.
            activity.findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")
            activity.clearSearchResult()
            KeyBoardUtil.openKeybord(activity.findViewById<AutoCompleteTextView>(R.id.autotext2), activity)
            activity.findViewById<LinearLayout>(R.id.layout_audio_list).postDelayed(
                { activity.findViewById<AutoCompleteTextView>(R.id.autotext2).requestFocus() }, 500)

            try {
                if (activity.emptyView != null)
                    activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(activity.emptyView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        private fun onSearchEditorAction(activity: ScenicDetailActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (event != null) {
                // Only a hardware Enter key event triggers search. Editor actions that arrive with
                // a null event do nothing here.
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    activity.search()
                }
            }
            // Returning false lets the default editor-action handling still run.
            return false
        }

    }



    /**
     * Kept in step with the start/end icon and with the order of the map and list.
     */
    private var reverseOrder = false

    private fun onSpeedItemSelected(i: Int) {
        if (popupWindowSpeed != null) {
            // The popup is dismissed before the selection is applied.
            popupWindowSpeed?.dismiss()
        }
        onPopUpClick(i)
    }
}
