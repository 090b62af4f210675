package com.bratetra.narration.ui.activity

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.ARDialog
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.PassBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.NetUtils
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Objects
import java.util.concurrent.Executors

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity() : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(),
    LocationService.Callback {

    // 解锁状态。解锁为true,未解锁false
    protected var unlock: Boolean = false

    // 当前景区对应的Bean
    var mScenicDetailBean: ScenicDetailBean? = null

    var emptyView: View? = null
    var adapter: SpotsRvAdapter? = null

    var allData: ArrayList<BroadCastPointBean> = ArrayList()
    private val broadCastPointBeans_search_result: ArrayList<BroadCastPointBean> =
        ArrayList<BroadCastPointBean>()
    val broadCastPointBeans_mustlisten: ArrayList<BroadCastPointBean> =
        ArrayList<BroadCastPointBean>()   //必听选点

    protected var scenicDetailManager: ScenicDetailManager? = null
    private var parentScenicDetailBean: ScenicDetailBean? = null

    var iNavigatePicture: INavigatePicture? = null

    private var sb_autoChecked = false

    var guiderBeans: List<GuiderBean>? = null

    var mDownLoadProgressDialog: DownloadProgressDialog? = null

    var smdownloadManager: SmdownloadManager? = null
        private set

    var mARDialog: ARDialog? = null

    var arBean: PassBean? = null

    private val broadCastPoints: ArrayList<BroadCastPointBean> = ArrayList()

    lateinit var list_speed_text: Array<String>
    var tv_speed: TextView? = null
    var id_2: String = ""
    var cur_speed: Float = 1.0f
    var current_index = 1

    /**
     * 按输入的关键字在全部景点或必听景点中搜索(中英文名，不区分大小写)
     */
    fun search() {
        try {
            KeyBoardUtil.hideSystemKeyBoard(this)
            val s = findViewById<AutoCompleteTextView>(R.id.autotext2).text.toString()
            // A blank keyword skips filtering and leaves the list as it was, but the scroll to the
            // top below still runs.
            if (s != null && s != "") {
                com.calberel.smy_basemodule.utils.Constants.cur_spot_search_keyword = s
                broadCastPointBeans_search_result.clear()
                var list: ArrayList<BroadCastPointBean>? = ArrayList()
                // The selected tab is recognised by its card elevation. When the "all" card sits
                // at exactly 1dp, the search runs over allData, otherwise over the must-listen
                // subset.
                list = if (findViewById<CardView>(R.id.tab_all_spot).cardElevation == ConvertUtils.dp2px(1f)
                        .toFloat()
                ) {
                    allData
                } else {
                    broadCastPointBeans_mustlisten
                }
                if (list != null) {
                    for (bean in list) {
                        if (bean.name != null && bean.name.toLowerCase().contains(s.toLowerCase())) {
                            // The flag is set on the bean object itself, which also sits in
                            // allData and the must-listen list, so it shows through those lists
                            // too.
                            bean.setSearchResult(true)
                            broadCastPointBeans_search_result.add(bean)
                            // The continue means a bean whose Chinese and English names both match
                            // is added only once.
                            continue
                        }
                        if (bean.en_name != null && bean.en_name.toLowerCase().contains(s.toLowerCase())) {
                            bean.setSearchResult(true)
                            broadCastPointBeans_search_result.add(bean)
                        }
                    }
                }
                if (adapter != null) {
                    if (broadCastPointBeans_search_result.size > 0) {
                        adapter?.setBeans(broadCastPointBeans_search_result)
                        adapter?.notifyDataSetChanged()
                    } else {
                        clearSearchResult()
                    }
                }
                try {
                    if (broadCastPointBeans_search_result.size > 0) {
                        if (emptyView != null) {
                            findViewById<SwipeRecyclerView>(R.id.recyclerView).removeHeaderView(emptyView)
                        }
                    } else {
                        // Any existing empty header is removed before it is added again, so at
                        // most one empty header is shown.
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

    fun showMap() {
        // The task takes the unlock value as it is at call time. Each call starts the task on a
        // new cached thread pool.
        val task: MyAsyncTask = MyAsyncTask(iNavigatePicture, unlock)
        task.executeOnExecutor(
            Executors.newCachedThreadPool()
        )
    }

    open fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        if (mDownLoadProgressDialog != null) {
            mDownLoadProgressDialog!!.setDownloadInterface(object :
                DownloadProgressDialog.DownloadInterface {
                override fun toggleDownload() {
                    if (smdownloadManager != null) {
                        // getId() must parse as an int, or this throws.
                        smdownloadManager!!.getZipData("toggle", 0, getId().toInt())
                    }
                }

            })
        }
    }

    private fun initSpeed(flag: Boolean) {
        val speed = AudioSpeedUtil.getSpeed(id_2 + "")

        // indexOf gives -1 when "倍速" is missing from the list. The label is reset to "倍速" even
        // when a different speed was saved, while cur_speed still takes the saved value.
        current_index = list_speed_text.indexOf("倍速")
        tv_speed!!.setText("倍速")

        cur_speed = speed
        // flag decides whether the player is told about the restored speed or only the fields are
        // set.
        if (flag) AudioPlayManager.setSpeed(this, speed, id_2)
    }

    private fun onPopUpClick(position: Int) {

        // Picking the current entry again does nothing, so the player is not reset and the speed
        // is not re-saved.
        if (current_index == position) return


        current_index = position
        val temp = list_speed_text.get(position)

        tv_speed!!.setText(temp)

        // Labels look like "1.5X", and the part before "X" becomes 1.5f. A label without "X" makes
        // substring(0, -1) throw.
        val split_index = temp.indexOf("X")

        cur_speed = temp.substring(0, split_index).toFloat()

        AudioPlayManager.setSpeed(this, cur_speed, id_2)
        // The speed is saved under id_2, and initSpeed restores it from that key.
        AudioSpeedUtil.saveSpeed(id_2 + "", cur_speed)

    }

    override fun initData() {
        // id_2 must parse as an int. Its default "" makes toInt() throw.
        scenicDetailManager = ScenicDetailManager(this, id_2.toInt())
        // After the manager calls back, the steps run in this order: the bean is stored, then the
        // list, POIs, settings and route are built, and the top UI is refreshed last.
        scenicDetailManager?.setiDealDATA { bean ->
            mScenicDetailBean = bean
            scenicdataLoadFinish()
            initAudioList()
            initPoiUI()
            initSetting()
            initRoute()
            // Share info comes from the parent bean, not from the bean just delivered.
            shareInfoAll = parentScenicDetailBean?.share_info
            initHint()
            refreshTopUI()
        }
        getViewModel().getScenicDetail.observe(this) { resource ->
            when (Objects.requireNonNull(resource)!!.status) {
                Resource.Status.SUCCESS -> {
                    XLog.e("SUCCESS---DATA", "SUCCESS---DATA" + unlock)
                    mScenicDetailEntity = resource?.data
                    mScenicDetailBean = resource?.data?.scenic
                    val list = resource?.data?.guider_list
                    guiderBeans = list
                    // The down arrow is hidden for zero or one guider. A null list leaves it as it
                    // is.
                    if (list != null && list.size <= 1) {
                        findViewById<ImageView>(R.id.iv_down).visibility = View.GONE
                    }
                    try {
                        mScenicDetailBean?.let {
                            if (it.jump_ar_info != null) {
                                arBean = it.jump_ar_info
                                findViewById<ImageView>(R.id.btn_ar)?.visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.btn_ar)?.setOnClickListener {
                                    showARDialog()
                                }
                                // For APP_VEST 1112 the AR button stays hidden, even though its
                                // click listener has already been set.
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
                        // The bean is passed to the manager whose callback was registered above.
                        scenicDetailManager?.dealData(it)
                    }
                }
                else -> {
                }
            }
        }
        // After "my data" refreshes, the scenic detail is reloaded.
        getViewModel().setiRefreshMydata { onMydataRefresh() }
    }

    fun showARDialog() {
        // A new dialog is created on every call.
        mARDialog = ARDialog(this)
        if (mARDialog != null) {
            // The dialog cannot be closed by back or outside taps.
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
                                0// 可选打开 开发版，体验版和正式版 0正式，1测试，2体验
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
        // Logged-out users fetch the detail directly. Logged-in users refresh order data first,
        // and when offline they skip that request and reload straight away.
        if (!SmuserManager.isLogin()) {
            getViewModel().getScenicDetail(
                id_2,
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
        // refData() runs before the detail request is sent.
        refData()
        getViewModel().getScenicDetail(id_2, 0, handler)
    }


    fun initAudioList() {
        if (mScenicDetailBean != null) {
            if (mScenicDetailBean!!.markers != null && mScenicDetailBean!!.markers.spots != null) {

                // This list is cleared on every load so that repeated callbacks do not append
                // duplicate points.
                broadCastPoints.clear()
                for (func in mScenicDetailBean!!.markers.spots) {
                    val list_broadCastPointBean = func.broadcast_points
                    // must_listen == 1 marks every broadcast point of that spot. Nothing here sets
                    // the flag back to false.
                    if (func.must_listen == 1) {
                        for (element in list_broadCastPointBean) {
                            element.setMustLis(true)
                        }
                    }
                    broadCastPoints.addAll(list_broadCastPointBean)
                }
            }

            if (parentScenicDetailBean != null) {
                // The intro entry is only considered when a parent bean is present and
                // getBuildingId() is 0.
                if (getBuildingId() == 0)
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
                                // If audios is null, the !! throws, the catch below absorbs it,
                                // and no intro point is inserted.
                                if (it.intro_broadcast_point.audios?.size!! > 0) {
                                    // The intro point goes in at index 0 only when its first audio
                                    // has a non-empty url.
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
            adapter = SpotsRvAdapter(
                this,
                !unlock,
                getId().toInt(),
                true
            )
            adapter?.from = SpotsRvAdapter.FROM_SCENIC_DETAIL
            adapter?.setBeans(broadCastPoints)
            findViewById<SwipeRecyclerView>(R.id.recyclerView).setAdapter(adapter)
            // allData becomes the same list object as broadCastPoints. The clear() at the start of
            // the next load empties allData as well.
            allData = broadCastPoints


            // The must-listen list is rebuilt from the merged list, so it follows the latest load.
            broadCastPointBeans_mustlisten.clear()
            for (func in broadCastPoints)
                if (func.isMustLis()) broadCastPointBeans_mustlisten.add(func)
        }

    }

    /**
     * 根据当前是否在景区内设置自动导览开关
     */
    fun initSetting() {
        // Auto guide is switched on only when a navigation picture exists and reports being inside
        // the scenic area. In every other case it is switched off.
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


}
