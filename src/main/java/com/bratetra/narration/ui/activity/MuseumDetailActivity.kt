/*
 * Shows a museum's narration detail screen: a plane map, a grid of narration points grouped by
 * hall in sections, a bottom-sheet audio player, and buttons for paying, offline download, code
 * and AI recognition, and a panorama page. Loading starts in initData. The view model delivers the
 * detail bean, MuseumManager processes it, and the manager's callback stores it and runs
 * refreshUI, which builds the spot adapter, trial section, per-hall lists, header, map, hall
 * strips and dialogs in a fixed order. The unlock flag comes from order data, a zero price or an
 * already downloaded package, and it gates the price button, the download button and the map
 * builder. EventBus handlers on the main thread feed download, unzip, audio, login, payment and
 * marker events back into the same views. Hall selection is shared by the hall strips, the map
 * markers and the scroll position of the spot grid, and all of them go through onTagClick.
 */
package com.bratetra.narration.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.MuseumManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.mmkv.ScenicMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.DefinedActivity
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.map.NavigatePictureBuilder
import com.calberel.smy_basemodule.utils.map.PlaneNavigateManager
import com.calberel.smy_basemodule.utils.map.PlaneNavigetePicture
import com.calberel.smy_basemodule.utils.map.marker.BaseMarker
import com.calberel.smy_basemodule.utils.map.marker.OutDoorSpotMarker
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView
import com.calberel.smy_basemodule.widght.EditTextPopupWindowTow
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup
import com.calberel.smy_basemodule.widght.adapter.section.SpotEntityAdapter
import com.calberel.smy_basemodule.widght.dialog.CodeDialog
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.InsideScenicBean
import com.bratetra.basecomponet.common.bean.MuseumBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.MarkerClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.adapter.HallSXAdapter
import com.bratetra.basecomponet.common.view.widget.adapter.HallSelectAdapter
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityMuseumDetailBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import java.util.Arrays
import java.util.Locale
import java.util.Random

import me.itangqi.waveloadingview.WaveLoadingView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter route path for this screen; initParam requires the caller to pass a numeric string extra
 * named "id".
 */
@Route(path = "/narration/path/MuseumDetailActivity")
class MuseumDetailActivity : BaseActivityEx<ActivityMuseumDetailBinding, NarrationVIewModel>() {
    val layoutId = R.layout.activity_museum_detail

    /**
     * Scenic id taken from the intent in initParam. Nearly every method parses it with toInt()
     * (file checks, downloads, audio filters), so it must be a numeric string. The download and
     * audio event handlers compare event ids against this parsed value.
     */
    var id: String = ""
    /**
     * Created in initData for this id. Processed detail arrives through its setiDealDATA callback,
     * and refData sets its unLock flag.
     */
    var manager: MuseumManager? = null
    var mScenicDetailBean: ScenicDetailBean? = null
    /**
     * True when the content may be played in full. refData sets it from order data, a zero price
     * or a downloaded package, and initData sets it when the package file already exists. The
     * download click, the map builder and checkShowHintDownDialog read it.
     */
    protected var unlock = false
    /**
     * Price string copied from the detail bean in refreshPlanePicUI. It is compared as a float
     * against 0 to treat free museums as unlocked, and it is shown in the price button text.
     */
    protected var scenicPrice: String? = null
    /**
     * Map view built by refreshPlanePicUI; refreshPicUI reads its markers through
     * planeNavigateManager.
     */
    var iNavigatePicture: PlaneNavigetePicture? = null
    var layout_speed: FrameLayout? = null
    /**
     * Local mirror of the stored continuous-play setting. onResume reloads it from SPUtil, and the
     * switch click flips it before onSerialPlayChange flips the stored value, so the two stay
     * equal.
     */
    var sb_serial_play_detailChecked = false
    var tv_speed: TextView? = null
    /**
     * Speed labels loaded in initView from R.array.popup_speed_texts; onPopUpClick parses the
     * number before the first X of the chosen label.
     */
    lateinit var list_speed_text: Array<String>
    var bottom_play_button: AudioPlayButton? = null
    /**
     * Behaviour of the audio list sheet. Its callback swaps between the full play bar and the
     * thumb bar, and onTagClick raises its peek height to 290dp.
     */
    var bsBehavior: BottomSheetBehavior<LinearLayout>? = null
    var tv_audio_title: TextView? = null
    var payManager: PayManager? = null
    /**
     * Created in initHallUI together with hall_sx_adapter. setRVHallPosition uses both lateinit
     * adapters, so it throws if a hall is selected before initHallUI has run.
     */
    lateinit var adapter: HallSelectAdapter
    lateinit var hall_sx_adapter: HallSXAdapter
    /**
     * Receives getZipData calls with "download" to start a package download and with "toggle" from
     * the progress dialog.
     */
    var smdownloadManager: SmdownloadManager? = null
    var hintDownloadDialog: HintDownloadDialog? = null
    var downloadAnimation: DownloadAnimation? = null
    private var codeDialog: CodeDialog? = null
    var codeAnimation: DownloadAnimation? = null
    /**
     * Latest download progress in percent for this scenic. Only the DownloadEvent handler writes
     * it, and only when progress is above 0. A value of 0 means no progress has arrived yet; the
     * round-progress click and the after-animation callback use this to choose between starting a
     * download and showing the progress dialog.
     */
    var downloadProcess = 0f
    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    var tv_guide_text: TextView? = null
    var editTextPopupWindow: EditTextPopupWindowTow? = null

    /**
     * Filled from the processed bean in the manager callback; share() does nothing while it is
     * null.
     */
    var shareInfoAll: ShareInfoAll? = null
    protected var scenicDetailManager: ScenicDetailManager? = null

    /**
     * Extra section of trial narration points. dealTrialData builds it only when the package is
     * not downloaded, the scenic is not paid and the bean lists trial spots. When present it is
     * the first section of the spot grid, so spotCounts, the scroll mapping and scrollToPositon
     * all shift by one section.
     */
    var trial_spots: InsideScenicBean? = null
    /**
     * Must-listen points gathered by getSpotData when it is called with collectMustListen true;
     * the size of this list becomes the 必听 tab label.
     */
    val broadCastPointBeans_mustlisten: MutableList<BroadCastPointBean> = ArrayList()
    /**
     * Every point of every hall, trial points excluded, rebuilt by each dealSpotData call; search
     * filters this list.
     */
    val broadCastPointBeans_all: MutableList<BroadCastPointBean> = ArrayList()
    /**
     * Current search matches. The same list object backs the 搜索结果 section inserted at the top of
     * the spot adapter, so clearing this list also empties that section.
     */
    val broadCastPointBeans_search_result: MutableList<BroadCastPointBean> = ArrayList()
    /**
     * Number of points in each spot-grid section, in adapter order, with the trial section first
     * when present. The scroll listener adds one header row per section to these counts to find
     * which section holds the first visible row.
     */
    var spotCounts: IntArray? = null
    /**
     * Scenic ids for which this activity instance has already shown the download hint; when the
     * activity is restarted, the list starts empty again.
     */
    var showedScenicList = ArrayList<Int>()

    var layoutManager: GridLayoutManager? = null

    /**
     * Selects the 必听 tab; while it is true, getSpotData keeps only must-listen points.
     */
    private var isMustListenOn = false
    /**
     * Grid adapter built from sections, created in initRecyclerView. refreshNaviBarUI sets its
     * section list, and search and clearSearchResult edit the first entry of that list.
     */
    var adapter_spots: SpotEntityAdapter? = null
    /**
     * Pixels of scrolling in one direction needed before the scroll listener flips
     * controlsVisible.
     */
    private val HIDE_THRESHOLD = 10
    private var scrolledDistance = 0
    private var controlsVisible = true

