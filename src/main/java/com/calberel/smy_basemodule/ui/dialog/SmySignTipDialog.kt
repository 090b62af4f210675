/*
 * Two-button tip dialog that skips density adaptation. initView sets the message alignment, wires
 * both confirm buttons to the same handler and fills in each non-null text. When isShowCancel is
 * false, it hides noTv, yesTv and view_dialog and shows only yesTv2.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.calberel.smy_basemodule.R
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class SmySignTipDialog (
    mC: Context,
    val title: String?,
    val message: String?,
    val confirmTxt: String?,
    val cancelTxt :String?,
    val isShowCancel:Boolean = true,
    val isConfirmClose:Boolean = true,
    val gravity:Int = Gravity.LEFT
    ):
    SmyBaseDialog(mC){

    /**
     * onCancel takes no argument, while onConfirm receives the dialog so it can close the dialog
     * itself when isConfirmClose is false.
     */
    var onCancel:(() ->Unit) ?=  null
    var onConfirm: ((SmySignTipDialog) ->Unit)?=null


    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip

    }

    /**
     * Opting out means this dialog does not require mC to be an Activity.
     */
    override fun isAutoScreen(): Boolean {
        return false
    }

    override fun initView() {
        findViewById<TextView>(R.id.messageTv).gravity = gravity
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
            // With isConfirmClose false the dialog stays open after confirm, and closing it is
            // left to onConfirm or the cancel button.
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
