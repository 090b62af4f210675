/*
 * Lists GuideCenterTabRvItemBean items and sends a tap to either a museum or a scenic detail
 * screen, passing the item's id. Data enters through the data property or through initData. Both
 * paths clear the headers, load the list, and add an inflated empty view as a header when the list
 * ends up null or empty.
 */
package com.calberel.smy_user.ui.fragment.guide_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.ExplainProductAdapter
import com.calberel.smy_user.databinding.FragmentExplainProductBinding
import com.calberel.smy_user.dto.GuideCenterTabRvItemBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import kotlinx.android.synthetic.main.fragment_explain_product.*

class ExplainProductFragment : BaseFragmentEx<FragmentExplainProductBinding, UserViewModel>() {

    var mAdapter: ExplainProductAdapter? = null
    lateinit var emptyView:View
    override fun getBinding(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): FragmentExplainProductBinding {
        return FragmentExplainProductBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initRecyclerView()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val data = mAdapter?.data?.get(position)
            // An is_museum_online value of 1 selects the museum screen; any other value, such as
            // 0, goes to the scenic screen.
            if (null!=data && data.is_museum_online==1){
                AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id",data.id)
                    .navigation()
            } else {
                AppRouter.getInstance()
                    .build("/narration/path/ScenicDetailActivity")
                    .withString("id",data?.id)
                    .navigation()
            }
        }
    }

    override fun initData() {
        super.initData()
        mAdapter?.removeAllHeaderView()
        mAdapter?.setNewData(data)
        // An empty list shows the empty view as a header
        if (mAdapter?.data.isNullOrEmpty()){
            mAdapter?.addHeaderView(emptyView)
        }
    }
    var data:List<GuideCenterTabRvItemBean>? = null
        set(value) {
            field = value
            // Headers are cleared first so that repeated assignments never stack more than one
            // empty view.
            mAdapter?.removeAllHeaderView()
            mAdapter?.setNewData(value)
            // If data is set before initRecyclerView runs, mAdapter is null and the safe call
            // skips evaluating its argument. The lateinit emptyView is therefore not read before
            // it is inflated, and initData applies the stored list later.
            if (mAdapter?.data.isNullOrEmpty()){
                mAdapter?.addHeaderView(emptyView)
            }
        }

    private fun initRecyclerView() {
        // The empty view is inflated here so that it exists before any data reaches the adapter
        // through initData.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.status_empty_guide_center_view,null)
        mAdapter = ExplainProductAdapter()
        rv.adapter = mAdapter
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
