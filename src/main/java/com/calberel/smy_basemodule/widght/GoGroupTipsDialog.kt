/*
 * Shows rich text in a web view with a confirm button gated by a countdown. isRead == 1 opens it
 * directly in the signed state via refershUI. Otherwise the dialog is not cancelable, and a Timer
 * decrements mCount each second off the main thread, posting label updates to the Activity's UI
 * thread and enabling confirm at zero. The context must be an Activity because it is cast.
 */
package com.calberel.smy_basemodule.widght

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.ui.dialog.SmyBaseDialog
import com.bratetra.ex.initRichParams
import com.bratetra.ex.loadWebString
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import me.jessyan.autosize.AutoSize

class GoGroupTipsDialog(mC: Context, val isRead: Int, val readContent: String?) :
        SmyBaseDialog(mC) {

    /**
     * Set only on the UI thread when the countdown reaches zero.
     */
    internal var isSign = false //倒计时结束，可以签收
    private var isSignFor = false //是否已签收
    var onSignConfirm: (() -> Unit)? = null
    private var mTimerTask: Timer? = null;

    override fun getViewId() = R.layout.common_dialog_go_group_tips


    /**
     * Puts the dialog into its final signed state: close icon shown, confirm text recoloured and
     * disabled, dialog cancelable. It needs the layout already inflated.
     */
    fun refershUI() {
        isSignFor = true
        findViewById<ImageView>(R.id.iv_close).visiable()

        findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(0)

        findViewById<TextView>(R.id.tv_confirm).text = "导游已签收"

        findViewById<TextView>(R.id.tv_confirm).setTextColor(R.color.color_3aaf73.toSmyColor(mC))

        findViewById<TextView>(R.id.tv_confirm).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

        findViewById<TextView>(R.id.tv_confirm).isEnabled = false
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        AutoSize.autoConvertDensityBaseOnWidth(mC as Activity, 375f)
        super.show()
    }

    /**
     * Ticks start 10 ms after initView and decrement before the label is set, so the button reads
     * 9s through 1s and becomes enabled on the tenth tick, about 9 s in.
     */
    internal var mCount = 10

    override fun initView() {
        AutoSize.autoConvertDensity(mC as Activity, 375f, true)
        val act = mC as Activity
        findViewById<AutoWebView>(R.id.webView).initRichParams()
        isSignFor = (isRead == 1)

        findViewById<TextView>(R.id.tv_confirm).isEnabled = false
        setCancelable(isSignFor)
        setCanceledOnTouchOutside(isSignFor)

        if (isSignFor) {
            findViewById<TextView>(R.id.tv_look_detail).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.tv_look_detail).visiable()
        }

        if (isSignFor) {
            refershUI()
        } else {
            // 倒计时结束后才允许确认签收
            mTimerTask = fixedRateTimer("", false, 10, 1000) {
                mCount--
                act.runOnUiThread {
                    findViewById<TextView>(R.id.tv_confirm).text = mCount.toString() + "s确认签收"
                    if (mCount <= 0) {
                        findViewById<TextView>(R.id.tv_confirm).text = ""
                        findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                        isSign = true
                        // The innermost implicit receiver is the TimerTask, so this stops further
                        // ticks rather than cancelling the dialog; the Timer itself is cancelled
                        // in dismiss.
                        cancel()
                    }
                }
            }
        }

        readContent?.let {
            findViewById<AutoWebView>(R.id.webView).loadWebString(it)
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            //点击确认
            onSignConfirm?.let {
                it()
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            //点击关闭
            dismiss()
        }
    }

    /**
     * mTimerTask is null when the dialog opened already signed.
     */
    override fun dismiss() {
        super.dismiss()
        mTimerTask?.cancel()
    }

}
