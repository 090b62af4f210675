/*
 * An AppCompatEditText that reports clipboard text to an optional listener whenever the user picks
 * paste from the text context menu.
 */
package com.calberel.smy_user.ui.wight

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class VerifyCodeEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    //判断点击的是否是粘贴按钮
    override fun onTextContextMenuItem(id: Int): Boolean {
        // The listener runs before super handles the item, so it sees the clipboard text while the
        // field still holds its old content, and the paste itself still goes ahead.
        if (id == android.R.id.paste) {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val content = clipboardManager.text.toString()
            onVerifyCodePasteListener?.onVerifyCodePaste(content)
        }
        return super.onTextContextMenuItem(id)
    }

    var onVerifyCodePasteListener: OnVerifyCodePasteListener? = null

    interface OnVerifyCodePasteListener {
        //粘贴类容的回调接口
        fun onVerifyCodePaste(text: String)
    }
}
