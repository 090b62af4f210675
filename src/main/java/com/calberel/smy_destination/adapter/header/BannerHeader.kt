/*
 * Builds and fills the banner header at the top of the destination list. getView inflates the
 * layout and wires the search and checklist taps. setData then copies the header DTO into a
 * broadcast-point bean holding one audio entry, fills the views and wires the intro, album and
 * video buttons. Every view lookup goes through headerView, so getView must run before setData, or
 * each lookup yields null and nothing is shown. While its view is attached the instance listens on
 * the EventBus and passes matching audio events to the intro popup.
 */
package com.calberel.smy_destination.adapter.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calberel.smy_basemodule.base.BaseApplication
import com.calberel.smy_basemodule.manager.ImagesManager
import com.calberel.smy_basemodule.ui.activity.SearchCountryActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.DestHomeDto
import com.calberel.smy_destination.ui.fragment.DestinationFragment
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.AudioBean
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow
import com.bratetra.basecomponet.common.view.dialog.ScenicIntroPopupWindow
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerHeader(var context: Context,var recyclerView: RecyclerView,val destinationFragment: DestinationFragment?,var city_id: String) {
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var item: DestHomeDto.Header? = null
    /**
     * The cast throws ClassCastException if the given context is not an Activity.
     */
    var activity:Activity = context as Activity
    var audios: ArrayList<AudioBean>? = null
    var broadCastPointBean: BroadCastPointBean? =null
    var scenicIntroPopupWindow: ScenicIntroPopupWindow? = null

    fun getView(): View {
        this.layoutInflater = LayoutInflater.from(context)
        val view = activity.layoutInflater.inflate(R.layout.dest_head_banner, recyclerView, false)
        headerView = view
        // Registering here and again on attach only when not yet registered avoids EventBus's
        // double-registration exception. Unregistering on detach drops the bus's reference while
        // the header is off-screen.
        EventBus.getDefault().register(this)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!EventBus.getDefault().isRegistered(this@BannerHeader)) EventBus.getDefault().register(this@BannerHeader)
            }
            override fun onViewDetachedFromWindow(v: View) {
                EventBus.getDefault().unregister(this@BannerHeader)
            }
        })
        // With a null destinationFragment this tap does nothing.
        headerView?.findViewById<ConstraintLayout>(R.id.cltCheckList)?.setOnClickListener{destinationFragment?.checkToList()}
        headerView?.findViewById<ImageView>(R.id.imgSearch)?.setOnClickListener {
            val intent = Intent(activity, SearchCountryActivity::class.java)
            activity.startActivity(intent)
        }
        return view
    }
    /**
     * city_id.toInt() throws NumberFormatException for a non-numeric id. audio_id takes the audio
     * URL, which onEventMainThread later compares with each event's audioUrl.
     */
    fun setData(data: DestHomeDto.Header) {
        this.item = data
        broadCastPointBean = BroadCastPointBean()
        this.broadCastPointBean?.scenic_id = city_id.toInt()
        this.broadCastPointBean?.audio_time = this.item?.audio_time
        this.broadCastPointBean?.audio_id = this.item?.audio_url
        this.broadCastPointBean?.intro = this.item?.intro
        // The list always holds exactly one AudioBean, carrying the header's audio URL.
        audios = ArrayList()
        var bean = AudioBean()
        bean.audio_url = this.item?.audio_url
        audios?.add(bean)
        this.broadCastPointBean?.audios = audios
        // loadData and initOnClick both depend on headerView from getView.
        loadData()
        initOnClick()
    }

    fun initOnClick() {
        headerView?.findViewById<TextView>(R.id.tvIntroPlay)?.setOnClickListener {
            showScenicIntro()
        }
        headerView?.findViewById<ImageView>(R.id.tvAlbum)?.setOnClickListener {
            // The album and video buttons open the same route with the same id and source. They
            // differ only in the isPic=false flag that the video button adds.
            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", city_id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .navigation(context)
        }
        headerView?.findViewById<ImageView>(R.id.tvVideo)?.setOnClickListener {

            AppRouter.getInstance().build("/narration/path/PictureGridActivity")
                .withString("id", city_id)
                .withInt("from", ImagesManager.IMG_FROM_DESTINATION)
                .withBoolean("isPic",false)
                .navigation(context)
        }
    }

    fun loadData() {
        // Any exception thrown while posting is printed, and the views below are still filled.
        try {
            val event = RefreshDestinationNameEvent()
            event.title = item?.name
            EventBus.getDefault().post(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        headerView?.findViewById<TextView>(R.id.tv_city_name)?.setText(item?.name)
        // For example, weather_desc "Sunny" and weather_degree 25 give "Sunny 25˚C". A null field
        // is concatenated as the text "null".
        headerView?.findViewById<TextView>(R.id.tv_weather)?.text = "" + item?.weather_desc + " " + item?.weather_degree + "\u02daC"
        headerView?.findViewById<TextView>(R.id.tvIntro)?.setText(item?.audio_desc)
        // An empty vod_url shows the static picture. Otherwise the video player is shown and the
        // picture becomes its thumbnail.
        val empty = StringUtils.isEmpty(item?.vod_url)
        if (empty) {
            GlideWrapper.loadImage(
                item?.pic_url,
                headerView?.findViewById<ImageView>(R.id.imgBg)
            )
            headerView?.findViewById<ImageView>(R.id.imgBg)?.visibility = View.VISIBLE
            headerView?.findViewById<FrameLayout>(R.id.videoplayer)?.visibility = View.GONE
        }else{
            headerView?.findViewById<ImageView>(R.id.imgBg)?.visibility = View.GONE
            headerView?.findViewById<FrameLayout>(R.id.videoplayer)?.visibility = View.VISIBLE
            // The video URL goes through the app's proxy from BaseApplication before the player
            // gets it.
            headerView?.findViewById<MyJzvdStd?>(R.id.videoplayer)?.setUp(BaseApplication.getProxy(activity).getProxyUrl(item?.vod_url),"",0)
            GlideWrapper.loadImage(item?.pic_url,headerView?.findViewById<MyJzvdStd?>(R.id.videoplayer)?.thumbImageView)
            headerView?.findViewById<MyJzvdStd?>(R.id.videoplayer)?.thumbImageView?.scaleType = ImageView.ScaleType.FIT_XY
            headerView?.findViewById<MyJzvdStd?>(R.id.videoplayer)?.isFromScenicInfo = true
            // These are class-level Jzvd flags, so they also reach other players in the process.
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true
            Jzvd.SAVE_PROGRESS = true
            // The video starts playing as soon as the header data is loaded.
            headerView?.findViewById<MyJzvdStd?>(R.id.videoplayer)?.startVideo()
            Jzvd.setVideoImageDisplayType(2)
            // Pause the narration audio while the header video plays
            if(AudioService.mMediaPlayer?.isPlaying == true){
                AudioPlayManager.playAudio(activity, AudioService.mMediaPlayer?.getExplainAudioBean(),"toggle",true)
            }
        }
    }

    fun showScenicIntro() {
        // Both listener callbacks are empty, so clicks and dismissal of the popup trigger nothing
        // here.
        scenicIntroPopupWindow = ScenicIntroPopupWindow(activity, headerView, object : EditTextPopupWindow.IListener {
            override fun onClick(name: String, value: String) {
            }
            override fun onDismiss() {
            }
        })
        scenicIntroPopupWindow?.show()
        // These fields are set after show(), on the popup that is already displayed.
        scenicIntroPopupWindow?.stopSoundWhenExit = true
        scenicIntroPopupWindow?.tv_intro?.text = item?.intro
        scenicIntroPopupWindow?.tv_intro?.movementMethod = ScrollingMovementMethod()
        scenicIntroPopupWindow?.setBroadCastPointBean(broadCastPointBean)
        scenicIntroPopupWindow?.scenic_name = item?.name
        // playAudio dereferences broadCastPointBean with !!. That is reached only through the
        // intro button that setData wires, after the bean exists.
        playAudio()
    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: AudioEvent) {
        val explainAudioBean = audioEvent.explainAudioBean
        //判断如果当前列表不是在播放的列表则不进行列表相关显示
        if (broadCastPointBean?.audio_id != explainAudioBean.audioUrl) return
        // Before the intro popup has been opened, scenicIntroPopupWindow is null and the event is
        // dropped.
        scenicIntroPopupWindow?.dealAudioEvent(audioEvent)
    }
    fun playAudio() {
        // Resets playback speed to 1.0 for this scenic id, passed as a string, before playback
        // starts.
        AudioPlayManager.setSpeed(activity,1.0f,""+broadCastPointBean!!.scenic_id)
        // Starts the "play" action for this city's broadcast point, with the city name as the
        // title.
        AudioPlayManager.play(
            activity,
            "play",
            0,
            broadCastPointBean!!.scenic_id,
            0,
            item?.name,
            broadCastPointBean
        )

    }
    /**
     * Has an empty body, as does onStop, so calling them changes nothing.
     */
    fun onStart(){

    }
    fun onStop(){

    }
}
