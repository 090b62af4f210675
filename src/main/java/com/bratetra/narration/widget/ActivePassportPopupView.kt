/*
 * Shows a centered popup with a passport ID and two actions: the confirm button calls the optional
 * listener and then dismisses, while the close icon only dismisses.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.narration.R

class ActivePassportPopupView(var mContext: Context, var passportId: String) : CenterPopupView(mContext) {

    var onSureClickListener: OnSureClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_punch_clock_active_passport
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.passportIdTv).text = "护照ID：$passportId"
        findViewById<View>(R.id.sureTv).setOnClickListener {
            // The listener is read when the button is tapped, so it can be set any time before
            // then; if it is null, the tap only closes the popup.
            onSureClickListener?.onSureClick()
            dismiss()
        }
        findViewById<View>(R.id.closeIv).setOnClickListener {
            dismiss()
        }
    }

    interface OnSureClickListener {
        fun onSureClick()
    }
}
