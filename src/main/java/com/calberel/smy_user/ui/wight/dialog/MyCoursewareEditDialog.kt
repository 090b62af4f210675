/*
 * A bottom popup offering edit and delete actions. Each action closes the popup first and then
 * calls the matching method on the optional listener, so with a null listener a tap only
 * dismisses.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import kotlinx.android.synthetic.main.dialog_guide_center_edit.view.*

class MyCoursewareEditDialog(context: Context) : BottomPopupView(context) {

    var onDialogItemClickListener: OnDialogItemClickListener ?= null

    override fun initPopupContent() {
        super.initPopupContent()
        editTv.setOnClickListener {
            dismiss()
            onDialogItemClickListener?.onEdit()
        }
        deleteTv.setOnClickListener {
            dismiss()
            onDialogItemClickListener?.onDelete()
        }
    }

    // This layout supplies editTv and deleteTv, which initPopupContent wires up through synthetic
    // view accessors.
    override fun getImplLayoutId(): Int = R.layout.dialog_guide_center_edit

    interface OnDialogItemClickListener{
        fun onEdit()
        fun onDelete()
    }

}
