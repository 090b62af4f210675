package com.bratetra.narration.ui.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.FmHintActivity
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.calberel.smy_basemodule.widght.dialog.DownloadProgressDialog
import com.calberel.smy_basemodule.widght.dialog.HintDownloadDialog
import com.bratetra.basecomponet.audioPlayer.AudioService
import com.bratetra.basecomponet.audioPlayer.GifView
import com.bratetra.basecomponet.audioPlayer.MusicPlayCompleteEvent
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.base.AppUtil
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.common.view.widget.stepview.VerticalStepView
import com.bratetra.basecomponet.download.CustomAlertDialog
import com.bratetra.basecomponet.download.DownloadEvent
import com.bratetra.basecomponet.service.LocationService
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityScenicDetailBinding
import com.bratetra.narration.viewmodel.NarrationVIewModel

import me.itangqi.waveloadingview.WaveLoadingView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/narration/path/ScenicDetailActivity")
open class ScenicDetailActivity : BaseActivityEx<ActivityScenicDetailBinding, NarrationVIewModel>(), LocationService.Callback {

    private var audioDialog: CustomAlertDialog? = null
    var showPayDialog = false
    var id = ""
    var buildingId = 0
    private var downloadProcess = 0f
    /**
     * Holds the last spot a prompt was shown for, so arriving at the same spot again does not
     * prompt twice in a row.
     */
    var preTipSpotId = ""
    /**
     * Holds the spot ids that were auto-played or answered in the prompt. Nothing is removed while
     * the screen lives.
     */
    private val autoGuidePlayedSpot = ArrayList<String>()
    private var isRouteTab = false
    private var serviceLinked = false
    var mScenicDetailBean: ScenicDetailBean? = null
    private var parentScenicDetailBean: ScenicDetailBean? = null

    private var mDownLoadProgressDialog: DownloadProgressDialog? = null
    private var hintDownloadDialog: HintDownloadDialog? = null

    var iNavigatePicture: INavigatePicture? = null

