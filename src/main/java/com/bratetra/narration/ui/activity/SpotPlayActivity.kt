/*
 * Shows the playlist of narration points for one scenic spot and drives its audio player, picture
 * banner, speed menu, purchase lock and museum hall strip. initParam reads the scenic id and
 * options from the intent, initView wires the controls, and initData asks the view model for the
 * scenic detail. A successful load goes through ScenicDetailManager.dealData, whose callback runs
 * refreshTopUI; that builds broadCastPoints, and initList then fills the adapter, the must-listen
 * subset and the current item. Playback itself goes through AudioPlayManager and AudioService, and
 * EventBus events from playback update playStatus, the seek bar and mPosition. refData sets
 * is_lock, which decides which points can be played, and the continuous-play flag is stored per
 * scenic id in SPUtil.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.DefinedActivity
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.StringUtils
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.MusicNextEvent
import com.bratetra.basecomponet.common.base.DateUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.AudioBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.GoodInfo
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.DESUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity
import com.bratetra.basecomponet.showBigPhoto.PicBean
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.putListenAllSize
import com.bratetra.ex.toJson
import com.bratetra.narration.R
import com.bratetra.narration.bean.PlayDetailImageInfo
import com.bratetra.narration.databinding.ActivitySpotPlayBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ImageAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects

import kotlinx.android.synthetic.main.activity_spot_play.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 景点对应的播放列表页
 */
@Route(path = "/narration/path/SpotPlayActivity")
class SpotPlayActivity : BaseActivityEx<ActivitySpotPlayBinding, NarrationVIewModel>() {
    /**
     * Speed labels loaded in initView. onPopUpClick parses the text before "X" as a float, and
     * initSpeed looks up an exact "<speed>X\n倍速" string, so every entry must follow that format.
     */
    lateinit var list_speed_text: Array<String>
    var payManager: PayManager? = null
    var adapter: SpotsRvAdapter? = null
    /**
     * Scenic id from the required "id" extra. It is turned into an Int with toInt() in many
     * places, so a non-numeric value throws NumberFormatException at each of them.
     */
    var id = ""
    /**
     * Playback list built by initAudioList, or replaced by the route points in refreshTopUI. The
     * intro point is inserted at index 0 by addIntroAudio.
     */
    private var broadCastPoints = ArrayList<BroadCastPointBean>()
    /**
     * List shown by the "All" tab. initList and refData point it at the same list object as
     * audioList.
     */
    var allData: ArrayList<BroadCastPointBean>? = null
    /**
     * List that mPosition indexes into. It drives prev/next, the neighbour labels and the mapping
     * of AudioEvent broadcast ids to rows, and stays null until initList runs.
     */
    var audioList: ArrayList<BroadCastPointBean>? = null
    /**
     * Index of the current point inside audioList. Prev/next request mPosition - 1 or mPosition +
     * 1, and AudioEvent or refreshCurPosition can move it to the item the player reports.
     */
    private var mPosition = 0
    var mScenicDetailEntity: ScenicDetailEntity? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    var cur_broadcast: BroadCastPointBean? = null
    /**
     * Last known player state as an AudioEvent code. onBtnPlayClick sets it ahead of the service,
     * and the next AudioEvent overwrites it.
     */
    var playStatus = 0
    var scenicDetailManager: ScenicDetailManager? = null
    /**
     * Passed straight through to ErrorCorrectionActivity as its last argument.
     */
    private var isScenic = false
    /**
     * Intent "flag" extra. A value of 1 makes initList start the first item when no media player
     * exists yet.
     */
    private var scenicFlag = 0
    /**
     * Subset of the current list whose points have isMustLis set or must_listen == 1. initList and
     * refData rebuild it, and the hall logic indexes it by list row while the must-listen tab is
     * shown.
     */
    val broadCastPointBeans_mustlisten = ArrayList<BroadCastPointBean>()
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Starts true and is recomputed by refData. While it is true, only points with can_listen == 1
     * can be chosen by prev/next and only those go into the continuous-play list.
     */
    var is_lock = true
    var cur_speed = 1.0f
    var popupWindowSpeed: SpeedPopupWindow? = null
    /**
     * Index of the selected entry in list_speed_text. initSpeed overwrites it with indexOf, which
     * gives -1 when the saved speed has no matching label.
     */
    var current_index = 1
    var isLoaded = false
    var showAudioGuide = false
    /**
     * When the intent sets it to 1, the end of initView opens the text tab.
     */
    var to_guide_text = 0
    var route: Route? = null
    /**
     * Route points from the "route_data" extra. When this list is non-empty it replaces the
     * scenic's own point list in refreshTopUI.
     */
    private var route_broadCastPoints = ArrayList<BroadCastPointBean>()
    lateinit var hall_adapter: HallSelectAdapter
    /**
     * Museum row counts per hall. Slot 0 is always 1 for the row in front of the first hall, and
     * slot i+1 holds the point count of hall i; for halls of 3 and 4 points it is [1, 3, 4]. The
     * scroll listener walks running totals of these counts to find the visible hall.
     */
    var spotCounts: IntArray? = null
    /**
     * In-memory copy of the stored continuous-play flag. onResume reloads it from SPUtil, and the
     * switch button flips it before onSerialPlayChange updates the stored value.
     */
    var sb_serial_play_detailChecked = false
    /**
     * Id of the hall last applied by onTagClick. A second call with the same id returns early, and
     * it starts at 0.
     */
    var cur_id = 0

