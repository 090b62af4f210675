/*
 * Measures an image view so it takes the full width offered by its parent and a height that keeps
 * the drawable's aspect ratio. It falls back to normal measuring when no drawable is set.
 */
package com.calberel.smy_basemodule.widght

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView

class StaggerImageView : AppCompatImageView {

    constructor(mC: Context) : super(mC)
    constructor(mC: Context, attributeSet: AttributeSet) : super(mC, attributeSet)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int
        val height: Int
        val d = this.drawable// 获取图片

        if (d != null) {
            width = MeasureSpec.getSize(widthMeasureSpec)// 获取父容器给当前控件宽
            Log.i("StaggerImageView", "d.intrinsicHeight=" + d.intrinsicHeight + "--d.intrinsicWidth=" + d.intrinsicWidth)
            // For a 300 px width and a drawable with intrinsic height 200 and width 100: ceil(300
            // * 200 / 100) = 600 px. The height spec is ignored.
            height = Math.ceil((width.toFloat() * d.intrinsicHeight / d.intrinsicWidth)
                    .toDouble()).toFloat().toInt() // 按图片宽高比计算高度
            Log.i("StaggerImageView", "width=" + width + "---height=" + height)
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
