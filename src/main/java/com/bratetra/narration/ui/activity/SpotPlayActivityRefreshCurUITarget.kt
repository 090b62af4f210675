/*
 * Glide target that takes the loaded bitmap and generates a Palette from it asynchronously. The
 * listener then writes the chosen colour into the same Ref and recolours the same activity.
 */
package com.bratetra.narration.ui.activity

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * 根据加载的图片更新主题颜色
 */
class SpotPlayActivityRefreshCurUITarget(private val color: Ref.ObjectRef<Int?>, private val activity: SpotPlayActivity) :
    SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource:Bitmap, transition: Transition<in Bitmap>?) {
        Palette.from(resource).generate(SpotPlayActivityRefreshCurUIPaletteListener(color,activity))
    }
}
