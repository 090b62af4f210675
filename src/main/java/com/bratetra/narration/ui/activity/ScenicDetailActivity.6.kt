package com.bratetra.narration.ui.activity

import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager
import com.calberel.smy_basemodule.utils.map.AMapManager
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.MoreMarkerClickEvent
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ExplainAudioBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.eventbean.NoInScenicEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.utils.SPUtil
import com.bratetra.basecomponet.common.utils.data.FileUtil
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import kotlinx.android.synthetic.main.activity_scenic_detail.*
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(),
    LocationService.Callback {

    private var scenicDetailManager: ScenicDetailManager? = null
    private var audioDialog: CustomAlertDialog? = null
    private var bottom_play_button: AudioPlayButton? = null
    private var tv_audio_title: TextView? = null
    private var id_2: String = ""
    private var buildingId: Int = 0
    private var unlock: Boolean = false
    private var parentScenicDetailBean: ScenicDetailBean? = null
    private var mScenicDetailBean: ScenicDetailBean? = null
    private var isPlaying: Boolean = false
    private var pageAlive: Boolean = false
    private var iNavigatePicture: INavigatePicture? = null
    private var isFloor: Boolean = false
    private var locationService: LocationService? = null
    lateinit var smoothScroller: RecyclerView.SmoothScroller
    private var isRouteTab: Boolean = false
    private val broadCastPoints: ArrayList<BroadCastPointBean> = ArrayList()

    private var map_pic_dir: String = ""
    private var map_pic_name: String = ""

    /**
     * Downloads on a background thread, so the UI thread is never blocked. Message 66 reaches the
     * handler 100 ms later, and only if the file exists afterwards. Any exception is swallowed, so
     * a failed download sends no message.
     */
    open fun imageDownload(imgUrl: String) {
        var downloadThread = Thread {
            var imgurl = imgUrl
            XLog.i("ycc", "aimgurlaaa###" + imgurl + "###" + getMap_pic_dir() + "###" + getMap_pic_name())
            try {
                XLog.i("ycc", "aimgurlbbb###" + imgurl + "###" + getMap_pic_dir() + "###" + getMap_pic_name())
                FileUtil.download(imgurl, getMap_pic_dir(), getMap_pic_name())
                XLog.i("ycc", "aimgurlccc###" + imgurl + "###" + getMap_pic_dir() + "###" + getMap_pic_name())
                // The path is plain concatenation, so the directory value must end with a
                // separator.
                var downloadFile = File(getMap_pic_dir() + getMap_pic_name())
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

    /**
     * Checks sources in a fixed order: the downloaded picture first, then the map inside the
     * offline scenic folder, then a small overlay if only that folder exists. Returns false when
     * none exist.
     */
    protected open fun loadTile(): Boolean {
        val path = map_pic_dir + map_pic_name
        var scenicMapPath =
            getExternalFilesDir("scenics").toString() + "/scenic/" + id_2 + "/"
        // For id_2 "12" this gives <external
        // files>/scenics/scenic/12/scenic/12/map/<map_pic_name>.
        var scenicMapPath2 =
            scenicMapPath + "scenic/" + id_2 + "/map/" + map_pic_name
        val pic = File(path)
        val scenicPic = File(scenicMapPath)
        val scenicPic2 = File(scenicMapPath2)

        if (pic != null && pic.exists()) {
            XLog.i("ycc", "PPATH==111EEE==11" + path)
            addBigOverlay(path)
            return true
        } else if (scenicPic2 != null && scenicPic2.exists()) {
            XLog.i("ycc", "PPATH==222EEE==" + scenicMapPath2)
            addBigOverlay(scenicMapPath2)
            return true
        } else if (scenicPic != null && scenicPic.exists()) {
            addSmallOverlay()
            return true
        }
        return false
    }

    protected var clickLocation: Boolean = false
    open fun initPlayTool(status: Int) {
        // A non-numeric id_2 or a missing bean makes this throw. The catch then leaves the
        // controls as they were.
        try {
            val explainAudioBean = AudioPlayManager.getPreAudio(
                id_2.toInt(),
                buildingId,
                parentScenicDetailBean,
                mScenicDetailBean
            )
            // The bottom button and title are refreshed only when the thumb button exists.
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
                if (audioId != id_2.toInt()) {
                    audioId = explainAudioBean.broadcastId
                }
                tv_audio_title?.text = audioName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onLocationChange(bdLocation: BDLocation?) {
        if (iNavigatePicture != null) {
            iNavigatePicture!!.locationChange(bdLocation, clickLocation)
        }
        checkAutoGuideSwitch()
        System.gc()
    }

    fun checkAutoGuideSwitch() {
        if (mScenicDetailBean == null) {
            return
        }
        // Auto guide is possible only when map_type or is_auto_nav equals 1; otherwise the switch
        // is always off. AutoGuide_by_user of -1 means the switch follows whether the location is
        // inside the scenic area. 1 and 0 force it on or off. Any other value leaves the switch
        // untouched.
        if (mScenicDetailBean?.map_type === 1 || mScenicDetailBean?.is_auto_nav === 1) {
            if (AMapManager.AutoGuide_by_user == -1) {
                // With no map picture yet, inside-area status is unknown, so the switch stays off.
                if (getINavigatePicture() == null) {
                    setSb_autoChecked(false)
                    switchButtonAction()
                    return
                }
                if (getINavigatePicture()!!.isInScenice()) {
                    setSb_autoChecked(true)
                    switchButtonAction()
                } else {
                    setSb_autoChecked(false)
                    switchButtonAction()
                }
            } else if (AMapManager.AutoGuide_by_user == 1) {
                setSb_autoChecked(true)
                switchButtonAction()
            } else if (AMapManager.AutoGuide_by_user == 0) {
                setSb_autoChecked(false)
                switchButtonAction()
            }
        } else {
            setSb_autoChecked(false)
            switchButtonAction()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shared static state: resetting it lets the next page start by following location again.
        AMapManager.AutoGuide_by_user = -1
        pageAlive = false
        try {
            // The callback is removed before location stops and the service is unbound, so no
            // update arrives during teardown. Nulling it makes a repeated call skip this block.
            if (locationService != null) {
                locationService!!.setInMap(false)
                locationService!!.removeCallback(this)
                locationService!!.stopLocation()
                unbindService(connection)
                locationService = null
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
            // Drops pending messages, such as 66 from imageDownload, so they don't reach a
            // destroyed page.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: AudioEvent) {
        val parentId = event.explainAudioBean.parentId
        val buildingId = event.explainAudioBean.buildingId
        val spotId = event.explainAudioBean.spotId
        XLog.i(
            "ycc",
            "goalipssg==" + parentId + "###" + buildingId + "###" + id_2 + "###" + this.buildingId + "###" + event.explainAudioBean.name
        )
        // Audio events are global. Only those whose parentId and buildingId match this page update
        // its controls.
        if (mScenicDetailBean == null || parentId != id_2.toInt() || buildingId != this.buildingId) {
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

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: MoreMarkerClickEvent) {
        try {
            // The route tab scrolls the route list; any other tab scrolls the audio point list.
            if (!isRouteTab) {
                val bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(layout_audio_list)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // The 300 ms delay lets the bottom sheet expand before scrolling. indexOf gives -1
                // when the bean isn't in the list.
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
                        // If the row isn't laid out, headTop stays null and this throws. The catch
                        // below then skips the scroll.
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

    open fun updatePlayTool(status: Int, event: ExplainAudioBean) {
        XLog.i("ycc", "gowlalwop==" + status + "###" + isFloor)
        if (audioPlayButton_thumb != null) {
            audioPlayButton_thumb.update(status, event.iconUrl, event.position, event.duration)
            bottom_play_button?.update(status, event.iconUrl, event.position, event.duration)
            // Only PLAY_PLAYING counts as playing. Loading, paused and ended states all clear the
            // flag.
            if (status == AudioEvent.PLAY_PLAYING) {
                isPlaying = true
                refreshPlayIv()
            } else {
                isPlaying = false
                refreshPlayIv()
            }
            var audioName = event.name
            var audioId = event.broadcastId
            if (audioId != id_2.toInt()) {
                audioId = event.broadcastId
            }
            tv_audio_title?.text = audioName
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(payBean: OrderEvent) {
        // A completed payment closes this page.
        if (payBean.pay) {
            finish()
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public fun onEventMainThread(event: NoInScenicEvent) {
        try {
            sb_auto.setVisibility(View.GONE)
            tv_text_auto.setVisibility(View.GONE)
            // The whole switch container hides only when the download icon is hidden too, so a
            // visible icon keeps its row.
            if (iv_download.getVisibility() === View.GONE) {
                layout_auto_guide_switch.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun onAudioButtonClick() {
        refreshPlayIv()
        var explainAudioBean =
            AudioPlayManager.getPreAudio(
                id_2.toInt(), buildingId,
                parentScenicDetailBean, mScenicDetailBean
            )
        // The thumb shows loading even when no audio is found below. In that case it stays in that
        // state.
        audioPlayButton_thumb.update(AudioEvent.PLAY_LOADING, "", 0, 0)

        if (explainAudioBean == null) {
            return
        }
        // Stamping this page's ids makes the resulting AudioEvents pass the filter in the audio
        // event handler.
        explainAudioBean.parentId = id_2.toInt()
        explainAudioBean.buildingId = buildingId
        //连续播放
        if (!SPUtil.getContinuouslyPlay(this, id_2.toInt())) {
            AudioPlayManager.playAudio(this, explainAudioBean, "toggle")
        } else {
            var scenicAudioList: ArrayList<ExplainAudioBean> = ArrayList()
            var isCurrentAudioPlaying = false
            // If the player already holds this URL, the call toggles pause and resume instead of
            // rebuilding the queue.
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
                    id_2.toInt(),
                    buildingId
                )
                // The selected audio goes at index 0, so the queue starts with it.
                scenicAudioList.add(0, explainAudioBean)
                AudioPlayManager.playScenicAudioList(this, scenicAudioList)
            }
        }
    }


    fun refreshUnlockUI() {
        // A downloaded package counts as unlocked. Nothing here sets unlock back to false.
        if (FileUtil.checkFile(id_2.toInt())) {
            unlock = true
        }
        if (!unlock) {
            layout_pay_bar.setVisibility(View.VISIBLE)
            sb_serial_play_detail.setVisibility(View.GONE)
            tv_serial_play_detail.setVisibility(View.GONE)
            iv_download.setVisibility(View.GONE)
            redView.setVisibility(View.GONE)
        } else {
            // INVISIBLE keeps the pay bar's layout space, unlike GONE.
            layout_pay_bar.setVisibility(View.INVISIBLE)
            sb_serial_play_detail.setVisibility(View.VISIBLE)
            tv_serial_play_detail.setVisibility(View.VISIBLE)
            // When the package is already downloaded, the download icon and its red dot are
            // hidden.
            if (FileUtil.checkFile(id_2.toInt())) {
                iv_download.setVisibility(View.GONE)
                redView.setVisibility(View.GONE)
            } else {
                iv_download.setVisibility(View.VISIBLE)
                redView.setVisibility(View.VISIBLE)
            }
        }
    }

}
