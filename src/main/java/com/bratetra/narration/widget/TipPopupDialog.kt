/*
 * Shows a centred two-button dialog whose texts can be replaced with setMsgText before the content
 * is built. The no button only dismisses. The yes button acts on the exact text it shows, so its
 * label decides between finishing the host activity with a FinishActivityEvent broadcast and
 * asking the listener to make a video.
 */
package com.bratetra.narration.widget

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.smy_basemodule.eventbus.eventbean.FinishActivityEvent
import com.bratetra.narration.R
import org.greenrobot.eventbus.EventBus

class TipPopupDialog(context: Context) : CenterPopupView(context) {
    var isWeb = false
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tip_popup // 弹窗的布局
    }

    /**
     * Stays false unless setMsgText is called, so the layout's own texts stay in place; once it is
     * set, a null argument leaves that view empty.
     */
    var hasSetText = false
    var title: String? = null
    var message: String? = null
    var noMsg: String? = null
    var yesMsg: String? = null
    fun setMsgText(title: String?, message: String?, noMsg: String?, yesMsg: String?){
        hasSetText = true
        this.title = title
        this.message = message
        this.noMsg = noMsg
        this.yesMsg = yesMsg
    }
    /**
     * Returns this so the call can be chained after construction.
     */
    fun fromWeb(isWeb: Boolean): TipPopupDialog {
        this.isWeb = isWeb
        return this
    }
    override fun initPopupContent() {
        super.initPopupContent()
        if (hasSetText){
            findViewById<TextView>(R.id.titleTv).text = title
            findViewById<TextView>(R.id.messageTv).text = message
            findViewById<TextView>(R.id.noTv).text = noMsg
            findViewById<TextView>(R.id.yesTv).text = yesMsg
        }
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            // Any other yes text makes the tap do nothing, and the dialog stays open.
            if (findViewById<TextView>(R.id.yesTv).text == "去打卡") {
                dismiss()
                // Requires the popup to be built with an Activity context, or this cast throws.
                ActivityUtils.finishActivity(context as Activity)
                EventBus.getDefault().post(FinishActivityEvent())
            } else if (findViewById<TextView>(R.id.yesTv).text == "生成视频") {
                // The listener runs before dismiss.
                onYesClickListener?.onMakeVideoClick()
                dismiss()
            }
        }
    }

    var onYesClickListener: OnYesClickListener? = null

    interface OnYesClickListener {
        fun onMakeVideoClick()
    }
}
