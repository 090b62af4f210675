/*
 * Listener for the guide-mode popup on the detail screen; its click and dismiss callbacks both do
 * nothing.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow

/**
 * 详情页面讲解模式弹窗的回调，空实现
 */
class ScenicDetailGuideModeListener : EditTextPopupWindow.IListener {
    override fun onClick(first: String?, second: String?) {

    }

    override fun onDismiss() {

    }
}
