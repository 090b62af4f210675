/*
 * Low-network tip dialog that back presses and outside touches cannot cancel, with a "don't show
 * again" checkbox. initView reads the checkbox state from SPUtils under a key built from id. Each
 * tap flips the state, updates the icon and writes it back at once. Both buttons run their
 * optional callback and then dismiss.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.R

class SmyLowNetworkTipDialog (
    mC: Context,
    val id: String,
    val message: String?,
    val confirmTxt: String?,
    val cancelTxt :String?
    ):
    SmyBaseDialog(mC){

    var onCancel:((SmyLowNetworkTipDialog) ->Unit) ?=  null
    var onConfirm: ((SmyLowNetworkTipDialog) ->Unit)?=null

    /**
     * Mirrors the stored flag; it stays false until initView loads it.
     */
    var isNotTips = false

    override fun getViewId(): Int {
        return R.layout.dialog_base_module_tip_network

    }


    override fun show() {
        super.show()

    }



    override fun initView() {

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // "don't show again" state is stored per dialog id
        isNotTips = SPUtils.getInstance().getBoolean("LowNetwork$id",false)
        findViewById<ImageView>(R.id.iv_select).setImageResource(if (isNotTips)R.mipmap.smy_select_ok else R.drawable.ic_login_check_off)
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onConfirm?.invoke(this)
            dismiss()
        }

        // Null texts keep whatever the layout defines.
        message?.let { findViewById<TextView>(R.id.messageTv).text = it }
        confirmTxt?.let { findViewById<TextView>(R.id.yesTv).text = it }
        cancelTxt?.let { findViewById<TextView>(R.id.noTv).text = it }


        findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            // Persisted on every toggle, so the stored value already matches the icon whichever
            // button later closes the dialog.
            isNotTips = !isNotTips
            findViewById<ImageView>(R.id.iv_select).setImageResource(if (isNotTips)R.mipmap.smy_select_ok else R.drawable.ic_login_check_off)
            SPUtils.getInstance().put("LowNetwork$id",isNotTips)
        }

    }



}
