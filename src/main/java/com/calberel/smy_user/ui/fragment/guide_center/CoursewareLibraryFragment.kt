/*
 * Shows GuideCenterTabRvItemBean items in a RecyclerView and, when one is tapped, posts an
 * ActivityEvent on the default EventBus carrying that item's coursewareLibraryUrl. The list
 * arrives through the data property, which may be set before or after the adapter exists. initData
 * applies whatever was stored, so the order of those calls does not matter.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_user.adapter.CoursewareLibraryAdapter
import com.calberel.smy_user.databinding.FragmentCoursewareLibraryBinding
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import kotlinx.android.synthetic.main.fragment_courseware_library.*
import org.greenrobot.eventbus.EventBus

class CoursewareLibraryFragment : BaseFragmentEx<FragmentCoursewareLibraryBinding, UserViewModel>(){

    var mAdapter: CoursewareLibraryAdapter? = null
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FragmentCoursewareLibraryBinding {
        return FragmentCoursewareLibraryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The adapter must exist before the click listener is attached, because
        // initOnClickListener uses a safe call and would otherwise skip the attachment without any
        // error.
        initRecyclerView()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val event = ActivityEvent("open","WebActivity")
            event.param2 = mAdapter?.getItem(position)?.coursewareLibraryUrl
            EventBus.getDefault().post(event)
        }
    }

    override fun initData() {
        super.initData()
        mAdapter?.setNewData(data)
    }
    var data:List<GuideCenterTabRvItemBean>? = null
        set(value) {
            field = value
            mAdapter?.setNewData(value)
        }
    private fun initRecyclerView() {
        mAdapter = CoursewareLibraryAdapter()
        rv.adapter = mAdapter
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
