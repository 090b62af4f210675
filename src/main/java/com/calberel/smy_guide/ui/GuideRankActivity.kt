/*
 * Shows a guide ranking with pull-to-refresh disabled. It loads once with no paging, and the
 * result sets the title, subtitle, top background and list. Tapping a row opens that guider's
 * personal page, passing guider_id as "id".
 */
package com.calberel.smy_guide.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity2
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_basemodule.databinding.ActivityGuideRankPullRefreshListBinding
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.GuideRankAdapter

@Route(path = "/guide/path/GuideRankActivity")
class GuideRankActivity : BaseListRefreshActivity2<GuideRankData, GuideRankItem>(){

    override fun getViewModel(): BaseRefreshViewModel<GuideRankData> {
        return BaseRefreshViewModel(this)
    }

    override fun initView() {
        super.initView()
        (binding as ActivityGuideRankPullRefreshListBinding).mRefreshLayout.isEnabled=false
        requestListData(false)
    }

    override fun onClickItemView(position: Int, itemPosition: Int) {
        // If the row or its guider_id is null, the tap does nothing.
        mAdapter?.getItem(itemPosition)?.guider_id?.let {
            AppRouter.getInstance().build("/course/path/GoldSayGuiderPersonalPageActivity").withString("id", it).navigation(this)
        }
    }

    override fun initAdapter(): GuideRankAdapter {
        return GuideRankAdapter()
    }

    /**
     * The safe calls give null if viewModel or its repository is null.
     */
    override fun getRequestApi()= viewModel?.mComRepository?.getGuideRank()




    override fun resultLoadData(data: GuideRankData) {

        data.name?.let {
            setTitle(it)
        }
        data.sub_title?.let {
            setSubTitle(it)
        }

        // detail_img is passed even when null, unlike name and sub_title, which are applied only
        // when present.
        setTopBg(data.detail_img)

        setList(data.rank_list)
    }

    override fun isLoadMore(): Boolean {
        return false
    }
}
