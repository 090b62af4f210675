/*
 * Shows a work-order detail screen: it takes an int "id" extra, asks the view model for that
 * order's detail, and fills the text views and people list when the observed result succeeds. The
 * loaded detail is kept in mWorkOrderDetailData, which the tips dialog, the departure check and
 * the navigation extras all read. Departure is gated by isCanGotoScine, which is set from the
 * seconds left until the collection stamp and turned on when the countdown completes. Tapping go
 * checks the record-audio permission before routing to the guide screen. Signing the tips dialog
 * sends readTourTips, and that result reloads the detail.
 */
package com.calberel.smy_homepage.ui.activity

import android.Manifest
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.GoGroupTipsDialog
import com.calberel.smy_basemodule.widght.dialog.RecordPermissionDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.WorkOrderDetailPeopleAdapter
import com.calberel.smy_homepage.databinding.ActivityWorkOrderDetailBinding
import com.calberel.smy_homepage.dto.WorkOrderDetailData
import com.calberel.smy_homepage.dto.WorkOrderDetailData.People
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import kotlinx.android.synthetic.main.activity_work_order_detail.*
import java.util.ArrayList

@Route(path = "/home/path/WorkOrderDetailActivity")
class WorkOrderDetailActivity : BaseActivityEx<ActivityWorkOrderDetailBinding, HomeVIewModel>() {
    /**
     * Work-order id from the "id" extra. It defaults to 0 when the extra is absent, and 0 is then
     * still sent to the detail request.
     */
    var id = 0
    lateinit var mAdapter: WorkOrderDetailPeopleAdapter
    /**
     * Last successfully loaded detail. It stays null until the first SUCCESS result, so the tips
     * dialog and gotoScenicGuide do nothing before then.
     */
    var mWorkOrderDetailData: WorkOrderDetailData? = null
    val layoutid = R.layout.activity_work_order_detail

    override fun getViewModel(): HomeVIewModel
        = ViewModelProvider(this, HomeFactory.get(mContext))
            .get(
                HomeVIewModel::class.java
            )

    override fun initVariableId(): Int
        = 0

    override fun getBinding(): ActivityWorkOrderDetailBinding
        = ActivityWorkOrderDetailBinding.inflate(layoutInflater)

