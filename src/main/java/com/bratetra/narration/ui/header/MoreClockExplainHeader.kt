/*
 * Builds the header for the list of past clock-in points. getView inflates the layout and colours
 * part of an explanation sentence. setAll then writes the item count into its label.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class MoreClockExplainHeader(
    var context: Context,
    var recyclerView: RecyclerView,
    viewModel: NarrationVIewModel?
) {
    var viewModel: NarrationVIewModel = viewModel!!
    var activity: Activity = context as Activity
    var layoutInflater: LayoutInflater? = null;
    var headerView: View? = null
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context);
        headerView = activity.layoutInflater.inflate(
            R.layout.head_more_clock_explain,
            this.recyclerView,
            false
        )
        initText()
        return headerView!!;
    }

    fun initText() {
        val str = "经扫描您的手机相册，判断您曾经去过如下" +
                "打卡点（景区/博物馆）" +
                "，可进行补打卡操作，将您过往去过的地方重新拾起记忆。"
        try {
            val spaStr = SpannableString(str)
            // Colours the text from index 19 up to where the last clause begins. If that clause is
            // not found, indexOf returns -1, setSpan throws, and the catch leaves tv_explain
            // without this text.
            spaStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#E2A71A")),
                19, str.indexOf("可进行补打卡操作，将您过往去过的地方重新拾起记忆。"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            headerView?.findViewById<TextView>(R.id.tv_explain)?.setText(spaStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置全部数量
     */
    fun setAll(size: Int) {
        // Call this only after getView, because before it headerView is null and nothing is shown.
        // For example, size 5 gives 全部(5个).
        headerView?.findViewById<TextView>(R.id.tv_all)?.setText("全部(" + size + "个)")
    }
}
