/*
 * Lets the user create a new schedule entry with a start date, an end date, a time-of-day type and
 * a note of up to 100 characters, then submits it through the user view model. `initView` must run
 * first. It works out today's midnight, a one-week span and a three-month limit, then builds both
 * date pickers that check against those values. Each picker keeps a tentative millisecond value
 * and the last accepted one, and on a rejected pick it rolls back to the accepted value. Accepted
 * picks also set the display strings that the commit button checks and sends.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityCreatePlanBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

import java.util.Calendar

import me.jessyan.autosize.internal.CancelAdapt

/**
 * @description :导师中心 新建档期
 */
@Route(path = "/User/path/CreatePlanActivity")
class CreatePlanActivity : BaseActivityEx<ActivityCreatePlanBinding, UserViewModel>(),CancelAdapt {

    var mStartDatePickerDialog: DatePickerDialog? = null
    var mEndDatePickerDialog: DatePickerDialog? = null
    /**
     * Millisecond value of today at 00:00, filled in by `initTimeMillisData`; the start date must
     * be later than this and the end date must not be earlier.
     */
    var currentDayMills:Long=0
    /**
     * Maximum allowed gap between start and end, compared against differences of the millisecond
     * values below.
     */
    var oneWeekMills:Long=0
    /**
     * Today's date moved forward three calendar months, at 00:00; neither picked date may be later
     * than this.
     */
    var threeMonthMills:Long=0
    //开始选择的时间
    var startTimeMillis:Long=0
    //结束选择的时间
    var endTimeMillis:Long=0
    //当前选择的开始时间
    var selectedStartTimeMillis:Long=0
    //当前选择的结束时间
    var selectedEndTimeMillis:Long=0
    /**
     * Unpadded dates such as "2024-3-5" that pass every check; the commit handler and
     * `refreshCommitButtonStatus` test them for blankness, and they are sent as the schedule
     * range.
     */
    var currentStartTime:String?=null
    var currentEndTime:String?=null
    //时间类型 1全天 2上午 3下午
    private var timeType:Int=1


    override fun getBinding(): ActivityCreatePlanBinding {
        return ActivityCreatePlanBinding.inflate(layoutInflater);
    }

