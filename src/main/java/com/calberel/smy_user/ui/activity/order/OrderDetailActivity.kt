/*
 * Shows one order's details in one of two layouts, chosen by the page_type extra. With page type
 * 66, the normal layout is hidden, a gold-say product parsed from the order_info JSON extra fills
 * the gold layout, and no request is made. Otherwise, initData asks the view model for the order
 * by its id, and the observer hands a successful result to refUI. refUI fills the normal layout
 * and keeps the bean for payment and navigation. Both paths open the payment page through the
 * router, and an OrderEvent with pay set closes the screen.
 */
package com.calberel.smy_user.ui.activity.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.GoldSayTravelerAdapter
import com.calberel.smy_user.databinding.ActivityOrderDetailNewBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.visiable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/OrderDetailActivity")
open class OrderDetailActivity : BaseActivityEx<ActivityOrderDetailNewBinding, UserViewModel>() {

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        ).get(UserViewModel::class.java)
    }

    override fun getBinding(): ActivityOrderDetailNewBinding {
        return ActivityOrderDetailNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * 66 selects the gold-say path, and any other value selects the normal order path. The tvSub
     * button also forwards this value unchanged to the payment page.
     */
    var page_type = 0
    val layoutid: Int = R.layout.activity_order_detail_new2
    var order_id = ""
    var mCourseOrderBean: CourseOrderBean? = null

    override fun initView() {
        page_type = intent.getStringExtra("id").let { page_type }
        page_type = intent.getIntExtra("page_type", 0)
        // The !! makes the id extra required on both paths, even for page type 66, which never
        // uses order_id. A missing extra throws a NullPointerException here.
        order_id = intent.getStringExtra("id")!!
        // productInfo must be set before initPageType66 runs further down, because that method
        // does nothing while productInfo is null.
        if (page_type == 66) {
            productInfo =
                GsonUtil.fromJson(
                    intent.getStringExtra("order_info"),
                    GoldSayProductBean.Product::class.java
                )
            hideNormalOrderUi()
            useGoldUi()
        } else {
            // These payment-time, address and tip rows are hidden only on the normal path. The
            // gold layout has its own equivalents.
            findViewById<ConstraintLayout>(R.id.payTimeCl).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.payAddressCl).visibility = View.GONE
            findViewById<TextView>(R.id.tipsTv).visibility = View.GONE
        }
        // The observer is registered here so that the detail response requested in initData
        // reaches refUI.
        initObserve()
        // mCourseOrderBean stays null until refUI receives a successful detail response (a gold-say
        // order's pay button hands over its own bean).
        findViewById<TextView>(R.id.tvSub).setOnClickListener {
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", mCourseOrderBean)
                .withInt("page_type", page_type)
                .navigation(this@OrderDetailActivity)
        }
        if (page_type == 66) {
            initPageType66()
        }
    }

    private fun useGoldUi() {
        findViewById<View>(R.id.goldLayout).visibility = View.VISIBLE
    }

    private fun hideNormalOrderUi() {
        findViewById<ConstraintLayout>(R.id.normalLayout).visibility = View.GONE
    }

    var productInfo: GoldSayProductBean.Product? = null
    /**
     * Maps the string pay_status onto the gold status button. For example, "0" shows 去支付 on a
     * green background and becomes clickable, while "1", "2" and "3" show grey labels. Any other
     * value leaves the button's text and background as the layout defines them.
     */
    private fun initPageType66() {
        productInfo?.let {
            //产品订单状态(1：已付款；0：待付款；2：已取消；3：已退款)
            if (it.pay_status == "1") {
                //已付款
                findViewById<TextView>(R.id.tvPayStaGold).setText("已付款")
                findViewById<TextView>(R.id.tvPayStaGold)
                    .setBackgroundResource(R.drawable.shape_corner3_dddddd)
            } else if (it.pay_status == "0") {
                //待付款
                findViewById<TextView>(R.id.tvPayStaGold).setText("去支付")
                findViewById<TextView>(R.id.tvPayStaGold)
                    .setBackgroundResource(R.drawable.bg_green3)
                // Only the unpaid state gets a click handler. The other states are display-only.
                // The payment page pays a gold-say order by its pre-order id (its page type 2), as
                // the gold-say order list's pay button hands it over.
                val order = CourseOrderBean()
                order.product_info = it
                order.cover_img = it.horizontal_pic
                order.pay_price = it.pay_price
                order.obj_names = it.product_name
                order.pre_order_id = it.pre_order_id
                // The listener captures the local bean built just above. mCourseOrderBean stays
                // null on this path, because no detail request is sent for page type 66.
                findViewById<TextView>(R.id.tvPayStaGold).setOnClickListener {
                    AppRouter.getInstance().build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", order)
                        .withInt("page_type", 2)
                        .navigation(this@OrderDetailActivity)
                }
            } else if (it.pay_status == "2") {
                //已取消
                findViewById<TextView>(R.id.tvPayStaGold).setText("已取消")
                findViewById<TextView>(R.id.tvPayStaGold)
                    .setBackgroundResource(R.drawable.shape_corner3_dddddd)
            } else if (it.pay_status == "3") {
                //已退款
                findViewById<TextView>(R.id.tvPayStaGold).setText("已退款")
                findViewById<TextView>(R.id.tvPayStaGold)
                    .setBackgroundResource(R.drawable.shape_corner3_dddddd)
            }
            GlideWrapper.loadRounddedCornersImage(
                it.horizontal_pic,
                findViewById(R.id.imgCoverGold),
                3
            )
            findViewById<TextView>(R.id.nameTvGold).text = it.buyer_name
            findViewById<TextView>(R.id.tvTitleGold).text = it.product_name
            findViewById<TextView>(R.id.labelTvGold).text = it.product_type
            findViewById<TextView>(R.id.productNumTvGold).text = "X" + it.order_num
            // Null prices fall back to "0", so a null unit_price shows as ¥0. The discount and
            // paid amounts below get the same fallback but no ¥ prefix.
            findViewById<TextView>(R.id.priceTvGold).text = "¥" + (it.unit_price ?: "0")
            findViewById<TextView>(R.id.tvPriceGold).text = "¥" + (it.total_price ?: "0")
            findViewById<TextView>(R.id.tvYhqGold).text = "${it.discount_price ?: "0"}"
            findViewById<TextView>(R.id.tvSfjeGold).text = "${it.pay_price ?: "0"}"
            findViewById<TextView>(R.id.tvPhoneGold).text = it.buyer_phone
            // A null trip_date shows as an empty field rather than the text null.
            findViewById<TextView>(R.id.tvOrderYxqGold).text = "${it.trip_date ?: ""}"
            findViewById<TextView>(R.id.tvOrderNoGold).text = it.out_trade_no
            findViewById<TextView>(R.id.tvOrderTimeGold).text = it.cdate
            findViewById<TextView>(R.id.payTimeGold).text = it.pay_time
            findViewById<TextView>(R.id.payAddressTvGold).text = it.tag_name
            // Called last, once productInfo is known to be non-null, to add the traveler list
            // under the filled fields.
            GoldSayGoPeople()
        }
    }

    override fun initToolBar() {
        mToolBarTitle.text = "订单详情"
    }

    private fun initObserve() {
        // The !! throws if the LiveData ever emits null. Only SUCCESS with non-null data updates
        // the screen, and every other status is ignored.
        getViewModel().scenic_order_detail.observe(this) {
            when (it!!.status) {
                Resource.Status.SUCCESS -> {
                    val order = it.data
                    if (order != null)
                        refUI(order)
                }
                else -> {

                }
            }
        }
    }

    private fun refUI(item: CourseOrderBean) {
        // These listeners are set before mCourseOrderBean is assigned just below. They read the
        // field when clicked, not when created, so they see the current item.
        findViewById<ImageView>(R.id.imgCover).setOnClickListener {
            go(mCourseOrderBean)
        }
        findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            go(mCourseOrderBean)
        }
        mCourseOrderBean = item

        GlideWrapper.loadRounddedCornersImage(
            item.cover_img,
            findViewById(R.id.imgCover),
            3
        )
        findViewById<TextView>(R.id.tvTitle).text = item.obj_names
        findViewById<TextView>(R.id.tvPrice).text = item.price
        findViewById<TextView>(R.id.tvYhq).text = item.coupon_discount
        findViewById<TextView>(R.id.tvJb).text = item.gold_pay_price
        findViewById<TextView>(R.id.tvSfje).text = item.pay_price
        findViewById<TextView>(R.id.tvPhone).text = item.telephone
        findViewById<TextView>(R.id.tvOrderYxq).text = item.valid_end_date
        findViewById<TextView>(R.id.tvOrderNo).text = item.out_trade_no
        findViewById<TextView>(R.id.tvOrderTime).text = item.cdate
        findViewById<TextView>(R.id.tvPaySta).text = item.type_name
        // pay_status "0" hides both the tip and the status label. "1" recolors the status label,
        // and any other value keeps the layout's defaults. Because equals is called on the field,
        // a null status matches neither branch.
        if (item.pay_status.equals("0")) {
            findViewById<TextView>(R.id.tvTip).visibility = View.GONE
            findViewById<TextView>(R.id.tvPaySta).visibility = View.GONE
        } else if (item.pay_status.equals("1")) {
            findViewById<TextView>(R.id.tvPaySta).setTextColor(resources.getColor(R.color.color_yellow_tag))
        }
        // The traveler list depends only on page_type and productInfo, not on this item.
        GoldSayGoPeople()
    }

    //金牌说出行人
    private fun GoldSayGoPeople() {
        // Acts only for page type 66 with a parsed product.
        if (page_type == 66) {
            productInfo?.let {
                val travelers = it.travel_user_info
                // The list is shown and filled only when there is at least one traveler. Otherwise
                // rvGo keeps its visibility from the layout, and a new adapter is created on each
                // call.
                if (travelers != null && travelers.size > 0) {
                    findViewById<RecyclerView>(R.id.rvGo).visiable()
                    findViewById<RecyclerView>(R.id.rvGo).layoutManager = LinearLayoutManager(this)
                    val adapter = GoldSayTravelerAdapter()
                    adapter.setNewData(travelers)
                    findViewById<RecyclerView>(R.id.rvGo).adapter = adapter
                }
            }
        }

    }

    /**
     * Routes by obj_type. Type 1 opens the museum page when is_museum_online is "1", the scenic
     * page for map_type 1 or 2, and the guide list otherwise, all by product_no. Type 2 opens the
     * city page by obj_id. Type 3 opens the order city page by id. A null bean or any other type
     * does nothing.
     */
    fun go(bean: CourseOrderBean?) {

        bean?.let<CourseOrderBean, Unit> {
            if (it.obj_type == 1) {
                //博物馆
                if (it.is_museum_online == "1")
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                        .withString("id", it.product_no)
                        .navigation(this@OrderDetailActivity);
                else if (it.map_type == 1 || it.map_type == 2) {
                    AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                        .withString("id", it.product_no)
                        .navigation(this@OrderDetailActivity);
                } else {
                    //普通讲解详情
                    AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                        .withString("id", it.product_no)
                        .navigation(this@OrderDetailActivity);
                }
            } else if (it.obj_type == 2) {
                //城市
                AppRouter.getInstance().build("/dest/path/ScenicSpotActivity")
                    .withInt("city_id", it.obj_id.toInt())
                    .navigation(this@OrderDetailActivity)
            } else if (bean?.obj_type == 3) {
                AppRouter.getInstance()
                    .build("/User/path/OrderCityActivity")
                    .withString("orderId", bean.id)
                    .navigation(this)
            }
        }


    }


    override fun initData() {
        // The gold-say path renders entirely from the intent extras, so only the normal path
        // fetches the order detail.
        if (page_type != 66) {
            mViewModel.scenic_order_detail(order_id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        if (payBean.pay) {
            finish()
        }
    }
}
