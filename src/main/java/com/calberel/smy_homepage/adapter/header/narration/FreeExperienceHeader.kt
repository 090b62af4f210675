/*
 * Builds a homepage header with a horizontal, page-snapping list of free narration items, a dot
 * indicator, a fold toggle and a title, and advances the list automatically. getView must run
 * first: it inflates the layout and creates the auto-play task, and setData then fills the list,
 * attaches the snap helper, wires the fold button and starts auto-play. The current page and the
 * item count live in the shared Constants.CUR_POS and Constants.SIZE. Both manual swipes (through
 * the snap helper) and the timed AutoPlayTask write to them, so both paths move one counter. Each
 * AutoPlayTask run advances one page and reposts itself through startAutoPlay, which first removes
 * any pending post so only one stays queued.
 */
package com.calberel.smy_homepage.adapter.header.narration

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.utils.Constants
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.FreeNarrationAdapter
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.widget.UIndicator
import com.bratetra.basecomponet.common.bean.FreeNarrationBean
import com.bratetra.basecomponet.common.utils.data.XLog
import kotlinx.android.synthetic.main.home_head_free_experience.view.*
import java.lang.ref.WeakReference

class FreeExperienceHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: HomeVIewModel?
) {
    /**
     * The constructor argument is unwrapped with !!, so the header requires a non-null view model.
     */
    var viewModel: HomeVIewModel = viewModel!!
    var headerView: View? = null
    /**
     * The context must be an Activity, or this cast throws ClassCastException; its inflater is
     * used in getView.
     */
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null
    var list: List<FreeNarrationBean>? = null
    var size = 0
    var cur_pos = 0
    var pro_id = 0

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        val headerView =
            activity.layoutInflater.inflate(R.layout.home_head_free_experience, recyclerView, false)
        // The auto-play task is created only here, so startAutoPlay has no real task to post until
        // getView has run.
        this.mAutoPlayTask = AutoPlayTask(this)
        this.headerView = headerView

        return headerView
    }


    fun setData(list: List<FreeNarrationBean>) {
        this.list = list
        // Stored globally so AutoPlayTask knows where to wrap; for example, with 3 items the
        // positions cycle 0, 1, 2, 0.
        Constants.SIZE = list.size
        // attachToRecyclerView throws IllegalStateException if another OnFlingListener is already
        // set, so clearing it lets setData be called again on the same view.
        this.headerView?.recyclerview?.onFlingListener = null;
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                // After PagerSnapHelper picks the page a fling lands on, the shared position and
                // the indicator are synced to it, so the next auto-play step continues from the
                // page the user swiped to.
                val targetPos =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY);//简单的说,就是触摸滑动完毕后,需要定位到的指定item的索引
                XLog.e("targetPos---", "$targetPos")
                Constants.CUR_POS = targetPos
                headerView?.indicator?.setSelection(targetPos)
                headerView?.indicator?.postInvalidate()
                return targetPos
            }

            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                return super.findSnapView(layoutManager);//获取当前滑动完毕之后,需要定位到的item的段落View
            }
        }
        snapHelper.attachToRecyclerView(headerView?.recyclerview)


        val freeNarrationAdapter = FreeNarrationAdapter(context, list)
        headerView?.recyclerview?.adapter =
            freeNarrationAdapter
        headerView?.indicator?.setItemCount(list.size)

        headerView?.indicator?.postInvalidate();


        val drawable_up =
            context.resources.getDrawable(R.mipmap.icon_fold_up)
        val drawable_down =
            context.resources.getDrawable(R.mipmap.icon_fold_down)
        // setCompoundDrawables draws nothing without bounds, so each drawable is first given its
        // minimum size.
        drawable_up.setBounds(0, 0, drawable_up.minimumWidth, drawable_up.minimumHeight)
        drawable_down.setBounds(0, 0, drawable_down.minimumWidth, drawable_down.minimumHeight)


        headerView?.tv_fold?.setOnClickListener {
            // The fold state is read from the list's visibility. Folding sets both list and
            // indicator to GONE and swaps the label and the end-side arrow, and unfolding restores
            // them.
            if (headerView?.recyclerview?.visibility == View.VISIBLE) {

                headerView?.recyclerview?.visibility = View.GONE
                headerView?.indicator?.visibility = View.GONE
                headerView?.tv_fold?.text = "展开"

                headerView?.tv_fold?.setCompoundDrawables(
                    null,
                    null,
                    drawable_down,
                    null
                )
            } else {

                headerView?.recyclerview?.visibility = View.VISIBLE
                headerView?.indicator?.visibility = View.VISIBLE
                headerView?.tv_fold?.text = "收起"
                headerView?.tv_fold?.setCompoundDrawables(
                    null,
                    null,
                    drawable_up,
                    null
                )
            }

        }
        // Because startAutoPlay first cancels any pending post, repeated setData calls do not
        // stack timers.
        startAutoPlay()
    }

    /**
     * The header is held weakly so a pending post does not keep a discarded header alive; once it
     * is collected, run does nothing and the chain stops.
     */
    private class AutoPlayTask(banner: FreeExperienceHeader) : Runnable {
        private val mBanner: WeakReference<FreeExperienceHeader>


        init {
            this.mBanner = WeakReference<FreeExperienceHeader>(banner)
        }

        override fun run() {
            try {
                val currentItem = mBanner.get()
                if (currentItem != null) {
                    // For example, with SIZE 4 and CUR_POS 3 the index becomes 4, wraps to 0
                    // below, and the list scrolls back to the first item.
                    Constants.CUR_POS += 1
                    // wrap back to the first item once past the last one
                    if (Constants.CUR_POS >= Constants.SIZE) {
                        Constants.CUR_POS = 0
                        currentItem.headerView?.recyclerview?.smoothScrollToPosition(Constants.CUR_POS)
                    } else {
                        currentItem.headerView?.recyclerview?.smoothScrollToPosition(Constants.CUR_POS)

                    }
                    currentItem.headerView?.indicator?.setSelection(Constants.CUR_POS)
                    currentItem.headerView?.indicator?.postInvalidate();
                    // Reposting here is what repeats the play every interval; without it only one
                    // step would happen.
                    currentItem.startAutoPlay()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun setTitle(title: String) {
        headerView?.tv_title?.text = title
    }

    fun setSubTitle(title: String?){
        // Null, empty or whitespace-only subtitles hide the view, so no blank row takes space.
        if (title.isNullOrBlank()){
            headerView?.subTitleTv?.visibility = View.GONE
        }else{
            headerView?.subTitleTv?.visibility = View.VISIBLE
            headerView?.subTitleTv?.text = title
        }
    }

    /**
     * Milliseconds between automatic page advances.
     */
    private val mAutoPlayInterval = 5000
    private var mAutoPlayTask: AutoPlayTask? = null

    /**
     * 开始自动播放
     */
    fun startAutoPlay() {
        try {
            stopAutoPlay()
            // Posted on the header view's handler, so it runs on the main thread; stopAutoPlay
            // cancels it only through the same view and task.
            headerView?.postDelayed(mAutoPlayTask, mAutoPlayInterval.toLong())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 停止自动播放
     */
    fun stopAutoPlay() {
        try {
            if (null != mAutoPlayTask) {
                headerView?.removeCallbacks(mAutoPlayTask)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun switchToNext() {

    }
}
