/*
 * Picks a theme colour from a generated Palette and stores it in the shared Ref so the caller can
 * read it. The same colour then paints the backgrounds of the activity's toolbar and cltTop.
 */
package com.bratetra.narration.ui.activity

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.palette.graphics.Palette
import com.bratetra.narration.R
import kotlin.jvm.internal.Ref

class SpotPlayActivityRefreshCurUIPaletteListener(private val color: Ref.ObjectRef<Int?>, private val activity: SpotPlayActivity) : Palette.PaletteAsyncListener {

    override fun onGenerated(palette: Palette?) {
        if (palette == null) {
            return
        }
        // 0 is the fallback for a missing swatch. For example, with no dark muted swatch this
        // yields 0, so dark vibrant is tried, then muted; if all three are missing, 0 is stored
        // and painted.
        if (palette.getDarkMutedColor(0) != 0) {
            color.element = palette.getDarkMutedColor(0)
        } else if (palette.getDarkVibrantColor(0) != 0) {
            color.element = palette.getDarkVibrantColor(0)
        } else {
            color.element = palette.getMutedColor(0)
        }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(color.element!!)
        val cltTop = activity.findViewById<ConstraintLayout>(R.id.cltTop)
        cltTop.setBackgroundColor(color.element!!)
    }

}
