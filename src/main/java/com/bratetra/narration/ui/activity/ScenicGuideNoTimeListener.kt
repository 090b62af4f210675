/*
 * Callback for the no-time dialog; cancel and confirm both do nothing when pressed.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_basemodule.widght.dialog.ScenicGuideDialog

/**
 * 暂无时间弹窗的回调，空实现
 */
class ScenicGuideNoTimeListener : ScenicGuideDialog.DialogInterface {
    override fun cancel() {

    }

    override fun confirm() {

    }
}
