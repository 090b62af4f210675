/*
 * Shows a searchable list of Bao entries with pull-to-refresh and load-more paging, driven by a
 * BaoManager. initView sets up the list widgets first, then creates the manager, registers its
 * list callback and starts the first fetch along with a type request. Search edits,
 * pull-to-refresh and load-more all go through getBaoList, which turns the spinner on and asks the
 * manager for data filtered by the current search text. The callback stops the spinner and the
 * load-more footer, then replaces or appends adapter rows depending on the manager's page_fromme
 * value.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BaoListNewAdapter
import com.calberel.smy_homepage.databinding.FragmentBaoAllBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.request.BaoAllListResponse
import com.calberel.smy_homepage.request.BaoListDataBean
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.text.SimpleDateFormat
import java.util.Date

class AllBaoFragment: BaseFragmentEx<FragmentBaoAllBinding,HomeVIewModel>() {
    companion object{
        fun newInstance(): AllBaoFragment {
            return AllBaoFragment()
        }
    }
    /**
     * Set to the current year-month in initManager. The search and refresh handlers dereference it
     * with !!, so they rely on initManager having run first.
     */
    var cur_month:String ?=null
    var mBaoListNewAdapter: BaoListNewAdapter? = null
    var manager: BaoManager? = null
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentBaoAllBinding {
        return FragmentBaoAllBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel = ViewModelProvider(this, HomeFactory.get(mContext))
        .get(HomeVIewModel::class.java)
    /**
     * initRecyclerView runs before initManager, so the adapter is attached before the first fetch
     * starts.
     */
    override fun initView() {
        initRecyclerView()
        initManager()

        requireView().findViewById<EditText>(R.id.etSearch)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Each edit resets paging to page 1 and refetches with the new text, so every
                    // keystroke issues a request.
                    override fun afterTextChanged(s: Editable?) {
                        search = s.toString()
                        loadMoreData = ""
                        manager?.setPage_fromme(1)
                        getBaoList(cur_month!!)
                    }


                })
        // setText(null) fires afterTextChanged, which resets search to an empty string and reloads
        // the list.
        requireView().findViewById<TextView>(R.id.tvQx)
                .setOnClickListener{
                    requireView().findViewById<EditText>(R.id.etSearch)
                            .setText(null)
                }
    }

    /**
     * search is sent with every list request. loadMoreData is reset to empty on search and
     * refresh, and is passed to getBaoList on load-more.
     */
    var loadMoreData = ""
    var search = ""
    fun initManager() {
        manager = BaoManager(activity)
        // A null result ends loading with no further pages and shows a "no search results" toast.
        // When page_fromme is 2, the adapter is also emptied so rows from an earlier search
        // disappear.
        manager!!.setiBaoAllList { baseApiResponse: BaoAllListResponse ->
            if (baseApiResponse.result == null) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                if (manager?.page_fromme == 2) {
                    mBaoListNewAdapter?.setNewData(ArrayList<BaoListDataBean>())
                }
                ToastUtil.showLongToast("搜索无结果...")
                return@setiBaoAllList
            }

            mBaoListNewAdapter?.setNeedMon(false)
            val dataBeans = baseApiResponse.result.data
            // The second loadMoreFinish flag is true only when data came back, so the footer
            // offers more until a response carries no data.
            if (dataBeans == null) {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // Each response adds at most one BaoListDataBean row.
            val list: MutableList<BaoListDataBean> = ArrayList()
            if (baseApiResponse.result.data != null) {
                list.add(baseApiResponse.result.data)
            }
            // A page_fromme of 2 replaces the list and clears the adapter's year. Any other value
            // appends, so a later load-more adds one row below the existing ones.
            if (manager?.page_fromme == 2) {
                mBaoListNewAdapter?.setNewData(list)
                mBaoListNewAdapter?.year = ""
            } else {
                mBaoListNewAdapter?.addData(list)
            }
        }
        cur_month  = SimpleDateFormat("yyyy-MM").format(Date())
        getBaoList(cur_month!!)


        getRecommendBaoType()
    }


    private fun getBaoList(yearMonth: String) {
        // The spinner is switched off in the list callback.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        manager?.getAllBaoList(search)
    }
    private fun getRecommendBaoType() {
        //获取推荐宝文类型
        manager?.getBaoType(1)
    }

    /**
     * 初始化
     */
    fun initRecyclerView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadMoreData =""
            manager?.setPage_fromme(1)
            getBaoList(cur_month!!)
        }
        mBaoListNewAdapter = BaoListNewAdapter()
        mBaoListNewAdapter!!.setFromALL(true)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mBaoListNewAdapter
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * Load-more does not reset the page or the search, so the manager's current page state decides
     * what comes back.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        getBaoList(loadMoreData)
    }

    override fun initData() {

    }
}
