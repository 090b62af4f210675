/*
 * Supplies a ViewPager with a fixed list of fragments and, optionally, a parallel list of page
 * titles. The two-argument constructor just stores the list. The three-argument constructor goes
 * through setFragments, which first removes the fragments the adapter already holds from the
 * FragmentManager, then swaps in the new list and notifies the pager. Every page lookup indexes
 * straight into these lists.
 */
package com.calberel.smy_basemodule.base

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter : FragmentPagerAdapter {
    private var fragmentList: List<Fragment>? = ArrayList()
    private var mTitles: List<String>? = null

    constructor(fm: FragmentManager, fragmentList: List<Fragment>) : super(fm) {
        this.fragmentList = fragmentList
    }

    /**
     * When this runs, fragmentList still holds its empty initial ArrayList, so the transaction in
     * setFragments removes nothing but is still committed and executed.
     */
    constructor(fm: FragmentManager, fragmentList: List<Fragment>, mTitles: List<String>) : super(fm) {
        this.mTitles = mTitles
        setFragments(fm, fragmentList, mTitles)
    }

    /**
     * Removal is committed with state loss allowed and flushed at once, so old fragments are
     * detached before notifyDataSetChanged makes the pager ask for items again.
     */
    @SuppressLint("CommitTransaction")
    private fun setFragments(manager: FragmentManager, fragmentList: List<Fragment>, mTitles: List<String>) {
        this.mTitles = mTitles
        // 如果之前已经设置了 Fragment 列表
        if (this.fragmentList != null) {
            val transaction = manager.beginTransaction()
            for (f in this.fragmentList!!) // 移除之前的所有 Fragment
                transaction.remove(f)
            // 提交事务
            transaction.commitAllowingStateLoss()
            // 把事务立即执行下
            manager.executePendingTransactions()
        }
        this.fragmentList = fragmentList
        // 通知界面刷新
        notifyDataSetChanged()
    }

    /**
     * With titles set, position must be below mTitles' size. Without titles every page gets an
     * empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (mTitles != null) mTitles!![position] else ""
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getCount(): Int {
        return fragmentList!!.size
    }
}
