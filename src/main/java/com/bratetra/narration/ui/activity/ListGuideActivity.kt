/*
 * Shows one scenic entry's narration guide: its header, its list of broadcast points and the state
 * of its playback, purchase and offline download. initData asks the view model for the scenic
 * detail, and the observer passes the bean to ScenicDetailManager. The manager's callback rebuilds
 * every list and header from that bean. The fields mScenicDetailBean, is_lock and the three point
 * lists are shared by nearly every method. id must be set by initParam before any of them runs,
 * because almost every call parses it with toInt(). EventBus handlers react to playback, speed,
 * payment, login, download and unzip events by updating the controls or by restarting the
 * activity.
 */
package com.bratetra.narration.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.manager.scenic.ScenicInfoManager
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity
import com.calberel.smy_basemodule.ui.activity.FmHintActivity
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.NarrationListPopupWindow
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.utils.SizeUtils
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.GuiderBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity
import com.bratetra.basecomponet.common.bean.ShareInfoAll
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.SpeedEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AudioSpeedUtil
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.widget.SpeedPopupWindow
import com.bratetra.basecomponet.common.view.widget.switchbutton.SwitchButton
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.download.bean.UnzipBean
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.umeng.ShareDialog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.putListenAllSize
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityListGuideBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel

import me.itangqi.waveloadingview.WaveLoadingView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path. A caller opens it by building this path with an "id"
 * string extra, which initParam reads.
 */
@Route(path = "/narration/path/ListGuideActivity")
class ListGuideActivity : BaseActivityEx<ActivityListGuideBinding, NarrationVIewModel>() {

