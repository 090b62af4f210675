/*
 * Shows a searchable, paged list of course items, with a search header above the list. The text
 * typed into the header is kept in searchTxt. getRequestApi reads searchTxt, mPage and mSize at
 * the moment it is called, so the first request and any later page request carry whatever the box
 * held at that time. Tapping a row posts an open-WebActivity event on EventBus with that row's
 * jump_url.
 */
package com.calberel.smy_guide.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseListRefreshActivity3
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideRankData
import com.calberel.smy_basemodule.common.GuideRankItem
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.GuiderCourseLibAdapter
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.gone
import com.bratetra.ex.inflate

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus

/**
 * 课件库页面
 */
@Route(path = "/guide/path/GuiderCourseLibraryActivity")
class GuiderCourseLibraryActivity : BaseListRefreshActivity3<GuideRankData, GuideRankItem>() {

    /**
     * An empty string means no keyword. The field changes on every edit, not only when a search is
     * submitted.
     */
    private var searchTxt =""

    
    override fun getViewModel(): BaseRefreshViewModel<GuideRankData>? {
        return BaseRefreshViewModel(this)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("课件库")
        setEmptyTxt("暂无该课件")
        val headerView: View = R.layout.view_item_guider_course_lib_header.inflate(this)
        addTopView(headerView)

        initSearch(headerView)

        // Paging is set before the first request, so that request asks for page 1 with 20 items.
        initStartPage = 1
        mPage = 1
        mSize = 20
        requestListData(true)
    }

    private fun initSearch(view: View){
        val et_course = view.findViewById<EditText>(R.id.et_course)
        val iv_delete_search = view.findViewById<ImageView>(R.id.iv_delete_search)
        // Clearing the box also fires afterTextChanged, which resets searchTxt to empty, but it
        // does not start a new request.
        iv_delete_search.setOnClickListener {
            et_course.setText("")
        }
        et_course.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The argument is true exactly when the box is empty, which is the same test used
                // for the keyword just below.
                iv_delete_search.gone(s == null || s.isEmpty())
                if (s == null || s.isEmpty()){
                    searchTxt = ""
                }else{
                    searchTxt = s.toString()
                }
            }
        })

        // Only the IME search action reloads the list. The listener returns true for every action,
        // so it consumes all of them, whether or not they are a search.
        et_course.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                refreshData(true)
            }
            true
        }
    }

    override fun onClickItemView(index: Int, position: Int) {
        val event = ActivityEvent("open", "WebActivity")
        // If the adapter or the item is null, param2 is set to null.
        event.setParam2(mAdapter?.getItem(position)?.jump_url)
        EventBus.getDefault().post(event)

    }

    override fun initAdapter(): GuiderCourseLibAdapter {
        return GuiderCourseLibAdapter()
    }

    override fun getRequestApi(): Flowable<Resource<GuideRankData>>? {
        // Page and size are sent as strings; for example, page 2 with size 20 becomes "2" and
        // "20".
        return getViewModel()?.mComRepository?.getGuiderCourseLib(searchTxt,mPage.toString(),mSize.toString())
    }

    override fun resultLoadData(data: GuideRankData) {
        setList(data.items)
    }

    override fun isLoadMore(): Boolean {
        return true
    }
}
