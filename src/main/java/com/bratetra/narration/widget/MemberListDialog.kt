/*
 * Bottom popup listing a guide's teachers and members in two RecyclerViews, under a header with
 * the member count and signed-in count. The adapters are built lazily from the constructor data
 * and attached in initPopupContent. refreshMember can be called again later with new data to
 * update the header and both lists.
 */
package com.bratetra.narration.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.basecomponet.common.bean.GuideMemberBean
import com.bratetra.narration.R

@SuppressLint("ViewConstructor")
class MemberListDialog(context: Context,var data: GuideMemberBean) : BottomPopupView(context) {
    private val mTeacherAdapter:GuideTeacherAdapter by lazy { GuideTeacherAdapter(data.list?.teacher) }
    /**
     * Both adapters read the constructor data only on first access; any later data reaches them
     * through refreshMember.
     */
    private val mStudentAdapter:GuideStudentAdapter by lazy { GuideStudentAdapter(data.list?.member?.list) }
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RecyclerView>(R.id.teacherRv).adapter=mTeacherAdapter
        findViewById<RecyclerView>(R.id.memberRv).adapter=mStudentAdapter

        refreshMember(data)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_list
    }
    /**
     * When member is null the header is left as it was, but both lists are still replaced with
     * whatever the new data holds.
     */
    fun refreshMember(data: GuideMemberBean){
        data.list?.member?.let {
            // The text is parsed as HTML so that only the signed-in count is drawn in orange; the
            // safe call skips the update if the view is not found.
            findViewById<TextView>(R.id.peopleSizeTv)?.text= Html.fromHtml( "共${it.member_count}人 ，<font color=\"#FFA300\">${it.is_sign_count}</font>人已签到")
        }
        if (mTeacherAdapter != null) {
            mTeacherAdapter.setNewData(data.list?.teacher)
            mStudentAdapter.setNewData(data.list?.member?.list)
        }
    }
}
