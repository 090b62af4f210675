/*
 * Shows a recommended-list header listing a user's trips when mIdentity is 0, or offline guiding
 * work orders for any other value, in a nested RecyclerView under a colored count summary. getView
 * must run first: it inflates the layout, routes item child clicks to the view model, ARouter and
 * EventBus, and registers the close-card callback. setData then replaces the list, recounts
 * itemSize, endSize and peerSize, and rewrites the summary. The close callback decrements those
 * same counters, so both paths share them. In work-order mode setData also matches the
 * "scenic_say" preference against the list and may offer to resume an unfinished order.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.ui.dialog.SmyTipOneDialog
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.TripWorkOrderAdapter
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.showOfflineNetwordTips
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

/**
 * context must be an Activity, because init casts it; viewModel must be non-null, because init
 * unwraps it with !!.
 */
class TripOrWorkOrderHeader(context: Context, recyclerView: RecyclerView, viewModel: HomeVIewModel?, mIdentity:Int) {
    var headerView: View? = null
    var adapter: TripWorkOrderAdapter?=null
    var recyclerView: RecyclerView
    var viewModel: HomeVIewModel
    var context: Context
    var activity: Activity
    /**
     * Only 0 selects trip mode; every other value is handled as work-order mode.
     */
    var mIdentity = 0 // 0线上 1线下
    /**
     * setData recounts these three: itemSize counts items with is_end == 0, endSize counts items
     * with any other is_end, and peerSize counts ended items whose is_peer is 0. The close
     * callback reads and decrements them between refreshes.
     */
    var itemSize = 0
    var endSize = 0
    var peerSize = 0
    /**
     * Built lazily on the first unfinished work order and reused, so its callbacks keep the stored
     * id from that first creation.
     */
    var mSmyTipOneDialog: SmyTipOneDialog?= null
    var layoutInflater: LayoutInflater? = null

    init {
        this.mIdentity = mIdentity
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
    }

