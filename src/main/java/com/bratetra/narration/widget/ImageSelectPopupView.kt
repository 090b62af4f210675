/*
 * Bottom popup offering two image sources. Each row's click first forwards to the optional
 * listener and then dismisses the popup, so the listener runs while the popup is still showing.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R

class ImageSelectPopupView(var mContext: Context) : BottomPopupView(mContext) {
    /**
     * Assign before the popup is shown; while it is null, tapping either row only closes the
     * popup.
     */
    var  onImageSelectClickListener:OnImageSelectClickListener?=null

    interface OnImageSelectClickListener{
        fun onSystemImageSelector()
        fun onLocationImageSelector()
    }
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.locationLl).setOnClickListener {
            onImageSelectClickListener?.onLocationImageSelector()
            dismiss()
        }
        findViewById<View>(R.id.systemLl).setOnClickListener {
            onImageSelectClickListener?.onSystemImageSelector()
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_image_type_select
    }

}
