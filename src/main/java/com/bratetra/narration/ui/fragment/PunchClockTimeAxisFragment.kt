/*
 * Shows punch-clock records on a time axis in a RecyclerView, filtered by start and end dates
 * picked in two spinner-style date dialogs. initView registers the fragment on EventBus and builds
 * the adapter, dialogs, click listeners and LiveData observers. initData then requests the first
 * load. Each date pick and each successful delete asks the view model again with both stored
 * bounds, and the observers push the results into the adapter. Delete requests arrive as
 * ClockDeleteEvent on the main thread, and the EventBus registration lasts until onDestroy.
 */
package com.bratetra.narration.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.dialog.ClockDeleteDialog
import com.bratetra.basecomponet.common.eventbean.ClockDeleteEvent
import com.bratetra.ex.saveCurrentPunchDay
import com.bratetra.ex.showToast
import com.bratetra.ex.todayIsTipsPunch
import com.bratetra.narration.R
import com.bratetra.narration.databinding.FragmentPunchClockTimeAxisBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.PunchClockTimeAxisAdapter

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PunchClockTimeAxisFragment : BaseFragmentEx<FragmentPunchClockTimeAxisBinding, NarrationVIewModel>() {
    var mAdapter: PunchClockTimeAxisAdapter? = null
    /**
     * Chooses whether a result is appended as a further page or replaces the whole list, and
     * whether a failure is reported to the load-more footer.
     */
    var isLoadMore: Boolean = false
    /**
     * Holds the latest value from get_time_axis_next_date.
     */
    var nextDate: String? = null
    var mStartDatePickerDialog: DatePickerDialog? = null
    var mEndDatePickerDialog: DatePickerDialog? = null
    /**
     * Both bounds stay null until the user picks a date, and they are passed to get_time_axis as
     * they are.
     */
    var currentStartTime: String? = null
    var currentEndTime: String? = null
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentPunchClockTimeAxisBinding {
        return FragmentPunchClockTimeAxisBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initRecyclerView()
        initStartDatePicker()
        initEndDatePicker()
        initListener()
        initObserver()
    }

    private fun initStartDatePicker() {
        val c = Calendar.getInstance()
        mStartDatePickerDialog = DatePickerDialog(
                activity,
                DatePickerDialog.THEME_HOLO_LIGHT,
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    LogUtils.i("year:$year  month:${month}  day:$day")
                    // The picker's month is zero-based, so month index 2 with day 5 becomes
                    // "<year>-3-5", with no zero padding.
                    currentStartTime = "$year-${month + 1}-$day"
                    view!!.findViewById<TextView>(R.id.startTimeTv).text = currentStartTime
                    // The end bound may still be null here. Each pick reloads with false as the
                    // first argument, while initData and the delete reload pass true.
                    viewModel.get_time_axis(false, currentStartTime, currentEndTime)
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        )
        mStartDatePickerDialog?.datePicker?.calendarViewShown = false//设置是否显示历法控件
        mStartDatePickerDialog?.datePicker?.setSpinnersShown(true)//设置是否显示滚轮
        // Future days cannot be picked. The limit is fixed to the moment the dialog is built, not
        // when it is shown.
        mStartDatePickerDialog?.datePicker?.maxDate = Date().time//设置时间可选范围
    }

    private fun initEndDatePicker() {
        val c = Calendar.getInstance()
        mEndDatePickerDialog = DatePickerDialog(
                activity,
                DatePickerDialog.THEME_HOLO_LIGHT,
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    LogUtils.i("year:$year  month:${month}  day:$day")
                    currentEndTime = "$year-${month + 1}-$day"
                    view!!.findViewById<TextView>(R.id.endTimeTv).text = currentEndTime
                    // Reloads the same way as the start picker, with the start bound possibly
                    // still null.
                    viewModel.get_time_axis(false, currentStartTime, currentEndTime)
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        )
        mEndDatePickerDialog?.datePicker?.calendarViewShown = false//设置是否显示历法控件
        mEndDatePickerDialog?.datePicker?.setSpinnersShown(true)//设置是否显示滚轮
        mEndDatePickerDialog?.datePicker?.maxDate = Date().time//设置时间可选范围
    }

    private fun initListener() {
        this.view!!.findViewById<TextView>(R.id.startTimeTv).setOnClickListener {
            mStartDatePickerDialog?.show()
        }
        this.view!!.findViewById<TextView>(R.id.endTimeTv).setOnClickListener {
            mEndDatePickerDialog?.show()
        }
    }

    private fun initRecyclerView() {
        // The adapter starts without data. Rows arrive only through the get_time_axis observer.
        mAdapter = PunchClockTimeAxisAdapter(null)
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }


    override fun getViewModel(): NarrationVIewModel = ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)

    override fun initData() {
        super.initData()
        viewModel.get_time_axis(true, currentStartTime, currentEndTime)
    }

    private fun initObserver() {
        viewModel.get_time_axis.observe(this, Observer {
            // Clears any empty-state header first, so it neither stacks up nor stays above rows
            // that have since arrived.
            mAdapter?.removeAllHeaderView()
            if (isLoadMore) {
                // An empty page while loading more marks the end of the list. A non-empty one is
                // appended.
                if (it.size > 0) {
                    mAdapter?.addData(it)
                    mAdapter?.loadMoreComplete()
                } else {
                    mAdapter?.loadMoreEnd()
                }
            } else {
                mAdapter?.setNewData(it)
                // Checks the adapter after setNewData, so both a null result and an empty one show
                // the empty view as a header.
                if (mAdapter?.data.isNullOrEmpty()) {
                    mAdapter?.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.view_status_rv_empty, null, false))
                }
            }
        })

        viewModel.get_time_axis_next_date.observe(this, Observer {
            nextDate = it
        })

        // Failures only change the UI in load-more mode. On a full load, the list keeps its old
        // contents.
        viewModel.get_time_axis_fail.observe(this, Observer {
            if (isLoadMore) {
                mAdapter?.loadMoreFail()
            }
        })

        // Only the start label changes here. currentStartTime is not updated, so the next query
        // still uses the stored bound.
        viewModel.oldDate.observe(this, Observer {
            view!!.findViewById<TextView>(R.id.startTimeTv).setText(it)
        })
        viewModel.deleteClock.observe(this, Observer {
            // Code 1 counts as success and triggers a full reload with the current bounds. Any
            // other code, or a null result, shows the message instead.
            if (it?.code == 1) {
                showToast("打卡记录已删除")
                viewModel.get_time_axis(true, currentStartTime, currentEndTime)
            } else {
                ToastUtil.showLongToast(it?.message)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: ClockDeleteEvent) {
        // When todayIsTipsPunch is false, the confirm dialog gets the clock id and the view model.
        // saveCurrentPunchDay runs right after show, not after the user confirms. Otherwise the
        // delete is sent at once, and its result comes back through the deleteClock observer.
        if (!todayIsTipsPunch()) {
            ClockDeleteDialog(activity, 0, event.clock_id, viewModel)
                    .show()
            saveCurrentPunchDay()
        } else {
            viewModel.deleteClock(event.clock_id)
        }
    }
}
