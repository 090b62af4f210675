package com.bratetra.narration.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.MarkersBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.adapter.PoiAdapter
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(),
    LocationService.Callback {
    private var id_2 = ""

    private var unlock = false// 是否已解锁（购买）

    private var mScenicDetailBean: ScenicDetailBean? = null

    private var parentScenicDetailBean: ScenicDetailBean? = null

    private var isOfficial = false

    private var isUnOfficial: Boolean = false

    private var showAllSpots = false// 是否正在展示整条路线的热点

    private var reverseOrder = false// 是否正在展示整条路线的热点 是逆序

    // 是否正在展示路线（展示路线后该页面的播放列表不显示）
    var isRouteTab = false

    var currentTabPosition: Int = 0


    private var rc_poi: RecyclerView? = null

    private var mapView: MapView? = null

    private var adapter: SpotsRvAdapter? = null

    //地图路线图片导航API
    private var iNavigatePicture: INavigatePicture? = null

    var cur_route_spots = arrayListOf<ScenicSpotsBean>()
        private set

    private var downloadAnimation: DownloadAnimation? = null

    //　支付代码实现
    private var payManager: PayManager? = null

    // 景点详情辅助类
    private var scenicDetailManager: ScenicDetailManager? = null

    private var is_enter_floor = false // 是否进入楼层

    //下载弹框
    private var hintDownloadDialog: HintDownloadDialog? = null


    /**
     * 初始化这个的事件
     */
    open fun initHintDialog() {
        // id_2 must hold a decimal integer by now, since toInt throws otherwise.
        hintDownloadDialog = HintDownloadDialog(this, 0, id_2.toInt())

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
        // Offline files for this scenic id already exist, so there is nothing to offer for
        // download.
        if (FileUtil.checkFile(id_2.toInt())) {
            return
        }



        if (unlock && !is_enter_floor) {
            var hasNotEnter = true
            // Constants.showedScenicList lives outside this activity, so reopening the same scenic
            // id does not prompt again.
            for (integer in Constants.showedScenicList) {
                if (integer != null && integer.toInt() == id_2.toInt()) {
                    hasNotEnter = false
                    break
                }
            }
            if (hasNotEnter) {
                // The id is recorded before show() is attempted, so each id is prompted at most
                // once while Constants.showedScenicList keeps it, even if show() throws.
                Constants.showedScenicList.add(id_2.toInt())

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
        // Runs on the main thread whatever thread calls refData, because the unlock flag and the
        // UI refresh that follows must stay in step.
        this.runOnUiThread {
            val map_scenic_order = viewModel.getMap_scenic_order(id)
            if (map_scenic_order != null) {
                unlock = true
            } else {
                unlock = false
            }
            // A parent scenic with zero price unlocks this page whether or not an order exists.
            if (parentScenicDetailBean != null && parentScenicDetailBean!!.price.toFloat() == 0f) {
                unlock = true
            }
            XLog.e("SUCCESS--refData", "SUCCESS---refData" + unlock)
            refreshUnlockUI()
            // Only the unlocked state is pushed to the manager; a locked result leaves it as it
            // was.
            if (unlock) {
                scenicDetailManager?.setUnLock(true)
            }
        }
    }


    /**
     * 是否需要支付弹框显示
     */
    private var showPayDialog = false

    /**
     * 购买弹框显示事件
     */
    fun showPayDialog() {
        // A user who is not logged in is sent to login, and no pay dialog opens.
        if (!SmuserManager.isLogin()) {
            //未登录时进入登录页
            AppRouter.getInstance()
                .build("/User/path/LoginNewActivity")
                .navigation(mContext)
            return
        }
        if (mScenicDetailBean != null) {
            // A fresh bean carries only the fields the pay dialog needs, with price taken from
            // product_info.sell_price rather than the scenic price.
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
            // The analytics event is sent only for official or unofficial scenics; otherwise
            // nothing is recorded.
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
        // The listener below captures this local snapshot, so it keeps using this bean even if the
        // field is replaced later.
        val mScenicDetailBean = this.mScenicDetailBean ?: return

        if ((mScenicDetailBean.markers.pois.size + mScenicDetailBean.routes.size) > 0) {
            //展示pois列表
            rc_poi?.visibility = View.VISIBLE
            val spotList = ArrayList<MarkersBean.ScenicPoint>()

            //添加一个讲解列表
            val scenicPoint = MarkersBean.ScenicPoint()
            // Tab order is fixed: position 0 is this narration tab (type -1), then the route tab
            // if routes exist, then the pois. It starts selected to match currentTabPosition 0.
            scenicPoint.setName("讲解")
            scenicPoint.setSelected(true)
            scenicPoint.setType(-1)
            spotList.add(scenicPoint)



            // 首先我们添加路线的考虑

            if (mScenicDetailBean.routes != null && mScenicDetailBean.routes.size > 0) {
                val point = MarkersBean.ScenicPoint()
                point.setName("推荐路线")
                // Type 222 marks the route tab; the click listener branches on this value.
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

            adapter.setOnItemClickListener { adapter, view, position ->
                if (MapNavigetePicture.isPolylineAnimating) {
                    return@setOnItemClickListener
                }
                // Clicking the tab that is already selected does nothing.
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
                    // The route-tab state is also stored under the "isRouteTab" preference key,
                    // and leaving the tab writes false.
                    SPUtils.getInstance().put("isRouteTab", true)
                    findViewById<LinearLayout>(R.id.layout_route).visibility = View.VISIBLE
                    //初始化路线的数据,至少一定要有一个数据
                    if (mScenicDetailBean.routes != null && !mScenicDetailBean.routes.isEmpty()) {
                        val route: com.bratetra.basecomponet.common.bean.Route =
                            mScenicDetailBean.routes.get(0) as com.bratetra.basecomponet.common.bean.Route
                        initRouteLineExpandText(route)
                    }
                    // While a route is shown the audio list is hidden, as the field comment on
                    // isRouteTab says.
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

                    // Leaving the route tab turns off both the whole-route and reverse-order modes
                    // and resets their icons, so they start off on the next visit.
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
                    // The map filters its markers by the tab type: -1 for narration, 222 for
                    // routes, otherwise the poi type.
                    iNavigatePicture!!.cutSpots(spotList[position].getType())
                }

                // Only poi tabs switch the mode; the narration and route tabs keep the current
                // one.
                if (spotList[position].getType() != 222 && spotList[position].getType() != -1) {
                    switchMode()//将模式转换走
                }

                val size = spotList.size
                if (size > 0) {
                    // Exactly one tab stays selected.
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
        findViewById<ExpandableTextView>(R.id.expand_text_view).setText(route.content)
        findViewById<ExpandableTextView>(R.id.expand_text_view).setOnExpandStateChangeListener { textView, isExpanded ->
            if (isExpanded) {
                findViewById<View>(R.id.expandLineBgView).visibility = View.GONE
            } else {
                findViewById<View>(R.id.expandLineBgView).visibility = View.VISIBLE
            }
            val topParams = findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams as ViewGroup.MarginLayoutParams
            // The scroll view sits below the text: margin = 80dp + text height. For example, at
            // density 3 with a 150px text view, the margin is 240 + 150 = 390px.
            topParams.topMargin = ConvertUtils.dp2px(80f) + findViewById<ExpandableTextView>(R.id.expand_text_view).height
            findViewById<NestedScrollView>(R.id.nestScrollView).layoutParams = topParams
        }
        // Posted so lineCount is read after the text has been laid out.
        findViewById<TextView>(R.id.expandable_text).post {
            // Longer than three lines: the text shows collapsed, so a fixed 140dp margin and the
            // fade background are used.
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
}
