/*
 * Base for the module's dialogs: onCreate optionally adapts screen density to width, clears the
 * window background, inflates the layout from getViewId and then calls initView, so subclasses
 * only supply a layout and wire their views.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle

import com.calberel.smy_basemodule.R

import me.jessyan.autosize.AutoSize

abstract class SmyBaseDialog (val mC: Context) : Dialog(mC, R.style.CustomDialogStyle) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAutoScreen()) {
            // Requires mC to be an Activity whenever isAutoScreen returns true, or this cast
            // throws.
            AutoSize.autoConvertDensityBaseOnWidth(mC as Activity?, 375f)
        }
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
        setContentView(getViewId())

        initView()
    }

    abstract fun getViewId(): Int

    abstract fun initView()
    open fun isAutoScreen():Boolean{
        return true
    }
}
