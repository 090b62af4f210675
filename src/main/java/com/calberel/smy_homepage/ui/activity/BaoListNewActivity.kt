/*
 * Shows a monthly list with search, pull-to-refresh and load-more, driven by BaoManager callbacks.
 * All requests go through getBaoList, which turns the refresh spinner on; the callback set in
 * initManager turns it off and feeds the adapter. State is shared between these paths: cur_month
 * is the month to load, search is the current query, and loadMoreData is a paging cursor. An empty
 * cursor means the next response replaces the list. A non-empty cursor is the date from the last
 * response, and it is sent back as the date to fetch the next page, whose rows are appended.
 */
package com.calberel.smy_homepage.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.BaoListNewAdapter
import com.calberel.smy_homepage.adapter.header.narration.BaoRecommendTypeHeader
import com.calberel.smy_homepage.databinding.ActivityBaoListBinding
import com.calberel.smy_homepage.manager.BaoManager
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.BaoTypeBean
import com.bratetra.basecomponet.common.utils.StringUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.activity_bao_list.*
import java.text.SimpleDateFormat
import java.util.Date

class BaoListNewActivity : BaseActivityEx<ActivityBaoListBinding, HomeVIewModel>() {

    override fun initVariableId(): Int {
        return 0

    }

    override fun getBinding(): ActivityBaoListBinding {
        return ActivityBaoListBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(
            this,
            HomeFactory.get(mContext)
        )[HomeVIewModel::class.java]
    }

    /**
     * Nothing happens here; loading starts from initManager, called in initView.
     */
    override fun initData() {
    }

    var mBaoListNewAdapter: BaoListNewAdapter? = null

    /**
     * Header above the list that shows the recommended categories.
     */
    private var mBaoRecommendTypeHeader: BaoRecommendTypeHeader? = null
    override fun initView() {
        iv_exit.setOnClickListener {
            onBackPressed()
        }
        // Must run before initManager, because the manager callbacks write into the adapter and
        // header created here.
        initRecyclerView()
        initManager()
        // Added after initManager, so cur_month is already set when afterTextChanged dereferences
        // it with !!.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                search = s.toString()
                // Clearing the cursor makes the search response replace the list instead of
                // appending to it.
                loadMoreData = ""
                getBaoList(cur_month!!)
            }

        })
        tvQx.setOnClickListener {
            // Setting null text fires afterTextChanged, which reloads the month with an empty
            // search.
            etSearch.setText(null)
        }
    }

    var manager: BaoManager? = null

    var cur_month: String? = null

    /**
     * Paging cursor: empty for a first page, otherwise the date of the last response.
     */
    var loadMoreData: String = ""
    var search: String = ""
    fun initManager() {
        manager = BaoManager(this).also {
            it.setiBaoList { bok ->

                if (null == bok.result) {
                    swipeRefreshLayout.isRefreshing = false
                    recyclerView.loadMoreFinish(false, false)
                    ToastUtil.showLongToast("搜索无结果...")
                    return@setiBaoList
                }
                // setNeedMon gets true only when the search text is empty.
                if (StringUtils.isEmpty(search)) {
                    mBaoListNewAdapter?.setNeedMon(true)
                } else {
                    mBaoListNewAdapter?.setNeedMon(false)
                }

                // An empty or null page sets hasMore false, which stops further load-more calls; a
                // non-empty page keeps it on.
                if (bok.result.treasure_list == null || bok.result.treasure_list.size == 0) {
                    recyclerView.loadMoreFinish(false, false)
                } else {
                    recyclerView.loadMoreFinish(false, true)
                }
                swipeRefreshLayout.isRefreshing = false;
                Log.e("lu", "loadMoreData===" + loadMoreData)
                // An empty cursor means this was a first-page request (startup, refresh or search
                // change), so the rows replace the list and setYear is reset.
                if (StringUtils.isEmpty(loadMoreData)) {
                    mBaoListNewAdapter?.setNewData(bok.result.treasure_list)
                    mBaoListNewAdapter?.setYear("")
                } else {
                    mBaoListNewAdapter?.addData(bok.result.treasure_list)
                }


                // Saves the response date as the cursor. The next load-more passes it to
                // getBaoList, and each later page moves it forward.
                loadMoreData = bok.result.date
            }
        }
        manager?.let {
            it.setiBaoTypeList { response ->
                try {
                    response?.result?.items?.let { beans ->
                        val baoTypeBean = BaoTypeBean()
                        baoTypeBean.title = "全部"
                        beans.add(baoTypeBean)
                        mBaoRecommendTypeHeader?.setData(beans)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Current month from the device clock, as a four-digit year, a dash and a two-digit month.
        cur_month = SimpleDateFormat("yyyy-MM").format(Date())


        getBaoList(cur_month!!)
        getRecommendBaoType()
    }

    private fun getBaoList(date: String) {
        swipeRefreshLayout.isRefreshing = true;
        // Throws if called before initManager has set manager; the current search text is always
        // sent with the date.
        manager!!.getBaoList_byMonth(date, search)

    }

    private fun getRecommendBaoType() {
        // The response is handled by the setiBaoTypeList callback above, which fills the header.
        manager?.getBaoType(1)//获取推荐的分类
    }

    fun initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary, R.color.text_color_red,
            R.color.black_3
        )
        // Pull-to-refresh clears the cursor and reloads cur_month from its first page.
        swipeRefreshLayout.setOnRefreshListener {
            loadMoreData = ""
            getBaoList(cur_month!!)

        }
        mBaoListNewAdapter = BaoListNewAdapter()

        recyclerView.adapter = mBaoListNewAdapter
        recyclerView.useDefaultLoadMore()
        recyclerView.setLoadMoreListener(mLoadMoreListener)

        // Added as a header view so it scrolls with the list rows.
        mBaoRecommendTypeHeader = BaoRecommendTypeHeader(this, recyclerView)

        recyclerView.addHeaderView(mBaoRecommendTypeHeader?.getView());
    }

    /**
     * 加载更多
     */
    private val mLoadMoreListener =
        SwipeRecyclerView.LoadMoreListener { getBaoList(loadMoreData) }
}
