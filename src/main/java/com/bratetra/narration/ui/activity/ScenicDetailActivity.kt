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

@Route(path = "/narration/path/ScenicDetailActivity")
class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {

    val layoutId = R.layout.activity_scenic_detail


    var adapter: SpotsRvAdapter? = null
    lateinit var adapterTmp: SpotsRvAdapter

    var isOfficial = false
    var isUnOfficial = false

    var sb_serial_play_detailChecked = false
    var sb_autoChecked = false
    var isPlaying = false


    lateinit var smoothScroller: RecyclerView.SmoothScroller


    private var currentTabPosition = 0
    var bottom_play_button: AudioPlayButton? = null
    var tv_audio_title: TextView? = null
    var layout_speed: FrameLayout? = null
    var tv_speed: TextView? = null
    var tv_unlock: TextView? = null
    var tv_guide_text: TextView? = null
    var rc_poi: RecyclerView? = null
    var emptyView: View? = null
    var arBean: PassBean? = null
    private var audioDialog: CustomAlertDialog? = null

    var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null
    private var parentScenicDetailBean: ScenicDetailBean? = null

    //记录当前页面的当前显示的列表的是不是路线
    private var isRouteTab: Boolean = false
    //页面是否处于可见状态
    protected var pageAlive = false
    private var currentRoute: com.bratetra.basecomponet.common.bean.Route? = null
    private var currentLinePosition: Int = 0

    protected var mapView: MapView? = null
    var mapAutoGuide = false

    var buildingId: Int = 0
    private var currentFloor = 0

    var isFloor = false

    private var mARDialog: ARDialog? = null

    protected var unlock = false
    var iNavigatePicture: INavigatePicture? = null

    protected var scenicPrice: String? = null

    protected var showPayDialog: Boolean = false

    var payManager: PayManager? = null


    var isCleanMode = false

    protected var map_pic_dir = ""
    protected var map_pic_name = ""

    protected var scenicDetailManager: ScenicDetailManager? = null

    private var is_auto_guide = false
    private var is_enter_floor = false
    private var myclose = false
    private var pSpotId = 0


    protected override fun getBinding(): ActivityScenicDetailBinding {
        return ActivityScenicDetailBinding.inflate(layoutInflater)
    }

    protected override fun getViewModel(): NarrationVIewModel {
        // ViewModelProvider keeps one NarrationVIewModel per activity store, so repeated calls
        // return the same instance.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java);
    }

    var allData = java.util.ArrayList<BroadCastPointBean>()
    val broadCastPointBeans_search_result = java.util.ArrayList<BroadCastPointBean>()
    val broadCastPointBeans_mustlisten = java.util.ArrayList<BroadCastPointBean>()
    var isShowLongPlay = true
    var id = ""
    private val floors = ArrayList<String>()
    private var guiderBeans: List<GuiderBean>? = null
    private var floorBeen: List<FloorBean>? = null


    var showAllSpots = false
    var mNarrationListPopupWindow: NarrationListPopupWindow? = null


    private val broadCastPoints = ArrayList<BroadCastPointBean>()

    /**
     * 当前的播放的速度
     */
    private var cur_speed = 1.0f
    private var popupWindowSpeed: SpeedPopupWindow? = null
    lateinit var list_speed_text: Array<String>

    private var reverseOrder = false
    var iv_close: ImageView? = null

    private var current_index = 1

    private var locationService: LocationService? = null
    private var serviceLinked = false
    private var clickLocation = false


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

    var shareInfoAll: ShareInfoAll? = null

    /**
     * Binds to the location service. On connect, this activity is registered as a callback, in-map
     * mode is set and the current scenic detail is passed on before location starts, so the first
     * fixes see that state.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            // The binder must be a LocationService.LocationBinder, or this cast throws.
            setLocationService((service as LocationService.LocationBinder).locationClient)
            locationService?.addCallback(this@ScenicDetailActivity)
            locationService?.setInMap(true)
            // This can still be null if the service connects before the scenic detail has loaded.
            locationService?.scenicDetailBean = mScenicDetailBean
            setServiceLinked(true)
            startLocation()
        }

        // In-map mode is cleared before the reference is dropped. After setLocationService(null),
        // the safe call would do nothing.
        override fun onServiceDisconnected(name: ComponentName) {
            setServiceLinked(false)
            locationService?.setInMap(false)
            setLocationService(null)
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * every branch runs on the UI thread. Codes: 99 reloads data, 222 refetches the detail, 66
     * loads tiles, 9999 shows the navigate picture, 77 clears the click-location flag. Any other
     * code is ignored.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            when (what) {
                99 -> {
                    getData()
                }

                222 -> {
                    //刷新页面获取最新的景区信息

                    LoadingDialog.DShow(this@ScenicDetailActivity)
                    // Refetches using the current id and buildingId. The loading dialog is shown
                    // first so it covers the request.
                    viewModel.getScenicDetail(id, buildingId, null)

                }

                66 -> {
                    loadTile()
                }
                9999 -> {
                    iNavigatePicture?.show(unlock)
                }

                77 -> {
                    setClickLocation(false)
                }
            }
        }
    }

    /**
     * Syncs the auto-guide switch with the shared AMapManager state and keeps it exclusive with
     * serial list playback.
     */
    private fun switchButtonAction() {
        //点击开关时，首先判断是否在景区

        if (sb_autoChecked) {
            // With no navigate picture, the location check is skipped and the switch stays as the
            // user set it.
            if (null != iNavigatePicture) {
                // When iNavigatePicture is set, isInScenice must not be null or this throws. If
                // the user is outside the scenic area, auto guide is turned back off and
                // AutoGuide_by_user is reset to 0.
                if (!iNavigatePicture!!.isInScenice!!) {
                    sb_autoChecked = false
                    AMapManager.AutoGuide_by_user = 0
                    ToastUtil.showLongToast(this, R.string.auto_navigate_unuasable)
                }
            }
        }

        // Auto guide and serial list playback never stay on together. Auto guide wins, and the
        // list switch icon is updated before the serial-play change is applied.
        if (sb_autoChecked && sb_serial_play_detailChecked) {//auto为on的情况下打开列表的连续播放开关，列表连续播放开关自动切换成off状态
            sb_serial_play_detailChecked = false
            updateListSwitchButton()
            onSerialPlayChange()
        }
        // The shared AMapManager flag is written before the icon is chosen, so the icon reflects
        // what the map code will read.
        AMapManager.isAutoGuide = sb_autoChecked
        if (AMapManager.isAutoGuide) {
            findViewById<ImageView>(R.id.sb_auto).setImageResource(R.mipmap.ic_switch_on)
        } else {
            findViewById<ImageView>(R.id.sb_auto).setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * Only redraws the icon. Playback behaviour changes through onSerialPlayChange.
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


}
