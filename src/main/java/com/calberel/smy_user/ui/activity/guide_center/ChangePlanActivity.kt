/*
 * Lets the user change or cancel an existing plan, identified by an appointment id. The launching
 * intent supplies the original date, time-of-day type and remark, which fill both the visible
 * fields and the millisecond fields used for date checks. A start-date picker checks new dates
 * against today and a three-month limit, and the all-day, morning and afternoon buttons set
 * timeType. The commit and cancel buttons send the edit through UserViewModel. When the original
 * or new date is under fifteen days from today, a ChangePlanCommitDialog first collects an
 * explanation and sets dialogShowed, which tells the LiveData observer to report a pending review
 * instead of a direct success.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityChangePlanBinding
import com.calberel.smy_user.ui.wight.dialog.ChangePlanCommitDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_change_plan.*

import me.jessyan.autosize.internal.CancelAdapt

/**
 * Reachable through ARouter at this path; implementing CancelAdapt opts the screen out of AutoSize
 * screen adaptation.
 */
@Route(path = "/User/path/ChangePlanActivity")
class ChangePlanActivity :
    BaseActivityEx<ActivityChangePlanBinding, UserViewModel>(),CancelAdapt {

    /**
     * Original plan date as a date-only string from the intent; a midnight time is appended before
     * it is parsed to millis.
     */
    var takeStartTime:String? = null
    var appointment_id = 0
    /**
     * Set to 1 before a direct change and 2 before a direct cancel so the observer can choose its
     * success message; requests sent through the dialog leave it as it was.
     */
    var operation_type = 0

    /**
     * Time-of-day value sent with every request; it starts from the intent's takeTimeType and is
     * changed only by the three buttons.
     */
    private var timeType:Int = 1;
    var takeTimeType:Int = 1;
    var currentStartTime:String? = null
    var currentEndTime:String? = null

    /**
     * Midnight of today in millis, the base for every "not before today" check and every
     * fifteen-day comparison.
     */
    var currentDayMills:Long = 0
    /**
     * oneWeekMills is the span between two fixed timestamps in milliseconds, which works out to
     * six days (518,400,000 ms); day15Mills works out to fifteen days.
     */
    var oneWeekMills:Long = 0
    /**
     * Midnight of the same day three months ahead, the latest start date the picker accepts.
     */
    var threeMonthMills:Long = 0
    var day15Mills:Long = 0

    /**
     * Most recent picked dates in millis; they are rolled back to the selected* values when a pick
     * is rejected.
     */
    var startTimeMillis:Long = 0
    var endTimeMillis:Long = 0

    /**
     * Last accepted dates, kept so an invalid pick can be undone.
     */
    var selectedStartTimeMillis:Long = 0
    var selectedEndTimeMillis:Long = 0

    /**
     * Original plan date, never changed after initParam; cancel requests send it, and both buttons
     * measure the fifteen-day rule from it.
     */
    var cancelTimeMillis:Long = 0
    var cancelTime:String? = null

    var mStartDatePickerDialog: DatePickerDialog? = null
    var mEndDatePickerDialog: DatePickerDialog? = null
    var takeMark:String? = null

    companion object{
        const val REQUEST_CODE = 2
    }


    override fun initParam() {
        super.initParam()
        appointment_id = intent.getIntExtra("appointment_id",0)
        takeStartTime = intent.getStringExtra("takeStartTime")

        // Parsed as midnight of the original date with TimeUtils' default yyyy-MM-dd HH:mm:ss
        // pattern, so start, end and the cancel reference all begin at the same instant.
        startTimeMillis = TimeUtils.string2Millis(takeStartTime+" 00:00:00")
        endTimeMillis = startTimeMillis
        selectedStartTimeMillis = startTimeMillis


        cancelTimeMillis = startTimeMillis
        currentStartTime = takeStartTime
        cancelTime = takeStartTime
        startTimeTv.text = currentStartTime
        currentEndTime = takeStartTime
        endTimeTv.text = currentEndTime

        // Defaults to 1 when the extra is missing, and the buttons are highlighted to match before
        // the user touches them.
        takeTimeType = intent.getIntExtra("takeTimeType",1)
        timeType = takeTimeType

        refreshAllDayTv(takeTimeType)

        takeMark = intent.getStringExtra("takeMark")
        et.setText(takeMark)
        // The TextWatcher set up in initOnClickListener keeps this counter current after the first
        // fill.
        sizeTv.text = "${et.text.length}/100"
    }



    override fun initView() {
        super.initView()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN //  设置页面整体上移;
        )
        // Fills the reference millis that the picker callback and both buttons compare against.
        initTimeMillisData()
        // 初始化起始日期缺省状态月份的 DatePickerDialog
        initStartDatePicker()
        initEndDatePicker()
        initOnClickListener()
        initObserver()
    }

    private fun initObserver() {
        // Code 1 means the edit succeeded; code 0 means it failed and carries a message to show.
        viewModel.tour_appointment_edit.observe(this) {
            when (it.code) {
                1 -> {
                    // True only when the request went through the explanation dialog, so success
                    // is reported as submitted for review.
                    if (dialogShowed) {
                        ToastUtils.showShort("提交审核成功，请耐心等待审核")
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        if (operation_type == 1) {
                            ToastUtils.showShort("修改计划成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else if(operation_type == 2){
                            ToastUtils.showShort("取消计划成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
                0 -> {
                    // Cleared so a later direct request is not reported as a review submission.
                    dialogShowed = false
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    var dialogShowed = false

    private fun initTimeMillisData() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, hence the +1; single-digit months and days still parse
        // because the fields are separated by dashes.
        currentDayMills = TimeUtils.string2Millis("$year-${month+1}-$day 00:00:00")
        // 时间跨度以毫秒为单位
        oneWeekMills = TimeUtils.getTimeSpan("2021-12-07 00:00:00","2021-12-01 00:00:00",1)
        day15Mills = TimeUtils.getTimeSpan("2021-12-16 00:00:00","2021-12-01 00:00:00",1)
        // Example: in October (MONTH 9) this gives 13, which takes the else branch and becomes
        // January of the next year.
        val targetMonth = month+1+3
        if (targetMonth<=12){
            threeMonthMills = TimeUtils.string2Millis("$year-${targetMonth}-$day 00:00:00")
        }else{
            threeMonthMills = TimeUtils.string2Millis("${year+1}-${targetMonth-12}-$day 00:00:00")
        }
    }





    private fun initStartDatePicker() {
        val calendar = Calendar.getInstance()
        val year =  calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get((Calendar.DAY_OF_MONTH))
        //日期选择器
        mStartDatePickerDialog = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, { _, pickerYear, pickerMonth, pickerDay ->
            LogUtils.i("year:$pickerYear  month:$pickerMonth  day:$pickerDay")
            // The picker's month is zero-based like Calendar, so it is shifted the same way.
            startTimeMillis = TimeUtils.string2Millis("$pickerYear-${pickerMonth+1}-$pickerDay 00:00:00")

            // A date exactly three months ahead still passes; a rejected date restores
            // startTimeMillis and leaves the shown text unchanged.
            if (startTimeMillis>threeMonthMills){
                startTimeMillis = selectedStartTimeMillis
                ToastUtils.showShort("只能创建三个月内的计划")
            }else{
                if (startTimeMillis>=currentDayMills){
                    selectedStartTimeMillis = startTimeMillis
                    currentStartTime ="$pickerYear-${pickerMonth+1}-$pickerDay"
                    startTimeTv.text = currentStartTime

                    // Accepting a start moves the end to the same day, so the end can't stay
                    // before the new start.
                    endTimeMillis = startTimeMillis
                    selectedEndTimeMillis = endTimeMillis
                    currentEndTime = "$pickerYear-${pickerMonth+1}-$pickerDay"
                    endTimeTv.text = currentEndTime
                }else{
                    startTimeMillis = selectedStartTimeMillis
                    ToastUtils.showShort("不能选择早于今天的日期")
                }
                // Runs after an accepted pick or a before-today rejection, but not after the
                // three-month rejection.
                refreshCommitButtonStatus()
            }
        }, year, month, day)

        // Shows spinners only, with no calendar grid.
        mStartDatePickerDialog?.datePicker?.calendarViewShown = false
        mStartDatePickerDialog?.datePicker?.spinnersShown = true
    }

    private fun initEndDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month =  calendar.get(Calendar.MONTH)
        val day =  calendar.get(Calendar.DAY_OF_MONTH)
        //日期选择器
        mEndDatePickerDialog = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, { _, pickerYear, pickerMonth, pickerDay ->
            LogUtils.i("year:$pickerYear  month:$pickerMonth  day:$pickerDay")
            // The end must be today or later, not before the start, and at most oneWeekMills after
            // it; a start on the 1st allows ends up to the 7th.
            endTimeMillis = TimeUtils.string2Millis("$pickerYear-${pickerMonth+1}-$pickerDay 00:00:00")
            if (endTimeMillis>=currentDayMills){
                // A zero start means no start has been set, so only the today rule applies.
                if (startTimeMillis!=0L){
                    if (endTimeMillis>=startTimeMillis){
                        LogUtils.i("one:${endTimeMillis-startTimeMillis}  two:$oneWeekMills")
                        if (endTimeMillis - startTimeMillis<=oneWeekMills){
                            selectedEndTimeMillis = endTimeMillis
                            currentEndTime = "$pickerYear-${pickerMonth+1}-$pickerDay"
                            endTimeTv.text = currentEndTime
                        }else{
                            // Each rejection restores endTimeMillis from the last accepted end
                            // before showing the toast.
                            endTimeMillis = selectedEndTimeMillis
                            ToastUtils.showShort("只能选择一周内的计划")
                        }
                    }else{
                        endTimeMillis = selectedEndTimeMillis
                        ToastUtils.showShort("结束日期不能小于开始日期")
                    }
                }else{
                    selectedEndTimeMillis = endTimeMillis
                    currentEndTime = "$pickerYear-${pickerMonth+1}-$pickerDay"
                    endTimeTv.text = currentEndTime
                }
            }else{
                endTimeMillis = selectedEndTimeMillis
                ToastUtils.showShort("不能选择早于今天的日期")
            }
            refreshCommitButtonStatus()
        }, year, month, day)

        mEndDatePickerDialog?.datePicker?.calendarViewShown = false
        mEndDatePickerDialog?.datePicker?.spinnersShown = true

    }

    @SuppressLint("SetTextI18n")
    private fun initOnClickListener() {

        backIv.setOnClickListener {
            finish()
        }

        cancelTv.setOnClickListener {
            // Example: a plan 20 days away is at least day15Mills out and is cancelled directly,
            // while one 10 days away opens the explanation dialog first.
            if (cancelTimeMillis - currentDayMills < day15Mills){
                // autoOpenSoftInput raises the keyboard for the dialog's text input.
                XPopup.Builder(this).autoOpenSoftInput(true).asCustom(ChangePlanCommitDialog(this).setOnCommitChangeListener(object : ChangePlanCommitDialog.OnCommitChangeListener {
                    override fun onChange(declare_desc: String) {
                        // Set before the request so the observer reports a review submission on
                        // success.
                        dialogShowed = true
                        viewModel.tour_appointment_edit(cancelTime,appointment_id,timeType,2,et.text.toString(),declare_desc)
                    }
                })).show()
            }else{
                operation_type = 2
                viewModel.tour_appointment_edit(cancelTime,appointment_id,timeType,2,et.text.toString(),"")
            }
        }

        commitTv.setOnClickListener{
            // The original date and the new start must both be at least fifteen days away; a new
            // start 10 days out goes through the dialog even if the original is 30 days out.
            if (cancelTimeMillis - currentDayMills >= day15Mills && startTimeMillis - currentDayMills >= day15Mills){
                operation_type = 1
                // Sends the new start date string with the current timeType and remark; this call
                // passes 1 where the cancel calls pass 2.
                viewModel.tour_appointment_edit(currentStartTime,appointment_id,timeType,1,et.text.toString(),"")
            }else{
                XPopup.Builder(this).autoOpenSoftInput(true).asCustom(ChangePlanCommitDialog(this).setOnCommitChangeListener(object : ChangePlanCommitDialog.OnCommitChangeListener {
                    override fun onChange(declare_desc: String) {
                        dialogShowed = true
                        viewModel.tour_appointment_edit(currentStartTime,appointment_id,timeType,1,et.text.toString(),declare_desc)
                    }
                })).show()
            }


        }

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts the whole field each time, so pasting and deleting both update the
                // counter.
                sizeTv.text = "${et.text.length}/100"
            }

        })


        // 初始化起始时间
        startTimeLl.setOnClickListener {
            // The dialog was built with today as its initial date, not with the plan's original
            // date.
            mStartDatePickerDialog?.show()
        }



        // Only timeType changes here; takeTimeType keeps the intent's value.
        allDayTv.setOnClickListener {
            timeType = 1
            refreshAllDayTv(timeType)
        }

        morningTv.setOnClickListener {
            timeType = 2
            refreshAllDayTv(timeType)
        }
        afternoonTv.setOnClickListener {
            timeType=3
            refreshAllDayTv(timeType)
        }

    }



    /**
     * 刷新全天，上午，下午的状态
     * 当索引为1时，显示为全天
     * 当索引为2时，显示为上午
     * 当索引为3是，显示为下午
     * */
    fun refreshAllDayTv(type:Int){

        // The chosen button gets white text on the filled background, the other two get grey text
        // on the light background; any other value leaves the styles unchanged.
        when(type){
            1->{
                allDayTv.setTextColor(Color.parseColor("#ffffff"))
                morningTv.setTextColor(Color.parseColor("#666666"))
                afternoonTv.setTextColor(Color.parseColor("#666666"))
                allDayTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                morningTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
                afternoonTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            }
            2->{
                morningTv.setTextColor(Color.parseColor("#ffffff"))
                allDayTv.setTextColor(Color.parseColor("#666666"))
                afternoonTv.setTextColor(Color.parseColor("#666666"))

                morningTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                allDayTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
                afternoonTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)

            }
            3->{
                afternoonTv.setTextColor(Color.parseColor("#ffffff"))
                allDayTv.setTextColor(Color.parseColor("#666666"))
                morningTv.setTextColor(Color.parseColor("#666666"))

                afternoonTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                allDayTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
                morningTv.setBackgroundResource(R.drawable.shape_corner5_f6f6f6)
            }
        }
    }


    /**刷新提交按钮的状态*/
    fun refreshCommitButtonStatus(){
        // Only the background changes, and commitTv's click listener works in both states; both
        // strings are set in initParam, so the filled style shows unless one becomes blank.
        if (!currentStartTime.isNullOrBlank() && !currentEndTime.isNullOrBlank()){
            commitTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
        }else{
            commitTv.setBackgroundResource(R.drawable.shape_corner5_5040c17f)
        }
    }

    override fun getBinding(): ActivityChangePlanBinding {

        // Returns the layout's view binding; the views themselves are reached through the
        // synthetic imports.
        return ActivityChangePlanBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Creates the view model through UserFactory, scoped to this activity.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isDarkFont(): Boolean {
        return true
    }

}
