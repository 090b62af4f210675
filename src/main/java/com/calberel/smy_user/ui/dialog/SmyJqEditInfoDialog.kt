/*
 * A centered dialog for editing a nickname, prefilled with name when that is not null. On confirm,
 * non-empty text is passed to onResultNameAction and the dialog closes. Empty text shows a toast
 * and keeps the dialog open. The layout and listeners are set in onStart, so they are applied
 * again each time the dialog starts.
 */
package com.calberel.smy_user.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

import com.calberel.smy_user.R
import com.bratetra.ex.showToast

/**
 * 间趣编辑呢称
 */
class SmyJqEditInfoDialog(val hostContext: Context,val name:String?) : Dialog(hostContext, R.style.shareDialog) {
    /**
     * The caller sets this before confirm is tapped. If it is null, confirm only dismisses the
     * dialog.
     */
    public var onResultNameAction:((name:String)->Unit)?=null
    override fun onStart() {
        super.onStart()
        setContentView(R.layout.dialog_jq_edit_info)
        window?.setGravity(Gravity.CENTER)
        val dm = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The dialog takes the full screen width and keeps the window's current height.
        window?.setLayout(dm.widthPixels, window?.attributes!!.height)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (name!=null){
            findViewById<EditText>(R.id.et_name).setText(name)
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            // This local shadows the constructor's name and holds the text as edited.
            val name=  findViewById<EditText>(R.id.et_name).text.toString()
            if (name.isEmpty()){
                hostContext.showToast("您未填写昵称")
            }else{
                onResultNameAction?.invoke(name)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            dismiss()
        }
    }
}
