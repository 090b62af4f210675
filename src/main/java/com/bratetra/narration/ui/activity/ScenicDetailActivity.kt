package com.bratetra.narration.ui.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.NarrationListPopupWindow
import com.calberel.smy_basemodule.widght.adapter.RouteListAdapter
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.ARDialog
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.widget.GuideModePopupWindow
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSmoothScroller
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.WheelView
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.utils.WindowStatusUtils
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.core.Constants
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import java.util.Collections
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Objects
import java.util.concurrent.Executors
import android.content.Context
import android.content.Intent
import com.amap.api.maps.model.LatLng
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.utils.map.BaseTipsDialog
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import org.greenrobot.eventbus.EventBus
import com.baidu.location.BDLocation
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.common.MoreMarkerClickEvent
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.eventbean.NoInScenicEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import kotlinx.android.synthetic.main.activity_scenic_detail.*
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.widget.NestedScrollView
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.view.widget.adapter.PoiAdapter
import com.umeng.analytics.MobclickAgent
import java.util.HashMap
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.umeng.ShareDialog
import android.os.AsyncTask
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.calberel.smy_basemodule.ui.activity.FmHintActivity
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepView
import com.bratetra.basecomponet.download.DownloadEvent
import me.itangqi.waveloadingview.WaveLoadingView

/**
 * Registered under this router path, so other screens open it through AppRouter; implementing
 * LocationService.Callback lets the bound service push location fixes into onLocationChange.
 */