    /**
     * Called again from the observer and commit code; `ViewModelProvider` returns the same
     * activity-scoped instance each time, so the request and its observed result share one view
     * model.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java);
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true;
    }

    override fun initView() {
        super.initView()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must run before the pickers are used, because their listeners compare against
        // `currentDayMills`, `oneWeekMills` and `threeMonthMills`.
        initTimeMillisData()
        initStartDatePicker()
        initEndDatePicker()
        initOnClickListener()
        initObserver()
    }



    private fun initObserver(){
        // Only codes 1 and 0 are handled; any other code is ignored and the screen stays open.
        getViewModel().tour_appointment_add.observe(this) { resourse ->

            when (resourse.code) {
                1 -> {
                    ToastUtils.showShort("新建完成")
                    // Tells the launching screen that an entry was created before this one closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                0 -> {
                    ToastUtils.showShort(resourse.message)
                }
            }

        }
    }

    private fun initTimeMillisData() {
        val calendar = Calendar.getInstance()
        val year =calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // `Calendar.MONTH` is zero-based, so one is added to get the calendar month in the date
        // string.
        currentDayMills= TimeUtils.string2Millis("$year-${month+1}-$day 00:00:00")
        // The span between two fixed dates six days apart, so a start and end six days apart still
        // pass the `<=` checks in the pickers.
        oneWeekMills= TimeUtils.getTimeSpan("2021-12-07 00:00:00","2021-12-01 00:00:00",1)
        // Adds three months and wraps into the next year when needed, e.g. `month` 10 (November)
        // gives 14, so the limit becomes month 2 of `year+1`; `month` 7 gives "year-11-day".
        if (month+1+3 <= 12) {
            threeMonthMills= TimeUtils.string2Millis("$year-${month+1+3}-$day 00:00:00")
        } else {
            threeMonthMills= TimeUtils.string2Millis("${year+1}-${month+1+3-12}-$day 00:00:00")
        }
    }


    private fun initStartDatePicker() {
        val calendar = Calendar.getInstance()
        val year =calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Built once with today's date as the initial selection; the listener's `year`, `month`
        // and `day` hide the outer values and carry the picked date.
        mStartDatePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                LogUtils.i("year:$year  month:$month  day:$day")
                startTimeMillis= TimeUtils.string2Millis("$year-${month+1}-$day 00:00:00")
                // The new value is stored first, so each rejection branch restores the last
                // accepted start before returning.
                if (startTimeMillis>threeMonthMills){
                    startTimeMillis=selectedStartTimeMillis
                    ToastUtils.showShort("只能创建三个月内的计划")
                    return@OnDateSetListener
                }
                // Uses `<=`, so picking today is rejected and the earliest start is tomorrow; the
                // end picker uses `<` instead.
                if (startTimeMillis<=currentDayMills){
                    startTimeMillis=selectedStartTimeMillis
                    ToastUtils.showShort("必须从明天时间开始")
                    refreshCommitButtonStatus()
                    return@OnDateSetListener
                }

                // A zero end means no end date was ever accepted, so the ordering and one-week
                // checks only run once an end exists.
                if (endTimeMillis != 0L) {
                    if (startTimeMillis<=endTimeMillis){
                        // e.g. start on the 1st and end on the 8th gives a seven-day difference,
                        // which is larger than the six-day span, so the pick is rolled back.
                        if (endTimeMillis - startTimeMillis <= oneWeekMills) {
                                selectedStartTimeMillis = startTimeMillis
                            currentStartTime="$year-${month+1}-$day"
                                findViewById<TextView>(R.id.startTimeTv).text = currentStartTime
                            // With no end date shown yet, the end defaults to the same day, so a
                            // one-day range is ready to submit.
                            if (findViewById<TextView>(R.id.endTimeTv).text.isNullOrBlank()){
                                endTimeMillis=startTimeMillis
                                selectedEndTimeMillis=endTimeMillis
                                currentEndTime="$year-${month+1}-$day"
                                findViewById<TextView>(R.id.endTimeTv).text = currentEndTime
                            }
                        } else {
                            startTimeMillis=selectedStartTimeMillis
                            ToastUtils.showShort("只能选择一周内的计划")
                        }
                    } else {
                        startTimeMillis=selectedStartTimeMillis
                        ToastUtils.showShort("开始日期不能大于结束日期")
                    }
                } else {
                    selectedStartTimeMillis = startTimeMillis
                    currentStartTime="$year-${month+1}-$day"
                    findViewById<TextView>(R.id.startTimeTv).text = currentStartTime
                    if (findViewById<TextView>(R.id.endTimeTv).text.isNullOrBlank()){
                        endTimeMillis=startTimeMillis
                        selectedEndTimeMillis=endTimeMillis
                        currentEndTime="$year-${month+1}-$day"
                        findViewById<TextView>(R.id.endTimeTv).text = currentEndTime
                    }
                }
                // Reached on both accepted and rolled-back paths that don't return early, so the
                // commit button background always reflects the current strings.
                refreshCommitButtonStatus()
            }, year, month, day
        )
        mStartDatePickerDialog?.datePicker?.calendarViewShown = false
        mStartDatePickerDialog?.datePicker?.spinnersShown = true
    }


    private fun initEndDatePicker() {
        val calendar = Calendar.getInstance()
        val year =calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        mEndDatePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                LogUtils.i("year:$year  month:$month  day:$day")
                // Mirrors the start picker, but only needs the end to be on or after today and,
                // when a start exists, on or after the start and within the one-week span.
                endTimeMillis= TimeUtils.string2Millis("$year-${month+1}-$day 00:00:00")
                if(endTimeMillis>threeMonthMills){
                    endTimeMillis=selectedEndTimeMillis
                    ToastUtils.showShort("只能创建三个月内的计划")
                    return@OnDateSetListener
                }
                if (endTimeMillis<currentDayMills){
                    endTimeMillis=selectedEndTimeMillis
                    ToastUtils.showShort("不能选择早于今天的日期")
                    refreshCommitButtonStatus()
                    return@OnDateSetListener
                }
                // If no start has been chosen, any end inside the allowed window is accepted;
                // choosing a start afterwards then applies the ordering and week checks against
                // it.
                if (startTimeMillis != 0L) {
                    if (endTimeMillis>=startTimeMillis){
                        LogUtils.i("one:${endTimeMillis-startTimeMillis}  two:${oneWeekMills}")
                        if (endTimeMillis - startTimeMillis <= oneWeekMills) {
                                selectedEndTimeMillis = endTimeMillis
                            currentEndTime="$year-${month+1}-$day"
                                findViewById<TextView>(R.id.endTimeTv).text = currentEndTime
                        } else {
                            endTimeMillis=selectedEndTimeMillis
                            ToastUtils.showShort("只能选择一周内的计划")
                        }
                    } else {
                        endTimeMillis=selectedEndTimeMillis
                        ToastUtils.showShort("结束日期不能小于开始日期")
                    }
                } else {
                    // Accepting the end alone doesn't fill in the start, so the commit handler
                    // will still ask for a start date.
                    selectedEndTimeMillis = endTimeMillis
                    currentEndTime="$year-${month+1}-$day"
                    findViewById<TextView>(R.id.endTimeTv).text = currentEndTime
                }
                refreshCommitButtonStatus()
            }, year, month, day
        )
        mEndDatePickerDialog?.datePicker?.calendarViewShown = false
        mEndDatePickerDialog?.datePicker?.spinnersShown = true
    }

    private fun initOnClickListener(){
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }

        // The button is never disabled; its dimmed background is only a hint, and these blank
        // checks are the real gate before sending.
        findViewById<TextView>(R.id.commitTv).setOnClickListener {
            if (currentStartTime.isNullOrBlank()){
                ToastUtils.showShort("开始日期不能为空")
                return@setOnClickListener
            }
            if (currentEndTime.isNullOrBlank()){
                ToastUtils.showShort("结束日期不能为空")
                return@setOnClickListener
            }
            // Sends the display strings, the current `timeType` (1 unless a type button was
            // tapped) and the raw note text; the result arrives through the observer in
            // `initObserver`.
            getViewModel().tour_appointment_add(currentStartTime,currentEndTime,timeType,findViewById<EditText>(R.id.et).text.toString())
        }

        findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int
                ,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a maximum of 100 after every edit; the counter
                // itself doesn't block or cut longer text.
                findViewById<TextView>(R.id.sizeTv).text="${findViewById<EditText>(R.id.et).text.length}/100"
            }

        })

        // The dialogs are reused, so reopening one keeps the spinner where it was last left.
        findViewById<LinearLayout>(R.id.startTimeLl).setOnClickListener {
            mStartDatePickerDialog?.show()
        }

        findViewById<LinearLayout>(R.id.endTimeLl).setOnClickListener {
            mEndDatePickerDialog?.show()
        }

        // Each of the three type buttons highlights itself and greys the other two, so exactly one
        // looks selected and matches `timeType`.
        findViewById<TextView>(R.id.allDayTv).setOnClickListener {
            findViewById<TextView>(R.id.allDayTv).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.morningTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.afternoonTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.allDayTv).setBackgroundResource(R.drawable.shape_corner5_40c17f)
            findViewById<TextView>(R.id.morningTv).setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            findViewById<TextView>(R.id.afternoonTv).setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            timeType=1
        }

        findViewById<TextView>(R.id.morningTv).setOnClickListener {
            findViewById<TextView>(R.id.morningTv).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.allDayTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.afternoonTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.morningTv).setBackgroundResource(R.drawable.shape_corner5_40c17f)
            findViewById<TextView>(R.id.allDayTv).setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            findViewById<TextView>(R.id.afternoonTv).setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            timeType=2
        }

        findViewById<TextView>(R.id.afternoonTv).setOnClickListener {
            findViewById<TextView>(R.id.afternoonTv).setTextColor(Color.parseColor("#ffffff"))
            findViewById<TextView>(R.id.morningTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.allDayTv).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.afternoonTv).setBackgroundResource(R.drawable.shape_corner5_40c17f)
            findViewById<TextView>(R.id.morningTv).setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            findViewById<TextView>(R.id.allDayTv).setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            timeType=3
        }


    }

    /**
     * Uses the dimmed drawable while either date string is blank and the full-color one once both
     * are set.
     */
    fun refreshCommitButtonStatus(){
        if (currentStartTime.isNullOrBlank() || currentEndTime.isNullOrBlank()){
            findViewById<TextView>(R.id.commitTv).setBackgroundResource(R.drawable.shape_corner5_5040c17f)
        } else {
            findViewById<TextView>(R.id.commitTv).setBackgroundResource(R.drawable.shape_corner5_40c17f)
        }

    }

    companion object {
        const val REQUEST_CODE=1
    }
}
