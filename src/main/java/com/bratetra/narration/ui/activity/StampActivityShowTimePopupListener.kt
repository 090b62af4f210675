/*
 * Implements EditTextPopupWindow.IListener with bodies that ignore dismissal and any input passed
 * to onClick.
 */
package com.bratetra.narration.ui.activity

import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow

class StampActivityShowTimePopupListener : EditTextPopupWindow.IListener {
    override fun onDismiss() {

    }

    override fun onClick(input: String?, eventType: String?) {

    }
}
