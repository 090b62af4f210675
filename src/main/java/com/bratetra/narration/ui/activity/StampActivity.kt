/*
 * Shows a carousel of scenic badges passed in the intent and lets the user collect ("clock") the
 * badge on screen, delete that record or open follow-up screens. initParam turns the intent's
 * badge list into banner items and picks cur_badge, and initUI renders that badge and checks the
 * stored user location against the scenic radius. goScenicClock clocks at once inside the radius;
 * otherwise a photo scan or a date picker supplies the day through a TimeSelectConfirmEvent.
 * clock() starts the stamp video and the server request together, and the shared flags isSuccess
 * and is_stamp_anim_end decide when the success animation runs.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Choreographer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMapUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.ModelViewer
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.ScenicClockEntity
import com.calberel.smy_basemodule.eventbus.eventbean.FinishActivityEvent
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.utils.MyAsyncTask
import com.calberel.smy_basemodule.utils.PermissionUtil
import com.calberel.smy_basemodule.utils.PhotoUtils
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_basemodule.widght.TimeListPopupWindow
import com.calberel.smy_basemodule.widght.dialog.ClockDeleteBlueDialog
import com.calberel.smy_basemodule.widght.dialog.HintGetPhotoDialog
import com.calberel.smy_basemodule.widght.dialog.HintNoPhotoDialog
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.BaseComponetContext
import com.bratetra.basecomponet.common.base.DateUtil
import com.bratetra.basecomponet.common.bean.AdvertisementBean
import com.bratetra.basecomponet.common.bean.BadgeInfoBean
import com.bratetra.basecomponet.common.bean.PhotoInfoBean
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.eventbean.ClockSuccussEvent
import com.bratetra.basecomponet.common.eventbean.ScanPhotoPercentEvent
import com.bratetra.basecomponet.common.eventbean.TimeSelectConfirmEvent
import com.bratetra.basecomponet.common.tips.PhotoLoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.jzvd.JZDataSource
import com.bratetra.basecomponet.jzvd.JZExoPlayer
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.ex.saveCurrentPunchDay
import com.bratetra.ex.showToast
import com.bratetra.ex.todayIsTipsPunch
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityStampBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import java.io.File
import java.nio.ByteBuffer
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path so other modules open it by route; initParam expects a
 * serializable BadgeInfoBean extra named badge_data.
 */
@Route(path = "/narration/path/StampActivity")
class StampActivity : BaseActivityEx<ActivityStampBinding, NarrationVIewModel>(){
    /**
     * Shared with every MyAsyncTask that scanPhoto creates; onDestroy sets its isStop flag.
     */
    var photoUtil: PhotoUtils? = null
    var task: MyAsyncTask? = null
    /**
     * Raw photo list delivered by the scan task, before the per-day filtering.
     */
    var photoResult: ArrayList<PhotoInfoBean>? = ArrayList<PhotoInfoBean>()
    /**
     * Scan results cut down to one photo per run of same-day photos; scanPhoto rebuilds it on each
     * scan.
     */
    var photoResultReal: ArrayList<PhotoInfoBean>? = ArrayList<PhotoInfoBean>()
    /**
     * photoResultReal regrouped by month: each entry is a PhotoInfoBean whose days list holds that
     * month's day photos, and this is the list the time popup shows.
     */
    var photoResultReal_month: ArrayList<PhotoInfoBean>? = ArrayList<PhotoInfoBean>()
    var map_photo_day: MutableMap<String, PhotoInfoBean> = HashMap<String, PhotoInfoBean>()

    var mDatePickerDialog: DatePickerDialog? = null
    var mTimeListPopupWindow: TimeListPopupWindow? = null
    var mHintGetPhotoDialog: HintGetPhotoDialog? = null
    var mHintNoPhotoDialog: HintNoPhotoDialog? = null

    /**
     * Date string sent with the clock request; initView sets it to today and each
     * TimeSelectConfirmEvent replaces it with the chosen day, so a later in-radius clock reuses
     * the last chosen day.
     */
    var clock_time = ""
    /**
     * Clock day of the on-screen badge, set by initUI when that badge is already clocked;
     * tv_check_other uses it to gather the badges clocked on the same day.
     */
    var current_clock_cday: String? = null

    var mScenicClockEntity : ScenicClockEntity? = null

    /**
     * Set true by initUI when the stored location lies within scenicRadius of the scenic centre;
     * nothing in this class sets it back to false.
     */
    var inScenic = false
    /**
     * Scenic centre and radius, parsed from the intent in initParam and also passed on to the scan
     * task and the mood screen.
     */
    var scenicLat = 0.0
    var scenicLng = 0.0
    var scenicRadius = 0.0
    var selectedPhotoInfoBean: PhotoInfoBean? = null
    /**
     * True only after the user confirms the no-photo dialog and picks a date by hand; it is sent
     * as 1 in the clock request and is cleared before an in-radius clock or before the photo popup
     * opens.
     */
    var noPhotoStamp = false

    var bannerAdapter: CommonAdvertisementAdapter? = null

    /**
     * Banner items in the intent's order. cur_badge is the one on screen, and its
     * badgeInfoListBean is changed in place after clock and delete replies, so the adapter and
     * initUI see the new state.
     */
    var items_badge: ArrayList<AdvertisementBean.Item>? = ArrayList<AdvertisementBean.Item>()
    var cur_badge: AdvertisementBean.Item? = null

