/*
 * Shows a tip dialog with confirm, "no" and close controls, and showClose decides whether the
 * close icon is visible. Confirm disables its own button, runs onConfirm with this dialog, then
 * dismisses. Close runs onCancel, then dismisses, and "no" only dismisses. The message and confirm
 * text replace the layout's defaults only when they are non-null.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.bratetra.ex.visiable

/**
 * 默认单按钮提示弹窗
 */
class SmyTipOneDialog(
    mC: Context,
    val message: String?,
    val confirmTxt: String?,
    val showClose: Boolean = true
) : SmyBaseDialog(mC) {

    var onConfirm: ((dialog: SmyTipOneDialog) -> Unit?)? = null
    var onCancel: ((dialog: SmyTipOneDialog) -> Unit?)? = null

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_one
    }

    override fun show() {
        super.show()
    }

    override fun initView() {
        val view = findViewById<ImageView>(R.id.iv_close)
        view.visiable(showClose)

        findViewById<TextView>(R.id.noTv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            // The button is disabled before the callback runs, so from this point on it ignores
            // further taps in this view.
            findViewById<TextView>(R.id.yesTv).isEnabled = false
            if(onConfirm != null){
                onConfirm!!.invoke(this)
            }
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCancel?.let {
                it(this)
            }
            dismiss()
        }
        message?.let {
            findViewById<TextView>(R.id.messageTv).text = message!!
        }
        confirmTxt?.let {
            findViewById<TextView>(R.id.yesTv).text = confirmTxt!!
        }
    }
}
