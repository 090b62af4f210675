/*
 * Shows one status tab of a user's paid trip-product orders as a paged, refreshable list, and
 * handles each row's actions: paying, buying again, requesting a refund, viewing the trip and
 * commenting. Row buttons in the adapter either navigate straight away or call a repository method
 * through the shared view model, whose result lands in one of three SingleLiveEvent fields.
 * initData observes those fields and turns each result into navigation, a dialog or a toast. The
 * refund flow takes two round trips: getRefundInfo drives a confirm dialog, and only on confirm
 * does applyRefund run, using the orderId saved at click time.
 */
package com.calberel.smy_user.ui.fragment.order

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.SmySpannableStr
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_user.adapter.GoldSayOrderListAdapter
import com.calberel.smy_user.dto.GoldSayOrderBuyBean
import com.calberel.smy_user.reponsitory.UserRepository
import com.calberel.smy_user.webservice.UserWebService
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

class GoldSayOrderFragment : BaseListRefreshFragment<GoldSayProductBean, GoldSayProductBean.Product>() {

  /**
   *    @desc： 待付款0, 已完成1， 已取消2， 退款中3，其中-1：全部
   */
  companion object {
    const val PAY_ALL: Int = -1
    const val PAY_NOT: Int = 0
    const val PAY_COMPLETE: Int = 1
    const val PAY_CANCEL: Int = 2
    const val PAY_REFUND: Int = 3

    fun newInstance(int: Int) =
        GoldSayOrderFragment().apply {
          // Set through apply before the fragment is attached, so getRequestApi sends this status
          // with every page request; without newInstance it stays 0.
          this.mOrderStatus = int
        }
  }

  private var mOrderStatus = 0

  /**
   * Built on first use so that row clicks, paging and refunds all share one repository on the
   * configured API host.
   */
  internal val mRepository by lazy { UserRepository(RetrofitClient.getsInstance().create(UserWebService::class.java,APIURL.get_smapi_host_api())) }

  /**
   * Written when a refund is requested and read later by the dialog's confirm, so the refund goes
   * to the most recently clicked row.
   */
  var orderId : String? = null

  /**
   * Each obtainData call posts into one of these events, and each event has its own observer in
   * initData.
   */
  val orderResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()

  val orderRefundResultLists = SingleLiveEvent<Resource<GoldSayOrderBuyBean>>()

  val refundResultLists = SingleLiveEvent<Resource<Any?>>()

  private val  mOrderAdapter:GoldSayOrderListAdapter by lazy {
    GoldSayOrderListAdapter(requireActivity()).apply {
      // Each listener uses !! and so needs a non-null product. This one copies the product into a
      // CourseOrderBean for the payment screen; pay_price fills pay_price, gold_pay_price and
      // price alike.
      onItemGoPayClicklistener = { holder: BaseViewHolder, pos: GoldSayProductBean.Product? -> pos!!
        val courseOrderBean = CourseOrderBean()
        courseOrderBean.product_info = pos
        courseOrderBean.cover_img = pos.horizontal_pic
        courseOrderBean.pay_price = pos.pay_price
        courseOrderBean.id = pos.id.toString()
        courseOrderBean.pay_status = pos.pay_status
        courseOrderBean.telephone = pos.buyer_phone
        courseOrderBean.cdate = pos.cdate
        courseOrderBean.is_comment = pos.is_comment
        courseOrderBean.gold_pay_price = pos.pay_price
        courseOrderBean.price = pos.pay_price
        courseOrderBean.out_trade_no = pos.out_trade_no
        courseOrderBean.gold_comment_url = pos.comment_url
        courseOrderBean.gold_is_end = pos.is_end
        courseOrderBean.gold_is_comment = pos.is_comment
        courseOrderBean.gold_card_id = pos.card_id
        courseOrderBean.gold_buyer_name = pos.buyer_name
        courseOrderBean.order_travel_status = pos.order_travel_status
        courseOrderBean.obj_names = pos.product_name
        courseOrderBean.pre_order_id = pos.pre_order_id
        AppRouter.getInstance()
            .build("/User/path/PaymentActivity")
            .withParcelable("orderBean", courseOrderBean)
            .withInt("page_type", 2)
            .withString("smy_coupon_type", "tour")
            .navigation(activity)
      }

      onItemAgainPayClicklistener = { holder: BaseViewHolder, product: GoldSayProductBean.Product? -> product!!
        viewModel.obtainData(mRepository.getAgainProductBuy(product.id.toString()), orderResultLists)
      }

      onItemApplyRefundClicklistener = { holder: BaseViewHolder, product: GoldSayProductBean.Product? -> product!!
        orderId = product.id.toString()
        viewModel.obtainData(mRepository.getRefundInfo(product.id.toString()), orderRefundResultLists)
      }

      onItemTripDetailClicklistener = { holder: BaseViewHolder, product: GoldSayProductBean.Product? -> product!!
        ARouter.getInstance()
            .build("/home/path/TripDetailActivity")
            .withString("id", product.id.toString())
            .withInt("is_order", 1)
            .navigation()
      }

      onItemGoCommentClicklistener = { holder: BaseViewHolder, product: GoldSayProductBean.Product? -> product!!
        EventBus.getDefault().post(ActivityEvent("open","WebActivity").apply { param2 = product.comment_url  })
      }

      onItemReCommentClicklistener = { holder: BaseViewHolder, product: GoldSayProductBean.Product? -> product!!
        EventBus.getDefault().post(ActivityEvent("open","WebActivity").apply { param2 = product.comment_url  })
      }

    }
  }

