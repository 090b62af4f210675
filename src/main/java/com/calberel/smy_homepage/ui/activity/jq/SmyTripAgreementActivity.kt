/*
 * Shows an agreement page in a WebView and, after a five-second countdown, lets the user open the
 * signing screen for a result. The returned signature bytes are set into two image views with
 * today's date. The whole scroll view is then drawn into a bitmap, saved as a PNG and uploaded
 * through the view model. Two LiveData observers chain the steps: a successful image upload
 * triggers uploadSignFile with the card id, and a response with code 1 marks the agreement signed.
 * Once signed, the same button finishes the activity instead of opening the signing screen.
 */
package com.calberel.smy_homepage.ui.activity.jq

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_basemodule.utils.FileUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.databinding.ActivityTripAgreementBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.eventbean.RefershInfoEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.initH5Params
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Timer
import java.util.TimerTask

@Route(path = "/home/path/SmyTripAgreementActivity")
class SmyTripAgreementActivity: BaseActivityEx<ActivityTripAgreementBinding, HomeVIewModel>() {
    /**
     * The Timer driving the countdown, kept so onDestroy can cancel it and end its thread.
     */
    private var mTimerTask: Timer? = null  // 时间任务
    /**
     * Seconds left before signing is allowed; decremented on the timer thread and read on the UI
     * thread.
     */
    var mCount = 5     // 倒计时5s
    /**
     * Set only after the sign-file upload answers with code 1; it switches the button from signing
     * to finishing.
     */
    private var isSignOk:Boolean = false    // 是否签订
    /**
     * Read from the "smy_id" extra and passed to uploadSignFile; it may be null.
     */
    private var cardId:String? = null
    companion object{
        /**
         * Request code for the signing screen, which answers with SIGN_RESULT_CODE and the
         * signature bytes under "smy_data".
         */
        const val SIGN_REQUEST_CODE = 110
        const val SIGN_RESULT_CODE = 111
    }
    private var agreenContent:String? = null    // 协议链接
    override fun initToolBar() {
        mToolBarTitle.text = "骑游活动免责协议书"
    }
    override fun getBinding(): ActivityTripAgreementBinding = ActivityTripAgreementBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel = ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun initView() {
        openImmersionBarTitleBar(binding.viewTop,true)
        agreenContent = intent.getStringExtra("smy_data")
        cardId = intent.getStringExtra("smy_id")
        binding.web.initH5Params()
        binding.web.setBackgroundColor(R.color.transparent.toSmyColor(this))
        agreenContent?.let {
            binding.web.loadUrl(it)
        }
        binding.tvSignBtn.setBackgroundResource(R.drawable.bg_ractangle_66ee5734_22)
        binding.tvSignBtn.text = "${mCount}s签署合同"
        binding.tvSignBtn.isEnabled = false
        val mTimer = Timer("", false)
        // The first tick comes after 10 ms, then one every 1000 ms. With mCount 5 the label reads
        // 4s, 3s, 2s and 1s, and on the fifth tick, about 4 seconds in, it reaches 0 and becomes
        // the enabled signing button.
        mTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mCount--
                runOnUiThread {
                    binding.tvSignBtn.text = "${mCount}s签署合同"
                    if(mCount <= 0){
                        binding.tvSignBtn.text = "签署合同"
                        binding.tvSignBtn.setBackgroundResource(R.drawable.bg_ractangle_ee5734_22)
                        binding.tvSignBtn.isEnabled = true
                        // Inside this lambda, this is the TimerTask, so only the task stops; the
                        // Timer itself is cancelled in onDestroy.
                        this.cancel()
                    }
                }
            }
        }, 10, 1000)
        mTimerTask = mTimer
        // Shows llSgin1 on every click. Before signing it opens the signing screen for a result;
        // afterwards it closes this screen.
        binding.tvSignBtn.setOnClickListener {
            binding.llSgin1.visiable()
            if (isSignOk){
                finish()
            }else{
                ARouter.getInstance().build("/home/path/SmyTripSignActivity").navigation(this, SIGN_REQUEST_CODE)
            }
        }
        initObserve()
    }

    private fun initObserve() {
        // First step of the upload chain: the first returned entry's save_name, or an empty
        // string, is sent with cardId to uploadSignFile.
        viewModel.uploadImage.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.isNotEmpty() == true) {
                        it.data?.get(0)?.let {
                            viewModel.uploadSignFile(cardId,it.save_name ?: "")
                        }
                    } else {
                        showToast("没有图片地址")
                    }
                }
                Resource.Status.ERROR -> {
                    // The loading dialog shown by saveSignUpload is dismissed here on error; on
                    // success it stays up until the second observer answers.
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                }
                else -> {
                }
            }
        }
        viewModel.mUploadSignBeans.observe(this) {
            XLog.i("SmyTripAgreementActivity","it.status=${it.status}")
            when (it.status) {
                Resource.Status.ERROR -> {
                    showToast(it.message)
                    LoadingDialog.DDismiss()
                }
                Resource.Status.SUCCESS -> {
                    showToast(it.message)
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
            // code 1 is checked apart from status. It posts RefershInfoEvent, sets isSignOk and
            // restyles the button as 返回行程.
            if (it.code == 1){
                showToast(it.message)
                LoadingDialog.DDismiss()
                EventBus.getDefault().post(RefershInfoEvent())
                isSignOk = true
                binding.tvSignBtn.setBackgroundResource(R.drawable.bg_ractangle_ffffff_ee5734_22)
                binding.tvSignBtn.text = "返回行程"
                binding.tvSignBtn.setTextColor(R.color.color_EE5734.toSmyColor(this))
            }
        }
    }

    /**
     * Runs 100 ms after updateSignInfo has set the signature images and dates, so the capture
     * includes them. It needs WRITE_EXTERNAL_STORAGE, and on denial it only hides the loading
     * dialog.
     */
    private fun saveSignUpload() {
        LoadingDialog.DShow(this, "上传中")
        Handler().postDelayed({
            runOnUiThread {
                val bitmapShot = getScrollViewScreenShot(binding.nsv)
                XPermission.requestPermissions(
                    this,
                    100,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    object : XPermission.OnPermissionListener {
                        override fun onPermissionGranted() {
                            val destFileDir = File(FileUtil.getDownPicFoler())
                            if (!destFileDir.exists()) {
                                destFileDir.mkdirs()
                            }
                            val file = File(FileUtil.getDownImgPath())
                            if (ImageUtils.save(
                                    bitmapShot,
                                    file,
                                    Bitmap.CompressFormat.PNG
                                )
                            ) {
                                //开始上传
                                viewModel.uploadImage(file.absolutePath, 100)
                            } else {
                                LoadingDialog.DDismiss()
                                this@SmyTripAgreementActivity.showToast("保存失败")
                            }
                        }

                        override fun onPermissionDenied() {
                            LoadingDialog.DDismiss()
                        }
                    }
                )
            }
        }, 100)
    }
    /**
     * The bitmap's width is the view's width and its height is the sum of its children's heights;
     * for example, children 800 and 1200 px tall give a 2000 px bitmap. Returns null for a null
     * view or a zero total height. RGB_565 has no alpha channel.
     */
    private fun getScrollViewScreenShot(scrollView: NestedScrollView?): Bitmap? {
        if (scrollView == null) {
            return null
        }
        var h = 0
        val childCount: Int = scrollView.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                h += scrollView.getChildAt(i).height
            }
        }
        if (h <= 0) {
            return null
        }
        // 创建对应大小的bitmap
        val bitmap = Bitmap.createBitmap(
            scrollView.width, h,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // Drawing onto a canvas as tall as the content also renders the parts scrolled out of
        // view.
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * Both signature spots get the same bitmap and a yyyy-MM-dd date, and then the page is
     * captured and uploaded.
     */
    private fun updateSignInfo(bitmapFromBytes: Bitmap) {
        val time = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd")
        binding.tvSignDate.text = "日期：${time}"
        binding.tvSignDate2.text = "日期：${time}"
        binding.ivSign.setImageBitmap(bitmapFromBytes)
        binding.ivSign2.setImageBitmap(bitmapFromBytes)
        saveSignUpload()
    }

    /**
     * Only a SIGN_RESULT_CODE reply carrying a byte array under "smy_data" continues; leaving the
     * signing screen any other way leaves this page unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            SIGN_REQUEST_CODE -> {
                when(resultCode){
                    SIGN_RESULT_CODE->{
                        data?.getByteArrayExtra("smy_data")?.let {
                            updateSignInfo(BitmapUtil.getBitmapFromBytes(it))
                        }
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mTimerTask?.cancel()
    }
}