    /**
     * Created in initView. showPayDialog uses it to show the purchase dialog for the current
     * scenic entry.
     */
    var payManager: PayManager? = null
    /**
     * Loaded from popup_speed_texts. Each entry must be a number followed by "X", because
     * onPopUpClick parses the text before "X" and initSpeed looks up speed + "X" in this array.
     */
    lateinit var list_speed_text: Array<String>
    var mNarrationListPopupWindow: NarrationListPopupWindow? = null
    /**
     * Receives the scenic bean from the view model observer. Its setiDealDATA callback, registered
     * in initData, is where all lists and headers get rebuilt.
     */
    var scenicDetailManager: ScenicDetailManager? = null
    var shareInfoAll: ShareInfoAll? = null
    /**
     * Adapter for rv_all, recreated by every initList. The tab clicks in initView only swap its
     * beans, between allData and the must-listen list.
     */
    var adapter: SpotsRvAdapter? = null
    var trail_adapter: SpotsRvAdapter? = null
    /**
     * The points of broadCastPoints flagged isMustLis, rebuilt at the end of initList. The
     * must-listen tab shows it, and checkTrailUI hides that tab when it is empty.
     */
    val broadCastPointBeans_mustlisten = ArrayList<BroadCastPointBean>()
    /**
     * Empty until initParam copies the intent extra. toInt() throws on an empty or non-numeric
     * value, so every path that parses it depends on initParam running first.
     */
    var id: String = ""
    override fun getViewModel(): NarrationVIewModel {
        // Builds the view model through NarrationFactory, scoped to this activity.
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun getBinding(): ActivityListGuideBinding {
        return ActivityListGuideBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicPlayCompleteEvent) {
        // Any playback completion redraws the whole list so per-item play states refresh. The
        // event's contents are not checked.
        adapter?.notifyDataSetChanged()
    }

    override fun isEventBusOn(): Boolean {
        // Opting in here is what lets the @Subscribe handlers below receive events.
        return true
    }
    var tv_guide_text: TextView? = null
    var bottom_play_button: AudioPlayButton? = null
    var iv_close: ImageView? = null
    var layout_speed: FrameLayout? = null
    var tv_speed: TextView? = null
    var tv_audio_title: TextView? = null
    var mDownLoadProgressDialog: DownloadProgressDialog? = null
    /**
     * Last progress reported for this id by a DownloadEvent. The click handlers replay it into the
     * progress dialog when it is reopened.
     */
    var downloadProcess = 0f
    var smdownloadManager: SmdownloadManager? = null
    /**
     * Finds the views of the bottom play bar inside layout_bottom and wires every click handler.
     * list_speed_text must be loaded and tv_speed found before initSpeed(true), since initSpeed
     * indexes the array and writes tv_speed with !!.
     */
    override fun initView() {
        openImmersionBarTitleBar(findViewById<Toolbar>(R.id.toolBar),true)
        list_speed_text = resources.getStringArray(R.array.popup_speed_texts)

        payManager = PayManager(this)
        findViewById<TextView>(R.id.tv_unlock).setOnClickListener { showPayDialog() }
        findViewById<AudioPlayButton>(R.id.audioPlayButton).setOnClickListener { onAudioButtonClick() }
        tv_guide_text = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_guide_text)
        bottom_play_button = findViewById<View>(R.id.layout_bottom).findViewById(R.id.iv_play_green)
        bottom_play_button?.setOnClickListener { onAudioButtonClick() }
        // iv_open and iv_close swap between the expanded bottom_play_bar and the collapsed
        // layout_thumb, so exactly one of the two is visible after either click.
        findViewById<ImageView>(R.id.iv_open).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.GONE
        }
        iv_close = findViewById<View>(R.id.layout_bottom).findViewById(R.id.iv_close)
        iv_close?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.bottom_play_bar).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layout_thumb).visibility = View.VISIBLE
        }
        tv_speed = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_speed)
        layout_speed = findViewById<View>(R.id.layout_bottom).findViewById(R.id.layout_speed)
        layout_speed?.setOnClickListener { view -> popup(view) }
        tv_audio_title = findViewById<View>(R.id.layout_bottom).findViewById(R.id.tv_audio_title)
        initSpeed(true)
        findViewById<SwitchButton>(R.id.sb_serial_play).setOnCheckedChangeListener { _, _ -> onSerialPlayChange() }
        // Both routes open SpotPlayActivity for this scenic id. Tapping the guide text also passes
        // to_guide_text = 1.
        findViewById<ConstraintLayout>(R.id.bottom_play_bar).setOnClickListener { AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).navigation(this) }
        tv_guide_text?.setOnClickListener { AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withString("id", id).withInt("to_guide_text", 1).navigation(this) }
        findViewById<ConstraintLayout>(R.id.cltHead).setOnClickListener { showNarrationPopup() }
        // Sends users who are not logged in to the login screen first. Error correction needs the
        // loaded detail bean, which is handed over both through the static field and as an
        // argument.
        findViewById<ImageView>(R.id.iv_correct_error).setOnClickListener {
            if(SmuserManager.isLogin().not()){
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
                return@setOnClickListener
            }
            if (mScenicDetailBean != null) {
                ErrorCorrectionActivity.bean = mScenicDetailBean
                ErrorCorrectionActivity.open(this,"${mScenicDetailBean?.id}",mScenicDetailBean?.name, "1", "", false, mScenicDetailBean)
            }
        }
        findViewById<ImageView>(R.id.imgShare).setOnClickListener { share() }
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()
        // A visible iv_download means no download has started yet. In that case
        // getZipData("download") starts one and the icon is hidden. Otherwise the progress dialog
        // is shown, set to the last known downloadProcess.
        findViewById<WaveLoadingView>(R.id.waveLoadingView).setOnClickListener {
            val iv_download = findViewById<ImageView>(R.id.iv_download)
            if (iv_download != null && iv_download!!.visibility == View.VISIBLE) {
                if (smdownloadManager != null) {
                    smdownloadManager!!.getZipData("download", 0, id.toInt())
                }
                val iv_download = findViewById<ImageView>(R.id.iv_download)
                if (iv_download != null) {
                    iv_download!!.visibility = View.GONE
                }
            } else {
                if (mDownLoadProgressDialog != null) {
                    mDownLoadProgressDialog!!.show()
                }
                if (mDownLoadProgressDialog != null) {
                    mDownLoadProgressDialog!!.setProgress(downloadProcess)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_download).setOnClickListener {
            // Unlike the wave view handler, this one first stops if the files for this id are
            // already complete. After starting a download it also reveals waveLoadingView so
            // setRoundProgress has a visible target.
            val isComplete = FileUtil.checkFile(id.toInt())
            if (isComplete) {
                ToastUtil.showLongToast(this, R.string.downloaded)
                return@setOnClickListener
            }
            val iv_download = findViewById<ImageView>(R.id.iv_download)
            if (iv_download != null && iv_download!!.visibility == View.VISIBLE) {
                if (smdownloadManager != null) {
                    smdownloadManager!!.getZipData("download", 0, id.toInt())
                }
                val iv_download = findViewById<ImageView>(R.id.iv_download)
                if (iv_download != null) {
                    iv_download!!.visibility = View.GONE
                }
                findViewById<WaveLoadingView>(R.id.waveLoadingView).visibility = View.VISIBLE
            } else {
                if (mDownLoadProgressDialog != null) {
                    mDownLoadProgressDialog!!.show()
                }
                if (mDownLoadProgressDialog != null) {
                    mDownLoadProgressDialog!!.setProgress(downloadProcess)
                }
            }
        }
        // Switching tabs gives the chosen tab dark text and 1dp elevation and gives the other grey
        // text and none. allData points at the same list object as broadCastPoints, so this shows
        // the full list.
        findViewById<CardView>(R.id.tab_all_spot).setOnClickListener {
            findViewById<TextView>(R.id.tv_all_spot).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<CardView>(R.id.tab_all_spot).setCardElevation(ConvertUtils.dp2px(1f).toFloat())
            findViewById<TextView>(R.id.tv_must_listen).setTextColor(resources.getColor(R.color.color_99))
            findViewById<CardView>(R.id.tab_must_listen).setCardElevation(0f)
            adapter?.beans = allData
            adapter?.notifyDataSetChanged()
        }
        findViewById<CardView>(R.id.tab_must_listen).setOnClickListener {
            findViewById<TextView>(R.id.tv_must_listen).setTextColor(resources.getColor(R.color.color_333333))
            findViewById<CardView>(R.id.tab_must_listen).setCardElevation(ConvertUtils.dp2px(1f).toFloat())
            findViewById<TextView>(R.id.tv_all_spot).setTextColor(resources.getColor(R.color.color_99))
            findViewById<CardView>(R.id.tab_all_spot).setCardElevation(0f)
            adapter?.beans = broadCastPointBeans_mustlisten
            adapter?.notifyDataSetChanged()
        }
    }

    fun initDownloadProgress() {
        // The dialog's toggle action sends a "toggle" request for this id to the same manager that
        // started the download.
        mDownLoadProgressDialog = DownloadProgressDialog(this)
        if (mDownLoadProgressDialog != null) {
            mDownLoadProgressDialog!!.setDownloadInterface(object : DownloadProgressDialog.DownloadInterface {
                override fun toggleDownload() {
                    if (smdownloadManager != null)
                        smdownloadManager!!.getZipData("toggle", 0, id.toInt())
                }
            })
        }
    }

    private fun share() {
        // The share dialog opens only once share info has arrived with the detail. The fixed 301
        // and the empty strings are passed as they are, and the content comes from
        // setShareInfoAll.
        if (shareInfoAll != null) {

            val mShareDialog = ShareDialog(this, 301, "", "", "", "")
            mShareDialog.setShareInfoAll(shareInfoAll)
            mShareDialog.show()
        }
    }

    fun onSerialPlayChange() {
        // Flips the per-id continuous-play preference and toasts the new state. Switching it off
        // also sends AudioService an intent with continuous=stop, using startForegroundService on
        // API 26 and above and startService below.
        if (SPUtil.getContinuouslyPlay(this,id.toInt())) {
            Toast.makeText(this, "已关闭连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, false,id.toInt())
            val intent = Intent(this, AudioService::class.java)
            intent.putExtra("continuous", "stop")
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            Toast.makeText(this, "已开启连续播放", Toast.LENGTH_SHORT).show()
            SPUtil.saveContinuouslyPlay(this, true,id.toInt())
            AudioService.mMediaPlayer?.isPlaying
        }
    }
    var popupWindowSpeed: SpeedPopupWindow? = null
    /**
     * Each call builds a new SpeedPopupWindow anchored at the tapped view with current_index
     * preselected. Picking an item dismisses the popup and passes the index to onPopUpClick.
     */
    fun popup(view: View) {
        popupWindowSpeed = SpeedPopupWindow(this, view, view, list_speed_text.toList(), { index ->
            popupWindowSpeed?.dismiss()
            onPopUpClick(index)
        }, current_index)
        popupWindowSpeed?.show(SpeedPopupWindow.SPOT_DETAIL)
    }
    /**
     * Kept in step with tv_speed by initSpeed and onPopUpClick. onEventMainThread(SpeedEvent)
     * compares incoming speeds against this value.
     */
    var cur_speed = 1.0f
    var current_index = 1
    /**
     * Example: the label "1.5X" gives indexOf("X") = 3, substring "1.5" and speed 1.5f, which is
     * applied to the player and saved for this id. Picking the index already selected returns at
     * once.
     */
    private fun onPopUpClick(index: Int) {
        if (current_index == index) return
        current_index = index
        val text = list_speed_text[index]
        tv_speed!!.text = text
        val xIndex = text.indexOf("X")
        val speedPart = text.substring(0, xIndex)
        val speed = speedPart.toFloat()
        cur_speed = speed
        com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager.setSpeed(this, speed,this.id)
        AudioSpeedUtil.saveSpeed(this.id,speed)
    }
    fun initSpeed(playSpeed:Boolean) {
        // Rebuilds the label from the saved speed, e.g. 1.0f becomes "1.0X". If that label is not
        // in the array, current_index becomes -1 and is passed to the popup as is. With playSpeed
        // false only the UI is updated.
        val speed =AudioSpeedUtil.getSpeed(this.id)
        val text = speed.toString()+"X"
        val index = list_speed_text.toList().indexOf(text)
        current_index = index
        tv_speed!!.text = text
        cur_speed = speed
        if(playSpeed)com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager.setSpeed(this, speed,this.id)
    }

    /**
     * Asks AudioPlayManager for the audio to resume for this id. A null result means nothing has
     * been chosen, so a toast asks the user to pick a point. Otherwise both buttons show loading
     * and the bean is tagged with this id as parentId and buildingId 0 before the "toggle"
     * request. The AudioEvent handler filters on that parentId.
     */
    fun onAudioButtonClick() {
        if (mScenicDetailBean != null) {
            val explainAudioBean = AudioPlayManager.getPreAudio(this.id.toInt(), 0, mScenicDetailBean, mScenicDetailBean)
            if (explainAudioBean == null) {
                ToastUtil.showLongToast(this, "请先选讲解点播放")
            } else {
                //有默认的解说点
                findViewById<AudioPlayButton>(R.id.audioPlayButton).update(AudioEvent.PLAY_LOADING,"",0,0)
                bottom_play_button?.update(AudioEvent.PLAY_LOADING,"",0,0)
                explainAudioBean.parentId = this.id.toInt()
                explainAudioBean.buildingId =  0
                com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager.playAudio(this, explainAudioBean, "toggle");
            }
        }

    }

    var mScenicDetailBean: ScenicDetailBean? = null
    var mScenicDetailEntity: ScenicDetailEntity? = null
    var manager: ScenicInfoManager? = null
    /**
     * Registers the dealData callback before any request, then observes the detail, asks for order
     * data and asks for the detail. Inside the callback, initAudioList must fill the lists before
     * initList and initTrialList read them, and refData runs last so the lock state applies to the
     * finished lists.
     */
    override fun initData() {
        scenicDetailManager = ScenicDetailManager(this, id.toInt())
        scenicDetailManager?.setiDealDATA {
            mScenicDetailBean = it
            shareInfoAll = mScenicDetailBean?.share_info
            // Unlock texts come from bpots_cnt and product_info.sell_price. For example, a
            // sell_price of 9.9 shows "¥9.9 解锁全部".
            findViewById<TextView>(R.id.tv_unlock_text).text = "永久解锁${it.bpots_cnt}个讲解点"
            if (it.product_info != null) {
                val sell_price = it.product_info.sell_price
                findViewById<TextView>(R.id.tv_unlock)?.text = "¥$sell_price 解锁全部"
            }
            initAudioList()
            initList()
            initTrialList()
            refreshTopUI()
            refreshGuiderUI()
            refreshAudioUI()
            shareInfoAll = if (it != null) it!!.share_info else null
            initHint()
            refData()
        }

        manager = ScenicInfoManager(this, id.toInt())
        getViewModel().getScenicDetail.observe(this) { scenicInfoBeanResource ->
            when (scenicInfoBeanResource.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mScenicDetailEntity = scenicInfoBeanResource.data
                    mScenicDetailBean = mScenicDetailEntity?.scenic
                    guiderBeans = mScenicDetailEntity?.guider_list
                    if (guiderBeans != null && guiderBeans!!.size<=1) {
                        findViewById<ImageView>(R.id.iv_down).visibility = View.GONE
                    }
                    mScenicDetailBean?.let { scenicDetailManager?.dealData(it) }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
        }
        // Whenever order data refreshes, refData recomputes is_lock and the lock-dependent UI.
        getViewModel().setiRefreshMydata {
            refData()
        }
        getViewModel().getMyData(MyDataType.scenic_order)
        // The loading dialog stays up until the observer above gets SUCCESS or ERROR.
        LoadingDialog.DShow(this)
        getViewModel().getScenicDetail(id, 0, null)
        if (SPUtil.getContinuouslyPlay(this,id.toInt())) findViewById<SwitchButton>(R.id.sb_serial_play).setChecked(true, false)
        else findViewById<SwitchButton>(R.id.sb_serial_play).setChecked(false, false)

    }

    fun refreshTopUI() {
        // Loads the guider avatar into the round icon. Any exception from the image load is
        // printed and the title is still set.
        mScenicDetailBean?.let {
            try {
                GlideWrapper.loadRoundImage(it.guider_info?.avatar_url, findViewById<ImageView>(R.id.iv_icon))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<TextView>(R.id.tv_title).text = it.name
        }

    }

    fun refreshGuiderUI() {
        // Fills the guider header. The cover is loaded twice: once rounded into iv_avatar, and
        // once as a raw bitmap whose Palette picks a background colour in the order dark muted,
        // dark vibrant, muted, with 0 as the fallback for each.
        mScenicDetailBean?.let {
            findViewById<TextView>(R.id.tv_name).text = it.name
            val guider_info = it.guider_info
            GlideWrapper.loadRounddedCornersImage(it.intro_pic_id, findViewById<ImageView>(R.id.iv_avatar), SizeUtils.dp2px(3f))
            var color: Int? =0
            // tint the header with a dark colour taken from the cover image
            val target = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                    // Palette runs asynchronously, so the toolbar and guider layout change colour
                    // only when onGenerated fires, after the rest of this method has returned.
                    Palette.from(resource).generate(object : Palette.PaletteAsyncListener {
                        override fun onGenerated(palette: Palette?) {
                            if (palette == null) return
                            if (palette.getDarkMutedColor(0) != 0) {
                                color = palette.getDarkMutedColor(0)
                            } else if (palette.getDarkVibrantColor(0) != 0) {
                                color = palette.getDarkVibrantColor(0)
                            } else {
                                color = palette.getMutedColor(0)
                            }
                            if (color == null || color != 0) {
                                findViewById<Toolbar>(R.id.toolBar).setBackgroundColor(color!!)
                                findViewById<ConstraintLayout>(R.id.layout_guider).setBackgroundColor(color!!)
                            }
                        }
                    })
                }
            }
            GlideWrapper.getGlide().asBitmap().load(it.intro_pic_id).into(target)
            if (guider_info != null) {
                findViewById<TextView>(R.id.tv_author_name).text = guider_info.nickname
                findViewById<TextView>(R.id.tv_slogan).text = guider_info.guider_slogan

            }
            findViewById<TextView>(R.id.tv_spot_count).text = "${it.bpots_cnt}个讲解点"
            // The play count and play time texts are set inside a try, so an exception there is
            // printed and tv_desc is still filled.
            try {
                findViewById<TextView>(R.id.tv_play_count).text = "${it.listen_cnt}播放量"
                findViewById<TextView>(R.id.tv_play_time).text = "${it.recommend_play_time}游玩时间"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            findViewById<TextView>(R.id.tv_desc).text = it.short_intro
        }
    }

    override fun initParam() {
        if (intent != null) {
            // The launcher must supply the "id" extra. The cast to String throws when it is
            // absent.
            id = intent.getStringExtra("id") as String
        }
    }

    override fun initVariableId(): Int = 0
    /**
     * Lock rule: locked when the view model has no scenic_order entry for this id, unlocked when
     * it has one or when the scenic price is 0. The list is rebuilt only when unlocked and after
     * initList has run once (isLoaded), so nothing is built before the detail arrives.
     */
    fun refData() {
        val map_scenic_order = viewModel.getMap_scenic_order(id)
        if (map_scenic_order == null) {
            is_lock = true
        } else {
            is_lock = false
        }
        if (mScenicDetailBean != null && mScenicDetailBean!!.price.toFloat()==0f) is_lock = false
        runOnUiThread {
            kotlin.run {
                refreshUnlockUI()
                if (!is_lock && isLoaded) {
                    checkTrailUI()
                    initList()
                }
            }
        }


    }

    fun refreshUnlockUI() {
        // The unlock bar is visible only while the entry is locked.
        if (is_lock) {
            findViewById<LinearLayout>(R.id.layout_unlock).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout_unlock).visibility = View.GONE
        }
    }

    fun initTrialList() {
        // checkTrailUI sets the section visibility first. The trial list is then shown with the
        // current is_lock, from the points of spots marked can_listen.
        checkTrailUI()
        trail_adapter = SpotsRvAdapter(this, is_lock,id.toInt())
        if (trail_adapter != null) trail_adapter?.setFrom(SpotsRvAdapter.FROM_LIST_GUIDE)
        if (trail_adapter != null) trail_adapter?.beans = trial_broadCastPoints
        findViewById<RecyclerView>(R.id.rv_trial).adapter = trail_adapter
    }

    fun addIntroAudioTrial() {
        // Puts the intro point at the front of the trial list. initAudioList clears that list
        // beforehand, so each rebuild holds the intro at most once.
        try {
            if (trial_broadCastPoints != null) {
                val intro_broadcast_point = mScenicDetailBean?.intro_broadcast_point
                if (intro_broadcast_point != null) {
                    trial_broadCastPoints?.add(0, intro_broadcast_point)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addIntroAudioAll() {
        // Puts the intro point at the front of the full list unless the first item's name already
        // contains "简介", which keeps repeated calls from checkTrailUI from adding it twice. On an
        // empty list, [0] throws, the exception is caught and no intro is added.
        try {
            if (broadCastPoints != null) {
                val intro_broadcast_point = mScenicDetailBean?.intro_broadcast_point
                if (intro_broadcast_point != null) {
                    val brName = broadCastPoints!![0].getName()
                    if (!brName.contains("简介")) {
                        broadCastPoints?.add(0, intro_broadcast_point)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkTrailUI() {
        // When locked, shows the trial section and hides serial play and download. When unlocked,
        // does the reverse, shows the download icon only if the files are incomplete, and adds the
        // intro point. The must-listen label uses whatever initList built last. INVISIBLE keeps
        // the tab's space, and nothing here makes it visible again.
        if (mScenicDetailBean != null) {
            if (is_lock) {
                findViewById<LinearLayout>(R.id.ll_trial_spots).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_serial_play).visibility = View.GONE
                findViewById<SwitchButton>(R.id.sb_serial_play).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_trial_spots).visibility = View.GONE
                findViewById<TextView>(R.id.tv_serial_play).visibility = View.VISIBLE
                findViewById<SwitchButton>(R.id.sb_serial_play).visibility = View.VISIBLE
                val isComplete = FileUtil.checkFile(id.toInt())
                if (!isComplete) {
                    findViewById<ImageView>(R.id.iv_download).visibility = View.VISIBLE
                }
                addIntroAudioAll()
            }
            findViewById<TextView>(R.id.tv_all_spot).text = "全部 ${mScenicDetailBean?.bpots_cnt}"
            findViewById<TextView>(R.id.tv_must_listen).text = "必听 ${broadCastPointBeans_mustlisten.size}"
            if (broadCastPointBeans_mustlisten.size == 0) findViewById<CardView>(R.id.tab_must_listen).visibility = View.INVISIBLE
        }
    }

    fun initAudioList() {
        // Flattens each spot's broadcast_points into broadCastPoints, flagging the points of
        // must_listen == 1 spots and copying can_listen == 1 spots into the trial list. Example:
        // spot A (must_listen 1, two points) plus spot B (can_listen 1, three points) gives 5
        // points, 3 trial points and 2 flagged. The intro point is added to the trial list even
        // when markers are missing.
        mScenicDetailBean?.let {
            if (it != null && it.markers != null && it.markers.spots != null) {
                broadCastPoints.clear()
                trial_broadCastPoints.clear()
                val spots = it.markers.spots
                for (spot in spots) {
                    val broadcast_points = spot.broadcast_points
                    if (spot.must_listen == 1) {
                        for (bp in broadcast_points) {
                            bp.isMustLis = true
                        }
                    }
                    broadCastPoints.addAll(broadcast_points)
                    if (spot.can_listen == 1) trial_broadCastPoints.addAll(broadcast_points)
                }
            }
        }
        addIntroAudioTrial()
    }


    /**
     * Starts locked until refData has checked order data and price.
     */
    var is_lock = true
    private val broadCastPoints = ArrayList<BroadCastPointBean>()
    private val trial_broadCastPoints = ArrayList<BroadCastPointBean>()
    /**
     * Assigned from broadCastPoints in initList as the same list object, not a copy, so later
     * changes to broadCastPoints show through it.
     */
    var allData : ArrayList<BroadCastPointBean>? = null
    var isLoaded = false
    /**
     * Returns while no detail is loaded. Otherwise it sets isLoaded and builds a new adapter with
     * the current is_lock (both branches assign the same beans). It reports the total point count
     * for this id through putListenAllSize and rebuilds the must-listen subset.
     */
    fun initList() {
        if(mScenicDetailBean==null){
            return
        }
        isLoaded = true
        adapter = SpotsRvAdapter(this, is_lock,id.toInt())
        if (adapter != null) adapter?.setFrom(SpotsRvAdapter.FROM_LIST_GUIDE)
        allData = broadCastPoints
        if (is_lock) {
            if (adapter != null) adapter?.beans = broadCastPoints
        } else {
            if (adapter != null) adapter?.beans = broadCastPoints
        }
        XLog.i("putListenAllSize", "broadCastPoints?.size=" + broadCastPoints?.size)
        putListenAllSize(id.toInt(), broadCastPoints?.size!!)
        findViewById<RecyclerView>(R.id.rv_all).adapter = adapter
        broadCastPointBeans_mustlisten.clear()
        for (mBroadCastPoint in broadCastPoints) {
            if (mBroadCastPoint.isMustLis) broadCastPointBeans_mustlisten.add(mBroadCastPoint)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SpeedEvent) {
        val id = event.id
        if (id == this.id) {
            if (event.speed !=cur_speed) {
                initSpeed(false)
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LockSpotClickEvent) {
        // A tap on a locked spot in the adapters leads to the purchase dialog.
        showPayDialog()
    }

    fun showPayDialog() {
        // Requires login. The pay dialog gets a reduced ScenicDetailBean whose price is
        // product_info.sell_price when product_info exists, and new_goods is set as the sales
        // packages before the dialog is shown.
        if(SmuserManager.isLogin().not()){
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mContext)
            return
        }
        if (mScenicDetailBean != null) {
            val detailBean = ScenicDetailBean()
            detailBean.id = mScenicDetailBean!!.id
            mScenicDetailBean?.product_info?.let { detailBean.price = it.sell_price }
            detailBean.bpots_cnt = mScenicDetailBean!!.bpots_cnt
            detailBean.name = mScenicDetailBean?.name
            detailBean.intro_pic_id = mScenicDetailBean?.intro_pic_id
            payManager?.setSalesPackages(mScenicDetailBean?.new_goods)
            payManager?.showPayDialog(detailBean)
        }
    }

    private fun refreshAudioUI() {
        // Shows the resume audio in the paused state once the detail has loaded.
        if (mScenicDetailBean != null) {
            initPlayTool(AudioEvent.PLAY_PAUSE)
        }
    }
     /**
      * Both buttons get the same icon, position and duration as the audio getPreAudio returns for
      * this id, and the title is shown beside them. If that call returns null, reading its fields
      * throws, the exception is caught and the controls stay as they were.
      */
     fun initPlayTool(status: Int) {
      try {            //获得解说点
          val explainAudioBean = com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager.getPreAudio(this.id.toInt(), 0, mScenicDetailBean, mScenicDetailBean)
                if (findViewById<AudioPlayButton>(R.id.audioPlayButton) != null) {
                    findViewById<AudioPlayButton>(R.id.audioPlayButton).initPlaying(3, explainAudioBean.iconUrl)
                    findViewById<AudioPlayButton>(R.id.audioPlayButton).update(status, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
                    bottom_play_button?.initPlaying(3, explainAudioBean.iconUrl)
                    bottom_play_button?.update(status, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
                    val title = explainAudioBean.name
                    tv_audio_title?.text = title
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        // Events arriving before the detail loads are ignored, as are events whose parentId is not
        // this scenic id, so audio from other entries leaves these controls alone.
        val parentId = audioEvent.explainAudioBean.parentId
        val buildingId = audioEvent.explainAudioBean.buildingId
        val spotId = audioEvent.explainAudioBean.spotId
        if (mScenicDetailBean == null) {
            return
        }
        if (parentId != this.id.toInt()) {
            return
        }
        updatePlayTool(audioEvent.code, audioEvent.explainAudioBean)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // A successful payment closes this screen.
        if (payBean.pay) {
            finish()
        }
    }

    /**
     * Same updates as initPlayTool, but scenic_name is appended to the title in parentheses when
     * present, e.g. "Gate" and "Park" give "Gate(Park)".
     */
    fun updatePlayTool(status: Int, explainAudioBean: ExplainAudioBean) {
             if (findViewById<AudioPlayButton>(R.id.audioPlayButton) != null) {
                    findViewById<AudioPlayButton>(R.id.audioPlayButton).update(status, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
                    bottom_play_button?.update(status, explainAudioBean.iconUrl, explainAudioBean.position, explainAudioBean.duration)
                    var title = explainAudioBean.name
                    if (explainAudioBean.scenic_name != null && explainAudioBean.scenic_name != "") {
                        title = title + "(" + explainAudioBean.scenic_name + ")"
                    }
                    tv_audio_title?.text = title
                }
            }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: AccountInfoBean?) {
        // Ignores a null bean and a bean without an access token. Otherwise the screen finishes if
        // WebActivity.isActivity is set, or restarts with its own intent so everything reloads for
        // the new account.
        if (bean == null) {
            return
        }
        if (bean != null && bean.access_token == null) {
            return
        }
        val isActivityOnTop = WebActivity.isActivity
        if (isActivityOnTop) {
            finish()
        }else{
            val restartIntent = getIntent()
            finish()
            startActivity(restartIntent)
        }
    }

    fun showNarrationPopup() {
        // Does nothing until guider_list has loaded. The popup is anchored to the toolbar, and the
        // arrow icon points up while it is open and turns back on dismiss.
        guiderBeans?.let {
            mNarrationListPopupWindow = NarrationListPopupWindow(this, findViewById<Toolbar>(R.id.toolBar), object : EditTextPopupWindow.IListener {
                override fun onDismiss() {
                    findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.icon_down_gray)
                }

                override fun onClick(first: String?, second: String?) {}
            }, id.toInt())
            mNarrationListPopupWindow?.show()
            mNarrationListPopupWindow?.setData(it)
            mNarrationListPopupWindow?.setRecruit_url(mScenicDetailBean?.recruit_actor)
            findViewById<ImageView>(R.id.iv_down).setImageResource(R.mipmap.icon_down_gray_up)
        }
    }

    private var guiderBeans: List<GuiderBean>? = null

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        // Events of type "kudan" are ignored. For this id with progress above 0, the progress is
        // stored and fed to the dialog if it is showing. At 100 the wave view is hidden and a "do
        // not exit" loading dialog appears. Status 5 for this id restarts the activity whatever
        // the progress, so it reloads with the downloaded data.
        if (event.fileType == "kudan") return
        val status = event.status
        val id_long = event.id
        val progress = event.progress
        // 7: download error
        if (event.status == 7) {
            ToastUtil.showLongToast(this, event.scenicName + "-下载异常-" + event.errorCode)
            return
        }
        XLog.i("ycc", "gaosldkdkd==111==" + Gson().toJson(event))
        if (id_long == this.id.toInt() && progress > 0) {
            downloadProcess = progress
            XLog.i("ycc", "gaosldkdkd==222==")
            if (mDownLoadProgressDialog != null) {
                if (mDownLoadProgressDialog!!.isShowing) {
                    XLog.i("ycc", "gaosldkdkd==333==")
                    // 2: downloading
                    if (status == 2) {
                        XLog.i("ycc", "gaosldkdkd==444==")
                        mDownLoadProgressDialog!!.setProgress(progress)
                        XLog.i("ycc", "gaosldkdkd==555==")

                    }
                    // 5: finished
                    if (status == 5) {
                        mDownLoadProgressDialog!!.downloadComplete()
                    }
                    XLog.i("ycc", "gaosldkdkd==666==")

                }
            }
            XLog.i("ycc", "gaosldkdkd==777==")

            if (progress == 100f) {
                findViewById<WaveLoadingView>(R.id.waveLoadingView).visibility = View.GONE
                LoadingDialog.setContentText(resources.getString(R.string.dodata) + "...\n请不要退出")
                LoadingDialog.DShow(this)
            }
            setRoundProgress(progress)
        }
        if (status == 5 && id_long == this.id.toInt()) {
            val restartIntent = intent
            finish()
            startActivity(restartIntent)
        }
    }

    fun setRoundProgress(progress: Float) {
        try {
            XLog.i("ycc", "asdfadafd==" + progress)

            // Rounds to one decimal before the integer cut, e.g. 42.37 becomes round(423.7) / 10 =
            // 42.4, then 42, so the label reads "42%". The download icon is hidden because a
            // download is in progress.
            val roundedProgress = Math.round(progress * 10) / 10f
            val iv_download = findViewById<ImageView>(R.id.iv_download)
            if (iv_download != null) {
                iv_download.visibility = View.GONE
            }
            findViewById<WaveLoadingView>(R.id.waveLoadingView).progressValue = roundedProgress.toInt()
            findViewById<WaveLoadingView>(R.id.waveLoadingView).centerTitle = "${findViewById<WaveLoadingView>(R.id.waveLoadingView).progressValue}%"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes sure the first unzip event dismisses the loading dialog left from the 100% step only
     * once for this activity instance.
     */
    private var myclose = false

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnzipBean) {
        val pdd = LoadingDialog.pd
        // This one-time dismissal runs before the id check, so an unzip event for another scenic
        // id can trigger it too.
        if (pdd != null && pdd!!.isShowing && !myclose) {
            myclose = true
            LoadingDialog.DDismiss()
        }
        //通过景点 ID 判断是否要显示
        XLog.e("unzip", "" + event.current + ":" + event.total)
        // For this id, the text shows current/total. The dialog is shown while current < total and
        // dismissed when they are equal, e.g. 3/10 keeps it up and 10/10 closes it.
        if (event.scenicId == this.id.toInt()) {
            LoadingDialog.setContentText(
                resources.getString(R.string.dodata) + "(" + event.current + "/" + event
                    .total + ")...\n请不要退出")
            if (event.current < event.total) LoadingDialog.DShow(this)
            if (event.current == event.total) {
                LoadingDialog.DDismiss()
            }
        }
    }

    fun initHint() {
        // The hint screen opens with from = 2 only while the saved flag is unset, and the flag is
        // saved right after, so it appears once per install.
        if (!SharedPreference.isListGuideHintShowed(this)) {
            val openHint = Intent(this, FmHintActivity::class.java)
            openHint.putExtra("from", 2)
            startActivity(openHint)
            SharedPreference.saveListGuideHint(this, true)
        }

    }


}
