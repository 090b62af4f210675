/*
 * Draws the cover colour over the whole view and erases a rounded rectangle inside it, inset by
 * mPadding with corner radius mRoundCorner, so the content beneath shows through a rounded window.
 * onSizeChanged builds the layer bounds and the hole path, and onDraw depends on them.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ConvertUtils

class RoundRectCoverView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRoundCorner: Float = ConvertUtils.dp2px(10f).toFloat()
    private var mCoverColor: Int = Color.parseColor("#50000000")
    private var mPadding: Float = 0f
    private val bounds = RectF()
    private val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    private val clipPath = Path()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Same as bounds.set(0, 0, width, height); saveLayer in onDraw uses these bounds.
        bounds[0f, 0f, width.toFloat()] = height.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(
            mPadding,
            mPadding,
            width - mPadding,
            height - mPadding,
            mRoundCorner,
            mRoundCorner,
            Path.Direction.CW
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onDraw(canvas: Canvas) {
        // The offscreen layer keeps the SRC clear below inside this view's own pixels, and
        // restoring it composites the cut-out cover onto what is underneath.
        val layer = canvas.saveLayer(bounds, paint)
        // Saved separately so restoreToCount(saved) removes the clip before the layer is
        // composited back.
        val saved = canvas.save()
        canvas.drawColor(mCoverColor)
        // Clear the rounded-rect area inside the cover
        canvas.clipPath(clipPath)
        canvas.drawColor(0, PorterDuff.Mode.SRC)
        canvas.restoreToCount(saved)
        canvas.restoreToCount(layer)
    }
}
