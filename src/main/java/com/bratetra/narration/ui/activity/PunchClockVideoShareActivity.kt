/*
 * Screen where the user picks check-in scenic points, collects the template zip and pictures
 * needed for a check-in video, uploads the finished video and shares it. initView builds the point
 * picker, wires the buttons, loops a default preview video and starts observing share data;
 * initData requests that data, and its success fills the picture URL list, template zip URL and
 * cover path. Confirming a selection runs onSelectScenicDeal, which locks the screen and calls
 * downloadLottieZipAndDeal; that asks for storage permission, downloads only missing files, unzips
 * the template and hands dealLottieFromJson the JSON whose path contains the point count.
 * makeVideoResult uploads the finished file and sets the flags that the share buttons check, while
 * restoreMakeState undoes the busy state after a refusal or failure.
 */
package com.bratetra.narration.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.narration.R
import com.bratetra.narration.bean.LottieParseBean
import com.bratetra.narration.bean.ShareVideoParams
import com.bratetra.narration.bean.VideoUploadBean
import com.bratetra.narration.databinding.ActivityPunchClockVideoShareBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.BaseMediaEncoder2
import com.bratetra.narration.widget.SelectScenicPictureVideoPopupView
import com.bratetra.narration.widget.TipPopupDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ywl5320.wlmedia.WlMedia

import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

import kotlin.math.roundToInt
import kotlin.text.Charsets

import kotlinx.android.synthetic.main.activity_punch_clock_video_share.*

import unnamed.FrameCreator

/**
 * Registered under this ARouter path; callers may add the boolean extra isWeb, which initParam
 * reads.
 */