    fun getView(): View {
        // 以宽度为基准进行适配
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        layoutInflater = LayoutInflater.from(context)
        // The recyclerView is passed only to derive layout params; attachToRoot is false, so the
        // caller must add the returned view itself.
        headerView = activity.layoutInflater.inflate(R.layout.home_head_recommend_trip_work_order, recyclerView, false)
        headerView = headerView

        // This is a placeholder summary with a fixed count of 1; setData overwrites it with real
        // counts.
        if (mIdentity == 0) {
            headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#26B069\">您有</font><font color=\"#FFA300\"> 1 </font><font color=\"#26B069\">个待出发的行程</font>"))
            headerView?.findViewById<View>(R.id.allTaskTv)?.setVisibility(View.GONE)
            headerView?.findViewById<View>(R.id.contentLl)?.setBackgroundResource(R.drawable.shape_corner5_work_order_bg)
        }else {
            headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#7B5314\">您有</font><font color=\"#FFA300\"> 1 </font><font color=\"#7B5314\">个线下讲解工单</font>"))
            headerView?.findViewById<View>(R.id.allTaskTv)?.setVisibility(View.VISIBLE)
            headerView?.findViewById<View>(R.id.contentLl)?.setBackgroundResource(R.drawable.home_shape_corner5_work_order_bg2)
        }

        adapter = TripWorkOrderAdapter(R.layout.home_item_trip_workorder_rv, false)
        if (adapter != null) {
            // One listener serves every item, branching on which child view was tapped.
            adapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.endCloseIv) { // 关闭行程或工单
                    var data = this.adapter?.getItem(position)
                    // The card is not removed here; the view model reports the position back
                    // through the listener registered below, which removes it.
                    viewModel.close_travel_card(data?.id, position)
                } else if (view.id == R.id.endAppraiseTv) { // 评价行程跳转到web
                    // The comment_url travels as the event's second parameter to whatever
                    // subscriber opens WebActivity.
                    val event = ActivityEvent("open", "WebActivity")
                    var data = this.adapter?.getData()?.get(position)
                    event.setParam2(data?.comment_url)
                    EventBus.getDefault().post(event)
                } else if (view.id == R.id.mContent) {
                    var data = this.adapter?.getItem(position)
                    // The item's own identity picks the target: 0 opens trip detail with the id as
                    // a string plus is_order, and any other value opens work-order detail with an
                    // int id.
                    if (data != null && data.identity == 0) {
                        ARouter.getInstance().build("/home/path/TripDetailActivity").withString("id", data.id.toString()).withInt("is_order", data.is_order).navigation()
                    }else if (data != null) {
                        ARouter.getInstance().build("/home/path/WorkOrderDetailActivity").withInt("id", data.id).navigation()
                        // Setting this flag stops setData from showing the resume dialog again
                        // after returning from the detail screen.
                        Constants.SMY_IS_SHOW_TRIP = true
                    }
                }
            })
        }

        // The view model may answer off the main thread, so the removal is posted to the UI
        // thread. itemSize is decremented on the assumption that the closed card was pending.
        // Example: itemSize 1, endSize 2, peerSize 1 leads to itemSize 0 and the summary "1 trip
        // not rated". If endSize is 0, setData(null) hides the whole header instead. This branch
        // always uses the green trip styling, whatever the mode.
        viewModel.setOnCloseTravelCardResultListener { position ->
            ThreadUtils.runOnUiThread(Runnable {
                this@TripOrWorkOrderHeader.adapter?.remove(position)
                this@TripOrWorkOrderHeader.adapter?.notifyDataSetChanged()
                itemSize--
                if (itemSize == 0) {
                    if (endSize > 0) {
                        if (peerSize > 0) {
                            headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#26B069\">您有</font><font color=\"#FFA300\"> ${peerSize} </font><font color=\"#26B069\">个行程未评价</font>"))
                        } else {
                            headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#26B069\">您有</font><font color=\"#FFA300\"> ${endSize} </font><font color=\"#26B069\">个行程</font>"))
                        }
                        headerView?.findViewById<View>(R.id.contentLl)?.setBackgroundResource(R.drawable.shape_corner5_work_order_bg)
                    }else{
                        this@TripOrWorkOrderHeader.setData(null, mIdentity)
                    }
                }
            })
        }

        // This button is only made visible in work-order mode.
        headerView?.findViewById<View>(R.id.allTaskTv)?.setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/home/path/AllWorkOrderActivity").navigation()
        })

        headerView?.findViewById<RecyclerView>(R.id.rv)?.setAdapter(adapter)

        return headerView!!
    }

    /**
     * Null or empty data hides the header and its sections and clears "scenic_say". Otherwise the
     * counters are rebuilt from scratch on every call.
     */
    fun setData(data: MutableList<TripWorkOrderBean>?, mIdentity: Int) {
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        itemSize = 0
        endSize = 0
        peerSize = 0
        this.mIdentity = mIdentity
        if (data != null && data.size > 0) {
            headerView?.setVisibility(View.VISIBLE)
            headerView?.findViewById<View>(R.id.contentLl)?.setVisibility(View.VISIBLE)
            headerView?.findViewById<View>(R.id.mView)?.setVisibility(View.VISIBLE)
            headerView?.findViewById<View>(R.id.titleLl)?.setVisibility(View.VISIBLE)
            headerView?.findViewById<View>(R.id.titleLl2)?.setVisibility(View.VISIBLE)
            headerView?.findViewById<View>(R.id.rv)?.setVisibility(View.VISIBLE)
            adapter?.setNewData(data)

            // "scenic_say" holds the id of a work order in progress, and "0" means none.
            val storedOrderId = SPUtils.getInstance().getString("scenic_say", "0")
            Log.i("TripOrWorkOrderHeader", "mid=${storedOrderId}")

            var storedOrderFound = false
            for (item in data) {
                if (item.is_end == 0) {
                    itemSize++
                }else{
                    endSize++
                    if (item.is_peer == 0) {
                        peerSize++
                    }
                }
                // Stored-id matching happens only in work-order mode; trips only feed the
                // counters.
                if (mIdentity != 0) {
                    if (storedOrderId != null && storedOrderId.length > 0 && storedOrderId.toInt() == item.id) {
                        storedOrderFound = true
                        // A status of 2 or 3 clears the stored id. A status of 1 offers to resume
                        // the order. Any other status leaves the stored id unchanged.
                        when (item.work_status) {
                            2,3 -> {
                                SPUtils.getInstance().put("scenic_say", "0")
                            }
                            1-> {
                                if (mSmyTipOneDialog == null) {
                                    mSmyTipOneDialog = SmyTipOneDialog(context, "您有尚未结束的讲解行程，\n是否重新进入？", "进入").apply {
                                        // Confirming fetches the guider travel detail for the
                                        // stored id.
                                        onConfirm = {
                                            this@TripOrWorkOrderHeader.viewModel?.get_guider_travel_detail(storedOrderId.toInt())
                                        }
                                        onCancel = {
                                            mC.showOfflineNetwordTips()
                                        }
                                    }
                                }
                                // The global flag makes the prompt appear at most once until
                                // something resets it, including after opening a work-order
                                // detail.
                                if (!Constants.SMY_IS_SHOW_TRIP) {
                                    mSmyTipOneDialog?.show()
                                    Constants.SMY_IS_SHOW_TRIP = true
                                }
                            }
                        }

                    }
                }
            }
            // If no listed item matches the stored id, it is reset so the prompt cannot point at a
            // missing order.
            if (!storedOrderFound) {
                SPUtils.getInstance().put("scenic_say", "0")
            }

            // Trip summary priority is pending count, then unrated count, then total. Example:
            // three ended items, one with is_peer 0, gives itemSize 0 and peerSize 1, so the
            // header shows "1 trip not rated".
            if (mIdentity == 0) {
                if (itemSize > 0) {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#26B069\">您有</font><font color=\"#FFA300\"> ${itemSize} </font><font color=\"#26B069\">个待出发的行程</font>"))
                }else{
                    if (peerSize > 0) {
                        headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#26B069\">您有</font><font color=\"#FFA300\"> ${peerSize} </font><font color=\"#26B069\">个行程未评价</font>"))
                    }else {
                        headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#26B069\">您有</font><font color=\"#FFA300\"> ${data.size} </font><font color=\"#26B069\">个行程</font>"))
                    }
                }
                headerView?.findViewById<View>(R.id.allTaskTv)?.setVisibility(View.GONE)
                headerView?.findViewById<View>(R.id.contentLl)?.setBackgroundResource(R.drawable.shape_corner5_work_order_bg)
            }else {
                // Work-order mode always shows the total item count, whatever the items' end
                // states.
                headerView?.findViewById<TextView>(R.id.taskDescTv)?.setText(Html.fromHtml("<font color=\"#7B5314\">您有</font><font color=\"#FFA300\"> ${data.size} </font><font color=\"#7B5314\">个线下讲解工单</font>"))
                headerView?.findViewById<View>(R.id.allTaskTv)?.setVisibility(View.VISIBLE)
                headerView?.findViewById<View>(R.id.contentLl)?.setBackgroundResource(R.drawable.home_shape_corner5_work_order_bg2)
            }
        } else {
            // Hiding only the root would still leave the child sections marked visible, so each
            // one is hidden as well, matching the visible branch above.
            headerView?.setVisibility(View.GONE)
            headerView?.findViewById<View>(R.id.contentLl)?.setVisibility(View.GONE)
            headerView?.findViewById<View>(R.id.mView)?.setVisibility(View.GONE)
            headerView?.findViewById<View>(R.id.titleLl)?.setVisibility(View.GONE)
            headerView?.findViewById<View>(R.id.titleLl2)?.setVisibility(View.GONE)
            headerView?.findViewById<View>(R.id.rv)?.setVisibility(View.GONE)
            SPUtils.getInstance().put("scenic_say", "0")
        }
    }


}
