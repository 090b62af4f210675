/*
 * Shows a bottom sheet of scenic spots in which the user ticks between 3 and 8 entries and commits
 * them. Each row tap flips the selected flag on the list's own items, redraws that row, and
 * refreshes the commit button's background and counter text. The commit button gathers the
 * selected items and hands them to selectScenicListener. setData must run before the content is
 * initialised, since scenicList is read only in initPopupContent.
 */
package com.bratetra.narration.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.narration.R
import com.bratetra.narration.bean.ShareVideoParams

class SelectScenicPictureVideoPopupView(context: Context) : BottomPopupView(context) {
    var mAdapter: SelectScenicAdapter? = null
    var scenicList: List<ShareVideoParams.ScenicInfo>? = null
    var selectScenicListener: SelectScenicListener? = null
    override fun initPopupContent() {
        super.initPopupContent()
        mAdapter = SelectScenicAdapter(R.layout.item_select_scenic_dialog_rv)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter?.setNewData(scenicList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->

            var selectCount = 0
            // Counts selections as they stand before this tap is applied.
            mAdapter!!.data.forEach {
                if (it.selected) {
                    selectCount++
                }
            }
            // This background follows the pre-tap count; every path that changes a flag sets it
            // again afterwards.
            if (selectCount >= 3) {
                findViewById<TextView>(R.id.commitTv).background =
                    ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f)
            } else {
                findViewById<TextView>(R.id.commitTv).background =
                    ResourceUtils.getDrawable(R.drawable.shape_corner5_4040c17f)
            }
            // At the limit of 8, a tap on an unselected row only shows a toast and returns,
            // leaving flags, background and counter text unchanged; a tap on a selected row
            // deselects it, so 8 becomes 7.
            if (selectCount == 8) {
                if (!mAdapter!!.data[position].selected) {
                    ToastUtils.showShort("最多选择8个打卡点")
                    return@setOnItemClickListener
                } else {
                    mAdapter!!.data[position].selected = !mAdapter!!.data[position].selected
                    selectCount--
                    mAdapter?.notifyItemChanged(position)
                    if (selectCount >= 3) {
                        findViewById<TextView>(R.id.commitTv).background =
                            ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f)
                    } else {
                        findViewById<TextView>(R.id.commitTv).background =
                            ResourceUtils.getDrawable(R.drawable.shape_corner5_4040c17f)
                    }
                }
            } else {
                // Below the limit the tap just toggles: with 2 selected, ticking another gives 3,
                // which switches the button to the background used for 3 or more and shows 3/8.
                if (mAdapter!!.data[position].selected) {
                    selectCount--
                    mAdapter!!.data[position].selected = !mAdapter!!.data[position].selected
                } else {
                    selectCount++
                    mAdapter!!.data[position].selected = !mAdapter!!.data[position].selected
                }
                mAdapter?.notifyItemChanged(position)
                if (selectCount >= 3) {
                    findViewById<TextView>(R.id.commitTv).background =
                        ResourceUtils.getDrawable(R.drawable.shape_corner5_40c17f)
                } else {
                    findViewById<TextView>(R.id.commitTv).background =
                        ResourceUtils.getDrawable(R.drawable.shape_corner5_4040c17f)
                }
            }
            // Shows the count after this tap, out of the maximum of 8.
            findViewById<TextView>(R.id.commitTv).text = "生成视频（${selectCount}/8）"
        }
        // Recounts from the adapter data instead of relying on the count kept by the tap handler.
        findViewById<TextView>(R.id.commitTv).setOnClickListener {
            val selectList: MutableList<ShareVideoParams.ScenicInfo> = mutableListOf()
            mAdapter!!.data.forEach {
                if (it.selected) {
                    selectList.add(it)
                }
            }
            // With fewer than 3 selections the listener is not called, and the popup is not
            // dismissed here.
            if (selectList.size < 3) {
                ToastUtils.showShort("最少选择3个打卡点")
                return@setOnClickListener
            } else {
                selectScenicListener?.onSelectScenicList(selectList)
            }

        }
    }

    /**
     * Only stores the list; a call made after the content is initialised does not reach the
     * adapter.
     */
    fun setData(scenicList: List<ShareVideoParams.ScenicInfo>?) {
        this.scenicList = scenicList
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_punch_clock_share_video_select_scenic_pic
    }

    /**
     * Caps the sheet at 70% of the screen height, e.g. 1400px on a 2000px-high screen.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * .7f).toInt()
    }

    interface SelectScenicListener {
        fun onSelectScenicList(list: MutableList<ShareVideoParams.ScenicInfo>)
    }
}
