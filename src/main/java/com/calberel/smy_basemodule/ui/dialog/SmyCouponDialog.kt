/*
 * Coupon tip dialog: the close icon and the main button each run their optional callback and then
 * dismiss, and the button also shows a success toast.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView

import com.calberel.smy_basemodule.R
import com.bratetra.ex.showToast

class SmyCouponDialog (
    mC: Context,
    ):
    SmyBaseDialog(mC){

    var onCancel:((SmyCouponDialog) ->Unit) ?=  null
    var onOk: ((SmyCouponDialog) ->Unit)?=null

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_coupon

    }




    override fun initView() {


        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }

        findViewById<Button>(R.id.btn).setOnClickListener {
            // Runs before the toast and dismiss, so the handler still sees the dialog showing.
            onOk?.invoke(this)
            mC.showToast("领取成功")
            dismiss()
        }

    }



}
