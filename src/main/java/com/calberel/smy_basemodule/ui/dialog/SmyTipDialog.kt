/*
 * Tip dialog matching the sign variant, plus an optional styled message. When messageSpan is
 * given, initView first calls setSpanMessage to set the title, the confirm label and the message.
 * Any non-null title, message or confirmTxt then overrides those values, because initView assigns
 * them afterwards.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.calberel.smy_basemodule.R
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class SmyTipDialog (
    mC: Context,
    val title: String?,
    val message: String?,
    val messageSpan: CharSequence? = null,
    val confirmTxt: String?,
    val cancelTxt :String?,
    val isShowCancel:Boolean = true,
    val isConfirmClose:Boolean = true,
    val gravity:Int = Gravity.LEFT
    ):
    SmyBaseDialog(mC) {

    var onCancel: (() -> Unit)? = null
    var onConfirm: ((SmyTipDialog) -> Unit)? = null


    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip

    }

    /**
     * Needs the content view, so call it only after onCreate. It sets yesTv but not yesTv2, so the
     * single-button layout keeps its own label.
     */
    fun setSpanMessage(messageSpan: CharSequence) {
        findViewById<TextView>(R.id.titleTv).text = "申请退款"
        findViewById<TextView>(R.id.yesTv).text = "提交申请"
        findViewById<TextView>(R.id.messageTv).text = messageSpan
    }




    override fun initView() {
        // Example: with messageSpan set and message null, the span stays; passing both leaves the
        // plain message shown.
        messageSpan?.let {
            setSpanMessage(it)
        }
        findViewById<TextView>(R.id.messageTv).gravity = gravity
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
            if (isConfirmClose)
                dismiss()
        }
        findViewById<TextView>(R.id.yesTv2).setOnClickListener {
            onConfirm?.invoke(this)
            if (isConfirmClose)
                dismiss()
        }




        title?.let { findViewById<TextView>(R.id.titleTv).text = it }
        message?.let { findViewById<TextView>(R.id.messageTv).text = it }
        confirmTxt?.let {
            findViewById<TextView>(R.id.yesTv).text = it
            findViewById<TextView>(R.id.yesTv2).text = it
        }
        cancelTxt?.let { findViewById<TextView>(R.id.noTv).text = it }

        // single-button layout when the cancel button is hidden
        if (!isShowCancel){
            findViewById<TextView>(R.id.noTv).gone()
            findViewById<TextView>(R.id.yesTv).gone()
            findViewById<TextView>(R.id.yesTv2).visiable()
            findViewById<View>(R.id.view_dialog).gone()
        }



    }



}
