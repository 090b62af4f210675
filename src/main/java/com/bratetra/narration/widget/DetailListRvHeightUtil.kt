/*
 * Works out the pixel height a three-column grid needs for a given item count, allowing one row
 * per three items and rounding up.
 */
package com.bratetra.narration.widget

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

class DetailListRvHeightUtil {
    companion object {
        fun calculateRvHeight(rvCount:Int): Int {
            // Each cell is a third of the screen width less 70dp, its image keeps a 102:68 ratio,
            // and each row adds 39dp for text.
            val itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(70f)) / 3
            val itemHeight = itemWidth * 68 / 102               // 高度

            val rvHeight = itemHeight + ConvertUtils.dp2px(39f)

            // 每行三个，不足一行按一行计算
            return when {
                rvCount == 0 -> {
                    0
                }
                rvCount in 1..3 -> {
                    rvHeight
                }
                // For example 7 items: 7 % 3 = 1, so the height is rvHeight * (2 + 1), three rows.
                rvCount % 3 > 0 -> {
                    rvHeight * (rvCount / 3 + 1)
                }
                else -> {
                    rvHeight * (rvCount / 3)
                }
            }
        }
    }
}