@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {

    val layoutId = R.layout.activity_scenic_detail


    /**
     * Adapter of the main narration list; initAudioList recreates it on every data load, and
     * search, clearSearchResult and the tab handlers swap its beans between allData, the
     * must-listen list and the search results.
     */
    var adapter: SpotsRvAdapter? = null
    /**
     * Adapter of the selected route's narration points; it is assigned only in setRouteAudioList,
     * so every reader must run after a route list was built at least once.
     */
    lateinit var adapterTmp: SpotsRvAdapter

    /**
     * Both flags come from intent extras in initParam; PayManager is put into the matching mode in
     * initView, and showPayDialog picks its analytics event from them.
     */
    var isOfficial = false
    var isUnOfficial = false

    /**
     * Mirrors the continuous-play switch; onResume reloads it from the value SPUtil stores per
     * scenic id, and updateListSwitchButton draws it.
     */
    var sb_serial_play_detailChecked = false
    /**
     * Mirrors the auto-guide switch; switchButtonAction copies it into the static
     * AMapManager.isAutoGuide, which other map code can read.
     */
    var sb_autoChecked = false
    /**
     * Flipped by both play buttons before onAudioButtonClick runs, and overwritten by
     * updatePlayTool from each player status event.
     */
    var isPlaying = false


    /**
     * Built in initView to snap the target item to the top of the list; the MoreMarkerClickEvent
     * handler reuses it for each scroll.
     */
    lateinit var smoothScroller: RecyclerView.SmoothScroller


    /**
     * Index of the selected entry in the rc_poi tab strip, where 0 is the synthetic 讲解 entry; the
     * layout_back handler finishes the activity only while this is 0.
     */
    private var currentTabPosition = 0
    var bottom_play_button: AudioPlayButton? = null
    var tv_audio_title: TextView? = null
    var layout_speed: FrameLayout? = null
    var tv_speed: TextView? = null
    var tv_unlock: TextView? = null
    var tv_guide_text: TextView? = null
    var rc_poi: RecyclerView? = null
    /**
     * Header view telling the user that the search found nothing; search adds it only when the
     * result list is empty and the tab handlers remove it again.
     */
    var emptyView: View? = null
    /**
     * Mini-program launch data taken from jump_ar_info on a successful load; showARDialog reads it
     * when the user confirms.
     */
    var arBean: PassBean? = null
    /**
     * Prompt shown when the user arrives at a spot; it is reused for each arrival, given a new
     * click listener each time, and dismissed when an audio for this scenic ends.
     */
    private var audioDialog: CustomAlertDialog? = null

    /**
     * Bean of the scenic or floor currently shown, replaced on every successful load, including
     * the floor reloads started by the wheel.
     */
    var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null
    /**
     * The first bean loaded by this instance, set once in scenicdataLoadFinish and kept across
     * floor reloads; the intro entry, sharing, the free-price check and the panorama link read it.
     */
    private var parentScenicDetailBean: ScenicDetailBean? = null

    //记录当前页面的当前显示的列表的是不是路线
    private var isRouteTab: Boolean = false
    //页面是否处于可见状态
    protected var pageAlive = false
    /**
     * Route last passed to drawRoute; hiding non-route spots uses it to know which spots stay
     * visible.
     */
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    /**
     * Selected index in the route list; it starts at 0 because initRoute marks routes[0] selected,
     * and clicks on the same index are ignored.
     */
    private var currentLinePosition: Int = 0

    /**
     * Created in code in initView and shown only for map_type 1; its lifecycle calls are forwarded
     * from onResume, onPause and onDestroy.
     */
    protected var mapView: MapView? = null
    /**
     * Set when the AMap path is taken; the first-entry tips dialog in scenicdataLoadFinish is
     * shown only while it stays false.
     */
    var mapAutoGuide = false

    /**
     * 0 means the top-level scenic; otherwise it is the scenic_id of a floor, taken from the
     * intent, from the first inner scenic on entry, or from the floor wheel.
     */
    var buildingId: Int = 0
    /**
     * Position of the selected floor inside floors and floorBeen, fed to the WheelView as its
     * default.
     */
    private var currentFloor = 0

    /**
     * Intent flag marking a floor screen; it makes scenicdataLoadFinish reload with the floor id,
     * show the floor wheel and keep buildingId for the picture map.
     */
    var isFloor = false

    private var mARDialog: ARDialog? = null

    /**
     * True when an order exists, the parent price is 0, or the offline package file exists;
     * adapters get !unlock as their lock flag and the map gets it directly.
     */
    protected var unlock = false
    /**
     * Map controller built in scenicdataLoadFinish; location fixes, route drawing, spot filtering
     * and the auto-guide checks all go through it, and each caller checks it for null first.
     */
    var iNavigatePicture: INavigatePicture? = null

    protected var scenicPrice: String? = null

    protected var showPayDialog: Boolean = false

    var payManager: PayManager? = null


    /**
     * Toggled by switchMode; while true most chrome and the list sheets are hidden so the map
     * fills the screen.
     */
    var isCleanMode = false

    /**
     * loadTile joins map_pic_dir and map_pic_name with no separator, so a non-empty map_pic_dir
     * must end with one; imageDownload writes the downloaded map to the same place.
     */
    protected var map_pic_dir = ""
    protected var map_pic_name = ""

    protected var scenicDetailManager: ScenicDetailManager? = null

    /**
     * True when the map is AMap or the bean has is_auto_nav 1; the locate button refuses to work
     * while it is false.
     */
    private var is_auto_guide = false
    /**
     * Set when the loaded bean has enter_spot_id above 0; the floor scan then picks the first
     * inner scenic and this screen hands over to the floor screen.
     */
    private var is_enter_floor = false
    /**
     * Makes the unzip handler dismiss a loading dialog that was already showing only on the first
     * event this screen receives.
     */
    private var myclose = false
    /**
     * Compared with spot ids of the parent bean to decide whether the floor's parent spot is
     * locked before opening the floor screen.
     */
    private var pSpotId = 0


    protected override fun getBinding(): ActivityScenicDetailBinding {
        return ActivityScenicDetailBinding.inflate(layoutInflater)
    }

    /**
     * The factory supplies the view model; ViewModelProvider hands back the same instance for this
     * activity while it lives.
     */
    protected override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java);
    }

    /**
     * After initAudioList this refers to the same list object as broadCastPoints, so changes to
     * one show in the other.
     */
    var allData = java.util.ArrayList<BroadCastPointBean>()
    /**
     * Cleared and refilled by each search; the adapter shows it only when it is not empty.
     */
    val broadCastPointBeans_search_result = java.util.ArrayList<BroadCastPointBean>()
    /**
     * Subset of broadCastPoints whose isMustLis is true, rebuilt at the end of initAudioList.
     */
    val broadCastPointBeans_mustlisten = java.util.ArrayList<BroadCastPointBean>()
    /**
     * Saves whether the full play bar was visible when clean mode started, so leaving clean mode
     * restores the bar or the thumbnail accordingly.
     */
    var isShowLongPlay = true
    /**
     * Scenic id from the intent as a string; most calls convert it with toInt(), and it is also
     * the key for speed, continuous-play and first-entry preferences.
     */
    var id = ""
    /**
     * Floor names for the WheelView, filled during the floor scan in scenicdataLoadFinish, with
     * floorBeen holding the matching beans.
     */
    private val floors = ArrayList<String>()
    private var guiderBeans: List<GuiderBean>? = null
    private var floorBeen: List<FloorBean>? = null


    var showAllSpots = false
    var mNarrationListPopupWindow: NarrationListPopupWindow? = null


    /**
     * Flattened narration points of all spots, refilled by initAudioList; the MoreMarkerClickEvent
     * handler looks up its scroll target here.
     */
    private val broadCastPoints = ArrayList<BroadCastPointBean>()

    /**
     * 当前的播放的速度
     */
    private var cur_speed = 1.0f
    private var popupWindowSpeed: SpeedPopupWindow? = null
    /**
     * Labels from R.array.popup_speed_texts; onPopUpClick turns a label into a speed from the
     * number before its X.
     */
    lateinit var list_speed_text: Array<String>

    /**
     * Route direction flag flipped by the start/end button; switching tab or route resets it to
     * false along with the button image.
     */
    private var reverseOrder = false
    var iv_close: ImageView? = null

    /**
     * Selected entry of the speed popup; initSpeed sets it to the index of the 倍速 label, which is
     * -1 if the array lacks that label.
     */
    private var current_index = 1

    private var locationService: LocationService? = null
    /**
     * Set by the ServiceConnection callbacks; the arrival handler ignores events while it is false
     * and no parent bean exists.
     */
    private var serviceLinked = false
    /**
     * Set by a tap on the locate button and passed to the map with each fix; message 77, posted 15
     * seconds after startLocation, clears it again.
     */
    private var clickLocation = false
    /**
     * Remembers whether bindService succeeded, so onDestroy unbinds exactly once.
     */
    private var serviceBound = false


    /**
     * Accessors through which the connection callbacks and subclasses reach the service state; the
     * rest of this class mostly reads the fields directly.
     */
    protected fun getLocationService(): LocationService? {
        return locationService
    }

    protected fun setLocationService(locationService: LocationService?) {
        this.locationService = locationService
    }

    fun isServiceLinked(): Boolean {
        return serviceLinked
    }

    protected fun setServiceLinked(serviceLinked: Boolean) {
        this.serviceLinked = serviceLinked
    }

    fun isClickLocation(): Boolean {
        return clickLocation
    }

    protected fun setClickLocation(clickLocation: Boolean) {
        this.clickLocation = clickLocation
    }

    /**
     * Taken from the parent bean in the data callback; share does nothing while it is null.
     */
    var shareInfoAll: ShareInfoAll? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            // The cast holds for binders from LocationService, the only service class
            // binderService binds; after it, this activity gets location fixes as a callback.
            setLocationService((service as LocationService.LocationBinder).locationClient)
            locationService?.addCallback(this@ScenicDetailActivity)
            locationService?.setInMap(true)
            // binderService runs at the end of scenicdataLoadFinish, after mScenicDetailBean was
            // set, so the service receives the loaded bean here.
            locationService?.scenicDetailBean = mScenicDetailBean
            setServiceLinked(true)
            // Location starts as soon as the binder arrives, which also schedules message 77 to
            // clear clickLocation.
            startLocation()
        }

        // Called when the service connection is lost; the flags are cleared so the arrival handler
        // and onDestroy stop using the old service.
        override fun onServiceDisconnected(name: ComponentName) {
            setServiceLinked(false)
            locationService?.setInMap(false)
            setLocationService(null)
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so every message runs on the
     * main looper; onDestroy removes all pending messages.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            when (what) {
                // Message 99 is posted by onResume while no bean is loaded and starts the first
                // load.
                99 -> {
                    getData()
                }

                // Message 222 comes from the floor wheel; the loading dialog is shown and the
                // detail is requested for the new buildingId.
                222 -> {
                    //刷新页面获取最新的景区信息

                    LoadingDialog.DShow(this@ScenicDetailActivity)
                    // No handler is passed here, unlike getData and onMydataRefresh.
                    viewModel.getScenicDetail(id, buildingId, null)

                }

                // Message 66 is posted 100 ms after imageDownload saved the map file, so loadTile
                // runs on the main thread.
                66 -> {
                    loadTile()
                }
                // Message 9999 is posted at the end of scenicdataLoadFinish, so the map is shown
                // after that method returns, with the unlock state of that moment.
                9999 -> {
                    iNavigatePicture?.show(unlock)
                }

                // Message 77 ends the locate tap window that startLocation opened 15 seconds
                // earlier.
                77 -> {
                    setClickLocation(false)
                }
            }
        }
    }

    /**
     * Reconciles the auto-guide switch after any change: it turns auto off outside the scenic
     * area, keeps auto and continuous play from both being on, then updates the static flag and
     * the switch image.
     */
    private fun switchButtonAction() {
        //点击开关时，首先判断是否在景区

        if (sb_autoChecked) {
            if (null != iNavigatePicture) {
                // Outside the scenic area a user's request to turn auto on is reverted and
                // recorded as an explicit off (AutoGuide_by_user 0), so checkAutoGuideSwitch keeps
                // it off on later fixes.
                if (!iNavigatePicture!!.isInScenice!!) {
                    sb_autoChecked = false
                    AMapManager.AutoGuide_by_user = 0
                    ToastUtil.showLongToast(this, R.string.auto_navigate_unuasable)
                }
            }
        }

        if (sb_autoChecked && sb_serial_play_detailChecked) {//auto为on的情况下打开列表的连续播放开关，列表连续播放开关自动切换成off状态
            sb_serial_play_detailChecked = false
            updateListSwitchButton()
            // onSerialPlayChange reads the stored flag, not the switch; if continuous play was
            // stored as on, it stores false and tells AudioService to stop continuous playback.
            onSerialPlayChange()
        }
        // The static flag is shared with map code outside this class, so it is written on every
        // call, even when nothing changed.
        AMapManager.isAutoGuide = sb_autoChecked
        if (AMapManager.isAutoGuide) {
            findViewById<ImageView>(R.id.sb_auto).setImageResource(R.mipmap.ic_switch_on)
        } else {
            findViewById<ImageView>(R.id.sb_auto).setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * Only redraws the switch image; the stored flag changes in onSerialPlayChange.
     */
    private fun updateListSwitchButton() {
        if (sb_serial_play_detailChecked) {
            findViewById<ImageView>(R.id.sb_serial_play_detail).setImageResource(R.mipmap.ic_switch_on)
        } else {
            findViewById<ImageView>(R.id.sb_serial_play_detail).setImageResource(R.mipmap.ic_switch_off)
        }
    }

    var mGuideModePopupWindow: GuideModePopupWindow? = null


    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var downloadAnimation: DownloadAnimation? = null

    var smdownloadManager: SmdownloadManager? = null
    var downloadProcess: Float = 0f
    var hintDownloadDialog: HintDownloadDialog? = null

    private var cur_route_spots = java.util.ArrayList<ScenicSpotsBean>()
    val routeListAdapter = RouteListAdapter(this)
    private val autoGuidePlayedSpot = java.util.ArrayList<String>()
    private var preTipSpotId = ""



    override fun initView() {

        val layoutInflater = LayoutInflater.from(this)
        // Inflated with recyclerView as parent only for layout parameters and not attached; search
        // adds it as a header when nothing matches.
        emptyView = layoutInflater.inflate(R.layout.empty_search_layout, findViewById<SwipeRecyclerView>(R.id.recyclerView), false)
        emptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = "您搜索的讲解点暂未收录，看看其他的吧～"

        // The card elevation doubles as the active-tab marker: 1dp on tab_all_spot means the all
        // tab, and search and clearSearchResult compare against this exact value.
        findViewById<CardView>(R.id.tab_all_spot).cardElevation = ConvertUtils.dp2px(1f).toFloat()

        // Both route flags are reset on entry, the static animation flag and the persisted
        // isRouteTab, so values left from earlier use do not block taps or start this screen in
        // route mode.
        MapNavigetePicture.isPolylineAnimating =false
        SPUtils.getInstance().put("isRouteTab",false)


        // SNAP_TO_START makes the scroll in the MoreMarkerClickEvent handler stop with the target
        // item at the top of the list.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        try{
            // For APP_VEST 7, 8 or 1112 the back image is visible only when activity_status is
            // "1"; dispatchKeyEvent applies the same test to the back key.
            if(BaseApplicationOld.APP_VEST == 7 || BaseApplicationOld.APP_VEST == 8 || BaseApplicationOld.APP_VEST == 1112){
                if(BaseApplicationOld.activity_status.equals("1")){
                    findViewById<ImageView>(R.id.img_back).visibility =View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.img_back).visibility =View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolBar), true)

        // PayManager is put into official or unofficial mode from the intent flags; showPayDialog
        // later uses it.
        payManager = PayManager(this)
        if (isOfficial) {
            payManager!!.setOfficial(true)
        } else if (isUnOfficial) {
            payManager!!.setUnOfficial(true)
        }

        val list_speed = resources.getStringArray(R.array.popup_speed_texts)
        list_speed_text = list_speed


        // The MapView is created in code and gets onCreate(null), so no saved map state is
        // restored; it sits at index 0 behind the other children and stays hidden until map_type
        // is 1.
        mapView = MapView(this)
        mapView?.onCreate(null)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        findViewById<RelativeLayout>(R.id.mainContentWrapper).addView(mapView, 0, layoutParams)
        mapView?.visibility = View.GONE

        // Both play controls flip isPlaying first and then share onAudioButtonClick, which finds
        // what to play.
        findViewById<ImageView>(R.id.play_iv)?.setOnClickListener{
            isPlaying = !isPlaying
            onAudioButtonClick()
        }
        bottom_play_button = findViewById<View>(R.id.layout_bottom).findViewById(R.id.iv_play_green)
        bottom_play_button?.setOnClickListener({
            isPlaying = !isPlaying
            onAudioButtonClick()
        });
        tv_guide_text = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_guide_text);
        tv_speed = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_speed);
        layout_speed = findViewById<View>(R.id.layout_bottom).findViewById(R.id.layout_speed);
        layout_speed?.setOnClickListener { view -> popup(view) }
        // iv_open and iv_close swap the full play bar and the thumbnail; the two bottom sheets
        // make the same swap when they expand or collapse.
        findViewById<ImageView>(R.id.iv_open).setOnClickListener { view ->
            findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility =  View.GONE
        };
        iv_close = findViewById<View>(R.id.layout_bottom).findViewById(R.id.iv_close);
        iv_close?.setOnClickListener { view ->
            findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility =  View.VISIBLE
        };
        tv_audio_title = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_audio_title)
        tv_unlock = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.tv_unlock);
        tv_unlock?.setOnClickListener { view -> showPayDialog() };
        // Opens the player screen for this scenic with flag 1; the guide-text tap adds
        // to_guide_text to open its text part.
        findViewById<ConstraintLayout>(R.id.bottom_play_bar).setOnClickListener { view ->
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").
            withString("id", id).
            withInt("flag", 1).
            withBoolean("smy_is_scenic", true).
            navigation(this);
        };
        tv_guide_text?.setOnClickListener{ view ->
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").
            withString("id", id).
            withInt("flag", 1).
            withBoolean("smy_is_scenic", true).
            withInt("to_guide_text", 1).
            navigation(this);
        }
        // Locate works only when auto guide exists for this scenic; the tap sets both the instance
        // flag and the static Constants.clickLocate before checking GPS.
        findViewById<FrameLayout>(R.id.layout_locate).setOnClickListener { view: View? ->
            if (!is_auto_guide) {
                ToastUtil.showLongToast(this, R.string.cannot_play_auto)
                return@setOnClickListener
            }
            clickLocation = true
            Constants.clickLocate = true
            onLocationClick()
        }

        // Click handlers live in the companion object and get the activity passed in explicitly.
        findViewById<ImageView>(R.id.sb_auto).setOnClickListener { view -> onAutoSwitchClick(this, view) }
        findViewById<ImageView>(R.id.imgShare).setOnClickListener { view -> onShareClick(this, view) }
        findViewById<ImageView>(R.id.sb_serial_play_detail).setOnClickListener { view -> onSerialPlayClick(this, view) }
        findViewById<FrameLayout>(R.id.layout_guide_mode).setOnClickListener { view -> onGuideModeClick(this, view) }

        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener { view -> onBackClick(this, view) }

        findViewById<FrameLayout>(R.id.layout_correct_errors).setOnClickListener { view -> onErrorCorrectionClick(this, view) }
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()


        // Tapping the round progress stops audios through a fresh SmdownloadManager, recreates the
        // progress dialog and switches the toolbar back to the plain download icon.
        findViewById<LinearLayout>(R.id.llwrap_round_process).setOnClickListener { view ->

            smdownloadManager = SmdownloadManager(this)
            smdownloadManager?.stopAudios()
            initDownloadProgress()

            findViewById<ImageView>(R.id.iv_download)?.visibility = View.VISIBLE
            findViewById<View>(R.id.redView)?.visibility = View.VISIBLE

            findViewById<LinearLayout>(R.id.llwrap_round_process)?.visibility = View.GONE
            findViewById<GifView>(R.id.gif_dling)?.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_download).setOnClickListener { view -> onDownloadClick(this, view) }
        findViewById<Toolbar>(R.id.toolBar).setOnClickListener { view -> onNarrationClick(this, view) }


        //添加下载动图
        downloadAnimation = DownloadAnimation(
                findViewById<BezierPath>(R.id.downloadAnimationIV1),
                findViewById<BezierPath2>(R.id.downloadAnimationIV2),
                findViewById<ImageView>(R.id.downloadAnimationIV3))
        // After the download animation: NOT_DOWNLOAD with no progress yet restores the download
        // icon; any other case shows the downloading gif and the round progress.
        downloadAnimation?.setInterfaceFunc(object : DownloadAnimation.InterfaceFunc {
            override fun afterAnimation(type: String) {
                if (type == DownloadAnimation.NOT_DOWNLOAD && downloadProcess == 0.0f) {
                    findViewById<ImageView>(R.id.iv_download)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.redView)?.visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.llwrap_round_process).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.iv_download)?.visibility = View.GONE
                    findViewById<View>(R.id.redView)?.visibility = View.GONE

                    findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.llwrap_round_process).visibility = View.VISIBLE
                }
            }
        })
        rc_poi = findViewById<View>(R.id.rl_content_wrapper).findViewById(R.id.rc_poi)

        // true also applies the saved speed to AudioPlayManager.
        initSpeed(true)

        //楼层选择
        findViewById<WheelView>(R.id.wheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            // id here is the wheel index into floorBeen; a new index changes buildingId and posts
            // message 222 to reload, while the same index just resets the wheel. For example,
            // picking index 1 of floors [F1, F2] loads F2's scenic_id.
            override fun endSelect(id: Int, text: String) {

                if (currentFloor != id) {
                    currentFloor = id
                    buildingId = floorBeen!![id].scenic_id
                    val message = Message.obtain()
                    message.what = 222
                    XLog.i("dev", "gowlelsog==" + buildingId)
                    handler.sendMessageDelayed(message, 0)
                } else {
                    findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
                }
            }

            override fun selecting(id: Int, text: String) {

            }
        })

        // One arrival dialog is kept for the whole screen; touches outside it do not close it, so
        // the user must confirm or cancel.
        audioDialog = CustomAlertDialog(this)
        audioDialog?.setCanceledOnTouchOutside(false)

        findViewById<FrameLayout>(R.id.layout_plant).setOnClickListener { view -> onPlantRecognizeClick(this, view) }

        findViewById<FrameLayout>(R.id.layout_route_button).setOnClickListener { view -> onRouteSpotsToggleClick(this, view) }

        findViewById<FrameLayout>(R.id.layout_route_start_end_button).setOnClickListener { view -> onReverseRouteClick(this, view) }

        // The top margin is the app bar height plus the status bar; in initView the app bar is
        // usually not measured yet, so 56dp is used instead, for example about 168 px at 3x
        // density plus a 72 px status bar gives 240.
        XLog.e("layout_appbar_top",findViewById<AppBarLayout>(R.id.layout_appbar).top.toString())
        XLog.e("layout_appbar",findViewById<AppBarLayout>(R.id.layout_appbar).height.toString())
        val topLayoutParams = findViewById<LinearLayout>(R.id.top_layout).layoutParams
        val topMarginParams: ViewGroup.MarginLayoutParams = topLayoutParams as ConstraintLayout.LayoutParams
        if( findViewById<AppBarLayout>(R.id.layout_appbar).height !=0 ){
            topMarginParams.topMargin = findViewById<AppBarLayout>(R.id.layout_appbar).height + WindowStatusUtils.getStatusBarHeight2(this)
        }else{
            //appbar 高度未测量之前
            topMarginParams.topMargin = DisplayUtil.dip2px(this,56f)  + WindowStatusUtils.getStatusBarHeight2(this)
        }

        // Expanding either sheet replaces the full play bar with the thumbnail and collapsing
        // restores it; other states, such as dragging, leave both as they are.
        val bottomSheetList = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.layout_audio_list))
        bottomSheetList.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.layout_thumb).visibility =  View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.layout_thumb).visibility =  View.GONE
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        val bottomSheetRoute = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.layout_route))
        bottomSheetRoute.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.layout_thumb).visibility =  View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.layout_thumb).visibility =  View.GONE
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        findViewById<CardView>(R.id.tab_all_spot).setOnClickListener { view -> onAllSpotTabClick(this, view) }

        findViewById<CardView>(R.id.tab_must_listen).setOnClickListener { view -> onMustListenTabClick(this, view) }
        // On finger-up, a touch at or right of the right drawable's area, widened by 8dp, runs
        // search. For example, with right 1000, a 60 px drawable and 8dp at 3x (24 px), any rawX
        // of 916 or more searches; returning false lets the field handle the touch as usual.
        findViewById<AutoCompleteTextView>(R.id.autotext2).setOnTouchListener{ _: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP){
                    val drawableRight=2
                    if (event.rawX >= (findViewById<AutoCompleteTextView>(R.id.autotext2).right - findViewById<AutoCompleteTextView>(R.id.autotext2).compoundDrawables[drawableRight].bounds.width()-ConvertUtils.dp2px(8f))){
                        try{
                            search()
                        }catch (e : Exception){
                            e.printStackTrace()
                        }

                    }
                }

            false
        }

        findViewById<TextView>(R.id.tv_search2).setOnClickListener{
            search()
        }
        findViewById<ImageView>(R.id.iv_delete_search2).setOnClickListener{
            findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")
        }

        //搜索完成
        findViewById<AutoCompleteTextView>(R.id.autotext2).setOnEditorActionListener{ view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH){
                search()
            }
            true
        }

    }

    /**
     * A new popup is built for each tap with current_index highlighted; a pick goes through
     * onSpeedItemSelected.
     */
    fun popup(view: View) {
        popupWindowSpeed = SpeedPopupWindow(this, view, view, list_speed_text.toList(),
            { onSpeedItemSelected(it) }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }

    /**
     * Restores the full list of the active tab, chosen by the elevation marker, and clears the
     * search flags on its beans.
     */
    fun clearSearchResult() {
        try {
            if (findViewById<CardView>(R.id.tab_all_spot).cardElevation == ConvertUtils.dp2px(1f).toFloat()) {
                //all
                allData.forEach { searchBean ->
                    searchBean.isSearchResult = false
                }
                adapter?.setBeans(allData)
                adapter?.notifyDataSetChanged()
            } else {
                broadCastPointBeans_mustlisten.forEach { broadCastPointBean ->
                    broadCastPointBean.isSearchResult = false
                }
                adapter?.setBeans(broadCastPointBeans_mustlisten)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    companion object {
        /**
         * AutoGuide_by_user records the explicit choice, 1 for on and 0 for off;
         * checkAutoGuideSwitch follows location only while it is -1, the value onDestroy resets it
         * to.
         */
        private fun onAutoSwitchClick(activity: ScenicDetailActivity, it: View) {
            activity.sb_autoChecked = !activity.sb_autoChecked
            if(activity.sb_autoChecked){
                AMapManager.AutoGuide_by_user = 1
            }else{
                AMapManager.AutoGuide_by_user = 0
            }
            activity.switchButtonAction()
        }

        private fun onShareClick(activity: ScenicDetailActivity, it: View) {
            activity.share()
        }

        /**
         * Only the switch is flipped here; onSerialPlayChange then toggles the stored flag, shows
         * a toast and may turn auto guide off.
         */
        private fun onSerialPlayClick(activity: ScenicDetailActivity, it: View) {
            activity.sb_serial_play_detailChecked = !activity.sb_serial_play_detailChecked
            activity.updateListSwitchButton()
            activity.onSerialPlayChange()
        }

        private fun onGuideModeClick(activity: ScenicDetailActivity, it: View) {
            activity.showGuideModePopup()
        }

        /**
         * layout_back is visible only in clean mode; on a POI tab it leaves clean mode and, 500 ms
         * later, clicks the first laid-out child of rc_poi, which is the 讲解 entry while the strip
         * is scrolled to its start.
         */
        private fun onBackClick(activity: ScenicDetailActivity, it: View) {
            if (activity.currentTabPosition == 0) {
                activity.finish()
            } else {
                activity.switchMode()
                activity.rc_poi?.postDelayed({ performFirstChildClick(activity) }, 500)
            }
        }

        private fun performFirstChildClick(activity: ScenicDetailActivity) {
            activity.rc_poi?.getChildAt(0)?.performClick()
        }

        //错误修正
        private fun onErrorCorrectionClick(activity: ScenicDetailActivity, it: View) {
            // Logged-out users are sent to the login screen and no report is opened.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity.mContext)
                return
            }
            if (activity.mScenicDetailBean != null) {
                ErrorCorrectionActivity.bean = activity.mScenicDetailBean
                // The bean is also put into a static field of ErrorCorrectionActivity before
                // opening it with this scenic's id and name.
                ErrorCorrectionActivity.open(
                    activity,
                    activity.mScenicDetailBean?.id.toString(),
                    activity.mScenicDetailBean?.name,
                    "1",
                    "",
                    false,
                    activity.mScenicDetailBean,
                    true
                )

            }
        }

        //下载
        private fun onDownloadClick(activity: ScenicDetailActivity, it: View) {
            // downloadProcess 0 means no progress arrived yet, so the tap asks for the zip and
            // shows the downloading gif; otherwise it opens the progress dialog at the current
            // percentage.
            if (activity.downloadProcess == 0f) {
                activity.smdownloadManager?.getZipData("download", 0, activity.id.toInt())
                activity.findViewById<ImageView>(R.id.iv_download)?.visibility =View.GONE
                activity.findViewById<View>(R.id.redView)?.visibility = View.GONE
                activity.findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
            } else {
                activity.mDownLoadProgressDialog?.show()
                activity.mDownLoadProgressDialog?.setProgress(activity.downloadProcess)


            }
        }

        /**
         * An existing offline file only produces a toast; otherwise a visible download icon starts
         * the download and anything else opens the progress dialog.
         */
        private fun onDownloadIconClick(activity: ScenicDetailActivity, it: View) {
            if (FileUtil.checkFile(activity.id.toInt())) {
                ToastUtil.showLongToast(activity, R.string.downloaded)
            } else {
                if (activity.findViewById<ImageView>(R.id.iv_download) != null && activity.findViewById<ImageView>(
                        R.id.iv_download
                    ).visibility == View.VISIBLE
                ) {
                    activity.smdownloadManager?.getZipData("download", 0, activity.id.toInt())
                    activity.findViewById<ImageView>(R.id.iv_download)?.visibility =View.GONE
                    activity.findViewById<View>(R.id.redView)?.visibility = View.GONE
                    activity.findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.llwrap_round_process).visibility =View.VISIBLE

                } else {
                    activity.mDownLoadProgressDialog?.show()
                    activity.mDownLoadProgressDialog?.setProgress(activity.downloadProcess)

                }
            }
        }

        private fun onNarrationClick(activity: ScenicDetailActivity, it: View) {
            activity.showNarrationPopup()

        }

        /**
         * Opens plant recognition with scenic_id "0" and an empty name, not this scenic's values.
         */
        private fun onPlantRecognizeClick(activity: ScenicDetailActivity, it: View) {
            AppRouter.getInstance().build("/narration/path/PlantRecognizeActivity").withString("scenic_id","0").withString("scenic_name","").navigation(activity)

        }



        /**
         * Ignored while a route line is animating; the toast names which spots get shown, and
         * passing null rather than currentRoute is what switches the map to all spots.
         */
        private fun onRouteSpotsToggleClick(activity: ScenicDetailActivity, it: View) {
            if (MapNavigetePicture.isPolylineAnimating) {
                return
            }
            activity.showAllSpots = !activity.showAllSpots
            if (activity.showAllSpots) {
                ToastUtils.showShort("非该线路的讲解点已打开")
                activity.findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_on)
                activity.iNavigatePicture?.dealVisibleSpots(null)
            } else {
                ToastUtils.showShort("非该线路的讲解点已关闭")
                activity.findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_off)
                activity.iNavigatePicture?.dealVisibleSpots(activity.currentRoute)
            }
        }

        //反转线路起始点
        private fun onReverseRouteClick(activity: ScenicDetailActivity, it: View) {
            if (MapNavigetePicture.isPolylineAnimating) {
                return
            }
            activity.reverseOrder = !activity.reverseOrder
            ToastUtils.showShort("已为您切换线路起始点")
            if (activity.reverseOrder) {
                activity.findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_on)
            } else {
                activity.findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_off)
            }
            activity.iNavigatePicture?.reverseStartEndRoute(activity.reverseOrder)

            val beans = activity.adapterTmp.beans
            if (beans != null && beans.isNotEmpty()) {
                val reversedBeans = ArrayList<BroadCastPointBean?>()
                // Collections.copy needs a destination at least as long as the source, hence the
                // list pre-filled with nulls; for example [A, B, C] becomes [C, B, A], and a
                // second tap restores the order.
                Collections.addAll(reversedBeans, *arrayOfNulls<BroadCastPointBean>(beans.size))
                Collections.copy(reversedBeans, activity.adapterTmp.beans)
                reversedBeans.reverse()
                activity.adapterTmp.setBeans(reversedBeans)
                activity.adapterTmp.notifyDataSetChanged()
            }
        }

        /**
         * Selecting a tab moves the 1dp elevation marker, removes the empty header, clears search
         * flags and the search text, and shows that tab's full list.
         */
        private fun onAllSpotTabClick(activity: ScenicDetailActivity, it: View) {

            activity.findViewById<TextView>(R.id.tv_all_spot).setTextColor(activity.resources.getColor(R.color.color_333333))

            activity.findViewById<CardView>(R.id.tab_all_spot).cardElevation = ConvertUtils.dp2px(1f).toFloat()

            activity.findViewById<TextView>(R.id.tv_must_listen).setTextColor(activity.resources.getColor(R.color.color_99))
            activity.findViewById<CardView>(R.id.tab_must_listen).cardElevation = 0f


            try {
                if (activity.emptyView != null)
                    activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(activity.emptyView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            activity.allData.forEach { searchBean ->
                searchBean.isSearchResult = false
            }
            activity.adapter?.setBeans(activity.allData)
            activity.adapter?.notifyDataSetChanged()

            activity.findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")
        }

        private fun onMustListenTabClick(activity: ScenicDetailActivity, it: View) {

            activity.findViewById<TextView>(R.id.tv_must_listen).setTextColor(activity.resources.getColor(R.color.color_333333))
            activity.findViewById<CardView>(R.id.tab_must_listen).cardElevation = ConvertUtils.dp2px(1f).toFloat()

            activity.findViewById<TextView>(R.id.tv_all_spot).setTextColor(activity.resources.getColor(R.color.color_99))
            activity.findViewById<CardView>(R.id.tab_all_spot).cardElevation = 0f


            try {
                if (activity.emptyView != null)
                    activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(activity.emptyView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activity.broadCastPointBeans_mustlisten.forEach { broadCastPointBean ->
                broadCastPointBean.isSearchResult = false
            }
            activity.adapter?.setBeans(activity.broadCastPointBeans_mustlisten)
            activity.adapter?.notifyDataSetChanged()

            activity.findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")

        }

        /**
         * Opens the keyboard and asks for focus 500 ms later; returning true consumes the touch.
         */
        private fun onSearchTouch(activity: ScenicDetailActivity, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                KeyBoardUtil.openKeybord(activity.findViewById<AutoCompleteTextView>(R.id.autotext2), activity)
                activity.findViewById<LinearLayout>(R.id.layout_audio_list).postDelayed(
                    { activity.findViewById<AutoCompleteTextView>(R.id.autotext2).requestFocus() }, 500)
            }
            return true
        }

        private fun onSearchClick(activity: ScenicDetailActivity, it: View) {
            activity.search()
        }

        /**
         * Clears the text and the results, reopens the keyboard and removes the empty header.
         */
        private fun onClearSearchClick(activity: ScenicDetailActivity, it: View) {
            activity.findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")
            activity.clearSearchResult()
            KeyBoardUtil.openKeybord(activity.findViewById<AutoCompleteTextView>(R.id.autotext2), activity)
            activity.findViewById<LinearLayout>(R.id.layout_audio_list).postDelayed(
                { activity.findViewById<AutoCompleteTextView>(R.id.autotext2).requestFocus() }, 500)

            try {
                if (activity.emptyView != null)
                    activity.findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(activity.emptyView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Only an Enter key event searches; returning false leaves the event to the field.
         */
        private fun onSearchEditorAction(activity: ScenicDetailActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    activity.search()
                }
            }
            return false
        }

    }



    /**
     * The popup is dismissed first, then the pick is applied; picking the current entry changes
     * nothing.
     */
    private fun onSpeedItemSelected(i: Int) {
        if (popupWindowSpeed != null) {
            popupWindowSpeed?.dismiss()
        }
        onPopUpClick(i)
    }

    /**
     * 按输入的关键字在全部景点或必听景点中搜索(中英文名，不区分大小写)
     */
    fun search() {
        // With an empty keyword nothing is filtered and the list only scrolls back to the top.
        try {
            KeyBoardUtil.hideSystemKeyBoard(this)
            val keyword = findViewById<AutoCompleteTextView>(R.id.autotext2).text.toString()
            if (keyword != null && keyword != "") {
                com.calberel.smy_basemodule.utils.Constants.cur_spot_search_keyword = keyword
                broadCastPointBeans_search_result.clear()
                var list: ArrayList<BroadCastPointBean>? = ArrayList()
                // The list searched follows the active tab, read from the elevation marker that
                // initView and the tab handlers set.
                list = if (findViewById<CardView>(R.id.tab_all_spot).cardElevation == ConvertUtils.dp2px(1f)
                        .toFloat()
                ) {
                    allData
                } else {
                    broadCastPointBeans_mustlisten
                }
                if (list != null) {
                    // A bean matches if either name contains the keyword case-insensitively;
                    // continue keeps a bean that matches both from being added twice. For example,
                    // keyword GA matches a point named Main Gate.
                    for (bean in list) {
                        if (bean.name != null && bean.name.toLowerCase().contains(keyword.toLowerCase())) {
                            bean.setSearchResult(true)
                            broadCastPointBeans_search_result.add(bean)
                            continue
                        }
                        if (bean.en_name != null && bean.en_name.toLowerCase().contains(keyword.toLowerCase())) {
                            bean.setSearchResult(true)
                            broadCastPointBeans_search_result.add(bean)
                        }
                    }
                }
                if (adapter != null) {
                    // An empty result restores the active tab's full list through
                    // clearSearchResult, and the empty header is added above it.
                    if (broadCastPointBeans_search_result.size > 0) {
                        adapter?.setBeans(broadCastPointBeans_search_result)
                        adapter?.notifyDataSetChanged()
                    } else {
                        clearSearchResult()
                    }
                }
                // The header is removed before being added so it appears at most once.
                try {
                    if (broadCastPointBeans_search_result.size > 0) {
                        if (emptyView != null) {
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(emptyView)
                        }
                    } else {
                        if (emptyView != null) {
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(emptyView)
                        }
                        findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(emptyView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            findViewById<SwipeRecyclerView>(R.id.recyclerView).layoutManager?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the map's show on a new cached thread pool through MyAsyncTask, with the unlock value
     * of this call.
     */
    fun showMap() {
        val task: MyAsyncTask = MyAsyncTask(iNavigatePicture, unlock)
        task.executeOnExecutor(
            Executors.newCachedThreadPool()
        )
    }

    /**
     * Each call replaces the dialog; its toggle button asks the download manager for a "toggle" of
     * this scenic's zip.
     */
    open fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        if (mDownLoadProgressDialog != null) {
            mDownLoadProgressDialog!!.setDownloadInterface(object :
                DownloadProgressDialog.DownloadInterface {
                override fun toggleDownload() {
                    if (smdownloadManager != null) {
                        // id must parse as an int, or this throws.
                        smdownloadManager!!.getZipData("toggle", 0, id.toInt())
                    }
                }

            })
        }
    }

    /**
     * The speed saved for this id is read, but the label is always reset to 倍速 and current_index
     * to that label's position, so the popup highlights it.
     */
    private fun initSpeed(flag: Boolean) {
        val speed = AudioSpeedUtil.getSpeed(id + "")

        current_index = list_speed_text.indexOf("倍速")
        tv_speed!!.setText("倍速")

        cur_speed = speed
        if (flag) AudioPlayManager.setSpeed(this, speed, id)
    }

    private fun onPopUpClick(position: Int) {

        // Picking the selected entry again changes nothing.
        if (current_index == position) return


        current_index = position
        val speedText = list_speed_text.get(position)

        tv_speed!!.setText(speedText)

        // The speed is the text before X, for example 1.5X gives 1.5; every label picked here must
        // contain X, or substring gets index -1 and throws.
        val split_index = speedText.indexOf("X")

        cur_speed = speedText.substring(0, split_index).toFloat()

        AudioPlayManager.setSpeed(this, cur_speed, id)
        // The speed is saved under id, and initSpeed restores it from that key.
        AudioSpeedUtil.saveSpeed(id + "", cur_speed)

    }

    override fun initData() {
        // id must parse as an int. Its default "" makes toInt() throw.
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        // The callback stores the bean and then builds the screen in a fixed order:
        // scenicdataLoadFinish first sets the parent bean, unlock and the map that the list, tab,
        // route and switch setup read.
        scenicDetailManager?.setiDealDATA { bean ->
            mScenicDetailBean = bean
            scenicdataLoadFinish()
            initAudioList()
            initPoiUI()
            initSetting()
            initRoute()
            shareInfoAll = parentScenicDetailBean?.share_info
            initHint()
            refreshTopUI()
        }
        // On success the entity, bean and guider list are stored before dealData, because the
        // callback above reads them; an error only closes the loading dialog, and other statuses
        // are ignored.
        getViewModel().getScenicDetail.observe(this) { resource ->
            when (Objects.requireNonNull(resource)!!.status) {
                Resource.Status.SUCCESS -> {
                    XLog.e("SUCCESS---DATA", "SUCCESS---DATA" + unlock)
                    mScenicDetailEntity = resource?.data
                    mScenicDetailBean = resource?.data?.scenic
                    val list = resource?.data?.guider_list
                    guiderBeans = list
                    // With one or no guider the dropdown arrow is hidden; showNarrationPopup also
                    // needs more than one guider.
                    if (list != null && list.size <= 1) {
                        findViewById<ImageView>(R.id.iv_down).visibility = View.GONE
                    }
                    try {
                        mScenicDetailBean?.let {
                            // The AR button appears only when the bean has jump_ar_info, and for
                            // APP_VEST 1112 it is hidden again.
                            if (it.jump_ar_info != null) {
                                arBean = it.jump_ar_info
                                findViewById<ImageView>(R.id.btn_ar)?.visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.btn_ar)?.setOnClickListener {
                                    showARDialog()
                                }
                                if (BaseApplicationOld.APP_VEST == 1112) {
                                    findViewById<ImageView>(R.id.btn_ar)?.visibility = View.GONE
                                }
                            } else {
                                findViewById<ImageView>(R.id.btn_ar)?.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mScenicDetailBean?.let {
                        scenicDetailManager?.dealData(it)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
        }
        // onMydataRefresh refreshes unlock from the order map and then requests the detail;
        // getData calls it directly when logged in but offline.
        getViewModel().setiRefreshMydata { onMydataRefresh() }
    }

    /**
     * Each call builds a new dialog that cannot be cancelled by back; confirm launches the release
     * build of the mini program named in arBean, and cancel does nothing.
     */
    fun showARDialog() {
        mARDialog = ARDialog(this)
        if (mARDialog != null) {
            mARDialog!!.setCancelable(false)
        }
        if (mARDialog != null) {
            mARDialog!!.setDialogInterface(object : ARDialog.DialogInterface {
                override fun cancel() {

                }

                override fun confirm() {
                    if (arBean != null) {
                        val bean = arBean
                        if (bean != null) {
                            // 通过WXAPIFactory工厂，获取IWXAPI的实例
                            val api: IWXAPI =
                                WXAPIFactory.createWXAPI(mContext, bean.appId)

                            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                            req.userName = bean.userName // 填小程序原始id
                            req.path = bean.mini_program_url //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType =
                                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版 0正式，1测试，2体验
                            api.sendReq(req)
                        }
                    }


                }

            })
        }
        if (mARDialog != null)
            mARDialog!!.show()
    }


    fun getData() {
        // Logged-out users get the detail at once, with buildingId 0; logged-in users first
        // refresh their orders when online, or reuse cached ones through onMydataRefresh when
        // offline.
        if (!SmuserManager.isLogin()) {
            getViewModel().getScenicDetail(
                id,
                0, handler
            )
        } else {
            if (NetUtils.isConnected()) {
                getViewModel().getMyData(MyDataType.scenic_order)
            } else {
                onMydataRefresh()
            }
        }
    }

    fun onMydataRefresh(): Unit {
        // refData runs before the request so unlock is refreshed from the order map; runOnUiThread
        // runs it at once when already on the main thread.
        refData()
        getViewModel().getScenicDetail(id, 0, handler)
    }


    fun initAudioList() {
        // Rebuilds the narration list from each spot's broadcast points, in spot order; points of
        // a spot with must_listen 1 are flagged as must-listen first.
        if (mScenicDetailBean != null) {
            if (mScenicDetailBean!!.markers != null && mScenicDetailBean!!.markers.spots != null) {

                broadCastPoints.clear()
                for (func in mScenicDetailBean!!.markers.spots) {
                    val list_broadCastPointBean = func.broadcast_points
                    if (func.must_listen == 1) {
                        for (element in list_broadCastPointBean) {
                            element.setMustLis(true)
                        }
                    }
                    broadCastPoints.addAll(list_broadCastPointBean)
                }
            }

            // On the first load parentScenicDetailBean equals the bean just loaded, since
            // scenicdataLoadFinish runs before this method.
            if (parentScenicDetailBean != null) {
                // The intro entry is only considered when a parent bean is present and
                // buildingId is 0.
                if (buildingId == 0)
                    parentScenicDetailBean?.let {
                        val broadCastPointBean = BroadCastPointBean()
                        broadCastPointBean.pics = it.pics
                        broadCastPointBean.can_listen = 1
                        broadCastPointBean.pic_url = it.intro_pic_id
                        broadCastPointBean.icon_url = it.intro_pic_id
                        broadCastPointBean.audios = it.audios
                        broadCastPointBean.intro = it.intro
                        broadCastPointBean.setIsLock(false)
                        broadCastPointBean.name = it.name + "简介"
                        broadCastPointBean.id = -1
                        broadCastPointBean.scenic_spot_id = it.id
                        broadCastPointBean.scenic_id = it.id
                        if (it.intro_broadcast_point != null)
                            broadCastPointBean.audio_time_str =
                                it.intro_broadcast_point.audio_time_str
                        try {
                            if (it.intro_broadcast_point != null) {
                                // The parent's intro_broadcast_point goes to the head of the list
                                // only when its first audio has a non-empty url.
                                if (it.intro_broadcast_point.audios?.size!! > 0) {
                                    if (!it.intro_broadcast_point.audios?.get(0)?.audio_url.equals("")) {
                                        broadCastPoints.add(
                                            0,
                                            it.intro_broadcast_point
                                        )
                                    }
                                }
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

            }
            // The second argument is the lock flag, so a locked scenic shows its points as locked;
            // the adapter is rebuilt on every load.
            adapter = SpotsRvAdapter(
                this,
                !unlock,
                id.toInt(),
                true
            )
            adapter?.from = SpotsRvAdapter.FROM_SCENIC_DETAIL
            adapter?.setBeans(broadCastPoints)
            findViewById<SwipeRecyclerView>(R.id.recyclerView).setAdapter(adapter)
            // allData now refers to the same list as broadCastPoints; must-listen is derived after
            // the intro insert. For example, spot A with must_listen 1 and 2 points plus spot B
            // with 3 points gives 5 entries, 2 of them must-listen.
            allData = broadCastPoints


            broadCastPointBeans_mustlisten.clear()
            for (func in broadCastPoints)
                if (func.isMustLis()) broadCastPointBeans_mustlisten.add(func)
        }

    }

    /**
     * 根据当前是否在景区内设置自动导览开关
     */
    fun initSetting() {
        // Starts with auto guide on inside the scenic area and off otherwise; switchButtonAction
        // applies the result to the switch and the static flag.
        if (iNavigatePicture != null) {
            if (iNavigatePicture!!.isInScenice()) {
                sb_autoChecked = true
                switchButtonAction()
                return
            }
        }
        sb_autoChecked = false
        switchButtonAction()
    }



    override fun initParam() {
        // id stays a string here; later toInt() calls need it to be a decimal number, and
        // buildingId defaults to 0, the top level.
        if (intent != null) {
            id = intent.getStringExtra("id")
            LogUtil.logI("订单页面id:$id")
            buildingId = intent.getIntExtra("buildingId", 0)
            isFloor = intent.getBooleanExtra("isFloor", false)
            isOfficial = intent.getBooleanExtra("isOfficial",false)
            isUnOfficial = intent.getBooleanExtra("isUnOfficial",false)
        }
    }


    fun refreshTopUI() {
        // The tab labels show the list sizes, for example 全部 12 and 必听 3; with no must-listen
        // point the tab turns INVISIBLE and keeps its space.
        if (mScenicDetailBean != null) {
            GlideWrapper.loadRoundImage(mScenicDetailBean!!.intro_pic_id, findViewById(R.id.iv_icon))
            val tv_title = findViewById<TextView>(R.id.tv_title)
            tv_title.text = mScenicDetailBean!!.name

            val tv_all = findViewById<TextView>(R.id.tv_all_spot)
            tv_all.text = "全部 ${allData?.size}"
            val tv_must_listen = findViewById<TextView>(R.id.tv_must_listen)
            tv_must_listen.text = "必听 ${broadCastPointBeans_mustlisten?.size}"
            if (broadCastPointBeans_mustlisten?.size==0){
                findViewById<CardView>(R.id.tab_must_listen).visibility=View.INVISIBLE
            }
            findViewById<TextView>(R.id.tv_unlock_text).text ="永久解锁全部" + mScenicDetailBean!!.bpots_cnt + "个讲解点"
            tv_unlock?.text="¥"+mScenicDetailBean!!.price+" 解锁"
        }

    }

    override fun onResume() {
        // Every resume re-reads the continuous-play flag and marks the page alive; message 99 is
        // posted with no delay, so getData runs after onResume returns and only while no bean is
        // loaded.
        super.onResume()
        mapView?.onResume()
        // This re-reads the continuous-play switch for this scenic on every resume. id must be
        // numeric, otherwise toInt() throws.
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            sb_serial_play_detailChecked = true
            updateListSwitchButton()
        } else {
            sb_serial_play_detailChecked = false
            updateListSwitchButton()
        }
        pageAlive = true
        if (mScenicDetailBean == null) {
            val message = Message.obtain()
            message.what = 99
            handler.sendMessageDelayed(message, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }


    private fun scenicdataLoadFinish() {
        // Results that arrive before the first onResume or after onDestroy do not build the
        // screen.
        if (!pageAlive) {
            return
        }
        if (mScenicDetailEntity == null) {
            //数据加载错误
            ToastUtil.showLongToast(this, R.string.load_data_error)
            return
        }
        // Only the first bean becomes the parent; floor reloads keep it.
        if (parentScenicDetailBean == null) {
            parentScenicDetailBean = mScenicDetailBean
        }
        LoadingDialog.DDismiss()
        scenicPrice = if (mScenicDetailBean == null) null else mScenicDetailBean!!.price

        // Prices "0" and "0.00" count as free, and refData then sets unlock.
        if (scenicPrice=="0"||scenicPrice=="0.00"){
            refData()
        }
        mScenicDetailBean!!.routes.size
        //开始显示提示弹窗
        initHintDialog()


        if (mScenicDetailBean!!.enter_spot_id > 0) {
            is_enter_floor = true
        }
        var firstFloorList: ScenicSpotsBean? = null
        var first = false
        var index = 0
        // The scan keeps the floor list of the spot whose inner scenics contain buildingId; if
        // buildingId is 0 during an entry-floor jump it takes the first inner scenic. For example,
        // inner scenics [F1 (31), F2 (32)] with buildingId 32 give currentFloor 1 and floors [F1,
        // F2].
        for (spot in mScenicDetailBean!!.markers!!.spots) {
            if (spot.inside_scenic != null && spot.inside_scenic.size > 0) {
                if (buildingId == 0 && is_enter_floor) {
                    buildingId = spot.inside_scenic[0].scenic_id
                }
                floorBeen = spot.inside_scenic
                floors.clear()
                index = 0
                for (floor in spot.inside_scenic) {
                    if (floor.scenic_id == buildingId) {//保存当前选中的楼层
                        currentFloor = index
                        firstFloorList = spot
                        first = true
                    }
                    floors.add(floor.name)
                    index++
                }
                if (first) {
                    break
                }
            }
        }
        if (firstFloorList != null) {
            XLog.i("ycc", "gjoaollalalhp==111")
            // A floor screen reloads with its buildingId and returns; the rest of this method runs
            // again for that result.
            if (isFloor) {
                getViewModel().getScenicDetail(id, buildingId, handler)
                return
            } else if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333")
                // finish() does not return, so the lock check and open event below still run and
                // the floor screen replaces this one.
                finish()
            }
            //父级景点未解锁时不打开楼层详情
            val isLock = (buildingId > 0 && parentScenicDetailBean?.markers?.spots!!
                .any { it.id == pSpotId && it.isLocked })
            // The floor screen is opened through an EventBus event with the scenic id and building
            // id, unless buildingId is above 0 and the parent spot pSpotId is locked.
            if (!isLock) {
                val event = ActivityEvent("open", "FloorDetailActivity")
                event.setParam1(id)
                event.setParam2(buildingId.toString())
                event.setParam7(true)
                EventBus.getDefault().post(event)
            }
        }
        if (mScenicDetailBean != null && mScenicDetailBean!!.map_type == 1) {
            is_auto_guide = true
            XLog.i("ycc", "gagaaassssiefo==333")
            mapAutoGuide = true
            // The cast to MapNavigetePicture needs getObj2 to return that type; its auto-navigate
            // listener turns the switch on, and a map tap toggles clean mode.
            iNavigatePicture = NavigatePictureBuilder.getObj2(this, id.toInt(), buildingId, mapView, mScenicDetailBean, unlock, scenicPrice)
            (iNavigatePicture as MapNavigetePicture).setAutoNavigateListener {
                sb_autoChecked = true
                switchButtonAction()
            }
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
            handler.sendMessageDelayed(message, 20000L)
        } else {
            mapView?.visibility = View.GONE
            XLog.i("ycc", "gagaaassssiefo==444")
            // A floor screen passes its buildingId, and any other case passes 0; for example
            // buildingId 32 with isFloor false gives 0.
            var build = if (isFloor) buildingId else if (buildingId > 0) 0 else buildingId
            iNavigatePicture = NavigatePictureBuilder.getObj3(
                this,
                id.toInt(),
                build,
                findViewById(R.id.mainContentWrapper),
                floorBeen,
                unlock,
                scenicPrice,
                parentScenicDetailBean,
                getViewModel(),
            )
            iNavigatePicture?.setListener(object : INavigatePicture.listener {
                override fun onMapClick(latLng: LatLng) {
                }

                override fun onDataUpdate(sd: ScenicDetailBean) {
                }
            })
            // A picture map with is_auto_nav 1 also enables the locate button.
            if ((mScenicDetailBean?.is_auto_nav ?: 0) == 1) {
                is_auto_guide = true
                val message = Message.obtain()
                message.what = 88
                handler.sendMessageDelayed(message, 13000L)
            }
        }
        XLog.i("ycc", "gagaaassssiefo==555")
        // The map is shown through message 9999 rather than at once, so it happens after the rest
        // of this method has run.
        val message = Message.obtain()
        message.what = 9999
        handler.sendMessageDelayed(message, 0)

        fillUI()

        // The player controls start in the paused state with the audio AudioPlayManager reports
        // for this scenic and building.
        initPlayTool(AudioEvent.PLAY_PAUSE)


        //首次进入显示引导提示
        if (!mapAutoGuide) {
            // The tips dialog appears once per scenic id, when the stored value is still "-1", and
            // only for picture maps.
            if (SharedPreferencesUtil.getScenicShareFirstIn("$id") == "-1") {
                BaseTipsDialog(this).show()
                SharedPreferencesUtil.setScenicShareFirstIn("$id", "1")
            }
        }
        // The floor wheel appears only on a floor screen with more than one floor, preset to
        // currentFloor.
        if (isFloor&&floors.size>1){
            findViewById<RelativeLayout>(R.id.wv_wrapper).visibility=View.VISIBLE
            findViewById<WheelView>(R.id.wheelView).setData(floors)
            findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
        }
        // The download hint and the service binding come last, after unlock and the map are known.
        checkShowHintDownDialog()
        binderService()
    }

    fun switchMode(){
        // Entering clean mode hides the chrome and the visible sheet and remembers the play bar
        // state; leaving restores them, and the route buttons return only while the route tab is
        // selected.
        isCleanMode=!isCleanMode
        if (isCleanMode){
            findViewById<FrameLayout>(R.id.layout_route_button).visibility=View.GONE
            findViewById<FrameLayout>(R.id.layout_route_start_end_button).visibility=View.GONE
            findViewById<AppBarLayout>(R.id.layout_appbar).visibility=View.GONE
            findViewById<LinearLayout>(R.id.top_layout).visibility=View.GONE
            findViewById<FrameLayout>(R.id.layout_correct_errors).visibility=View.GONE
            findViewById<FrameLayout>(R.id.layout_guide_mode).visibility=View.GONE
            findViewById<ConstraintLayout>(R.id.layout_auto_guide_switch).visibility=View.GONE
            if (isRouteTab) {
                findViewById<LinearLayout>(R.id.layout_route).visibility = View.GONE
            }else{
                findViewById<LinearLayout>(R.id.layout_audio_list).visibility = View.GONE
            }
            findViewById<FrameLayout>(R.id.layout_back).visibility=View.VISIBLE
            isShowLongPlay=findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility==View.VISIBLE
            findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility=View.GONE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility=View.GONE
        }else{
            findViewById<AppBarLayout>(R.id.layout_appbar).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.top_layout).visibility=View.VISIBLE
            findViewById<FrameLayout>(R.id.layout_correct_errors).visibility=View.VISIBLE
            findViewById<FrameLayout>(R.id.layout_guide_mode).visibility=View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_auto_guide_switch).visibility=View.VISIBLE
            if (isRouteTab) {
                findViewById<FrameLayout>(R.id.layout_route_button).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.layout_route_start_end_button).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_route).visibility = View.VISIBLE
            }else{
                findViewById<LinearLayout>(R.id.layout_audio_list).visibility = View.VISIBLE
            }
            findViewById<FrameLayout>(R.id.layout_back).visibility=View.GONE
            if (isShowLongPlay) {
                findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layout_thumb).visibility=View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.layout_thumb).visibility=View.VISIBLE
            }
        }
    }

    open fun binderService() {
        XLog.i("ycc", "bdinadfadsf==111")
        // BIND_AUTO_CREATE starts the service if needed; OR-ing with the old value keeps
        // serviceBound true once any bind succeeded, so onDestroy unbinds.
        serviceBound = bindService(Intent(this, LocationService::class.java), connection, Context.BIND_AUTO_CREATE) || serviceBound
    }

    open fun startLocation() {
        // Starting location also posts message 77 for 15 seconds later, which clears
        // clickLocation; without a service nothing happens.
        if (locationService!=null) {
            locationService!!.startLocation();
            val message = Message.obtain()
            message.what = 77
            handler.sendMessageDelayed(message, 15000L)
        }
    }


    /**
     * 填充UI
     */
    open fun fillUI() {
        // A missing map_pic becomes a dummy path so the name parsing below still works.
        if (mScenicDetailBean?.map_pic == null) {
            mScenicDetailBean?.map_pic = "/nulll"
        }

        if (mScenicDetailBean != null) {
            // The file name is the text after the last slash, cut before a later question mark.
            // For example a/b/map.png?v=2 gives map.png, and without a question mark end is -1 and
            // the whole tail is kept.
            val idx = mScenicDetailBean!!.map_pic.lastIndexOf("/") + 1
            val end = mScenicDetailBean!!.map_pic.lastIndexOf("?")
            map_pic_name = mScenicDetailBean!!.map_pic.substring(idx)
            if (end > idx) {
                map_pic_name = mScenicDetailBean!!.map_pic.substring(idx, end)
            }
            XLog.i("ycc", "mappppp==" + map_pic_name)
            XLog.i("ycc", "PPPXXX==111")
            val tilesLoaded = loadTile()
            XLog.i("ycc", "PPPXXX==222")
            // The map image is downloaded only when no local copy exists and the network is up.
            if (!tilesLoaded) {
                if (NetUtils.isConnected()) {
                    XLog.i("ycc", "PPPXXX==333")
                    imageDownload(mScenicDetailBean!!.map_pic)
                }
            }
        }
    }


    open fun imageDownload(imgUrl: String) {
        // The download runs on its own thread; once the file exists, message 66 runs loadTile on
        // the main thread 100 ms later, and any exception is ignored.
        var downloadThread = Thread {
            var imgurl = imgUrl
            XLog.i("ycc", "aimgurlaaa###" + imgurl + "###" + map_pic_dir + "###" + map_pic_name)
            try {
                XLog.i("ycc", "aimgurlbbb###" + imgurl + "###" + map_pic_dir + "###" + map_pic_name)
                FileUtil.download(imgurl, map_pic_dir, map_pic_name)
                XLog.i("ycc", "aimgurlccc###" + imgurl + "###" + map_pic_dir + "###" + map_pic_name)
                var downloadFile = File(map_pic_dir + map_pic_name)
                if (downloadFile.exists()) {
                    var msg = Message.obtain()
                    msg.what = 66
                    handler.sendMessageDelayed(msg, 100)
                }
            } catch (e: Exception) {

            }
        }
        downloadThread.start()
    }

    protected open fun loadTile(): Boolean {
        // Paths are tried in order: the downloaded map, the offline-package map, then the scenic
        // folder alone, which gets the small overlay; the overlay hooks are empty in this class.
        val path = map_pic_dir + map_pic_name
        var scenicMapPath =
            getExternalFilesDir("scenics").toString() + "/scenic/" + id + "/"
        // For id "12" this gives <external
        // files>/scenics/scenic/12/scenic/12/map/<map_pic_name>.
        var offlineMapPath =
            scenicMapPath + "scenic/" + id + "/map/" + map_pic_name
        val pic = File(path)
        val scenicPic = File(scenicMapPath)
        val offlineMapFile = File(offlineMapPath)

        if (pic != null && pic.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11" + path)
            addBigOverlay(path)
            return true
        } else if (offlineMapFile != null && offlineMapFile.exists()) {
            XLog.i("ycc", "PPATH==222EEE==" + offlineMapPath)
            addBigOverlay(offlineMapPath)
            return true
        } else if (scenicPic != null && scenicPic.exists()) {
            addSmallOverlay()
            return true
        }
        return false
    }

    open fun initPlayTool(status: Int) {
        // A non-numeric id or a missing bean makes this throw. The catch then leaves the
        // controls as they were.
        try {
            // The controls are updated only when the thumbnail button exists; both buttons get the
            // same icon, position and duration of the audio AudioPlayManager reports for this
            // scenic and building.
            val explainAudioBean = AudioPlayManager.getPreAudio(
                id.toInt(),
                buildingId,
                parentScenicDetailBean,
                mScenicDetailBean
            )
            if (audioPlayButton_thumb != null) {
                audioPlayButton_thumb.initPlaying(3, explainAudioBean.iconUrl)
                audioPlayButton_thumb.update(
                    status,
                    explainAudioBean.iconUrl,
                    explainAudioBean.position,
                    explainAudioBean.duration
                )
                bottom_play_button?.initPlaying(3, explainAudioBean.iconUrl)
                bottom_play_button?.update(
                    status,
                    explainAudioBean.iconUrl,
                    explainAudioBean.position,
                    explainAudioBean.duration
                )
                var audioName = explainAudioBean.name
                var audioId = explainAudioBean.broadcastId
                if (audioId != id.toInt()) {
                    audioId = explainAudioBean.broadcastId
                }
                tv_audio_title?.text = audioName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each fix goes to the map with the locate-tap flag, then the auto switch is re-evaluated.
     */
    override fun onLocationChange(bdLocation: BDLocation?) {
        if (iNavigatePicture != null) {
            iNavigatePicture!!.locationChange(bdLocation, clickLocation)
        }
        checkAutoGuideSwitch()
        System.gc()
    }

    fun checkAutoGuideSwitch() {
        // Maps without auto guide keep the switch off; otherwise AutoGuide_by_user 1 forces on, 0
        // forces off, and -1 follows isInScenice. For example, a picture map with is_auto_nav 1,
        // no user choice and the user inside turns the switch on.
        if (mScenicDetailBean == null) {
            return
        }
        if (mScenicDetailBean?.map_type === 1 || mScenicDetailBean?.is_auto_nav === 1) {
            if (AMapManager.AutoGuide_by_user == -1) {
                if (iNavigatePicture == null) {
                    sb_autoChecked = false
                    switchButtonAction()
                    return
                }
                if (iNavigatePicture!!.isInScenice()) {
                    sb_autoChecked = true
                    switchButtonAction()
                } else {
                    sb_autoChecked = false
                    switchButtonAction()
                }
            } else if (AMapManager.AutoGuide_by_user == 1) {
                sb_autoChecked = true
                switchButtonAction()
            } else if (AMapManager.AutoGuide_by_user == 0) {
                sb_autoChecked = false
                switchButtonAction()
            }
        } else {
            sb_autoChecked = false
            switchButtonAction()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The user's choice is reset to -1 so the next scenic detail screen starts by following
        // location.
        AMapManager.AutoGuide_by_user = -1
        pageAlive = false
        mapView?.onDestroy()
        // The service is detached before unbinding; removing all handler messages stops pending
        // reloads, map shows and timers from running on a destroyed activity.
        try {
            if (locationService != null) {
                locationService!!.setInMap(false)
                locationService!!.removeCallback(this)
                locationService!!.stopLocation()
                locationService = null
            }
            if (serviceBound) {
                serviceBound = false
                unbindService(connection)
            }
            if (iNavigatePicture != null) {
                iNavigatePicture = null
            }
            XLog.i("ycc", "goqogooaointen==scenicDetailManager=null==111")
            if (scenicDetailManager != null) {
                scenicDetailManager!!.setListenerNull()
            }
            scenicDetailManager = null
            System.gc()
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Events for other scenics or buildings are ignored; a PLAY_END also closes an open arrival
     * dialog.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: AudioEvent) {
        val parentId = event.explainAudioBean.parentId
        val buildingId = event.explainAudioBean.buildingId
        val spotId = event.explainAudioBean.spotId
        XLog.i(
            "ycc",
            "goalipssg==" + parentId + "###" + buildingId + "###" + id + "###" + this.buildingId + "###" + event.explainAudioBean.name
        )
        if (mScenicDetailBean == null || parentId != id.toInt() || buildingId != this.buildingId) {
            return
        }
        updatePlayTool(event.code, event.explainAudioBean)
        try {
            if (event.code == AudioEvent.PLAY_END) {
                if (audioDialog != null && audioDialog!!.isShowing) {
                    if (audioDialog != null) {
                        audioDialog!!.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The list sheet is expanded and, 300 ms later, the event's first bean is scrolled to the top;
     * on the route tab the nested scroll view moves to that item's top instead, and an item not
     * laid out leaves headTop null, where the exception is caught.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: MoreMarkerClickEvent) {
        try {
            if (!isRouteTab) {
                val bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(layout_audio_list)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                layout_audio_list.postDelayed({
                    val position = broadCastPoints.indexOf(event.firstBean)
                    smoothScroller.targetPosition = position
                    val layoutManager =
                        recyclerView.layoutManager
                    if (layoutManager != null) {
                        layoutManager!!.startSmoothScroll(smoothScroller)
                    }
                }, 300)
            } else {
                val bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(layout_route)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                layout_route.postDelayed({
                    val position = adapterTmp.beans.indexOf(event.firstBean)
                    try {
                        var headTop: Int? = null
                        val layoutManager =
                            recyclerView_audio_route.layoutManager
                        if (layoutManager != null) {
                            val viewByPosition = layoutManager.findViewByPosition(position)
                            if (viewByPosition != null) {
                                headTop = viewByPosition.top
                            }
                        }
                        nestScrollView.scrollTo(0, headTop!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Updates both play buttons; only PLAY_PLAYING sets isPlaying, every other status clears it.
     */
    open fun updatePlayTool(status: Int, event: ExplainAudioBean) {
        XLog.i("ycc", "gowlalwop==" + status + "###" + isFloor)
        if (audioPlayButton_thumb != null) {
            audioPlayButton_thumb.update(status, event.iconUrl, event.position, event.duration)
            bottom_play_button?.update(status, event.iconUrl, event.position, event.duration)
            if (status == AudioEvent.PLAY_PLAYING) {
                isPlaying = true
                refreshPlayIv()
            } else {
                isPlaying = false
                refreshPlayIv()
            }
            var audioName = event.name
            var audioId = event.broadcastId
            if (audioId != id.toInt()) {
                audioId = event.broadcastId
            }
            tv_audio_title?.text = audioName
        }
    }

    /**
     * A successful payment closes this screen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(payBean: OrderEvent) {
        if (payBean.pay) {
            finish()
        }
    }

    /**
     * Hides the auto switch and its label; the whole row goes only when the download icon is also
     * gone.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(event: NoInScenicEvent) {
        try {
            sb_auto.setVisibility(View.GONE)
            tv_text_auto.setVisibility(View.GONE)
            if (iv_download.getVisibility() === View.GONE) {
                layout_auto_guide_switch.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The thumbnail shows loading even when no audio is found.
     */
    fun onAudioButtonClick() {
        refreshPlayIv()
        var explainAudioBean =
            AudioPlayManager.getPreAudio(
                id.toInt(), buildingId,
                parentScenicDetailBean, mScenicDetailBean
            )
        audioPlayButton_thumb.update(AudioEvent.PLAY_LOADING, "", 0, 0)

        if (explainAudioBean == null) {
            return
        }
        // The bean is tagged with this scenic and building so the AudioEvent handler accepts the
        // events it causes.
        explainAudioBean.parentId = id.toInt()
        explainAudioBean.buildingId = buildingId
        //连续播放
        if (!SPUtil.getContinuouslyPlay(this, id.toInt())) {
            AudioPlayManager.playAudio(this, explainAudioBean, "toggle")
        } else {
            var scenicAudioList: ArrayList<ExplainAudioBean> = ArrayList()
            var isCurrentAudioPlaying = false
            // With continuous play on, the same url as the player's current one is toggled; any
            // other audio starts a list built from the scenic's audios with this one first.
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.url != null) {
                if (AudioService.mMediaPlayer.url == explainAudioBean.audioUrl) {
                    isCurrentAudioPlaying = true
                }
            }
            if (isCurrentAudioPlaying) {
                AudioPlayManager.playAudio(this, explainAudioBean, "toggle", true)
            } else {
                scenicAudioList = AudioPlayManager.getScenicAudioList(
                    mScenicDetailBean,
                    id.toInt(),
                    buildingId
                )
                scenicAudioList.add(0, explainAudioBean)
                AudioPlayManager.playScenicAudioList(this, scenicAudioList)
            }
        }
    }


    fun refreshUnlockUI() {
        // A downloaded package counts as unlocked; locked shows the pay bar and hides continuous
        // play and download, while unlocked shows the download icon only if the package is
        // missing.
        if (FileUtil.checkFile(id.toInt())) {
            unlock = true
        }
        if (!unlock) {
            layout_pay_bar.setVisibility(View.VISIBLE)
            sb_serial_play_detail.setVisibility(View.GONE)
            tv_serial_play_detail.setVisibility(View.GONE)
            iv_download.setVisibility(View.GONE)
            redView.setVisibility(View.GONE)
        } else {
            layout_pay_bar.setVisibility(View.INVISIBLE)
            sb_serial_play_detail.setVisibility(View.VISIBLE)
            tv_serial_play_detail.setVisibility(View.VISIBLE)
            if (FileUtil.checkFile(id.toInt())) {
                iv_download.setVisibility(View.GONE)
                redView.setVisibility(View.GONE)
            } else {
                iv_download.setVisibility(View.VISIBLE)
                redView.setVisibility(View.VISIBLE)
            }
        }
    }


    /**
     * 初始化这个的事件
     */
    open fun initHintDialog() {
        // id must hold a decimal integer by now, since toInt throws otherwise.
        hintDownloadDialog = HintDownloadDialog(this, 0, id.toInt())

        // Confirm and cancel both run the download animation, with DOWNLOAD_NOW or NOT_DOWNLOAD;
        // afterAnimation in initView then picks the icon or the progress view.
        hintDownloadDialog?.setCancelable(false)

        hintDownloadDialog?.setDialogInterface(object :
            HintDownloadDialog.DialogInterface {
            override fun confirm() {
                findViewById<BezierPath>(R.id.downloadAnimationIV1).visibility = View.VISIBLE

                findViewById<BezierPath2>(R.id.downloadAnimationIV2).visibility = View.VISIBLE

                downloadAnimation!!.startAnimation()

                downloadAnimation!!.setDownloadType(DownloadAnimation.DOWNLOAD_NOW)
            }

            override fun cancel() {
                findViewById<BezierPath>(R.id.downloadAnimationIV1).visibility = View.VISIBLE

                findViewById<BezierPath2>(R.id.downloadAnimationIV2).visibility = View.VISIBLE

                downloadAnimation!!.startAnimation()

                downloadAnimation!!.setDownloadType(DownloadAnimation.NOT_DOWNLOAD)
            }


        })
    }

    /**
     * 检查是否显示下载提示弹框
     */
    fun checkShowHintDownDialog() {
        // No hint once the package is downloaded, nor for locked scenics or an entry-floor jump.
        if (FileUtil.checkFile(id.toInt())) {
            return
        }



        if (unlock && !is_enter_floor) {
            var hasNotEnter = true
            // Constants.showedScenicList is static, so the hint appears once per scenic id per
            // process; for example a second visit to scenic 12 shows nothing.
            for (integer in Constants.showedScenicList) {
                if (integer != null && integer.toInt() == id.toInt()) {
                    hasNotEnter = false
                    break
                }
            }
            if (hasNotEnter) {
                Constants.showedScenicList.add(id.toInt())

                try {
                    hintDownloadDialog ?: return

                    hintDownloadDialog!!.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }


        }
    }

    fun refData() {
        // An order for this id, or a parent price of 0, unlocks; the manager is told only about
        // unlocking and is never set back to locked here.
        this.runOnUiThread {
            val map_scenic_order = viewModel.getMap_scenic_order(id)
            if (map_scenic_order != null) {
                unlock = true
            } else {
                unlock = false
            }
            if (parentScenicDetailBean != null && parentScenicDetailBean!!.price.toFloat() == 0f) {
                unlock = true
            }
            XLog.e("SUCCESS--refData", "SUCCESS---refData" + unlock)
            refreshUnlockUI()
            if (unlock) {
                scenicDetailManager?.setUnLock(true)
            }
        }
    }


    /**
     * 购买弹框显示事件
     */
    fun showPayDialog() {
        // The pay bean carries the product's sell_price rather than the scenic price; the
        // analytics event is sent only in official or unofficial mode.
        if (!SmuserManager.isLogin()) {
            //未登录时进入登录页
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        if (mScenicDetailBean != null) {
            val bean = ScenicDetailBean()
            bean.id = mScenicDetailBean!!.id
            bean.price = mScenicDetailBean!!.product_info.sell_price
            bean.bpots_cnt = mScenicDetailBean!!.bpots_cnt
            bean.name = mScenicDetailBean!!.name
            bean.intro_pic_id = mScenicDetailBean!!.intro_pic_id
            payManager?.setSalesPackages(mScenicDetailBean!!.new_goods)
            payManager?.showPayDialog(bean)

            val map: MutableMap<String, String> = HashMap()
            map["name"] = mScenicDetailBean!!.name + "购买点击次数"
            if (isOfficial) {
                MobclickAgent.onEvent(this, "product_baobiao4", map)
            } else if (isUnOfficial) {
                MobclickAgent.onEvent(this, "product_baobiao5", map)
            }

        }
    }


    /**
     * 初始化
     *
     *  插入兴趣点的 UI布局 兴趣点
     */
    fun initPoiUI() {
        // Builds the tab strip: 讲解 (type -1, selected), 推荐路线 (type 222) when routes exist, then
        // the POIs; for example 2 routes and 3 POIs give 5 tabs, and with neither the strip is
        // hidden.
        val mScenicDetailBean = this.mScenicDetailBean ?: return

        if ((mScenicDetailBean.markers.pois.size + mScenicDetailBean.routes.size) > 0) {
            //展示pois列表
            rc_poi?.visibility = View.VISIBLE
            val spotList = ArrayList<MarkersBean.ScenicPoint>()

            //添加一个讲解列表
            val scenicPoint = MarkersBean.ScenicPoint()
            scenicPoint.setName("讲解")
            scenicPoint.setSelected(true)
            scenicPoint.setType(-1)
            spotList.add(scenicPoint)



            // 首先我们添加路线的考虑

            if (mScenicDetailBean.routes != null && mScenicDetailBean.routes.size > 0) {
                val point = MarkersBean.ScenicPoint()
                point.setName("推荐路线")
                point.type = 222
                spotList.add(point)
            }

            val markers = mScenicDetailBean.markers
            if (markers != null) {
                if (markers.pois != null) {
                    spotList.addAll(markers.pois)
                }
            }

            val adapter = PoiAdapter(this)
            rc_poi?.adapter = adapter


            if (mScenicDetailBean.routes != null && mScenicDetailBean.routes.size > 0) {
                //设置第一个路线
                (mScenicDetailBean.routes.get(0) as com.bratetra.basecomponet.common.bean.Route).isSelected = true
            }
            adapter.setNewData(spotList)

            // Taps are ignored while a route animates or on the selected tab; the route tab draws
            // the selected route and shows the route sheet, other tabs clear the route and reset
            // its toggles.
            adapter.setOnItemClickListener { adapter, view, position ->
                if (MapNavigetePicture.isPolylineAnimating) {
                    return@setOnItemClickListener
                }
                if (currentTabPosition == position) {
                    return@setOnItemClickListener
                }

                currentTabPosition = position

                if (spotList[position].getType() == 222) {
                    //路线在这里渲染覆盖物
                    if (isRouteTab) return@setOnItemClickListener
                    findViewById<FrameLayout>(R.id.layout_route_button).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.layout_route_start_end_button).visibility = View.VISIBLE
                    if (mScenicDetailBean.routes.size > 0) {
                        for (i in 0 until mScenicDetailBean.routes.size) {
                            if ((mScenicDetailBean.routes.get(i) as com.bratetra.basecomponet.common.bean.Route).isSelected) {
                                val route: com.bratetra.basecomponet.common.bean.Route =
                                    mScenicDetailBean.routes.get(i) as com.bratetra.basecomponet.common.bean.Route
                                drawRoute(route)
                                break
                            }
                        }
                    }
                    isRouteTab = true
                    SPUtils.getInstance().put("isRouteTab", true)
                    findViewById<LinearLayout>(R.id.layout_route).visibility = View.VISIBLE
                    //初始化路线的数据,至少一定要有一个数据
                    if (mScenicDetailBean.routes != null && !mScenicDetailBean.routes.isEmpty()) {
                        val route: com.bratetra.basecomponet.common.bean.Route =
                            mScenicDetailBean.routes.get(0) as com.bratetra.basecomponet.common.bean.Route
                        initRouteLineExpandText(route)
                    }
                    findViewById<LinearLayout>(R.id.layout_audio_list).visibility = View.GONE
                } else {
                    if (MapNavigetePicture.isPolylineAnimating) {
                        return@setOnItemClickListener
                    }
                    //滚动交互
                    mapView?.map?.uiSettings?.isScrollGesturesEnabled = true
                    mapView?.map?.uiSettings?.isZoomGesturesEnabled = true
                    if (isRouteTab && iNavigatePicture != null) iNavigatePicture?.resetRouteMarker()
                    findViewById<FrameLayout>(R.id.layout_route_button).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.layout_route_start_end_button).visibility = View.GONE

                    showAllSpots = false
                    reverseOrder = false
                    findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_off)
                    findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_off)
                    SPUtils.getInstance().put("isRouteTab", false)

                    isRouteTab = false
                    findViewById<LinearLayout>(R.id.layout_route).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_audio_list).visibility = View.VISIBLE
                    clearRoute()
                }
                if (iNavigatePicture != null) {
                    // Every tab change filters the map markers by the tab's type.
                    iNavigatePicture!!.cutSpots(spotList[position].getType())
                }

                // POI tabs also enter clean mode so the map is visible.
                if (spotList[position].getType() != 222 && spotList[position].getType() != -1) {
                    switchMode()//将模式转换走
                }

                val size = spotList.size
                if (size > 0) {
                    for (i in 0 until size) spotList[i].setSelected(i == position)
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            rc_poi?.visibility = View.GONE
        }


    }


    /**
     * 初始化路线的展开线
     */
    private fun initRouteLineExpandText(route: com.bratetra.basecomponet.common.bean.Route) {
        // The list sits 80dp plus the text's height below the top; text over 3 lines starts at a
        // fixed 140dp with the fade shown. For example, 80dp at 3x is 240 px plus the text height.
        findViewById<ExpandableTextView>(R.id.expand_text_view).setText(route.content)
        findViewById<ExpandableTextView>(R.id.expand_text_view).setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                findViewById<View>(R.id.expandLineBgView).visibility = View.GONE
            } else {
                findViewById<View>(R.id.expandLineBgView).visibility = View.VISIBLE
            }
            val topParams = findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams as ViewGroup.MarginLayoutParams
            topParams.topMargin = ConvertUtils.dp2px(80f) + findViewById<ExpandableTextView>(R.id.expand_text_view).height
            findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams = topParams
        }
        findViewById<TextView>(R.id.expandable_text).post {
            if (findViewById<TextView>(R.id.expandable_text).lineCount > 3) {
                findViewById<View>(R.id.expandLineBgView).visibility = View.VISIBLE
                val topParams = findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams as ViewGroup.MarginLayoutParams
                topParams.topMargin = ConvertUtils.dp2px(140f)
                findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams = topParams
            } else {
                findViewById<View>(R.id.expandLineBgView).visibility = View.GONE
                val topParams = findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams as ViewGroup.MarginLayoutParams
                topParams.topMargin = ConvertUtils.dp2px(80f) + findViewById<ExpandableTextView>(R.id.expand_text_view).height
                findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams = topParams
            }

        }

    }

    /**
     * 设置路线列表到布局
     */
    fun initRoute() {
        // Route 0 is selected and its points listed; a click on another route updates the text,
        // resets the toggles, moves the selection, rebuilds the list, draws it and renumbers the
        // steps.
        mScenicDetailBean?.let { detailBean ->
            detailBean.routes?.let { routes ->
                if (routes.isNotEmpty()) {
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
                        showAllSpots = false
                        reverseOrder = false
                        findViewById<ImageView>(R.id.routeIv).setImageResource(R.mipmap.ic_route_off)
                        findViewById<ImageView>(R.id.startEndRouteIv).setImageResource(R.mipmap.ic_route_start_end_off)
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
            // Runs even without routes; if adapterTmp is still uninitialized, initStepView catches
            // that and builds no steps.
            initStepView()
        }
    }

    /**
     * The old route is removed first so only one route is drawn.
     */
    fun drawRoute(route: com.bratetra.basecomponet.common.bean.Route) {
        currentRoute = route
        iNavigatePicture?.removeRoute()
        iNavigatePicture?.addRoute(route)
    }

    fun clearRoute() {
        iNavigatePicture?.clearCurrentRouteNodes()
        iNavigatePicture?.removeRoute()
    }

    /**
     * Each route node is matched to a spot by id string; the list follows node order and skips
     * unmatched nodes. For example, nodes [5, 9] give spot 5's points then spot 9's; errors are
     * swallowed, keeping the previous adapter.
     */
    fun setRouteAudioList(route: com.bratetra.basecomponet.common.bean.Route) {
        mScenicDetailBean?.let { detailBean ->
            try {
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

                val cur_route_audios = arrayListOf<BroadCastPointBean>()
                for (spots in cur_route_spots) {
                    cur_route_audios.addAll(spots.broadcast_points)
                }

                adapterTmp = SpotsRvAdapter(
                        this,
                        !unlock,
                        id.toInt()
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

    /**
     * With GPS off, confirm opens the location settings, while cancel still starts location.
     */
    fun onLocationClick() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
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

    /**
     * Nothing is shown until shareInfoAll was set by a data load.
     */
    private fun share() {
        shareInfoAll?.apply {
            val shareDialog = ShareDialog(this@ScenicDetailActivity, 301, "", "", "", "")
            shareDialog.setShareInfoAll(this)
            shareDialog.show()
        }

    }

    /**
     * The stored flag, not the switch, decides the direction; turning off also sends "stop" to
     * AudioService, through startForegroundService on Android 8.0 and later.
     */
    fun onSerialPlayChange() {
        // The continuous-play flag is stored per scenic id, so id must already hold a numeric
        // id; toInt() throws NumberFormatException otherwise.
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {  // 取消
            Toast.makeText(
                    this@ScenicDetailActivity,
                    "已关闭连续播放",
                    Toast.LENGTH_SHORT
            ).show()
            /*设置连续播放状态*/
            SPUtil.saveContinuouslyPlay(this, false, id.toInt())

            val intent = Intent(this@ScenicDetailActivity, AudioService::class.java)
            intent.putExtra("continuous", "stop")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) // above android 8.0
            {
                startForegroundService(intent) //startForegroundService
            } else {
                startService(intent)
            }

        } else {  // 开启
            // Turning continuous play on forces auto guide off and records that as the user's
            // choice 0.
            if (sb_serial_play_detailChecked) {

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
            SPUtil.saveContinuouslyPlay(this, true, id.toInt())

            /*判断当前为播放还是暂停*/
            AudioService.mMediaPlayer?.apply {
                if (this.isPlaying) {  //如果正在播放

                } else {

                }
            }


        }
    }

    fun showGuideModePopup() {
        // The panorama entry opens the parent's qj_url; the popup shows its panorama option only
        // when the current bean has qj_url, and nothing shows without a bean.
        mGuideModePopupWindow = GuideModePopupWindow(this, findViewById(R.id.layout_guide_mode), ScenicDetailGuideModeListener())
        mGuideModePopupWindow?.scenic_id = id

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
        if (mScenicDetailBean != null) {
            if (mScenicDetailBean!!.qj_url != null && !mScenicDetailBean!!.qj_url.equals("")) {
                mGuideModePopupWindow?.show(true)
            } else {
                mGuideModePopupWindow?.show(false)
            }
        }
    }

    fun showNarrationPopup() {
        // Opens only with more than one guider; the arrow flips up while open and back on dismiss.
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
                        }, id.toInt())


                mNarrationListPopupWindow?.show()
                mNarrationListPopupWindow?.setData(guiderBeans)

                mNarrationListPopupWindow?.recruit_url = mScenicDetailBean?.recruit_actor
                findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.icon_down_gray_up)


            }
        }
    }


    /**
     * A login with a token restarts this screen with the same intent so data loads as the
     * logged-in user; if WebActivity.isActivity is set it just closes.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        if (bean == null || bean.access_token == null) {
            return
        }
        if (WebActivity.isActivity) {
            finish()
            return
        }
        /*刷新界面*/
        val restartIntent = intent
        finish()
        startActivity(restartIntent)
    }


    /**
     * The first event closes an already-open loading dialog once; for this scenic the text shows
     * the counts, for example (3/10), and the dialog stays until current equals total.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        if (LoadingDialog.pd != null) {
            if (LoadingDialog.pd.isShowing()) {
                if (!myclose) {
                    myclose = true
                    LoadingDialog.DDismiss()
                }
            }
        }
        XLog.e("unzip", event.current.toString() + ":" + event.total)
        if (event.scenicId == id.toInt()) {
            LoadingDialog.setContentText(resources.getString(R.string.dodata) + "(" + event.current + "/" + event.total + ")...\n请不要退出")
            if (event.current < event.total) {
                LoadingDialog.DShow(this)
            }
            if (event.current == event.total) {
                LoadingDialog.DDismiss()
            }
        }
    }

    private fun refreshPlayIv() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: MusicPlayCompleteEvent) {
    }

    /**
     * 通过id,获取对应buildingId的旅游图和语音数据在某一状态下的下载进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        // kudan files are ignored and status 7 only shows an error toast; the local id shadows
        // this.id and progress is applied only for this scenic or building.
        if ("kudan" == event.fileType) return
        val status = event.status
        val id = event.id
        val process = event.progress
        if (event.status == 7) {
            ToastUtil.showLongToast(this, event.scenicName + "-下载异常-" + event.errorCode)
            return
        }
        XLog.i("ycc", "gaosldkdkd==111==" + Gson().toJson(event))
        //刷新进度广播的数据id是当前选中的bid,代表对当前bid进行下载操作,所以只处理对当前bid的广播处理
        if (id == this.id.toInt() || id == buildingId) {
            // Progress above 0 updates the hint and progress dialogs (status 2 sets progress,
            // status 5 completes) and the round view; at 100 a loading dialog covers the final
            // processing.
            if (process > 0) {
                downloadProcess = process
                if (hintDownloadDialog != null) {
                    hintDownloadDialog!!.setZipProgress(downloadProcess)
                }
                XLog.i("ycc", "gaosldkdkd==222==")
                findViewById<GifView>(R.id.gif_dling).visibility = View.GONE
                if (mDownLoadProgressDialog != null && mDownLoadProgressDialog!!.isShowing()) {
                    XLog.i("ycc", "gaosldkdkd==333==")
                    if (status == 2) {
                        XLog.i("ycc", "gaosldkdkd==444==")
                        mDownLoadProgressDialog!!.setProgress(process)
                        XLog.i("ycc", "gaosldkdkd==555==")
                    }
                    if (status == 5) {
                        mDownLoadProgressDialog!!.downloadComplete()
                    }
                    XLog.i("ycc", "gaosldkdkd==666==")
                }
                XLog.i("ycc", "gaosldkdkd==777==")
                if (process == 100f) {
                    findViewById<LinearLayout>(R.id.llwrap_round_process).visibility = View.GONE
                    LoadingDialog.setContentText(resources.getString(R.string.dodata) + "...\n请不要退出")
                    LoadingDialog.DShow(this)
                }
                setRoundProgress(process)
            }
        }
        // Status 5 restarts this screen for any id, so it reloads with the new package.
        if (status == 5) {
            val intent = intent
            finish()
            startActivity(intent)
        }
    }

    open fun setRoundProgress(process: Float) {
        try {
            XLog.i("ycc", "asdfadafd==" + process)
            findViewById<TextView>(R.id.tvDownloadProgress).visibility = View.VISIBLE
            // Progress is rounded to one decimal: 45.67 becomes 45.7, shown as 45.7%, while the
            // wave gets 45.
            val processCor = Math.round(10 * process) / 10f
            findViewById<TextView>(R.id.tvDownloadProgress).text = "$processCor%"
            findViewById<RoundProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_download)?.visibility = View.GONE
            findViewById<View>(R.id.redView).visibility = View.GONE
            findViewById<RoundProgressBar>(R.id.progressBar).setProgress(process.toInt())
            findViewById<WaveLoadingView>(R.id.waveLoadingView).setProgressValue(processCor.toInt())
            findViewById<WaveLoadingView>(R.id.waveLoadingView).setCenterTitle("$processCor%")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据adapterTmp的条目数初始化步骤条(VerticalStepView)
     */
    fun initStepView() {
        // One step label per item of the route list, numbered from 1; position -1 marks no step as
        // completed.
        val list: MutableList<String> = ArrayList()
        try {
            val sizeList =adapterTmp.itemCount
            if (sizeList > 0) {
                for (i in 0 until sizeList) {
                    list.add((i + 1).toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<VerticalStepView>(R.id.mSetpview0).setStepsViewIndicatorComplectingPosition(-1)
            .setStepViewTexts(list)
            .setTextSize(12).setStepsViewIndicatorCompletedLineColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    R.color.completed_color
                )
            ) //设置StepsViewIndicator完成线的颜色
            .setStepsViewIndicatorUnCompletedLineColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    R.color.uncompleted_color
                )
            ) //设置StepsViewIndicator未完成线的颜色
            .setStepViewComplectedTextColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    android.R.color.white
                )
            ) //设置StepsView text完成的颜色
            .setStepViewUnComplectedTextColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    R.color.uncompleted_text_color
                )
            ) //设置StepsView text未完成的颜色
            .setStepsViewIndicatorAttentionIcon(
                ContextCompat.getDrawable(
                    this@ScenicDetailActivity,
                    R.mipmap.icon_route_current_point
                )
            ) //设置StepsViewIndicator AttentionIcon
    }

    /*
     * 在后台线程中执行INavigatePicture.show(mUnlock)
     */
    class MyAsyncTask(//保存INavigatePicture的引用
        var miNavigatePicture: INavigatePicture?, //传给show()的解锁状态
        protected var mUnlock: Boolean
    ) : AsyncTask<Int?, String?, String?>() {
        protected override fun onPreExecute() {
            //第一个执行方法
        }

        /**
         * Runs show on the executor's thread with the unlock value given at construction, and
         * returns "1".
         */
        protected override fun doInBackground(vararg arg0: Int?): String {
            miNavigatePicture?.show(mUnlock)
            return "1"
        }

        protected override fun onPostExecute(result: String?) {}
    }

    /**
     * 收到到达景点的事件:未播放过且没有音频在播放时自动播放,否则弹窗提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(scenicSpotsBean: ScenicSpotsBean) {
        // Ignored while neither service nor parent bean exists, or while the prompt is open; on
        // the route tab the spot's line turns gray.
        if (!serviceLinked && parentScenicDetailBean == null) return
        if (audioDialog != null && audioDialog!!.isShowing()) return
        val spotId = "" + scenicSpotsBean.getId()
        if (isRouteTab) {
            iNavigatePicture?.drawGrayLine(spotId)
        }

        //该景点未播放过且没有音频在播放时自动播放
        if (!autoGuidePlayedSpot.contains(spotId) && (AudioService.mMediaPlayer == null)) {
            XLog.e("spotId_play:preTipSpotId_play", "$spotId:$preTipSpotId")
            autoGuidePlayedSpot.add(spotId)
            AudioPlayManager.play(
                this@ScenicDetailActivity,
                "play",
                0,
                this@ScenicDetailActivity.id.toInt(),
                this@ScenicDetailActivity.buildingId,
                mScenicDetailBean?.name,
                scenicSpotsBean.broadcast_points.get(0)
            )
            return
        }

        // Otherwise the prompt asks first; confirm plays the first point and both answers mark the
        // spot handled.
        audioDialog?.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
            override fun clickConfirm() {
                autoGuidePlayedSpot.add(spotId)
                mScenicDetailBean?.let {
                    AudioPlayManager.play(
                        this@ScenicDetailActivity,
                        "play",
                        0,
                        this@ScenicDetailActivity.id.toInt(),
                        this@ScenicDetailActivity.buildingId,
                        mScenicDetailBean?.name,
                        scenicSpotsBean.broadcast_points.get(0)
                    )
                }
            }

            override fun clickCancel() {
                autoGuidePlayedSpot.add(spotId)
            }
        })

        XLog.i("ycc", "goaolalg==" + Gson().toJson(scenicSpotsBean))
        XLog.e("spotId_ori:preTipSpotId_ori", "$spotId:$preTipSpotId:${autoGuidePlayedSpot.size}")

        // The prompt appears only for a spot not handled and not the one last prompted, with a 600
        // ms vibration when it was closed.
        if (preTipSpotId != spotId && !autoGuidePlayedSpot.contains(spotId)) {
            if (!audioDialog!!.isShowing()) {
                (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(600L)
            }

            XLog.e("spotId:preTipSpotId", "$spotId:$preTipSpotId")
            preTipSpotId = spotId
            audioDialog?.show()
        }
    }

    fun initHint() {
        //是否首次进入该界面,如果是首次则打开提示页
        if (!SharedPreference.isScenicDetailHintShowed(this)) {
            val intent = Intent(
                this,
                FmHintActivity::class.java
            )
            intent.putExtra("from", 1)
            startActivity(intent)
            SharedPreference.saveScenicDetailHint(this, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(lockSpotClickEvent: LockSpotClickEvent) {
        // Tapping a locked spot goes through the same login check and pay dialog as the unlock
        // button.
        showPayDialog()
    }

    override fun onNewIntent(intent: Intent) {
        // A new intent restarts the screen so it loads from the new extras.
        super.onNewIntent(intent)
        XLog.e("onNewIntent===", "onNewIntent")
        finish()
        startActivity(intent)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // For APP_VEST 7, 8 or 1112 with activity_status not "1", back exits the app when
            // AppUtil.canExit allows and otherwise acts normally.
            if ((BaseApplicationOld.APP_VEST == 7 || BaseApplicationOld.APP_VEST == 8 || BaseApplicationOld.APP_VEST == 1112) && "1" != BaseApplicationOld.activity_status) {
                if (AppUtil.canExit(this)) {
                    exit()
                } else {
                    return super.dispatchKeyEvent(event)
                }
                return true
            } else {
                return super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    open fun exit() {
        // Every activity in the tracked list is finished before System.exit ends the process.
        val instanceList = BaseApplicationOld.activityList
        for (activity in instanceList) {
            activity.finish()
        }
        System.exit(0)
    }

    /**
     * Empty hooks here; loadTile calls them once it finds a map file or the scenic folder.
     */
    protected open fun addBigOverlay(s: String?) {}

    protected open fun addSmallOverlay() {}

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
