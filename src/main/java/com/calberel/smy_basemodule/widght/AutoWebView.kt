/*
 * A WebView whose getResources has AutoSize reset the density to a 375-unit design width on each
 * call, before the resources are returned.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.webkit.WebView
import me.jessyan.autosize.AutoSizeCompat

/**
 * 主要给 webview 做适配
 */
class AutoWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getResources(): Resources {

        AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 375f)
        return super.getResources()
    }
}
