package com.bratetra.narration.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of heightPx in color under each item of a vertical list, left and right pixels in
 * from the list's edges, and leaves room for it below the item.
 */
class UnderlineDecoration(color: Int, private val heightPx: Int, private val left: Float, private val right: Float) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, heightPx)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start = parent.paddingLeft + left
        val end = parent.width - parent.paddingRight - right
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(start, top.toFloat(), end, (top + heightPx).toFloat(), paint)
        }
    }
}