    /**
     * 语音播放
     */
    var cur_speed = 1.0f
    /**
     * Index of the selected label in list_speed_text. It is passed to SpeedPopupWindow to mark the
     * current choice, and onPopUpClick ignores a click on the same index.
     */
    var current_index = 1//当前倍数索引
    var popupWindowSpeed: SpeedPopupWindow? = null
    /**
     * Set when the first unzip event closes an open loading dialog, so that this dismissal happens
     * only once per activity instance.
     */
    private var myclose = false
    var iv_close: ImageView? = null

    /**
     * Id of the hall currently selected. onTagClick re-selects, scrolls and recolours markers only
     * when the incoming id differs from this one.
     */
    var cur_id = 0

    override fun getBinding(): ActivityMuseumDetailBinding {
        return ActivityMuseumDetailBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider keeps one NarrationVIewModel per activity, so every call here returns the
     * same instance that initData observes and sends requests through.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this, NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Wires every click and touch listener and builds the download and code animations. No data
     * has loaded yet, so handlers that need mScenicDetailBean check it for null when they run.
     */
    override fun initView() {
        bsBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.layout_audio_list))
        if (bsBehavior != null) {
            bsBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    LogUtil.logI("展开信息: " + newState)
                    // Collapsed shows the full bottom play bar and hides the thumb bar, and
                    // expanded does the reverse. Dragging sets the peek height back to 80dp,
                    // replacing the 290dp that onTagClick sets.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            findViewById<ConstraintLayout>(R.id.bottom_play_bar_museum).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.GONE
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            findViewById<ConstraintLayout>(R.id.bottom_play_bar_museum).visibility = View.GONE
                            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.VISIBLE
                        }

