package com.bratetra.narration.ui.activity

import android.graphics.Color
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.MapView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.utils.map.MapNavigetePicture
import com.calberel.smy_basemodule.utils.map.WheelView
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath
import com.calberel.smy_basemodule.widght.downloadanimation.BezierPath2
import com.calberel.smy_basemodule.widght.downloadanimation.DownloadAnimation
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.utils.WindowStatusUtils
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.common.bean.FloorBean
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.DisplayUtil
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.download.core.SmdownloadManager
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {

    private var smdownloadManager: SmdownloadManager? = null
    private var emptyView: View? = null
    private var is_auto_guide = false
    private var mapView: MapView? = null
    /**
     * Wheel index of the floor on show. Starting at 0 means choosing index 0 first does not post a
     * reload.
     */
    private var currentFloor : Int = 0
    private var audioDialog: CustomAlertDialog? = null
    private var layout_speed: FrameLayout? = null
    private var tv_speed: TextView? = null

    private var bottom_play_button: AudioPlayButton? = null
    private var iv_close: ImageView? = null
    private var tv_guide_text: TextView? = null
    private var tv_audio_title: TextView? = null
    private var tv_unlock: TextView? = null

    private var rc_poi: RecyclerView? = null
    private var payManager: PayManager? = null
    private var downloadAnimation: DownloadAnimation? = null
    private var showPayDialog = false

    private var floorBeen: List<FloorBean>? = null

    var isOfficial = false
    var isUnOfficial = false
    var isPlaying = false


    override fun initView() {

        val layoutInflater = LayoutInflater.from(this)
        // The parent is passed only for layout params. attachToRoot false keeps the view detached
        // until it is set as the empty view.
        emptyView = layoutInflater.inflate(R.layout.empty_search_layout, findViewById<SwipeRecyclerView>(R.id.recyclerView), false)
        emptyView?.findViewById<TextView>(R.id.tv_empty_text)?.text = "您搜索的讲解点暂未收录，看看其他的吧～"

        findViewById<CardView>(R.id.tab_all_spot).cardElevation = ConvertUtils.dp2px(1f).toFloat()

        // Each time the screen opens, the route tab state starts off.
        MapNavigetePicture.isPolylineAnimating =false
        SPUtils.getInstance().put("isRouteTab",false)


        // SNAP_TO_START puts the target item at the top of the list when the smooth scroll ends.
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        // img_back is shown only when activity_status is "1", and only for these APP_VEST values.
        // An exception here is logged so setup can go on.
        try{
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

        // isOfficial wins when both flags are true. Both must be set before initView runs, or
        // PayManager gets neither.
        payManager = PayManager(this)
        if (isOfficial) {
            payManager!!.setOfficial(true)
        } else if (isUnOfficial) {
            payManager!!.setUnOfficial(true)
        }

        val list_speed = resources.getStringArray(R.array.popup_speed_texts)
        list_speed_text = list_speed


        // The map view is made in code and needs onCreate before use. Index 0 puts it under every
        // other child of the wrapper, and it stays hidden until shown.
        mapView = MapView(this)
        mapView?.onCreate(null)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        findViewById<RelativeLayout>(R.id.mainContentWrapper).addView(mapView, 0, layoutParams)
        mapView?.visibility = View.GONE

        // Both play buttons flip isPlaying before calling onAudioButtonClick, so the handler sees
        // the new state.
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
        // Expanding and closing swap the full play bar and its thumbnail, so exactly one of the
        // two is visible.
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
        findViewById<ConstraintLayout>(R.id.bottom_play_bar).setOnClickListener { view ->
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").
            withString("id", id).
            withInt("flag", 1).
            withBoolean("smy_is_scenic", true).
            navigation(this);
        };
        // Same screen as the play bar opens, plus to_guide_text = 1.
        tv_guide_text?.setOnClickListener{ view ->
            AppRouter.getInstance().build("/narration/path/SpotPlayActivity").
            withString("id", id).
            withInt("flag", 1).
            withBoolean("smy_is_scenic", true).
            withInt("to_guide_text", 1).
            navigation(this);
        }
        // Locating only works in auto guide mode. Both location flags are set before
        // onLocationClick reads them.
        findViewById<FrameLayout>(R.id.layout_locate).setOnClickListener { view: View? ->
            if (!is_auto_guide) {
                ToastUtil.showLongToast(this, R.string.cannot_play_auto)
                return@setOnClickListener
            }
            clickLocation = true
            Constants.clickLocate = true
            onLocationClick()
        }

        // The flag is flipped first and read back straight away, so the value just written picks
        // the branch. A null detailList ignores the tap, and from here on detail is taken as
        // non-null.
        findViewById<ImageView>(R.id.sb_auto).setOnClickListener { view ->
            if (viewModel.value.detailList.value == null) return@setOnClickListener
            PreferenceHelper.put(PreferenceHelper.AUTO_PLAY_SCENIC, !PreferenceHelper.get(PreferenceHelper.AUTO_PLAY_SCENIC, false))
            if (PreferenceHelper.get(PreferenceHelper.AUTO_PLAY_SCENIC, true)) {
                is_auto_guide = true;
                findViewById<ImageView>(R.id.sb_auto).background = getDrawable(R.drawable.shape_green_light_2);
                // The status update is sent only when the scenic is not already playing. A null
                // scenic_merge_id skips it.
                if (viewModel.value.detailList.value!!.isplaying != 1) {
                    if (viewModel.value.detailList.value!!.detail!!.scenic_impl == 0) {
                        Constants.isSpeakNow = true;
                    }
                    viewModel.value.detailList.value!!.detail!!.scenic_merge_id?.let { viewModel.value.updateStatus(id, 1, 1, it) }
                }
                // Turning auto guide on pauses any manual playback, then syncs both play buttons
                // to the player's real state.
                if (viewModel.value.smyAudioPlayer.value != null && viewModel.value.smyAudioPlayer.value!!.isPlaying) {
                    viewModel.value.smyAudioPlayer.value!!.pause()
                    findViewById<AudioPlayButton>(R.id.play_iv).isPlaying = viewModel.value.smyAudioPlayer.value!!.isPlaying
                    bottom_play_button?.isPlaying = viewModel.value.smyAudioPlayer.value!!.isPlaying
                }
            } else {
                is_auto_guide = false
                findViewById<ImageView>(R.id.sb_auto).background = getDrawable(R.drawable.share_cir_gray)
                if (viewModel.value.detailList.value!!.playorder != null && viewModel.value.detailList.value!!.detail!!.scenic_impl == 0) {
                }
                // When scenic_impl is 1, turning auto guide off switches to text guide mode.
                // Otherwise the audio is paused, after setAudioProgress when no player exists yet.
                if (viewModel.value.detailList.value!!.detail!!.scenic_impl == 1) {
                    PreferenceHelper.put(PreferenceHelper.TEXT_GUIDE_MODE, true)
                    if(viewModel.value.detailList.value!!.description != null){
                        findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                    }
                    viewModel.value.textGuideEndLiveData.value = false
                } else {
                    if (null == viewModel.value.smyAudioPlayer.value) {
                        viewModel.value.setAudioProgress()
                    }
                    is_auto_guide = false
                    viewModel.value.smyAudioPlayer.value?.pause()
                }
                findViewById<ImageView>(R.id.iv_play).setImageDrawable(getDrawable(R.drawable.ic_play_green))
                isPlaying = false
            }
        }
        findViewById<ImageView>(R.id.imgShare).setOnClickListener { view -> onShareClick(this, view) }
        findViewById<ImageView>(R.id.sb_serial_play_detail).setOnClickListener { view ->
            if (viewModel.value.detailList.value == null) return@setOnClickListener
            // TEXT_GUIDE_MODE is toggled here. Leaving text mode shows the speed control again,
            // and resumes audio only when auto play is on.
            if (PreferenceHelper.get(PreferenceHelper.TEXT_GUIDE_MODE, false)) {
                PreferenceHelper.put(PreferenceHelper.TEXT_GUIDE_MODE, false)
                if(viewModel.value.detailList.value!!.description != null){
                    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }
                findViewById<FrameLayout>(R.id.layout_speed).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.sb_serial_play_detail).background = getDrawable(R.drawable.share_cir_green_2)
                viewModel.value.textGuideEndLiveData.value = false
                if (PreferenceHelper.get(PreferenceHelper.AUTO_PLAY_SCENIC, false)) {
                    if (viewModel.value.detailList.value!!.detail!!.scenic_impl == 0) {
                        // The main building audio auto-starts only once per scenic, tracked by a
                        // key ending in "_" plus the id. For id "42" the key ends in "_42". The
                        // key is set even when the audio list is empty.
                        if (!PreferenceHelper.get(PreferenceHelper.IS_PLAY_BUILDING_MAIN + "_" + id, false)) {
                            Constants.isSpeakNow = true
                            viewModel.value.smyAudioPlayer.value!!.initSwichListener()
                            viewModel.value.audioMainList.value = AudioHelper.getAudios(id)
                            if (viewModel.value.audioMainList.value != null && viewModel.value.audioMainList.value!!.size > 0) {
                                viewModel.value.smyAudioPlayer.value!!.playTrackUrl(viewModel.value.audioMainList.value!!, 0, 0)
                            }
                            PreferenceHelper.put(PreferenceHelper.IS_PLAY_BUILDING_MAIN + "_" + id, true)
                        }
                    } else if (viewModel.value.detailList.value!!.detail!!.scenic_impl == 1) {
                        viewModel.value.setAudioProgress()
                        viewModel.value.play(true)
                    }
                    findViewById<ImageView>(R.id.iv_play).setImageDrawable(getDrawable(R.drawable.ic_stop_green))
                }
            } else {
                PreferenceHelper.put(PreferenceHelper.TEXT_GUIDE_MODE, true)
                findViewById<FrameLayout>(R.id.layout_speed).visibility = View.GONE
                if(viewModel.value.detailList.value!!.description != null) {
                    findViewById<RecyclerView>(R.id.rv_text)?.scrollToPosition(0)
                    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                }
                findViewById<ImageView>(R.id.sb_serial_play_detail).background = getDrawable(R.drawable.share_cir_gray)
                viewModel.value.textGuideEndLiveData.value = false
                if (viewModel.value.smyAudioPlayer.value != null) {
                    viewModel.value.smyAudioPlayer.value!!.pause()
                }
                findViewById<ImageView>(R.id.iv_play).setImageDrawable(getDrawable(R.drawable.ic_play_green))
            }
            // Both branches change how list rows draw, so the whole adapter is rebound.
            findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
        }
        findViewById<FrameLayout>(R.id.layout_guide_mode).setOnClickListener { view ->
            AppRouter.getInstance().withObject(RouterConfig.SCENIC_DETAIL_VIEW_MODEL, viewModel).withLong("chapterId", id.toLong()).build(RouterConfig.ACTIVITY_SCENIC_TEXT_GUIDE).navigation(this@ScenicDetailActivity)
        }

        // Auto playback is cleared before finishing, so it does not continue after this screen is
        // gone.
        findViewById<FrameLayout>(R.id.layout_back).setOnClickListener{ view ->
            viewModel.value.smyAudioPlayer.value?.clearPlayerAuto();
            finish();
        }

        findViewById<FrameLayout>(R.id.layout_correct_errors).setOnClickListener{ view ->
            AppRouter.getInstance().build("/sendadvice/path/AdviceActivity")
                    .withString("name", getString(R.string.correct_errors))
                    .withString("type", "scenic")
                    .withString("record_id", id)
                    .navigation(this)
        }
        smdownloadManager = SmdownloadManager(this)
        initDownloadProgress()


        // Tapping the progress ring stops the running audio downloads and resets the views to the
        // not-downloaded state.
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
        findViewById<Toolbar>(R.id.toolBar).setOnClickListener { view -> onToolBarClick(this, view) }


        //添加下载动图
        downloadAnimation = DownloadAnimation(
                findViewById<BezierPath>(R.id.downloadAnimationIV1),
                findViewById<BezierPath2>(R.id.downloadAnimationIV2),
                findViewById<ImageView>(R.id.downloadAnimationIV3))
        downloadAnimation?.setInterfaceFunc(object : DownloadAnimation.InterfaceFunc {
            // Only a not-downloaded result with progress still at 0 brings back the download icon.
            // Any other case shows the in-progress ring and animation.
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

        initSpeed(true)

        //楼层选择
        findViewById<WheelView>(R.id.wheelView).setOnSelectListener(object : WheelView.OnSelectListener {
            // id is the wheel index, used directly to index floorBeen, so floorBeen must be loaded
            // and hold at least id + 1 floors before a selection can finish. Picking the floor
            // already shown reloads nothing and only snaps the wheel back to currentFloor.
            override fun endSelect(id: Int, text: String) {

                if (currentFloor != id) {
                    currentFloor = id
                    buildingId = floorBeen!![id].scenic_id
                    val message = Message.obtain()
                    message.what = 222
                    XLog.i("dev", "gowlelsog==" + buildingId)
                    // Message 222 is posted with zero delay, so the building switch runs on a
                    // later pass of the handler's looper, not inside this wheel callback.
                    handler.sendMessageDelayed(message, 0)
                } else {
                    findViewById<WheelView>(R.id.wheelView).setDefault(currentFloor)
                }
            }

            override fun selecting(id: Int, text: String) {

            }
        })

        audioDialog = CustomAlertDialog(this)
        // The audio dialog must be closed with its own controls, not by touching outside it.
        audioDialog?.setCanceledOnTouchOutside(false)

        findViewById<FrameLayout>(R.id.layout_plant).setOnClickListener { view ->
            findViewById<DrawerLayout>(R.id.layout_drawer).openDrawer(Gravity.RIGHT)
        }

        // Marks the route tab, collapses the route sheet, clears the polyline animation and
        // route-tab flags, then hides both route buttons. The layoutParams cast needs a
        // ConstraintLayout parent, and bottomMargin 20 is raw pixels, not dp.
        findViewById<FrameLayout>(R.id.layout_route_button).setOnClickListener { view ->
            findViewById<View>(R.id.tv_route_sl_st).background = getDrawable(R.drawable.line_green)
            findViewById<TextView>(R.id.tv_route_sl_st).setTextColor(Color.parseColor("#00BCA1"))
            findViewById<View>(R.id.tv_route_sc_st).background = null
            findViewById<TextView>(R.id.tv_route_sc_st).setTextColor(Color.parseColor("#333333"))
            BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.layout_route)).state = BottomSheetBehavior.STATE_COLLAPSED

            MapNavigetePicture.isPolylineAnimating =false
            SPUtils.getInstance().put("isRouteTab",false)
            val layoutParams = findViewById<FrameLayout>(R.id.layout_route_start_end_button).layoutParams
            val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = 20
            findViewById<FrameLayout>(R.id.layout_route_start_end_button).layoutParams = params
            findViewById<FrameLayout>(R.id.layout_route_start_end_button).visibility = View.GONE
            findViewById<FrameLayout>(R.id.layout_route_button).visibility = View.GONE
        }

        findViewById<FrameLayout>(R.id.layout_route_start_end_button).setOnClickListener { view ->
            BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.layout_route)).state = BottomSheetBehavior.STATE_EXPANDED
            // The route button handler runs right after the sheet state is set, so its highlight,
            // flag resets and hiding apply here as well.
            findViewById<FrameLayout>(R.id.layout_route_button).callOnClick()
        }

        XLog.e("layout_appbar_top",findViewById<AppBarLayout>(R.id.layout_appbar).top.toString())
        XLog.e("layout_appbar",findViewById<AppBarLayout>(R.id.layout_appbar).height.toString())
        val layoutParams1 = findViewById<LinearLayout>(R.id.top_layout).layoutParams
        val params1: ViewGroup.MarginLayoutParams = layoutParams1 as ConstraintLayout.LayoutParams
        // A height of 0 means the app bar is not measured yet, so 56dp stands in for it. At
        // density 3 that is 168 px plus the status bar height.
        if( findViewById<AppBarLayout>(R.id.layout_appbar).height !=0 ){
            params1.topMargin = findViewById<AppBarLayout>(R.id.layout_appbar).height + WindowStatusUtils.getStatusBarHeight2(this)
        }else{
            //appbar 高度未测量之前
            params1.topMargin = DisplayUtil.dip2px(this,56f)  + WindowStatusUtils.getStatusBarHeight2(this)
        }

        val bottomSheetList = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.layout_audio_list))
        // Expanded shows the thumbnail and hides the play bar, and collapsed does the reverse.
        // Dragging, settling and hidden states leave both as they are.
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
        // Same visibility rule as the audio list sheet.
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

        findViewById<CardView>(R.id.tab_all_spot).setOnClickListener { view ->
            findViewById<TextView>(R.id.tab_all_spot_text).background = getDrawable(R.drawable.line_green)
            findViewById<TextView>(R.id.tab_all_spot_text).setTextColor(Color.parseColor("#00BCA1"))
            findViewById<TextView>(R.id.tab_must_listen_text).background = null
            findViewById<TextView>(R.id.tab_must_listen_text).setTextColor(Color.parseColor("#333333"))
        }

        findViewById<CardView>(R.id.tab_must_listen).setOnClickListener { view ->
            findViewById<TextView>(R.id.tab_all_spot_text).background = null
            findViewById<TextView>(R.id.tab_all_spot_text).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tab_must_listen_text).background = getDrawable(R.drawable.line_green)
            findViewById<TextView>(R.id.tab_must_listen_text).setTextColor(Color.parseColor("#00BCA1"))
        }
        // A tap counts as a search only when it lifts inside the right-hand icon area.
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right icon.
        // With right = 1000, an icon 48 px wide and 8dp = 24 px at density 3, any rawX of 928 or
        // more runs the search.
        findViewById<AutoCompleteTextView>(R.id.autotext2).setOnTouchListener{ _: View, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_UP){
                    val drawableRight=2
                    if (event.rawX >= (findViewById<AutoCompleteTextView>(R.id.autotext2).right - findViewById<AutoCompleteTextView>(R.id.autotext2).compoundDrawables[drawableRight].bounds.width()-ConvertUtils.dp2px(8f))){
                        try{
                            viewModel.value.getSearchTacticsPoi(findViewById<AutoCompleteTextView>(R.id.autotext2).text.trim().toString(),id)
                        }catch (e : Exception){
                            e.printStackTrace()
                        }

                    }
                }

            // Returning false leaves the event unconsumed, so the field still gets its own focus,
            // cursor and text handling.
            false
        }

        findViewById<TextView>(R.id.tv_search2).setOnClickListener{
            getListenTacticsDetail(findViewById<AutoCompleteTextView>(R.id.autotext2).text.toString())
        }
        findViewById<ImageView>(R.id.iv_delete_search2).setOnClickListener{
            findViewById<AutoCompleteTextView>(R.id.autotext2).setText("")
        }

        //搜索完成
        findViewById<AutoCompleteTextView>(R.id.autotext2).setOnEditorActionListener{ view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH){
                getListenTacticsDetail(findViewById<AutoCompleteTextView>(R.id.autotext2).text.trim().toString())
            }
            true
        }

    }
}
