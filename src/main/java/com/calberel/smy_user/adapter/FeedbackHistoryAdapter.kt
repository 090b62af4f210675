/*
 * Binds each feedback history entry: its title, content and creation time, the reply or 暂无回复 when
 * the reply is null or blank, and a nested list of its attached pictures.
 */
package com.calberel.smy_user.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.FeedbackHistory

class FeedbackHistoryAdapter(i: Int) : BaseQuickAdapter<FeedbackHistory.HistoryInfo, BaseViewHolder>(i) {
    override fun convert(helper: BaseViewHolder, item: FeedbackHistory.HistoryInfo) {
        helper.setText(R.id.typeTv, item.back_title)
        helper.setText(R.id.describeTv, item.back_content)
        helper.setText(R.id.timeTv, item.create_time)

        //回复
        helper.setText(R.id.replyTv, if (item.deal_content.isNullOrBlank()) "暂无回复" else item.deal_content)

        //图片集
        val pictureRv: RecyclerView = helper.getView(R.id.pictureRv)

        // A null or empty image list hides the nested list; otherwise every bind sets a new
        // picture adapter, replacing the one a reused row held.
        if (item.img_list.isNullOrEmpty()) {
            pictureRv.visibility=View.GONE
        } else {
            pictureRv.visibility=View.VISIBLE

            val pictureAdapter = FeedbackHistoryPictureAdapter(R.layout.item_feedback_history_picture, item.img_list)
            pictureRv.adapter=pictureAdapter

        }
    }
}
