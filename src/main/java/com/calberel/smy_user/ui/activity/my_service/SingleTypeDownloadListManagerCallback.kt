/*
 * Handles the success callback of MyDataManager by reading the scenic order items from the
 * response and then closing the shared LoadingDialog. When the response has no result it closes
 * the dialog at once and returns, so the dialog is dismissed on both paths.
 */
package com.calberel.smy_user.ui.activity.my_service

import com.calberel.smy_basemodule.manager.MyDataManager
import com.bratetra.basecomponet.common.bean.MyDataResponse
import com.bratetra.basecomponet.common.tips.LoadingDialog

class SingleTypeDownloadListManagerCallback : MyDataManager.IMyData {
    override fun onSuccess(myDataResponse: MyDataResponse) {
        // Without this early dismissal a null result would leave the loading dialog on screen.
        if(myDataResponse.result == null){
            LoadingDialog.DDismiss()
            return
        }
        var scenicOrderList = myDataResponse.result.scenic_order
        val scenicList = scenicOrderList.result.items
        // Reached only when result is non-null; a null result dismisses before returning.
        LoadingDialog.DDismiss()

    }
}
