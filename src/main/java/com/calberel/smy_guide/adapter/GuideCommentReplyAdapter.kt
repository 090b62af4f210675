/*
 * Lists replies to a comment in expandable text views, each prefixed by the replier's nickname and
 * followed by a divider on every row but the last.
 */
package com.calberel.smy_guide.adapter

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.ReplyExpandTextView
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.ex.dp
import com.bratetra.ex.gone

open class GuideCommentReplyAdapter(context: Context) : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.guide_reply_list_item) {
    var context = context

    /**
     * Counts only the data list, so header, footer or loading rows of the base adapter are not
     * counted.
     */
    override fun getItemCount(): Int {
        return data.size

    }

    override fun convert(holder: BaseViewHolder, bean: CommentBean?) {
        val view = holder.getView<ReplyExpandTextView>(R.id.etv_reply)
        view.initWidth(ScreenUtils.getScreenWidth()- 28.dp())

        if (bean != null) {
            view.setStartSuffix(bean.nickname)
            view.setOriginalText("回复:${bean.content}")
        }
        val lineView = holder.getView<View>(R.id.line)
        // The divider is hidden on the last row; with three replies, that is position 2.
        lineView.gone(holder.adapterPosition == data.size -1)
    }


}