                        BottomSheetBehavior.STATE_DRAGGING -> {
                            bsBehavior?.setPeekHeight(ConvertUtils.dp2px(80f))
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
        }
        payManager = PayManager(this)

        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolbar), true)
        findViewById<ImageView>(R.id.imgShare).setOnClickListener {
            share()
        }
        // Error correction requires login; without it only the login route opens. The bean is both
        // stored in a static field on ErrorCorrectionActivity and passed to open().
        findViewById<ImageView>(R.id.iv_correct_error).setOnClickListener {
            //纠错
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            if (mScenicDetailBean != null) {
                ErrorCorrectionActivity.bean = mScenicDetailBean
                ErrorCorrectionActivity.open(
                    this,
                    "${mScenicDetailBean?.id}", mScenicDetailBean?.name, "1", "", true,
                    mScenicDetailBean
                )
            }

        }
        list_speed_text = this.resources.getStringArray(R.array.popup_speed_texts)

        // Tapping the bar opens the full player screen for this scenic id; the guide text link
        // below opens the same screen with to_guide_text set to 1.
        findViewById<View>(R.id.bottom_play_bar_museum).setOnClickListener { AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).navigation(this) }
        findViewById<View>(R.id.audioPlayButton_thumb).setOnClickListener { onAudioButtonClick() }
        // The play button, guide text, speed, close and title views are looked up inside
        // layout_bottom_museum and cast to nullable types, so each listener is attached only when
        // its view exists.
        bottom_play_button = findViewById<View>(R.id.layout_bottom_museum).findViewById<View>(R.id.iv_play_green) as AudioPlayButton?
        if (bottom_play_button != null) bottom_play_button!!.setOnClickListener(View.OnClickListener { onAudioButtonClick() })
        tv_guide_text = findViewById<View>(R.id.layout_bottom_museum).findViewById<View>(R.id.tv_guide_text) as TextView?
        if (tv_guide_text != null) tv_guide_text!!.setOnClickListener(View.OnClickListener {
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).withInt("to_guide_text", 1).navigation(this)
        })
        tv_speed = findViewById<View>(R.id.layout_bottom_museum).findViewById<View>(R.id.tv_speed) as TextView?
        layout_speed = findViewById<View>(R.id.layout_bottom_museum).findViewById<View>(R.id.layout_speed) as FrameLayout?
        if (layout_speed != null) layout_speed!!.setOnClickListener(View.OnClickListener { v -> popup(v) })
        // iv_open and iv_close switch between the full play bar and the thumb bar directly,
        // without changing the sheet state.
        findViewById<View>(R.id.iv_open).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.bottom_play_bar_museum).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.GONE
        }
        iv_close = findViewById<View>(R.id.layout_bottom_museum).findViewById<View>(R.id.iv_close) as ImageView?
        if (iv_close != null) iv_close!!.setOnClickListener { v: View? ->
            findViewById<ConstraintLayout>(R.id.bottom_play_bar_museum).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.VISIBLE
        }
        tv_audio_title = findViewById<View>(R.id.layout_bottom_museum).findViewById<View>(R.id.tv_audio_title) as TextView?

        findViewById<CardView>(R.id.tab_all_spot).setOnClickListener {
            findViewById<TextView>(R.id.tv_all_spot).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<CardView>(R.id.tab_all_spot).setCardElevation(13F)
            findViewById<TextView>(R.id.tv_must_listen).setTextColor(resources.getColor(R.color.color_99))
            findViewById<CardView>(R.id.tab_must_listen).setCardElevation(0F)
            isMustListenOn = false
            dealSpotData(false)//重新排序数据

            if (adapter_spots != null) adapter_spots!!.notifyDataSetChanged()
        }
        findViewById<CardView>(R.id.tab_must_listen).setOnClickListener {
            findViewById<TextView>(R.id.tv_must_listen).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<CardView>(R.id.tab_must_listen).setCardElevation(13F)
            findViewById<TextView>(R.id.tv_all_spot).setTextColor(resources.getColor(R.color.color_99))
            findViewById<CardView>(R.id.tab_all_spot).setCardElevation(0F)
            isMustListenOn = true
            dealSpotData(false) //重新排序数据
            if (adapter_spots != null) adapter_spots!!.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_price).setOnClickListener { v -> showPayDialog() }

        // Created before any download click can call it.
        smdownloadManager = SmdownloadManager(this)

        // The progress dialog is created here so download clicks and events can show and update
        // it.
        initDownloadProgress()
        // Records in SPUtils that number recognition was used for this scenic before opening the
        // code screen.
        findViewById<FrameLayout>(R.id.numFl).setOnClickListener {
            SPUtils.getInstance().put("number_recognize_$id", true)
            onCodeClick()
        }

        // Opens DefinedActivity with only the id and name. The multi-guide button below also
        // passes kudan_info, after copying into it the QR flag (as a string) and the price.
        findViewById<FrameLayout>(R.id.qrcodeFl).setOnClickListener {
            val intent = Intent(this, DefinedActivity::class.java)
            intent.putExtra("scenic_id", id)
            intent.putExtra("scenic_name", mScenicDetailBean?.th_name)
            startActivity(intent)
        }
        findViewById<FrameLayout>(R.id.multiGuideFl).setOnClickListener {
            val intent = Intent(this, DefinedActivity::class.java)
            if (mScenicDetailBean?.kudan_info != null) {
                mScenicDetailBean?.kudan_info?.is_qr_code_available = mScenicDetailBean?.is_qr_code_available.toString()
            }
            if (mScenicDetailBean?.kudan_info != null) {
                mScenicDetailBean?.kudan_info?.price = mScenicDetailBean?.price
            }
            intent.putExtra("scenic_id", id)
            intent.putExtra("scenic_name", mScenicDetailBean?.th_name)
            intent.putExtra("bean", mScenicDetailBean?.kudan_info)
            startActivity(intent)
        }
        findViewById<FrameLayout>(R.id.aiFl).setOnClickListener {
            onARBtnClick()
        }

        // The panorama page opens only once detail has loaded and carries a non-null qj_url; its
        // title is the museum name plus a fixed suffix string.
        findViewById<FrameLayout>(R.id.vrFl).setOnClickListener {
            if (mScenicDetailBean == null) return@setOnClickListener
            if (mScenicDetailBean?.qj_url == null) return@setOnClickListener
            WebActivity.open(this, mScenicDetailBean?.name + this.resources.getString(R.string.str_yrall_all), mScenicDetailBean?.qj_url, 0)
        }
        // When the round progress is tapped with no progress yet (downloadProcess 0), it starts
        // the zip download and swaps the download button for the loading gif. Otherwise it opens
        // the progress dialog at the last reported percent.
        findViewById<View>(R.id.llwrap_round_process).setOnClickListener(View.OnClickListener {
            if (downloadProcess == 0f) {
                if (smdownloadManager != null) smdownloadManager!!.getZipData("download", 0, id.toInt())
                val layout_download = findViewById<FrameLayout>(R.id.downloadFl)
                layout_download?.visibility = View.GONE
                findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
            } else {
                if (mDownLoadProgressDialog != null) mDownLoadProgressDialog!!.show()
                if (mDownLoadProgressDialog != null) mDownLoadProgressDialog!!.setProgress(downloadProcess)
            }
        })
        // A package already on disk only shows a toast, and locked content opens the pay dialog.
        // For unlocked content, the download starts while the download button is visible;
        // otherwise the progress dialog reopens.
        findViewById<View>(R.id.downloadFl).setOnClickListener(View.OnClickListener {
            if (FileUtil.checkFile(id.toInt())) {
                ToastUtil.showLongToast(this, R.string.downloaded)
                return@OnClickListener
            }
            if (unlock) {
                val layout_download = findViewById<FrameLayout>(R.id.downloadFl)
                if (layout_download != null && layout_download.visibility == View.VISIBLE) {
                    if (smdownloadManager != null) smdownloadManager!!.getZipData("download", 0, id.toInt())
                    val layout_downloa = findViewById<FrameLayout>(R.id.downloadFl)
                    layout_downloa?.visibility = View.GONE
                    findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
                    findViewById<View>(R.id.llwrap_round_process).visibility = View.VISIBLE
                } else {
                    if (mDownLoadProgressDialog != null) mDownLoadProgressDialog!!.show()
                    if (mDownLoadProgressDialog != null) mDownLoadProgressDialog!!.setProgress(downloadProcess)
                }
            } else {
                showPayDialog()
            }
        })
        // Flips the local flag and switch image first. onSerialPlayChange then flips the stored
        // setting by reading it, not by reading this flag.
        findViewById<View>(R.id.sb_serial_play_detail).setOnClickListener {
            sb_serial_play_detailChecked = !sb_serial_play_detailChecked
            updateListSwitchButton()
            /**
             * 设置连续播放
             */
            onSerialPlayChange()
        }
        val autotext = findViewById<AutoCompleteTextView>(R.id.autotext)
        val layout_audio_list = findViewById<LinearLayout>(R.id.layout_audio_list)
        // The touch listener returns true, which consumes the event. The keyboard is therefore
        // opened by hand, and focus is requested 500 ms later through the sheet's message queue.
        autotext.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                KeyBoardUtil.openKeybord(autotext, this)
                layout_audio_list.postDelayed({ autotext.requestFocus() }, 500)
            }
            true
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener { search() }
        findViewById<ImageView>(R.id.iv_delete_search).setOnClickListener {
            autotext.setText("")
            clearSearchResult()
            KeyBoardUtil.openKeybord(autotext, this)
            layout_audio_list.postDelayed({ autotext.requestFocus() }, 500)
        }
        // Only a key event for Enter triggers search; returning false lets the view also run its
        // default action handling.
        autotext.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                search()
            }
            false
        }
        // Animation for the download hint. When it ends after a NOT_DOWNLOAD choice and no
        // progress has arrived, the download button is shown again. In every other case the gif
        // and the round progress take its place.
        downloadAnimation = DownloadAnimation(findViewById<BezierPath>(R.id.downloadAnimationIV1), findViewById<BezierPath2>(R.id.downloadAnimationIV2), findViewById<ImageView>(R.id.downloadAnimationIV3))
        downloadAnimation?.setInterfaceFunc(object : DownloadAnimation.InterfaceFunc {
            override fun afterAnimation(type: String?) {
                if (type == DownloadAnimation.NOT_DOWNLOAD && downloadProcess == 0f) {
                    val layout_download = findViewById<FrameLayout>(R.id.downloadFl)
                    layout_download?.visibility = View.VISIBLE
                    findViewById<View>(R.id.llwrap_round_process).visibility = View.GONE
                } else {
                    val layout_download = findViewById<FrameLayout>(R.id.downloadFl)
                    layout_download?.visibility = View.GONE
                    findViewById<GifView>(R.id.gif_dling).visibility = View.VISIBLE
                    findViewById<View>(R.id.llwrap_round_process).visibility = View.VISIBLE
                }
            }

        })
        // Same animation type, bound to the code-hint views; the cancel button of the code dialog
        // starts it.
        codeAnimation = DownloadAnimation(findViewById<BezierPath>(R.id.downloadAnimationIV1Code), findViewById<BezierPath2>(R.id.downloadAnimationIV2Code), findViewById<ImageView>(R.id.downloadAnimationIV3Code))

        try {
            // For these three APP_VEST values only, the back image is visible when activity_status
            // is "1" and invisible otherwise; dispatchKeyEvent checks the same values.
            if (BaseApplicationOld.APP_VEST == 20 || BaseApplicationOld.APP_VEST == 21 || BaseApplicationOld.APP_VEST == 2225) {
                val imgBack = findViewById<ImageView>(com.calberel.smy_basemodule.R.id.img_back)
                if (BaseApplicationOld.activity_status.equals("1")) imgBack.visibility = View.VISIBLE else imgBack.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun share() {
        if (shareInfoAll != null) {
            val shareDialog = ShareDialog(this, 301, "", "", "", "")
            shareDialog.setShareInfoAll(shareInfoAll)
            shareDialog.show()
        }
    }

    /**
     * Hides the red dot first. When detail is loaded, it opens CodeActivity with where = 4 and the
     * kudan_info bean, or finishes this screen instead while Constants.isInAIActiivty is set. The
     * confirm button of the code dialog also lands here.
     */
    fun onCodeClick() {
        findViewById<View>(R.id.numRedView).visibility = View.GONE
        if (mScenicDetailBean != null) {
            if (!Constants.isInAIActiivty) {
                val intent = Intent(this, CodeActivity::class.java)
                intent.putExtra("scenic_id", "0")
                intent.putExtra("scenic_name", "")
                intent.putExtra("where", 4)
                intent.putExtra("bean", mScenicDetailBean!!.kudan_info)
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    /**
     * Reloads the continuous-play setting for this scenic each time the screen resumes, so the
     * switch image matches the stored value.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            sb_serial_play_detailChecked = true
            updateListSwitchButton()
        } else {
            sb_serial_play_detailChecked = false
            updateListSwitchButton()
        }
    }

    /**
     * Flips the stored setting for this scenic id. Turning it off also sends continuous = "stop"
     * to AudioService. On API 26 and above this goes through startForegroundService, because the
     * platform restricts plain background service starts there.
     */
    fun onSerialPlayChange() {
        if (SPUtil.getContinuouslyPlay(this, id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false, id.toInt())
            val intent = Intent(this, AudioService::class.java)
            intent.putExtra("continuous", "stop")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true, id.toInt())
        }
    }

    private fun updateListSwitchButton() {
        if (sb_serial_play_detailChecked) {
            findViewById<ImageView>(R.id.sb_serial_play_detail).setImageResource(R.mipmap.ic_switch_on)
        } else {
            findViewById<ImageView>(R.id.sb_serial_play_detail).setImageResource(R.mipmap.ic_switch_off)
        }
    }

    /**
     * Chooses the AI screen mode from the kudan_info flags. When is_kudan_available is "0": the
     * OCR-code flag gives where = 4, otherwise the OCR flag gives where = 5, otherwise a toast
     * says nothing is available. Any other is_kudan_available value gives where = 0. While
     * Constants.isInAIActiivty is true, every launch is replaced by finish().
     */
    private fun onARBtnClick() {
        if (mScenicDetailBean != null) {
            val kudan_info: MuseumBean = mScenicDetailBean!!.kudan_info
            if (kudan_info.is_kudan_available == "0") {
                if (kudan_info.is_ocr_code_available == "1") {
                    if (!Constants.isInAIActiivty) {
                        val intent = Intent(this, AiActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 4)
                        intent.putExtra("bean", kudan_info)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                } else if (kudan_info.is_ocr_available == "1") {
                    if (!Constants.isInAIActiivty) {
                        val intent = Intent(this, AiActivity::class.java)
                        intent.putExtra("scenic_id", "0")
                        intent.putExtra("scenic_name", "")
                        intent.putExtra("where", 5)
                        intent.putExtra("bean", kudan_info)
                        startActivity(intent)
                    } else {
                        finish()
                    }
                } else {
                    Toast.makeText(this, R.string.txt_museum_no_ar, Toast.LENGTH_SHORT).show()
                }
            } else if (!Constants.isInAIActiivty) {
                val intent = Intent(this, AiActivity::class.java)
                intent.putExtra("scenic_id", "0")
                intent.putExtra("scenic_name", "")
                intent.putExtra("where", 0)
                intent.putExtra("bean", mScenicDetailBean!!.kudan_info)
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    /**
     * The "id" extra is required: the !! throws when it is missing, and later code parses the
     * value as an Int.
     */
    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id")!!
        }
    }

    /**
     * Starts loading. For a logged-in user with no downloaded package, order data is requested
     * first, and the detail request is then made from the setiRefreshMydata callback after
     * refData. In every other case, detail is requested right away.
     */
    override fun initData() {
        manager = MuseumManager(this, id.toInt())

        // Stores the processed bean before refreshUI reads it, then keeps its share_info for
        // share().
        manager?.setiDealDATA {

            mScenicDetailBean = it

            LogUtil.logI("处理后的数据:" + Gson().toJson(mScenicDetailBean))

            refreshUI()

            shareInfoAll = it?.share_info

            refreshMenuUi()
        }

        // SUCCESS and ERROR dismiss the loading dialog. On SUCCESS, dealData then reports back
        // through the setiDealDATA callback, which rebuilds the whole UI.
        getViewModel().getScenicDetail.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // The raw bean is stored first and later replaced by the processed one in the
                    // manager callback; when data or scenic is null, nothing further happens.
                    mScenicDetailBean = it.data?.scenic

                    if (mScenicDetailBean != null) {
                        manager?.dealData(mScenicDetailBean)
                    }
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show()
                }

                else -> {
                }
            }
        }
        // refData runs before the detail request, so unlock already reflects the order data when
        // refreshUI builds the adapter.
        getViewModel().setiRefreshMydata {
            refData()

            //处理数据
            getViewModel().getScenicDetail(id, 0, null)
        }

        // The detail observer dismisses this loading dialog on both success and error.
        LoadingDialog.DShow(this)
        // A downloaded package counts as unlocked even before any order or price is known.
        if (FileUtil.checkFile(id.toInt())) {
            unlock = true
        }
        if (SmuserManager.isLogin() && !FileUtil.checkFile(id.toInt())) {
            getViewModel().getMyData(MyDataType.scenic_order)
        } else {
            getViewModel().getScenicDetail(id, 0, null)
        }

    }


    /**
     * Marks only the item at position as selected in the shared hall list and refreshes both hall
     * adapters. A position outside the list leaves nothing selected.
     */
    fun setRVHallPosition(broadCastPointBeans: List<InsideScenicBean>, position: Int) {
        if (broadCastPointBeans != null && broadCastPointBeans.size > 0) {
            for (i in broadCastPointBeans.indices) {
                val datatime = broadCastPointBeans[i]
                datatime.isSelected = position == i
            }
        }
        adapter.notifyDataSetChanged()
        hall_sx_adapter.notifyDataSetChanged()
    }

    /**
     * Builds the two hall strips over mScenicDetailBean.inside_scenics. A selected 全部 entry is
     * inserted at index 0 of that same list, which shifts every hall by one. scrollToPositon, the
     * index + 1 in the scroll listener and the skip in dealSpotData all rely on this shift.
     */
    fun initHallUI() {
        if (mScenicDetailBean == null) return
        adapter = HallSelectAdapter(this, 0)
        val rv_hall: RecyclerView? = findViewById(R.id.rv_hall)
        if (rv_hall != null) rv_hall.adapter = adapter
        val inside_scenics = mScenicDetailBean?.inside_scenics

        if (inside_scenics != null) {
            hall_sx_adapter = HallSXAdapter(this)
            val allInsideScenicBean = InsideScenicBean()
            allInsideScenicBean.isSelected = true
            allInsideScenicBean.name = "全部"
            inside_scenics.add(0, allInsideScenicBean)
            adapter.setNewData(inside_scenics)
            // A tap selects the hall and scrolls the spot grid to its section (scroll = true).
            adapter.setOnItemClickListener { adapter, view, position ->
                setRVHallPosition(inside_scenics, position)
                onTagClick(inside_scenics[position].id.toInt(), position, true)
            }
            findViewById<RecyclerView>(R.id.rv_sx_hall).adapter = hall_sx_adapter
            hall_sx_adapter.setNewData(inside_scenics)
        }
    }

    /**
     * Central hall selection, used by hall taps, marker taps and grid scrolling. It always shows
     * the thumb bar and raises the sheet peek to 290dp with animation. Only for a new id does it
     * update the hall highlight, scroll the hall strip, optionally scroll the spot grid and
     * recolour the map markers.
     */
    private fun onTagClick(cur_id: Int, position: Int, scroll: Boolean) {
        try {
            findViewById<ConstraintLayout>(R.id.bottom_play_bar_museum).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.VISIBLE
            XLog.e("onTagClick", "" + position)
            if (this.cur_id != cur_id) {
                XLog.e("onTagClick", "" + this.cur_id + "onTagClick" + cur_id)
                this.cur_id = cur_id

                //改变选择区域
                try {
                    setRVHallPosition(mScenicDetailBean?.inside_scenics!!, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //设置item位置
                findViewById<RecyclerView>(R.id.rv_hall).scrollToPosition(position)
                // The scroll listener passes scroll = false, so selecting a hall from the grid's
                // own position does not move the grid again.
                if (scroll) {
                    try {
                        scrollToPositon(position)
                    } catch (e: Exception) {
                    }
                }

                refreshPicUI()
            }
            bsBehavior?.setPeekHeight(ConvertUtils.dp2px(290f), true)
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Recomputes unlock on the UI thread. An order for this id unlocks, and a zero price or a
     * downloaded package then forces it on. The price and download buttons are refreshed, and when
     * the result is unlocked the manager is told as well.
     */
    fun refData() {
        runOnUiThread {
            if (getViewModel().getMap_scenic_order(id) != null) {
                unlock = true
            } else {
                unlock = false
            }

            //免费的，默认解锁
            if (scenicPrice?.toFloat() == 0f) {
                unlock = true
            }

            if (FileUtil.checkFile(id.toInt())) {
                unlock = true
            }
            XLog.e("SUCCESS--refData", "SUCCESS---refData$unlock")


            refreshUnlockUI()

            if (unlock) {
                if (manager != null) {
                    manager?.unLock = true
                }
            }
        }
    }

    /**
     * The price button shows only while locked. The download button shows while locked, and while
     * unlocked only until the package file exists.
     */
    fun refreshUnlockUI() {
        if (!unlock) {
            findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_price).visibility = View.GONE
        }
        if (!unlock) {
            findViewById<FrameLayout>(R.id.downloadFl).visibility = View.VISIBLE
        } else {
            if (FileUtil.checkFile(id.toInt())) {
                findViewById<FrameLayout>(R.id.downloadFl).visibility = View.GONE
            } else {
                findViewById<FrameLayout>(R.id.downloadFl).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the header from the bean and toggles the feature buttons. VR needs a non-empty qj_url,
     * AI needs is_kudan_available "1", and multi-guide needs the OCR-code flag "1" or
     * is_qr_code_available 1. It also builds the map through refreshPlanePicUI and loads the intro
     * audio into the player.
     */
    fun refreshDetailUI() {
        if (mScenicDetailBean == null) return

        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = mScenicDetailBean?.name
        // Posted so the click and the focus requests run after the title has been laid out.
        tv_title.post {
            tv_title.performClick()
            tv_title.requestFocus()
            tv_title.findFocus()
        }

        refreshPlanePicUI()

        // Uses scenicPrice, which refreshPlanePicUI has just set; for example, a price of "30"
        // gives "¥30 解锁".
        findViewById<TextView>(R.id.tv_price).text = "¥" + scenicPrice + " 解锁"

        findViewById<TextView>(R.id.tv_spot_count_detail).text = "共" + mScenicDetailBean?.bpots_cnt + "个讲解点"
        findViewById<TextView>(R.id.tv_all_spot).text = "全部 " + mScenicDetailBean?.bpots_cnt
        initPlayTool(AudioEvent.PLAY_PAUSE)
        val vrFl = findViewById<FrameLayout>(R.id.vrFl)
        if (mScenicDetailBean?.qj_url != null && !mScenicDetailBean?.qj_url?.equals("")!!) vrFl.visibility = View.VISIBLE else vrFl.visibility = View.GONE
        val is_kudan_available = if (mScenicDetailBean?.kudan_info == null) "" else mScenicDetailBean?.kudan_info?.is_kudan_available
        if (is_kudan_available == "1") {
            findViewById<FrameLayout>(R.id.aiFl).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.aiFl).visibility = View.GONE
        }
        if (mScenicDetailBean?.kudan_info?.is_ocr_code_available == "1" || mScenicDetailBean?.is_qr_code_available == 1) {
            findViewById<FrameLayout>(R.id.multiGuideFl).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.multiGuideFl).visibility = View.GONE
        }
    }

    /**
     * Order matters: the price is read and the free case unlocked before refData, so the map
     * builder below gets the final unlock value and price.
     */
    private fun refreshPlanePicUI() {
        if (mScenicDetailBean == null) return
        scenicPrice = mScenicDetailBean?.price
        if (scenicPrice?.toFloat() == 0f)  //免费的默认解锁
        {
            unlock = true
        }
        refData()
        // The builder gets the container, unlock flag, price and view model. The result is cast to
        // PlaneNavigetePicture, and refreshPicUI relies on that type for its planeNavigateManager.
        iNavigatePicture =
            NavigatePictureBuilder.getObj3(
                this, id.toInt(), 0, findViewById<RelativeLayout>(R.id.picContentWrapper), null, unlock, scenicPrice, null, getViewModel()
            ) as PlaneNavigetePicture
        if (iNavigatePicture != null) {
            iNavigatePicture?.updateView_museum(mScenicDetailBean)
        }
    }

    /**
     * Highlights the marker of the selected hall. The marker whose scenicSpotsBean id equals
     * cur_id turns blue and the map pans to it; every other marker turns green. Each marker is
     * cast, so all must be OutDoorSpotMarker instances.
     */
    private fun refreshPicUI() {
        if (iNavigatePicture == null) return
        val subScaleImageView = (iNavigatePicture?.planeNavigateManager as PlaneNavigateManager).subScaleImageView
        val markers: List<BaseMarker> = subScaleImageView.markers
        for (i in 0 until markers.size) {
            val marker = markers[i] as OutDoorSpotMarker
            val scenicSpotsBean = marker.scenicSpotsBean
            if (scenicSpotsBean.id == cur_id) {
                val navigateManager = iNavigatePicture?.planeNavigateManager as PlaneNavigateManager
                play(navigateManager.subScaleImageView, marker)
                //自动选择当前点
                navigateManager.subScaleImageView.delayRefresh(280)
                marker.setIconBlue()
            } else {
                marker.setIconGreen()
            }
        }
    }

    /**
     * Pans the map centre to the marker over 180 ms, but only once the image view reports that it
     * is ready.
     */
    private fun play(view: SubsamplingScaleImageView, marker: OutDoorSpotMarker) {
        Random()
        if (view.isReady) {
            val builder = view.animateCenter(PointF(marker.x, marker.y))
            builder.withDuration(180L).start()
        }
    }

    /**
     * Grid of 3 columns whose span lookup comes from the sectioned adapter, so section headers and
     * items can take different spans. The scroll listener keeps the hall selection in step with
     * the section at the top of the grid.
     */
    private fun initRecyclerView(bean: ScenicDetailBean) {
        adapter_spots = SpotEntityAdapter(this, bean)
        adapter_spots?.setUnlock(unlock)
        layoutManager = GridLayoutManager(this, 3)
        if (layoutManager != null) layoutManager!!.spanSizeLookup = SectionedSpanSizeLookup(adapter_spots, layoutManager)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter_spots
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hysteresis: controlsVisible flips only after more than 10 px in the opposite
                // direction has built up, and the counter restarts at each flip. For example,
                // while visible, downward scrolls of 4, 4 and 4 px reach 12, and the next scroll
                // event flips the flag to hidden.
                if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                    controlsVisible = false
                    scrolledDistance = 0
                } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                    controlsVisible = true
                    scrolledDistance = 0
                }
                if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
                    scrolledDistance += dy
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {

                    //获取当前显示的第一项
                    val nowPosition: Int = layoutManager!!.findFirstVisibleItemPosition()
                    var count = 0
                    if (broadCastPointBeans_search_result != null && broadCastPointBeans_search_result.size > 0) count = broadCastPointBeans_search_result.size
                    var entityIndex = 0
                    if (spotCounts != null && spotCounts!!.size > 0) {
                        for (i in spotCounts!!.indices) {
                            count = count + 1 + spotCounts!![i]
                            if (nowPosition < count) {
                                entityIndex = i
                                break
                            }
                        }
                    }

                    if (mScenicDetailBean == null) return
                    // A trial section takes spot section 0 but has no hall entry, so one is
                    // subtracted; index + 1 then steps over the 全部 entry in inside_scenics. In the
                    // example above, section 1 becomes index 0 and selects inside_scenics[1], the
                    // first hall, while the trial section itself maps to inside_scenics[0], the 全部
                    // entry.
                    var index = entityIndex
                    try {
                        if (trial_spots != null) {
                            //试听讲解点
                            index--
                        }
                        try {
                            val name = adapter_spots?.getBeens()?.get(0)?.name
                            name.equals("搜索结果", ignoreCase = false)
                        } catch (e: Exception) {
                            e.toString()
                        }
                        val insideScenicBean = mScenicDetailBean?.inside_scenics?.get(index + 1)!!
                        onTagClick(insideScenicBean.id.toInt(), index + 1, false)
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }
        })
    }

    /**
     * 全部 必听
     */
    private fun dealSpotData(collectMustListen: Boolean) {

        // For each hall, rebuilds the point list shown in the grid (all points or must-listen
        // points, per isMustListenOn), refills broadCastPointBeans_all and rebuilds spotCounts.
        // With collectMustListen it also appends to broadCastPointBeans_mustlisten and updates the
        // 必听 tab.
        if (mScenicDetailBean != null) {
            val insideScenicBeans = mScenicDetailBean?.getInside_scenics()!!
            // The 全部 entry that initHallUI puts at index 0 has no section in the spot list, so it is skipped.
            val skip = if (insideScenicBeans.size > 0 && insideScenicBeans[0].name == "全部" && insideScenicBeans[0].broadCastPointBeans_all == null) 1 else 0
            // Example: a trial section with 2 points and halls A (3) and B (4) give spotCounts [2,
            // 3, 4], with offset 1 writing the halls after the trial count; without trial spots
            // the result is [3, 4].
            val size = insideScenicBeans.size - skip
            var offset = 0
            if (trial_spots != null) {
                spotCounts = IntArray(size + 1)
                spotCounts!![0] = trial_spots?.broadCastPointBeans?.size!!
                offset = 1
            } else {
                spotCounts = IntArray(size)
            }

            broadCastPointBeans_all.clear()
            if (size > 0) {
                for (i in 0 until size) {
                    val insideScenicBean = insideScenicBeans[i + skip]
                    insideScenicBean.broadCastPointBeans = getSpotData(insideScenicBean, collectMustListen)
                    spotCounts!![i + offset] = insideScenicBean.broadCastPointBeans.size
                    try {
                        broadCastPointBeans_all.addAll(insideScenicBean.broadCastPointBeans)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // With no must-listen points the 必听 tab is hidden; otherwise its label shows the
            // count.
            if (collectMustListen) {
                if (broadCastPointBeans_mustlisten.size == 0) {
                    findViewById<CardView>(R.id.tab_must_listen).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_must_listen).text = "必听 " + broadCastPointBeans_mustlisten.size
                }
            }
        }
    }

    /**
     * Returns a new list of the hall's points: all of them, or only the isMustLis ones while the
     * 必听 tab is on. Independently of the tab, collectMustListen appends each must-listen point to
     * broadCastPointBeans_mustlisten. A hall without broadCastPointBeans_all gives an empty list.
     * Example: 5 points, 2 of them must-listen, tab on: 2 are returned.
     */
    fun getSpotData(bean: InsideScenicBean, collectMustListen: Boolean): MutableList<BroadCastPointBean> {
        if (bean.broadCastPointBeans_all == null) return ArrayList()
        val broadCastPointBeans: MutableList<BroadCastPointBean> = ArrayList()


        for (broadCastPointBean in bean.broadCastPointBeans_all) {
            if (isMustListenOn) {
                if (broadCastPointBean.isMustLis) {
                    broadCastPointBeans.add(broadCastPointBean)
                }
            } else {

                broadCastPointBeans.add(broadCastPointBean)
            }
            if (collectMustListen) {
                if (broadCastPointBean.isMustLis) {
                    broadCastPointBeans_mustlisten.add(broadCastPointBean)
                }
            }
        }
        return broadCastPointBeans
    }

    /**
     * Builds the trial section only when there is no downloaded package, has_pay is not 1 and
     * trial_spots is non-empty. Its points come from MuseumManager.getSpotData and fill both point
     * lists, so scrollToPositon and dealSpotData can read them. Otherwise trial_spots keeps its
     * current value.
     */
    private fun dealTrialData() {
        if (mScenicDetailBean == null) return
        val has_ShiTing = !FileUtil.checkFile(id.toInt()) && mScenicDetailBean?.has_pay != 1 && mScenicDetailBean?.trial_spots != null && mScenicDetailBean?.trial_spots!!.size > 0
        if (has_ShiTing) {
            trial_spots = InsideScenicBean()
            if (trial_spots != null) trial_spots?.setName("试听讲解点")
            if (trial_spots != null) trial_spots?.setTrialHall(true)
            if (trial_spots != null) trial_spots?.setSpots(mScenicDetailBean?.trial_spots!!)
            val broadCastPointBeans = manager!!.getSpotData(trial_spots, mScenicDetailBean)
            if (trial_spots != null) trial_spots?.broadCastPointBeans = broadCastPointBeans
            if (trial_spots != null) trial_spots?.broadCastPointBeans_all = broadCastPointBeans
        }
    }

    /**
     * Gives the spot adapter a copy of the hall list with the trial section prepended.
     * adapter_spots must already exist, which is why initRecyclerView runs first in refreshUI.
     */
    private fun refreshNaviBarUI() {
        if (mScenicDetailBean == null) return
        val datas = ArrayList<InsideScenicBean?>()
        val insideScenicBeanList = mScenicDetailBean?.getInside_scenics()!!
        datas.addAll(insideScenicBeanList)
        if (trial_spots != null) {
            datas.add(0, trial_spots)
        }

        LogUtil.logI("列表数据:::" + Gson().toJson(datas))
        adapter_spots!!.setData(datas)
        adapter_spots!!.notifyDataSetChanged()
        if (mScenicDetailBean?.qj_url != null) {
            mScenicDetailBean?.qj_url.equals("")
        }
    }

    /**
     * Full rebuild once the processed bean arrives. Trial data comes before dealSpotData because
     * spotCounts depends on it. dealSpotData and refreshNaviBarUI run before initHallUI, so the 全部
     * entry is not yet in the hall list they read. initHintDialog must come before
     * checkShowHintDownDialog, which shows it. An exception stops every later step.
     */
    private fun refreshUI() {
        try {
            if (mScenicDetailBean == null) return
            initRecyclerView(mScenicDetailBean!!)
            //处理试听数据
            dealTrialData()
            //deal讲解点
            dealSpotData(true)
            //info
            refreshDetailUI()
            //底部导航UI
            refreshNaviBarUI()
            initHallUI()
            //提示下载对话框
            initHintDialog()
            checkShowHintDownDialog()
            initCodeDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requires login and otherwise routes to the login screen. It hands PayManager the new_goods
     * sales packages, then a new bean holding only the id, price, point count, name and intro
     * picture.
     */
    fun showPayDialog() {

        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }

        if (mScenicDetailBean == null) return
        val bean = ScenicDetailBean()
        bean.id = mScenicDetailBean?.id!!
        bean.price = mScenicDetailBean?.price
        bean.bpots_cnt = mScenicDetailBean?.bpots_cnt!!
        bean.name = mScenicDetailBean?.name
        bean.intro_pic_id = mScenicDetailBean?.intro_pic_id
        if (payManager != null) payManager!!.setSalesPackages(mScenicDetailBean?.new_goods)
        if (payManager != null) payManager!!.showPayDialog(bean)
    }

    /**
     * Applies only to an unlocked scenic whose package is not on disk. The first time this
     * instance sees the id it shows the download hint; after that it only shows the round
     * progress.
     */
    fun checkShowHintDownDialog() {
        if (FileUtil.checkFile(id.toInt())) return
        if (unlock) {
            var isNew = true
            for (`in` in showedScenicList) {
                if (`in` == null) continue
                if (`in` == id.toInt()) isNew = false
            }
            if (isNew) {
                showedScenicList.add(id.toInt()) //记录显示过的
                if (hintDownloadDialog != null) hintDownloadDialog?.show()
            } else {
                findViewById<View>(R.id.llwrap_round_process).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both choices make the Bezier views visible and run the animation. Confirm tags it
     * DOWNLOAD_NOW and cancel tags it NOT_DOWNLOAD; the afterAnimation callback in initView reads
     * that tag.
     */
    fun initHintDialog() {
        hintDownloadDialog = HintDownloadDialog(this, 0, id.toInt())
        if (hintDownloadDialog != null) hintDownloadDialog?.setDialogInterface(object : HintDownloadDialog.DialogInterface {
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
     * Creates the code dialog: its confirm opens the code screen and its cancel plays the code
     * animation. It is shown once per scenic, only when info.is_popup is 1 and popup_content
     * exists, and only until the MMKV key CodeDialog_SHOWED_<id> holds 1, which is saved right
     * after showing.
     */
    fun initCodeDialog() {
        codeDialog = CodeDialog(this)
        if (codeDialog != null) codeDialog!!.setDialogInterface(object : CodeDialog.DialogInterface {
            override fun confirm() {
                onCodeClick()
            }

            override fun cancel() {
                findViewById<BezierPath>(R.id.downloadAnimationIV1Code).visibility = View.VISIBLE
                findViewById<BezierPath2>(R.id.downloadAnimationIV2Code).visibility = View.VISIBLE
                if (codeAnimation != null) codeAnimation!!.startAnimation()
            }
        })

        try {
            val isShowScanHint = mScenicDetailBean != null && mScenicDetailBean?.info != null && mScenicDetailBean?.info?.is_popup == 1
            val remark = if (mScenicDetailBean == null) null else if (mScenicDetailBean?.info == null) null else mScenicDetailBean?.info?.popup_content
            if (isShowScanHint && remark != null) {
                val CodeDialog_SHOWED = ScenicMMKV.get().getObject("CodeDialog_SHOWED_$id") as Int?
                if (CodeDialog_SHOWED == null || CodeDialog_SHOWED != 1) {
                    if (codeDialog != null) codeDialog!!.show()
                    if (codeDialog != null) codeDialog!!.setContent(remark)
                    ScenicMMKV.get().saveObject("CodeDialog_SHOWED_$id", 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Login result: an event carrying an access token either finishes this screen, when
     * WebActivity.isActivity is set, or restarts it with the same intent so the data reloads for
     * the new account.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        if (bean == null) return
        if (bean.access_token == null) return
        if (WebActivity.isActivity) {
            finish()
        } else {
            val intent = getIntent()
            finish()
            startActivity(intent)
        }
    }

    /**
     * Unzip progress. The first event closes any loading dialog still open. For this scenic, the
     * loading dialog then shows current/total (for example 3/10), stays up while current is below
     * total and closes when they are equal.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        val pd = LoadingDialog.pd
        if (pd != null && pd.isShowing && !myclose) {
            myclose = true
            LoadingDialog.DDismiss()
        }
        XLog.e("unzip", event.current.toString() + ":" + event.total)
        if (event.getScenicId() == id.toInt()) {
            LoadingDialog.setContentText(resources.getString(R.string.dodata) + "(" + event.current + "/" + event.total + ")...\n请不要退出")
            if (event.current < event.total) LoadingDialog.DShow(this)
            if (event.current == event.total) LoadingDialog.DDismiss()
        }
    }

    /**
     * Download progress. kudan files are ignored, and status 7 only shows an error toast with the
     * error code. For this scenic with progress above 0, the value is stored and forwarded to the
     * hint dialog and the round indicator. An open progress dialog gets setProgress on status 2
     * and downloadComplete on status 5. At 100 the round indicator hides and the loading dialog
     * takes over.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        if (event.fileType == "kudan") return
        val status = event.status
        // This local id is the event's id and shadows the field, so the scenic id is read as
        // this.id.
        val id = event.id
        val process = event.progress
        if (event.status == 7) {
            ToastUtil.showLongToast(this, event.scenicName + "-下载异常-" + event.errorCode)
            return
        }
        XLog.i("ycc", "gaosldkdkd==111==" + Gson().toJson(event))
        if (id == this.id.toInt() && process > 0) {
            downloadProcess = process
            if (hintDownloadDialog != null) hintDownloadDialog!!.setZipProgress(process)
            XLog.i("ycc", "gaosldkdkd==222==")
            findViewById<GifView>(R.id.gif_dling).visibility = View.GONE
            if (mDownLoadProgressDialog != null && mDownLoadProgressDialog!!.isShowing) {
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
                val layout_round_download = findViewById<LinearLayout>(R.id.llwrap_round_process)
                layout_round_download?.visibility = View.GONE
                LoadingDialog.setContentText(resources.getString(R.string.dodata) + "...\n请不要退出")
                LoadingDialog.DShow(this)
            }
            setRoundProgress(process)
        }
        // Status 5 for this scenic restarts this screen with the same intent so the UI is rebuilt
        // from the downloaded data.
        if (status == 5 && id == this.id.toInt()) {
            val intent = getIntent()
            finish()
            startActivity(intent)
        }
    }

    /**
     * Rounds to one decimal for the text and wave view, while the round bar takes the truncated
     * integer. Example: 45.67 gives Math.round(456.7) = 457, so the text reads 45.7%, and the bar
     * and wave both get 45.
     */
    fun setRoundProgress(process: Float) {
        try {
            XLog.i("ycc", "asdfadafd==$process")
            findViewById<TextView>(R.id.tvDownloadProgress).visibility = View.VISIBLE
            val fl = Math.round(process * 10).toFloat() / 10
            findViewById<TextView>(R.id.tvDownloadProgress).text = "" + fl + "%"
            findViewById<RoundProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<RoundProgressBar>(R.id.progressBar).setProgress(process.toInt())
            //waveLoadingView下载动画
            findViewById<WaveLoadingView>(R.id.waveLoadingView).setProgressValue(fl.toInt())
            findViewById<WaveLoadingView>(R.id.waveLoadingView).setCenterTitle("" + fl + "%")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Audio state changes reach the player only for events whose explainAudioBean.parentId equals
     * this scenic id, and only after detail has loaded; the two other values read here are used
     * only for logging.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val shouldUpdate = audioEvent.explainAudioBean.parentId
        val spotId = audioEvent.explainAudioBean.buildingId
        val activityId = audioEvent.explainAudioBean.spotId
        XLog.i("ycc", "goalipssg==$shouldUpdate###$spotId###$id######${audioEvent.explainAudioBean.name}")
        if (mScenicDetailBean != null && shouldUpdate == id.toInt()) {
            updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
        }
    }

    /**
     * Pushes state, icon, position and duration into both the thumb button and the bottom button.
     * The title is the clip name, except when broadcastId equals the scenic id, where it becomes
     * the museum name plus 简介.
     */
    fun updatePlayTool(state: Int, explainAudioBean: ExplainAudioBean) {
        if (findViewById<View>(R.id.audioPlayButton_thumb) != null) {
            (findViewById<View>(R.id.audioPlayButton_thumb) as AudioPlayButton).update(state, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
            if (bottom_play_button != null) bottom_play_button!!.update(state, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
            var title = explainAudioBean.name
            if (explainAudioBean.broadcastId == id.toInt()) {
                title = (if (mScenicDetailBean == null) null else mScenicDetailBean!!.name) + "简介"
            }
            if (tv_audio_title != null) tv_audio_title!!.text = title
        }
    }

    /**
     * A successful payment closes this screen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val isSuccess = payBean.pay
        if (isSuccess) finish()
    }

    /**
     * Toggles the museum intro clip. The bottom button shows the loading state first, and nothing
     * is played when no audio comes back. parentId is set to the scenic id and buildingId to 0;
     * parentId is the value the AudioEvent handler compares with the scenic id.
     */
    fun onAudioButtonClick() {
        if (mScenicDetailBean == null) return
        try {
            val point = mScenicDetailBean?.intro_broadcast_point!!//语音点
            point.setIs_museum_online("1")
            val audio = AudioPlayManager.getPreAudio_Museum(mScenicDetailBean?.id!!, 0, point, mScenicDetailBean)
            if (bottom_play_button != null) bottom_play_button!!.update(AudioEvent.PLAY_LOADING, "", 0, 0)
            if (audio == null) {
                return
            }
            audio.parentId = mScenicDetailBean?.id!!
            audio.buildingId = 0
            audio.setIs_museum_online("1")

            AudioPlayManager.playAudio(this, audio, "toggle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog's toggle action calls the download manager with "toggle" for this scenic.
     */
    fun initDownloadProgress() {
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        if (mDownLoadProgressDialog != null) mDownLoadProgressDialog!!.setDownloadInterface(object : DownloadProgressDialog.DownloadInterface {
            override fun toggleDownload() {
                if (smdownloadManager != null) smdownloadManager!!.getZipData("toggle", 0, id.toInt())
            }
        })
    }

    /**
     * Shows the speed menu anchored to the tapped view, with current_index marked; a choice
     * dismisses the menu and goes to onPopUpClick.
     */
    fun popup(view: View) {
        val list = Arrays.asList(*list_speed_text)
        popupWindowSpeed = SpeedPopupWindow(this, view,
            view, list, { i: Int ->
                if (popupWindowSpeed != null) popupWindowSpeed!!.dismiss()
                onPopUpClick(i)
            }, current_index
        )
        if (popupWindowSpeed != null) popupWindowSpeed?.show(SpeedPopupWindow.SCENIC_DETAIL)
    }


    /**
     * 倍速菜单点击
     */
    private fun onPopUpClick(i: Int) {
        // Parses the speed from the label text before the first X, so each label must start with a
        // number followed by X. For example, "1.5X" gives 1.5f, which is applied to the player and
        // saved under this scenic id.
        if (current_index == i) return
        current_index = i
        val speed_text = list_speed_text[i]
        tv_speed!!.text = speed_text
        val end = speed_text.indexOf("X", 0, false)
        val speedPart = speed_text.substring(0, end)
        val speed = speedPart.toFloat()
        cur_speed = speed
        AudioPlayManager.setSpeed(this, speed, id)
        AudioSpeedUtil.saveSpeed(id + "", speed)
    }

    /**
     * Loads the intro clip into both play buttons with the given state and sets the title to the
     * clip name; refreshDetailUI calls this with PLAY_PAUSE.
     */
    fun initPlayTool(state: Int) {
        try {
            if (mScenicDetailBean != null) {
                val point = mScenicDetailBean?.intro_broadcast_point!!//语音点
                point.setIs_museum_online("1")
                val audio = AudioPlayManager.getPreAudio_Museum(mScenicDetailBean?.id!!, 0, point, mScenicDetailBean)
                if (findViewById<View>(R.id.audioPlayButton_thumb) != null) {
                    val playButton = findViewById<View>(R.id.audioPlayButton_thumb) as AudioPlayButton
                    playButton.initPlaying(3, audio.iconUrl)
                    playButton.update(state, audio.iconUrl, audio.position, audio.duration)
                    if (bottom_play_button != null) bottom_play_button!!.initPlaying(3, audio.iconUrl)
                    if (bottom_play_button != null) bottom_play_button!!.update(state, audio.iconUrl, audio.position, audio.duration)
                    val title = audio.name
                    if (tv_audio_title != null) tv_audio_title!!.text = title
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A LockSpotClickEvent opens the same pay dialog as the price button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LockSpotClickEvent?) {
        showPayDialog()
    }


    /**
     * 定位导航栏
     */
    private fun scrollToPositon(position: Int) {
        // Scrolls the grid so that the section for the given hall position starts at the top. A
        // negative position goes to row 0. Position 0, the 全部 entry, goes to the first hall after
        // the trial section.
        try {
            if (position < 0) {
                if (layoutManager != null) layoutManager!!.scrollToPositionWithOffset(0, 0)
                return
            }
            if (position > 0) {
                try {
                    // Counts the rows before the target. Each earlier entry in inside_scenics adds
                    // its points plus a header, or 0 when its list is null; the trial section and
                    // a 搜索结果 section add theirs too, and a search section with no results adds
                    // only its header. Example: inside_scenics [全部 (null), A with 3 points],
                    // position 2, trial with 2 points: 0 + 4 + 3 = 7.
                    var para_count = 0
                    val inside_scenics = mScenicDetailBean!!.inside_scenics
                    if (position > 0) {
                        for (i in 0 until position) {
                            para_count += if (inside_scenics[i].broadCastPointBeans == null) 0 else inside_scenics[i].broadCastPointBeans.size + 1
                        }
                    }
                    if (trial_spots != null) para_count += trial_spots!!.broadCastPointBeans.size + 1
                    val name = if (adapter_spots == null) "" else if (adapter_spots?.getBeens()?.get(0) == null) "" else adapter_spots?.getBeens()?.get(0)?.name
                    if (name.equals("搜索结果", ignoreCase = false)) {
                        para_count += if (broadCastPointBeans_search_result != null && broadCastPointBeans_search_result.size > 0) broadCastPointBeans_search_result.size + 1 else 1
                    }
                    if (layoutManager != null) layoutManager!!.scrollToPositionWithOffset(para_count, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                var para_count = 0
                if (trial_spots != null) para_count += trial_spots!!.broadCastPointBeans.size + 1
                if (layoutManager != null) layoutManager!!.scrollToPositionWithOffset(para_count, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A marker tap selects its hall through onTagClick and scrolls the grid to that hall's
     * section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MarkerClickEvent) {
        val position = event.position
        val insideScenicBean = event.scenicSpotsBean
        onTagClick(insideScenicBean.id, position, true)
    }


    /**
     * 遮罩
     */
    fun setBackgroundAlpha(bgAlpha: Float, mContext: Context) {
        // Changes the alpha in the window's layout attributes; mContext must be an Activity.
        // Input() uses 0.3 behind its popup.
        val lp = (mContext as Activity).window.attributes
        lp.alpha = bgAlpha
        mContext.window.attributes = lp
    }

    /**
     * Opens a text popup over layout_main with a hint and a 15-character limit, dims the window,
     * and hides the keyboard when the popup closes.
     */
    fun Input() {
        editTextPopupWindow = EditTextPopupWindowTow(this, findViewById<ConstraintLayout>(R.id.layout_main),
            object : EditTextPopupWindowTow.IListener {
                override fun onDismiss() {
                    hideSoftInputFromWindow(mContext as Activity)
                }

                override fun onClick(content: String) {
                }
            }, StringUtils.getString(R.string.txt_hint_comment), true
        )
        setBackgroundAlpha(0.3f, this)
        editTextPopupWindow!!.setIsneedback(true)
        editTextPopupWindow!!.show()
        editTextPopupWindow!!.setMax_count(15)
    }

    /**
     * For the three APP_VEST values, and only while activity_status is not "1", a back press skips
     * the normal handling: it is always consumed, and the app exits when AppUtil.canExit allows
     * it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (BaseApplicationOld.APP_VEST != 20 && BaseApplicationOld.APP_VEST != 21 && BaseApplicationOld.APP_VEST != 2225 || BaseApplicationOld.activity_status.equals("1")) return super.dispatchKeyEvent(event)
            if (!AppUtil.canExit(this)) return true
            exit()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Finishes every activity in BaseApplicationOld.activityList, then ends the process with
     * System.exit(0).
     */
    fun exit() {
        for (activity in BaseApplicationOld.activityList) {
            activity!!.finish()
        }
        System.exit(0)
    }

    /** 搜索的方法  */
    fun search() {
        // Hides the keyboard. For a non-empty keyword, it stores the keyword in
        // Constants.cur_spot_search_keyword and rebuilds the matches from broadCastPointBeans_all,
        // comparing in lower case on name and then on en_name. A point that matches by name skips
        // the en_name check, so it is added once. The grid scrolls back to the top afterwards,
        // even for an empty keyword.
        try {
            KeyBoardUtil.hideSystemKeyBoard(this)
            val keyword = findViewById<AutoCompleteTextView>(R.id.autotext).text.toString()
            if (keyword != "") {
                com.calberel.smy_basemodule.utils.Constants.cur_spot_search_keyword = keyword
                broadCastPointBeans_search_result.clear()
                for (point in broadCastPointBeans_all) {
                    /** 按名称或英文名过滤  */
                    if (point.name != null && point.name.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))) {
                        point.setSearchResult(true)
                        broadCastPointBeans_search_result.add(point)
                        continue
                    }
                    if (point.en_name != null && point.en_name.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))) {
                        point.setSearchResult(true)
                        broadCastPointBeans_search_result.add(point)
                    }
                }
                // An earlier 搜索结果 section at index 0 is removed before the new one is inserted, so
                // the adapter holds at most one search section.
                if (adapter_spots != null) {
                    val name = adapter_spots?.getBeens()?.get(0)?.name
                    if (name.equals("搜索结果", ignoreCase = false)) {
                        adapter_spots?.getBeens()?.removeAt(0)
                    }
                    //第一项放搜索结果
                    val searchResultHall = InsideScenicBean()
                    searchResultHall.name = "搜索结果"
                    searchResultHall.broadCastPointBeans = broadCastPointBeans_search_result
                    searchResultHall.broadCastPointBeans_all = broadCastPointBeans_search_result
                    adapter_spots?.getBeens()?.add(0, searchResultHall)
                    adapter_spots?.notifyDataSetChanged()
                }
            }
            layoutManager?.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the first adapter section is 搜索结果: that section is removed, the grid is
     * redrawn and the match list is cleared.
     */
    fun clearSearchResult() {
        try {
            val name = adapter_spots?.getBeens()?.get(0)?.name
            if (name.equals("搜索结果", ignoreCase = false)) {
                adapter_spots?.getBeens()?.removeAt(0)
                adapter_spots?.notifyDataSetChanged()
                broadCastPointBeans_search_result.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshMenuUi() {
    }

    fun getMustListenCount() {
    }
}
