/*
 * Shows the guide's mini-program QR code and lets the guide share it. initData asks the view model
 * for the code, and the observer set in initView stores the result in mGuideQrCode and loads its
 * image. The share button opens GuiderShareDialog only once that field is set and storage
 * permission is granted. A help tip explaining the code shows on tap, and also by itself on the
 * first resume, tracked by a stored flag.
 */
package com.calberel.smy_guide.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_guide.databinding.ActivityGuiderRetailQrcodeBinding
import com.calberel.smy_guide.ui.dialog.GuiderShareDialog
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.showDialogTip

@Route(path = "/guide/path/GuiderRetailQrCodeActivity")
class GuiderRetailQrCodeActivity :
    BaseActivityEx<ActivityGuiderRetailQrcodeBinding, TourGuideViewModel>() {
    /**
     * Stays null until the view model delivers data, so share taps before then do nothing.
     */
    var mGuideQrCode: GuideRankData? = null
    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): TourGuideViewModel {
        // ViewModelProvider returns the same instance per owner and class, so the observer and the
        // load request reach one view model despite separate calls.
        return ViewModelProvider(this, TourGuideFactory.get(mContext)).get(
            TourGuideViewModel::class.java
        )
    }

    override fun getBinding(): ActivityGuiderRetailQrcodeBinding {
        return ActivityGuiderRetailQrcodeBinding.inflate(layoutInflater)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        openImmersionBarTitleBar(binding.viewBar, false)
        binding.ivQuestion.setOnClickListener {
            showDialogTip(
                "提示",
                "出示二维码或分享小程序给客户，\n客户进入小程序后注册登录即绑定为自己的专属客户",
                "知道了",
                cancelable = false,
                onConfirm = {}
            )
        }
        binding.tvShare.setOnClickListener {
            // Asks for write-storage permission with request code 100; a grant opens the share
            // dialog and a denial offers the app settings screen.
            XPermission.requestPermissions(this, 100,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), object :
                    XPermission.OnPermissionListener {
                    override fun onPermissionGranted() {
                        if (mGuideQrCode != null) {
                            GuiderShareDialog(this@GuiderRetailQrCodeActivity, mGuideQrCode!!).show()
                        }

                    }

                    override fun onPermissionDenied() {
                        this@GuiderRetailQrCodeActivity.showDialogTip(
                            "提示",
                            "缺少存储权限，是否前往设置打开？",
                            onConfirm = { XPermission.startAppSettings(this@GuiderRetailQrCodeActivity) })
                    }
                })
        }
        // Each delivered value replaces mGuideQrCode and reloads its qr_code_url into ivQrcode.
        getViewModel().mGuideQrCodeDatas.observe(this) {
            mGuideQrCode = it
            GlideWrapper.loadRounddedCornersImage(it.qr_code_url, binding.ivQrcode, 0)
        }
    }

    override fun initData() {
        super.initData()
        getViewModel().getGuiderMiniQrcode()
    }

    override fun onResume() {
        super.onResume()
        // The flag is written before the tip is shown, so later resumes skip it; its default of
        // false makes the tip appear once when no flag is stored yet.
        if (!SPUtils.getInstance().getBoolean("smy_guider_qrcode", false)) {
            SPUtils.getInstance().put("smy_guider_qrcode", true)
            showDialogTip(
                "提示",
                "出示二维码或分享小程序给客户，\n客户进入小程序后注册登录即绑定为自己的专属客户",
                "知道了",
                cancelable = false,
                onConfirm = {}
            )
        }
    }
}