    var badgeInfo:BadgeInfoBean? = null
    /**
     * These flags tie the stamp video to the server reply: clock() clears both, onStampAnimFinish
     * sets is_stamp_anim_end, the scenicClock observer sets isSuccess, and whichever of the two
     * happens second calls showStampSuccessAnim.
     */
    var is_stamp_anim_end = false
    var isSuccess = false
    var success_anim_showed = false

    /**
     * Badge list from the last successful clock reply; tv_check_other uses its badge_url values
     * ahead of the locally gathered images.
     */
    var badge_list:List<ScenicClockEntity.BadgeInfo>?=null

/***************gltf 3d*********************************************************************************************************************************************************************************/
    private lateinit var surfaceView: SurfaceView
    /**
     * Filament viewer state set only by initGltf; these lateinit fields must be assigned before
     * any of the helpers below run.
     */
    private lateinit var choreographer: Choreographer
    private lateinit var modelViewer: ModelViewer

    /**
     * Loads models/<name>.gltf from assets; any external resource the glTF names is read by its
     * uri from the same models folder, and transformToUnitCube then rescales the model to fit a
     * unit cube.
     */
    private fun loadGltf(name: String) {
        //加载gltf格式模型
        val buffer = readAsset("models/${name}.gltf")
        modelViewer.loadModelGltf(buffer) { uri -> readAsset("models/$uri") }
        modelViewer.transformToUnitCube()
    }

    /**
     * Reads the whole asset into memory and wraps it in a ByteBuffer; use closes the stream even
     * when reading throws.
     */
    private fun readAsset(assetName: String): ByteBuffer {
        val bytes = assets.open(assetName).use { input -> input.readBytes() }
        return ByteBuffer.wrap(bytes)
    }


    //从transform管理器中读取实体的变换矩阵
    private fun getTransform(entity: Int): Mat4 {
        // Looks up the entity's transform-manager instance and copies the 16 floats of its matrix
        // into Mat4.of in array order.
        val tcm = modelViewer.engine.transformManager
        val mat: FloatArray = tcm.getTransform(tcm.getInstance(entity), null)
        return Mat4.of(
            mat[0], mat[1], mat[2], mat[3],
            mat[4], mat[5], mat[6], mat[7],
            mat[8], mat[9], mat[10], mat[11],
            mat[12], mat[13], mat[14], mat[15]
        )
    }

    //设置实体的变换矩阵，可改变实体的位置、旋转、缩放
    private fun setTransform(entity: Int, mat: Mat4) {
        // Writes the matrix back as a float array to the same transform instance, replacing the
        // entity's previous transform.
        val floatArray = mat.toFloatArray()
        val tcm = modelViewer.engine.transformManager
        tcm.setTransform(tcm.getInstance(entity), floatArray)
    }

    //加载天空盒和环境纹理
    private fun loadEnvironment(ibl: String) {
        // Create the indirect light source and add it to the scene.
        val buffer = readAsset("envs/$ibl/${ibl}_ibl.ktx")
        // The indirect light comes from envs/<ibl>/<ibl>_ibl.ktx with a fixed intensity of 50,000
        // and the sky box from the matching _skybox.ktx; both replace whatever the scene held
        // before.
        KTXLoader.createIndirectLight(modelViewer.engine, buffer).apply {
            intensity = 50_000f
            modelViewer.scene.indirectLight = this
        }

        // Create the sky box and add it to the scene.
        val skyboxBuffer = readAsset("envs/$ibl/${ibl}_skybox.ktx")
        KTXLoader.createSkybox(modelViewer.engine, skyboxBuffer)
            .apply { modelViewer.scene.skybox = this }
    }

    /**
     * startTime is captured when the activity instance is built, so animation time counts from
     * then, not from the model load. Since doFrame posts itself again first, a posted callback
     * keeps firing every frame until removed; it plays only animation index 0 and updates bones
     * whenever an animator exists, even with no animations.
     */
    private val frameCallback = object : Choreographer.FrameCallback {
        private val startTime = System.nanoTime()
        override fun doFrame(frameTimeNanos: Long) {
            // Elapsed time in seconds, e.g. a frame 1,500,000,000 ns after startTime gives 1.5 s.
            val seconds = (frameTimeNanos - startTime).toDouble() / 1_000_000_000
            choreographer.postFrameCallback(this)
            val animator = modelViewer.animator
            if (animator != null) {
                if (animator.animationCount > 0) animator.applyAnimation(0, seconds.toFloat())
                animator.updateBoneMatrices()
            }
            modelViewer.render(frameTimeNanos)
        }
    }

    /**
     * Binds the viewer to the main_sv SurfaceView, sends its touches to the ModelViewer for camera
     * gestures and loads a fixed model and environment from assets; frames are drawn only once
     * frameCallback is posted to choreographer.
     */
    fun initGltf() {
        surfaceView = findViewById<SurfaceView>(R.id.main_sv)
        choreographer = Choreographer.getInstance()
        modelViewer = ModelViewer(surfaceView!!)
        surfaceView?.setOnTouchListener(modelViewer)
        loadGltf("BusterDrone")
        loadEnvironment("venetian_crossroads_2k")
    }

