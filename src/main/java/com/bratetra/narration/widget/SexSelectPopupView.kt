/*
 * Offers two gender options and a cancel entry in a bottom popup. Picking an option passes its
 * fixed label to onSexClickListener and then dismisses, while cancel only dismisses.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R

class SexSelectPopupView(context: Context) : BottomPopupView(context) {
    var mContext: Context = context
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sex_select
    }
    /**
     * Optional; when unset, choosing an option just closes the popup.
     */
    var onSexClickListener:OnSexClickListener? = null

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.manTv).setOnClickListener {
            // The listener runs before dismiss, so it still sees the popup as shown.
            onSexClickListener?.onSex("男")
            dismiss()
        }
        findViewById<View>(R.id.ladyTv).setOnClickListener {
            onSexClickListener?.onSex("女")
            dismiss()
        }
        findViewById<View>(R.id.cancelTv).setOnClickListener {
            dismiss()
        }
    }
    interface OnSexClickListener{
        fun onSex(sex:String)
    }
}
