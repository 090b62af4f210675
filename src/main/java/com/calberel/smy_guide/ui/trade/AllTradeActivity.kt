/*
 * Shows a list of trade items in a RecyclerView, fed by TourGuideViewModel, and opens an item's
 * link in WebActivity when it is tapped. initView sets up the status bar, the adapter, the click
 * listeners and the LiveData observer, while initData asks the view model for the data with
 * argument 1. Each emission of mAllTradeData replaces the adapter's whole list, and item clicks
 * read from that list by position.
 */
package com.calberel.smy_guide.ui.trade

import android.app.Activity

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.AllTradeItemAdapter
import com.calberel.smy_guide.databinding.ActivityAllTradeBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import kotlinx.android.synthetic.main.activity_all_trade.*

@Route(path = "/guide/path/AllTradeActivity")
class AllTradeActivity : BaseActivityEx<ActivityAllTradeBinding, TourGuideViewModel>() {


    /**
     * 适配器
     */
    private val mAdapter: AllTradeItemAdapter = AllTradeItemAdapter(R.layout.item_all_trade_rv_item, null)

    override fun getBinding(): ActivityAllTradeBinding = ActivityAllTradeBinding.inflate(layoutInflater)

    // Each call builds a ViewModelProvider scoped to this activity, which hands back the same
    // TourGuideViewModel for this owner after the first call, so the observer and initData share
    // one view model.
    override fun getViewModel(): TourGuideViewModel {
        val tourGuideFactory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, tourGuideFactory)[TourGuideViewModel::class.java]
    }

    val id: Int = R.layout.activity_all_trade
    override fun initVariableId(): Int = 0
    override fun initView() {
        super.initView()
        /*设置透明状态栏*/
        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setTranslucentStatus(this, true)
        initRecyclerView()
        initOnClickListener()
        observeAllTradeData()
    }

    override fun initData() {
        super.initData()
        getViewModel().getAllTradeData(1)
    }

    /**
     * 观察数据
     */
    private fun observeAllTradeData() {
        // With the activity as lifecycle owner, updates reach the adapter only while it is
        // started, and the observer is dropped when it is destroyed.
        getViewModel().mAllTradeData.observe(this) {
            mAdapter.setNewData(it)
        }
    }

    /**
     * 添加监听事件
     */
    private fun initOnClickListener() {
        backIv.setOnClickListener {
            finish()
        }
        closeIv.setOnClickListener {
            finish()
        }
        // The position indexes the adapter's current data, so the link comes from the list last
        // set by the observer.
        mAdapter.setOnItemClickListener { _, _, position ->
            WebActivity.open(mContext as Activity, "", mAdapter.data[position].link, 0)
        }
    }

    /**
     * RecyclerView初始化
     */
    private fun initRecyclerView() {
        rv.adapter = mAdapter
    }

}
