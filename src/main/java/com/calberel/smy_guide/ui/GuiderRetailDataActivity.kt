/*
 * Shows an overview of distribution data. The view model's mGuideRankDatas supplies one object
 * whose all_data and today_data become up to two list rows, plus a pending amount shown above
 * them. initView wires the list and starts observing, and initData asks the view model to load.
 * ViewModelProvider returns the same activity-scoped TourGuideViewModel on each getViewModel call,
 * so the load and the observer share one LiveData. When there is no cumulative data, the data
 * section is hidden and an empty view is shown instead.
 */
package com.calberel.smy_guide.ui

import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.GuiderRetailDataAdapter
import com.calberel.smy_guide.databinding.ActivityGuiderRetailCustomerBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable

/**
 * 导游分销数据页面
 */
@Route(path = "/guide/path/GuiderRetailDataActivity")
class GuiderRetailDataActivity :
    BaseActivityEx<ActivityGuiderRetailCustomerBinding,TourGuideViewModel>() {
    private lateinit var empty_view:LinearLayout
    private lateinit var tv_empty_text:TextView
    private val mAdapter:GuiderRetailDataAdapter by lazy { GuiderRetailDataAdapter() }
    /**
     * The same list is reused across emissions and handed directly to the adapter, so it is
     * cleared and refilled on each update.
     */
    private val mRetails = mutableListOf<GuideRankItem>()

    override fun getBinding(): ActivityGuiderRetailCustomerBinding {
        return ActivityGuiderRetailCustomerBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(mContext))
            .get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        openImmersionBarTitleBar(binding.viewBar,true)

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        tv_empty_text = findViewById(R.id.tv_empty_text)
        empty_view = findViewById(R.id.empty_view)
        tv_empty_text.text = "暂无数据可看"

        observeData()
        // The clicked list position is sent under the key smy_id: 0 for the cumulative row and 1
        // for today's row when both exist. Navigation goes through LoginNavigationCallbackImpl.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/guide/path/GuiderRetailOrderActivity")
                .withInt("smy_id", position)
                .navigation(this,LoginNavigationCallbackImpl())
        }
    }

    /**
     * 观察数据变化
     */
    private fun observeData(){
        getViewModel().mGuideRankDatas.observe(this,{
            // Clearing first keeps rows from earlier emissions from piling up.
            mRetails.clear()
            // 无累计数据或累计数量为 0 时视为无数据
            var isNoData = true
            it.all_data?.let {
                it.title = "累计数据概况>"
                mRetails.add(it)
                // Only the cumulative entry decides emptiness. A count of "5" makes isNoData
                // false, while a null all_data or a count of "0" keeps it true, whatever
                // today_data holds.
                isNoData = it.count == "0"
            }

            it.today_data?.let {
                it.title = "今日数据概况>"
                mRetails.add(it)
            }

            // A null un_use_amount is shown as "0".
            binding.tvWaitPay.text = it.un_use_amount ?: "0"
            binding.clHasData.gone(isNoData)
            empty_view.visiable(isNoData)
            if(isNoData){
                // The title colour and back icon change only when there is no data to show.
                binding.tvTitle.setTextColor(R.color.color_333333.toSmyColor(this))
                binding.imgBack.setImageResource(R.mipmap.icon_back)
            }
            mAdapter.setNewData(mRetails)
        })
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result reaches the observer registered in observeData.
        getViewModel().getGuiderRetailData()
    }


}
