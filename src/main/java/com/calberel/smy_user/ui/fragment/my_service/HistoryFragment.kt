/*
 * Shows a swipe-to-refresh list of history items of one kind, chosen by the integer given to
 * newInstance, and opens a detail page when an item is tapped. initView reads that type, attaches
 * the adapter, subscribes to the view model's history results and turns the refresh spinner on.
 * initData asks the view model for that type's history. Each SUCCESS result replaces the list,
 * stops the spinner and shows or hides the empty view. Any other status is ignored.
 */
package com.calberel.smy_user.ui.fragment.my_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.dto.FabulousDto
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.FabulousAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.broccoli.util.LogUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Objects

class HistoryFragment :
    BaseFragmentEx<ListFragmentBinding, UserViewModel>() {

    /**
     * Picks both which history initData requests and where openPage navigates. Only the values 0
     * to 3 lead anywhere.
     */
    var type = 0

    var mFabulousAdapter: FabulousAdapter? = null

    companion object {
        /**
         * Stores the value under the "type" key that initView reads back. A fragment built without
         * this factory has null arguments, and initView then throws.
         */
        fun newInstance(type: Int): HistoryFragment {
            val fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {
        type = arguments?.getInt("type")!!
        mFabulousAdapter = FabulousAdapter(activity)
        // The fragment's view must already exist here, because a null view makes the !! throw.
        view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!.adapter = mFabulousAdapter
        // Position indexes the adapter's current data, which is the list last set by the observer.
        mFabulousAdapter?.setOnItemClickListener { adapter, view, position ->
            openPage(mFabulousAdapter?.data?.get(position)!!)
        }
        initObserve()
        initRef()
    }

    /**
     * Types 0 and 1 open the same scenic page with the id as a string. Type 2 needs non-null
     * audio_id and album_id. Any other type does nothing.
     */
    private fun openPage(it: FabulousDto.Items) {
        when (type) {
            0 -> {
                //景区
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", it.id.toString()).navigation(activity);
            }

            1 -> {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                    .withString("id", it.id.toString()).navigation(activity);
            }

            2 -> { //音频
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity")
                    .withInt("audio_id", it.audio_id!!.toInt())
                    .withInt("album_id", it.album_id!!.toInt()).navigation();
            }
            3 -> { //课程
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                    .withString("id", it.id.toString())
                    .navigation(activity);
            }
        }

    }

    private fun initRef() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
            .setOnRefreshListener { initData() }
        // The spinner starts on, and only a SUCCESS result in initObserve turns it off.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = true

    }


    private fun initObserve() {
        // Using viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.getHistory.observe(viewLifecycleOwner) {
            // requireNonNull throws NullPointerException if a null Resource is emitted.
            when (Objects.requireNonNull<Resource<List<FabulousDto.Items>>>(it).status) {
                Resource.Status.SUCCESS -> {
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing =
                        false

                    // setNewData replaces the items rather than appending, so each refresh shows
                    // only the latest result.
                    mFabulousAdapter?.setNewData(it.data)
                    LogUtil.logI("历史数据:  " + Gson().toJson(it.data))
                    // The empty view appears for null or empty data.
                    if (it.data.isNullOrEmpty()) {
                        view?.findViewById<View>(R.id.emptyView)!!.visibility = View.VISIBLE
                    } else view?.findViewById<View>(R.id.emptyView)!!.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        // Also called by the swipe listener, so every pull fetches the whole list for the current
        // type again.
        viewModel.getHistory(type)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ListFragmentBinding {
        return ListFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // Scoped to this fragment, so each HistoryFragment instance gets its own UserViewModel.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
}