  override fun initData() {
    super.initData()
    requestListData(true)
    // The activity is the lifecycle owner here, so these observers live as long as the activity,
    // not the fragment view.
    orderResultLists.observe(requireActivity(), Observer {
      when (it?.status) {
        Resource.Status.SUCCESS -> {
            // product_status 1 opens the product's H5 page when a URL is present; any other value
            // offers a dialog that jumps to MainActivity with the GOLD_SAY extra.
            if(it?.data?.product_status==1){
              it?.data?.product_h5_url?.let { url-> WebActivity.open(activity,"",url,0) }
            }else{
              showDialogTip("温馨提示","产品已下架或删除，去首页看看？",
                  "去首页","取消",onConfirm = { AppRouter.getInstance().build("/main/path/MainActivity").withString("GOLD_SAY", "GOLD_SAY").navigation() })
            }
        }
        Resource.Status.ERROR -> showToast(it.message)
        Resource.Status.LOADING -> {
        }
      }
    })

    orderRefundResultLists.observe(requireActivity(), Observer {
      when (it?.status) {
        Resource.Status.SUCCESS -> {
          // can_refund 0 only shows the server's message, 1 builds the confirm dialog, and any
          // other value does nothing.
          if(it.data.can_refund==0){
            it.data.refund_msg?.let{s-> showToast(s) }
          }else if(it.data.can_refund==1){
            try {
              // refund_msg is a template whose "%s" marks split it, and each piece is followed by
              // the matching entry of value in green. Example: "a%sb%sc" with value ["10","5"]
              // reads a, 10, b, 5, c, and the last piece gets no value because its index 2 is not
              // below the size 2.
              val refundSpStr = it.data.refund_msg?.split("%s")
              val sp = SmySpannableStr.Builder()
                  .append(text = "扣费规则:", color = Color.parseColor("#666666"))
              refundSpStr?.forEachIndexed { index, s ->
                sp.append(text = s, color = Color.parseColor("#666666"))
                if (index < it?.data?.value?.size ?: 0) {
                  sp.append(text = it?.data?.value?.get(index), color = Color.parseColor("#40C17F"))
                }
              }
              sp.append(text = "，是否确认继续申请退款？", color = Color.parseColor("#666666"))
              showDialogTip(
                            title = "申请退款",
                  message = sp.build().messageInfo,
                  confirmText = "提交申请", cancelText = "取消",
                  onConfirm = {
                    it.dismiss()
                    orderId?.let { id ->
                      viewModel.obtainData(mRepository.applyRefund(id), refundResultLists)
                    }
                  }
              )
            }catch (e: Exception){
              // Any exception while parsing colours or building the message is logged, and no
              // dialog appears.
              Log.e(GoldSayOrderFragment::class.java.simpleName, e.localizedMessage)
            }
          }
        }
        Resource.Status.ERROR -> showToast(it.message)
        Resource.Status.LOADING -> {
        }
      }
    })

    refundResultLists.observe(requireActivity(), Observer {
      // Only codes -1 and 1 are handled; any other code is ignored.
      when (it?.code){
        -1-> showToast(it.message)
        1-> {
          // Reloads the list first so the row shows its new status behind the confirmation dialog.
          refreshData(false)
          showRefundConfirmDialog()
        }
      }
    })
  }

  private fun showRefundConfirmDialog(){
    showDialogTip(
        title = "温馨提示",
        message = "您的退款申请已提交，费用将在24小时内退还至您的付款账户，请留意查收",
        confirmText = "确定", cancelText = "取消",
        onConfirm = {
          it.dismiss()
        }
    )
  }

  /**
   * Used by the base class for paging requests and by the row actions above through obtainData.
   */
  override fun getViewModel(): BaseRefreshViewModel<GoldSayProductBean> = BaseRefreshViewModel(requireActivity())

  override fun initAdapter(): GoldSayOrderListAdapter = mOrderAdapter

  /**
   * mPage and mSize come from the base class, so each load sends the fixed tab status with the
   * current page.
   */
  override fun getRequestApi(): Flowable<Resource<GoldSayProductBean>>  = mRepository.getGoldSayOrderList(mOrderStatus, mPage, mSize)

  /**
   * Returning true turns on paging, so the base class asks for further pages through
   * getRequestApi.
   */
  override fun isLoadMore(): Boolean {
    return true
  }

  override fun onClickItemView(viewId: Int, pos: Int) {
    // getItem may return null; the safe call then makes the id extra the string "null" and the
    // order_info extra null.
    AppRouter.getInstance()
        .build("/User/path/OrderDetailActivity")
        .withString("id", mOrderAdapter.getItem(pos)?.id.toString())
        .withInt("page_type", 66)
        .withString("order_info", mOrderAdapter.getItem(pos)?.toJson())
        .navigation(activity)
  }

  override fun resultLoadData(data: GoldSayProductBean) {
    // A response with a null list leaves the list untouched.
    data.list?.let { setList(it) }
  }
}
