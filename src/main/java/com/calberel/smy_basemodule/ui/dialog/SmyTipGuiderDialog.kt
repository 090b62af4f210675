/*
 * Shows a single-button tip dialog that cannot be cancelled. Its title, message and button text
 * replace the layout's defaults only when they are non-null, and the message alignment comes from
 * the gravity argument. Pressing the button runs onConfirm with this dialog and then dismisses it.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.calberel.smy_basemodule.R

/**
 * 默认单按钮提示弹窗
 */
class SmyTipGuiderDialog(
    mC: Context,
    val title: String?,
    val message: String?,
    val confirmTxt: String?,
    val gravity: Int = Gravity.CENTER
) : SmyBaseDialog(mC) {

    var onConfirm: ((dialog: SmyTipGuiderDialog) -> Unit?)? = null
    var onCancel: (() -> Unit?)? = null

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_guider
    }

    override fun initView() {
        // Back presses and taps outside cannot close it, so the confirm button is the only way out
        // here.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.messageTv).gravity = gravity

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            if (onConfirm != null) {
                onConfirm!!.invoke(this)
            }
            dismiss()
        }
        title?.let {
            findViewById<TextView>(R.id.titleTv).text = it
        }
        message?.let {
            findViewById<TextView>(R.id.messageTv).text = it
        }
        confirmTxt?.let {
            findViewById<TextView>(R.id.yesTv).text = it
        }
    }
}