    /**
     * The .glb format carries its resources inside the file, so unlike loadGltf no uri resolver is
     * passed.
     */
    private fun loadGlb(name: String) {
        //显示glb格式
        val buffer = readAsset("models/${name}.glb")
        modelViewer.loadModelGlb(buffer)
        modelViewer.transformToUnitCube()
    }

    /******************video*******************************************************************************************************************************************************************************************/

    private fun playVideo(){
        // The file path is the external scenics folder's absolute path with the last segment of
        // badge_mp4 appended, e.g. stamp.mp4 for a URL ending in /stamp.mp4. Playback starts only
        // when that file is already on disk; if it is not, onStampAnimFinish also runs at once.
        val mp4_path = H5URLMMKV.get().badge_mp4
        // With no video URL configured, no video plays and onStampAnimFinish runs at once, so the
        // success animation is left to the server response path.
        if (mp4_path != null && mp4_path != ""){
            val scenic_folder_path =
                BaseComponetContext.getApplication().getExternalFilesDir("scenics")!!.absolutePath
            val file_name = mp4_path.substring(mp4_path.lastIndexOf("/") + 1)
            val file_path = scenic_folder_path + file_name
            val video_file_result = File(file_path)
            if (video_file_result.exists()) {
                // The player is made visible before the fade-in, and startFadeInAnim starts
                // playback when the fade ends.
                findViewById<ViewGroup>(R.id.jzvdStd)?.visibility = View.VISIBLE
                startFadeInAnim(this, findViewById<MyJzvdStd>(R.id.jzvdStd))//开始集章动画
                val uri_p = Uri.fromFile(video_file_result)
                setUpVideo(uri_p,"")
            }else{
                onStampAnimFinish()
            }
        }else{
            onStampAnimFinish()
        }
    }

    /**
     * Prepares the player without starting it, since startFadeInAnim's end callback starts
     * playback. When the video finishes on its own, the player fades out and the end of that fade
     * calls onStampAnimFinish.
     */
    private fun setUpVideo(uri: Uri,source:String) {
        if (findViewById<MyJzvdStd>(R.id.jzvdStd) == null) { return }
        findViewById<MyJzvdStd>(R.id.jzvdStd)?.setFromStamp(true)
        findViewById<MyJzvdStd>(R.id.jzvdStd)?.setListener(object :MyJzvdStd.Listener{
            override fun onAutoCompletion() {
                try{
                    startScaleOutAnim(this@StampActivity, findViewById<MyJzvdStd>(R.id.jzvdStd))//播放完毕后集章动画消失
                }catch (e:Exception){

                }
            }

            override fun onError(what: Int, extra: Int) {

            }

        })

        val jzDataSource = JZDataSource(uri.toString())
        findViewById<MyJzvdStd>(R.id.jzvdStd)?.setUp(jzDataSource, Jzvd.SCREEN_WINDOW_NORMAL)
        // These are static Jzvd settings, so they apply to every Jzvd player in the process, not
        // only this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
    }

