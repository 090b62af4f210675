/*
 * Shows a list of orders with pull-to-refresh and, for some list types, paging on scroll.
 * page_type picks the source: 0 and 1 page through list_order with a shared page counter, while 66
 * loads get_order_list in one call and converts each entry to a CourseOrderBean. Requests go out
 * through refData; replies come back through the two LiveData observers, which fill the adapter,
 * stop the spinner and set the load-more state. A paid OrderEvent from EventBus reloads from page
 * 1.
 */
package com.calberel.smy_user.ui.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderListItemAdapter
import com.calberel.smy_user.databinding.ListFragmentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表
 */
class OrderLIstFragment :
    BaseFragmentEx<ListFragmentBinding, UserViewModel>(),
    CancelAdapt {


    companion object {
        /**
         * initView reads both values back with arguments!!, so a fragment made without this
         * factory fails there.
         */
        fun newInstance(type: Int, pageType: Int): OrderLIstFragment {
            val fragment = OrderLIstFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("page_type", pageType)
            fragment.arguments = args
            return fragment

        }
    }


    var mOrderListItemAdapter: OrderListItemAdapter?=null
    /**
     * Page number of the last request, 1-based; set by refresh and the pay event, raised by load
     * more, lowered again on a failed load-more.
     */
    var page=1

    /**
     * Passed to list_order unchanged; it plays no part in the page_type 66 source.
     */
    var type = 0

    /**
     * Picks the data source in refData: 0 and 1 use the paged list, 66 uses the one-shot list, and
     * any other value sends no request.
     */
    var page_type = 0

    override fun lazy(): Boolean {
        return true
    }

    override fun initView() {
        type = arguments!!.getInt("type")
        page_type = arguments!!.getInt("page_type")

        //初始化列表
        mOrderListItemAdapter=OrderListItemAdapter(activity,page_type)
        // The adapter is built with page_type so the rows can vary by list kind; both observers go
        // through this same instance.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter=mOrderListItemAdapter


        //初始化监听
        initObserve()

        initRef()

    }

    /**
     * 初始化下拉刷新
     */
    private fun initRef() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)

        // Pull-to-refresh resets paging, so the page-1 branch of the observer replaces the list
        // instead of appending to it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page = 1
            refData(page)
        }
        // Shows the spinner for the first load. Its answer, success or error, turns it off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true

        /**上拉加载更多  */
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore() // 使用默认的加载更多的View。
        // The listener raises page before requesting, so a reply with page > 1 is appended.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener) // 加载更多的监听。

    }


    private fun initObserve() {
        //订单列表
        viewModel.list_order.observe(this){
            when(it.status){
                Resource.Status.SUCCESS -> {
                    // let is called on a possibly null data, so a null body still runs this block
                    // and, on page 1, shows the empty header.
                    it.data.let {
                        val result=it
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        if (page == 1){
                            // Any earlier empty header is removed first, so a refresh that does
                            // find orders does not keep showing it.
                            mOrderListItemAdapter?.removeAllHeaderView()
                            mOrderListItemAdapter?.setNewData(result?.items ?: mutableListOf())
                            if (result?.items==null || result.items.isEmpty()){
                                // 设置HeaderView
                                val headerView: View = LayoutInflater.from(activity)
                                    .inflate(R.layout.view_status_empty_order,null,false)
                                mOrderListItemAdapter?.addHeaderView(headerView)
                            }
                        }else{
                            // Later pages are appended only when items is non-null; a null item
                            // list leaves the rows unchanged.
                            it?.items?.let {
                                mOrderListItemAdapter?.addData(it)
                            }
                        }
                        // loadMoreFinish takes (dataEmpty, hasMore). First page with no items
                        // marks the list empty. If the reply holds exactly a full page, for
                        // example size 10 and 10 items, more may follow. A short page, for example
                        // 7 of 10, ends paging. If pagination and items are both null, null ==
                        // null also counts as a full page.
                        if ((result?.pagination?.page==1 && result.items?.size==0)){
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(true,true)
                        }else if (result?.pagination?.size==result?.items?.size){
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false,true)
                        } else{
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                        }
                    }

                }
                Resource.Status.ERROR -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    // Undoes the page++ from load more, so the next scroll asks for the same page
                    // again; hasMore stays true to allow that retry.
                    if (page > 1) page--
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                }
            }
        }


        //订单列表
        viewModel.get_order_list.observe(this){
            when(it.status){
                Resource.Status.SUCCESS -> {
                    it.data.let {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        // This source has no paging, so each reply replaces the whole list and
                        // first clears any empty header.
                        mOrderListItemAdapter?.removeAllHeaderView()
                        if (it?.list==null || it.list!!.isEmpty()){
                            mOrderListItemAdapter?.setNewData(null)
                            // 设置HeaderView
                            val headerView: View = LayoutInflater.from(activity)
                                .inflate(R.layout.view_status_empty_order, null, false)
                            mOrderListItemAdapter?.addHeaderView(headerView)

                            // With no orders, the load-more footer is removed and the list is
                            // marked empty.
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreView(null)
                            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(true, false)
                        }
                        else
                        {
                            val list = ArrayList<CourseOrderBean>()
                            // Copies each raw entry into the CourseOrderBean shape the shared
                            // adapter uses; the raw entry is also kept whole in product_info.
                            for (i in it?.list!!) {
                                val orderBean = CourseOrderBean()
                                orderBean.order_travel_status = i.order_travel_status
                                orderBean.product_info=i
                                orderBean.gold_comment_url=i.comment_url
                                orderBean.gold_is_end=i.is_end
                                orderBean.gold_buyer_name=i.buyer_name
                                orderBean.gold_is_comment=i.is_comment

                                // The id is turned into a String through the template, so a null
                                // id becomes the text "null".
                                orderBean.id = "${i.id}"
                                orderBean.gold_card_id=i.card_id
                                orderBean.obj_names = i.product_name
                                orderBean.cdate = i.cdate
                                orderBean.valid_end_date = i.time
                                orderBean.pay_price = i.pay_price
                                orderBean.pay_status = i.pay_status

                                orderBean.product_num = i.order_num
                                orderBean.cover_img = i.horizontal_pic
                                orderBean.product_label= i.product_type
                                // Maps pay_status codes 0 to 3 to unpaid, paid, cancelled and
                                // refunded labels; any other code clears the label, and null
                                // leaves type_name as the bean's default.
                                when (i.pay_status) {
                                    null -> {}
                                    "0" -> orderBean.type_name = "未支付"
                                    "1" -> orderBean.type_name = "已支付"
                                    "2" -> orderBean.type_name = "已取消"
                                    "3" -> orderBean.type_name = "已退款"
                                    else -> orderBean.type_name = ""
                                }

                                list.add(orderBean)
                            }
                            mOrderListItemAdapter?.setNewData(list)
                        }

                        // Runs after both branches and reports no more data, since this source
                        // loads everything in one call.
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false) // 没有加载更多的时候。

                    }

                }
                Resource.Status.ERROR -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                }
            }
        }



    }

    /**
     * Held in a field so the same listener object is registered in initRef.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)
    }

    override fun initData() {
        refData(page)
    }

    /*
    请求数据
     */
    fun refData(page:Int){
        // Only page_type 0, 1 and 66 send a request; for any other value nothing returns, so the
        // first-load spinner stays on.
        when(page_type){
            0,1->{
                viewModel.list_order(type,page, page_type)
            }
            // 66 时加载 GoldSay 商品订单
            66->{
                // Takes no page or type, so refresh and the pay event both reload the full list.
                viewModel.get_order_list()
            }

        }

    }

    /**
     * Runs on the main thread because it touches page and starts a request whose reply updates
     * views; only an event with pay true reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        if(payBean.pay){
            page = 1
            refData(page)
        }

    }

    override fun getBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):ListFragmentBinding {
        // Inflates through the fragment's own layoutInflater; the inflater and container passed in
        // are not used.
        return ListFragmentBinding.inflate(layoutInflater)
    }
    override fun getViewModel():UserViewModel {
        // The ViewModel is scoped to this fragment, so each list tab has its own list_order and
        // get_order_list streams.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }
    /**
     * Turns on EventBus for this fragment so onEventMainThread receives OrderEvent posts.
     */
    open override fun isEventBusOn(): Boolean = true
}
