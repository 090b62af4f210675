/*
 * Builds a RecyclerView header that shows an exhibition's HTML introduction in a WebView,
 * collapsed to a fixed height with a toggle that expands it. Call getView() before setData(),
 * because refreshDetailUI() reaches every view through headerView and does nothing to views while
 * that is null. Finger lifts on the WebView and clicks on the toggle text both flip showAllInfo.
 * Each flip switches the WebView's layout params between wrap-content height and
 * intro_height_limit dp; collapsing also resets ShowActivity.mScrollY to 0.
 */
package com.bratetra.narration.ui.header

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.bean.ShowDetailBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.narration.R
import com.bratetra.narration.ui.activity.ShowActivity

import com.bratetra.narration.viewmodel.NarrationVIewModel

//展览介绍
class ShowIntroHeader(
    context: Context,
    recyclerView: RecyclerView,
    viewModel: NarrationVIewModel?
) {

    var headerView: View? = null
    var viewModel: NarrationVIewModel
    var mShowDetailEntity: ShowDetailEntity? = null
    var mShowDetailBean: ShowDetailBean? = null
    var activity: Activity
    var context: Context

    var layoutInflater: LayoutInflater? = null
    var recyclerView: RecyclerView

    var alreadySetVideo: Boolean = false

    // 当前展览列表
    var list: List<Menu_list>? = null

    //当前解说点
    var broadCastPointBean: BroadCastPointBean? = null

    //当前展厅
    var scenics: HomeNarrationEntity.ScenicType? = null
    //简介弹窗
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null

    /**
     * False means collapsed; both listeners in refreshDetailUI read and flip it, so they stay in
     * step.
     */
    var showAllInfo = false

    /**
     * Collapsed WebView height in dp, converted through DisplayUtil.dip2px each time showLimitView
     * runs.
     */
    var intro_height_limit = 100

    init {
        this.context = context
        // The constructor throws if context is not an Activity or if viewModel is null.
        this.activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
    }

    @SuppressLint("SetTextI18n")
    public fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        // Inflated against recyclerView so the layout params fit that parent, but not attached
        // (false), so the adapter must add the returned view.
        val view = activity.layoutInflater.inflate(
            R.layout.head_show_intro,
            recyclerView,
            false
        )
        headerView = view
        return view
    }

    /**
     * 设置当前展览信息
     */
    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        mShowDetailEntity?.let {
            refreshDetailUI()
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshDetailUI() {

        if (mShowDetailEntity == null) return
        // Listeners are set again on every refresh, which replaces the previous ones instead of
        // adding more.
        headerView?.findViewById<WebView>(R.id.webView)?.settings?.defaultTextEncodingName = "UTF-8"
        // Action 1 is MotionEvent.ACTION_UP, so only a finger lift toggles. Returning true
        // consumes every touch event, so the WebView does not handle touches itself.
        headerView?.findViewById<WebView>(R.id.webView)?.setOnTouchListener { v, event ->
            if (event.action == 1) {

                if (!showAllInfo) {
                    showAllInfo = true
                    showAllIntro()
                } else {
                    showAllInfo = false
                    showLimitIntro()
                }
            }
            true
        }
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setOnClickListener {
            if (!showAllInfo) {
                showAllInfo = true
                showAllIntro()
            } else {
                showAllInfo = false
                showLimitIntro()
            }
        }

        // Load failures are caught and printed, so a bad intro leaves the old content instead of
        // crashing the header.
        if (mShowDetailEntity?.exhibition_detail != null) {
            try {
                var intro = mShowDetailEntity?.exhibition_detail!!.intro
                XLog.i("ycc", "gaowlgwwal==" + intro)
                // Form data, history and cache are cleared before the new HTML is loaded, so
                // content from an earlier exhibition is not kept.
                headerView?.findViewById<WebView>(R.id.webView)?.clearFormData()
                headerView?.findViewById<WebView>(R.id.webView)?.clearHistory()
                headerView?.findViewById<WebView>(R.id.webView)?.clearCache(true)
                headerView?.findViewById<WebView>(R.id.webView)
                    ?.loadData(intro, "text/html; charset=UTF-8", null)
                headerView?.findViewById<WebView>(R.id.webView)?.reload()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    @SuppressLint("Range")
    private fun showAllIntro() {
        // Expanded state: the label and right-hand icon switch to the collapse form, then the
        // WebView grows to fit its content.
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setText("收起")
        val drawable: Drawable = context.getResources().getDrawable(R.mipmap.icon_yellow_sq)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        headerView?.findViewById<TextView>(R.id.tv_check_all)
            ?.setCompoundDrawables(null, null, drawable, null)
        showAllWebView()
    }

    private fun showLimitIntro() {
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setText("查看全部")
        val drawable: Drawable = context.getResources().getDrawable(R.mipmap.icon_yellow_zk)
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        headerView?.findViewById<TextView>(R.id.tv_check_all)?.setCompoundDrawables(
            null,
            null,
            drawable,
            null
        )

        showLimitView()
        // Collapsing shortens the header, so the activity's shared scroll offset is reset to
        // match.
        ShowActivity.mScrollY = 0
    }

    private fun showAllWebView() {
        // Width is the screen width minus 10 dp, matching the 5 dp margins on each side. For
        // example, if dip2px(10f) gives 30 px on a 1080 px screen, the WebView is 1050 px wide.
        val width = activity.windowManager.defaultDisplay.width - DisplayUtil.dip2px(
            activity,
            10f
        )
        val layoutparams = FrameLayout.LayoutParams(
            width,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutparams.setMargins(DisplayUtil.dip2px(activity, 5f), 0, DisplayUtil.dip2px(activity, 5f), 0)
        headerView?.findViewById<WebView>(R.id.webView)?.layoutParams = layoutparams
    }

    private fun showLimitView() {
        val width = activity.windowManager.defaultDisplay.width - DisplayUtil.dip2px(
            activity,
            10f
        )
        // Same width and margins as the expanded state; only the height changes, to a fixed
        // intro_height_limit dp.
        val layoutparams = FrameLayout.LayoutParams(
            width,
            DisplayUtil.dip2px(activity, intro_height_limit.toFloat())
        )
        layoutparams.setMargins(DisplayUtil.dip2px(activity, 5f), 0, DisplayUtil.dip2px(activity, 5f), 0)
        headerView?.findViewById<WebView>(R.id.webView)?.layoutParams = layoutparams
    }
}
