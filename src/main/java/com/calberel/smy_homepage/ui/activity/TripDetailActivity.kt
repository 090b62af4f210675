/*
 * Shows the details of one trip: the trip id and order flag come from the launching intent,
 * initData asks HomeVIewModel for the detail, and the get_travel_detail observer fills every view
 * once the result succeeds. The travel_detail_status value from that data is copied into status,
 * which sets the main button's text and background and what a tap on it does: open the scenic
 * guide, sign in, or post an event that opens the comment page. A successful sign-in, seen through
 * the sign observer, moves status to 3. Map icons open a bottom popup that hands the destination
 * to an installed navigation app, and phone icons open the dialer. Handlers registered before data
 * arrives return early while mTripDetailData is null.
 */
package com.calberel.smy_homepage.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityTripDetailBinding
import com.calberel.smy_homepage.ui.widget.TripDetailDialog
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.widget.CallMapPopWindow
import com.bratetra.basecomponet.common.bean.TripDetailData
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.ex.gone

import java.io.File

import kotlinx.android.synthetic.main.activity_trip_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/home/path/TripDetailActivity")
class TripDetailActivity : BaseActivityEx<ActivityTripDetailBinding, HomeVIewModel>() {

    val layoutid: Int = R.layout.activity_trip_detail

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * 当前icon是否为深色
     */
    override fun isDarkFont() = true

    var id:String = ""
    var is_order : Int = 0
    /**
     * Holds the current trip state (0 to 4, as listed in the comment further down). The main
     * button's click handler switches on this field, so a value outside 1 to 4 makes a tap do
     * nothing.
     */
    var status : Int = 0
    var comment_url: String? = null //评论地址
    override fun initParam() {
        super.initParam()
        // The double-bang throws if the "id" extra is missing, so every caller must pass it;
        // "is_order" falls back to 0 when absent.
        id =  intent.getStringExtra("id")!!
        is_order =  intent.getIntExtra("is_order",0)
    }

    override fun getBinding(): ActivityTripDetailBinding{
        return ActivityTripDetailBinding.inflate(layoutInflater)
    }

