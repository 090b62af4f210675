/*
 * Shows a paged coupon list of one type with pull-to-refresh and load-more, and can optionally
 * hand a picked coupon back to whoever opened it. initView reads the arguments, wires the adapter,
 * the observer and the refresh and load-more listeners, and initData then requests the first page.
 * Each request goes through refData to the view model, and results return through the coupon_list
 * observer. That observer uses the shared page counter to decide whether to replace the list or
 * append to it.
 */
package com.calberel.smy_user.ui.fragment.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.list_fragment.*
import org.greenrobot.eventbus.EventBus

class CouponFragment : BaseFragmentEx<ListFragmentBinding, UserViewModel>() {
    var type =0;
    var NeedBack =false;
    var mCouponAdapter: CouponAdapter? = null

    /**
     * Shared by refresh, load-more and the observer: refresh resets it to 1, load-more raises it,
     * and an error lowers it again.
     */
    var page = 1

    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }

    override fun initView() {
        // Needs arguments set as newInstance does; with no arguments bundle the !! throws.
        type = arguments?.getInt("type")!!
        NeedBack = arguments?.getBoolean("NeedBack")!!

         mCouponAdapter =CouponAdapter(activity)

        recyclerView!!.adapter = mCouponAdapter
        mCouponAdapter?.setOnItemClickListener { adapter, view, position ->
                if(NeedBack){

                    // Only a coupon whose is_used and is_time_out are both not 1 can be picked;
                    // otherwise a toast is shown.
                    if (mCouponAdapter?.data?.get(position)?.is_used != 1&& mCouponAdapter?.data?.get(position)?.is_time_out != 1){

                        // The host activity is finished and the chosen coupon is posted on
                        // EventBus under code 40003 for a subscriber elsewhere.
                        activity?.finish()
                        EventBus.getDefault().post(MessageEvent(40003,mCouponAdapter?.data?.get(position)))

                    }else{
                        ToastUtil.showLongToast("不可用")
                    }
                }
        }

        initObserve()
        initRef()
    }

    private fun initRef() {
        swipeRefreshLayout!!.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        swipeRefreshLayout!!.setOnRefreshListener {
            page = 1
            refData(page)
        }
        // The spinner shows until the first result, success or error, turns it off.
        swipeRefreshLayout!!.setRefreshing(true)

        recyclerView!!.useDefaultLoadMore()
        recyclerView!!.setLoadMoreListener(mLoadMoreListener)
    }

    private fun initObserve() {
        viewModel!!.coupon_list.observe(this, Observer {
            val data = it.data
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    swipeRefreshLayout!!.isRefreshing = false
                    // Page 1 replaces the list and clears any earlier empty-state header, so
                    // headers never stack across refreshes.
                    if (page == 1) {
                        mCouponAdapter?.removeAllHeaderView()

                        mCouponAdapter?.setNewData(data?.items ?: mutableListOf())
                        if (data?.items.isNullOrEmpty()) {
                            mCouponAdapter?.addHeaderView(
                                LayoutInflater.from(activity).inflate(
                                    R.layout.view_status_empty_order,
                                    null,
                                    false
                                )
                            )
                        }
                    } else {
                        data?.items?.let { it1 -> mCouponAdapter?.addData(it1) }
                    }

                    // An empty first page marks the data as empty with nothing more to load and
                    // returns before the page-size check.
                    if (data?.pagination?.page == 1) {
                        if (data?.items?.size == 0) {
                            recyclerView!!.loadMoreFinish(true, true)
                            return@Observer
                        }
                    }
                    // The arguments are dataEmpty and hasMore. A full page means more may follow:
                    // with pagination size 10, 10 items keep load-more on, and 7 items end it.
                    if (data?.pagination?.size == data?.items?.size) {
                        recyclerView!!.loadMoreFinish(false, true)
                    } else {
                        recyclerView!!.loadMoreFinish(false, false)
                    }


                }

                Resource.Status.ERROR -> {
                    swipeRefreshLayout!!.isRefreshing = false
                    // Undoes the increment made by load-more, so a failed page 3 sets the counter
                    // back to 2 and the next load-more asks for page 3 again.
                    if (page > 1) page--
                    recyclerView!!.loadMoreFinish(false, true)
                }

                else -> {}
            }
        })

    }

    override fun initData() {
  
        // page is still 1 here, so the first request loads the first page.
        refData(page)
    }

    fun refData(pageNum: Int) {

        viewModel!!.coupon_list(type,pageNum)

    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ListFragmentBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java
        )

    companion object {
        // This is the way to build the fragment, because initView expects both keys in its
        // arguments.
        fun newInstance(type: Int, needBack :Boolean): CouponFragment {
            val couponFragmentNew: CouponFragment = CouponFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("NeedBack",needBack)

            couponFragmentNew.arguments = bundle
            return couponFragmentNew
        }

    }
}
