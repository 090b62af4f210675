package com.bratetra.ex

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Shown when [show] is true, else gone.
 */
fun View.visiable(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Gone when [gone] is true, else shown.
 */
fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Shown when [show] is true, else invisible: the view keeps its place in the layout.
 */
fun View.visiableLayout(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * The height of the status bar in pixels (0 when the system gives none).
 */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Makes this view (a spacer under a transparent status bar) as tall as the status bar.
 */
fun View.setStatusBarHeight(context: Context) {
    val params = layoutParams
    params.height = context.getStatusBarHeight()
    layoutParams = params
}

/**
 * Draws the view, as it is laid out, into a new bitmap; an unlaid view is measured and laid out
 * at its wrapped size first.
 */
fun viewConversionBitmap(view: View): Bitmap {
    if (view.width <= 0 || view.height <= 0) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/**
 * Shows an HTML fragment (rich text from the server) in the web view.
 */
fun WebView.loadWebString(html: String) {
    loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

/**
 * Settings for rich text: scripts on, images scaled to the view's width, no zoom.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initRichParams() {
    settings.javaScriptEnabled = true
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.setSupportZoom(false)
    settings.defaultTextEncodingName = "utf-8"
}

/**
 * Settings for the app's H5 pages: scripts, DOM storage, local files and mixed content, pages
 * fitted to the view.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initH5Params() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.databaseEnabled = true
    settings.allowFileAccess = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    settings.cacheMode = WebSettings.LOAD_DEFAULT
    settings.defaultTextEncodingName = "utf-8"
}