    /**
     * The provider is scoped to this activity, so the same HomeVIewModel instance serves both
     * observers and survives configuration changes.
     */
    override fun getViewModel(): HomeVIewModel {
        return  ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initView() {
        super.initView()
        initOnClickListener()
        initObserver()

    }

    private fun initObserver() {
        viewModel.sign.observe(this, Observer {
            // Only code 1 counts as success; any other code is ignored with no message. Setting
            // status to 3 means the next tap opens the scenic guide instead of signing in again.
            if (it.code == 1){
                ToastUtils.showLong("签到成功")
                ThreadUtils.runOnUiThread {
                    goTv.text = "开启您的文化之旅"
                    goTv.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_corner5_cefb830))
                    status = 3
                }

            }
        })
        // Only SUCCESS is handled; on loading or error the screen stays empty and mTripDetailData
        // stays null, so the click guards keep returning early.
        viewModel.get_travel_detail.observe(this, Observer { it ->
            if (it?.status == Resource.Status.SUCCESS){
                mTripDetailData = it.data
                // The detail dialog is rebuilt on each successful load from the product picture
                // and info text; until then tripDetailDialog is null and detailTv ignores taps.
                tripDetailDialog = TripDetailDialog(this,mTripDetailData!!.product_detail_pic,mTripDetailData!!.info_text)
                if (!mTripDetailData?.guider_avatar_url.isNullOrBlank()){
                    Glide.with(this).load(mTripDetailData?.guider_avatar_url).circleCrop().into(headIconIV)
                }
                Glide.with(this).load(mTripDetailData?.product_cover_pic).into(topIv)
                weatherTv.text = mTripDetailData?.weather
                nameTv.text = mTripDetailData?.product_title
                descTv.text= mTripDetailData?.product_introduce
                scenicNameTv.text= mTripDetailData?.scenic_name
                scenicTimeTv.text= mTripDetailData?.business_time
                scenicLocationTv.text= mTripDetailData?.address

                teacherNameTv.text= mTripDetailData?.guider_name
                // Labels are cleared first so a repeated load does not stack a second guide title
                // label.
                flowLayout.removeAllViews()
                if (!mTripDetailData?.guider_title.isNullOrBlank()){
                    var view: View = LayoutInflater.from(this).inflate(R.layout.home_textview_guide_center_label_trip,flowLayout,false)
                    val label: TextView = view.findViewById(R.id.tv)
                    label.text = mTripDetailData?.guider_title!!
                    flowLayout.addView(label)
                }

                gatherTimeTv.text = mTripDetailData?.collection_time
                gatherLocationTv.text = mTripDetailData?.collection_place

                // The assistant row is hidden only when both name and phone are blank. If just one
                // is present the row stays and the missing part becomes an empty string, e.g. name
                // "A" with a null phone shows "A  ".
                if (mTripDetailData?.assistant_name.isNullOrBlank() && mTripDetailData?.assistant_telphone.isNullOrBlank()){
                    assistantTv.visibility = View.GONE
                    tv6.visibility = View.GONE
                    phoneIv1.visibility = View.GONE
                }
                assistantTv.text = (mTripDetailData?.assistant_name ?: "") +"  "+(mTripDetailData?.assistant_telphone ?: "")
                teacherTv.text = (mTripDetailData?.guider_name ?: "") +"  "+(mTripDetailData?.guider_telphone ?: "")
                if (mTripDetailData?.guider_telphone.isNullOrBlank()){
                    phoneIv2.visibility = View.INVISIBLE
                }
               // One row is inflated per traffic_line entry, showing its name followed by a
               // full-width colon and then its content; a null list adds no rows.
               for (item in mTripDetailData?.traffic_line ?: emptyList()){
                   var view = LayoutInflater.from(this).inflate(R.layout.layout_guide_trip_transport_mode,transportModeLl,false)
                   view.findViewById<TextView>(R.id.transportNameTv).text = item.name +"："
                   view.findViewById<TextView>(R.id.transportContentTv).text = item.content
                   transportModeLl.addView(view)
               }
                tipsTv.text = mTripDetailData?.travel_tips

                //评论地址
                comment_url = mTripDetailData!!.comment_url
               // Saved so the click listener set below reads the latest state, including the
               // change to 3 made by the sign observer.
               status = it.data.travel_detail_status
                // Status 0 hides the button and the info block and shows the no-teacher tip
                // instead. Statuses 1, 3 and 4 share one background drawable, and 2 uses a
                // different one.
                when (it.data.travel_detail_status){
                    0 ->{
                        //状态：0-未添加行程，1-未到签到时间，2-开始签到，3-开始听课, 4-结束,自行添加行程

                        goTv.visibility = View.GONE
                        noTeacherTipsTv.visibility = View.VISIBLE
                        infoCl.visibility = View.GONE

                    }
                    1 ->{
                        goTv.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_corner5_cefb830))
                        goTv.text = "未到签到时间，您可进入了解参观线路"
                    }
                    2 ->{
                        goTv.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f))
                        goTv.text = "已到参观时间，请点击签到"
                    }
                    3 ->{
                        goTv.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_corner5_cefb830))
                        goTv.text = "开启您的文化之旅"
                    }
                    4 ->{
                        goTv.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_corner5_cefb830))
                        goTv.text = "行程已结束，去评价"
                        goTv.gone(it.data.is_peer == 1)
                    }
                    else ->{
                        goTv.visibility = View.GONE
                    }

                }
                /**
                 * 状态：0-未添加行程，1-未到签到时间，2-开始签到，3-开始听课, 4-结束,自行添加行程"
                 */
                goTv.setOnClickListener {
                    // Status 1 and 3 both open the scenic guide, 2 sends a sign-in request whose
                    // result comes back through the sign observer, and 4 posts the comment event.
                    when (status) {
                        1 -> {
                            gotoScenicGuide()
                        }
                        2 -> {
                            if (mTripDetailData == null) return@setOnClickListener
                            viewModel.sign(mTripDetailData!!.card_id)
                        }
                        3 -> {
                            gotoScenicGuide()
                        }
                        4 -> {
                            // The event carries the action "open", the target "WebActivity" and
                            // comment_url in param2; comment_url may still be null.
                            var  activityEvent = ActivityEvent("open", "WebActivity")
                            activityEvent.param2 = comment_url
                            EventBus.getDefault().post(activityEvent)
                        }
                    }
                }

                // Whether a teacher exists is judged only by guider_name; when it is present,
                // tapping teacherView routes to the guider page with tour_guider_uid as "id".
                if (mTripDetailData?.guider_name.isNullOrEmpty()){
                    //无老师
                    teacherLl.visibility = View.GONE
                    teacherGoIv.visibility = View.GONE
                    teacherTipsTv.visibility = View.VISIBLE
                }else{
                    teacherLl.visibility = View.VISIBLE
                    teacherGoIv.visibility = View.VISIBLE
                    teacherTipsTv.visibility = View.GONE
                    teacherView.setOnClickListener {
                        AppRouter.getInstance().build("/course/path/GoldSayGuiderPersonalPageActivity").withString("id",mTripDetailData?.tour_guider_uid).navigation()
                    }
                }
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                phoneIv1.setOnClickListener {
                    if (mTripDetailData?.assistant_telphone.isNullOrBlank()) return@setOnClickListener
                    //调起系统拨打电话措施
                    val intents = Intent(Intent.ACTION_DIAL)
                    //设置请求拨打电话的url地址（电话号码前加tel:）
                    val data = Uri.parse("tel:" +  mTripDetailData?.assistant_telphone)
                    //启动intent
                    intents.setData(data);
                    startActivity(intents)

                }
                phoneIv2.setOnClickListener {
                    //调起系统拨打电话措施
                    val intents = Intent(Intent.ACTION_DIAL)
                    //设置请求拨打电话的url地址（电话号码前加tel:）
                    val data = Uri.parse("tel:" +  mTripDetailData?.guider_telphone)
                    //启动intent
                    intents.setData(data);
                    startActivity(intents)

                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Sends the id and order flag; the answer arrives asynchronously through the
        // get_travel_detail observer registered in initView.
        viewModel.get_travel_detail(id,is_order)
    }


    /**
     * Null until the first successful load builds it.
     */
    var tripDetailDialog :TripDetailDialog? = null
    private fun initOnClickListener() {
        backIv.setOnClickListener {
            finish()
        }

        detailTv.setOnClickListener {
            if (mTripDetailData == null || tripDetailDialog == null) return@setOnClickListener
            mTripDetailData?.info_text
            XPopup.Builder(this)
                .asCustom(tripDetailDialog)
                .show()
        }
        mapIv.setOnClickListener {


            if (mTripDetailData == null) return@setOnClickListener
            // Runs before the popup opens, passing whether the trip address is empty to the gone
            // extension for mapIv.
            mapIv.gone(mTripDetailData!!.address.isNullOrEmpty())
            initPopupMapListView( mTripDetailData!!.lat,mTripDetailData!!.lng,mTripDetailData!!.address)

        }

        // Uses the collection point rather than the scenic address; its numeric coordinates are
        // turned into strings, and nothing happens when collection_coordinate is null.
        mapIv2.setOnClickListener {
            if (mTripDetailData == null) return@setOnClickListener
            mTripDetailData?.collection_coordinate?.let { it ->
                val latitude =  it.lat.toString()
                val longitude = it.lng.toString()
                initPopupMapListView( latitude,longitude,mTripDetailData!!.collection_place)
            }

        }
    }

    /**
     * 判断是否安装目标应用
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private fun isAppInstalled(packageName: String): Boolean {
        // An app counts as installed when PackageManager returns a launch intent for it.
        return packageManager.getLaunchIntentForPackage(packageName) != null
    }

    /**
     * Created once on first use and reused. The click listener is replaced on every call so it
     * captures the coordinates and address of the icon just tapped.
     */
    private var callMapPopWindow: CallMapPopWindow?=null
    var mTripDetailData: TripDetailData?=null
    /**
     * Popup positions 0, 1 and 2 each stand for one navigation app. Each option first checks that
     * the app is installed and otherwise shows a toast instead of starting an activity.
     */
    private fun  initPopupMapListView(latitude:String?,longitude:String?,address:String?) {

        if (callMapPopWindow == null){
            callMapPopWindow = CallMapPopWindow(this@TripDetailActivity)
            callMapPopWindow?.setOnDismissListener { }
        }

        callMapPopWindow?.setOnCallMapClickListener(object :CallMapPopWindow.OnCallMapClickListener{
            override fun setOnItemClick(position: Int) {
                when(position){

                    //点击了高德地图
                    0 ->{
                        // An app counts as installed when PackageManager returns a launch intent
                        // for its package.
                        var result : Boolean = isAppInstalled("com.autonavi.minimap" );
                        if (result){
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // Coordinates and address are inserted into the URI as given, with no
                            // encoding; null values become the text "null".
                            val uri = Uri.parse("amapuri://route/plan/?sourceApplication=tripguide&sname=我的位置&dlat=${latitude}&dlon=${longitude}&dname=${address}&dev=0&style=2")
                            intent.data = uri
                            startActivity(intent)
                        }else ToastUtil.showLongToast(this@TripDetailActivity,"您还未安装高德地图")
                    }
                    //点击了百度地图
                    1 ->{
                        var result : Boolean = isAppInstalled("com.baidu.BaiduMap" );
                        if (result){
                            val intent = Intent()
                            // The destination combines the name and the latitude,longitude pair in
                            // one parameter, separated by a vertical bar.
                            intent.data = Uri.parse("baidumap://map/direction?destination=name:${address}|latlng:${latitude},${longitude}")
                            startActivity(intent)
                        }else ToastUtil.showLongToast(this@TripDetailActivity,"您还未安装百度地图")
                    }
                    //点击了谷歌地图
                    2 ->{
                        var result : Boolean = isAppInstalled("com.google.android.apps.maps" );
                        if (result){
                            // Only coordinates are used here and the address is ignored; e.g.
                            // latitude "30.1" and longitude "120.2" give
                            // "google.navigation:q=30.1,120.2".
                            var url  = "google.navigation:q="+latitude+","+longitude
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Setting the package sends the intent straight to that app instead of
                            // offering a chooser.
                            intent.setPackage("com.google.android.apps.maps")
                            startActivity(intent)
                        }else ToastUtil.showLongToast(this@TripDetailActivity,"您还未安装谷歌地图")
                    }

                }
            }
        })
        // The popup is anchored to the bottom of the view with id root and shown with no offset.
        callMapPopWindow?.showAtLocation(findViewById<View>(R.id.root), Gravity.BOTTOM,0,0)
    }

    /**
     * Opens the scenic guide with the scenic id, card, room, owner and courseware ids from the
     * loaded trip; it does nothing before the first successful load.
     */
    fun gotoScenicGuide(){
        if (mTripDetailData == null) return
        AppRouter.getInstance().build("/narration/path/ScenicGuideActivity")
            .withString("id",mTripDetailData!!.scenic_id)
            .withString("card_id",mTripDetailData!!.card_id)
            .withString("room_id",mTripDetailData!!.room_id)
            .withString("owner_id",mTripDetailData!!.owner_id)
            .withString("courseware_id",mTripDetailData!!.courseware_id)
            .navigation(this)
    }

}
