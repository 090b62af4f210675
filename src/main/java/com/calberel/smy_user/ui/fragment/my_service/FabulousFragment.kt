/*
 * Shows a paged list of liked items for one type, with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. initView reads type and title from the arguments, then sets
 * up the adapter, the observer and the listeners. initData then requests page 1. Refresh and
 * load-more change the shared page field before calling refData. The observer uses that same field
 * to drop stale results, to choose between replacing and appending, and to roll back after an
 * error. The title string decides both the type stamped onto each item and the route a tap opens.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.dto.FabulousDto
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FabulousAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.list_fragment.*

/**
 *
 * 我点赞的
 **/
class FabulousFragment : BaseFragmentEx<ListFragmentBinding, UserViewModel>() {

    var mFabulousAdapter: FabulousAdapter? = null
    var type = 0
    // Page currently requested: refresh resets it to 1, load-more adds 1 before asking, and an
    // error takes 1 back off.
    var page = 1
    var title :String =""
    companion object {
        /**
         * initView force-unwraps both arguments, so a fragment not created through this factory
         * throws there.
         */
        fun newInstance(type: Int,title: String): FabulousFragment {
            return FabulousFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("title", title)
                }
            }
        }
    }

    override fun initView() {
        type = arguments?.getInt("type")!!
        title = arguments?.getString("title")!!
        mFabulousAdapter = FabulousAdapter(activity)
        recyclerView.adapter = mFabulousAdapter
        mFabulousAdapter?.setOnItemClickListener { adapter, view, i ->
            val items = mFabulousAdapter?.data?.get(i)
            // Index i is the tapped row in the adapter's data; the force-unwrap throws if that
            // data is null.
            openPage(items!!)

        }
        initObserve()
        initRef()
    }

    // Picks the route by comparing title to fixed strings. For the last title, realTypes decides
    // instead. Titles or realTypes with no matching branch open nothing.
    private fun openPage(items: FabulousDto.Items) {
        if (title.equals("视频")) {
            //视频
            AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                .withString("id", items.id.toString())
                .navigation(activity)
        } else if (title.equals("FM")) {
            //FM
            AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity")
                .withInt("id", items.album_id.toInt())
                .navigation(activity)
        } else if (title.equals("专题")) {
            //专题
            AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                .withString("id", items.id.toString())
                .navigation(context)
        } else if (title.equals("评论")) {
            if (items.realTypes == 1) {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", items.id.toString())
                    .navigation(activity)
            } else if (items.realTypes == 3) {
                // This branch passes relation_id as an Int under the key audio_id, and navigates
                // without a context.
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", items.relation_id.toInt())
                    .navigation()
            } else if (items.realTypes == 4) {
                AppRouter.getInstance().build("/narration/path/ShowActivity")
                    .withString("id", items.id.toString())
                    .navigation(activity)
            } else if (items.realTypes == 5) {

            } else if (items.realTypes == 6) {
                //专题
                AppRouter.getInstance().build("/video/path/TopicDetailActivity")
                    .withString("id", items.id.toString())
                    .navigation(activity)
            } else if (items.realTypes == 7) {
                //课程
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", items.id.toString())
                    .navigation(activity)
            } else if (items.realTypes == 8) {

            } else if (items.realTypes == 9) {

                //视频
                AppRouter.getInstance().build("/video/path/VideoDetailActivity")
                    .withString("id", items.id.toString())
                    .navigation(activity)
            }
        }
    }


    private fun initRef() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary, R.color.text_color_red, R.color.black_3
        )
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Shows the spinner for the first load started in initData. Its result clears it.
        swipeRefreshLayout.setRefreshing(true)
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(mLoadMoreListener)
    }

    // While the refresh spinner is showing, this ends the load-more at once, reports that more
    // data exists and sends no request. This keeps page from moving past 1 during a refresh.
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        if (swipeRefreshLayout.isRefreshing) {
            recyclerView.loadMoreFinish(false, true)
            return@LoadMoreListener
        }
        page += 1
        refData(page)

    }

    private fun initObserve() {
        viewModel.like_list.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS ->{
                    val resultPage = it.data?.pagination?.page?.toInt()
                    // Drops a response for a page other than the current one. For example, a page
                    // 3 result that arrives after a refresh has reset page to 1 is ignored, and
                    // the spinner stays on until page 1 arrives.
                    if (resultPage != null && resultPage != page) {
                        return@observe
                    }
                    swipeRefreshLayout.setRefreshing(false)
                    var data = it.data
                    // The force-unwrap throws on a success response whose items are null.
                    for (i in data?.items!!.indices) {
                            var items = data.items?.get(i)
                       // Stamps type 1 to 4 on each item from the title; other titles leave type
                       // as the server sent it.
                       if(title.equals("视频")){
                           items?.type = 1
                        }else if(title.equals("FM")){
                           items?.type = 2
                        }else if(title.equals("专题")){
                           items?.type = 3
                        }else if(title.equals("评论")){
                           items?.type = 4
                        }
                    }
                    // Page 1 replaces all rows and clears old headers, so the empty-state header
                    // appears only when the new first page is empty.
                    if (page == 1) {
                        mFabulousAdapter?.setNewData(data.items)
                        mFabulousAdapter?.removeAllHeaderView()
                        if (data?.items.isNullOrEmpty()){
                            var inflate = LayoutInflater.from(activity)
                                .inflate(R.layout.view_status_empty_order, null, false)
                            mFabulousAdapter?.addHeaderView(inflate)
                        }
                    } else {
                        data.items?.let { it1 -> mFabulousAdapter?.addData(it1) }
                    }

                    // An empty first page marks the list empty and stops here, so the page-size
                    // check below is skipped.
                    if (data?.pagination?.page==1&&data.items!=null&&data.items?.size==0){
                        recyclerView.loadMoreFinish(true, true);
                        return@observe
                    }

                    // A full page means more may follow. With a page size of 10, 10 items keep
                    // load-more on and 7 items turn it off.
                    if (data?.pagination?.size == data?.items?.size) {
                        recyclerView.loadMoreFinish(false, true);
                    }else{
                        recyclerView.loadMoreFinish(false, false);
                    }
                }
                Resource.Status.ERROR -> {
                    swipeRefreshLayout.setRefreshing(false)
                    // Rolls the page back so that the next load-more asks again. A failed page 3
                    // sets page to 2, and the next scroll asks for 3 again.
                    if (page > 1) page--
                    recyclerView.loadMoreFinish(false, true)
                }
            }
        }

    }

    override fun initData() {
        refData(page)
    }


    // The parameter shadows the field of the same name; every caller passes the field itself.
    fun refData(page: Int) {
        viewModel.like_list(type, page)
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListFragmentBinding {
        return ListFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Gets a UserViewModel scoped to this fragment, built through the factory that UserFactory
        // returns for mContext.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

}