@Route(path = "/narration/path/PunchClockVideoShareActivity")
class PunchClockVideoShareActivity :
    BaseActivityEx<ActivityPunchClockVideoShareBinding, NarrationVIewModel>() {



    override fun getBinding(): ActivityPunchClockVideoShareBinding =
        ActivityPunchClockVideoShareBinding.inflate(layoutInflater)


    /**
     * ViewModelProvider with NarrationFactory returns the same NarrationVIewModel instance for
     * this activity each time it is asked while the activity lives.
     */
    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext)).get(NarrationVIewModel::class.java)
    }

    override fun isDarkFont() = true


    override fun initParam() {
        super.initParam()
        // Defaults to false when the extra is absent; the value is passed to
        // TipPopupDialog.fromWeb when too few points are available.
        isWeb = intent.getBooleanExtra("isWeb", false)
    }

    override fun initVariableId(): Int {
        return 0
    }


    /**
     * The picker is built before initObserve so the observer can hand it data through
     * selectScenicPopupView; initDefaultVideo configures videoPlayer, which the make flow later
     * reuses for the finished video.
     */
    override fun initView() {
        super.initView()
        initSelectScenicDialog()
        initListener()
        initDefaultVideo()
        initObserve()
    }

    /**
     * Created once in initSelectScenicDialog and kept so the share data observer can refresh its
     * list.
     */
    private var selectScenicPopupView: SelectScenicPictureVideoPopupView? = null

    private fun initSelectScenicDialog() {
        selectScenicPopupView = SelectScenicPictureVideoPopupView(this)
        selectScenicPopupView?.let {
            it.selectScenicListener = object : SelectScenicPictureVideoPopupView.SelectScenicListener {
                override fun onSelectScenicList(scenicList: MutableList<ShareVideoParams.ScenicInfo>) {
                    // Any count other than 8 first shows a tip; only onMakeVideoClick continues
                    // from there. For example, picking 5 points shows the tip, and choosing to
                    // make the video still proceeds with those 5.
                    if (scenicList.size != 8) {
                        val tipPopupDialog = TipPopupDialog(this@PunchClockVideoShareActivity)
                        tipPopupDialog.setMsgText(
                            "温馨提示", "建议添加满8个打卡点，视频展示效果最佳，是否继续添加？",
                            "继续添加", "生成视频"
                        )
                        tipPopupDialog.onYesClickListener = object : TipPopupDialog.OnYesClickListener {
                            override fun onMakeVideoClick() {
                                selectScenicPopupView?.dismiss()
                                // onSelectScenicDeal runs 100 ms later on the UI thread, after the
                                // picker has been asked to dismiss; the exactly-8 branch below
                                // uses the same delay.
                                ThreadUtils.runOnUiThreadDelayed({
                                    onSelectScenicDeal(scenicList)
                                }, 100)
                            }
                        }
                        XPopup.Builder(this@PunchClockVideoShareActivity).dismissOnTouchOutside(false)
                            .asCustom(tipPopupDialog)
                            .show()
                    } else {
                        selectScenicPopupView?.dismiss()
                        ThreadUtils.runOnUiThreadDelayed({
                            onSelectScenicDeal(scenicList)
                        }, 100)
                    }
                }
            }
        }
        // Built once and reused on every tap of makeTv; the popup can be dragged and does not
        // shift up for the keyboard.
        selectScenicDialog = XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(true).asCustom(selectScenicPopupView)
    }

    /**
     * Puts the screen into its busy state, then builds two URL lists for the download step. The
     * busy label written to makeTv is the exact text the makeTv click listener compares against to
     * ignore taps during a run.
     */
    private fun onSelectScenicDeal(scenicList: MutableList<ShareVideoParams.ScenicInfo>) {
        videoPlayer?.muteVolume()
        // Saved before being overwritten so restoreMakeState can put the idle label back.
        makeTvIdleText = makeTv.text

        makeTv.text = "制作中..."
        makeTv.setTextColor(Color.parseColor("#502C81DF"))
        makeTv.background = ResourceUtils.getDrawable(R.drawable.shape_rectangle_corner20_c2c81df_stroke1_unable)

        topView1.visibility = View.VISIBLE
        // Returning true consumes every touch on topView1, so the controls under it ignore input
        // until it is hidden after a successful upload or a failed step.
        topView1.setOnTouchListener { v, event -> true }
        topView2.visibility = View.VISIBLE

        // Progress is reset here and set to 100 only in makeVideoResult.
        progressBar.progress = 0f

        mSelectScenicList = scenicList

        // The four user-info URLs come first, then two per point, so 8 points yield 4 + 16 = 20
        // URLs. The !! on image_url and badge_url throws if a point lacks either one.
        val downLoadPictureUrlList = arrayListOf<String>()
        downLoadPictureUrlList.addAll(mUserInfoPicUrls)
        scenicList.forEach {
            downLoadPictureUrlList.add(it.image_url!!)
            downLoadPictureUrlList.add(it.badge_url!!)
        }

        // One intro picture per point. These URLs are stored under names stripped of any query
        // string (takeScenicFileLottiePath), unlike the first list.
        val downLoadScanicPictureUrlList = arrayListOf<String>()
        scenicList.forEach {
            downLoadScanicPictureUrlList.add(it.intro_pic_id!!)
        }

        // scenicList.size is passed on because it selects which JSON template inside the zip is
        // used.
        downloadLottieZipAndDeal(mSelectedZipUrl!!, downLoadPictureUrlList, downLoadScanicPictureUrlList, scenicList.size)
    }

    /**
     * Rebuilt on each successful share data emission in the order avatar, level, bgm, share cover.
     */
    private val mUserInfoPicUrls: MutableList<String> = mutableListOf()
    /**
     * Points offered in the picker; when null or fewer than 3, tapping makeTv shows a tip instead
     * of the picker.
     */
    var dataScenicList: MutableList<ShareVideoParams.ScenicInfo>? = null

    /**
     * Local path of the generated video, set in makeVideoResult; it is replayed after upload and
     * is the file handed to Douyin.
     */
    private var mVideoPath: String? = null
    private var mShareVideoParams: ShareVideoParams? = null
    private var mSelectedZipUrl: String? = ""

    /**
     * Local path where the share cover is expected after a download run; WeChat shares decode it
     * as the thumbnail.
     */
    private var mShareCover: String? = null

    private var makeTvIdleText: CharSequence? = null

    /**
     * Undoes the busy UI from onSelectScenicDeal; it leaves progress and the muted player as they
     * are. Background callers post it to the UI thread.
     */
    private fun restoreMakeState() {
        makeTv.text = makeTvIdleText
        makeTv.setTextColor(Color.parseColor("#2C81DF"))
        makeTv.background = ResourceUtils.getDrawable(R.drawable.shape_rectangle_corner20_c2c81df_stroke1)
        topView1.visibility = View.GONE
        topView2.visibility = View.GONE
    }

    /**
     * FileUtils.getFileName keeps everything after the last separator, so a query string stays in
     * the name: "x/y/pic.png?w=1" gives "pic.png?w=1".
     */
    fun takeFileName(url: String): String {
        return FileUtils.getFileName(url)
    }

    /**
     * With a '?', the name runs from after the last '/' up to the last '?': "x/y/pic.png?w=1"
     * gives "pic.png". Without one it falls back to takeFileName.
     */
    private fun takePictureFileName(url: String): String {
        var fileName: String
        if (url.contains("?")) {
            val indexStart = url.indexOfLast { it == '/' } + 1
            val indexEnd = url.indexOfLast { it == '?' }
            fileName = url.substring(indexStart, indexEnd)
        } else {
            fileName = takeFileName(url)
        }

        return fileName
    }

    /**
     * Local path checked for an already-downloaded file, named from the URL with any query string
     * kept.
     */
    private fun takeFileLottiePath(url: String): String {
        return lottieDirPath + "/" + takeFileName(url)
    }

    /**
     * Same as takeFileLottiePath, but the name drops the query string; used for the intro
     * pictures.
     */
    private fun takeScenicFileLottiePath(url: String): String {
        return lottieDirPath + "/" + takePictureFileName(url)
    }


    /**
     * Download queue target; the unzip folder below is nested inside it, with one subfolder per
     * template named after its zip file.
     */
    private val lottieDirPath = PathUtils.getInternalAppFilesPath() + "/lottie"
    private val lottieDirUnZipPath = PathUtils.getInternalAppFilesPath() + "/lottie/unzip"


    private fun downloadLottieZipAndDeal(
        lottieUrl: String,
        downLoadPictureUrlList: MutableList<String>,
        downLoadScanicPictureUrlList: MutableList<String>,
        pictureScenicCount: Int
    ) {
        // Everything below runs only when the permission is granted; on refusal no download or
        // unzip starts and the busy state set by onSelectScenicDeal is cleared.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(PermissionUtils.SingleCallback { isAllGranted, _, _, _ ->
            if (isAllGranted) {
                // Only files missing on disk are queued, so repeat runs with the same points and
                // template skip the network.
                val downLoadList: MutableList<String> = mutableListOf() //模板资源合并到这里 模板+图片资源

                // Lets queueEnd continue when the template was already unzipped and only pictures
                // were fetched.
                var needDownloadZip = false
                // The check looks at the unzip folder for this template, not at the zip file in
                // lottieDirPath.
                val file = File(lottieDirUnZipPath + "/" + takeFileName(lottieUrl))
                if (!file.exists()) {// 不存在则下载 ，这里可以判断有没有已经解压过了
                    downLoadList.add(lottieUrl)
                    needDownloadZip = true
                }

                downLoadPictureUrlList.forEach {
                    val file = File(takeFileLottiePath(it))
                    if (!file.exists()) {// 不存在则下载
                        downLoadList.add(it)
                    }
                }

                downLoadScanicPictureUrlList.forEach {
                    val file = File(takeScenicFileLottiePath(it))
                    if (!file.exists()) {// 不存在则下载
                        downLoadList.add(it)
                    }
                }

                // Nothing missing: the unzip and template parsing run directly inside the
                // permission callback, with no download queue.
                if (downLoadList.isEmpty()) {
                    LogUtils.i("zip已存在 :直接解压")
                    val zipFileName = takeFileName(lottieUrl)
                    LogUtils.i("zip已存在的文件路径为: $lottieDirPath/$zipFileName")

                    // ZipUtils.unzipFile extracts the zip from lottieDirPath into the per-template
                    // folder again and returns the extracted files.
                    val unZipFiles = ZipUtils.unzipFile(File("$lottieDirPath/" + takeFileName(lottieUrl)), File(lottieDirUnZipPath + "/" + zipFileName))
                    val unZipFilePath = lottieDirUnZipPath + "/" + zipFileName
                    // The images subfolder of the unzipped template is passed along with the
                    // chosen JSON.
                    val picturePath = File("$unZipFilePath/images")

                    LogUtils.i("zip解压后的数据: " + Gson().toJson(unZipFiles))
                    // 只处理第一个与打卡点数量对应的 json 模板
                    for (file in unZipFiles) {
                        // Matching is by substring, in the order unzipFile returned the files:
                        // with 8 points any path containing "8.json" matches, and the break keeps
                        // only the first.
                        if (file.path.contains("$pictureScenicCount.json")) {
                            // use closes the reader once Gson has parsed the template.
                            val lottieParseBean = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
                                Gson().fromJson(reader, LottieParseBean::class.java)
                            }

                            dealLottieFromJson(lottieParseBean, file, picturePath)
                            break
                        }
                    }
                }else{
                    // All files go under lottieDirPath. setPassIfAlreadyCompleted(false) makes
                    // tasks download again rather than being skipped as complete, and progress
                    // callbacks are throttled to at least 150 ms apart.
                    val builder = DownloadContext.QueueSet()
                        .setParentPath(lottieDirPath)
                        .setPassIfAlreadyCompleted(false)
                        .setMinIntervalMillisCallbackProcess(150)
                        .commit()

                    // One task per missing URL; the template zip, if needed, is one of them.
                    downLoadList.forEach { urlString ->
                        builder.bind(urlString)
                    }

                    builder.setListener(object : DownloadContextListener {
                        // Volatile because taskEnd and queueEnd may be called on different
                        // threads. Only completion of the template URL sets it; picture failures
                        // are only logged.
                        @Volatile
                        private var success = false

                        override fun taskEnd(
                            context: DownloadContext,
                            task: DownloadTask,
                            cause: EndCause,
                            realCause: java.lang.Exception?,
                            remainCount: Int
                        ) {
                            LogUtils.i("task_context 单个下载完成 taskEnd:" + task.filename)
                            if (cause == EndCause.COMPLETED) {
                                if (task.url == lottieUrl) {
                                    success = true
                                }
                            } else if (cause == EndCause.ERROR) {
                                LogUtils.i("下载失败  filename:" + task.filename)
                            }
                        }

                        override fun queueEnd(context: DownloadContext) {
                            LogUtils.i("task_context 所有下载完成:queueEnd")
                            // Continues if the template zip completed or was not needed. For
                            // example, when the zip was already unzipped and one picture failed,
                            // the flow still goes on.
                            if (success || !needDownloadZip) {
                                LogUtils.i("zip下载成功了 :queueEnd")
                                val zipFileName = takeFileName(lottieUrl)
                                LogUtils.i("下载的文件路径为: $lottieDirPath/$zipFileName")
                                val unZipFiles = ZipUtils.unzipFile(File("$lottieDirPath/" + takeFileName(lottieUrl)), File(lottieDirUnZipPath + "/" + zipFileName))
                                val unZipFilePath = lottieDirUnZipPath + "/" + zipFileName
                                val picturePath = File("$unZipFilePath/images")

                                LogUtils.i("解压后的数据: " + Gson().toJson(unZipFiles))
                                for (file in unZipFiles) {
                                    if (file.path.contains("$pictureScenicCount.json")) {
                                        val lottieParseBean = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
                                            Gson().fromJson(reader, LottieParseBean::class.java)
                                        }

                                        dealLottieFromJson(lottieParseBean, file, picturePath)
                                        break
                                    }
                                }
                            } else {
                                // Failure of the template download is the only case that stops
                                // here; the toast and reset are posted to the UI thread.
                                ThreadUtils.runOnUiThread {
                                    ToastUtils.showShort("模板下载失败，请重试")
                                    restoreMakeState()
                                }
                            }
                        }
                    }).build().startOnParallel(object : DownloadListener {
                        // Per-task callbacks are all empty; results are handled in the context
                        // listener's taskEnd and queueEnd.
                        override fun taskStart(task: DownloadTask) {

                        }

                        override fun connectStart(
                            task: DownloadTask,
                            blockIndex: Int,
                            requestHeaderFields: MutableMap<String, MutableList<String>>
                        ) {

                        }

                        override fun connectEnd(
                            task: DownloadTask,
                            blockIndex: Int,
                            responseCode: Int,
                            responseHeaderFields: MutableMap<String, MutableList<String>>
                        ) {

                        }

                        override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {

                        }

                        override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {

                        }

                        override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {

                        }

                        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?) {

                        }

                        override fun connectTrialStart(
                            task: DownloadTask,
                            requestHeaderFields: MutableMap<String, MutableList<String>>
                        ) {

                        }

                        override fun connectTrialEnd(
                            task: DownloadTask,
                            responseCode: Int,
                            responseHeaderFields: MutableMap<String, MutableList<String>>
                        ) {

                        }

                        override fun downloadFromBeginning(
                            task: DownloadTask,
                            info: BreakpointInfo,
                            cause: ResumeFailedCause
                        ) {

                        }

                        override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {

                        }
                    })

                }
            } else {
                // On refusal nothing is downloaded and the busy state is cleared.
                ToastUtils.showShort("未获得存储权限，无法制作视频")
                restoreMakeState()
            }
        }).request()
    }

    @SuppressLint("CutPasteId")
    private fun dealLottieFromJson(lottieParseBean: LottieParseBean, videoJson: File?, picturePath: File) {

    }

    /**
     * Returns the id of the first asset whose p contains field, or null when none does. The match
     * is by substring, so "img_3" also matches "img_30.png" if that asset comes first; assets!!
     * throws when the template has no assets.
     */
    private fun getLottieImageId(lottieParseBean: LottieParseBean, field: String): String? {
        lottieParseBean.assets!!.forEach {
            if ((it.p?.contains(field) == true)) {
                return it.id
            }
        }
        return null
    }

    /**
     * Same search as getLottieImageId, but returns the whole asset entry instead of its id.
     */
    private fun getLottieItemInfo(lottieParseBean: LottieParseBean, field: String): LottieParseBean.Info? {
        lottieParseBean.assets!!.forEach {
            if ((it.p?.contains(field) == true)) {
                return it
            }
        }
        return null
    }


    /**
     * Called with the finished video's local path. The destroyed check stops a late result from
     * touching views of a closed screen.
     */
    private fun makeVideoResult(mVideoPath: String) {
        if (isDestroyed) {
            return
        }
        videoPlayer.hideStartButton = false

        progressBar.progress = 100f

        ToastUtils.showShort("生成成功，正在上传视频…\n视频将为您保存至手机相册")
        LogUtils.i("生成视频的路径:$mVideoPath" + "是否是主线程:" + ThreadUtils.isMainThread())
        // Asks the system to scan the file so the video appears in the gallery.
        FileUtils.notifySystemToScan(mVideoPath)

        this.mVideoPath = mVideoPath
        // Set before uploading, so the Douyin share, which uses the local file, works even if the
        // upload fails.
        makeVideoSuccess = true

        //上传视频
        val filePaths = mutableListOf<String>()
        filePaths.add(mVideoPath)
        // The path list and the arguments 2 and "mp4" go to BaseViewModel's big-file upload; its
        // callbacks may arrive off the UI thread.
        viewModel.uploadBigFile(filePaths, 2, "mp4", object : BaseViewModel.OnUploadBigFileListener {
            override fun onProgress(progress: Long?, total: Long?) {
            }

            override fun onResult(json: String) {
                LogUtils.i("上传结果：$json")
                val uploadVideoBean = Gson().fromJson(json, VideoUploadBean::class.java)
                // Only errorCode 1 counts as success; the first result entry's url becomes the
                // link used by both WeChat shares.
                if (uploadVideoBean.errorCode == 1) {
                    uploadVideoUrl = uploadVideoBean.result?.get(0)?.url
                    uploadVideoSuccess = true
                    ThreadUtils.runOnUiThread {
                        ToastUtils.showShort("制作完成，可以去分享了~")
                        // The thumbnail comes from the uploaded URL, while playback below uses the
                        // local file.
                        loadFirstFrame(uploadVideoUrl!!)

                        videoPlayer?.setUp(this@PunchClockVideoShareActivity.mVideoPath, "", Jzvd.SCREEN_WINDOW_NORMAL)
                        videoPlayer.startVideo()

                        topView1.visibility = View.GONE
                        topView2.visibility = View.GONE

                        // topview3 is hidden only on this success path; restoreMakeState leaves it
                        // as is.
                        topview3.visibility = View.GONE

                        // The label differs from the busy text, so makeTv accepts taps again for
                        // another run.
                        makeTv.text = "重新制作"
                        makeTv.setTextColor(Color.parseColor("#2C81DF"))
                        makeTv.background = ResourceUtils.getDrawable(R.drawable.shape_rectangle_corner20_c2c81df_stroke1)
                    }
                } else {
                    ToastUtils.showShort("打卡视频上传失败")
                    ThreadUtils.runOnUiThread { restoreMakeState() }
                }
            }

            override fun onError(error: String?) {
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("打卡视频上传失败")
                    restoreMakeState()
                }
            }
        })
    }

    /**
     * Set only after a successful upload; both WeChat shares send it as the video link.
     */
    private var uploadVideoUrl: String? = null

    /**
     * Read from H5URLMMKV in initDefaultVideo; onDestroy clears the player's saved progress for
     * this URL.
     */
    var defaultClockShareMp4: String? = null

    private var selectScenicDialog: BasePopupView? = null
    private var mSelectScenicList: MutableList<ShareVideoParams.ScenicInfo>? = null

    /**
     * Nothing here sets either flag back to false, so after one successful run the share buttons
     * stay enabled during a later run.
     */
    private var makeVideoSuccess: Boolean = false
    private var uploadVideoSuccess: Boolean = false

    private fun initObserve() {
        // Only SUCCESS and ERROR are handled; any other status does nothing.
        viewModel.get_share_data.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    //成功之后处理能否制作视频
                    val shareVideoParams = it.data as ShareVideoParams
                    mShareVideoParams = shareVideoParams
                    dataScenicList = shareVideoParams.items

                    selectScenicPopupView?.setData(dataScenicList)

                    mSelectedZipUrl = shareVideoParams.video_url

                    // Cleared first so repeated emissions do not duplicate URLs in the download
                    // list.
                    mUserInfoPicUrls.clear()
                    mUserInfoPicUrls.add(shareVideoParams.avatar_url!!)
                    mUserInfoPicUrls.add(shareVideoParams.level_url!!)
                    mUserInfoPicUrls.add(shareVideoParams.bgm!!)
                    mUserInfoPicUrls.add(shareVideoParams.share_cover!!)

                    bgmName = takeFileName(shareVideoParams.bgm!!)

                    // Built with takeFileName, the same naming takeFileLottiePath uses, because
                    // share_cover is downloaded as part of mUserInfoPicUrls.
                    mShareCover = lottieDirPath + "/" + takeFileName(shareVideoParams.share_cover!!)
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        // The result arrives through the get_share_data observer registered in initObserve.
        viewModel.get_share_data()
    }

    private fun initDefaultVideo() {
        // The !! throws if no default video URL is stored.
        defaultClockShareMp4 = H5URLMMKV.get().default_clock_share_mp4()
        loadFirstFrame(defaultClockShareMp4!!)

        videoPlayer.setPortraitFullscreen(true)
        videoPlayer.hideStartButton()
        videoPlayer.hideBottomLayout()

        videoPlayer?.setUp(defaultClockShareMp4, "", Jzvd.SCREEN_WINDOW_NORMAL)

        videoPlayer.setListener(object : MyJzvdStd.Listener {
            // Restarting on completion makes the preview loop.
            override fun onAutoCompletion() {
                videoPlayer.startVideo()
            }

            override fun onError(what: Int, extra: Int) {

            }
        })

        videoPlayer.startVideo()
    }


    /**
     * Reads a frame chosen by MediaMetadataRetriever from a URL, with an empty header map. Any
     * exception is printed and null returned; the retriever is always released in finally.
     */
    private fun getFirstFrameBitmap(videoUrl: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            retriever.setDataSource(videoUrl, HashMap<String, String>())
            bitmap = retriever.getFrameAtTime()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }


    private fun loadFirstFrame(videoUrl: String) {
        // The retrieval runs on a plain thread, because reading a remote video would block the UI
        // thread; only the Glide load is posted back.
        Thread {
            val bitmap = getFirstFrameBitmap(videoUrl)
            ThreadUtils.runOnUiThread {
                // Skips the load if the activity was destroyed while the frame was being read.
                if (!isDestroyed) {
                    Glide.with(this@PunchClockVideoShareActivity).load(bitmap).into(videoPlayer?.thumbImageView!!)
                }
            }
        }.start()
    }

    private fun initListener() {
        fullScreenIv.setOnClickListener {
            videoPlayer.startWindowFullscreen()
        }

        // hasSound starts true, so the first tap mutes; the flag is also copied to
        // videoPlayer.hasSound.
        soundIv.setOnClickListener {
            hasSound = !hasSound
            videoPlayer?.hasSound = hasSound
            if (hasSound) {
                soundIv.setImageResource(R.mipmap.ic_punch_clock_sound)
                videoPlayer?.openSound()
            } else {
                soundIv.setImageResource(R.mipmap.ic_punch_clock_sound_off)
                videoPlayer?.closeSound()
            }
        }

        backIv.setOnClickListener { finish() }

        makeTv.setOnClickListener {
            // Compares against the busy label set by onSelectScenicDeal, so taps are ignored while
            // a video is being made.
            if (makeTv.text == "制作中...") {
                return@setOnClickListener
            }
            // Fewer than 3 points, including null or empty, shows a tip: 2 points give the tip, 3
            // open the picker.
            if (dataScenicList == null || dataScenicList!!.isEmpty() || dataScenicList!!.size < 3) {
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(TipPopupDialog(this).fromWeb(isWeb)).show()
            } else {
                val selectScenicDialog = selectScenicDialog ?: return@setOnClickListener

                selectScenicDialog.show()
            }
        }

        wechatLl.setOnClickListener {
            // WeChat shares need the uploaded URL, so they check uploadVideoSuccess, not
            // makeVideoSuccess.
            if (!uploadVideoSuccess) {
                ToastUtils.showShort("请先制作打卡视频")
                return@setOnClickListener
            }

            val video = WXVideoObject()
            video.videoUrl = uploadVideoUrl

            val msg = WXMediaMessage(video)
            msg.title = mShareVideoParams?.title
            msg.description = mShareVideoParams?.content
            // The thumbnail is decoded from the local cover file; it exists only if a download run
            // fetched it.
            val bmp = BitmapFactory.decodeFile(mShareCover)

            msg.thumbData = ShareUtil.bmpToByteArray(bmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = ShareUtil.buildTransaction("video")
            req.message = msg
            // WXSceneSession sends to a chat; the moments button below differs only in using
            // WXSceneTimeline.
            req.scene = SendMessageToWX.Req.WXSceneSession
            req.userOpenId = Commons.WEIXIN_ID

            // A new API instance is created for each tap, using the same app id as userOpenId.
            val wxapi = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID)
            wxapi.sendReq(req)
        }

        friendCicleLl.setOnClickListener {
            if (!uploadVideoSuccess) {
                ToastUtils.showShort("请先制作打卡视频")
                return@setOnClickListener
            }

            val video = WXVideoObject()
            video.videoUrl = uploadVideoUrl

            val msg = WXMediaMessage(video)
            msg.title = mShareVideoParams?.title
            msg.description = mShareVideoParams?.content
            val bmp = BitmapFactory.decodeFile(mShareCover)
            msg.thumbData = ShareUtil.bmpToByteArray(bmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = ShareUtil.buildTransaction("video")
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            req.userOpenId = Commons.WEIXIN_ID

            val wxapi = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID)
            wxapi.sendReq(req)
        }

        dyLl.setOnClickListener {
            // Douyin receives the local file path, so only makeVideoSuccess is checked.
            if (makeVideoSuccess) {
                val douYinOpenApi = DouYinOpenApiFactory.create(this)
                val request = Share.Request().apply {
                    val stringArrayList = java.util.ArrayList<String>().apply { add(mVideoPath!!) }
                    val videoObject = VideoObject().apply { mVideoPaths = stringArrayList }
                    val mediaContent: MediaContent = MediaContent().apply { mMediaObject = videoObject }
                    mMediaContent = mediaContent
                    // Publishing is requested only when the installed app reports support for it.
                    if (douYinOpenApi.isAppSupportShareToPublish) {
                        shareToPublish = true
                    }
                }
                douYinOpenApi.share(request)
            } else {
                ToastUtils.showShort("请先制作打卡视频")
            }
        }
    }

    /**
     * Scales only the alpha channel and keeps RGB: alpha 128 with factor 0.5 gives 64, and alpha
     * 255 with 0.5 gives 127.5, which roundToInt makes 128.
     */
    private fun adjustAlpha(color: Int, factor: Float): Int {
        val outColor = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(outColor, red, green, blue)
    }

    override fun onStop() {
        super.onStop()
        // Both calls are null-safe, so they do nothing when no player was created.
        mWlMusic?.pause()
        mWlMusic?.stop()
    }

    private var mWlMusic: WlMedia? = null

    private var mFrameCreator: FrameCreator? = null

    private var mPictureMp3MediaEncoder: BaseMediaEncoder2? = null

    var isWeb = false

    /**
     * Stops any recording and releases the music player, then clears the default preview's saved
     * progress and releases every Jzvd player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPictureMp3MediaEncoder?.stopRecord()
        mPictureMp3MediaEncoder = null

        mWlMusic?.stop()
        mWlMusic?.release()

        Jzvd.clearSavedProgress(this, defaultClockShareMp4)
        Jzvd.goOnPlayOnPause()
        Jzvd.releaseAllVideos()
    }

    /**
     * Kept in sync with soundIv's icon and videoPlayer.hasSound by the toggle in initListener.
     */
    private var hasSound = true

    private var bgmName: String? = null
}
