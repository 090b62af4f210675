/*
 * Shows a guided tour of one scenic area, identified by card_id, and runs a live voice class
 * between a guide (isTeacher) and visitors over TRTC and IM messaging. Loading starts in onResume,
 * which posts a handler message that requests sign status, guide data and a user signature. The
 * guide data goes through ScenicDetailManager back into scenicdataLoadFinish, which builds the map
 * and then binds LocationService for repeating position fixes. The signature starts a chain of IM
 * login, classroom creation and joining, after which location, sign-in, component and whiteboard
 * messages pass between guide and visitors.
 */
package com.bratetra.narration.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.ClasssSwitchEvent
import com.calberel.smy_basemodule.dto.UploadImage
import com.calberel.smy_basemodule.dto.UploadPictureParams
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.WhiteBoardFullNoStartActivity
import com.calberel.smy_basemodule.eventbus.eventbean.NetworkChangeEvent
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.service.FloatingWhiteBoardDisplayService
import com.calberel.smy_basemodule.service.StopServiceEvent
import com.calberel.smy_basemodule.service.TRTCService
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.SoundPlayerUtils
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.WheelView
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.ScenicGuideDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.uiframework.utils.WindowStatusUtils
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.ClassComponentBean
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.MessageStringBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.bean.SignStatusEntity
import com.bratetra.basecomponet.common.bean.UserSignBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.AddComponentEvent
import com.bratetra.basecomponet.common.eventbean.CloseWhiteBoardEvent
import com.bratetra.basecomponet.common.eventbean.ExitClassEvent
import com.bratetra.basecomponet.common.eventbean.RefreshOrientationEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.PoiAdapter
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.ex.getStatusBarHeight
import com.bratetra.ex.gone
import com.bratetra.ex.isTeacher
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import com.bratetra.ex.visiable
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.imsdk.TIMMessage
import com.tencent.teduboard.TEduBoardController
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.talnotro.tencent.tic.core.TICClassroomOption
import com.talnotro.tencent.tic.core.TICManager
import com.talnotro.tencent.tic.demo.activities.TICClassMainActivity
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays

import kotlin.text.Charsets

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 景区讲解页面
 *
 * 页面主要显示id = card_id 的景区
 */

@Route(path = "/narration/path/ScenicGuideActivity")
open class ScenicGuideActivity : BaseActivityEx<ActivityScenicGuideBinding, NarrationVIewModel>(), LocationService.Callback, TICManager.TICMessageListener, TICManager.TICEventListener {

    var adapter: SpotsRvAdapter? = null

    //记录当前屏幕位置
    var currentTabPosition: Int = 0
    /**
     * Set by a ClasssSwitchEvent. Once it is true, startWhiteBoardService returns at once; nothing
     * in this class sets it back to false.
     */
    private var isAutoJoinOfflinClass = false
    /**
     * Narration speed parsed by onPopUpClick from the chosen entry of list_speed_text; 1.0 is
     * normal speed.
     */
    var cur_speed = 1.0f

    /**
     * Index into list_speed_text of the chosen speed. It starts at 1, is passed to
     * SpeedPopupWindow as the preselected row, and onPopUpClick ignores a click on the same index.
     */
    var current_index = 1

    private var mItemPos = 0

    var iNavigatePicture: INavigatePicture? = null

    var mDownLoadProgressDialog: DownloadProgressDialog? = null

    /**
     * Progress flags for the class flow. mIMlogin is set after a successful IM login.
     * mClassRoomCreated is set after creation succeeds or fails with one of the codes the callback
     * treats as already created. mHistroyDataSyncCompleted is set when the board reports history
     * sync. classWareClick records that the flow began from the courseware button, so creation
     * opens TICClassMainActivity instead of joining in place.
     */
    var mIMlogin = false
    var mClassRoomCreated = false
    var mHistroyDataSyncCompleted = false
    var classWareClick = false
    var source_type = 0

    /**
     * Taken from the binder in con. It stays null until the bound TRTCService connects.
     */
    private var mTRTCService: TRTCService? = null

    /**
     * Last availability value reported by onTICUserAudioAvailable. For a visitor,
     * onUserVoiceVolume animates the mic icon only while this is true.
     */
    private var isAudioAvailable = true

    val TAG = "ScenicGuideActivity"

    var payManager: PayManager? = null

