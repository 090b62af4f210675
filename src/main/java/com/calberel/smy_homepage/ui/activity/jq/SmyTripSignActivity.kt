/*
 * Collects a handwritten signature on a full-screen page and hands it back to
 * SmyTripAgreementActivity as a result. Submitting a drawn signature asks for confirmation.
 * Confirming returns the bitmap's bytes under "smy_data" with SIGN_RESULT_CODE, while choosing to
 * rewrite clears the drawing through redo.
 */
package com.calberel.smy_homepage.ui.activity.jq

import android.content.Intent
import android.os.Handler
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.dialog.SmySignTipDialog
import com.calberel.smy_basemodule.utils.BitmapUtil
import com.calberel.smy_homepage.databinding.ActivitySmyTripSignBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.showToast
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/home/path/SmyTripSignActivity")
class SmyTripSignActivity: BaseActivityEx<ActivitySmyTripSignBinding, HomeVIewModel>(),CancelAdapt{

    override fun getBinding(): ActivitySmyTripSignBinding = ActivitySmyTripSignBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel = ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun initView() {
        // Hides the status bar while signing.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvRedo.setOnClickListener {
            binding.sbv.redo()
        }
        binding.tvSubmit.setOnClickListener {
            // A null bitmap from sbv means there is nothing to submit, so only the 请先签名 toast
            // appears.
            binding.sbv.getBitmap()?.let {bitmap->
                val smySignTipDialog = SmySignTipDialog(this,"温馨提示","签名提交后不可修改，是否确认提交签名","确定提交","重写")
                smySignTipDialog.onConfirm = {
                    Handler().postDelayed({
                        val intent = Intent()
                        intent.putExtra("smy_data",BitmapUtil.getBytesFromBitmap(binding.sbv.getBitmap()))
                        setResult(SmyTripAgreementActivity.SIGN_RESULT_CODE,intent)
                        finish()
                    }, 50)
                }
                smySignTipDialog.onCancel = {
                    binding.sbv.redo()
                }
                smySignTipDialog.show()
            }?:let {
                showToast("请先签名")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
