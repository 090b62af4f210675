/*
 * Shows a paged list of NewsBean items for one scenic id, fetched through
 * NarrationVIewModel.getBowenList and shown by a BowenAdapter inside a SmartRefreshLayout.
 * initParam reads the id, then initData resets to page 1, attaches one LiveData observer and
 * requests data. Pull-to-refresh reruns initData, and load-more raises intpage and calls refData.
 * The observer passes successful results to loadData, which replaces or appends rows and sets the
 * no-more-data state. intpage is the shared state that decides between replacing and appending.
 */
package com.bratetra.narration.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.BowenAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.bratetra.basecomponet.common.bean.NewsBean
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityBowenBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import java.util.Objects

@Route(path = "/narration/path/BowenActivity")
class BowenActivity: BaseActivityEx<ActivityBowenBinding, NarrationVIewModel>() {
    /**
     * Current page, starting at 1. It is raised before a load-more request and lowered again in
     * the observer's failure branch, so a retry asks for the same page.
     */
    var intpage = 1
    var page = "page"
    val page_size = "page_size"
    val key_id = "scenic_id"
    var id = ""
    /**
     * Request parameters reused across calls. Each refData overwrites the same three keys, so the
     * map holds the latest page.
     */
    val maps : MutableMap<String,Any> = HashMap()
    var adapter : BowenAdapter = BowenAdapter(this)

    override fun getBinding(): ActivityBowenBinding {
        return ActivityBowenBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        ).get(NarrationVIewModel::class.java)
    }

    override fun initView() {
        openImmersionBarTitleBar(findViewById(R.id.toolbar), true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object :
            SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advance before requesting: after page 1 is shown, intpage becomes 2 and refData
                // sends page=2.
                intpage += 1
                refData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes through initData, which resets intpage to 1, so the result replaces
                // the list instead of being appended.
                initData()
            }
        })
    }

    override fun initParam() {
        if (intent != null) {
            id = intent.getStringExtra("id")
        }
    }

    override fun initData() {
        intpage = 1
        // The hasObservers guard stops repeated refreshes from stacking observers. Without it,
        // each pull-to-refresh would add another observer and loadData would run once per
        // observer.
        if (!viewModel.getBowenList.hasObservers()) viewModel.getBowenList.observe(this,
            Observer { resource ->
                when (Objects.requireNonNull(resource).status) {
                    Resource.Status.SUCCESS -> {
                        if (resource != null) {
                            val newsBeans = resource.data?.bowen
                            if (newsBeans != null)
                                loadData(newsBeans)
                        }
                    }
                    // Only a first-page load starts autoRefresh. A LOADING status during load-more
                    // does nothing here.
                    Resource.Status.LOADING -> if (intpage == 1) {
                        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
                    }
                    else -> {
                        // Any status other than SUCCESS or LOADING is treated as failure: undo the
                        // load-more increment (page 1 is never lowered) and stop both indicators
                        // in a failed state.
                        if (intpage > 1) intpage -= 1
                        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
                        }
                    }
                }
            })
        refData()
    }
    fun refData() {
        // Page size is sent as 20 here, and the scenic id is the String read in initParam.
        maps.put(page,intpage)
        maps.put(page_size,20)
        maps.put(key_id,id)
        viewModel.getBowenList(
            maps
        )
    }

    fun loadData(newsDataBeans: MutableList<NewsBean?>) {
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout)!=null)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        // Page 1 replaces all rows and clears an earlier no-more-data flag so load-more works
        // again. Later pages append.
        if (intpage == 1) {
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout)!=null)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.setNewData(newsDataBeans)
        } else {
            adapter.addData(newsDataBeans)
        }
        val activity = this
        // A click opens the item's page_url in WebActivity with access_token=-1 appended; an empty
        // url opens nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as NewsBean
            val url: String = item.page_url
            if (url != "") {
                WebActivity.open(
                    activity, item.name, "$url?access_token=" + "-1",
                    WebActivity.OPENTYPE_BOWEN
                )
            }
        }
        // A short page ends paging: if viewModel.page_size is 20, a 7-row result disables further
        // load-more. A full page keeps it enabled.
        if (newsDataBeans.size < viewModel.page_size) {
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout)!=null)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        } else {
            if (findViewById<SmartRefreshLayout>(R.id.refreshLayout)!=null)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }
    }

    override fun initVariableId(): Int {
        return 0
    }
}
