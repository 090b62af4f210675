package com.bratetra.narration.ui.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.NarrationListPopupWindow
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.widget.GuideModePopupWindow
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>()
        , LocationService.Callback {


    val routeListAdapter: RouteListAdapter = RouteListAdapter(this)
    private var adapter: SpotsRvAdapter? = null
    private var scenicDetailManager: ScenicDetailManager? = null
    var currentLinePosition = 0 // 记录当前使用的路线
    var mGuideModePopupWindow: GuideModePopupWindow? = null
    var mNarrationListPopupWindow: NarrationListPopupWindow? = null
    lateinit var adapterTmp: SpotsRvAdapter
    private var iNavigatePicture: INavigatePicture? = null

    var mScenicDetailBean: ScenicDetailBean? = null
    private var guiderBeans: List<GuiderBean>? = null
    private var shareInfoAll: ShareInfoAll? = null

    /**
     * 是否已关闭过加载框
     */
    private var myclose: Boolean = false
    private var reverseOrder = false

    private var parentScenicDetailBean: ScenicDetailBean? = null
    var cur_route_spots = arrayListOf<ScenicSpotsBean>()
    private var showAllSpots = false
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null

    var sb_autoChecked = false // 自动讲解默认状态
    var sb_serial_play_detailChecked = false // 连续播放默认状态
    private var id_2: String = "" // 景区id


    /**
     * 设置路线列表到布局
     */
    fun initRoute() {
        // Routes may be null or empty; then no route list or audio list is set up, but
        // initStepView still runs at the end.
        mScenicDetailBean?.let { detailBean ->
            detailBean.routes?.let { routes ->
                if (routes.isNotEmpty()) {
                    // The first route starts selected, matching currentLinePosition's initial
                    // value of 0, so tapping it before choosing another route does nothing.
                    routes[0].isSelected = true
                    findViewById<RecyclerView>(R.id.recyclerView_route)?.adapter = routeListAdapter
                    routeListAdapter.setNewData(detailBean.routes)
                    routeListAdapter.setOnItemClickListener { adapter, _, position ->
                        if (MapNavigetePicture.isPolylineAnimating) {
                            return@setOnItemClickListener
                        }
                        if (currentLinePosition == position) {
                            return@setOnItemClickListener
                        }

                        initRouteLineExpandText(detailBean.routes[position])
                        currentLinePosition = position
                        // A new route always starts in the default view: all-spots and
                        // reverse-order are switched off and both toggle icons show their off
                        // state.
                        showAllSpots = false
                        reverseOrder = false
                        findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_off)
                        findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_off)
                        // Exactly one route stays flagged as selected, the one just tapped.
                        detailBean.routes.let { routes ->
                            routes.forEachIndexed { index, route ->
                                route.isSelected = index == position
                            }
                        }
                        adapter.notifyDataSetChanged()
                        setRouteAudioList(detailBean.routes[position])
                        drawRoute(detailBean.routes[position])
                        initStepView()
                    }
                    setRouteAudioList(detailBean.routes[0])
                }
            }
            initStepView()
        }
    }

    fun drawRoute(route: com.bratetra.basecomponet.common.bean.Route) {
        currentRoute = route
        // The previous route is removed first so only one route is drawn on the map at a time.
        iNavigatePicture?.removeRoute()
        iNavigatePicture?.addRoute(route)
    }

    fun clearRoute() {
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute()
    }

    fun setRouteAudioList(route: com.bratetra.basecomponet.common.bean.Route) {
        mScenicDetailBean?.let { detailBean ->
            try {
                // Spots follow the order of the route's nodes, not the order of markers.spots.
                // Node spot_id is a string, so each spot id is compared as text and only its first
                // match is taken. For nodes "3", "9", "5" where only spots 3 and 5 exist,
                // cur_route_spots becomes [3, 5] and node "9" is skipped.
                val nodes = route.nodes
                cur_route_spots.clear()
                for (routeNode in nodes) {
                    for (spots in detailBean.markers.spots) {
                        if (spots.id.toString() == routeNode.spot_id) {
                            cur_route_spots.add(spots)
                            break
                        }
                    }
                }

                // The audio list is every spot's broadcast points, concatenated in route order.
                val cur_route_audios = arrayListOf<BroadCastPointBean>()
                for (spots in cur_route_spots) {
                    cur_route_audios.addAll(spots.broadcast_points)
                }

                adapterTmp = SpotsRvAdapter(
                        this,
                        !unlock,
                        getId().toInt()
                )

                adapterTmp.from = SpotsRvAdapter.FROM_SCENIC_DETAIL
                adapterTmp.beans = cur_route_audios
                adapterTmp.route = route
                findViewById<RecyclerView>(R.id.recyclerView_audio_route).adapter = adapterTmp
            } catch (e: Exception) {
            }
        }
    }


    fun decryptSpots(spots: List<ScenicSpotsBean>) {
        scenicDetailManager?.decryptSpots(spots)
    }

    override fun onLocationClick() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so with just network location on the dialog still
        // appears. Cancelling still starts location.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val customAlertDialog = CustomAlertDialog(this)
            customAlertDialog.setAlertContentText(R.string.open_gps)
            customAlertDialog.setConfirmText("确认")
            customAlertDialog.setCancelText("取消")
            customAlertDialog.setAlertDialogClickListener(object :
                    CustomAlertDialog.AlertDialogClickListener {
                override fun clickConfirm() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 0x1010)
                }

                override fun clickCancel() {
                    startLocation()
                }
            })
            customAlertDialog.show()
        } else {
            startLocation()
        }
    }

    private fun share() {
        shareInfoAll?.apply {
            val shareDialog = ShareDialog(this@ScenicDetailActivity, 301, "", "", "", "")
            shareDialog.shareInfoAll = this
            shareDialog.show()
        }

    }

    fun onSerialPlayChange() {
        // The continuous-play flag is stored per scenic id, so id_2 must already hold a numeric
        // id; toInt() throws NumberFormatException otherwise.
        if (SPUtil.getContinuouslyPlay(this, id_2.toInt())) {  // 取消
            Toast.makeText(
                    this@ScenicDetailActivity,
                    "已关闭连续播放",
                    Toast.LENGTH_SHORT
            ).show()
            /*设置连续播放状态*/
            SPUtil.saveContinuouslyPlay(this, false, id_2.toInt())

            val intent = Intent(this@ScenicDetailActivity, AudioService::class.java)
            intent.putExtra("continuous", "stop")
            // From Android 8.0 the platform restricts plain startService from the background; a
            // service started with startForegroundService must call startForeground soon or the
            // system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) // above android 8.0
            {
                startForegroundService(intent) //startForegroundService
            } else {
                startService(intent)
            }

        } else {  // 开启
            if (sb_serial_play_detailChecked) {

                // Continuous play and automatic narration exclude each other; enabling continuous
                // play turns automatic narration off and switches the guide to manual.
                sb_autoChecked = false  //开启连续播放后, 自动讲解且变成手动讲解
                if (false) {
                    AMapManager.AutoGuide_by_user = 1
                } else {
                    AMapManager.AutoGuide_by_user = 0
                }
                switchButtonAction()
            }

            Toast.makeText(
                    this@ScenicDetailActivity,
                    "已开启连续播放",
                    Toast.LENGTH_SHORT
            ).show()

            /*设置连续播放状态*/
            SPUtil.saveContinuouslyPlay(this, true, id_2.toInt())

            /*判断当前为播放还是暂停*/
            AudioService.mMediaPlayer?.apply {
                if (this.isPlaying) {  //如果正在播放

                } else {

                }
            }


        }
    }

    fun showGuideModePopup() {
        mGuideModePopupWindow = GuideModePopupWindow(this, findViewById(R.id.layout_guide_mode), showGuideModePopupListener())
        mGuideModePopupWindow?.scenic_id = id_2

        mGuideModePopupWindow?.layout_vr?.setOnClickListener { v: View? ->
            try {
                //跳转到全景
                WebActivity.open(
                        this@ScenicDetailActivity,
                        parentScenicDetailBean?.name + resources.getString(com.bratetra.basecomponet.R.string.str_yrall_all),
                        parentScenicDetailBean?.qj_url,
                        0)
                mGuideModePopupWindow?.dismiss()
            } catch (e: java.lang.Exception) {
            }
        }
        // The panorama entry is shown only when qj_url is non-empty. Nothing is shown at all while
        // mScenicDetailBean is null.
        if (mScenicDetailBean != null) {
            if (mScenicDetailBean!!.qj_url != null && !mScenicDetailBean!!.qj_url.equals("")) {
                mGuideModePopupWindow?.show(true)
            } else {
                mGuideModePopupWindow?.show(false)
            }
        }
    }

    fun showNarrationPopup() {
        guiderBeans?.let { guiderBeans ->
            if (guiderBeans.size > 1) {

                mNarrationListPopupWindow = NarrationListPopupWindow(
                        this,
                        findViewById(R.id.toolBar),
                        object : EditTextPopupWindow.IListener {
                            override fun onDismiss() {
                                findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.icon_down_gray)
                            }

                            override fun onClick(str: String?, position: String?) {

                            }
                        }, getId().toInt())


                mNarrationListPopupWindow?.show()
                mNarrationListPopupWindow?.setData(guiderBeans)

                mNarrationListPopupWindow?.recruit_url = mScenicDetailBean?.recruit_actor
                findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.icon_down_gray_up)


            }
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // Account events without an access token are ignored.
        if (bean == null || bean.access_token == null) {
            return
        }
        // When WebActivity.isActivity is set, this screen only closes and is not reopened.
        if (WebActivity.isActivity) {
            finish()
            return
        }
        /*刷新界面*/
        val i = intent
        finish()
        startActivity(i)
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        if (LoadingDialog.pd != null) {
            if (LoadingDialog.pd.isShowing()) {
                // myclose makes sure only the first unzip event, for any scenic, closes a loading
                // dialog that was already showing. Later events rely on the progress checks below.
                if (!myclose) {
                    myclose = true
                    LoadingDialog.DDismiss()
                }
            }
        }
        XLog.e("unzip", event.current.toString() + ":" + event.total)
        // Progress is shown only for this scenic. For current 3 and total 10 the text ends in
        // "(3/10)". When current equals total the dialog is dismissed; a current above total
        // neither shows nor dismisses it.
        if (event.scenicId == id_2.toInt()) {
            LoadingDialog.setContentText(resources.getString(R.string.dodata) + "(" + event.current + "/" + event.total + ")...\n请不要退出")
            if (event.current < event.total) {
                LoadingDialog.DShow(this)
            }
            if (event.current == event.total) {
                LoadingDialog.DDismiss()
            }
        }
    }
}
