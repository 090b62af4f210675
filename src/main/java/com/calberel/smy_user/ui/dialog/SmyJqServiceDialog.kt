/*
 * A bottom dialog that shows a phone number. Tapping the number dismisses the dialog and asks for
 * CALL_PHONE through XPermission. When the permission is granted, a call is started with an
 * ACTION_CALL intent and a tel: URI. Denial does nothing. The layout and click handler are set in
 * onStart, so they are applied again each time the dialog starts.
 */
package com.calberel.smy_user.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.TextView

import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.utils.data.XLog

/**
 * phone may be null, in which case the number view shows nothing.
 */
class SmyJqServiceDialog(val hostContext: Context, val phone: String?) : Dialog(hostContext, R.style.shareDialog) {
    override fun onStart() {
        super.onStart()
        setContentView(R.layout.dialog_jq_service)
        window?.setGravity(Gravity.BOTTOM)
        val dm = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(dm)
        window?.setLayout(dm.widthPixels, window?.attributes!!.height)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<TextView>(R.id.phone).run {
            text = phone
            setOnClickListener {
                // The number is read back from the view rather than from phone, so a null phone is
                // passed as an empty string.
                callPhone(findViewById<TextView>(R.id.phone).text.toString())
                // Dismissing right away is fine because the permission callback uses hostContext,
                // not the dialog, to start the call.
                this@SmyJqServiceDialog.dismiss()
            }
        }

    }

    private fun callPhone(phoneNum: String) {
        XLog.i("callPhone", "phoneNum=$phoneNum")
        try {
            // hostContext must be an Activity. Any exception thrown here, a failed cast included, is
            // caught and ignored, so no call is placed.
            XPermission.requestPermissions(
                hostContext as Activity?,
                100,
                arrayOf(Manifest.permission.CALL_PHONE),
                object : XPermission.OnPermissionListener {
                    override fun onPermissionGranted() {
                        val intent = Intent(Intent.ACTION_CALL)
                        // For example, "123" becomes "tel:123".
                        val data = Uri.parse("tel:$phoneNum")
                        intent.data = data
                        // ACTION_CALL places the call directly without a dialer confirmation,
                        // which is why CALL_PHONE is requested first.
                        hostContext.startActivity(intent)
                    }

                    override fun onPermissionDenied() {
                    }
                })
        } catch (e: Exception) {
        }
    }
}
