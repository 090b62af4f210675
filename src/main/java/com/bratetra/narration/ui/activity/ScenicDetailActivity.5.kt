package com.bratetra.narration.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil
import com.calberel.smy_basemodule.utils.map.BaseTipsDialog
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.WheelView
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import org.greenrobot.eventbus.EventBus

// This file is an excerpt of the ScenicDetailActivity class. It covers the
// handling once scenic data has loaded, map and floor navigation setup,
// switching between the normal and clean display modes, the location service
// hooks, and filling the top and map UI. Members used here but declared in
// other parts of the class:
//   private val connection: ServiceConnection
//   private val handler: Handler
//   fun getAllData(): ArrayList<BroadCastPointBean>
//   fun getBroadCastPointBeans_mustlisten(): ArrayList<BroadCastPointBean>
//   fun setSb_autoChecked(sb_autoChecked: Boolean)
//   protected fun getMap_pic_name(): String
//   protected fun setMap_pic_name(map_pic_name: String)
//   fun getTv_unlock(): TextView?
//   protected fun getViewModel(): NarrationVIewModel
//   private fun switchButtonAction()
//   private fun updateListSwitchButton()
//   fun imageDownload(imgUrl: String)
//   protected fun loadTile(): Boolean
//   fun initPlayTool(i: Int)
//   fun initHintDialog()
//   fun checkShowHintDownDialog()
//   fun refData()
@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {
    
    private var isOfficial = false // 官方景区
    private var isUnOfficial = false //非官方景区
    private var buildingId = 0// 0：表示指到景区，否则指到楼层
    private var isFloor = false // 是否只打开楼层

    private var id_2 = "" // 景区ID
    private var scenicPrice: String? = null // 景区解锁价格

    private var unlock = false

    private var isShowLongPlay: Boolean = true

    //解锁
    private var tv_unlock: TextView? = null
    //是否需要直接进入楼层
    private var is_enter_floor = false

    private var mScenicDetailEntity: ScenicDetailEntity? = null

    private var mScenicDetailBean: ScenicDetailBean? = null
    private var parentScenicDetailBean: ScenicDetailBean? = null
    private var mapView: MapView? = null //地图
    //是否自动导览
    private var mapAutoGuide = false
    private var iNavigatePicture: INavigatePicture? = null
    private var pageAlive = false
    
    private val floors = ArrayList<String>()  //楼层列表数据源
    private var floorBeen: List<FloorBean>? = null

    private var isRouteTab = false  //false为列表模式，true为线路模式
    private val broadCastPointBeans_mustlisten = ArrayList<BroadCastPointBean>()  //全部讲解必听tab数据集合
    private var allData = ArrayList<BroadCastPointBean>()//全部讲解全部tab数据集合

    private var sb_serial_play_detailChecked = false

    private var pSpotId=0  //父级spot id

    private var currentFloor = 0

    override fun initParam() {
        if (intent != null) {
            id_2 = intent.getStringExtra("id")
            LogUtil.logI("订单页面id:$id_2")
            buildingId = intent.getIntExtra("buildingId", 0)
            isFloor = intent.getBooleanExtra("isFloor", false)
            isOfficial = intent.getBooleanExtra("isOfficial",false)
            isUnOfficial = intent.getBooleanExtra("isUnOfficial",false)
        }
    }


    protected var locationService: LocationService? = null
    protected var serviceLinked = false


    fun refreshTopUI() {
        if (mScenicDetailBean != null) {
            GlideWrapper.loadRoundImage(mScenicDetailBean!!.intro_pic_id, findViewById(R.id.iv_icon))
            val tv_title = findViewById<TextView>(R.id.tv_title)
            tv_title.text = mScenicDetailBean!!.name

            val tv_all = findViewById<TextView>(R.id.tv_all_spot)
            tv_all.text = "全部 ${getAllData()?.size}"
            val tv_must_listen = findViewById<TextView>(R.id.tv_must_listen)
            tv_must_listen.text = "必听 ${getBroadCastPointBeans_mustlisten()?.size}"
            // INVISIBLE keeps the tab's space in the layout when there are no must-listen points.
            if (getBroadCastPointBeans_mustlisten()?.size==0){
                findViewById<CardView>(R.id.tab_must_listen).visibility=View.INVISIBLE
            }
            findViewById<TextView>(R.id.tv_unlock_text).text ="永久解锁全部" + mScenicDetailBean!!.bpots_cnt + "个讲解点"
            getTv_unlock()?.text="¥"+mScenicDetailBean!!.price+" 解锁"
        }

    }

    override fun onResume() {
        super.onResume()
        // This re-reads the continuous-play switch for this scenic on every resume. id_2 must be
        // numeric, otherwise toInt() throws.
        if (SPUtil.getContinuouslyPlay(this, id_2.toInt())) {
            sb_serial_play_detailChecked = true
            updateListSwitchButton()
        } else {
            sb_serial_play_detailChecked = false
            updateListSwitchButton()
        }
        pageAlive = true
        // While no data has loaded, message 99 is queued behind the current message on each
        // resume.
        if (mScenicDetailBean == null) {
            val message = Message.obtain()
            message.what = 99
            handler.sendMessageDelayed(message, 0)
        }
    }

    override fun onPause() {
        super.onPause()
    }


    private fun scenicdataLoadFinish() {
        // pageAlive is set only in onResume, so a result that arrives before the first resume is
        // ignored.
        if (!pageAlive) {
            return
        }
        if (mScenicDetailEntity == null) {
            //数据加载错误
            ToastUtil.showLongToast(this, R.string.load_data_error)
            return
        }
        // Only the first loaded bean is kept as the parent. Later loads, such as the floor detail
        // requested above, leave it as is, so the lock check and getObj3 still see the
        // scenic-level spots.
        if (parentScenicDetailBean == null) {
            parentScenicDetailBean = mScenicDetailBean
        }
        LoadingDialog.DDismiss()
        scenicPrice = if (mScenicDetailBean == null) null else mScenicDetailBean!!.price

        // Only the exact strings "0" and "0.00" count as free. A value like "0.0" does not trigger
        // refData.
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
        // The scan stops at the first spot that has a floor matching buildingId. floors and
        // floorBeen are refilled for every spot that has floors, so if nothing matches they hold
        // the last such spot's floors, firstFloorList stays null, and currentFloor is left
        // unchanged.
        for (spot in mScenicDetailBean!!.markers!!.spots) {
            if (spot.inside_scenic != null && spot.inside_scenic.size > 0) {
                // With no building passed in but an entry spot set, the first floor of the first
                // spot that has floors is chosen. That floor then matches in the inner loop.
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
            // In floor-only mode this asks for the building's own detail and returns early. The
            // map, handler messages, fillUI and the service binding below are skipped for this
            // load.
            if (isFloor) {
                getViewModel().getScenicDetail(id_2, buildingId, handler)
                return
            } else if (is_enter_floor) {
                XLog.i("ycc", "gjoaollalalhp==333")
                finish()
            }
            //父级景点未解锁时不打开楼层详情
            val isLock = (buildingId > 0 && parentScenicDetailBean?.markers?.spots!!
                .any { it.id == pSpotId && it.isLocked })
            if (!isLock) {
                val event = ActivityEvent("open", "FloorDetailActivity")
                event.setParam1(id_2)
                event.setParam2(buildingId.toString())
                event.setParam7(true)
                EventBus.getDefault().post(event)
            }
        }
        if (mScenicDetailBean != null && mScenicDetailBean!!.map_type == 1) {
            is_auto_guide = true
            XLog.i("ycc", "gagaaassssiefo==333")
            mapAutoGuide = true
            iNavigatePicture = NavigatePictureBuilder.getObj2(this, id_2.toInt(), buildingId, mapView, mScenicDetailBean, unlock, scenicPrice)
            (iNavigatePicture as MapNavigetePicture).setAutoNavigateListener {
                setSb_autoChecked(true)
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
            // Message 88 is delayed 20 s on the AMap view, while the picture map below uses 13 s
            // and only when is_auto_nav is 1.
            handler.sendMessageDelayed(message, 20000L)
        } else {
            mapView?.visibility = View.GONE
            XLog.i("ycc", "gagaaassssiefo==444")
            // Outside floor-only mode, a positive buildingId is dropped to 0 so the picture opens
            // on the whole scenic area. For example, isFloor=false with buildingId=12 gives 0,
            // while isFloor=true with 12 keeps 12.
            var build = if (isFloor) buildingId else if (buildingId > 0) 0 else buildingId
            iNavigatePicture = NavigatePictureBuilder.getObj3(
                this,
                id_2.toInt(),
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
            if ((mScenicDetailBean?.is_auto_nav ?: 0) == 1) {
                is_auto_guide = true
                val message = Message.obtain()
                message.what = 88
                handler.sendMessageDelayed(message, 13000L)
            }
        }
        XLog.i("ycc", "gagaaassssiefo==555")
        // Even with no delay, 9999 is handled only after this method returns, which is after
        // fillUI and initPlayTool.
        val message = Message.obtain()
        message.what = 9999
        handler.sendMessageDelayed(message, 0)

        fillUI()

        initPlayTool(AudioEvent.PLAY_PAUSE)


        //首次进入显示引导提示
        if (!mapAutoGuide) {
            // The guide dialog appears once per scenic id, while the stored value is "-1", and is
            // then marked "1". It is never shown for map_type 1.
            if (SharedPreferencesUtil.getScenicShareFirstIn("$id_2") == "-1") {
                BaseTipsDialog(this).show()
                SharedPreferencesUtil.setScenicShareFirstIn("$id_2", "1")
            }
        }
        // The floor wheel is shown only in floor-only mode with at least two floors, starting at
        // the floor matched above.
        if (isFloor&&floors.size>1){
            findViewById<RelativeLayout>(R.id.wv_wrapper).visibility=View.VISIBLE
            findViewById<WheelView>(R.id.wheelView).setData(floors)
            findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
        }
        checkShowHintDownDialog()
        binderService()
    }
  private var is_auto_guide = false

    private var isCleanMode=false

    /**
     * Each call flips between clean and normal mode. Only the map-type-1 click listener calls it
     * here, and in normal mode the route buttons are shown only on the route tab.
     */
    fun switchMode(){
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
            // This records whether the play bar was showing before it is hidden, so leaving clean
            // mode can restore either the play bar or the thumb, never both.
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
        // BIND_AUTO_CREATE creates LocationService if it is not running. The binding is made only
        // after a full, non-floor-only load.
        bindService(Intent(this, LocationService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    open fun startLocation() {
        // This does nothing until the service is connected. Each start also queues message 77 for
        // 15 s later.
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
        // A null map_pic is replaced with a non-null path so the lastIndexOf and substring calls
        // below always have a string to work on.
        if (mScenicDetailBean?.map_pic == null) {
            mScenicDetailBean?.map_pic = "/nulll"
        }

        if (mScenicDetailBean != null) {
            // The file name is the text between the last "/" and a "?" after it. For example,
            // "a/b/map.png?v=2" gives "map.png". With no "?" (end=-1), or a "?" only before the
            // last "/", the whole tail after "/" is kept.
            val idx = mScenicDetailBean!!.map_pic.lastIndexOf("/") + 1
            val end = mScenicDetailBean!!.map_pic.lastIndexOf("?")
            setMap_pic_name(mScenicDetailBean!!.map_pic.substring(idx))
            if (end > idx) {
                setMap_pic_name(mScenicDetailBean!!.map_pic.substring(idx, end))
            }
            XLog.i("ycc", "mappppp==" + getMap_pic_name())
            XLog.i("ycc", "PPPXXX==111")
            val bollFlag = loadTile()
            XLog.i("ycc", "PPPXXX==222")
            // The full map_pic, query included, is downloaded only when no local tiles loaded and
            // the network is up. Otherwise nothing is fetched.
            if (!bollFlag) {
                if (NetUtils.isConnected()) {
                    XLog.i("ycc", "PPPXXX==333")
                    imageDownload(mScenicDetailBean!!.map_pic)
                }
            }
        }
    }

}