    /**
     * Runs when AudioService posts completion. When isPlay is false and continuous play is on, it
     * advances by clicking the next button so the same bounds and lock checks apply. The list is
     * refreshed either way so rows can redraw the playing state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {
        if (!event.isPlay) {
            if (sb_serial_play_detailChecked) {
                ivNextAudio.performClick()
            }
        }
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Request code for AddPictureActivity. onActivityResult only passes the result on to
         * super.
         */
        const val ADD_PICTURE_REQUEST_CODE = 0x1
    }

    override fun getBinding(): ActivitySpotPlayBinding {
        return ActivitySpotPlayBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this activity and built through NarrationFactory with mContext.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))
            .get(NarrationVIewModel::class.java)
    }

    /**
     * Wires every control. list_speed_text must be loaded before initSpeed(true) runs further
     * down, because initSpeed searches that array.
     */
    override fun initView() {
        openImmersionBarTitleBar(toolbar, true)
        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)
        payManager = PayManager(this)
        //播放按钮
        imgPlay.setOnClickListener {
            onBtnPlayClick()
        }
        //进度条拖动事件
        seekbar.setProgressListener(object : CustomSeekBar.IProgressListener {
            override fun progress(progress: Int) {
                // If no player exists yet, the bar snaps back to 0 instead of seeking.
                if (AudioService.mMediaPlayer == null) {
                    seekbar.progress(0)
                    return
                }
                // The raw bar value is passed to seekTo. updateProcessUI sets the bar maximum to
                // the player duration, so both use the same unit.
                AudioService.mMediaPlayer!!.seekTo(progress) //按移动的i更新进度
            }

            override fun onMove(progressString: String) {}
        })
        // Shows the audio layout and hides the text one. The selected tab title is drawn at 18dp
        // white and the other at 15dp with alpha B0.
        tv_title_audio.setOnClickListener {
            line_title_audio.visibility = View.VISIBLE
            line_title_text.visibility = View.GONE
            layout_audio.visibility = View.VISIBLE
            layout_text.visibility = View.GONE

            tv_title_audio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            tv_title_audio.setTextColor(Color.parseColor("#ffffff"))
            tv_title_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            tv_title_text.setTextColor(Color.parseColor("#B0ffffff"))
        }
        // Mirror image of the audio tab handler; to_guide_text == 1 also triggers it through
        // performClick.
        tv_title_text.setOnClickListener {
            line_title_audio.visibility = View.GONE
            line_title_text.visibility = View.VISIBLE
            layout_audio.visibility = View.GONE
            layout_text.visibility = View.VISIBLE

            tv_title_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            tv_title_text.setTextColor(Color.parseColor("#ffffff"))
            tv_title_audio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            tv_title_audio.setTextColor(Color.parseColor("#B0ffffff"))
        }
        iv_prev_15.setOnClickListener {
            onBtnPre15sClick()
        }
        iv_next_15.setOnClickListener {
            onBtnNext15sClick()
        }
        //播放下一个音频
        ivNextAudio.setOnClickListener {
            // Only asks for a neighbour index; onBtnPreOrNextAudioClick does the bounds and lock
            // checks.
            onBtnPreOrNextAudioClick(mPosition + 1)
        }
        //播放上一个音频
        ivPreAudio.setOnClickListener {
            onBtnPreOrNextAudioClick(mPosition - 1)
        }
        tv_unlock.setOnClickListener {
            showPayDialog()
        }
        imgShare.setOnClickListener { share() }
        // Requires login. map_type == 2 is sent as the building flag, and the title sent is
        // "<scenic name>-<current point name>".
        layout_correct_error.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            mScenicDetailBean?.run {

                var idBuilding = false
                if (this.map_type == 2) {
                    idBuilding = true
                }
                ErrorCorrectionActivity.open(
                    this@SpotPlayActivity,
                    "${this.id}",
                    "${this.name}-${cur_broadcast?.name}",
                    "1",
                    "",
                    idBuilding,
                    null,
                    isScenic
                )
            }
        }
        iv_vr.setOnClickListener {
            // Opens the qj_url page with the scenic name plus a localized suffix as title. Without
            // detail data or qj_url a toast is shown instead.
            if (mScenicDetailBean != null && mScenicDetailBean!!.qj_url != null) {
                var title = mScenicDetailBean!!.name + resources.getString(R.string.str_yrall_all)
                WebActivity.open(
                    this,
                    title,
                    (if (mScenicDetailBean != null) mScenicDetailBean!!.qj_url else null),
                    0
                )
            } else {
                ToastUtil.showLongToast("景点不支持VR")
            }
        }
        tv_speed.setOnClickListener {
            val view_bottom_line = findViewById<View>(R.id.view_bottom_line)
            popup(view_bottom_line)
        }
        // Chooses the guide screen for this id: museum-online "1" goes to MuseumDetailActivity,
        // map_type 1 or 2 to ScenicDetailActivity, and anything else to ListGuideActivity. Nothing
        // happens before the detail has loaded.
        tv_audio_guide.setOnClickListener {
            if (mScenicDetailBean != null) {
                if (mScenicDetailBean!!.is_museum_online != null && mScenicDetailBean!!.is_museum_online == "1") {
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                        .withString("id", id)
                        .navigation(this@SpotPlayActivity)
                } else {
                    if (mScenicDetailBean!!.map_type == 1 || mScenicDetailBean!!.map_type == 2) {
                        AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                            .withString("id", id)
                            .navigation(this@SpotPlayActivity)
                    } else {
                        AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                            .withString("id", id).navigation(this@SpotPlayActivity)
                    }
                }
            }
        }
        // Restores the speed saved for this scenic and pushes it to the player straight away.
        initSpeed(true)
        // Switches the existing adapter to allData without building a new one. The adapter's
        // must-listen flag is also what the scroll listener and scrollToPositon read to decide
        // which list rows refer to.
        tab_all_spot.setOnClickListener {
            tv_all_spot.setTextColor(resources.getColor(R.color.color_333333))
            tab_all_spot.setCardElevation(ConvertUtils.dp2px(1f).toFloat())
            tv_must_listen.setTextColor(resources.getColor(R.color.color_99))
            tab_must_listen.setCardElevation(0f)
            adapter?.setBeans(allData)
            adapter?.setIs_must_listen_tab(false)
            adapter?.notifyDataSetChanged()
        }
        // Same swap toward broadCastPointBeans_mustlisten. Rows then index that subset, which the
        // hall lookup takes into account.
        tab_must_listen.setOnClickListener {
            tv_must_listen.setTextColor(resources.getColor(R.color.color_333333))
            tab_must_listen.setCardElevation(ConvertUtils.dp2px(1f).toFloat())
            tv_all_spot.setTextColor(resources.getColor(R.color.color_99))
            tab_all_spot.setCardElevation(0f)
            adapter?.setBeans(broadCastPointBeans_mustlisten)
            adapter?.setIs_must_listen_tab(true)
            adapter?.notifyDataSetChanged()
        }
        // Flips the local flag and icon first. onSerialPlayChange then inverts the stored value,
        // so both end up agreeing.
        sb_serial_play_detail.setOnClickListener {
            sb_serial_play_detailChecked = !sb_serial_play_detailChecked
            updateListSwitchButton()
            onSerialPlayChange()
        }
        // Acts only for museums. is_qr_code_available and price are copied onto kudan_info before
        // it is sent as the "bean" extra to DefinedActivity.
        iv_number.setOnClickListener {
            if (mScenicDetailBean != null && mScenicDetailBean!!.is_museum_online != null && mScenicDetailBean!!.is_museum_online == "1") {
                val intent = Intent(this, DefinedActivity::class.java)
                mScenicDetailBean!!.kudan_info?.is_qr_code_available =
                    mScenicDetailBean!!.is_qr_code_available.toString()
                mScenicDetailBean!!.kudan_info?.price = mScenicDetailBean!!.price
                intent.putExtra("scenic_id", id)
                intent.putExtra("scenic_name", mScenicDetailBean!!.th_name)
                val kudan_info = mScenicDetailBean!!.kudan_info
                intent.putExtra("bean", kudan_info)
                startActivity(intent)
            }
        }
        // Requires login. cur_broadcast must already be set (initList sets it when the list is
        // non-empty), otherwise the !! lookups throw.
        layout_add_picture.setOnClickListener {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            AppRouter.getInstance().build("/narration/path/AddPictureActivity")
                .withString(
                    "add_picture_title",
                    mScenicDetailBean?.th_name + "-" + cur_broadcast?.name
                )
                .withBoolean(
                    "is_museum",
                    mScenicDetailBean?.is_museum_online == "1"
                )
                .withString(
                    "scenic_id",
                    cur_broadcast!!.scenic_id.toString()
                )
                .withString(
                    "bpoi_id",
                    cur_broadcast!!.id.toString()
                )
                .navigation(this, ADD_PICTURE_REQUEST_CODE)
        }
        // Opens the text tab through performClick, so its styling is the same as a manual tap.
        try {
            if (to_guide_text == 1) {
                tv_title_text.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads this scenic's stored continuous-play flag on every resume, so the switch icon shows
     * the stored value.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.getContinuouslyPlay(this@SpotPlayActivity, id.toInt())) {
            sb_serial_play_detailChecked = true
            updateListSwitchButton()
        } else {
            sb_serial_play_detailChecked = false
            updateListSwitchButton()
        }
    }

    /**
     * The branch is chosen by the stored flag, not the in-memory one. Turning off stores false and
     * starts AudioService with continuous=false; turning on stores true and hands the whole list
     * over through startLXPlay. Any exception is only logged, so the stored value may already be
     * changed when it fires.
     */
    fun onSerialPlayChange() {
        try {
            if (SPUtil.getContinuouslyPlay(this@SpotPlayActivity, id.toInt())) {
                Toast.makeText(this@SpotPlayActivity, "已关闭连续播放", Toast.LENGTH_SHORT).show()
                SPUtil.saveContinuouslyPlay(this@SpotPlayActivity, false, id.toInt())
                val intent = Intent(this@SpotPlayActivity, AudioService::class.java)
                intent.putExtra("continuous", false)
                // From API 26 the service is started with startForegroundService. The platform
                // then expects the service to call startForeground within a short time.
                if (Build.VERSION.SDK_INT >= 26) {
                    this@SpotPlayActivity.startForegroundService(intent)
                } else {
                    this@SpotPlayActivity.startService(intent)
                }
            } else {
                Toast.makeText(this@SpotPlayActivity, "已开启连续播放", Toast.LENGTH_SHORT)
                    .show()
                SPUtil.saveContinuouslyPlay(this@SpotPlayActivity, true, id.toInt())
                startLXPlay()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            XLog.i(
                "SpotPlayActivity",
                "AudioService onSerialPlayChange Exception= ${e.localizedMessage}"
            )
        }
    }

    /**
     * Builds the continuous-play queue from broadCastPoints through
     * AudioPlayManager.getScenicAudioList. While locked, only points with can_listen == 1 are
     * included. Without detail data the list stays empty, yet it is still saved and the service is
     * still started.
     */
    private fun startLXPlay() {
        try {
            val list = java.util.ArrayList<ExplainAudioBean>()
            if (mScenicDetailBean != null && broadCastPoints != null) {
                if (is_lock) {
                    val filterDatas = java.util.ArrayList<BroadCastPointBean>()
                    for (i in broadCastPoints.indices) {
                        val broadCastPointBean: BroadCastPointBean = broadCastPoints[i]
                        if (broadCastPointBean.can_listen == 1) {
                            filterDatas.add(broadCastPointBean)
                        }
                    }
                    list.addAll(
                        AudioPlayManager.getScenicAudioList(
                            filterDatas,
                            id.toInt(),
                            0,
                            mScenicDetailBean?.name,
                            0
                        )
                    )
                } else {
                    list.addAll(
                        AudioPlayManager.getScenicAudioList(
                            broadCastPoints,
                            id.toInt(),
                            0,
                            mScenicDetailBean?.name,
                            0
                        )
                    )
                }
            }
            val intent = Intent(this@SpotPlayActivity, AudioService::class.java)
            intent.putExtra("serial_play_change", true)
            intent.putExtra("playAction", "continuous")
            // The queue is written to MMKV as JSON under "smy_audio_list" before the "continuous"
            // intent is sent.
            MainMMKV.get().saveObject("smy_audio_list", list.toJson())
            if (Build.VERSION.SDK_INT >= 26) {
                this@SpotPlayActivity.startForegroundService(intent)
            } else {
                this@SpotPlayActivity.startService(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            XLog.i(
                "SpotPlayActivity",
                "AudioService startLXPlay Exception= ${e.localizedMessage}"
            )
        }
    }

    private fun updateListSwitchButton() {
        if (sb_serial_play_detailChecked) {
            sb_serial_play_detail.setImageResource(R.mipmap.ic_switch_on)
        } else {
            sb_serial_play_detail.setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * Does nothing until share_info has been copied from the detail data.
     */
    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog =
                ShareDialog(this@SpotPlayActivity, 301, "", "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Requires login and loaded details. It copies id, point count, name and picture into a fresh
     * ScenicDetailBean, with price taken from product_info.sell_price. The new_goods packages are
     * set on PayManager before the dialog opens.
     */
    fun showPayDialog() {
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        val productBean: ScenicDetailBean
        if (mScenicDetailBean != null) {
            val goodInfo: GoodInfo = mScenicDetailBean!!.product_info //获取mProductInfo
            productBean = ScenicDetailBean()
            productBean.id = mScenicDetailBean!!.id //获取景点id
            productBean.price = goodInfo.sell_price //获取价格
            productBean.bpots_cnt = mScenicDetailBean!!.bpots_cnt //获取景点个数
            productBean.name = mScenicDetailBean!!.name //获取景点名字
            productBean.intro_pic_id = mScenicDetailBean!!.intro_pic_id //获取景点图片
            payManager?.setSalesPackages(mScenicDetailBean?.new_goods)
            payManager?.showPayDialog(productBean)
        }
    }

    /**
     * Example: with 5 items, position 5 toasts "already last" and position -1 toasts "already
     * first". A locked item with can_listen != 1 only toasts. Otherwise mPosition and
     * cur_broadcast move, playback is toggled to that point, and the screen is redrawn.
     */
    private fun onBtnPreOrNextAudioClick(position: Int) {
        if (audioList == null) {
            return
        }
        //播放结束
        if (position >= audioList!!.size) {
            ToastUtil.showLongToast(StringUtils.getString(R.string.already_last_audio))
            return
        }
        if (position < 0) {
            ToastUtil.showLongToast(StringUtils.getString(R.string.already_first_audio))
            return
        }
        val broadCastPointBean = audioList!![position]
        if (broadCastPointBean.can_listen != 1) {
            if (is_lock) {
                ToastUtil.showLongToast("需购买才能使用")
                return
            }
        }
        mPosition = position
        cur_broadcast = broadCastPointBean
        AudioPlayManager.play(
            this,
            "toggle",
            0,
            id.toInt(),
            0,
            mScenicDetailBean?.name,
            broadCastPointBean
        )
        refreshCurUI()
    }

    /**
     * The 15-second back and forward skips are sent to the player as the action strings "pre15s"
     * and "next15s".
     */
    private fun onBtnPre15sClick() {
        AudioPlayManager.playAction(this, "pre15s")
    }

    private fun onBtnNext15sClick() {
        AudioPlayManager.playAction(this, "next15s")
    }

    /**
     * ScenicDetailManager is created before the observer, because the success branch hands it the
     * scenic. Both callbacks are registered before getScenicDetail fires. The refData at the end
     * runs before the detail has arrived, so at that point only the order and local-file checks
     * can unlock.
     */
    override fun initData() {
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        viewModel.getScenicDetail.observe(this) { listResource: Resource<ScenicDetailEntity?> ->
            if (Objects.requireNonNull(
                    listResource
                ).status === Resource.Status.SUCCESS
            ) {
                LoadingDialog.DDismiss()
                mScenicDetailEntity = listResource.data
                mScenicDetailBean = mScenicDetailEntity?.scenic
                // Stops here when the entity holds no scenic; nothing below runs for that
                // response.
                val scenic = mScenicDetailBean ?: return@observe

                // When logged out, refData runs again now that product_info exists, so a zero
                // price unlocks. When logged in, the setiRefreshMydata callback re-runs refData
                // instead.
                if (!SmuserManager.isLogin()) {
                    refData()
                }
                if (scenicDetailManager != null) {
                    scenicDetailManager?.dealData(scenic)
                }
                // The number button shows only when kudan_info.is_ocr_code_available is "1" and
                // the scenic is an online museum. The dealData callback repeats this check because
                // it replaces mScenicDetailBean.
                val is_qr_code_available = mScenicDetailBean?.kudan_info?.is_ocr_code_available
                if (is_qr_code_available == "1" && scenic.is_museum_online == "1"
                ) {
                    iv_number.visibility = View.VISIBLE
                } else {
                    iv_number.visibility = View.GONE
                }
            }
        }
        // Receives the bean processed by ScenicDetailManager, replaces mScenicDetailBean with it,
        // and runs the main list build through refreshTopUI.
        scenicDetailManager?.setiDealDATA { bean ->
            mScenicDetailBean = bean
            shareInfoAll = mScenicDetailBean?.share_info
            refreshTopUI()
            val is_qr_code_available = mScenicDetailBean?.kudan_info?.is_ocr_code_available
            if (is_qr_code_available == "1" && bean.is_museum_online == "1"
            ) {
                iv_number.visibility = View.VISIBLE
            } else {
                iv_number.visibility = View.GONE
            }
        }
        //刷新购买我的购买记录和套餐
        viewModel.setiRefreshMydata {
            refData()
        }
        // Loads the order records that getMap_scenic_order reads in refData.
        viewModel.getMyData(MyDataType.scenic_order)

        viewModel.getScenicDetail(id, 0, null)
        refData()
    }

    @SuppressLint("SetTextI18n")
    fun refreshTopUI() {
        if (mScenicDetailBean == null) {
            return
        }
        butTipsTv.text = "永久解锁全部${mScenicDetailBean!!.bpots_cnt}个讲解点"
        tv_unlock.text = "${mScenicDetailBean!!.price} 解锁"
        // Route points take priority. broadCastPoints then refers to the same list object as
        // route_broadCastPoints.
        if (route_broadCastPoints != null && route_broadCastPoints.size > 0) {
            broadCastPoints = route_broadCastPoints
        } else {
            initAudioList()
        }

        initList(broadCastPoints)
        shareInfoAll = mScenicDetailBean!!.share_info
        val allSize = allData?.size
        tv_all_spot.text = "全部 $allSize"
        tv_must_listen.text = "必听 ${broadCastPointBeans_mustlisten.size}"
        if (broadCastPointBeans_mustlisten.size == 0) {
            tab_must_listen.visibility = View.INVISIBLE
        }
        initHallUI()
    }

    /**
     * Sets the first point as current and marks the list loaded, which refData checks. It
     * auto-plays row 0 when flag is 1 and no player exists. A new adapter is built with the
     * current is_lock, the list size is recorded with putListenAllSize, and the must-listen subset
     * is rebuilt. refreshCurPosition can then move the current item to whatever the player
     * reports.
     */
    fun initList(points: ArrayList<BroadCastPointBean>) {
        if (points.size > 0) {
            cur_broadcast = points[0]
        }
        isLoaded = true
        audioList = points
        if (AudioService.mMediaPlayer == null && scenicFlag == 1) {
            onBtnPreOrNextAudioClick(0)
        }
        adapter = SpotsRvAdapter(this, is_lock, id.toInt())
        adapter?.setFrom(SpotsRvAdapter.FROM_SPOT_PLAY)
        adapter?.setIs_museum_online(
            mScenicDetailBean?.is_museum_online == "1"
        )
        adapter?.setBeans(points)
        recyclerview.adapter = adapter
        allData = points
        putListenAllSize(
            id.toInt(),
            audioList?.size ?: 0
        )
        XLog.i("putListenAllSize", "audioList?.size=" + (audioList?.size ?: 0))
        broadCastPointBeans_mustlisten.clear()
        for (i in points.indices) {
            if (points[i].isMustLis || points[i].must_listen == 1) {
                broadCastPointBeans_mustlisten.add(points[i])
            }
        }
        refreshCurPosition(points)
        refreshCurUI()
    }

    /**
     * Museums: all halls' broadCastPointBeans_all lists are joined in order while the per-hall
     * counts are recorded. Other scenics: every spot's broadcast_points are joined, and points of
     * spots with must_listen == 1 are tagged isMustLis. The intro point is then prepended. When
     * continuous play is stored, startLXPlay runs after 2000 ms through a Handler on the calling
     * thread's looper.
     */
    fun initAudioList() {
        if (mScenicDetailBean == null) return
        if (mScenicDetailBean!!.is_museum_online == "1") {
            //博物馆类型
            broadCastPoints.clear()
            val museumLists =
                mScenicDetailBean!!.inside_scenics
            // The extra slot is for row 0, counted as 1 whether or not an intro point exists.
            spotCounts = IntArray(museumLists.size + 1)
            spotCounts!![0] = 1
            var i = 0
            val len = museumLists.size
            while (i < len) {
                val buildings: InsideScenicBean = museumLists.get(i)
                if (buildings.broadCastPointBeans_all != null) {
                    broadCastPoints.addAll(buildings.broadCastPointBeans_all)
                    spotCounts!![i + 1] = buildings.broadCastPointBeans_all.size
                }
                i++
            }
        } else {
            // Without markers or spots the list is not cleared, so it keeps its earlier content.
            if (mScenicDetailBean?.markers != null && mScenicDetailBean?.markers?.spots != null) {
                broadCastPoints.clear()
                val spots =
                    mScenicDetailBean!!.markers.spots
                for (spot in spots) {
                    val spotPoints = spot.broadcast_points
                    if (spot.must_listen == 1) {
                        for (point in spotPoints) {
                            point.isMustLis = true
                        }
                    }
                    broadCastPoints.addAll(spotPoints)
                }
            }
        }
        addIntroAudio()
        if (SPUtil.getContinuouslyPlay(
                this@SpotPlayActivity,
                id.toInt()
            )
        ) {
            Handler().postDelayed(Runnable { startLXPlay() }, 2000)
        }
    }

    /**
     * Inserting at index 0 shifts every other point down by one row, which the +1 in
     * scrollToPositon and spotCounts[0] account for.
     */
    fun addIntroAudio() {
        try {
            if (broadCastPoints == null) {
                return
            }
            mScenicDetailBean?.intro_broadcast_point?.also {
                broadCastPoints.add(0, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 解密讲解音频地址，解密失败时保留原地址
     */
    fun decrypt(broadCastPoints: List<BroadCastPointBean>) {
        val des = DESUtil()
        for (broadCastPointBean in broadCastPoints) {
            val audioBeans: List<AudioBean> = broadCastPointBean.audios
            for (audioBean in audioBeans) {
                val s = audioBean.audio_url
                try {
                    audioBean.audio_url = des.decrypt(s)
                } catch (e: Exception) {
                    audioBean.audio_url = s
                }
            }
        }
    }

    /**
     * The unlock bar is shown only while locked.
     */
    fun refreshUnlockUI() {
        if (is_lock) {
            layout_unlock.visibility = View.VISIBLE
        } else {
            layout_unlock.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshCurUI() {
        tvTitle.text = cur_broadcast?.name
        tvTitle.post() {
            tvTitle.performClick()
            tvTitle.requestFocus()
            tvTitle.findFocus()
        }
        initPictureBanner()
        tvAudioText.movementMethod = ScrollingMovementMethod()
        tvAudioText.text = cur_broadcast?.intro
        // The first picture is loaded into a target whose callbacks are empty, so the bitmap is
        // not shown anywhere.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        GlideWrapper.getGlide().asBitmap()
            .load(cur_broadcast?.pics?.firstOrNull()?.pic_url)
            .into(target)
        setPreNextText()
    }

    /**
     * With no pictures, the banner gets one placeholder item whose url is null and autoplay is
     * stopped; tapping it opens AddPictureActivity after a login check. With pictures, each pic
     * becomes an item and tapping opens PhotoDetailActivity at that index. cur_broadcast is read
     * again at tap time.
     */
    private fun initPictureBanner() {

        if (cur_broadcast?.pics == null || cur_broadcast?.pics!!.isEmpty()) {
            val list = ArrayList<PlayDetailImageInfo>()
            list.add(PlayDetailImageInfo())
            @Suppress("UNCHECKED_CAST")
            val banner = audio_img_banner as Banner<PlayDetailImageInfo, ImageAdapter>
            banner.setBannerRound(10f)
            banner.setIndicator(CircleIndicator(this))
            banner.setAdapter(ImageAdapter(list))
            banner.stop()
            banner.setOnBannerListener { data, position ->
                val curBroadcast = cur_broadcast
                if (data.url != null) {
                    val intent = Intent(this@SpotPlayActivity, PhotoDetailActivity::class.java)
                    intent.putExtra("photos", curBroadcast?.pics as Serializable?)
                    intent.putExtra("position", position)
                    startActivity(intent)
                } else {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity")
                            .navigation(mContext)
                        return@setOnBannerListener
                    }
                    AppRouter.getInstance().build("/narration/path/AddPictureActivity")
                        .withString(
                            "add_picture_title",
                            mScenicDetailBean!!.th_name + "-" + cur_broadcast!!.name
                        )
                        .withString(
                            "scenic_id",
                            cur_broadcast!!.scenic_id.toString()
                        )
                        .withString(
                            "bpoi_id",
                            cur_broadcast!!.id.toString()
                        )
                        .withBoolean(
                            "is_museum",
                            mScenicDetailBean?.is_museum_online == "1"
                        )
                        .navigation(this, ADD_PICTURE_REQUEST_CODE)
                }
            }
        } else {
            val list = ArrayList<PlayDetailImageInfo>()
            // Items are built in the same order as pics, so the tapped banner position is also the
            // right start index into the "photos" list.
            for (appImage in cur_broadcast?.pics!!) {
                val imgInfo = PlayDetailImageInfo()
                imgInfo.url = appImage.pic_url
                list.add(imgInfo)
            }
            @Suppress("UNCHECKED_CAST")
            val banner = audio_img_banner as Banner<PlayDetailImageInfo, ImageAdapter>
            banner.setBannerRound(10f)
            banner.setIndicator(CircleIndicator(this))
            banner.setAdapter(ImageAdapter(list))
            banner.setOnBannerListener { data, position ->
                val curBroadcast = cur_broadcast
                if (data.url != null) {
                    val intent = Intent(this@SpotPlayActivity, PhotoDetailActivity::class.java)
                    intent.putExtra("photos", curBroadcast?.pics as Serializable?)
                    intent.putExtra("position", position)
                    startActivity(intent)
                } else {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity")
                            .navigation(mContext)
                        return@setOnBannerListener
                    }
                    AppRouter.getInstance().build("/narration/path/AddPictureActivity")
                        .withString(
                            "add_picture_title",
                            mScenicDetailBean!!.th_name + "-" + cur_broadcast!!.name
                        )
                        .withString(
                            "scenic_id",
                            cur_broadcast!!.scenic_id.toString()
                        )
                        .withString(
                            "bpoi_id",
                            cur_broadcast!!.id.toString()
                        )
                        .withBoolean(
                            "is_museum",
                            mScenicDetailBean?.is_museum_online == "1"
                        )
                        .navigation(this, ADD_PICTURE_REQUEST_CODE)
                }
            }
        }
    }

    /**
     * 恢复播放地点
     *
     * @param broadCastPointBeans 当前列表数据
     */
    private fun refreshCurPosition(broadCastPointBeans: List<BroadCastPointBean>) {
        for (broadCastPointBean in broadCastPointBeans) {
            if (AudioService.mMediaPlayer != null && broadCastPointBean.id == AudioService.mMediaPlayer.getBroadcastId()) {
                mPosition = broadCastPointBeans.indexOf(broadCastPointBean)
                cur_broadcast = broadCastPointBean
            }
        }
    }

    /**
     * The "id" extra is required; the !! throws when it is missing. Route data is kept only when
     * it is non-empty.
     */
    override fun initParam() {
        intent?.run {
            id = getStringExtra("id")!!
            scenicFlag = getIntExtra("flag", 0)
            isScenic = getBooleanExtra("smy_is_scenic", false)
            XLog.i("SpotPlay", "isScenic scenicFlag=$scenicFlag")
            XLog.i("SpotPlay", "isScenic=$isScenic")
            showAudioGuide = getBooleanExtra("showAudioGuide", false)
            if (showAudioGuide) {
                tv_audio_guide.visibility = View.VISIBLE
            }
            val route_data: ArrayList<BroadCastPointBean>? = getParcelableArrayListExtra("route_data")
            if (route_data != null && route_data.size > 0) {
                route_broadCastPoints = route_data
            }
            to_guide_text = getIntExtra("to_guide_text", 0)
        }
    }

    /**
     * Needs loaded details. getPreAudio gets an extra argument of 1 when unlocked. parentId is set
     * to this scenic id so the resulting AudioEvents pass the parentId filter in
     * onEventMainThread. The icon is updated before the service answers: playing becomes pause,
     * anything else becomes loading.
     */
    private fun onBtnPlayClick() {
        var preAudio: ExplainAudioBean?
        if (null == mScenicDetailBean) {
            return
        }
        if (is_lock) {
            val s = id
            preAudio = AudioPlayManager.getPreAudio(
                s.toInt(),
                0,
                mScenicDetailBean,
                mScenicDetailBean
            )
        } else {
            val s = id
            preAudio = AudioPlayManager.getPreAudio(
                s.toInt(),
                0,
                mScenicDetailBean,
                mScenicDetailBean,
                1
            )
        }
        if (preAudio == null) {
            Toast.makeText(this, "没有播放数据", Toast.LENGTH_SHORT).show()
            return
        }
        preAudio.parentId = id.toInt()

        if (playStatus == AudioEvent.PLAY_PLAYING) {
            playStatus = AudioEvent.PLAY_PAUSE
            // Reached only when playStatus is PLAY_PLAYING, a state that comes from an AudioEvent,
            // so a player has already reported.
            updatePlayUI(AudioService.mMediaPlayer.getCurrentPosition(), AudioService.mMediaPlayer.getDuration())
        } else {
            playStatus = AudioEvent.PLAY_LOADING
            updatePlayUI(0, 0)
        }
        // Toggling carries the continuous flag as true when continuous play is stored for this
        // scenic.
        if (!SPUtil.getContinuouslyPlay(
                this@SpotPlayActivity,
                id.toInt()
            )
        ) {
            AudioPlayManager.playAudio(this, preAudio, "toggle")
        } else {
            AudioPlayManager.playAudio(this, preAudio, "toggle", true)
        }
    }

    /**
     * Pause and end show the play icon, playing shows the stop icon, and loading leaves the icon
     * unchanged.
     */
    private fun updatePlayUI(current: Int, total: Int) {
        if (playStatus == AudioEvent.PLAY_PAUSE) {
            imgPlay.setImageResource(R.mipmap.icon_play)
        } else if (playStatus == AudioEvent.PLAY_PLAYING) {
            imgPlay.setImageResource(R.mipmap.icon_stop)
        } else if (playStatus == AudioEvent.PLAY_LOADING) {
            // 缓冲中，保持当前图标
        } else if (playStatus == AudioEvent.PLAY_END) {
            imgPlay.setImageResource(R.mipmap.icon_play)
        }
    }

    /**
     * Any LockSpotClickEvent on the bus opens the purchase dialog, with the same login check.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(lock: LockSpotClickEvent) {
        showPayDialog()
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(lock: MusicNextEvent) {
        XLog.i("MusicNextEvent", "MusicNextEvent")
        if (sb_serial_play_detailChecked)
            onBtnPreOrNextAudioClick(mPosition + 1)
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // Player position and duration are read before any filter runs, which expects
        // AudioService.mMediaPlayer to exist whenever this event arrives.
        val curPosition = AudioService.mMediaPlayer.getCurrentPosition()
        val duration = AudioService.mMediaPlayer.getDuration()
        val parentId = audioEvent.explainAudioBean.getParentId()
        val buildingId = audioEvent.explainAudioBean.getBuildingId()
        if (null == mScenicDetailBean) {
            return
        }
        if (parentId != id.toInt()) {
            return
        }
        val audioUrl = audioEvent.explainAudioBean.getAudioUrl()
        if (audioUrl != null && audioUrl != "" && audioUrl != AudioPlayManager.AUDIO_URL_EMPTY) {
            playStatus = audioEvent.code
            XLog.e("playStatus", playStatus.toString())
            updatePlayUI(curPosition, duration)
            updateProcessUI(curPosition, duration)
        }
        if (audioList != null) {
            for (sightSp in audioList!!) {
                if (sightSp.id == audioEvent.explainAudioBean.getBroadcastId()) {
                    val position = audioList!!.indexOf(sightSp)
                    if (this.mPosition != position) {
                        this.mPosition = position
                        cur_broadcast = sightSp
                        refreshCurUI()
                    }
                    break
                }
            }
        }
    }

    /**
     * At PLAY_END the bar is drawn at 0 while its maximum still tracks the duration, which is also
     * the unit seekTo receives.
     */
    private fun updateProcessUI(curPosition: Int, duration: Int) {
        var curPosition = curPosition
        if (playStatus == AudioEvent.PLAY_END) {
            curPosition = 0
        }
        seekbar.setMaxProgress(duration)
        seekbar.progress(curPosition)

        val cur = DateUtil.getHHMMSS(curPosition.toLong())
        val total = DateUtil.getHHMMSS(duration.toLong())
    }

    /**
     * Locked unless the view model has an order for this id. A price that parses to 0 unlocks, for
     * example "0.00" gives 0f; a non-numeric sell_price throws NumberFormatException. A local file
     * for the id also unlocks. UI work is done on the main thread, and once unlocked with a loaded
     * list, a new adapter built with is_lock false replaces the list and the must-listen subset is
     * rebuilt.
     */
    fun refData() {
        val mapScenicOrder =
            viewModel.getMap_scenic_order(id)
        is_lock = mapScenicOrder == null
        if (mScenicDetailBean != null) {
            val productInfo: GoodInfo = mScenicDetailBean!!.product_info
            val price = productInfo.sell_price
            if (java.lang.Float.parseFloat(price) == 0f) {
                is_lock = false
            }
        }
        if (FileUtil.checkFile(id.toInt())) {
            is_lock = false
        }
        runOnUiThread {
            refreshUnlockUI()
            if (is_lock == false) {
                if (isLoaded) {
                    adapter = SpotsRvAdapter(this@SpotPlayActivity, is_lock, id.toInt())
                    adapter?.setFrom(SpotsRvAdapter.FROM_SPOT_PLAY)
                    adapter?.setIs_museum_online(
                        mScenicDetailBean?.is_museum_online == "1"
                    )
                    adapter?.setBeans(audioList)
                    recyclerview.adapter = adapter
                    allData = audioList
                    broadCastPointBeans_mustlisten.clear()
                    // Uses audioList!!, so this branch depends on isLoaded having been set by
                    // initList, which also assigns audioList.
                    for (i in audioList!!.indices) {
                        if (audioList!![i].isMustLis || audioList!![i].must_listen == 1) {
                            broadCastPointBeans_mustlisten.add(audioList!![i])
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the screen once an OrderEvent reports a completed payment.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val pay = payBean.pay
        if (pay) {
            finish()
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(accountInfo: AccountInfoBean?) {
        if (accountInfo == null) {
            return
        }
        if (accountInfo.access_token == null) return
        if (WebActivity.isActivity) {
            finish()
            return
        }
        val intent = intent
        finish()
        startActivity(intent)
    }

    /**
     * The click callback dismisses through the field, which is assigned after the window is built
     * and before show, so it refers to this window.
     */
    fun popup(view: View) {

        var popupWindowSpeed: SpeedPopupWindow? = null
        val list = Arrays.asList(*list_speed_text)
        popupWindowSpeed = SpeedPopupWindow(this, view, view, list, { position ->
            this.popupWindowSpeed?.dismiss()
            onPopUpClick(position)
        }, current_index)
        this.popupWindowSpeed = popupWindowSpeed
        this.popupWindowSpeed?.show(SpeedPopupWindow.SPOT_PLAY)
    }

    /**
     * Re-picking the selected index is ignored. Example: "1.25X\n倍速" has "X" at index 4, so the
     * text before it is "1.25", parsed to 1.25f and shown with the 1.25X label. Speeds outside the
     * five known values give an empty label. The speed is applied to the player and saved for this
     * scenic id.
     */
    private fun onPopUpClick(position: Int) {
        if (current_index == position) {
            return
        }
        current_index = position
        val speedText = list_speed_text[position]
        // A label without "X" gives -1 here, and substring then throws.
        val index = speedText.indexOf("X")
        val speedPart = speedText.substring(0, index)
        val speed = java.lang.Float.parseFloat(speedPart)
        val textTxt: String
        textTxt = if (speed == 0.75f) {
            "0.75X\n倍速"
        } else if (speed == 1.0f) {
            "1.0X\n倍速"
        } else if (speed == 1.25f) {
            "1.25X\n倍速"
        } else if (speed == 1.5f) {
            "1.5X\n倍速"
        } else if (speed == 2.0f) {
            "2.0X\n倍速"
        } else {
            ""
        }
        tv_speed.text = textTxt
        cur_speed = speed
        AudioPlayManager.setSpeed(
            this,
            speed,
            id
        )
        AudioSpeedUtil.saveSpeed(
            id + "",
            speed
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initSpeed(needSetSpeed: Boolean) {
        val speed: Float = AudioSpeedUtil.getSpeed(
            id + ""
        )
        val curSpeed = "${speed}X\n倍速"
        val list_speed_text_list = Arrays.asList(*list_speed_text)
        current_index = list_speed_text_list.indexOf(curSpeed)
        tv_speed.text = curSpeed
        cur_speed = speed
        if (needSetSpeed) {
            AudioPlayManager.setSpeed(this, speed, id)
        }
    }

    /**
     * Labels hold the names of the points before and after mPosition and become INVISIBLE at
     * either end. When audioList is null, the !! throws and the catch leaves the labels unchanged.
     */
    fun setPreNextText() {
        try {
            if (mPosition - 1 >= 0) {
                tv_pre_audio.text = audioList?.get(mPosition - 1)?.name
                tv_pre_audio.visibility = View.VISIBLE
            } else {
                tv_pre_audio.text = ""
                tv_pre_audio.visibility = View.INVISIBLE
            }
            if (mPosition + 1 < audioList!!.size) {
                tv_next_audio.text = audioList?.get(mPosition + 1)?.name
                tv_next_audio.visibility = View.VISIBLE
            } else {
                tv_next_audio.text = ""
                tv_next_audio.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the "add_picture_result" paths and returns early when there are none. It builds banner
     * items and a separate PicBean list from the current pictures plus the new paths, so
     * cur_broadcast.pics itself is not changed. When the point had no pictures, a placeholder with
     * a null url is added at the end and autoplay starts; otherwise autoplay is stopped.
     */
    private fun updateBannerFromAddPictureResult(intent: Intent?) {
        val seriPathUrlList = intent?.getStringArrayListExtra("add_picture_result") ?: return
        if (seriPathUrlList.isNullOrEmpty()) return

            if (cur_broadcast?.pics == null || cur_broadcast?.pics!!.isEmpty()) {
                val newPicBeans = ArrayList<PicBean>()
                newPicBeans.addAll(cur_broadcast?.pics!!)
                val newPlayDetailImgInfo = ArrayList<PlayDetailImageInfo>()
                for (path in seriPathUrlList) {
                    val imgInfo = PlayDetailImageInfo()
                    imgInfo.url = path
                    newPlayDetailImgInfo.add(imgInfo)
                    val picBean = PicBean()
                    picBean.pic_url = path
                    newPicBeans.add(picBean)
                }
                newPlayDetailImgInfo.add(PlayDetailImageInfo())
                @Suppress("UNCHECKED_CAST")
                val banner = audio_img_banner as Banner<PlayDetailImageInfo, ImageAdapter>
                banner.setBannerRound(10f)
                banner.setIndicator(CircleIndicator(this))
                banner.setAdapter(ImageAdapter(newPlayDetailImgInfo))
                banner.start()
                banner.setOnBannerListener { data, position ->

                    if (data.url != null) {
                        val intent = Intent(this@SpotPlayActivity, PhotoDetailActivity::class.java)
                        // Tapping a picture opens PhotoDetailActivity with the combined list. Real
                        // items come first, so the tapped position also indexes that list.
                        intent.putExtra("photos", newPicBeans as Serializable?)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    } else {
                        if (!SmuserManager.isLogin()) {
                            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                .navigation(mContext)
                            return@setOnBannerListener
                        }

                        AppRouter.getInstance().build("/narration/path/AddPictureActivity")
                            .withString(
                                "add_picture_title",
                                mScenicDetailBean!!.th_name + "-" + cur_broadcast!!.name
                            )
                            .withString(
                                "scenic_id",
                                cur_broadcast!!.scenic_id.toString()
                            )
                            .withString(
                                "bpoi_id",
                                cur_broadcast!!.id.toString()
                            )
                            .withBoolean(
                                "is_museum",
                                mScenicDetailBean?.is_museum_online == "1"
                            )
                            .navigation(this, ADD_PICTURE_REQUEST_CODE)
                    }
                }
            } else {
                val newPicBeans = ArrayList<PicBean>()
                newPicBeans.addAll(cur_broadcast?.pics!!)
                val newPlayDetailImgInfo = ArrayList<PlayDetailImageInfo>()
                for (appImage in cur_broadcast?.pics!!) {
                    val imgInfo = PlayDetailImageInfo()
                    imgInfo.url = appImage.pic_url
                    newPlayDetailImgInfo.add(imgInfo)
                }

                for (path in seriPathUrlList) {
                    val imgInfo = PlayDetailImageInfo()
                    imgInfo.url = path
                    newPlayDetailImgInfo.add(imgInfo)
                    val picBean = PicBean()
                    picBean.pic_url = path
                    newPicBeans.add(picBean)
                }
                @Suppress("UNCHECKED_CAST")
                val banner = audio_img_banner as Banner<PlayDetailImageInfo, ImageAdapter>
                banner.setBannerRound(10f)
                banner.setIndicator(CircleIndicator(this))
                banner.setAdapter(ImageAdapter(newPlayDetailImgInfo))
                banner.stop()
                banner.setOnBannerListener { data, position ->
                    if (data.url != null) {
                        val intent = Intent(this@SpotPlayActivity, PhotoDetailActivity::class.java)
                        intent.putExtra("photos", newPicBeans as Serializable?)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    } else {
                        if (!SmuserManager.isLogin()) {
                            AppRouter.getInstance().build("/User/path/LoginNewActivity")
                                .navigation(mContext)
                            return@setOnBannerListener
                        }
                        AppRouter.getInstance().build("/narration/path/AddPictureActivity")
                            .withString(
                                "add_picture_title",
                                mScenicDetailBean!!.th_name + "-" + cur_broadcast!!.name
                            )
                            .withString(
                                "scenic_id",
                                cur_broadcast!!.scenic_id.toString()
                            )
                            .withString(
                                "bpoi_id",
                                cur_broadcast!!.id.toString()
                            )
                            .withBoolean(
                                "is_museum",
                                mScenicDetailBean?.is_museum_online == "1"
                            )
                            .navigation(this, ADD_PICTURE_REQUEST_CODE)
                    }
                }
            }

    }

    /**
     * Applies only to online museums. A "全部" entry is inserted at index 0 of inside_scenics
     * itself, so hall adapter positions, inside_scenics indexes and spotCounts slots all line up,
     * with 0 meaning the row before the first hall.
     */
    fun initHallUI() {
        if (mScenicDetailBean==null){
            return
        }
        if (mScenicDetailBean!!.is_museum_online == "1") {

            try {
                hall_adapter =
                    HallSelectAdapter(this, 1)

                val rv_hall_spot_play = findViewById<RecyclerView>(R.id.rv_hall_spot_play)
                rv_hall_spot_play?.adapter = hall_adapter
                val museumLists: MutableList<InsideScenicBean>? =
                    mScenicDetailBean?.inside_scenics
                if (museumLists != null) {
                    val type = InsideScenicBean()
                    type.isSelected = true
                    type.name = "全部"
                    museumLists.add(0, type)
                    hall_adapter.setNewData(museumLists)

                    // A tapped hall is highlighted and the point list scrolls to it (scroll=true).
                    hall_adapter.setOnItemClickListener { adapter, view, position ->
                        setRVHallPosition(museumLists, position)
                        onTagClick(museumLists[position].id, position, true)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When the list's scroll state changes, the hall of the first visible row is found and
            // highlighted with scroll=false, so the hall strip follows the list without scrolling
            // the list again.
            recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    try {
                        if (mScenicDetailBean?.is_museum_online != "1") {
                            return
                        }
                        val layoutManager =
                            recyclerview.getLayoutManager() as LinearLayoutManager?
                        val firstVisibleItemPosition =
                            layoutManager!!.findFirstVisibleItemPosition()
                        var scenic_index = 0
                        // On the must-listen tab, rows index the must-listen subset, and the hall
                        // is found by matching its hall_name against the hall adapter names.
                        if (adapter!!.isIs_must_listen_tab()) {
                            // 取哪个游览厅
                            val broadCastPointBean: BroadCastPointBean =
                                broadCastPointBeans_mustlisten[firstVisibleItemPosition]
                            val insideScenicBeans = hall_adapter.data
                            for (inside_bean in insideScenicBeans) {
                                if (inside_bean.name == broadCastPointBean.hall_name) {
                                    onTagClick(
                                        inside_bean.id,
                                        hall_adapter.data.indexOf(inside_bean),
                                        false
                                    )
                                }
                            }
                            return
                        }

                        // Example: spotCounts [1, 3, 4] and first visible row 2 give running
                        // totals 1, then 4; 2 < 4 stops at i = 1, which is inside_scenics[1], the
                        // first real hall after "全部".
                        if (spotCounts != null && spotCounts!!.size > 0) {
                            var runningTotal = 0
                            var i = 0
                            val len = spotCounts!!.size
                            while (i < len) {
                                runningTotal += spotCounts!![i]
                                if (firstVisibleItemPosition < runningTotal) {
                                    scenic_index = i
                                    break
                                }
                                i++
                            }
                        }
                        onTagClick(
                            mScenicDetailBean!!.inside_scenics
                                .get(scenic_index).getId(), scenic_index, false
                        )

                    } catch (e: java.lang.Exception) {
                        // Any exception here, such as a row past the subset or a missing hall
                        // index, only ends this update.
                        e.toString()
                    }
                }
            })
        }

    }

    /**
     * Keeps a single selection: only the entry at position is marked, and the hall adapter is
     * redrawn.
     */
    fun setRVHallPosition(it: List<InsideScenicBean>, position: Int) {
        val len = it.size
        for (i in 0 until len) {
            it[i].isSelected = i == position
        }
        hall_adapter.notifyDataSetChanged()
    }

    /**
     * Returns early when the hall id equals cur_id, and otherwise records the id, highlights the
     * hall and scrolls the hall strip to it. The point list scrolls only when scroll is true,
     * which is the case for taps but not for the scroll listener.
     */
    private fun onTagClick(id: Int, position: Int, scroll: Boolean) {
        try {
            if (cur_id == id) {
                return
            }
            XLog.e("onTagClick", "$cur_id" + "onTagClick" + id)
            cur_id = id

            try {
                val insideScenicBeans: MutableList<InsideScenicBean>? =
                    mScenicDetailBean?.inside_scenics
                setRVHallPosition(insideScenicBeans!!, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            rv_hall_spot_play.scrollToPosition(position)
            if (!scroll) {
                return
            }
            try {
                scrollToPositon(position)
            } catch (e: Exception) {
            }
        } catch (e: java.lang.Exception) {
            e.toString()
        }
    }

    /**
     * On the all tab the target row is the sum of broadCastPointBeans sizes for inside_scenics
     * entries before position, plus 1 for row 0. Entries whose list is null add nothing, so with
     * earlier entries of 0 and 3 points, position 2 scrolls to row 4. Position 0 scrolls to the
     * top.
     */
    private fun scrollToPositon(position: Int) {
        try {
            val layoutManager =
                recyclerview.getLayoutManager() as LinearLayoutManager?
            var positonIndex = 0
            val mustListenTab = adapter!!.isIs_must_listen_tab()
            if (!mustListenTab) {
                if (position >= 0) {
                    if (position > 0) {
                        val insideScenics =
                            mScenicDetailBean!!.inside_scenics
                        if (position > 0) {
                            for (i in 0 until position) {
                                if (insideScenics.get(i).broadCastPointBeans != null)
                                    positonIndex += insideScenics.get(i).broadCastPointBeans.size
                            }
                        }
                        layoutManager?.scrollToPositionWithOffset(positonIndex + 1, 0)
                        return
                    }
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                } else {
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                }
            } else {
                // On the must-listen tab it scrolls to the first subset row whose hall_name equals
                // the selected hall's name, and stays put when no such row exists.
                if (position != 0) {
                    val hallName: String? = hall_adapter.getItem(position)?.name
                    var find_bean: BroadCastPointBean? = null
                    for (bean in broadCastPointBeans_mustlisten) {
                        if (bean.hall_name.equals(hallName)) {
                            find_bean = bean
                            break
                        }
                    }
                    if (find_bean != null) {
                        layoutManager?.scrollToPositionWithOffset(
                            broadCastPointBeans_mustlisten.indexOf(find_bean),
                            0
                        )
                    } else {
                        return
                    }
                } else {
                    layoutManager?.scrollToPositionWithOffset(0, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initVariableId() = 0
    override fun isEventBusOn(): Boolean {
        return true
    }

}
