/*
 * A center popup with a title, a message and two buttons. Texts passed to setMsgText before the
 * content is built are applied in initPopupContent, and without that call the layout's own texts
 * stay. Either button first dismisses the popup, then calls onNo or onYes on the listener if one
 * is set. fromWeb stores a flag and returns this dialog so calls can be chained.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.smy_basemodule.R

class CommonSimpleDialog(context: Context) : CenterPopupView(context) {
    var hasSetText: Boolean = false
    var title: String? = null
    var message: String? = null
    var noMsg: String? = null
    var yesMsg: String? = null
    var isWeb: Boolean = false
    fun fromWeb(isWeb: Boolean): CommonSimpleDialog {
        this.isWeb = isWeb
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_simple_tip_popup
    }

    fun setMsgText(
        title: String?, message: String?, noMsg: String?,
        yesMsg: String?
    ) {
        this.hasSetText = true
        this.title = title
        this.message = message
        this.noMsg = noMsg
        this.yesMsg = yesMsg
    }


    interface OnItemClickListener {
        fun onNo()
        fun onYes()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Tells "setMsgText never called" apart from "called with nulls". In the second case, null
        // texts overwrite the layout's defaults and show as empty.
        if (hasSetText) {
            findViewById<TextView>(R.id.titleTv).text = title
            // A null or empty title hides the title view entirely, so it takes up no space.
            if (title == null || title!!.isEmpty()) {
                findViewById<TextView>(R.id.titleTv).visibility = View.GONE
            }
            findViewById<TextView>(R.id.messageTv).text = message
            findViewById<TextView>(R.id.noTv).text = noMsg
            findViewById<TextView>(R.id.yesTv).text = yesMsg
        }
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            this.dismiss()
            if (onItemClickListener != null) {
                onItemClickListener!!.onNo()
            }
        }
        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            this.dismiss()
            if (onItemClickListener != null) {
                onItemClickListener!!.onYes()
            }
        }
    }

    var onItemClickListener: OnItemClickListener? = null
}