    override fun initParam() {
        super.initParam()
        binding.apply {
            id = intent.getIntExtra("id",0)
            // The title bar's image button is reused as the tips trigger, so it gets the tips icon
            // and is made visible here.
            val iv_btn = titlebar.findViewById<ImageView>(R.id.iv_btn)
            iv_btn.setImageResource(R.mipmap.smy_ic_tips)
            iv_btn.visiable()
            iv_btn.setOnClickListener {
                //小助手跟队提示书
                showGoGroupTips()
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.get_guider_travel_detail(id)
    }

    override fun initView() {
        super.initView()
        initObsever()
        findViewById<TextView>(R.id.tv_title).text = "工单详情"
        mAdapter = WorkOrderDetailPeopleAdapter()
        rv.adapter = mAdapter

        goTv.setOnClickListener {
            // Departure is allowed once the countdown has finished or when is_read_text equals 1.
            // Otherwise the tap is ignored without any feedback.
            if(isCanGotoScine ||  mWorkOrderDetailData?.is_read_text == 1){
                requestPermissToScenic()
            }
        }
    }
    private var mGoGroupTipsDialog : GoGroupTipsDialog?= null//出发前确认的小助手提示书对话框

    //小助手跟队提示书
    private fun showGoGroupTips(){
        // The dialog is created and shown on the UI thread, whether this is called from the click
        // listener or from the observer.
        runOnUiThread {
            mWorkOrderDetailData?.let{
                if(mGoGroupTipsDialog == null)
                    // The dialog is built once and reused afterwards. Its constructor gets the
                    // read flags as they are at that moment, and later changes reach it only
                    // through refershUI in the sign observer.
                    mGoGroupTipsDialog = GoGroupTipsDialog(this,it.is_read_text,it.can_read_text).apply{
                        // Signing sends readTourTips with the detail's id. The sign observer then
                        // reloads the detail.
                        onSignConfirm = {
                            viewModel.readTourTips(it.id)
                        }
                    }
                mGoGroupTipsDialog?.show()
            }
        }
    }
    private var isCanGotoScine = false

    /**
     * Swaps the go button for the countdown view. For example, with secondsLeft = 90 the
     * completion listener fires after the countdown ends, sets the flag, and updateUI swaps the
     * two views back.
     */
    private fun startTeamTimer(secondsLeft : Long){
        tv_go.gone()
        cv_time.visiable()
        cv_time.setStartTxt("距离行程开始时间还有 ")
        cv_time.initTime(secondsLeft)
        cv_time.start()
        cv_time.setOnTimeCompleteListener {
            isCanGotoScine = true
            updateUI()
        }
    }

    /**
     * Exactly one of the two views is visible: the go button when departure is allowed, otherwise
     * the countdown.
     */
    private fun updateUI(){
        tv_go.visiable(isCanGotoScine)
        cv_time.visiable(!isCanGotoScine)
    }

    /**
     * If the permission is already granted, this navigates at once. Otherwise it shows an
     * explanation dialog that back cannot dismiss, and choosing cancel there closes this activity.
     */
    private fun requestPermissToScenic() {
            if(XPermission.checkPermission(this , Manifest.permission.RECORD_AUDIO)){
                gotoScenicGuide()
            }else{
                val dialog = RecordPermissionDialog(this)
                dialog.setCancelable(false)
                dialog.setDialogInterface(object : RecordPermissionDialog.DialogInterface {
                    override fun confirm() {
                        //动态申请权限调起系统权限对话框
                        XPermission.requestPermissions(this@WorkOrderDetailActivity, 100, arrayOf(Manifest.permission.RECORD_AUDIO), object : XPermission.OnPermissionListener{
                            override fun onPermissionGranted() {
                                gotoScenicGuide()
                            }
                            override fun onPermissionDenied() {
                                // On denial, confirming opens the app's system settings, while
                                // cancelling finishes the activity.
                                this@WorkOrderDetailActivity.showDialogTip("提示","智能课件及语音同传功能需要您开启录音权限，请允许使用该功能，是否前往打开？","确定","取消",onCancel = {
                                    this@WorkOrderDetailActivity.finish()
                                },onConfirm = {
                                    XPermission.startAppSettings(this@WorkOrderDetailActivity)
                                })
                            }
                        })
                    }
                    override fun cancel() {
                        this@WorkOrderDetailActivity.finish()
                    }
                })
                dialog.show()
            }
    }
    private fun testData(){
        val pList = ArrayList<People>()
        var people = People()
        people.people_count_str = "3（2成人，1儿童）"
        people.`package` = "上午场+双人门票套餐"
        var prList = ArrayList<People.PeopleTraveler>()
        var firstTraveler = People.PeopleTraveler()
        firstTraveler.name = "李大姐"
        firstTraveler.phone = "13111111111"
        prList.add(firstTraveler)
        var secondTraveler = People.PeopleTraveler()
        secondTraveler.name = "韩梅梅"
        secondTraveler.phone = "1388888888"
        prList.add(secondTraveler)
        people.traveler = prList
        pList.add(people)
        mAdapter.setNewData(pList)
    }

    /**
     * Does nothing until a detail has loaded. The numeric order id is sent as the "card_id"
     * string, alongside the scenic, room, owner and courseware ids.
     */
    fun gotoScenicGuide() {
        mWorkOrderDetailData?.let {
            AppRouter.getInstance().build("/narration/path/ScenicGuideActivity")
                .withString("id",it.scenic_id)
                .withString("card_id", it.id.toString())
                .withString("room_id", it.room_id)
                .withString("owner_id", it.owner_id)
                .withString("courseware_id", it.courseware_id)
                .navigation(this)
        }

    }

    private fun initObsever() {
        // After a tips-read result, the detail is fetched again so is_read_text is current, and an
        // existing dialog is told to refresh.
        viewModel.sign.observe(this) {
            Log.i("WordOrderDetailActivity","阅读通知书result=${it.toJson()}")
            viewModel.get_guider_travel_detail(id)
            mGoGroupTipsDialog?.refershUI()
        }
        viewModel.get_guider_travel_detail.observe(this) {
            // Any status other than SUCCESS is ignored, so the screen keeps the previous data.
            if (it.status == Resource.Status.SUCCESS ) {
                it.data?.let{
                    mWorkOrderDetailData = it
                    // Each field is written only when it is non-null, so a null value leaves that
                    // view's previous text in place.
                    it.group_date?.let { orderTimeTv.text = it }
                    it.product_name?.let { productNameTv.text = it }
                    it.collection_time_str?.let { explainTimeTv.text = it }
                    it.courseware_name?.let { coursewareNameTv.text = it }
                    it.collection_place?.let { locationTv.text = it }
                    it.collection_time?.let { focusTimeTv.text = it }
                    // When a phone is present, it is appended in parentheses; for example, name
                    // "A" and phone "123" give "A(123)".
                    it.assistant_name?.let { name->
                        if(it.assistant_phone.isNullOrBlank())
                            assistantNameTv.text = name
                        else
                            assistantNameTv.text = name + "(" + it.assistant_phone + ")"
                    }
                    it.collection_people_count_str?.let { peopleSizeTv.text = it }
                    // A null remark leaves just the prefix text.
                    tipsTv.text = "*派单说明：" + (it.remark?:"")
                    mAdapter.setNewData(it.people_list)
                    // The go button is hidden when the order's status equals 2.
                    goTv.gone(it.status == 2)

                    // 距集合时间的剩余秒数，到点后才可出发
                    val secondsLeft = it.collection_time_stamp - System.currentTimeMillis() / 1000L
                    // The stamp is compared in seconds, so the current time is divided by 1000. A
                    // stamp 90 s ahead gives secondsLeft = 90 and starts the countdown; at or past
                    // the stamp secondsLeft <= 0 and departure is allowed at once.
                    isCanGotoScine = secondsLeft <= 0

                    // An unread notice opens the tips dialog automatically on every load where
                    // is_read_text is 0.
                    if(it.is_read_text==0){
                        showGoGroupTips()
                    }

                    // Visibility is set from the freshly computed flag before any countdown
                    // starts.
                    updateUI()

                    // Every successful load with time remaining calls startTeamTimer again, and
                    // that includes the reload triggered by the sign observer.
                    if(secondsLeft > 0)
                        startTeamTimer(secondsLeft)

                }
            }
        }
    }



}