    override fun getBinding(): ActivityStampBinding {
        return ActivityStampBinding.inflate(layoutInflater)
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * ViewModelProvider hands back the same NarrationVIewModel instance to this activity across
     * configuration changes, built by NarrationFactory the first time.
     */
    override fun getViewModel(): NarrationVIewModel {
        val narrationVIewModel = ViewModelProvider(this, NarrationFactory.get(mContext)).get(
            NarrationVIewModel::class.java
        )
        return narrationVIewModel
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        badgeInfo = intent.getSerializableExtra("badge_data") as BadgeInfoBean
        // Centre and radius are parsed in this order in one try, so a bad value leaves it and the
        // values after it at 0.0 while the earlier ones keep what they parsed.
        try {
            scenicLat = badgeInfo?.data?.lat!!.toDouble()
            scenicLng = badgeInfo?.data?.lng!!.toDouble()
            scenicRadius = badgeInfo?.data?.radius!!.toDouble()
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Each badge becomes a banner item, and the one whose badge_id equals the intent's badgeId
        // becomes cur_badge (the last one if several match). initUI runs before the banner is set
        // up, and the banner then moves to cur_badge's index; nothing here runs when badgeList is
        // null.
        badgeInfo?.data?.badgeList?.let {
            for (badgeinfo_list in it){
                var item_AdvertisementBean = AdvertisementBean.Item()
                item_AdvertisementBean.badgeInfoListBean =badgeinfo_list

                if (badgeinfo_list?.badge_id == badgeInfo?.data?.badgeId){
                    cur_badge = item_AdvertisementBean
                    items_badge?.add(item_AdvertisementBean)
                }else{
                    items_badge?.add(item_AdvertisementBean)
                }
            }
            initUI()
            initBanner(items_badge)
            //滚动到当前章
            items_badge?.let { list ->
                findViewById<Banner<*, *>>(R.id.adBanner)?.setCurrentItem(list.indexOf(cur_badge))
            }
        }
    }
    /**
     * A null or empty list hides the banner and leaves bannerAdapter null, so the later
     * notifyDataSetChanged calls do nothing.
     */
    private fun initBanner(items_scene_list:MutableList<AdvertisementBean.Item>?){
        if (items_scene_list == null || items_scene_list.size == 0) {
            findViewById<Banner<*, *>>(R.id.adBanner).visibility = View.GONE
            return
        } else {
            findViewById<Banner<*, *>>(R.id.adBanner).visibility = View.VISIBLE
        }

        (findViewById<View>(R.id.adBanner) as Banner<AdvertisementBean.Item, CommonAdvertisementAdapter>).apply {
            bannerAdapter = CommonAdvertisementAdapter(items_scene_list)
            this.setAdapter(bannerAdapter)
            // A tap on any page posts an ActivityEvent to open WebActivity with that page's
            // jump_str, then starts collecting unless cur_badge is already clocked; the check
            // reads cur_badge, which onPageSelected keeps on the selected page.
            this.setOnBannerListener(OnBannerListener { data, position ->
                val activityEvent = ActivityEvent("open","WebActivity")
                activityEvent.param1 = ""
                activityEvent.param2 = data.jump_str
                EventBus.getDefault().post(activityEvent)
                val isBoought = cur_badge?.badgeInfoListBean?.isClock ==1
                if (isBoought){
                    return@OnBannerListener
                }
                goScenicClock()
            })

            addOnPageChangeListener(object :OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Keeps cur_badge in step with the visible page and redraws the labels and arrows
                // for it.
                override fun onPageSelected(position: Int) {
                    cur_badge = items_badge?.get(position)
                    initUI()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    /**
     * Draws cur_badge: arrows, image, names, clock count and the clocked or not-clocked state,
     * then checks the stored user location against the radius. The location part runs even when
     * cur_badge is null, and inside the radius its today label overwrites the state text set
     * above.
     */
    fun initUI(){
        cur_badge?.badgeInfoListBean?.let {
            try {
                items_badge?.let{
                    // Arrow rule by position: with 3 items, page 0 shows only next, page 1 shows
                    // both and page 2 shows only previous; with a single item neither arrow shows.
                    if (it.size > 1){
                        if (findViewById<Banner<*, *>>(R.id.adBanner).currentItem == 0){
                            findViewById<ImageView>(R.id.iv_pre_stamp)
                                .visibility = View.GONE
                            findViewById<ImageView>(R.id.iv_next_stamp)
                                .visibility = View.VISIBLE
                        }else if (findViewById<Banner<*, *>>(R.id.adBanner).currentItem in 1 until it.size - 1){
                            findViewById<ImageView>(R.id.iv_pre_stamp)
                                .visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_next_stamp)
                                .visibility = View.VISIBLE
                        }else{
                            findViewById<ImageView>(R.id.iv_pre_stamp)
                                .visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_next_stamp)
                                .visibility = View.GONE
                        }
                    }else{
                        findViewById<ImageView>(R.id.iv_pre_stamp)
                            .visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_next_stamp)
                            .visibility = View.GONE
                    }
                }

                GlideWrapper.loadImage(it?.img_url,findViewById<ImageView>(R.id.iv_stamp))
                findViewById<TextView>(R.id.tv_stamp_name).text = it.badge_name
                findViewById<TextView>(R.id.tv_scenic_name).text = it.scenic_name
                val text = "已有"+it.clock_num+"人打卡"
                val style = SpannableString(text).apply {
                    // The span starts after the two-character prefix and stops where the suffix
                    // begins, so only the count is coloured; for clock_num 35 the text has 7
                    // characters and the span covers [2, 4), the two digits.
                    setSpan(ForegroundColorSpan(Color.parseColor("#efb830")), 2, text.indexOf("人打卡"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                findViewById<TextView>(R.id.tv_num)?.text = style
                // isClock 1 marks a clocked badge: isSuccess turns true, which makes taps on
                // iv_stamp_bg do nothing, and the passport block and delete button appear.
                if (it.isClock == 1){
                    isSuccess = true
                    findViewById<ImageView>(R.id.iv_stamp_text).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.layout_passport)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_stamp_state).text = "-"+it.clock_cday+"-"
                    current_clock_cday = it.clock_cday
                    findViewById<TextView>(R.id.tv_delete_clock)?.visibility = View.VISIBLE
                }else{
                    isSuccess = false
                    findViewById<ConstraintLayout>(R.id.layout_passport)?.visibility = View.GONE
                    findViewById<TextView>(R.id.tv_stamp_state).text = "— 未获得 —"
                    findViewById<TextView>(R.id.tv_delete_clock)?.visibility = View.GONE
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        try {
            val lat_lng_user = com.amap.api.maps.model.LatLng(
                SharedPreference.getLocationLat(),
                SharedPreference.getLocationLng())
            val lat_lng_center = com.amap.api.maps.model.LatLng(
                scenicLat!!,
                scenicLng!!)//将手机当前位置与景区中心位置比较
            // calculateLineDistance returns metres, compared directly with scenicRadius; if
            // building either point throws, inScenic keeps its old value and the error is only
            // printed.
            val distance = AMapUtils.calculateLineDistance(lat_lng_user, lat_lng_center)
            if (distance <= scenicRadius) {
                inScenic = true
                findViewById<TextView>(R.id.tv_stamp_state).text = "-"+DateUtil.timesToYMDPoint(System.currentTimeMillis())+"-"
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sets up the player backend, the dialogs, today's clock_time, the view-model observers and
     * every click listener for the screen.
     */
    override fun initView() {
        try {
            // releaseAllVideos and setMediaInterface act on Jzvd globally, so every Jzvd player
            // uses ExoPlayer from here on; any failure is swallowed.
            Jzvd.releaseAllVideos()
            Jzvd.setMediaInterface(JZExoPlayer())
        } catch (e: Exception) {
        }
        initHintDialog()

        // clock_time starts as today in the timesToYMD2 format and is what an in-radius clock
        // sends unless a date was picked since.
        var currentDate = System.currentTimeMillis()
        clock_time = DateUtil.timesToYMD2(currentDate)

        photoUtil = PhotoUtils()
        initObserve()


        findViewById<ImageView>(R.id.iv_stamp_bg)?.setOnClickListener {
            if (isSuccess){
                return@setOnClickListener
            }
            goScenicClock()
        }
        // Closing the success layer also clears the children of stamp_container; a failure there
        // is only printed.
        findViewById<ImageView>(R.id.iv_close_stamp_layout)?.setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layout_stamp_success)?.visibility = View.GONE
            try{
                findViewById<FrameLayout>(R.id.stamp_container).removeAllViews()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        //验证护照
        findViewById<ImageView>(R.id.iv_check_pass)?.setOnClickListener {
            // Opens the passport share screen for the on-screen badge's clock_id; onActivityResult
            // also triggers this after the mood screen returns RESULT_OK.
            AppRouter.getInstance().build("/narration/path/PunchClockShareActivity")
                .withString("id",cur_badge?.badgeInfoListBean?.clock_id)
                .navigation(this@StampActivity)
        }

        // Three paths, all to the mood screen with request code 1: badge_url values from the last
        // clock reply when there are any; otherwise img_url of each banner badge whose clock_cday
        // equals current_clock_cday; otherwise no badge list at all.
        findViewById<TextView>(R.id.tv_check_other)?.setOnClickListener {
            val badge_list:ArrayList<String> = ArrayList<String>()
            badge_list.run {
                // Inside run, this is the local list that mapTo fills; the qualifier reaches the
                // property, which the local val of the same name hides.
                this@StampActivity.badge_list?.mapTo(this){
                    it.badge_url
                }
            }
            if (badge_list.size > 0){
                AppRouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                    .withString("id",cur_badge?.badgeInfoListBean?.clock_id)
                    .withString("mood_id",cur_badge?.badgeInfoListBean?.mood_id)
                    .withStringArrayList("badge_url", badge_list)
                    .withString("address",cur_badge?.badgeInfoListBean?.scenic_name)
                    .withString("date",cur_badge?.badgeInfoListBean?.clock_cday)
                    .withDouble("lat",scenicLat)
                    .withDouble("lng",scenicLng)
                    .withDouble("radius",scenicRadius)
                    .navigation(this@StampActivity,1)
            }else{
                if (current_clock_cday !=null && items_badge != null){
                    val badge_list:ArrayList<String> = ArrayList<String>()
                    val badge_item_list:ArrayList<AdvertisementBean.Item> = ArrayList<AdvertisementBean.Item>()
                    // Example: with banner badges clocked on days A, A and B and
                    // current_clock_cday A, the images of the first two are sent.
                    items_badge?.forEach{item ->
                        if (item.badgeInfoListBean.clock_cday == current_clock_cday){
                            badge_item_list.add(item)
                        }
                    }
                    badge_item_list?.forEach{badge_item->
                        badge_list.add(badge_item.badgeInfoListBean.img_url)
                    }
                    if (badge_list.size > 0){
                        AppRouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                            .withString("id",cur_badge?.badgeInfoListBean?.clock_id)
                            .withString("mood_id",cur_badge?.badgeInfoListBean?.mood_id)
                            .withStringArrayList("badge_url", badge_list)
                            .withString("address",cur_badge?.badgeInfoListBean?.scenic_name)
                            .withString("date",cur_badge?.badgeInfoListBean?.clock_cday)
                            .withDouble("lat",scenicLat)
                            .withDouble("lng",scenicLng)
                            .withDouble("radius",scenicRadius)
                            .navigation(this@StampActivity,1)
                        return@setOnClickListener
                    }
                }
                AppRouter.getInstance().build("/narration/path/PunchClockMoodActivity")
                    .withString("id",cur_badge?.badgeInfoListBean?.clock_id)
                    .withString("mood_id",cur_badge?.badgeInfoListBean?.mood_id)
                    .withString("address",cur_badge?.badgeInfoListBean?.scenic_name)
                    .withString("date",cur_badge?.badgeInfoListBean?.clock_cday)
                    .withDouble("lat",scenicLat)
                    .withDouble("lng",scenicLng)
                    .withDouble("radius",scenicRadius)
                    .navigation(this@StampActivity,1)
            }
        }

        //章左滑
        findViewById<ImageView>(R.id.iv_pre_stamp).setOnClickListener {
            try {
                // initUI hides this arrow on the first page, so stepping back by one normally
                // keeps the index at 0 or above; a missing banner makes the !! throw, which the
                // catch prints.
                findViewById<Banner<*, *>>(R.id.adBanner)?.setCurrentItem(findViewById<Banner<*, *>>(R.id.adBanner)?.currentItem?.minus(1)!!)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        //章右滑
        findViewById<ImageView>(R.id.iv_next_stamp).setOnClickListener {
            try {
                findViewById<Banner<*, *>>(R.id.adBanner)?.setCurrentItem(findViewById<Banner<*, *>>(R.id.adBanner)?.currentItem?.plus(1)!!)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        findViewById<TextView>(R.id.tv_title_stamp)?.apply {
            setOnClickListener {

            }
        }

        //删除打卡或清空打卡
        findViewById<TextView>(R.id.tv_delete_clock)?.setOnClickListener {
            // Only a clocked badge can be deleted. When todayIsTipsPunch() returns false, a
            // ClockDeleteBlueDialog is shown with the clock_id and view model and
            // saveCurrentPunchDay() is called; otherwise deleteClock is sent at once with no
            // dialog.
            if (cur_badge != null){
                try {
                    val isBoought = cur_badge?.badgeInfoListBean?.isClock ==1
                    if (isBoought){
                        if (!todayIsTipsPunch()){
                            ClockDeleteBlueDialog(this, 1, cur_badge?.badgeInfoListBean?.clock_id, viewModel).show()
                            saveCurrentPunchDay()
                        }else{
                            viewModel.deleteClock(cur_badge?.badgeInfoListBean?.clock_id)
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the mood screen opened from tv_check_other; RESULT_OK from it leads
        // straight to the share screen by simulating a tap on iv_check_pass.
        if (requestCode == 1){
            if (resultCode == RESULT_OK){
                findViewById<ImageView>(R.id.iv_check_pass).performClick()
            }
        }
    }

    /**
     * Inside the radius clocking starts at once with noPhotoStamp cleared. Outside it, photos
     * supply the date: until the user agrees to the scan prompt, HintGetPhotoDialog is shown;
     * after that the scan starts only if getScanPhotoPermission returns true, and
     * onRequestPermissionsResult can start it later.
     */
    fun goScenicClock(){
        if (inScenic){
            noPhotoStamp = false
            clock()
        }else{
            try {
                if (!SharedPreference.isDialogScanPhotoAgreed(this)) {
                    if (mHintGetPhotoDialog != null) {
                        mHintGetPhotoDialog?.show()
                    }
                } else {
                    if (PermissionUtil.getScanPhotoPermission(this)){
                        scanPhoto()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets the flags, then starts the video and sends the request without waiting for the video;
     * the success animation waits for both.
     */
    fun clock(){
        success_anim_showed = false
        is_stamp_anim_end = false
        isSuccess = false
        findViewById<ImageView>(R.id.iv_stamp_text).visibility = View.GONE
        playVideo()
        scenicClockUrl()
    }

    fun scenicClockUrl(){
        cur_badge?.let{
            // Sent as 1 only when the date came from the no-photo date picker, 0 otherwise;
            // nothing is sent while cur_badge is null.
            var no_photo_int = if (noPhotoStamp)1 else 0
            viewModel?.scenicClock(it.badgeInfoListBean.scenic_id,it.badgeInfoListBean.badge_id,clock_time,no_photo_int)
        }
    }

    fun initObserve() {
        // SUCCESS with data changes cur_badge in place, posts ClockSuccussEvent and shows the
        // clocked state; the success animation runs here only if the stamp video already ended and
        // it has not been shown, else onStampAnimFinish runs it. SUCCESS without data and ERROR
        // show the message, and other statuses are ignored.
        viewModel?.scenicClock?.observe(this, Observer { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                   mScenicClockEntity = resource.data
                    if(mScenicClockEntity != null){
                        val clockSuccussEvent = ClockSuccussEvent()
                        EventBus.getDefault().post(clockSuccussEvent)

                        cur_badge?.badgeInfoListBean?.clock_id = mScenicClockEntity?.clock_id
                        cur_badge?.badgeInfoListBean?.isClock = 1
                        cur_badge?.badgeInfoListBean?.clock_cday = mScenicClockEntity?.clock_cday

                        isSuccess = true
                        if (is_stamp_anim_end && !success_anim_showed){
                            showStampSuccessAnim()
                        }

                        findViewById<ConstraintLayout>(R.id.layout_passport)?.visibility = View.VISIBLE
                        badge_list = mScenicClockEntity?.badge_list
                        findViewById<TextView>(R.id.tv_stamp_state).text = "-"+
                                mScenicClockEntity?.clock_cday+
                                "-"
                        findViewById<TextView>(R.id.tv_delete_clock)?.visibility = View.VISIBLE
                    }else{
                        ToastUtil.showLongToast(resource.message)
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtil.showLongToast(resource.message)
                }
                else -> {
                }
            }
        })
        // code 1 is taken as a successful delete: the badge goes back to unclocked and hidden
        // (show_badge 0), the adapter refreshes and initUI redraws the not-obtained state.
        // ClockSuccussEvent is posted here too, so its listeners hear of deletes as well as
        // clocks.
        viewModel.deleteClock.observe(this) {
            if (it?.code == 1) {
                showToast("打卡记录已删除")

                val clockSuccussEvent = ClockSuccussEvent()
                EventBus.getDefault().post(clockSuccussEvent)
                cur_badge?.badgeInfoListBean?.isClock = 0

                cur_badge?.badgeInfoListBean?.show_badge = 0
                bannerAdapter?.notifyDataSetChanged()

                initUI()
            } else {
                ToastUtil.showLongToast(it?.message)
            }
        }
    }

    /**
     * Clears the three lists, then scans on a new cached thread pool with the scenic location and
     * radius given to MyAsyncTask. The result callback keeps the first photo of each run of
     * same-day photos and groups them by month, comparing each only with the previous entry: days
     * A, A, B, A give A, B, A, so input order decides the groups.
     */
    fun scanPhoto() {
        PhotoLoadingDialog.DShow(
            this, "正在扫描您的相片库信息"
        );
        photoResult?.clear()
        photoResultReal?.clear()
        photoResultReal_month?.clear()
        task = MyAsyncTask(photoUtil, this, scenicLat, scenicLng,scenicRadius)
        task?.setiDealDATA {
            try {
                photoResult = it as ArrayList<PhotoInfoBean>
                photoResult?.let {
                    // The loading dialog is closed here only when the result list is non-null.
                    PhotoLoadingDialog.DDismiss()

                    var previousDate = ""
                    it.forEach {
                        val date = DateUtil.timesToYMD2(it.date!!)
                        if (previousDate != date) {
                            photoResultReal?.add(it)
                            previousDate = date
                        }
                    }
                }

                //变成按照每月，第一天分组
                var previousDate = ""
                var monthGroup = PhotoInfoBean()
                photoResultReal?.forEach {
                    val date = DateUtil.timesToYM(it.date)
                    if (previousDate != date){
                        monthGroup = PhotoInfoBean()
                        monthGroup.days.add(it)

                        photoResultReal_month?.add(monthGroup)
                        previousDate = date
                    }else{
                        monthGroup.days.add(it)
                    }
                }
                // photoResultReal_month is never set to null in this class, so showTimePopup runs
                // after every scan and handles the empty case itself.
                if (photoResultReal_month !=null){
                    showTimePopup()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        task?.executeOnExecutor(Executors.newCachedThreadPool())
    }


    /**
     * Any posted FinishActivityEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(finishActivityEvent: FinishActivityEvent) {
        finish()
    }

    /**
     * An empty month list shows HintNoPhotoDialog, whose confirm leads to the date picker.
     * Otherwise noPhotoStamp is cleared and a TimeListPopupWindow over layout_main gets the month
     * groups once it is shown.
     */
    fun showTimePopup() {
        photoResultReal_month?.let {
            if (it.size == 0) {
                mHintNoPhotoDialog?.show()
                return
            }
            noPhotoStamp = false
            mTimeListPopupWindow = TimeListPopupWindow(
                this,
                findViewById<CoordinatorLayout>(R.id.layout_main),
                StampActivityShowTimePopupListener()
            )
            mTimeListPopupWindow?.show()
            mTimeListPopupWindow?.setData(it)
        }
    }


    /**
     * The date picker in initTimeDialog posts this event; the chosen day becomes the state label
     * and clock_time, then clock() runs. A null event or bean does nothing.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(timeSelectConfirmEvent: TimeSelectConfirmEvent?) {
        try {
            val bean = timeSelectConfirmEvent?.bean
            selectedPhotoInfoBean = bean
            bean?.let {
                findViewById<TextView>(R.id.tv_stamp_state).text = "-"+
                        DateUtil.timesToYMDPoint(bean.date)+
                        "-"
                clock_time = DateUtil.timesToYMD2(bean.date)

                clock()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Shows progress as a percentage with up to two decimals: 1 of 3 gives 33.33% and 3 of 8 gives
     * 37.5%. DShow is called on every event, so the dialog appears again for as long as progress
     * events arrive; null counts throw into the catch.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(scanPhotoPercentEvent: ScanPhotoPercentEvent?) {
        try {
            val format = DecimalFormat("0.##")

            val content = "正在扫描您的相片库信息" +"\n("+
                    format.format((scanPhotoPercentEvent?.current!!/(scanPhotoPercentEvent?.total!!.toFloat()) * 100)).toString() + "%)";
            PhotoLoadingDialog.setContentText(
               content
            )
            PhotoLoadingDialog.DShow(  this);
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only request code 27 is handled. Each result whose permission name contains STORAGE saves
     * the agreement flag, false when denied and true when granted, and each such granted entry
     * starts its own scanPhoto call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 27) {
            if (grantResults.size <= 0) {
                return
            }
            var i = 0
            val size: Int = grantResults.size
            while (i < size) {
                val result = grantResults[i]
                val permission = permissions[i]
                if (result == PackageManager.PERMISSION_DENIED) {
                    if (permission.contains("STORAGE")) {
                        SharedPreference.saveDialogScanPhotoAgreed(this, false);
                    }
                } else if (result == PackageManager.PERMISSION_GRANTED) { //放行
                    if (permission.contains("STORAGE")) {
                        SharedPreference.saveDialogScanPhotoAgreed(this, true);
                        scanPhoto()
                    }
                }
                i++
            }
        }
    }
    /**
     * Builds the non-cancelable scan prompt and no-photo prompt, and the date picker first, since
     * the no-photo prompt opens it.
     */
    fun initHintDialog() {
        initTimeDialog()
        mHintGetPhotoDialog = HintGetPhotoDialog(this, 0)
        mHintGetPhotoDialog?.setCancelable(false)
        mHintGetPhotoDialog?.setDialogInterface(object : HintGetPhotoDialog.DialogInterface {
            // Agreeing saves the flag, then scans if getScanPhotoPermission returns true. If not,
            // and Android says no rationale should be shown for READ_EXTERNAL_STORAGE, a hint
            // toast appears and the app's settings page opens;
            // shouldShowRequestPermissionRationale also returns false before the first request.
            override fun confirm() {
                SharedPreference.saveDialogScanPhotoAgreed(this@StampActivity, true);
                // 执行权限的申请
                if (PermissionUtil.getScanPhotoPermission(this@StampActivity)) {
                    scanPhoto()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this@StampActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    try {
                        ToastUtil.showLongToast("打卡功能需要使用到存储权限，请在设置中开启此应用的存储权限")
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", this@StampActivity.getPackageName(), null));
                        startActivity(intent);
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // Declining stores false, so the next goScenicClock outside the radius shows this
            // prompt again.
            override fun cancel() {
                SharedPreference.saveDialogScanPhotoAgreed(this@StampActivity, false);
            }
        })
        mHintNoPhotoDialog = HintNoPhotoDialog(this)
        mHintNoPhotoDialog?.setCancelable(false)
        mHintNoPhotoDialog?.setDialogInterface(object : HintNoPhotoDialog.DialogInterface {
            // Marks the stamp as a no-photo stamp before the picker opens, so the following clock
            // request sends 1.
            override fun confirm() {
                noPhotoStamp = true
                mDatePickerDialog?.show()
            }

            override fun cancel() {

            }
        })
    }

    /**
     * The picker starts on today, shows spinners only and cannot go past the current moment.
     */
    fun initTimeDialog() {
        var mCalendar: Calendar? = null
        var mYear = 0
        var mMonth = 0
        var mDay = 0
        mCalendar = Calendar.getInstance() //获取日历
        mYear = mCalendar.get(Calendar.YEAR) //获取年月日
        mMonth = mCalendar.get(Calendar.MONTH)
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH)

        mDatePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                LogUtils.i("year:" + year + "  month:" + month + "  day:" + dayOfMonth);

                // DatePicker months are 0-based, so month 2 becomes 3 in the string; the parsed
                // millis fill both date fields of a PhotoInfoBean posted as a
                // TimeSelectConfirmEvent.
                val date = DateUtil.dateStringToMills(year.toString() + "-" + (month+1).toString() + "-" + dayOfMonth)
                var photoInfoBean = PhotoInfoBean()
                photoInfoBean.date = date!!
                photoInfoBean.dateAdded = date!!

                val timeSelectConfirmEvent = TimeSelectConfirmEvent()
                timeSelectConfirmEvent.bean = photoInfoBean
                EventBus.getDefault().post(timeSelectConfirmEvent)
            }, mYear, mMonth, mDay
        )
        mDatePickerDialog?.datePicker?.calendarViewShown = false
        mDatePickerDialog?.datePicker?.spinnersShown = true
        //设置日期的最大值为当前日
        mDatePickerDialog?.datePicker?.maxDate = Date().time
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Sets isStop on the PhotoUtils shared with any scan task started from this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        photoUtil?.isStop = true
    }

    /**
     * Pulses the view: 100 ms to 1.2 times its size and 0.8 alpha around its centre, then one
     * reverse repeat back, about 200 ms in all; fillAfter keeps the final state.
     */
    fun animScaleIn(view: View?){
        val animation_scale = ScaleAnimation(1.0f,1.2f,1.0f,1.2f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
        animation_scale.duration = 100
        animation_scale.fillAfter = true
        animation_scale.repeatMode = Animation.REVERSE
        animation_scale.repeatCount = 1

        val animation_alpha = AlphaAnimation(1.0f,0.8f)
        animation_alpha.duration = 100
        animation_alpha.repeatCount = 1
        animation_alpha.repeatMode = Animation.REVERSE
        animation_alpha.fillAfter = true

        val animation_set = AnimationSet(true)
        animation_set.addAnimation(animation_scale)
        animation_set.addAnimation(animation_alpha)
        view?.startAnimation(animation_set)
    }

    /**
     * Plays R.anim.scale_in_anim on the view, and a null view does nothing; onStampAnimFinish uses
     * it on the current banner page.
     */
    fun startScaleInAnim(context: Context, view: View?){
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale_in_anim)
        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        view?.apply {
            startAnimation(animation)
        }
    }

    /**
     * Fades the view in and starts video playback only when the fade ends.
     */
    fun startFadeInAnim(context: Context,view: View?){
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_anim)
        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                this@StampActivity.runOnUiThread {
                    val jz_player = findViewById<MyJzvdStd>(R.id.jzvdStd)
                    jz_player.startVideo()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        view?.apply {
            startAnimation(animation)
        }
    }

    /**
     * Plays R.anim.fade_out_anim; its end is where the video path reaches onStampAnimFinish.
     */
    fun startScaleOutAnim(context: Context,view: View?){
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_anim)
        animation.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
               onStampAnimFinish()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        view?.apply {
            startAnimation(animation)
        }
    }

    /**
     * End of the stamp video path, reached at once when no video plays. It hides the player, marks
     * the badge shown (show_badge 1), refreshes the adapter and pulses the current page, found
     * through ViewPager2's RecyclerView child; a page not laid out gives null and no pulse. If the
     * server reply already succeeded, the success animation runs now.
     */
    fun onStampAnimFinish(){
        findViewById<ViewGroup>(R.id.jzvdStd)?.visibility = View.GONE
        is_stamp_anim_end = true
        cur_badge?.badgeInfoListBean?.show_badge = 1
        bannerAdapter?.notifyDataSetChanged()
        val banner = findViewById<Banner<*, *>>(R.id.adBanner)
        startScaleInAnim(this@StampActivity, (banner.viewPager2.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(banner.currentItem))
        if (isSuccess){
            showStampSuccessAnim()
        }
    }

    fun showStampSuccessAnim(){
    }
}
