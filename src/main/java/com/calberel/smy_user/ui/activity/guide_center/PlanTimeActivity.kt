/*
 * Shows trip plans on a swipeable calendar of seven months, from three months before the current
 * month to three after it, and lets the user create a plan, change a plan, or cancel a change that
 * is under review. initCalendarData works out the seven year-month pairs and sends the first
 * tour_appointment_get request. The observer handles each response by building that month's days,
 * merging in the returned plan entries and requesting the next month, so the months reach dateList
 * strictly in page order. The seventh response installs the ViewPager2 adapter and its page
 * callback. A PlanEvent fills the detail panel and the fields the change button reads later, and
 * every successful create, change or cancel reruns initData to rebuild all seven months.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.CommonSimpleDialog
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CalendarAdapter
import com.calberel.smy_user.adapter.CalendarPagerAdapter
import com.calberel.smy_user.databinding.ActivityPlanTimeBinding
import com.calberel.smy_user.dto.DateEntityData
import com.calberel.smy_user.dto.PlanEvent
import com.calberel.smy_user.ui.activity.tool.DataUtils
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_plan_time.*

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/PlanTimeActivity")
class PlanTimeActivity : BaseActivityEx<ActivityPlanTimeBinding, UserViewModel>() {
    /**
     * Holds 1 to 12, not the 0-based Calendar.MONTH value. The current month and its year are set
     * fresh on every initCalendarData call.
     */
    var currentMonth = 0 //当前月
    var yearOfCurrentMonth = 0 //当前月所属的年

    /**
     * Each of these is wrapped into 1..12 by initCalendarData. The matching year field below drops
     * by one when the wrap crosses January.
     */
    var previous3Month = 0 //前1-3月
    var previous2Month = 0
    var previous1Month = 0

    var yearOfPrevious3Month = 0 //前1-3月所属的年
    var yearOfPrevious2Month = 0
    var yearOfPrevious1Month = 0

    /**
     * These wrap past December the same way, and their year fields rise by one.
     */
    var next1Month = 0 //后1-3月
    var next2Month = 0
    var next3Month = 0

    var yearOfNext1Month = 0 //后1-3月所属的年
    var yearOfNext2Month = 0
    var yearOfNext3Month = 0

    /**
     * Holds one DateEntityData per pager page, index 0 to 6. It is cleared at the start of each
     * load and appended to once per response, so its order is the order in which the requests were
     * chained.
     */
    val dateList: MutableList<DateEntityData> = mutableListOf()
    /**
     * Updated by the page callback and left untouched by initCalendarData, so a reload lands back
     * on the page the user was viewing.
     */
    var currentPageIndex = 3 //当前viewpager2显示的页面，默认在第四页
    /**
     * A new adapter is created on every completed load, replacing the one before it.
     */
    var pagerAdapter: CalendarPagerAdapter? = null
    var isInited = false

    /**
     * These three fields describe the plan last shown in the detail panel. The cancel-edit request
     * and the change-plan navigation both read them.
     */
    var appointment_id = 0
    var currentStartTime: String? = null
    var timeType = 0
    /**
     * Survives reloads. While rebuilding, the observer uses it to reselect the day and to show
     * that day in the panel again.
     */
    var clickEventDay: String? = null   //记录点击事件的日期
    /**
     * Reset to false on every PlanEvent and set only for status 2 or 4. It decides whether the
     * change button opens the cancel dialog or the change screen.
     */
    var verifying = false   //当前点击的日期是否在审核中
    /**
     * Only wires up listeners and observers. Data loading begins in initData, which also reruns
     * after each successful create, change or cancel.
     */
    override fun initView() {
        super.initView()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        // Result of the cancel request sent from the dialog in initOnClickListener. Code 1 reloads
        // every month and shows a "change cancelled" toast. Code 0 shows the server's message, and
        // any other code is ignored.
        viewModel.tour_appointment_edit.observe(this) {
            if (it.code == 1) {
                initData()
                ToastUtils.showShort("已取消修改")
            } else if (it.code == 0) {
                ToastUtils.showShort(it.message)
            }
        }

        // Drives the month-by-month load chain. Only responses with code 0 are handled. Any other
        // code leaves the chain where it is, with no further request and no new adapter for that
        // round.
        viewModel.tour_appointment_get.observe(this) {
            if (it.code == 0) {
                val list = it.data?.list
                // The branches 0 to 6 match the index this file passes as the second argument of
                // tour_appointment_get. Each branch builds the page for that index and then asks
                // for the next index.
                when (it.data?.type) {
                    0 -> {
                        val data = DateEntityData()
                        // The key has the form "year-month" with no zero padding. For example, a
                        // month of 3 ends in "-3".
                        data.dateList = DataUtils.getMonth("$yearOfPrevious3Month-$previous3Month")
                        //判断日历item的高度
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    // Copies plan details onto the calendar day whose date equals
                                    // a returned entry's date. Days without a matching entry keep
                                    // the values DataUtils gave them.
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    // Marks the day as having a plan. onEventMainThread checks
                                    // this flag to choose between the detail panel and the empty
                                    // view.
                                    dateEntity.isTripHasPlan = true
                                    // Reselects the remembered day only when it has a plan, so a
                                    // clicked empty day is not highlighted after a reload.
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }
                                // Refreshes the detail panel with the rebuilt entity for the
                                // remembered day. Because this sits inside the loop over entries,
                                // it runs once per entry while on that day, and never runs when
                                // the response list is empty or null.
                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }
                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                // Every day in the month gets the same item type. A list longer
                                // than 35 entries gets HIGH_DATE_FORMAT, and 35 or fewer gets
                                // NORMAL_DATE_FORMAT.
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        // Must be added before the next request goes out, so that this month takes
                        // the next index in dateList.
                        dateList.add(data)
                        // Requests page 1 only after page 0 is stored. This sequencing keeps the
                        // pages in chronological order.
                        viewModel.tour_appointment_get("$yearOfPrevious2Month-$previous2Month", 1)

                    }

                    1 -> {
                        val data = DateEntityData()
                        // Same merge as branch 0, applied to the second-previous month.
                        data.dateList = DataUtils.getMonth("$yearOfPrevious2Month-$previous2Month")
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    dateEntity.isTripHasPlan = true
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }

                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }

                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        dateList.add(data)

                        // Moves the chain on to the month just before the current one.
                        viewModel.tour_appointment_get("$yearOfPrevious1Month-$previous1Month", 2)
                    }

                    2 -> {
                        val data = DateEntityData()
                        // Builds page 2, the month directly before the current one.
                        data.dateList = DataUtils.getMonth("$yearOfPrevious1Month-$previous1Month")
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    dateEntity.isTripHasPlan = true
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }

                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }

                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        dateList.add(data)
                        // Requests the current month as index 3, which is the page shown by
                        // default.
                        viewModel.tour_appointment_get("$yearOfCurrentMonth-$currentMonth", 3)
                    }

                    3 -> {
                        val data = DateEntityData()
                        // Builds page 3 from the current month. The same merge also refreshes the
                        // detail panel if the remembered day falls here.
                        data.dateList = DataUtils.getMonth("$yearOfCurrentMonth-$currentMonth")
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    dateEntity.isTripHasPlan = true
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }

                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }
                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        dateList.add(data)
                        // Moves on to the month after the current one. yearOfNext1Month already
                        // includes the December rollover.
                        viewModel.tour_appointment_get("$yearOfNext1Month-$next1Month", 4)
                    }

                    4 -> {
                        val data = DateEntityData()
                        // Builds page 4, the first month after the current one.
                        data.dateList = DataUtils.getMonth("$yearOfNext1Month-$next1Month")
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    dateEntity.isTripHasPlan = true
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }

                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }

                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        dateList.add(data)
                        // Requests the second month ahead.
                        viewModel.tour_appointment_get("$yearOfNext2Month-$next2Month", 5)
                    }

                    5 -> {
                        val data = DateEntityData()
                        // Builds page 5, the second month ahead.
                        data.dateList = DataUtils.getMonth("$yearOfNext2Month-$next2Month")
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    dateEntity.isTripHasPlan = true
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }

                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }

                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        dateList.add(data)
                        // Requests the last of the seven months. Its response completes the chain.
                        viewModel.tour_appointment_get("$yearOfNext3Month-$next3Month", 6)
                    }

                    6 -> {
                        val data = DateEntityData()
                        // Builds page 6. After it is stored, this branch also sets up the pager,
                        // because dateList now holds all seven months.
                        data.dateList = DataUtils.getMonth("$yearOfNext3Month-$next3Month")
                        data.dateList?.forEach eu@{ dateEntity ->
                            list?.forEach in0@{ tripDateInfo ->
                                if (dateEntity.date == tripDateInfo.date) {
                                    dateEntity.status = tripDateInfo.status
                                    dateEntity.trip_is_today = tripDateInfo.is_today
                                    dateEntity.appointment_id = tripDateInfo.appointment_id
                                    dateEntity.time_type = tripDateInfo.time_type
                                    dateEntity.mark = tripDateInfo.mark
                                    dateEntity.audit_desc = tripDateInfo.audit_desc
                                    dateEntity.tripDate = tripDateInfo.date
                                    dateEntity.isTripHasPlan = true
                                    if (dateEntity.date == clickEventDay) {
                                        dateEntity.isSelected = true
                                    }
                                }

                                if (dateEntity.date == clickEventDay) {
                                    val event = PlanEvent()
                                    event.entity = dateEntity
                                    onEventMainThread(event)
                                }

                            }

                            //设置当前view高度
                            if (data.dateList!!.size > 35) {
                                dateEntity.itemType = CalendarAdapter.HIGH_DATE_FORMAT
                            } else {
                                dateEntity.itemType = CalendarAdapter.NORMAL_DATE_FORMAT
                            }
                        }
                        dateList.add(data)

                        // A new adapter is created on each completed load, so the pager always
                        // shows the freshly built dateList.
                        pagerAdapter = CalendarPagerAdapter()
                        vp.adapter = pagerAdapter
                        // Seven covers every other page from any position, so all months stay
                        // built while swiping.
                        vp.offscreenPageLimit = 7   //设置viewpager2的预加载页面
                        // Hands over the shared dateList itself. Clearing it in initCalendarData
                        // therefore empties what this adapter holds.
                        pagerAdapter?.setNewData(dateList)

                        // Keeps the header label and the seven indicator dots in step with the
                        // visible page.
                        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                // Stored so the next reload returns to this page through
                                // setCurrentItem.
                                currentPageIndex = position
                                when (position) {
                                    0 -> {
                                        // The label reads year, then 年, then month, then 月. For
                                        // example, year Y and month 11 give "Y年11月".
                                        dateTv.text = "$yearOfPrevious3Month" + "年" + "$previous3Month" + "月"
                                        // Exactly one indicator gets the shape_corner3_c40c17f
                                        // drawable, the one whose position matches the page. The
                                        // other six get shape_corner3_c999999.
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                    }
                                    1 -> {
                                        // Page 1 shows the second-previous month and highlights
                                        // the second indicator.
                                        dateTv.text = "$yearOfPrevious2Month" + "年" + "$previous2Month" + "月"
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                    }
                                    2 -> {
                                        // Page 2 shows the previous month and highlights the third
                                        // indicator.
                                        dateTv.text = "$yearOfPrevious1Month" + "年" + "$previous1Month" + "月"
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                    }
                                    3 -> {
                                        // Page 3 shows the current month and highlights the middle
                                        // indicator.
                                        dateTv.text = "$yearOfCurrentMonth" + "年" + "$currentMonth" + "月"
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                    }
                                    4 -> {
                                        // Page 4 shows the next month and highlights the fifth
                                        // indicator.
                                        dateTv.text = "$yearOfNext1Month" + "年" + "$next1Month" + "月"
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                    }
                                    5 -> {
                                        // Page 5 shows the month two ahead and highlights the
                                        // sixth indicator.
                                        dateTv.text = "$yearOfNext2Month" + "年" + "$next2Month" + "月"
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                    }
                                    6 -> {
                                        // Page 6 shows the month three ahead and highlights the
                                        // last indicator.
                                        dateTv.text = "$yearOfNext3Month" + "年" + "$next3Month" + "月"
                                        indicatorOne3View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOne2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorOneView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorTwoView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThreeView.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree2View.setBackgroundResource(R.drawable.shape_corner3_c999999)
                                        indicatorThree3View.setBackgroundResource(R.drawable.shape_corner3_c40c17f)
                                    }
                                }
                            }
                        })
                        // Jumps without animation to the remembered page, which is page 3 on the
                        // first load.
                        vp.setCurrentItem(currentPageIndex, false)
                    }
                }
            }
        }
    }

    /**
     * Registers the back, create and change buttons. The change button branches on the verifying
     * flag set by onEventMainThread.
     */
    private fun initOnClickListener() {
        backIv.setOnClickListener {
            finish()
        }
        // Uses CreatePlanActivity.REQUEST_CODE so that onActivityResult can reload all months when
        // creation returns RESULT_OK.
        createPlanTv.setOnClickListener {
            //创建计划
            ARouter.getInstance().build("/User/path/CreatePlanActivity").navigation(this, CreatePlanActivity.REQUEST_CODE)
        }

        // Shows either the cancel-change dialog or the change screen, depending on the state of
        // the day last shown in the panel.
        changeTv.setOnClickListener {
            //修改计划
            val takeTimeType = when (planTimeTv.text.toString()) {
                "全天" -> 1

                "上午" -> 2

                "下午" -> 3

                else -> 0
            }

            // True only while the shown plan has status 2 or 4. In that state the button reads
            // 取消修改 (cancel change) and asks for confirmation before sending anything.
            if (verifying) {
                val dialog = CommonSimpleDialog(this)
                // Asks whether to cancel the change. The buttons read "let me think again" and
                // "confirm".
                dialog.setMsgText("", "确定取消修改吗？", "我再想想", "确定")
                dialog.onItemClickListener = (object : CommonSimpleDialog.OnItemClickListener {
                    override fun onYes() {
                        // Sends the plan fields stored by onEventMainThread. The outcome arrives
                        // at the tour_appointment_edit observer, which reloads on code 1.
                        viewModel.tour_appointment_edit(currentStartTime, appointment_id, timeType, 3, "", "")
                    }

                    // Declining sends no request and leaves the screen state unchanged.
                    override fun onNo() {
                    }
                })
                // Shows the dialog through XPopup as a custom popup.
                XPopup.Builder(this).asCustom(dialog).show()
            } else {
                // The request code is matched in onActivityResult. Start time and mark are read back
                // from the detail panel, so the panel must already show the selected day.
                ARouter.getInstance().build("/User/path/ChangePlanActivity")
                    .withInt("appointment_id", appointment_id)
                    .withString("takeStartTime", planDateTv.text.toString())//开始时间
                    .withInt("takeTimeType", takeTimeType)
                    .withString("takeMark", planDescTv.text.toString())
                    .navigation(this, ChangePlanActivity.REQUEST_CODE)

            }

        }
    }

    /**
     * Runs at startup and after every successful create, change or cancel. Each run recomputes the
     * seven months from today's date and rebuilds every page.
     */
    override fun initData() {
        super.initData()
        // Rescales density against a design width of 375 before any calendar views are bound.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375.0f)
        initCalendarData()
    }

    /**
     * Computes the seven month and year pairs, then starts the request chain. The rest of the
     * pages follow from the observer, one response at a time.
     */
    private fun initCalendarData() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
        currentMonth = calendar[Calendar.MONTH] + 1
        yearOfCurrentMonth = calendar[Calendar.YEAR]

        // With currentMonth 2, this gives -1. Adding 12 gives 11, and the year drops by one to the
        // previous year.
        previous3Month = currentMonth - 3
        yearOfPrevious3Month = yearOfCurrentMonth
        if (previous3Month < 1) {
            previous3Month += 12
            yearOfPrevious3Month -= 1
        }
        // With currentMonth 1, this gives -1, which becomes 11 of the previous year.
        previous2Month = currentMonth - 2
        yearOfPrevious2Month = yearOfCurrentMonth
        if (previous2Month < 1) {
            previous2Month += 12
            yearOfPrevious2Month -= 1
        }
        // With currentMonth 1, this gives 0, which becomes 12 of the previous year.
        previous1Month = currentMonth - 1
        yearOfPrevious1Month = yearOfCurrentMonth
        if (previous1Month < 1) {
            previous1Month += 12
            yearOfPrevious1Month -= 1
        }

        // With currentMonth 12, this gives 13. Subtracting 12 gives 1, and the year rises by one.
        next1Month = currentMonth + 1
        yearOfNext1Month = yearOfCurrentMonth
        if (next1Month > 12) {
            next1Month -= 12
            yearOfNext1Month += 1
        }
        // With currentMonth 11, this gives 13, which becomes 1 of the next year.
        next2Month = currentMonth + 2
        yearOfNext2Month = yearOfCurrentMonth
        if (next2Month > 12) {
            next2Month -= 12
            yearOfNext2Month += 1
        }
        // With currentMonth 10, this gives 13, which becomes 1 of the next year.
        next3Month = currentMonth + 3
        yearOfNext3Month = yearOfCurrentMonth
        if (next3Month > 12) {
            next3Month -= 12
            yearOfNext3Month += 1
        }
        // Must happen before the first request. Otherwise the new months would be appended after
        // the old ones, and the page indexes would no longer match the months.
        dateList.clear()
        // Starts with index 0. Each response then asks for the next index until index 6 sets up
        // the pager.
        viewModel.tour_appointment_get("$yearOfPrevious3Month-$previous3Month", 0)   //从前3个月开始，依次加载前后各3个月的计划数据
    }

    /**
     * Receives PlanEvent on the main thread through EventBus. The load observer also calls it
     * directly to refresh the panel for the remembered day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: PlanEvent) {
        // A null entity is ignored, and the panel keeps its current content.
        val item = event.entity
        if (item != null) {
            // Remembered so that later reloads can reselect this day and show it again.
            clickEventDay = item.date
            // Cleared first, so a day without a plan, or one with a plan not under review, never
            // leaves the cancel path armed.
            verifying = false
            if (item.isTripHasPlan) {
                changeTv.text = "修改计划"
                // Copied here because the change button and the cancel request read these fields,
                // not the entity.
                appointment_id = item.appointment_id
                currentStartTime = item.date
                timeType = item.time_type

                // Shows the detail block in place of the empty view.
                infoLl.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                ns.setBackgroundColor(Color.parseColor("#ffffff"))
                changeTv.visibility = View.VISIBLE

                // The change screen receives this text as its start time, so it must be set before
                // the change button is used.
                planDateTv.text = item.tripDate
                // Maps the plan's time type to its label: 1 is all day, 2 is morning, 3 is
                // afternoon, and 0 shows nothing.
                when (item.time_type) {
                    0 -> {
                        planTimeTv.text = ""
                    }

                    1 -> {
                        planTimeTv.text = "全天"
                    }

                    2 -> {
                        planTimeTv.text = "上午"
                    }

                    3 -> {
                        planTimeTv.text = "下午"
                    }
                }
                // Passed on as the mark to the change screen.
                planDescTv.text = item.mark
                verifyLineView.visibility = View.VISIBLE
                // Status 2 or 4 shows 审核中 (under review) and turns the change button into a cancel
                // button. Status 3 shows the rejection reason on a second line. Any other status
                // hides the review block and its divider.
                if (item.status == 2 || item.status == 4) {
                    //审核中
                    changeTv.text = "取消修改"
                    verifying = true
                    verifyLl.visibility = View.VISIBLE
                    verifyTv.text = "审核中"
                } else if (item.status == 3) {
                    //审核不通过
                    verifyLl.visibility = View.VISIBLE
                    // The reason follows a line break. For example, a desc of "X" displays as the
                    // failure text with "X" on the next line.
                    verifyTv.text = "审核不通过\n" + item.audit_desc
                } else {
                    verifyLl.visibility = View.GONE
                    verifyLineView.visibility = View.GONE
                }
                // Runs after the branches above, so status 0 or 5 hides the change button even
                // though it was made visible earlier.
                if (item.status == 0 || item.status == 5) {
                    //该状态下不能修改计划
                    changeTv.visibility = View.GONE
                }
            } else {
                // A day without a plan shows the empty view on a grey background and hides the
                // change button.
                infoLl.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                ns.setBackgroundColor(Color.parseColor("#F6F6F6"))
                changeTv.visibility = View.GONE

            }
        }
    }

    /**
     * A successful return from either create or change reloads all seven months. Any other result
     * leaves the calendar as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CreatePlanActivity.REQUEST_CODE && resultCode == RESULT_OK) {//创建计划成功
            initData()
        } else if (requestCode == ChangePlanActivity.REQUEST_CODE && resultCode == RESULT_OK) {//修改计划成功
            initData()
        }
    }

    /**
     * The provider is scoped to this activity, so both observers and every request share the same
     * UserViewModel.
     */
    override fun getViewModel(): UserViewModel {
        val factory = UserFactory.get(mContext)
        return ViewModelProvider(this, factory).get(UserViewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    /**
     * Returns true, marking this screen as one that uses EventBus, where PlanEvent is delivered to
     * onEventMainThread.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Inflates the view binding from the layout inflater.
     */
    override fun getBinding(): ActivityPlanTimeBinding {
        return ActivityPlanTimeBinding.inflate(layoutInflater)
    }

    override fun onRestart() {
        super.onRestart()
    }
}
