/*
 * Binds trip and work-order cards with name, times, a people line and end-state markers. With
 * isOn, tapping the card body opens a detail screen through ARouter. Otherwise taps on the body go
 * to the adapter's child click listener, like the close and appraise taps.
 */
package com.calberel.smy_homepage.adapter

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean

class TripWorkOrderAdapter(
    var resLayoutId: Int,
    var isOn: Boolean = true
) :
    BaseQuickAdapter<TripWorkOrderBean, BaseViewHolder>(resLayoutId) {
    override fun convert(
        helper: BaseViewHolder,
        bean: TripWorkOrderBean?
    ) {
        // Marks the holder as not recyclable, so RecyclerView keeps it out of the reuse pool while
        // the flag is off.
        helper.setIsRecyclable(false)
        helper.setText(R.id.nameTv, bean?.name)
        helper.setText(R.id.timeTv, "参观时间：${bean?.time}")
        helper.setText(R.id.simpleTimeTv, bean?.simpleTime)
        // identity 1 labels peopleSizeDesc as a gathering count; any other value, including a null
        // bean, labels it as a gathering place.
        if (bean?.identity == 1) {
            helper.setText(R.id.peopleTv, "集合人数：${bean?.peopleSizeDesc}")
        } else {
            helper.setText(R.id.peopleTv, "集合地点：${bean?.peopleSizeDesc}")
        }
        // An unassigned time replaces the visit-time text set above and hides peopleTv, so this
        // check has to come after that setText.
        if (bean?.time == "未分配") {
            helper.setText(R.id.timeTv, "行程暂未安排讲解老师")
            helper.setVisible(R.id.peopleTv, false)
        } else {
            helper.setVisible(R.id.peopleTv, true)
        }

        // The appraise button needs both an ended trip and is_peer 0; endStatus alone shows the
        // close icon and the status text.
        helper.setVisible(
            R.id.endAppraiseTv,
            bean != null && bean.is_peer == 0 && bean.endStatus
        )
        if (bean != null && bean.endStatus) {
            helper.setVisible(R.id.endCloseIv, true)
            helper.setVisible(R.id.endStatusTv, true)
        } else {
            helper.setVisible(R.id.endCloseIv, false)
            helper.setVisible(R.id.endStatusTv, false)
        }

        helper.addOnClickListener(R.id.endCloseIv)
        helper.addOnClickListener(R.id.endAppraiseTv)

        if (isOn) {
            helper.getView<View>(R.id.mContent)
                .setOnClickListener {
                    if (bean != null) {
                        // identity 0 opens the trip detail with id as a String plus is_order. Any
                        // other identity opens the work-order detail with id as an Int and sets
                        // the shared SMY_IS_SHOW_TRIP flag.
                        if (bean.identity == 0){
                            ARouter.getInstance()
                                .build("/home/path/TripDetailActivity")
                                .withString("id", (bean.id).toString())
                                .withInt("is_order", bean.is_order)
                                .navigation();
                        }else {
                            ARouter.getInstance()
                                .build("/home/path/WorkOrderDetailActivity")
                                .withInt("id", bean.id)
                                .navigation();
                            Constants.SMY_IS_SHOW_TRIP = true
                        }
                    }
                }
        } else {
            helper.addOnClickListener(R.id.mContent)
        }
    }
}
