/*
 * Shows the user's past feedback in a list: initView sets the status bar, builds the adapter and
 * starts observing the view model's feedbackHistory data, then initData asks the view model to
 * load it, so results reach the adapter only through that observer.
 */
package com.calberel.smy_user.ui.activity.feedback

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FeedbackHistoryAdapter
import com.calberel.smy_user.databinding.ActivityFeedbackHistoryBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.activity_feedback_history.*
import java.util.Objects

@Route(path = "/User/path/FeedbackHistoryActivity")
class FeedbackHistoryActivity : BaseActivityEx<ActivityFeedbackHistoryBinding, UserViewModel>() {

    var mAdapter: FeedbackHistoryAdapter? = null
    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityFeedbackHistoryBinding {
        return ActivityFeedbackHistoryBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setGreenStatus(this, false)

        // The adapter is created before the observer is attached, so a result delivered right away
        // is not lost to the null-safe mAdapter call.
        initRecyclerView()
        initOnClickListener()
        observeFeedbackHistory()
    }

    private fun observeFeedbackHistory(){
        viewModel.feedbackHistory.observe(this) {
            // Only a SUCCESS resource replaces the rows; any other status leaves the list as it
            // was, and null items are handed to setNewData unchanged.
            if (Objects.requireNonNull(it)?.status == Resource.Status.SUCCESS) {
                mAdapter?.setNewData(it?.data?.items)
            }
        }
    }

    override fun initData() {
        super.initData()
        // This only starts the request; the rows arrive later through the feedbackHistory
        // observer.
        viewModel.getFeedbackHistory()
    }

    private fun initOnClickListener() {
        backIv.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        mAdapter = FeedbackHistoryAdapter(R.layout.item_feedback_history)
        rv.adapter = mAdapter
    }
}