    private fun refreshPlayIv() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: MusicPlayCompleteEvent) {
    }

    /**
     * 通过id,获取对应buildingId的旅游图和语音数据在某一状态下的下载进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DownloadEvent) {
        // Events for the "kudan" file type are ignored before anything else, including the error
        // toast.
        if ("kudan" == event.fileType) return
        val status = event.status
        val id = event.id
        val process = event.progress
        // Status 7 shows a toast and returns before the id check below, so errors for any id are
        // reported on this screen.
        if (event.status == 7) {
            ToastUtil.showLongToast(this, event.scenicName + "-下载异常-" + event.errorCode)
            return
        }
        XLog.i("ycc", "gaosldkdkd==111==" + Gson().toJson(event))
        //刷新进度广播的数据id是当前选中的bid,代表对当前bid进行下载操作,所以只处理对当前bid的广播处理
        if (id == this.id.toInt() || id == buildingId) {
            // A progress of 0 or below leaves every view and dialog as it was.
            if (process > 0) {
                downloadProcess = process
                if (hintDownloadDialog != null) {
                    hintDownloadDialog!!.setZipProgress(downloadProcess)
                }
                XLog.i("ycc", "gaosldkdkd==222==")
                findViewById<GifView>(R.id.gif_dling).visibility = View.GONE
                if (mDownLoadProgressDialog != null && mDownLoadProgressDialog!!.isShowing()) {
                    XLog.i("ycc", "gaosldkdkd==333==")
                    // The dialog progress moves only on status 2 and only while the dialog is
                    // showing.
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
                // This is an exact float match, so only a reported value of exactly 100 swaps the
                // round progress view for the blocking loading dialog.
                if (process == 100f) {
                    findViewById<LinearLayout>(R.id.llwrap_round_process).visibility = View.GONE
                    LoadingDialog.setContentText(resources.getString(R.string.dodata) + "...\n请不要退出")
                    LoadingDialog.DShow(this)
                }
                setRoundProgress(process)
            }
        }
        // This runs for every status-5 event, whatever id it carries.
        if (status == 5) {
            // The intent is read before finish() so the relaunched screen gets the same extras.
            val intent = intent
            finish()
            startActivity(intent)
        }
    }

    open fun setRoundProgress(process: Float) {
        try {
            val p = process
            XLog.i("ycc", "asdfadafd==" + p)
            findViewById<TextView>(R.id.tvDownloadProgress).visibility = View.VISIBLE
            // This rounds to one decimal, e.g. 42.37 → round(423.7) = 424 → 42.4. The wave view
            // then gets 42.
            val processCor = Math.round(10 * p) / 10f
            findViewById<TextView>(R.id.tvDownloadProgress).text = "$processCor%"
            findViewById<RoundProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_download)?.visibility = View.GONE
            findViewById<View>(R.id.redView).visibility = View.GONE
            // The ring takes the raw value truncated, e.g. 42.37 → 42.
            findViewById<RoundProgressBar>(R.id.progressBar).setProgress(process.toInt())
            findViewById<WaveLoadingView>(R.id.waveLoadingView).setProgressValue(processCor.toInt())
            findViewById<WaveLoadingView>(R.id.waveLoadingView).setCenterTitle("$processCor%")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据adapterTmp的条目数初始化步骤条(VerticalStepView)
     */
    fun initStepView() {
        val list: MutableList<String> = ArrayList()
        try {
            // If adapterTmp cannot be read, the step view gets an empty label list.
            val sizeList =adapterTmp.itemCount
            if (sizeList > 0) {
                for (i in 0 until sizeList) {
                    // Step labels are 1-based, e.g. 3 items → "1", "2", "3".
                    list.add((i + 1).toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<VerticalStepView>(R.id.mSetpview0).setStepsViewIndicatorComplectingPosition(-1)
            .setStepViewTexts(list)
            .setTextSize(12).setStepsViewIndicatorCompletedLineColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    R.color.completed_color
                )
            ) //设置StepsViewIndicator完成线的颜色
            .setStepsViewIndicatorUnCompletedLineColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    R.color.uncompleted_color
                )
            ) //设置StepsViewIndicator未完成线的颜色
            .setStepViewComplectedTextColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    android.R.color.white
                )
            ) //设置StepsView text完成的颜色
            .setStepViewUnComplectedTextColor(
                ContextCompat.getColor(
                    this@ScenicDetailActivity,
                    R.color.uncompleted_text_color
                )
            ) //设置StepsView text未完成的颜色
            .setStepsViewIndicatorAttentionIcon(
                ContextCompat.getDrawable(
                    this@ScenicDetailActivity,
                    R.mipmap.icon_route_current_point
                )
            ) //设置StepsViewIndicator AttentionIcon
    }

    /*
     * 在后台线程中执行INavigatePicture.show(mUnlock)
     */
    class MyAsyncTask(//保存INavigatePicture的引用
        var miNavigatePicture: INavigatePicture?, //传给show()的解锁状态
        protected var mUnlock: Boolean
    ) : AsyncTask<Int?, String?, String?>() {
        protected override fun onPreExecute() {
            //第一个执行方法
        }

        /**
         * show() runs on the AsyncTask worker thread, not the main thread.
         */
        protected override fun doInBackground(vararg arg0: Int?): String {
            miNavigatePicture?.show(mUnlock)
            return "1"
        }

        protected override fun onPostExecute(result: String?) {}
    }

    /**
     * 收到到达景点的事件:未播放过且没有音频在播放时自动播放,否则弹窗提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(scenicSpotsBean: ScenicSpotsBean) {
        // Arrivals are ignored until the service is linked or a parent bean exists.
        if (!serviceLinked && parentScenicDetailBean == null) return
        // While a prompt is open, new arrivals are dropped.
        if (audioDialog != null && audioDialog!!.isShowing()) return
        val spotId = "" + scenicSpotsBean.getId()
        if (isRouteTab) {
            iNavigatePicture?.drawGrayLine(spotId)
        }

        //该景点未播放过且没有音频在播放时自动播放
        if (!autoGuidePlayedSpot.contains(spotId) && (AudioService.mMediaPlayer == null)) {
            XLog.e("spotId_play:preTipSpotId_play", "$spotId:$preTipSpotId")
            autoGuidePlayedSpot.add(spotId)
            AudioPlayManager.play(
                this@ScenicDetailActivity,
                "play",
                0,
                this@ScenicDetailActivity.id.toInt(),
                this@ScenicDetailActivity.buildingId,
                mScenicDetailBean?.name,
                scenicSpotsBean.broadcast_points.get(0) as BroadCastPointBean?
            )
            return
        }

        // The listener is replaced on every arrival so the buttons act on the latest spotId. Both
        // buttons mark the spot as handled.
        audioDialog?.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
            override fun clickConfirm() {
                autoGuidePlayedSpot.add(spotId)
                mScenicDetailBean?.let {
                    AudioPlayManager.play(
                        this@ScenicDetailActivity,
                        "play",
                        0,
                        this@ScenicDetailActivity.id.toInt(),
                        this@ScenicDetailActivity.buildingId,
                        mScenicDetailBean?.name,
                        scenicSpotsBean.broadcast_points.get(0) as BroadCastPointBean?
                    )
                }
            }

            override fun clickCancel() {
                autoGuidePlayedSpot.add(spotId)
            }
        })

        XLog.i("ycc", "goaolalg==" + Gson().toJson(scenicSpotsBean))
        XLog.e("spotId_ori:preTipSpotId_ori", "$spotId:$preTipSpotId:${autoGuidePlayedSpot.size}")

        // The prompt appears only for a spot that differs from the last prompted one and has not
        // been handled.
        if (preTipSpotId != spotId && !autoGuidePlayedSpot.contains(spotId)) {
            // audioDialog must be set by this point, because this line dereferences it with !!.
            if (!audioDialog!!.isShowing()) {
                (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(600L)
            }

            XLog.e("spotId:preTipSpotId", "$spotId:$preTipSpotId")
            preTipSpotId = spotId
            audioDialog?.show()
        }
    }

    fun initHint() {
        //是否首次进入该界面,如果是首次则打开提示页
        if (!SharedPreference.isScenicDetailHintShowed(this)) {
            // The hint page opens only on the first visit. The flag is saved right after the page
            // is launched.
            val intent = Intent(
                this,
                FmHintActivity::class.java
            )
            intent.putExtra("from", 1)
            startActivity(intent)
            SharedPreference.saveScenicDetailHint(this, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(lockSpotClickEvent: LockSpotClickEvent) {
        showPayDialog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        XLog.e("onNewIntent===", "onNewIntent")
        // A new intent is not applied in place. The screen is finished and relaunched with it.
        finish()
        startActivity(intent)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // For these APP_VEST values, when activity_status is not "1", back exits the whole app
            // if AppUtil.canExit allows it. Otherwise back is handled normally.
            if ((BaseApplicationOld.APP_VEST == 7 || BaseApplicationOld.APP_VEST == 8 || BaseApplicationOld.APP_VEST == 1112) && "1" != BaseApplicationOld.activity_status) {
                if (AppUtil.canExit(this)) {
                    exit()
                } else {
                    return super.dispatchKeyEvent(event)
                }
                // Returning true consumes the back key after exit().
                return true
            } else {
                return super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Every tracked activity is finished before the process is terminated.
     */
    open fun exit() {
        val instanceList = BaseApplicationOld.activityList
        for (activity in instanceList) {
            activity.finish()
        }
        System.exit(0)
    }

    protected open fun addBigOverlay(s: String?) {}

    protected open fun addSmallOverlay() {}

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
}
