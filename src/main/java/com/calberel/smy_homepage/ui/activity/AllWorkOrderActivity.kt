/*
 * Shows the full list of trip work orders. initData asks HomeVIewModel for the list, and the
 * observer registered in initView turns each returned entry into a TripWorkOrderBean row for
 * TripWorkOrderAdapter and shows how many entries came back. An error result only shows a toast,
 * and other states are ignored. mAdapter is shared between initView and the observer, so it must
 * be assigned before any result is handled.
 */
package com.calberel.smy_homepage.ui.activity

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.TripWorkOrderAdapter
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.databinding.ActivityAllWorkOrderBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/home/path/AllWorkOrderActivity")
class AllWorkOrderActivity : BaseActivityEx<ActivityAllWorkOrderBinding, HomeVIewModel>() {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var  mAdapter: TripWorkOrderAdapter
    override fun initVariableId() = 0

    override fun getBinding(): ActivityAllWorkOrderBinding {
        return ActivityAllWorkOrderBinding.inflate(layoutInflater)
    }

    /**
     * HomeFactory lets ViewModelProvider build HomeVIewModel with the context, and the provider
     * returns the same instance for this activity on later calls.
     */
    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    override fun initData() {
        super.initData()
        // Only starts the request; the result arrives through the same-named LiveData observed in
        // initObserver.
        viewModel.get_guider_travel_card_list()
    }

    override fun initView() {
        super.initView()
        // The observer reads mAdapter, which is assigned two lines below, so this order works only
        // if no result is handled before initView returns.
        initObserver()
        findViewById<TextView>(R.id.tv_title).text = "全部工单"
        mAdapter = TripWorkOrderAdapter(R.layout.home_item_trip_workorder_rv_vertical)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    private fun initObserver() {
        viewModel.get_guider_travel_card_list.observe(this) {
            // Any status other than SUCCESS and ERROR falls to the empty branch, leaving the list
            // untouched.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data
                    // Null data or a null list keeps the current rows and count as they are.
                    data?.list?.let { list ->
                        val listData = mutableListOf<TripWorkOrderBean>()
                        for (info in list) {
                            TripWorkOrderBean().apply {
                                id = info.id
                                // Every row built here gets identity 1.
                                identity = 1
                                // Joins the travel date and weekday strings with one space between
                                // them.
                                simpleTime = "${info.travel_date} ${info.travel_date_week_day}"
                                peopleSizeDesc = info.collection_people_count_str
                                time = info.collection_time_str
                                name = info.product_name
                                peopleSizeDesc = info.collection_people_count_str
                            }.also { listData.add(it) }

                        }
                        // Replaces all rows, so an empty list clears the adapter.
                        mAdapter.setNewData(listData)
                        // The count is the number of entries returned; three entries shows "3".
                        findViewById<TextView>(R.id.sizeTv).text = list.size.toString()
                    }
                }

                Resource.Status.ERROR -> {
                    // The error message from the Resource is shown as a short toast.
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }
}
