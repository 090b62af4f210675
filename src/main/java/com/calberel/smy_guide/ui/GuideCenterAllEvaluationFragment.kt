/*
 * Shows one filtered page of a guide's comments, with the filter (0–3) and guide id read from the
 * fragment arguments on every access. The list loads page by page through getRequestApi, and
 * resultLoadData hands each page's items to the list. initData subscribes to the view model's
 * addCourseComment, and each emission triggers a refresh that also closes the adapter's input
 * popup and the loading dialog. It then starts the first load, and onResume reloads only after a
 * load has already succeeded.
 */
package com.calberel.smy_guide.ui

import android.os.Bundle
import androidx.lifecycle.Observer

import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_basemodule.dto.ScenicCommentDTO
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.GuideCommentAllListAdapter
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.tips.LoadingDialog

import io.reactivex.Flowable

class GuideCenterAllEvaluationFragment : BaseListRefreshFragment<ScenicCommentDTO, CommentBean>() {

    //0123表示不同类型
    private val mStatus get() = arguments?.getInt("status") ?: 0
    var relation_id: String = "1930"

    /**
     * Read from the arguments on each access, so it is null if newInstance was given null.
     */
    private val mGuideId get() = arguments?.getString("guideId")


    companion object {
        //0123表示不同类型
        const val COMMENT_ALL = 0
        const val COMMENT_NEW = 1
        const val COMMENT_PIC = 2
        const val COMMENT_GOOD = 3

        /**
         * The status is sent as-is as the list filter in getRequestApi. Both are kept in the
         * arguments, so a fragment that the system re-creates keeps them.
         */
        fun newInstance(status: Int, guideId: String?): GuideCenterAllEvaluationFragment {
            val fragment = GuideCenterAllEvaluationFragment()
            fragment.arguments = Bundle().apply { putInt("status", status); putString("guideId", guideId) }
            return fragment
        }
    }


    /**
     * A page whose items are null leaves the current list as it is.
     */
    override fun resultLoadData(data: ScenicCommentDTO) {
        data.items?.let {
            setList(it)
        }

    }

    override fun initAdapter(): GuideCommentAllListAdapter {
        return GuideCommentAllListAdapter(requireActivity(), (binding as FragmentBasePullRefreshListBinding).mRecyclerView, viewModel)
    }

    /**
     * mStatus is sent unchanged as the filter; mPage and mSize come from the paging base class.
     */
    override fun getRequestApi(): Flowable<Resource<ScenicCommentDTO>> {
        return viewModel.mComRepository.getGuideCommentList(
                mGuideId,
                mStatus,
                mPage,
                mSize
        )
    }

    override fun isLoadMore() = true

    /**
     * The isSuccessLoadedData check skips the reload until a first load has succeeded.
     */
    override fun onResume() {
        super.onResume()
        if(isSuccessLoadedData) refreshData(false)
    }

    /**
     * Reloads the list, closes the adapter's popup if one is open, and dismisses the loading
     * dialog.
     */
    fun refresh() {
        refreshData(false)
        (mAdapter as GuideCommentAllListAdapter).editTextPopupWindow?.dismiss2()
        LoadingDialog.DDismiss()
    }

    override fun initData() {
        super.initData()
        // The owner is the activity, so this observer follows the activity's lifecycle rather than
        // the fragment's view.
        viewModel.addCourseComment.observe(requireActivity(), Observer {
            refresh()
        })

        viewModel.setCommentLike.observe(requireActivity(), Observer {
        })
        requestListData(true)
    }


    override fun getViewModel(): BaseRefreshViewModel<ScenicCommentDTO> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun onClickItemView(position: Int, itemPosition: Int) {

    }


}
