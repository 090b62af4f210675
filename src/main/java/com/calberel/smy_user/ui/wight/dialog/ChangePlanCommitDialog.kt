/*
 * A bottom popup from the XPopup library in which the user types text, sees a live length counter
 * and a commit button whose background shows whether any text is present, and can commit or
 * dismiss. Commit notifies OnCommitChangeListener only when the field is non-empty, after the
 * popup has closed.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import kotlinx.android.synthetic.main.popup_change_plan_commit.view.*

class ChangePlanCommitDialog(context: Context) : BottomPopupView(context) {

    var onCommitChangeListener: OnCommitChangeListener? = null

    // Returns this so the setter can be chained when building the dialog.
    fun setOnCommitChangeListener(onCommitChangeListener: OnCommitChangeListener): ChangePlanCommitDialog {
        this.onCommitChangeListener = onCommitChangeListener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.popup_change_plan_commit

    override fun initPopupContent() {
        super.initPopupContent()

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 50, for example 12/50 after twelve
                // characters.
                sizeTv.text = "${et.text.length}/50"
                if (et.text.isNotEmpty()) commitTv.setBackgroundResource(R.drawable.shape_corner5_40c17f)
                else commitTv.setBackgroundResource(R.drawable.shape_corner5_5040c17f)
            }
        })
        backIv.setOnClickListener { dismiss() }
        cancelTv.setOnClickListener { dismiss() }
        commitTv.setOnClickListener {
            // Any non-empty text passes, including text made only of spaces, while an empty field
            // makes the tap do nothing.
            if (et.text.toString().isNotEmpty()) {
                dismiss()
                onCommitChangeListener?.onChange(et.text.toString())
            }
        }
    }

    interface OnCommitChangeListener {
        fun onChange(content: String)
    }
}
