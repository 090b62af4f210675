/*
 * Hosts a MyCoursewareFragment in the fl_content container under a back button and a title bar.
 * initView adds the fragment and then wires the click listeners. The UserViewModel comes from
 * UserFactory through a ViewModelProvider. A long press on the title calls
 * DownloadUtils.queryGuideCenterFile.
 */
package com.calberel.smy_user.ui.activity.guide_center

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.DownloadUtils
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityGuideLineCourseBinding
import com.calberel.smy_user.dto.GuideCenterData
import com.calberel.smy_user.ui.fragment.guide_center.MyCoursewareFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

@Route(path = "/User/path/GuideLineCourseActivity")
class GuideLineCourseActivity : BaseActivityEx<ActivityGuideLineCourseBinding, UserViewModel>() {

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Created lazily on first use in initView, so one instance is added to the container.
     */
    private val mFragment by lazy { MyCoursewareFragment() }

    var guideCenterData : GuideCenterData? = null

    /**
     * 是否是暗黑字体
     */
    override fun isDarkFont(): Boolean {
        return true
    }

    override fun getBinding(): ActivityGuideLineCourseBinding {
        return ActivityGuideLineCourseBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Scoped to this activity, so the provider returns the same UserViewModel instance across
        // configuration changes.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }


    override fun initView() {
        super.initView()
        addFragment(
            R.id.fl_content,
            mFragment
        )
        initOnClickListener()
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()

    }


    private fun initObserver() {
    }


    private fun initOnClickListener() {
        // Views are found by id, so backIv and tv_guide_title must exist in the inflated layout
        // before initOnClickListener runs.
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        // Returning true marks the long press as consumed, so no click follows it.
        findViewById<TextView>(R.id.tv_guide_title).setOnLongClickListener {
            DownloadUtils.queryGuideCenterFile()
            return@setOnLongClickListener true
        }
    }
}
