/*
 * Shows gold-say orders as a tabbed pager. The base activity receives the fragments from
 * fragmentLists_2 and the titles from getTitleLists, and it gets its view model from getViewModel,
 * built through UserFactory.
 */
package com.calberel.smy_user.ui.activity.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseTabViewPagerActivity
import com.calberel.smy_user.ui.fragment.order.GoldSayOrderFragment
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

/**
 * Des: 金牌说订单
 */

@Route(path = "/User/path/GoldSayOrderActivity")
class GoldSayOrderActivity : BaseTabViewPagerActivity<UserViewModel>() {

    override fun initView() {
        super.initView()
        setToolbarTitle("金牌说订单")
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }

    /**
     * This is a custom getter, so each read builds four new fragments. Their order matches
     * getTitleLists index for index: -1 goes with 全部 (all), and 0, 1 and 2 go with the unpaid,
     * paid and cancelled titles.
     */
    override val fragmentLists_2: MutableList<Fragment> get() {
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(GoldSayOrderFragment.newInstance(-1))
        fragmentList.add(GoldSayOrderFragment.newInstance(0))
        fragmentList.add(GoldSayOrderFragment.newInstance(1))
        fragmentList.add(GoldSayOrderFragment.newInstance(2))
        return fragmentList
    }

    override fun getTitleLists(): MutableList<String> {
        return mutableListOf("全部", "待付款", "已付款", "已取消")
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