    override fun getBinding(): ActivityScenicGuideBinding {
        return ActivityScenicGuideBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        // NarrationFactory builds the view model from mContext. ViewModelProvider returns the same
        // instance for this activity across configuration changes.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    protected var unlock = false
    /**
     * An id of 0 means no building was requested. scenicdataLoadFinish may fill it with the first
     * inner scenic when enter_spot_id is positive. The floor wheel replaces it with the chosen
     * floor's scenic_id before a reload.
     */
    var buildingId = 0 //  传入的建筑id

    var isFloor = false//  传入的是否展示某个建筑的内部
    private var is_enter_floor = false//  是否需要进入某个建筑内部导览
    /**
     * Both values are read from the intent. initWbListener passes whichever one is true to
     * PayManager, and it checks isOfficial first.
     */
    var isOfficial = false
    var isUnOfficial = false
    /**
     * initPoiUI sets it when a route tab exists. While it is already true, a click on the route
     * tab returns early and does not redraw.
     */
    var isRouteTab = false//是否处于画路线的状态

    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    private var reverseOrder = false

    /**
     * Loaded from a string array resource in initWbListener. Every entry must contain an X,
     * because onPopUpClick parses the number in front of it.
     */
    lateinit var list_speed_text: Array<String>
    var smdownloadManager: SmdownloadManager? = null
    var sb_autoChecked = false
    /**
     * This value is passed to SoundPlayerUtils.play and to TICClassMainActivity. Together with
     * classWareClick and isFloating, it makes classroom creation open the class activity instead
     * of calling joinClass.
     */
    var fromGuideCenter = false// 是否从首页"景区导览"进入
    var isFloating = false
    private var isMuteAudio = false
    var popupWindowSpeed: SpeedPopupWindow? = null
    /**
     * Toggled by switchMode. When true, the app bar and top layout are hidden and the back button
     * is shown.
     */
    var isCleanMode = false
    /**
     * Created in initWbListener and inserted behind the content at child index 0. It is visible
     * only when map_type is 1. Its lifecycle calls are forwarded from onResume, onPause and
     * onDestroy.
     */
    protected var mapView: MapView? = null

    var emptyView: View? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var mGuideMemberBean: GuideMemberBean? = null
    /**
     * The inner scenic list of the marker chosen in scenicdataLoadFinish. The floor wheel uses its
     * selected position as an index into this list.
     */
    private var floorBeen: List<FloorBean>? = null
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var pSpotId = 0 // 父id
    private var parentScenicDetailBean: ScenicDetailBean? = null
    var rc_poi: RecyclerView? = null
    private var showAllSpots = false
    var layout_course_ware: LinearLayout? = null
    var iv_close: ImageView? = null
    private var currentFloor = 0
    var card_id = "" //                       当前页面显示的景区/主要的id
    /**
     * Starts as "0" and takes the loaded scenic's id when getScenicGuide succeeds. Several calls
     * use toInt(), so it must always hold a number.
     */
    var scenic_id = "0"
    var courseware_id: String? = "" //                  课件id
    /**
     * True between onServiceConnected and onServiceDisconnected of connection.
     */
    protected var serviceLinked = false
    protected var locationService: LocationService? = null
    var mBDLocation: BDLocation? = null
    private var is_auto_guide = false
    private var isStartTRTC = true
    /**
     * Read from the smy_online extra, default true. sendCurComponent broadcasts only while this is
     * true, and the value is passed to the sound player and the floating whiteboard service.
     */
    var isOnlineModel = true

    /**
     * True between onResume and onPause. startWhiteBoardService does nothing while it is false.
     */
    private var isLook = true

    var shareInfoAll: ShareInfoAll? = null
    protected var scenicDetailManager: ScenicDetailManager? = null
    /**
     * Copied from the loaded bean in scenicdataLoadFinish and passed to both map builders.
     */
    protected var scenicPrice: String? = null

    /**
     * Floor names for the wheel. They are cleared and rebuilt for each marker that has inner
     * scenics.
     */
    private val floors = ArrayList<String>()

    /**
     * fillUI derives map_pic_name from map_pic. Together the two fields form the first path
     * loadTile checks and the target path for imageDownload.
     */
    protected var map_pic_dir = ""
    protected var map_pic_name = ""

    /**
     * Receives the TRTCService binder and replaces mTicManager and mTrtcCloud with the service's
     * instances. Binding is asynchronous, so these fields change some time after initView returns.
     */
    var con: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val bind = service as TRTCService.MyBind
            mTRTCService = bind.voiceRoomService
            mTicManager = mTRTCService?.ticManager
            mTrtcCloud = mTRTCService?.ticManager?.trtcClound
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * Binds and starts TRTCService, sizes the status spacer, sets up the views through
     * initWbListener, wires the mic button, and registers this activity for IM messages and class
     * events.
     */
    override fun initView() {
        // 绑定并启动TRTC服务
        val intent = Intent(this, TRTCService::class.java)
        // BIND_AUTO_CREATE creates the service for this binding. The explicit start call below
        // keeps the service running after onDestroy unbinds it.
        bindService(intent, con, Context.BIND_AUTO_CREATE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }


        val layoutParams = findViewById<View>(R.id.view_height).layoutParams
        val titleParams = binding!!.cltTitle.layoutParams

        // The spacer height is the status bar height plus the title bar height, for example 24 +
        // 48 = 72 pixels, so content starts below both bars.
        layoutParams.height = getStatusBarHeight() + titleParams.height
        findViewById<View>(R.id.view_height).layoutParams = layoutParams

        // Stored in the shared Constants so that the TRTC callbacks below, which read
        // Constants.isTeacher, use the same role.
        Constants.isTeacher = isTeacher()

        initWbListener()

        val tvStatusGuide = findViewById<TextView>(R.id.tv_status_guide)
        tvStatusGuide.gone()

        // Does nothing until mTrtcCloud is set. A guide mutes their own microphone; a visitor
        // mutes all incoming audio. In both cases the icon shows the off image while muted.
        findViewById<FrameLayout>(R.id.fl_trtc).setOnClickListener {
            mTrtcCloud?.let {
                isMuteAudio = !isMuteAudio
                isStartTRTC = !isStartTRTC
                if (isTeacher()) {
                    it.muteLocalAudio(isMuteAudio)
                    if (isMuteAudio) {
                        findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_off)
                    } else {
                        findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_1)
                    }
                } else {
                    it.muteAllRemoteAudio(isMuteAudio)
                    if (isMuteAudio) {
                        findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_off)
                    } else {
                        findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_1)
                    }
                }
            }

        }
        // Registered here and removed in onDestroy. IM and class events reach the onTIC callbacks
        // below only while registered.
        mTicManager.addIMMessageListener(this)
        mTicManager.addEventListener(this)
        mTrtcCloud = mTicManager.trtcClound
        // Requests a volume report every 300 ms. The reports arrive in onUserVoiceVolume, which
        // animates the mic icon.
        mTrtcCloud?.enableAudioVolumeEvaluation(300)
    }

    var mUserSignBean: UserSignBean? = null
    /**
     * Marks the flow as started from the courseware and reruns the login. After that, classroom
     * creation opens TICClassMainActivity instead of joining in place.
     */
    fun onClassWareClick() {
        classWareClick = true
        onLoginClick()
    }

    /**
     * First step of the class flow: an IM login with the current uid and the signature from
     * get_user_sign. It returns silently if the signature has not arrived or if either value is
     * empty. On success it continues to onCreateClsssroomClick; on failure it plays the disconnect
     * sound and stops.
     */
    open fun onLoginClick() {
        //1.登录

        if (mUserSignBean == null) {
            return
        }
        val uid = SharedPreference.getUserInfo().uid

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mUserSignBean!!.sign)) {
            return
        }
        mTicManager.login(uid, mUserSignBean!!.sign, object : TICManager.TICCallback<Any?> {
            override fun onSuccess(data: Any?) {
                mIMlogin = true
                postToast("$uid:登录成功", true)
                onCreateClsssroomClick()
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                postToast("$uid:登录失败, err:$errCode  msg: $errMsg", true)

                //断开连接
                SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_disconnect, fromGuideCenter, isOnlineModel)
            }
        })
    }

    override fun postToast(msg: String, isDebug: Boolean) {
        super.postToast(msg, isDebug)
        // Every toast message, debug ones included, is also written to XLog.
        XLog.i("postToast", "msg=$msg")
    }


    /**
     * Opens the full class activity and clears classWareClick, so a later login that did not start
     * from the courseware button joins in place again.
     */
    open fun onJoinClsssroomClick() {
        //进入课堂
        launcherClassroomLiveActivity()
        postToast("正在进入课堂，请稍等。。。", true)

        classWareClick = false
    }

    /**
     * 启动课堂 Activity
     */
    fun launcherClassroomLiveActivity() {
        // Passes uid, signature, room number, card_id as schedule_id, entry source and role to the
        // class activity. mRoomId is 0 if the room_id extra could not be parsed.
        val uid = SharedPreference.getUserInfo().uid
        val userSign = mUserSignBean?.sign
        val intent = Intent(this, TICClassMainActivity::class.java)
        intent.putExtra("USER_ID", uid)
        intent.putExtra("USER_SIG", userSign)
        intent.putExtra("USER_ROOM", mRoomId)
        intent.putExtra("schedule_id", card_id)
        intent.putExtra("smy_guider_from", fromGuideCenter)
        intent.putExtra("isTeacher", isTeacher())

        startActivity(intent)
    }

    /**
     * Creates room mRoomId. Success and the two error codes handled below lead to the same next
     * step: joinClass in place for a plain visit, or TICClassMainActivity when the flow came from
     * the courseware, a floating window or the guide center. Any other error marks the room as not
     * created, and the flow stops.
     */
    open fun onCreateClsssroomClick() {
        //1.创建课堂
        mTicManager.createClassroom(mRoomId, 0, object : TICManager.TICCallback<Any?> {
            override fun onSuccess(data: Any?) {
                mClassRoomCreated = true
                postToast("创建课堂 成功, 房间号：$mRoomId", true)
                if (!classWareClick && !isFloating && !fromGuideCenter) {
                    joinClass()
                } else {
                    onJoinClsssroomClick()
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                when (errCode) {
                    // Handled like success: the room is marked created and the flow goes on to
                    // join it.
                    10025 -> {
                        postToast("该课堂已创建，请\"加入课堂\"", true)
                        mClassRoomCreated = true
                        if (!classWareClick && !isFloating && !fromGuideCenter) {
                            joinClass()
                        } else {
                            onJoinClsssroomClick()
                        }
                    }
                    // Same handling as the previous code; only the toast text differs.
                    10021 -> {
                        postToast("该课堂已被他人创建，请\"加入课堂\"", true)
                        mClassRoomCreated = true
                        if (!classWareClick && !isFloating && !fromGuideCenter) {
                            joinClass()
                        } else {
                            onJoinClsssroomClick()
                        }
                    }
                    else -> {
                        postToast("创建课堂失败, 房间号：$mRoomId err:$errCode msg:$errMsg", true)
                        mClassRoomCreated = false
                    }

                }
            }
        })
    }

    /**
     * Builds the board options and joins mRoomId in place. Board callbacks go to a new
     * MyBoardCallback, which holds this activity only weakly. The join sound plays at most once
     * while BaseApplicationOld.isStartVoice stays true, because the flag is set before the sound
     * is played.
     */
    fun joinClass() {
        postToast("开始进入课堂joinClass")
        //2.加入课堂
        mBoardCallback = MyBoardCallback(this)
        val initParam = TEduBoardController.TEduBoardInitParam()
        initParam.brushColor = TEduBoardController.TEduBoardColor(0xff, 0, 0, 0xff)
        initParam.smoothLevel = 0f
        initParam.formulaEnable = true
        initParam.pinchToZoomEnable = true
        val option = TICClassroomOption()
        option.classId = mRoomId
        option.boardCallback = mBoardCallback
        option.boardInitPara = initParam
        mTicManager.joinClassroom(option, object : TICManager.TICCallback<Any?> {
            override fun onSuccess(data: Any?) {
                postToast("进入课堂成功:$mRoomId")
                Log.i("postToast", "BaseApplicationOld.isStartVoice=${BaseApplicationOld.isStartVoice}")
                // Runs the flag check and the sound on the UI thread, whichever thread delivered
                // the callback.
                runOnUiThread {
                    if (!BaseApplicationOld.isStartVoice) {
                        BaseApplicationOld.isStartVoice = true
                        SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_login_success, fromGuideCenter, isOnlineModel)
                    }
                }

            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                postToast("进入课堂失败:$mRoomId err:$errCode msg:$errMsg", true)
                // A missing room only gets an extra toast; the join is not retried.
                if (errCode == 10015) {
                    postToast("课堂不存在:$mRoomId err:$errCode msg:$errMsg")
                }
            }
        })

    }


    /**
     * Connection to LocationService. On connect it registers this activity for location callbacks,
     * marks the service as in-map and starts the first fix, which also schedules the 6-second
     * repeat. On disconnect it clears the reference, so startLocation stops doing anything.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder =
                service as LocationService.LocationBinder
            //拿到binder的service引用
            locationService = binder.locationClient
            if (locationService != null) {
                locationService!!.addCallback(this@ScenicGuideActivity)
            }
            if (locationService != null) {
                locationService!!.setInMap(true)
            }
            serviceLinked = true
            startLocation()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceLinked = false
            if (locationService != null) {
                locationService!!.setInMap(false)
            }
            locationService = null
        }
    }


    /**
     * Reads the launch extras. card_id is required, and a missing extra throws at the !!. room_id
     * and owner_id are parsed in one try block: if room_id is not a number, neither field is set
     * and both stay 0; if only owner_id fails, mRoomId keeps its parsed value.
     */
    override fun initParam() {
        //初始化数据
        intent?.apply {
            fromGuideCenter = getBooleanExtra("fromGuideCenter", false)
            isFloating = getBooleanExtra("isFloating", false)
            isOnlineModel = getBooleanExtra("smy_online", true)
            source_type = getIntExtra("source_type", 0)
            card_id = getStringExtra("card_id")!!
            Log.i("initParam", "card_id=$card_id")

            courseware_id = getStringExtra("courseware_id")

            try {
                mRoomId = Integer.valueOf(getStringExtra("room_id"))
                mOwnerId = Integer.valueOf(getStringExtra("owner_id"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            buildingId = getIntExtra("buildingId", 0)
            isFloor = getBooleanExtra("isFloor", false)

            isOfficial = getBooleanExtra("isOfficial", false)
            isUnOfficial = getBooleanExtra("isUnOfficial", false)
        }
    }


    /**
     * Sets up the observers that drive the page. A successful getScenicGuide passes the scenic
     * bean to ScenicDetailManager, and its guide callback, set first, builds the map and the tabs.
     * get_user_sign feeds the login flow, getSignStatus controls the sign-in button, and sign
     * confirms a sign-in.
     */
    override fun initData() {
        // scenic_id is still "0" here, so the manager is created with 0. The real id is assigned
        // only when getScenicGuide succeeds.
        val manager = ScenicDetailManager(this@ScenicGuideActivity, scenic_id.toInt())
        scenicDetailManager = manager
        // Order matters: scenicdataLoadFinish creates iNavigatePicture before initPoiUI and
        // drawRoute use it. The route is drawn 500 ms later through rc_poi, after the handler's
        // no-delay message has already shown the map.
        manager.setiDealDATAGuide { scenicDetailDataBean ->
            XLog.i("ScenicDetailManager", "scenicDetailManager=${scenicDetailManager}")
            mScenicDetailBean = scenicDetailDataBean
            scenicdataLoadFinish()
            //显示顶部
            initPoiUI()
            initRoute()
            //分享信息取自父景区
            shareInfoAll = parentScenicDetailBean?.share_info
            refreshTopUI()
            val tour_route = scenicDetailDataBean.tour_route
            tour_route?.let {
                rc_poi?.postDelayed(Runnable {
                    drawRoute(it)
                }, 500)
            }
        }

        // Only SUCCESS is handled; loading and error states leave the page unchanged. The title
        // comes from room_data. scenic_id is overwritten with the loaded id before dealDataGuide,
        // so the map code sees the real id.
        viewModel.getScenicGuide.observe(this@ScenicGuideActivity, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mScenicDetailEntity = it.data
                    mScenicDetailEntity?.apply {
                        findViewById<TextView>(R.id.tv_title).text = room_data.title.toString()
                    }
                    mScenicDetailBean = it.data?.scenic
                    XLog.i("ScenicGuideAcitivity", "getScenicGuide---mScenicDetailBean" + mScenicDetailBean)

                    mScenicDetailBean?.let { scenic ->
                        scenic_id = scenic.id.toString()
                        scenicDetailManager?.dealDataGuide(scenic)
                    }

                }
                else -> {
                }
            }
        })

        viewModel.get_user_sign.observe(this@ScenicGuideActivity, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A signature starts the login right away, so every successful get_user_sign,
                    // including one from a later getData, starts a new login chain.
                    mUserSignBean = it.data
                    onLoginClick()
                }
                else -> {
                }
            }
        })


        viewModel.getSignStatus.observe(this@ScenicGuideActivity, androidx.lifecycle.Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Log.i("showRecordStartState", "getSignStatus")
                    mSignStatusEntity = it.data
                    mSignStatusEntity?.let {
                        // The times are in seconds and are multiplied by 1000 to compare with
                        // milliseconds; for example, can_start_time 1000 becomes 1,000,000 ms.
                        // Both ends of the window are inclusive. Inside the window, card_id is
                        // stored under scenic_say.
                        if (System.currentTimeMillis() >= it.can_start_time * 1000 && System.currentTimeMillis() <= it.explain_end_time * 1000) {
                            SPUtils.getInstance().put("scenic_say", card_id)
                        }
                    }

                    val status = mSignStatusEntity?.travel_detail_status
                    // Statuses 1 and 2 show the sign-in button and 3 and 4 hide it. Any other
                    // value leaves its visibility as it was.
                    if (status == 1 || status == 2) {
                        findViewById<LinearLayout>(R.id.layout_signin).visiable()
                    } else if (status == 3 || status == 4) {
                        findViewById<LinearLayout>(R.id.layout_signin).gone()
                    }
                }
                Resource.Status.ERROR -> {

                    // Errors with code 1 are not shown to the user.
                    if (it.code != 1) {
                        ToastUtil.showLongToast(it.message)
                    }

                }
                else -> {
                }
            }
        })


        viewModel.sign.observe(this@ScenicGuideActivity, androidx.lifecycle.Observer {
            // Only code 1 counts as success. The button is then hidden, and sendSignIn tells the
            // room owner, whose onTICRecvCustomMessage raises the sign count.
            if (it.code == 1) {
                showToast("签到成功")
                findViewById<LinearLayout?>(R.id.layout_signin)?.gone()
                sendSignIn()

            }
        })

        // The view model's refresh hook requests only the guide data again.
        viewModel.setiRefreshMydata { onMydataRefresh() }
    }


    /**
     * 获取数据、刷新数据
     */
    fun getData() {
        // Sends the three requests whose observers are set in initData. It is run by handler
        // message 99, which onResume posts while no scenic data is loaded.
        Log.i("showRecordStartState", "getData")
        viewModel.getSignStatus(card_id)
        viewModel.getScenicGuide(card_id)
        viewModel.get_user_sign()
    }


    fun onMydataRefresh() {
        viewModel.getScenicGuide(card_id)
    }

    private var mapAutoGuide = false

    /**
     * 刷新UI
     */
    fun refreshTopUI() {
        // An online museum has no on-site position, so the locate button is hidden.
        // onLocationChange ignores fixes in the same case.
        if (mScenicDetailBean != null && mScenicDetailBean?.is_museum_online != null && mScenicDetailBean?.is_museum_online == "1") {
            findViewById<FrameLayout>(R.id.layout_locate).visibility = View.GONE
        }
    }

    /**
     * Loading starts here, not in initData. While mScenicDetailBean is still null, each resume
     * posts message 99, which calls getData; once the bean is loaded, a resume does not fetch
     * again.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        pageAlive = true

        isLook = true
        if (mScenicDetailBean == null) {
            handler.sendMessageDelayed(Message.obtain(handler, 99), 0)
        }
    }

    public override fun onPause() {
        super.onPause()
        mapView?.onPause()
        // While this is false, startWhiteBoardService returns without starting the floating
        // whiteboard.
        isLook = false
    }

    /**
     * 景区数据加载完成后，查找室内景区楼层并创建导览地图
     */
    private fun scenicdataLoadFinish() {
        // pageAlive becomes true in onResume and false in onDestroy, so a result that arrives
        // outside that span builds nothing.
        if (!pageAlive) return
        if (null == mScenicDetailEntity) {
            ToastUtil.showLongToast(this@ScenicGuideActivity, R.string.load_data_error)
            return
        }
        // The first loaded bean becomes the parent, and later reloads such as a floor change keep
        // it. Share info, the tour map and the lock check therefore always come from the outer
        // scenic.
        if (null == parentScenicDetailBean) {
            parentScenicDetailBean = mScenicDetailBean
        }
        LoadingDialog.DDismiss()
        scenicPrice = mScenicDetailBean?.price
        if (scenicPrice == "0" || scenicPrice == "0.00") {
        }
        val isIndoor = mScenicDetailBean!!.routes
        val routeLength = isIndoor.size
        // A positive enter_spot_id asks to enter a building. The loop then picks a default
        // building if none was passed in.
        if (mScenicDetailBean!!.enter_spot_id > 0) {
            is_enter_floor = true
        }
        val spots = mScenicDetailBean!!.markers!!.spots
        var isFound = false
        var floorIndex = 0
        var entersSpotBean: ScenicSpotsBean? = null
        //查找含有inside_scenic的marker，并记录楼层列表
        for (markersBean in spots) {
            // Scans spots in order and skips those without inner scenics. floors and floorBeen are
            // rebuilt from each such spot, and the scan stops at the first spot that contains
            // buildingId, so they describe that spot. If nothing matches, they describe the last
            // spot scanned.
            if (markersBean.inside_scenic == null || markersBean.inside_scenic.size <= 0) {
                continue
            }
            // Example: buildingId 0, enter_spot_id 5 and a spot whose first inner scenic has id 12
            // give buildingId 12, which the inner loop then matches in that same spot.
            if (buildingId == 0 && is_enter_floor) {
                //没有指定建筑时默认进入第一个子景区
                buildingId = markersBean.inside_scenic[0].scenic_id
            }
            floorBeen = markersBean.inside_scenic
            floors.clear()
            for (floorBean in markersBean.inside_scenic) {
                if (floorBean.scenic_id == buildingId) {
                    currentFloor = floorIndex
                    entersSpotBean = markersBean
                    isFound = true
                }
                floors.add(floorBean.name)
                floorIndex++
            }
            if (isFound) {
                break
            }
        }
        // finish() only schedules the close. The rest of this method still runs. When isFloor is
        // set, this page already shows the building: no floor screen opens, and the map below is
        // built with buildingId.
        if (entersSpotBean != null && !isFloor) {
            XLog.i("ycc", "gjoaollalalhp==111")
            if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333")
                finish()
            }
            //判断下子景区是否上锁,没上锁的话直接进入指定子景区导览
            var spotUnlocked = true
            if (buildingId > 0) {
                val markers = parentScenicDetailBean?.markers
                val spotsBeans = markers?.spots!!
                for (spotsBean in spotsBeans) {
                    if (spotsBean.id == pSpotId && spotsBean.isLocked) {
                        spotUnlocked = false
                    }
                }
            }
            // The ActivityEvent names FloorDetailActivity and carries scenic_id and buildingId as
            // parameters for whichever subscriber opens that page.
            if (spotUnlocked) {
                val event = ActivityEvent("open", "FloorDetailActivity")
                event.setParam1(scenic_id)
                event.setParam2(buildingId.toString())
                event.setParam7(true)
                EventBus.getDefault().post(event)
            }
        }
        // map_type 1 uses the AMap MapView through getObj2. Any other value hides the MapView and
        // lays the map image over mainContentWrapper through getObj3.
        if (mScenicDetailBean?.map_type == 1) {
            is_auto_guide = true
            mapAutoGuide = true
            iNavigatePicture = NavigatePictureBuilder.getObj2(this, scenic_id.toInt(), buildingId, mapView, mScenicDetailBean, unlock, scenicPrice)
            iNavigatePicture?.setIsTeacher(isTeacher())
            iNavigatePicture?.setFromScenicGuide(true)
            (iNavigatePicture as MapNavigetePicture).setAutoNavigateListener {
                sb_autoChecked = true
            }
            // A tap on the map toggles clean mode. Both map kinds use the same listener.
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })
            mapView?.visibility = View.VISIBLE
            val message = Message.obtain()
            message.what = 88
            handler.sendMessageDelayed(message, 20000)
        } else {
            mapView?.visibility = View.GONE
            XLog.i("ycc", "gagaaassssiefo==444")
            // Example: buildingId 12 with isFloor false gives 0, so the overlay shows the whole
            // scenic while the floor page is requested through the event above. With isFloor true
            // the overlay gets 12 and shows that building.
            val overlayBuildingId = if (!isFloor && buildingId > 0) {
                0
            } else {
                buildingId
            }
            iNavigatePicture = NavigatePictureBuilder.getObj3(this@ScenicGuideActivity, scenic_id.toInt(), overlayBuildingId, findViewById<RelativeLayout>(R.id.mainContentWrapper), floorBeen, unlock, scenicPrice, parentScenicDetailBean, viewModel)
            iNavigatePicture?.setFromScenicGuide(true)
            iNavigatePicture?.setTourGuideMap(parentScenicDetailBean?.tour_map_pic)
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                    switchMode()
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })
            if (mScenicDetailBean?.is_auto_nav == 1) {
                is_auto_guide = true
                val message = Message.obtain()
                message.what = 88
                handler.sendMessageDelayed(message, 13000)
            }
        }
        XLog.i("ycc", "gagaaassssiefo==555")

        // Posted with no delay, so iNavigatePicture.show runs on a later pass of the main loop,
        // after fillUI and the rest of this method.
        val msg = Message()
        msg.what = 9999
        handler.sendMessageDelayed(msg, 0)
        fillUI()
        if (!mapAutoGuide) {
            // Only for the overlay map kind: a share-first-in flag of -1 for this scenic is
            // changed to 1.
            if (SharedPreferencesUtil.getScenicShareFirstIn(scenic_id).equals("-1")) {
                SharedPreferencesUtil.setScenicShareFirstIn(scenic_id, "1")
            }
        }
        if (isFloor && floors.size > 1) {//两层或以上才显示楼层滚轮
            findViewById<RelativeLayout>(R.id.wv_wrapper).visibility = View.VISIBLE
            findViewById<WheelView>(R.id.wheelView).setData(floors)
            findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
        }
        // Location binding starts only after the map object exists, so the first fix already has a
        // map to draw on.
        binderService()
    }

    /**
     * Switches between the full UI and clean mode. It is called on map taps, on non-route POI tabs
     * and by the back button.
     */
    fun switchMode() {
        isCleanMode = !isCleanMode
        if (isCleanMode) {
            findViewById<AppBarLayout>(R.id.layout_appbar).visibility = View.GONE
            findViewById<LinearLayout>(R.id.top_layout).visibility = View.GONE
            findViewById<FrameLayout>(R.id.layout_back).visibility = View.VISIBLE
        } else {
            findViewById<AppBarLayout>(R.id.layout_appbar).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.top_layout).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.layout_back).visibility = View.GONE
        }
    }

    private var locationBound = false

    open fun binderService() {
        XLog.i("ycc", "bdinadfadsf==111")
        bindService(
                Intent(this@ScenicGuideActivity,
                        LocationService::class.java),
                connection, Context.BIND_AUTO_CREATE)
        // Lets onDestroy unbind even when the service never connected and locationService is still
        // null.
        locationBound = true
    }

    /**
     * 开始定位，6秒后再次定位
     */
    open fun startLocation() {
        // Does nothing until the location service has connected. Pending message 77 is removed
        // before a new one is posted, so only one repeat cycle runs even when a click calls this
        // while a cycle is waiting.
        if (locationService != null) {
            locationService!!.startLocation()
            handler.removeMessages(77)
            val msg = Message()
            msg.what = 77
            handler.sendMessageDelayed(msg, 6000)
        }
    }


    /**
     * Derives map_pic_name from map_pic: the text after the last slash, cut at a later question
     * mark. A missing map_pic is replaced first so the !! calls cannot fail. When loadTile finds
     * no local file and the network is up, the picture is downloaded.
     */
    open fun fillUI() {
        if (null == mScenicDetailBean?.map_pic)
            mScenicDetailBean?.map_pic = "/nulll"
        if (mScenicDetailBean != null) {
            val startIndex = mScenicDetailBean?.map_pic!!.lastIndexOf("/") + 1
            val endIndex = mScenicDetailBean?.map_pic!!.lastIndexOf("?")
            map_pic_name = mScenicDetailBean?.map_pic!!.substring(startIndex)
            // Example: for a/b/map.png?v=2, startIndex points after the last slash and endIndex at
            // the question mark, giving map.png. For a/b/map.png, endIndex is -1, which is less
            // than startIndex, so the whole tail map.png is kept.
            if (endIndex > startIndex) {
                map_pic_name = mScenicDetailBean?.map_pic!!.substring(startIndex, endIndex)
            }
            if (!loadTile()) {
                if (NetUtils.isConnected()) {
                    imageDownload(mScenicDetailBean?.map_pic!!)
                }
            }
        }
    }


    //图片下载
    open fun imageDownload(imgUrl: String) {

        // Downloads on a plain thread. If the file exists afterwards, message 66 calls loadTile
        // again on the main thread after 100 ms. An exception simply ends the thread, with no
        // retry and no message.
        Thread {
            try {
                FileUtil.download(imgUrl,
                        map_pic_dir, map_pic_name)
                XLog.i("ycc",
                        "aimgurlccc###$imgUrl###$map_pic_dir###$map_pic_name")
                val file = File(map_pic_dir + map_pic_name)
                if (file.exists()) {
                    val msg = Message.obtain()
                    msg.what = 66
                    handler.sendMessageDelayed(msg, 100)
                }
            } catch (e: Exception) {
                return@Thread
            }
        }.start()
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates it, here the main thread,
     * so every branch runs on the UI thread. 66 loads the local map, 77 repeats location, 99
     * fetches data, 222 shows a loading dialog and reloads the guide data for a new floor, and
     * 9999 shows the map.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val flag = msg.what
            if (flag == 66) {
                loadTile()
            } else if (flag == 77) {
                // A scheduled repeat is never a user click, so the click flag is cleared before
                // each repeat fix.
                clickLocation = false
                try {
                    startLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (flag == 99) {
                Log.i("showRecordStartState", "getData msg.what")
                getData()
            } else if (flag == 222) {
                LoadingDialog.DShow(this@ScenicGuideActivity)
                viewModel.getScenicGuide(card_id)
            } else if (flag == 9999) {
                iNavigatePicture?.show(unlock)
            }

        }
    }


    /**
     * Request 1 returns from the overlay permission screen opened by startWhiteBoardService; if
     * permission was granted, the floating whiteboard starts with the same static fields as there.
     * Request 3 carries the chosen photo paths for upload.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show()
                    //启动服务
                    FloatingWhiteBoardDisplayService.mRoomId = mRoomId
                    // These static fields are filled before startService, so they hold this page's
                    // values when the service starts.
                    FloatingWhiteBoardDisplayService.schedule_id = card_id
                    FloatingWhiteBoardDisplayService.courseware_id = courseware_id
                    FloatingWhiteBoardDisplayService.scenic_id = scenic_id
                    FloatingWhiteBoardDisplayService.owner_id = mOwnerId.toString()

                    FloatingWhiteBoardDisplayService.source_type = source_type

                    val intent = Intent(this, FloatingWhiteBoardDisplayService::class.java)
                    intent.putExtra("smy_data", isOnlineModel)
                    startService(intent)

                }
            }

            3 -> {

                if (resultCode == RESULT_OK) {
                    val list: ArrayList<String>? = data?.getStringArrayListExtra("photos")
                    uploadPhotoToAlbum(list)

                }

            }
        }

    }

    /**
     * Uploads the paths. On SUCCESS it registers one picture per uploaded file, with save_name as
     * url and size 0, through user_photo_add2 with source_type 1. On ERROR it shows the message;
     * any other status is ignored.
     */
    private fun uploadPhotoToAlbum(list: ArrayList<String>?) {
        viewModel.uploadFileHasProgress(list, 8, object : BaseViewModel.OnUploadBigFileListener {
            override fun onResult(uploaddir: String?) {}
            override fun onProgress(progress: Long?, total: Long?) {}
            override fun onError(result: String?) {}
            override fun onResponseResult(result: Resource<MutableList<UploadImage>>?) {
                super.onResponseResult(result)
                LogUtils.i("上传 -> onResponseResult :" + Gson().toJson(result))
                if (result?.status === Resource.Status.SUCCESS) {
                    //上传成功
                    var params = UploadPictureParams()
                    params.source_type = 1
                    var lists: MutableList<UploadPictureParams.Picture> = mutableListOf()
                    for (item in result.data!!) {
                        var pic = UploadPictureParams.Picture()
                        pic.url = item.save_name
                        pic.size = 0
                        lists.add(pic)
                        params.url_params = lists
                    }
                    viewModel.user_photo_add2(params)
                } else if (result?.status === Resource.Status.ERROR) {
                    //上传失败
                    ToastUtils.showLong(result.message)
                }
            }

        })
    }

    /**
     * 上课结束事件
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun onEventMainThread(exitClassEvent: ExitClassEvent?) {
        // When a class ends, the floating whiteboard is offered, subject to the checks in
        // startWhiteBoardService.
        startWhiteBoardService()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddComponentEvent?) {
        // Broadcasts the component named in the event to the group through sendCurComponent.
        sendCurComponent(event?.bean)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(positionWrapper: ClasssSwitchEvent) {
        // Stores the switched position and sets the flag that blocks the floating whiteboard from
        // then on.
        XLog.i("ClasssSwitchEvent", "pos=${positionWrapper.pos}")
        isAutoJoinOfflinClass = true
        mItemPos = positionWrapper.pos

    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(closeWhiteBoardEvent: CloseWhiteBoardEvent?) {
        // Tells the group that the whiteboard was closed. Receivers post StopServiceEvent in
        // onTICRecvGroupTextMessage.
        Log.i("TICLOG", "CloseWhiteBoardEvent")
        sendCloseWhiteBoard()
    }

    /**
     * 启动白板服务
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    open fun startWhiteBoardService() {
        // Starts the floating whiteboard only when the page is visible, no offline class switch
        // has happened and the service is not already running. Without overlay permission it asks
        // the user and opens the system settings with request code 1, which onActivityResult
        // continues.
        if (!isLook) {
            return
        }

        if (isAutoJoinOfflinClass) {
            return
        }
        LogUtils.i("White Board Service : startWhiteBoardService")
        if (FloatingWhiteBoardDisplayService.isStarted) {
            return
        }
        if (!Settings.canDrawOverlays(this@ScenicGuideActivity)) {//没有浮窗权限则弹出对话框

            showDialogTip("温馨提示", "课件空间需要您开启浮窗授权才能正常使用，请先开启授权", "去开启", "取消") {
                //打开系统设置中悬浮窗授权页
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
                startActivityForResult(intent, 1)
            }
        } else {
            FloatingWhiteBoardDisplayService.mRoomId = mRoomId
            FloatingWhiteBoardDisplayService.schedule_id = card_id
            FloatingWhiteBoardDisplayService.courseware_id = courseware_id
            FloatingWhiteBoardDisplayService.scenic_id = scenic_id
            FloatingWhiteBoardDisplayService.owner_id = mOwnerId.toString()
            FloatingWhiteBoardDisplayService.source_type = source_type
            val intent = Intent(this@ScenicGuideActivity, FloatingWhiteBoardDisplayService::class.java)
            intent.putExtra("smy_data", isOnlineModel)
            startService(intent)
        }

    }

    /**
     * 加载本地底图，找到则返回true
     */
    protected open fun loadTile(): Boolean {
        // Checks three places in order: map_pic_dir plus map_pic_name, then the map folder under
        // this scenic's external files directory, then just that scenic directory. The first two
        // pass the file path to addBigOverlay and the third calls addSmallOverlay. It returns
        // false only when none of them exists, and fillUI then downloads the picture.
        val tilePath = map_pic_dir + map_pic_name
        val scenicDir = getExternalFilesDir("scenics").toString() + "/scenic/" + scenic_id + "/"
        // For scenic 7 this path is the external files dir, then scenics/scenic/7/scenic/7/map/,
        // then map_pic_name.
        val mapPath = scenicDir + "scenic/" + scenic_id + "/map/" + map_pic_name
        val tileFile = File(tilePath)
        val scenicDirFile = File(scenicDir)
        val mapFile = File(mapPath)
        if (tileFile.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11$tilePath")
            addBigOverlay(tilePath)
            return true
        }
        if (mapFile.exists()) {
            XLog.i("ycc", "PPATH==222EEE==$mapPath")
            addBigOverlay(mapPath)
            return true
        }
        if (scenicDirFile.exists()) {
            addSmallOverlay()
            return true
        }
        return false
    }


    /**
     * Board callback that joinClass hands to the classroom. It holds the activity through a
     * WeakReference, so the board keeping the callback does not keep a finished activity in
     * memory, and each use checks get() for null. Only undo and redo state, text element status
     * and history sync reach the activity; the other callbacks log or do nothing.
     */
    class MyBoardCallback(activityEx: ScenicGuideActivity) : TEduBoardController.TEduBoardCallback {
        var mActivityRef: WeakReference<ScenicGuideActivity>

        override fun onTEBInit() {}
        override fun onTEBAddBoard(boardId: List<String>, fileId: String) {}
        override fun onTEBDeleteBoard(boardId: List<String>, fileId: String) {}
        override fun onTEBGotoBoard(boardId: String, fileId: String) {}
        override fun onTEBGotoStep(totalStep: Int, currentStep: Int) {}
        override fun onTEBH5FileStatusChanged(fileId: String, status: Int) {}
        override fun onTEBRefresh() {}
        override fun onTEBSyncData(data: String) {}
        override fun onTEBRectSelected() {}
        override fun onTEBError(code: Int, msg: String) {}
        override fun onTEBAddImagesFile(fileId: String) {
            Log.i("ScenicGuideActivity", "onTEBAddImagesFile:$fileId")
        }

        override fun onTEBDeleteFile(fileId: String) {}
        override fun onTEBSwitchFile(fileId: String) {}
        override fun onTEBUndoStatusChanged(canUndo: Boolean) {
            val ticActivityRef = mActivityRef.get()
            ticActivityRef?.mCanUndo = canUndo
        }

        override fun onTEBRedoStatusChanged(canRedo: Boolean) {
            val ticActivityRef = mActivityRef.get()
            ticActivityRef?.mCanRedo = canRedo
        }

        override fun onTEBVideoStatusChanged(videoId: String, status: Int, currentTime: Float, duration: Float) {
            Log.i("ScenicGuideActivity", "onTEBVideoStatusChanged:$videoId | $status|$currentTime")
        }

        override fun onTEBAudioStatusChanged(audioId: String, status: Int, currentTime: Float, duration: Float) {
            Log.i("ScenicGuideActivity", "onTEBAudioStatusChanged:$audioId | $status|$currentTime")
        }

        override fun onTEBSnapshot(fileUrl: String, errorCode: Int, msg: String) {
            Log.i("ScenicGuideActivity", "onTEBSnapshot:$fileUrl | $errorCode|$msg")
        }

        override fun onTEBSelectElement(elementItemList: List<TEduBoardController.ElementItem>) {}
        override fun onTEBDeleteElement(elementIdList: List<String>) {}

        //课件中的文本元素状态变化时记录其id和状态
        override fun onTEBTextElementStatusChange(textH5Status: String, textH5Id: String, textH5UserData: String, elementcurindex: Int, elementcount: Int) {
            Log.e("ScenicGuideActivity", "onTEBTextComponentStatusChange textH5Status:$textH5Status textH5Id:$textH5Id")
            mActivityRef.get()?.textH5Id = textH5Id
            mActivityRef.get()?.textH5Status = textH5Status
        }

        override fun onTEBAddElement(type: String, elementId: Int, url: String) {}
        override fun onTEBSetBackgroundImage(backgroundFileURL: String) {
            //背景图URL
            Log.i("ScenicGuideActivity", "onTEBSetBackgroundImage:$backgroundFileURL")
        }

        override fun onTEBAddImageElement(imageURL: String) {
            //用户添加图片的URL
            Log.i("ScenicGuideActivity", "onTEBAddImageElement:$imageURL")
        }

        override fun onTEBMathGraphEvent(code: Int, boardId: String, graphId: String, graphEventData: String) {}
        override fun onTEBFileTranscodeProgress(appId: String, fileId: String, url: String, transcodeFileResult: TEduBoardController.TEduBoardTranscodeFileResult) {}
        override fun onTEBWarning(code: Int, msg: String) {}
        override fun onTEBImageStatusChanged(boardId: String, url: String, status: Int) {}
        override fun onTEBFileUploadProgress(url: String, totalBytes: Int, uploadedBytes: Int, currentBytes: Int, speed: Float) {}
        override fun onTEBTextElementWarning(code: String, msg: String) {}
        override fun onTEBFileUploadStatus(path: String, fileId: Int, status: Int, statusMsg: String) {}
        override fun onTEBH5PPTStatusChanged(status: Int, url: String, fileId: String) {}
        override fun onTEBOfflineWarning(code: Int) {}
        override fun onTEBAddTranscodeFile(fileName: String) {}
        override fun onTEBClassGroupStatusChanged(result: Boolean, classGroupId: String, errCode: Int, errMsg: String) {}
        override fun onTEBZoomDragStatus(fileId: String, scale: Int, xOffset: Int, yOffset: Int) {}
        override fun onTEBImageElementStatusChanged(status: Int, detailText: String, currentBoardId: String, currentTextH5Id: String) {}

        override fun onTEBBackgroundH5StatusChanged(boardId: String, url: String, status: Int) {
            Log.i("ScenicGuideActivity", "onTEBBackgroundH5StatusChanged:$boardId" + " url:" + url + " status:" + status)
        }

        override fun onTEBHistroyDataSyncCompleted() {
            if (null != mActivityRef.get()) {
                mActivityRef.get()!!.onTEBHistroyDataSyncCompleted()
            }
        }

        init {
            mActivityRef = WeakReference(activityEx)
        }
    }


    /**
     * These mirror the board's undo and redo availability as reported to MyBoardCallback.
     */
    var mCanUndo = false
    var mCanRedo = false
    var mBoardCallback: MyBoardCallback? = null
    /**
     * The class room number, parsed from the room_id extra; it stays 0 when parsing fails.
     */
    protected var mRoomId = 0
    /**
     * The user that receives this visitor's private location and sign-in messages.
     */
    protected var mOwnerId = 0
    var mSignStatusEntity: SignStatusEntity? = null


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: AccountInfoBean?) {
        // A login event that carries a token reloads the page: it finishes and starts again with
        // the same intent, so data is fetched for the new account. If WebActivity.isActivity is
        // set, it only finishes.
        if (null == info
                || null == info.access_token
        ) {
            return
        }
        if (WebActivity.isActivity) {
            finish()
        } else {
            val intent = this@ScenicGuideActivity.intent
            finish()
            startActivity(intent)
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        XLog.e("onNewIntent===", "onNewIntent")
        // A new launch replaces this instance instead of updating fields in place: the page
        // finishes and starts a fresh activity with the new intent.
        this@ScenicGuideActivity.finish()
        this@ScenicGuideActivity.startActivity(intent)
    }


    fun onTEBHistroyDataSyncCompleted() {
        mHistroyDataSyncCompleted = true
        postToast("历史数据同步完成", false)
    }


    /**
     * Sends a private message to one user. Errors thrown by the call and errors reported back are
     * only printed or toasted.
     */
    fun sendCustomMessage(usrid: String, msg: ByteArray) {
        try {
            mTicManager.sendCustomMessage(usrid, msg, object : TICManager.TICCallback<TIMMessage> {
                override fun onSuccess(message: TIMMessage?) {
                    postToast("[我]对[$usrid]说: $msg", true)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    postToast("sendCustomMessage##onError##$errMsg", true)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Broadcasts the guide's position and avatar to the whole group as JSON of type location. A
     * null location makes the !! throw, and the catch swallows it, so nothing is sent. The avatar
     * comes from the UserCenterDto cached in UserMMKV, and a failed cast is swallowed the same
     * way.
     */
    fun sendTeacherLocation(mBDLocation: BDLocation?) {
        try {
            val messageStringBean: MessageStringBean = MessageStringBean().apply {
                type = "location"
                lat = mBDLocation?.latitude!!
                lng = mBDLocation?.longitude!!
                val userCenter = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto
                avatar = userCenter.member_data.head_img
            }
            val content = Gson().toJson(messageStringBean)
            sendGroupMessage(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendGroupMessage(msg: String) {
        try {

            // Sends text to the whole class group. Only errors are reported, through postToast.
            mTicManager.sendGroupTextMessage(msg, object : TICManager.TICCallback<TIMMessage> {
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    postToast("sendGroupTextMessage$errMsg", true)
                }

                override fun onSuccess(data: TIMMessage?) {

                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles private messages from visitors to the owner. The bytes are decoded as UTF-8 JSON. A
     * location draws that visitor on a guide's map; signIn raises the member sign count by one,
     * for example from 4 to 5, but only once the member list is loaded. Bad data is caught and
     * printed.
     */
    override fun onTICRecvCustomMessage(userId: String?, data: ByteArray?) {
        try {

            val messageStringBean = Gson().fromJson<MessageStringBean>(String(data!!, Charsets.UTF_8), MessageStringBean::class.java)
            if (messageStringBean.type == "location") {
                if (isTeacher()) { //是老师
                    iNavigatePicture?.addStudentMarker(messageStringBean)
                }
            } else if (messageStringBean.type == "signIn") {
                val member = mGuideMemberBean?.list?.member
                if (member != null) {
                    mGuideMemberBean?.list?.member?.is_sign_count = mGuideMemberBean?.list?.member!!.is_sign_count + 1
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onTICRecvGroupTextMessage(userId: String?, text: String?) {
        try {
            // Handles broadcasts from the guide. location draws the guide on a visitor's map.
            // orientation is posted again on EventBus, and isVideoComponent is set when the raw
            // text contains board-video. whiteBoard starts the floating whiteboard unless
            // TICClassMainActivity has already started one. closeWhiteBoard posts
            // StopServiceEvent.
            val messageStringBean = Gson().fromJson(text, MessageStringBean::class.java)
            if (messageStringBean.type == "location") { //游客接到老师位置
                if (!isTeacher()) {
                    iNavigatePicture?.addTeacherMarker(messageStringBean, false)
                    val startTime = messageStringBean.startTime
                }
            } else if (messageStringBean.type == "orientation") {
                val refreshOrientationEvent = RefreshOrientationEvent()
                refreshOrientationEvent.setBean(messageStringBean.bean)
                EventBus.getDefault().post(refreshOrientationEvent)
                com.calberel.smy_basemodule.common.Constants.isVideoComponent = text!!.contains("board-video")
            } else if (messageStringBean.type == "whiteBoard") {
                // startWhiteBoardService calls Settings.canDrawOverlays, which exists only from
                // API 23, so older versions skip this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //启动服务
                    if (!TICClassMainActivity.whiteStarted) {
                        startWhiteBoardService()
                    }
                }
            } else if (messageStringBean.type == "closeWhiteBoard") {
                EventBus.getDefault().post(StopServiceEvent())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: NetworkChangeEvent) {
        // A dropped network connection plays the disconnect sound. A restored connection plays
        // nothing here.
        if (!info.isConnect) {
            //断开连接
            SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_disconnect, fromGuideCenter, isOnlineModel)

        }
    }


    var mScenicGuideDialog: ScenicGuideDialog? = null

    /**
     * 显示没到签到时间的dialog
     */
    fun showNoTimeYetDialog(timeString: String) {
        // A dialog that cannot be cancelled and shows the text about when sign-in opens. Both of
        // its buttons only dismiss it.
        mScenicGuideDialog = ScenicGuideDialog(this@ScenicGuideActivity, 0, timeString)
        mScenicGuideDialog?.setCancelable(false)
        mScenicGuideDialog?.setDialogInterface(object : ScenicGuideDialog.DialogInterface {
            override fun cancel() {
                mScenicGuideDialog?.dismiss()
            }

            override fun confirm() {
                mScenicGuideDialog?.dismiss()
            }
        })
        mScenicGuideDialog?.show()
    }

    /**
     * In online mode, broadcasts the current component as an orientation message. Visitors receive
     * it in onTICRecvGroupTextMessage and post it again as RefreshOrientationEvent.
     */
    fun sendCurComponent(componentBean: ClassComponentBean?) {
        try {
            if (isOnlineModel) {
                val content = Gson().toJson(MessageStringBean().apply {
                    type = "orientation"
                    bean = componentBean
                })
                sendGroupMessage(content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(whiteBoardFullNoStartActivity: WhiteBoardFullNoStartActivity?) {
        // Restarts the class flow as if the courseware button had been pressed, ending in
        // TICClassMainActivity.
        onClassWareClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keep-screen-on flag is set on the window before super.onCreate, so the display stays
        // on for the whole tour.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    /**
     * 当有人的音频可用或者不可用时，收到通知
     */
    override fun onTICUserAudioAvailable(userId: String?, available: Boolean) {
        // When a remote user's audio appears or disappears, a visitor who has muted keeps that
        // stream muted; a guide never mutes it here. A visitor also hears a join or a disconnect
        // cue. The mic button is enabled only while audio is available, and the icon shows the on
        // image only when audio is available and not muted.
        mTrtcCloud?.muteRemoteAudio(userId, isMuteAudio && !Constants.isTeacher)
        isAudioAvailable = available
        if (!Constants.isTeacher) {
            if (available) {
                SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_login_success, fromGuideCenter, isOnlineModel)
            } else {
                SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_guide_disconnect, fromGuideCenter, isOnlineModel)
            }
            findViewById<FrameLayout>(R.id.fl_trtc).isEnabled = available

            if (available && !isMuteAudio) {
                findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_1)
            } else {
                findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_off)
            }

        }
    }

    override fun onConnectionLost() {
        Log.i("onTICUser", "onTICUserAudioAvailable onConnectionLost")
        // Cues for the connection state go only to visitors who have not muted audio. The recovery
        // cue also requires the network to be connected.
        if (!isMuteAudio && !Constants.isTeacher) {
            SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_disconnect, fromGuideCenter, isOnlineModel)
        }
    }

    override fun onConnectionRecovery() {
        Log.i("onTICUser", "onTICUserAudioAvailable onConnectionRecovery")
        if (NetworkUtils.isConnected() && !isMuteAudio && !Constants.isTeacher) {
            SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_login_success, fromGuideCenter, isOnlineModel)
        }
    }

    override fun onTryToReconnect() {
        Log.i("onTICUser", "onTICUserAudioAvailable onTryToReconnect")
        if (!isMuteAudio && !Constants.isTeacher) {
            SoundPlayerUtils.getInstance().play(this@ScenicGuideActivity, R.raw.smy_trtc_login_ing, fromGuideCenter, isOnlineModel)
        }
    }


    override fun onTICUserVideoAvailable(userId: String, available: Boolean) {
    }

    override fun onTICUserSubStreamAvailable(userId: String, available: Boolean) {
    }

    override fun onTICSendOfflineRecordInfo(errCode: Int, errMsg: String) {
    }

    override fun onTICClassroomDestroy() {
    }

    override fun onTICMemberJoin(userList: List<String?>) {
    }

    override fun onTICMemberQuit(userList: List<String>) {
    }

    override fun onTICRecvGroupCustomMessage(userId: String, data: ByteArray) {
    }


    override fun onTICRecvMessage(msg: TIMMessage) {
    }

    override fun onTICRecvTextMessage(userId: String, text: String) {
    }

    override fun onTICVideoDisconnect(errCode: Int, errMsg: String) {
    }

    // TRTC

    override fun onUserVoiceVolume(volumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
        // Only the first entry of volumes is used. The when checks its ranges in order, so 33
        // matches the first range and 66 the second; 50 shows the second icon, and values above
        // 100 use the default icon. For a visitor this runs only while isAudioAvailable is true.
        if (Constants.isTeacher || isAudioAvailable) {
            if (volumes != null) {
                Log.i("onUserVoiceVolume", "onUserVoiceVolume=${volumes.toJson()}")
                if (volumes.size > 0) {
                    when (volumes.get(0).volume) {
                        in 0..33 -> {
                            findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_1)
                        }
                        in 33..66 -> {
                            findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_2)
                        }
                        in 66..100 -> {
                            findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_3)
                        }
                        else -> findViewById<ImageView>(R.id.iv_trtc).setImageResource(R.mipmap.ic_recording_1)
                    }
                }
            }
        }
    }

    /**
     * 发送点击关闭白板消息
     */
    fun sendCloseWhiteBoard() {
        // Broadcasts a closeWhiteBoard message whose only field is its type; receivers stop their
        // floating whiteboard service.
        try {
            val content = Gson().toJson(MessageStringBean().apply {
                type = "closeWhiteBoard"
            })
            sendGroupMessage(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True right after a locate click. It is passed to locationChange so the map can treat that
     * fix as a user request, and the next scheduled repeat clears it.
     */
    protected var clickLocation = false

    /**
     * Removes the IM listeners, releases sounds, clears the static started flag and
     * AMapManager.AutoGuide_by_user, destroys the MapView, stops and unbinds location, drops the
     * map and the manager, removes every pending handler message so no delayed task touches the
     * destroyed page, and unbinds TRTCService. An exception inside the try block skips the
     * remaining steps there and is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTicManager.removeIMMessageListener(this)
        mTicManager.removeEventListener(this)
        SoundPlayerUtils.getInstance().release()
        FloatingWhiteBoardDisplayService.ScenicGuideActivityStarted = false
        AMapManager.AutoGuide_by_user = -1
        pageAlive = false
        mapView?.onDestroy()
        try {
            if (null != locationService) {
                locationService!!.setInMap(false)
                locationService!!.removeCallback(this)
                locationService!!.stopLocation()
                unbindService(connection)
                locationService = null
            } else if (locationBound) {
                unbindService(connection)
            }
            locationBound = false
            if (null != iNavigatePicture) {
                iNavigatePicture = null
            }
            scenicDetailManager?.setListenerNull()
            scenicDetailManager = null
            System.gc()
            handler.removeCallbacksAndMessages(null)
            if (con != null) {
                unbindService(con)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the tab row: a route entry of type 222 first when a tour_route exists, then the
     * marker POIs. Clicking the selected tab does nothing. The route tab draws the tour route. Any
     * other tab clears the route, enables map gestures again and resets route markers, unless a
     * route animation is running. cutSpots filters the map by the tab's type, and types other than
     * 222 and -1 also switch to clean mode.
     */
    fun initPoiUI() {
        mScenicDetailBean?.let { scenicBean ->
            rc_poi?.visibility = View.VISIBLE
            val pois = ArrayList<MarkersBean.ScenicPoint>()
            if (scenicBean.tour_route != null) {
                isRouteTab = true
                val routePoint = MarkersBean.ScenicPoint()
                routePoint.setName("参观路线")
                routePoint.setSelected(true)
                routePoint.setType(222)
                pois.add(routePoint)
            }
            scenicBean.markers?.pois?.let {
                pois.addAll(it)
            }
            val poiAdapter = PoiAdapter(this)
            rc_poi?.adapter = poiAdapter
            poiAdapter.setNewData(pois)
            poiAdapter.setOnItemClickListener { quickAdapter, _, position ->
                if (currentTabPosition == position) {
                    return@setOnItemClickListener
                }
                currentTabPosition = position
                if (pois[position].type == 222) {
                    //切换到路线tab
                    if (isRouteTab) {
                        return@setOnItemClickListener
                    }
                    scenicBean.tour_route?.let {
                        drawRoute(it)
                    }
                    isRouteTab = true
                } else {
                    if (MapNavigetePicture.isPolylineAnimating) {
                        return@setOnItemClickListener
                    }
                    mapView?.map?.uiSettings?.setScrollGesturesEnabled(true)
                    mapView?.map?.uiSettings?.setZoomGesturesEnabled(true)
                    if (iNavigatePicture != null) {
                        iNavigatePicture?.resetRouteMarker()
                    }
                    showAllSpots = false
                    reverseOrder = false
                    SPUtils.getInstance().put("isRouteTab", false)
                    isRouteTab = false
                    clearRoute()
                }
                iNavigatePicture?.cutSpots(pois[position].type)
                if (pois[position].type != 222 && pois[position].type != -1) {
                    switchMode()
                }
                // Exactly one entry remains selected: the clicked one.
                for (index in 0 until pois.size) {
                    pois[index].setSelected(index == position)
                }
                quickAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Marks the first of the scenic's routes as selected, if there is one.
     */
    fun initRoute() {
        val scenicBean = mScenicDetailBean
        if (scenicBean != null && scenicBean.routes != null && scenicBean.routes.size > 0) {
            scenicBean.routes[0].setSelected(true)
        }
    }

    //绘制route
    fun drawRoute(route: com.bratetra.basecomponet.common.bean.Route) {
        // The old route is removed before the new one is added, so at most one route is shown.
        currentRoute = route
        iNavigatePicture?.removeRoute()
        iNavigatePicture?.addRoute(route)
    }

    //去除route
    fun clearRoute() {
        // Clears the current route's nodes and removes the route line.
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute()
    }

    /**
     * 点击定位，GPS未开启时提示打开
     */
    protected open fun onLocationClick() {
        // With GPS off, a dialog offers the location settings under request code 4112. If the user
        // cancels, a fix is still requested.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val dialog = CustomAlertDialog(this)
            dialog.setAlertContentText(R.string.open_gps)
            dialog.setConfirmText("确认")
            dialog.setCancelText("取消")
            dialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                override fun clickConfirm() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 4112)
                }

                override fun clickCancel() {
                    startLocation()
                }
            })
            dialog.show()
            return
        }
        startLocation()
    }

    /**
     * True between onResume and onDestroy. scenicdataLoadFinish builds nothing while it is false.
     */
    protected var pageAlive = false


    private var textH5Id: String? = null
    private var textH5Status: String? = null

    fun popup(view: View) {
        // The speed popup lists list_speed_text with current_index preselected. A selection closes
        // the popup and goes to onPopUpClick.
        val list = Arrays.asList(*list_speed_text)
        popupWindowSpeed = SpeedPopupWindow(this@ScenicGuideActivity, view, view, list, { position ->
            if (popupWindowSpeed != null) {
                popupWindowSpeed?.dismiss()
            }
            onPopUpClick(position)
        }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    var tv_speed: TextView? = null

    /**
     * Parses the number in front of X, so an entry such as 1.5X gives 1.5. An entry without X
     * makes indexOf return -1, and substring then throws.
     */
    private fun onPopUpClick(position: Int) {
        if (current_index == position) {
            return
        }
        current_index = position
        //演讲速度（1.0f为标准速度）
        val speedText = list_speed_text[position]
        tv_speed!!.text = speedText
        val end = speedText.indexOf("X")
        val speedPart = speedText.substring(0, end)
        cur_speed = speedPart.toFloat()

    }


    override fun onLocationChange(bdLocation: BDLocation?) {
        // Ignores fixes for online museums. It stores the fix and moves the map only while
        // Constants.clickLocate is true. It then draws this user's own marker and sends the
        // position: a guide broadcasts to the group, while a visitor sends a private message to
        // mOwnerId.
        if (mScenicDetailBean == null || mScenicDetailBean?.is_museum_online == null || mScenicDetailBean?.is_museum_online != "1") {
            mBDLocation = bdLocation
            if (iNavigatePicture != null && Constants.clickLocate) {
                iNavigatePicture!!.locationChange(bdLocation, clickLocation)
            }
            System.gc()


            val messageStringBean = MessageStringBean().apply {
                type = "location"
                lat = bdLocation?.latitude!!
                lng = bdLocation?.longitude!!
                val userCenter = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto
                avatar = userCenter.member_data.head_img
                if (this@ScenicGuideActivity.isTeacher()) {
                    iNavigatePicture?.addTeacherMarker(this, true)
                    sendTeacherLocation(bdLocation)
                } else {
                    iNavigatePicture?.addStudentMarker(this)
                    sendLocation(bdLocation)
                }
            }


        }
    }

    /**
     * Sends this visitor's position and avatar privately to mOwnerId, whose onTICRecvCustomMessage
     * draws it. Any failure, including a null location, is caught and printed.
     */
    fun sendLocation(bdLocation: BDLocation?) {
        try {
            val messageStringBean = MessageStringBean().apply {
                type = "location"
                lat = bdLocation?.latitude!!
                lng = bdLocation?.longitude!!
                val userCenter = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto
                avatar = userCenter.member_data.head_img
                sendCustomMessage(mOwnerId.toString(), Gson().toJson(this).toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a JSON message whose only field is its type, signIn, to the owner, who raises the
     * member sign count on receipt.
     */
    fun sendSignIn() {
        try {
            val messageStringBean = MessageStringBean().apply {
                type = "signIn"
                sendCustomMessage(mOwnerId.toString(), Gson().toJson(this).toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * View setup run from initView. It flags the activity as started for the floating service,
     * resets route state, and creates the empty view, pay manager and MapView. It then wires the
     * locate, back, floor wheel, sign-in and courseware controls and places top_layout below the
     * title bar.
     */
    private fun initWbListener(){
        FloatingWhiteBoardDisplayService.ScenicGuideActivityStarted = true

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_search_layout,
            findViewById<SwipeRecyclerView>(R.id.recyclerView), false)
        val emptyText = emptyView?.findViewById<TextView>(R.id.tv_empty_text)
        emptyText?.setText("您搜索的讲解点暂未收录，看看其他的吧～")
        MapNavigetePicture.isPolylineAnimating = false
        SPUtils.getInstance().put("isRouteTab", false)

        smoothScroller = object : LinearSmoothScroller(this@ScenicGuideActivity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        val ticToolBar = findViewById<Toolbar>(R.id.toolBar)
        openImmersionBarTitleBar(ticToolBar, true)

        payManager = PayManager(this)

        if (isOfficial) {
            payManager?.setOfficial(true)
        } else if (isUnOfficial) {
            payManager?.setUnOfficial(true)
        }

        //演讲速度设置
        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)

        // The MapView must get onCreate before it can draw. Its later lifecycle calls come from
        // onResume, onPause and onDestroy.
        mapView = MapView(this)
        mapView?.onCreate(null)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        findViewById<RelativeLayout>(R.id.mainContentWrapper).addView(mapView, 0, params)
        mapView?.visibility = View.GONE

        // calculateLineDistance returns meters. A radius of 500 gives a limit of 3500 m; at 4000 m
        // the map recentres and clickLocate becomes false, so later fixes do not move the map.
        // Without a fix or scenic data, the previous clickLocate value is kept.
        findViewById<FrameLayout>(R.id.layout_locate).setOnClickListener {
            //距离景区中心超出范围时不跟随定位
            if (mBDLocation != null) {
                if (mScenicDetailBean != null) {
                    val center_point = mScenicDetailBean!!.center_point
                    val distance = AMapUtils.calculateLineDistance(LatLng(mBDLocation!!.latitude, mBDLocation!!.longitude), LatLng(center_point.center_lat,
                            center_point.center_lng))

                    if (distance > center_point.location_radius + 3000) {
                        Constants.clickLocate = false
                        showToast("您不在景区范围内")
                        iNavigatePicture?.moveScenicCenter()
                    } else {
                        Constants.clickLocate = true
                    }

                }
            }
            clickLocation = true
            onLocationClick()
        }


        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener {
            // The first tab leaves the page. Any other tab leaves clean mode, then clicks the
            // first tab after 500 ms.
            if (currentTabPosition == 0) {
                finish()//处于第一个tab时退出页面
            } else {
                //否则退出清爽模式并点击第一个tab
                switchMode()
                rc_poi?.postDelayed({ rc_poi?.getChildAt(0)?.performClick() }, 500)
            }
        }

        smdownloadManager = SmdownloadManager(this)
        rc_poi = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.rc_poi)
        // Picking a new floor takes its scenic_id from floorBeen and posts 222, which reloads the
        // guide data for that building. Picking the current floor only resets the wheel.
        findViewById<WheelView>(R.id.wheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            override fun endSelect(id: Int, text: String) {
                if (currentFloor != id) {
                    currentFloor = id
                    buildingId = floorBeen!![id].scenic_id
                    val msg = Message.obtain()
                    msg.what = 222
                    XLog.i("ycc", "gowlelsog==$buildingId")
                    handler.sendMessageDelayed(msg, 0)
                } else {
                    findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
                }
            }

            override fun selecting(id: Int, text: String) {}
        })

        // Before can_start_time, the button shows a dialog with txt_ahead_time instead of signing
        // in. Without a loaded status, the click does nothing.
        findViewById<LinearLayout?>(R.id.layout_signin)?.setOnClickListener {
            mSignStatusEntity?.let {
                if (System.currentTimeMillis() >= it.can_start_time * 1000) {
                    viewModel.sign(card_id)
                } else {
                    val txtAheadTime = it.txt_ahead_time
                    showNoTimeYetDialog(txtAheadTime)
                }
            }
        }

        layout_course_ware = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.layout_course_ware)
        // Requires a network connection and, when the sign status is loaded, a current time inside
        // the window from can_start_time to explain_end_time. It then stops any floating
        // whiteboard through StopServiceEvent and starts the login flow as a courseware click.
        layout_course_ware?.setOnClickListener {
            if (!NetUtils.isConnected()) {
                showToast("网络已断开")
                return@setOnClickListener
            }
            try {
                mSignStatusEntity?.let {
                    if (System.currentTimeMillis() < it.can_start_time * 1000 || System.currentTimeMillis() > it.explain_end_time * 1000) {
                        //不在讲解时间内
                        ToastUtils.showLong("导游老师开始讲解了，课件才会同步给您一起鉴赏")
                        return@setOnClickListener
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

            EventBus.getDefault().post(StopServiceEvent())
            onClassWareClick()

        }


        //根据标题栏高度设置top_layout的上边距
        val layoutParams: ViewGroup.LayoutParams = findViewById<LinearLayout>(R.id.top_layout).getLayoutParams()
        val topLayoutParams = layoutParams as ConstraintLayout.LayoutParams
        // The app bar height is 0 before its first layout pass, so a fixed bar height is assumed:
        // 44 dp on tablets and 56 dp otherwise. For example, 56 dp at density 3 is 168 px, plus
        // the status bar height.
        if (findViewById<AppBarLayout>(R.id.layout_appbar).getHeight() != 0) {
            topLayoutParams.topMargin = findViewById<AppBarLayout>(R.id.layout_appbar).getHeight() + WindowStatusUtils.getStatusBarHeight2(this)
        } else {
            if (DeviceUtils.isTablet()) {
                LogUtils.i("isTablet:  ----------")
                topLayoutParams.topMargin = DisplayUtil.dip2px(this@ScenicGuideActivity, 44f) + WindowStatusUtils.getStatusBarHeight2(this)
            } else {
                topLayoutParams.topMargin = DisplayUtil.dip2px(this@ScenicGuideActivity, 56f) + WindowStatusUtils.getStatusBarHeight2(this)
            }
        }

        layout_course_ware?.setVisibility(View.VISIBLE)
    }

    /**
     * Empty hooks that loadTile calls: addBigOverlay gets a map file path and addSmallOverlay gets
     * nothing. Subclasses can override them to draw.
     */
    protected open fun addBigOverlay(path: String?) {}

    protected open fun addSmallOverlay() {}

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Assigned in initView from mTicManager and again from the service in con. Every use in this
     * class goes through a null-safe call.
     */
    var mTrtcCloud: TRTCCloud? = null
}
