/*
 * Shows a paged list of distribution customers, with two header counters filled from the same
 * response that supplies the list rows. getRequestApi sends only mPage and mSize, with no filter.
 * resultLoadData writes the counters first and then hands the items to the list.
 */
package com.calberel.smy_guide.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListSmyRefreshActivity
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.databinding.ActivityGuideCustomerPullRefreshListBinding
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.GuideCustomerAdapter

import io.reactivex.Flowable

/**
 * 导游分销客户页面
 */
@Route(path = "/guide/path/GuiderRetailCustomerActivity")
class GuiderRetailCustomerActivity : BaseListSmyRefreshActivity<GuideRankData, GuideRankItem>() {

    
    override fun getViewModel(): BaseRefreshViewModel<GuideRankData>? {
        return BaseRefreshViewModel(this)
    }

    override fun initView() {
        super.initView()
        openImmersionBarTitleBar((binding as ActivityGuideCustomerPullRefreshListBinding).viewBar, false)

        // Only the start page is set here, so mSize keeps whatever value the base class gives it.
        initStartPage = 1
        mPage = 1

        setEmptyTxt("暂无分销客户")
        requestListData(true)
    }

    override fun initAdapter(): GuideCustomerAdapter {
        return GuideCustomerAdapter()
    }

    override fun getRequestApi(): Flowable<Resource<GuideRankData>>? {
        return getViewModel()?.mComRepository?.getGuiderCustomerData(mPage.toString(),mSize.toString())
    }

    /**
     * Every loaded response overwrites both header counters, and each one shows "0" when new_count
     * or count is null.
     */
    override fun resultLoadData(data: GuideRankData) {
        (binding as ActivityGuideCustomerPullRefreshListBinding).tvNewAdd.text = data.new_count  ?: "0"
        (binding as ActivityGuideCustomerPullRefreshListBinding).tvAllAdd.text = data.count ?: "0"

        setList(data.items)
    }

    /**
     * Customer rows have no click action.
     */
    override fun onClickItemView(index: Int, position: Int) {
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun isShowEmpty(): Boolean {
        return true
    }

}
