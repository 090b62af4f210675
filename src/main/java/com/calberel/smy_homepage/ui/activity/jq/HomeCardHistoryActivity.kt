/*
 * Shows a paged, pull-to-refresh list of the user's trip card history for one chosen year.
 * initView adds a header whose year label starts at the current year and opens a year-only picker,
 * then issues the first request. getRequestApi sends the label's text as the year, along with
 * mPage and mSize, so the year shown is always the year queried. resultLoadData passes the
 * returned items to the list, and item taps open either a web page or a mini program depending on
 * jump_type.
 */
package com.calberel.smy_homepage.ui.activity.jq

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseListRefreshActivity3
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.databinding.ActivityBasePullRefreshList3Binding
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.guider.HomeTripAdapter
import com.calberel.smy_homepage.dto.GuiderHomeBean
import com.calberel.smy_homepage.dto.GuiderHomeTripData
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.inflate
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.jumpWeb
import com.bratetra.ex.showToast

import io.reactivex.Flowable

import java.util.Calendar

@Route(path = "/home/path/HomeCardHistoryActivity")
class HomeCardHistoryActivity : BaseListRefreshActivity3<GuiderHomeBean, GuiderHomeTripData>() {

    private var headerView: View? = null
    private var pvTime: TimePickerView? = null
    /**
     * Assigned while the header is inflated in initView. getRequestApi reads it, so any request
     * made before that point would throw for an uninitialized lateinit property.
     */
    private lateinit var currentYearTv: TextView

    override fun getViewModel() = BaseRefreshViewModel<GuiderHomeBean>(this)


    override fun initView() {
        super.initView()
        setToolbarTitle("历史记录")
        setEmptyTxt("您暂无行程工单哦~")
        (binding as ActivityBasePullRefreshList3Binding)
            .run {
                mBaseView.setBackgroundColor(R.color.color_F6F7F8.toSmyColor(this@HomeCardHistoryActivity))
            }
        headerView =
            R.layout.rv_header_home_history_item.inflate(this).apply {
                addTopView(
                    this
                )
                currentYearTv = findViewById(R.id.tv_select_year)
                // Starting at the current year means the first request, made at the end of
                // initView, asks for this year's history.
                currentYearTv.text = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy"))

                // Tapping the year opens a year-only picker; confirming reloads the list
                currentYearTv.setOnClickListener {
                    // Each tap builds a new picker and replaces pvTime, so the dismiss call in the
                    // layout callback targets the picker that is currently shown.
                    pvTime = TimePickerBuilder(this@HomeCardHistoryActivity) { date, v ->

                    }
                        .setLayoutRes(R.layout.picker_home_card_history_layout) {
                            // The custom layout's down arrow is the control that reloads the list.
                            // The reload reads the year the change listener has already written to
                            // the label.
                            it.findViewById<ImageView>(R.id.iv_down).setOnClickListener {
                                refreshData(true)
                                pvTime?.dismiss()
                            }
                        }
                        .setTimeSelectChangeListener {
                            // The label follows the wheel while it scrolls, so a later reload uses
                            // whatever year the wheel last landed on.
                            currentYearTv.text = TimeUtils.date2String(it, "yyyy")
                        }
                        .setRangDate(
                            null,
                            Calendar.getInstance().apply { set(2050, 2, 28) })
                        .setOutSideCancelable(false)
                        .setType(booleanArrayOf(true, false, false, false, false, false))
                        .setItemVisibleCount(3)
                        .setDividerColor(R.color.white.toSmyColor(this@HomeCardHistoryActivity))
                        .setTitleColor(R.color.color_333333.toSmyColor(this@HomeCardHistoryActivity))
                        .setLineSpacingMultiplier(2F)
                        .setTitleBgColor(Color.WHITE)
                        .isAlphaGradient(true)
                        .build()
                    pvTime?.show()

                }
            }

        // This runs only after currentYearTv is set, because the request builder reads it.
        requestListData(true)
    }


    override fun onClickItemView(viewId: Int, position: Int) {
        val bean = mAdapter?.getItem(position)
        bean?.let {
            // A has_product of 0 stops all navigation and only shows a toast, whatever the
            // jump_type.
            if (it.has_product == 0) {
                showToast("骑行产品已下架，您可查看其他产品")
                return
            }
            // A jump_type other than 1 or 2 leaves the tap with no effect.
            when (it.jump_type) {
                1 -> {
                    jumpWeb(it.jump_url)
                }
                2 -> {
                    jumpMiniProgram(Commons.WEIXIN_ID, it.userName, it.jump_url)
                }
            }
        }
    }

    override fun initAdapter() = HomeTripAdapter()

    /**
     * Year, page and size are all sent as strings. The result is null when viewModel or its
     * repository is null.
     */
    override fun getRequestApi(): Flowable<Resource<GuiderHomeBean>>? {
        return viewModel?.mComRepository?.getUserCardHistoryData(
            currentYearTv.text.toString(), mPage.toString(), mSize.toString()
        )
    }

    override fun isLoadMore() = true


    override fun resultLoadData(data: GuiderHomeBean) {
        XLog.i("HomeCardHistoryActivity", "data=${data.toJson()}")
        // The response's items are handed straight to the adapter's list.
        setList(data.items)
    }


    override fun showToolbar() = true

    override fun isShowEmpty() = true
}
