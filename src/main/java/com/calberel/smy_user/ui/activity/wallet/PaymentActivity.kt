/*
 * Shows a checkout screen for either an order or a plain recharge amount read from the launching
 * Intent, and hands the chosen payment to PayManager. initView reads the extras first because
 * refUI, the PayManager setup and the analytics all depend on them. Balance and coupon data arrive
 * through UserViewModel LiveData observers. A chosen coupon changes needPrice, which decides
 * whether wallet payment may be picked, and the chosen method is kept in the static
 * PayManager.PAYTYPE. Coupon picks come back through onActivityResult or an EventBus event, and an
 * OrderEvent reporting success closes the screen.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.dto.UserCenterDto
import com.calberel.smy_basemodule.dto.VipRenewSuccessEvent
import com.calberel.smy_basemodule.manager.MyDataManager
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityPaymentBinding
import com.calberel.smy_user.dto.CouponInfo
import com.calberel.smy_user.dto.RechargeHomeData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.umeng.analytics.MobclickAgent

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_payment.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单页
 */
@Route(path = "/User/path/PaymentActivity")
class  PaymentActivity : BaseActivityEx<ActivityPaymentBinding, UserViewModel>()  {
    val layoutid = R.layout.activity_payment
    override fun initVariableId() = 0
    override fun isEventBusOn() = true
    /**
     * Request code for the coupon picker; onActivityResult matches on it to refetch coupons and
     * apply or clear the result.
     */
    val AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE = 1
    /**
     * Mode read from the "OPENTYPE" extra; recharge and VIP modes hide the coupon or wallet
     * sections and skip the balance and coupon queries.
     */
    var opentype = 0

    /**
     * Recharge amount from the "price" extra; in recharge mode refUI copies it into pay_price,
     * which is then paid and displayed.
     */
    var price: String? = ""
    /**
     * Order category: 0 and 3 pay through pay(), 1 through payCourse(), 2 through payTalk(); it
     * also picks the coupon type and whether the balance is queried.
     */
    var page_type: Int = 0
    var orderBean: CourseOrderBean? = null
    /**
     * Balance parsed from the recharge_home response; stays 0 until that response arrives, so the
     * wallet row stays unselectable whenever needPrice is above 0.
     */
    private var walletMoney = 0f
    private var mCouponType: String? = null
    var isSearchBuy = false
    var isDestination = false
    var isSingleBuy = false
    var isGroupBuy = false
    private var payManager: PayManager? = null
    /**
     * Set only when leaving for the wallet page, so onResume refetches the balance once on return;
     * the other buttons clear it.
     */
    private var needRefresh = false
    /**
     * Id of the applied coupon sent to the pay calls; 0 means no coupon, as set when the picker
     * returns "not used".
     */
    var coupon_id: Int = 0
    var availableCouponList: MutableList<CouponInfo.Entity>? = null
    var pay_price: String? = ""
    /**
     * Amount still owed after any coupon; compared with walletMoney to decide whether wallet
     * payment is allowed.
     */
    var needPrice = 0f
    val decimalFormat = DecimalFormat("0.00")
    /**
     * Lets only the first successful coupon response auto-apply a coupon; later refreshes just
     * replace availableCouponList.
     */
    var isInit = true

    /**
     * Time the tracked order was opened; onDestroy turns the gap into a stay duration in whole
     * seconds, e.g. 12500 ms gives "12s".
     */
    var onStartTime: Long=0
    /**
     * Analytics event key picked from the order's obj_id in initIntent; empty for any id not
     * listed there, which turns off the extra tracking events and the VIP object id on PayManager.
     */
    var key = ""

    override fun initToolBar() {
        mToolBarTitle.text = "结算"
    }

    /**
     * The Intent must be read before refUI and the PayManager setup, because both read the fields
     * it fills. The purchase-type analytics event is sent only for single or group buys of a
     * non-null order.
     */
    override fun initView() {
        initIntent()
        initOnclick()
        initObserve()
        refUI()
        payManager = PayManager(this)
        payManager?.setSingleBuy(isSingleBuy)
        payManager?.setGroupBuy(isGroupBuy)
        if (key.isNotEmpty()) payManager?.setVip_obj_id(orderBean?.obj_id)
        if (orderBean != null) {
            var map: HashMap<String?, String?>? = HashMap()
            if (isSingleBuy) {
                map?.put("购买类型-名字", "单独购买-${orderBean?.obj_names}")
                MobclickAgent.onEvent(this, "product_baobiao6", map)
            } else if (isGroupBuy) {
                map?.put("购买类型-名字", "团购-${orderBean?.obj_names}")
                MobclickAgent.onEvent(this, "product_baobiao6", map)
            }
        }
    }

    /**
     * Fills the order summary and picks a default payment method per mode. Whatever a branch
     * writes to tvCountPrice, the closing lines rewrite it with pay_price, so in recharge mode the
     * shown total is the recharge price.
     */
    fun refUI() {
        if (orderBean != null && orderBean!!.discount_status == 1) {
            labelIv.visibility = View.VISIBLE
            labelDescIv.visibility = View.VISIBLE
            labelIv.text = orderBean!!.getSettlementStrTips()
            labelDescIv.setText(orderBean!!.settlement_str1)
        } else {
            labelIv.visibility = View.INVISIBLE
            labelDescIv.visibility = View.GONE
        }
        cltGold.visibility = View.GONE
        pay_price = orderBean?.pay_price
        // Recharge mode replaces pay_price with the Intent price and forces WeChat; VIP mode hides
        // the coupon and wallet rows and also forces WeChat.
        if (opentype == PayManager.OPENTYPE_RECHARGE) {
            lltOrder.visibility = View.GONE
            cltWallet.visibility = View.GONE
            pay_price = price
            tvCountPrice.text = "¥$price"
            tvRechargeAmount.text = "¥$price"
            cltGold.visibility = View.VISIBLE
            selectWXPay(1)
        } else if (opentype == PayManager.OPENTYPE_VIP) {
            cltCoupon.visibility = View.GONE
            cltWallet.visibility = View.GONE
            tvCountPrice.text = "¥$pay_price"
            selectWXPay(1)
        } else {
            if (page_type == 1) {
                cltWallet.visibility = View.GONE
                tvTips.visibility = View.VISIBLE
            } else cltWallet.visibility = View.VISIBLE
            if (page_type == 2) {
                cltWallet.visibility = View.GONE
                tvTips.visibility = View.GONE
            }
            lltOrder.visibility = View.VISIBLE
            // A stored pay_type of 0 falls back to WeChat; any other value is passed to
            // selectWXPay, which ignores values other than 1 to 3.
            if (orderBean != null && orderBean!!.pay_type == 0)
                selectWXPay(1) else if (orderBean != null) selectWXPay(
                orderBean!!.pay_type
            )
        }
        tvCountPrice.text = "¥$pay_price"
        tvRechargeAmount.text = "¥$pay_price"
        GlideWrapper.loadRounddedCornersImage(
            orderBean?.cover_img,
            imgPic,
            3
        )
        tvTitle.text = orderBean?.obj_names
        tvPrice.text = "¥$pay_price"

    }

    /**
     * The balance observer acts only on SUCCESS; other statuses leave the panels unchanged.
     */
    private fun initObserve() {
        getViewModel().recharge_home.observe(this@PaymentActivity, Observer { it: Resource<RechargeHomeData> ->
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data!!.let { data ->
                        walletMoney = data.money!!.toFloat()
                        tvbalance.text = data.money!!//钱包信息
                        // The balance is compared with needPrice as it is when the response
                        // arrives, so a coupon applied later does not re-run this check. Example:
                        // balance 50 and needPrice 80 show the top-up panel, with a tip from the
                        // first config entry, and select WeChat. Balance 100 shows the balance
                        // panel and selects the wallet unless this is a recharge.
                        if (orderBean != null && walletMoney < needPrice) {
                            cltNoMoney.visibility = View.VISIBLE//我没钱钱包
                            tvTip.visibility = View.VISIBLE
                            cltHaveMoney.visibility = View.GONE
                            val config_list = data.config_list
                            if (config_list != null && config_list.isNotEmpty()) {
                                tvTip.text =
                                    "现在充值${config_list[0]?.charge_money}再送${config_list[0]?.donate_money}金币，充得越多送得越多。"
                            } else tvTip.text = ""
                            selectWXPay(1)//我选微信
                        } else {
                            cltHaveMoney.visibility = View.VISIBLE//我有钱钱包
                            cltNoMoney.visibility = View.GONE
                            if (opentype != PayManager.OPENTYPE_RECHARGE) selectWXPay(3)//默认选钱包支付
                        }
                    }
                }

            }
        })

            //查询优惠券
            getViewModel().mBuyCoupon.observe(this, {
                // Each successful coupon response replaces availableCouponList, which the picker
                // receives. Only the first one auto-applies its first entry, through initCoupon.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        availableCouponList = it?.data?.items
                        if (isInit) {
                            isInit = false
                            initCoupon(availableCouponList)
                        }
                    }
                    else -> {
                    }
                }
            })

    }

    /**
     * A null or empty list shows "无可用" in grey and leaves coupon_id at its current value.
     * Otherwise the first entry is applied as the default.
     */
    fun initCoupon(list: MutableList<CouponInfo.Entity>?) {
        if (!list.isNullOrEmpty()) {
            setCoupon(list[0])
        }else{
            couponTipsTv.visibility =View.INVISIBLE
            tvYhMoney.setTextColor(getResources().getColor(R.color.color_99));
            tvYhMoney.compoundDrawablePadding = 5
            tvYhMoney.setText("无可用");
        }
    }

    /**
     * Applies a coupon from the picker or the fetched list: it stores its id, shows the discount
     * and recomputes tvCountPrice and needPrice from pay_price. Type "1" is shown with a leading
     * minus as an amount off; any other type is treated as a rate out of ten.
     */
    fun setCoupon(item: CouponInfo.Entity) {
        couponTipsTv.visibility =View.VISIBLE
        this.coupon_id = item.id!!.toInt()
        if(item.getType() == "1"){
            tvYhMoney.setText("-" + item.discount)
        }else{
            tvYhMoney.setText(item.discount )
        }
        tvYhMoney.setTextColor(getResources().getColor(R.color.color_yellow_tag));

        // Amount-off case: a discount at or above the price gives "¥0" and needPrice 0. Example:
        // pay_price "100" with discount "30" shows "¥70.00" and sets needPrice to 70.
        if (item.getType() == "1") {
            if (pay_price!!.toFloat() <= item.discount!!.toFloat()) {
                tvCountPrice.text = "¥0"
                needPrice = 0f
            } else {
                var count = (pay_price!!.toFloat() - item.discount!!.toFloat()).toString()
                try {
                    val str = decimalFormat.format(count.toFloat())
                    count = str
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tvCountPrice.text = "¥$count"
                needPrice = pay_price!!.toFloat() - item.discount!!.toFloat()
            }
        } else {
            // Rate case: pay_price "100" with discount "8" gives 100 * 8 / 10 = 80, shown as
            // "¥80.00" with needPrice 80. If formatting throws, the raw Float string is shown
            // instead.
            var count = (pay_price!!.toFloat() * item.discount!!.toFloat() / 10).toString()
            try {
                val str = decimalFormat.format(count.toFloat())
                count = str
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvCountPrice.text = "¥$count"
            needPrice = pay_price!!.toFloat() * item.discount!!.toFloat() / 10
        }
    }

    /**
     * Same pricing rules as the CouponInfo.Entity overload, but for the Coupon type delivered by
     * EventBus, whose type is an Int and whose discount is used without null checks.
     */
    fun setCoupon(item: Coupon) {
        couponTipsTv.visibility =View.VISIBLE
        this.coupon_id = item.id
        if (item.type == 1) {
            tvYhMoney.setText("-" + item.discount)
        } else {
            tvYhMoney.setText(item.discount )
        }
        tvYhMoney.setTextColor(getResources().getColor(R.color.color_yellow_tag));

        if (item.type == 1) {
            if (pay_price!!.toFloat() <= item.discount.toFloat()) {
                tvCountPrice.text = "¥0"
                needPrice = 0f
            } else {
                var count = (pay_price!!.toFloat() - item.discount.toFloat()).toString()
                try {
                    val str = decimalFormat.format(count.toFloat())
                    count = str
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tvCountPrice.text = "¥$count"
                needPrice = pay_price!!.toFloat() - item.discount.toFloat()
            }
        } else {
            var count = (pay_price!!.toFloat() * item.discount.toFloat() / 10).toString()
            try {
                val str = decimalFormat.format(count.toFloat())
                count = str
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tvCountPrice.text = "¥$count"
            needPrice = pay_price!!.toFloat() * item.discount.toFloat() / 10
        }
    }

    /**
     * Copies the launch extras into fields. The coupon type is then chosen from page_type, with
     * any value outside 0 to 3 giving "all".
     */
    fun initIntent() {
        opentype = intent.getIntExtra("OPENTYPE", 0)
        price = intent.getStringExtra("price")
        page_type = intent.getIntExtra("page_type", 0)
        orderBean = intent.getParcelableExtra("orderBean")
        isSearchBuy = intent.getBooleanExtra("isSearchBuy", false)
        isDestination = intent.getBooleanExtra("isDestination", false)
        isSingleBuy = intent.getBooleanExtra("isSingleBuy", false)
        isGroupBuy = intent.getBooleanExtra("isGroupBuy", false)
        mCouponType = intent.getStringExtra("smy_coupon_type")
        when (page_type) {
            0 -> mCouponType = "jiangjie"
            1 -> mCouponType = "xuetang"
            2 -> mCouponType = "tour"
            3 -> mCouponType = "vip" //VIP
            else -> mCouponType = "all"
        }
        XLog.i( "PaymentActivity", "mCouponType=$mCouponType")
        // needPrice starts at the order's full price. A null order or a non-numeric pay_price
        // throws here, before onStartTime and key are set, and the catch ignores it.
        try {//埋点 特殊
            needPrice = (orderBean?.pay_price)?.toFloat()!!
            onStartTime = System.currentTimeMillis()
            when (orderBean?.obj_id) {
                "13" -> key = "vip_1v1yj_jsy"
                "18" -> key = "vip_1v1bd_jsy"
                "19" -> key = "vip_1v1jd_jsy"
                "5" -> key = "vip_1v1qt_jsy"
                "4" -> key = "vip_1v1xm_jsy"
                "14" -> key = "vip_1v1sl_jsy"
                "8" -> key = "vip_1vn_jsy"
            }
        }catch (e:Exception){}
    }

    override fun onDestroy() {
        // Zero means the tracking block in initIntent failed before recording the start time, and
        // an empty key means the order is not tracked; either way nothing is reported.
        if (onStartTime != 0L && key.isNotEmpty()) {
            var map = HashMap<String, String>()
            map["time"] = "停留时间 ${(System.currentTimeMillis() - onStartTime) / 1000}s"
            MobclickAgent.onEvent(
                this@PaymentActivity, key,
                map
            )
        }
        super.onDestroy()
    }
    /**
     * 1 selects WeChat, 2 Alipay and 3 the wallet. Each case checks one radio button and clears
     * the other two by hand, and stores the method in the static PayManager.PAYTYPE, which the pay
     * button and umengConfirmClick read. Any other value changes nothing.
     */
    fun selectWXPay(i: Int) {
        when (i) {
            1 -> {
                rb_paytype_wallet.isChecked = false
                rb_paytype_wechat.isChecked = true
                rb_paytype_alipay.isChecked = false
                PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT
                setConfirmText()
            }
            2 -> {
                // checkAliPayInstalled returns true when nothing handles the Alipay URI, so the
                // toast is shown and the previous selection is kept.
                if(checkAliPayInstalled(this)){
                    ToastUtil.showLongToast(this,"请先安装支付宝app");
                    return
                }

                rb_paytype_wallet.isChecked = false
                rb_paytype_wechat.isChecked = false
                rb_paytype_alipay.isChecked = true
                PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY
                setConfirmText()
            }
            3 -> {
                rb_paytype_wallet.isChecked = true
                rb_paytype_wechat.isChecked = false
                rb_paytype_alipay.isChecked = false
                PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET
                setConfirmText()
            }
        }
    }
    private fun initOnclick() {

        tvWxPay.setOnClickListener{
            needRefresh = false
            selectWXPay(1)
        }
        tvAlipayPay.setOnClickListener{
            needRefresh = false
            selectWXPay(2)
        }

        cltWallet.setOnClickListener{
            // Taps are ignored while the balance is below needPrice, so the wallet cannot be
            // selected without enough funds.
            if(walletMoney < needPrice) return@setOnClickListener
            selectWXPay(3)
        }
        tvCq.setOnClickListener{
            // Marks the balance for a refetch in onResume, so a top-up made on the wallet page
            // shows on return.
            needRefresh = true
            AppRouter.getInstance().build("/User/path/MineWalletActivity")
                .navigation(this@PaymentActivity, LoginNavigationCallbackImpl())
        }
        cltCoupon.setOnClickListener{
            needRefresh = false
            AppRouter.getInstance().build("/User/path/AvailableCouponsActivity")
                .withString("coupon_id", coupon_id.toString())
                .withString("order_price", pay_price)
                .withString("smy_coupon_type", mCouponType)
                .withParcelableArrayList("available_coupon", (availableCouponList ?: ArrayList<CouponInfo.Entity>()) as java.util.ArrayList<out android.os.Parcelable>)
                .navigation(
                    this@PaymentActivity,
                    AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE,
                    LoginNavigationCallbackImpl()
                )
        }
        // Recharge mode pays pay_price with the current PAYTYPE and closes this screen at once.
        // Other modes send the order data to the PayManager call that matches page_type, along
        // with coupon_id.
        tvPay.setOnClickListener {
            //去支付
            payManager?.setOpentype(opentype)
            if (opentype == PayManager.OPENTYPE_RECHARGE) {//充值
                if(key.isNotEmpty()){//埋点 特殊
                    var map = HashMap<String, String>()
                    map["pay_click"] = "支付按钮"
                    MobclickAgent.onEvent(
                        this@PaymentActivity, key,
                        map
                    )
                }
                payManager?.pay(
                    PayManager.PAYTYPE,
                    pay_price,
                    "",
                    ""
                )
                finish()
            } else {
                payManager!!.setOpentype(opentype)
                MyDataManager(this@PaymentActivity).clearMyDataCache()

                // A trade number is passed only when target_status is 1; otherwise an empty one is
                // sent.
                var outTradeNo: String = ""
                if (orderBean != null && orderBean!!.target_status == 1)
                    outTradeNo = orderBean!!.out_trade_no!!
                if (page_type == 0 || page_type == 3) {
                    var phone: String? = orderBean?.telephone
                    if (phone.isNullOrEmpty()) {
                        try {
                            phone= (MainMMKV.get().getObject("USER_INFO") as UserCenterDto).member_data.telephone
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    payManager!!.pay(
                        orderBean?.pay_price,
                        orderBean?.obj_id,
                        orderBean!!.product_no,
                        orderBean?.obj_id,
                        outTradeNo,
                        orderBean!!.obj_type,
                        "",
                        coupon_id.toString(),
                        ""
                    )

                    payManager!!.setSearchBuy(isSearchBuy)
                    payManager!!.setDestination(isDestination)

                } else if (page_type == 1) { //学糖
                    payManager!!.payCourse(
                        orderBean?.pay_price,
                        orderBean?.telephone,
                        orderBean?.product_no,
                        orderBean?.price_type,
                        orderBean?.id,
                        "",
                        coupon_id.toString()
                    )
                } else if (page_type == 2) {
                    payManager?.payTalk(orderBean?.pre_order_id?.toString(), coupon_id)
                }
                // The pay button is greyed out and unclickable for 3000 ms. The delayed message
                // carries the same what value that the handler checks before restoring it, so
                // repeated taps in that window start nothing.
                tvPay.setBackgroundResource(R.drawable.bg_text_d1d1d1)
                tvPay.isClickable = false
                val message = Message.obtain()
                message.what = 66
                handler.sendMessageDelayed(message, 3000)
                umengConfirmClick()
            }
        }
    }

    /**
     * The balance is queried only for page_type 0. Coupons are queried for every order mode, using
     * pay_price as the order amount.
     */
    override fun initData() {
        if (opentype != PayManager.OPENTYPE_RECHARGE && opentype != PayManager.OPENTYPE_VIP) { //获取余额
            if (page_type == 0 )mViewModel.recharge_home()
            // 优惠券类型有: jiangjie 大众金解 xuetang学糖 tour游学
            var couponType = mCouponType
           if (couponType!=null) getViewModel().getBuyCoupon(couponType, pay_price)
        }
    }

    /**
     * Refetches the balance only after a trip to the wallet page set needRefresh. The flag is
     * cleared first, so each trip causes one refetch.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            if (opentype != PayManager.OPENTYPE_RECHARGE && opentype != PayManager.OPENTYPE_VIP) { //获取余额
                if (page_type == 0) mViewModel.recharge_home()
            }
        }
    }

    // 返回 true 表示未安装支付宝
    fun checkAliPayInstalled(context: Context): Boolean {
        // Resolves a VIEW intent for the Alipay scheme against the package manager. A null
        // component means no installed app can handle it, and the method then returns true.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName == null
    }
    /**
     * Last Coupon received through EventBus; a null object cast from the event leaves the current
     * coupon unchanged.
     */
    var item: Coupon? = null

    /**
     * Handled on the main thread. An event with this id passes its object, cast to Coupon, to the
     * Coupon overload of setCoupon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.getEventId()) {
            40003 -> {
                item = event.getObject() as Coupon?
                item?.let { setCoupon(it) }
            }
        }
    }

    /**
     * The coupon list is refetched for any result from the picker. Because isInit is already
     * false, this refresh replaces availableCouponList without changing the applied coupon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //优惠券
        if(requestCode == AVAILABLE_COUPON_ACTIVITY_REQUEST_CODE){
            //查询优惠券 本地刷新数据
            if (mCouponType!=null) getViewModel().getBuyCoupon(mCouponType!!, pay_price)

            //选择优惠券， -1返回 1不使用
            if(resultCode == -1){ //选择优惠券
                // -1 is Activity.RESULT_OK; the chosen entity is read from the "coupon_entity"
                // extra and applied.
                val item =  data?.getParcelableExtra<CouponInfo.Entity>("coupon_entity")!!
                setCoupon(item)
            }else if (resultCode == 1){  //不使用优惠券
                // "Not used" resets the coupon to none: coupon_id goes to 0, the total goes back
                // to pay_price, and needPrice is reset only when pay_price parses as a number.
                coupon_id = 0  //设置优惠券id为0
                couponTipsTv.visibility =View.INVISIBLE
                tvYhMoney.setTextColor(getResources().getColor(R.color.color_99));
                tvYhMoney.compoundDrawablePadding = 5
                tvYhMoney.setText("无可用");

                tvCountPrice.text = "¥$pay_price"
                pay_price?.toFloatOrNull()?.let { needPrice = it }

            }

        }

    }

    /**
     * Closes the screen when an OrderEvent reports payment success. An order with discount_status
     * 1 first posts VipRenewSuccessEvent so other subscribers can react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        val pay = payBean.getPay()
        if (pay) { //支付成功 payment页结束
            if(orderBean != null && orderBean!!.getDiscount_status() == 1){
                EventBus.getDefault().post(VipRenewSuccessEvent())
            }
            finish()
        }
    }

    /**
     * Handler() binds to the Looper of the thread that creates the activity, here the main thread,
     * so the button can be restored directly in handleMessage.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 66) {
                tvPay.setBackgroundResource(R.drawable.bg_green5)
                tvPay.isClickable = true
            }
        }
    }

    private fun setConfirmText() {
    }

    /**
     * 确认支付事件
     */
    private fun umengConfirmClick() {
        // Reports the confirm click with the order name and a label for the current PAYTYPE.
        // Wallet, Alipay and WeChat get their own labels, and any other value is sent as an empty
        // string.
        var map= HashMap<String, String>()
        map.put("name",orderBean?.obj_names!!)
        map.put(
            "pay_type",
            if (PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET) "金币"
            else if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) "支付宝"
            else if (PayManager.PAYTYPE == PayManager.PAYTYPE_WECHAT) "微信"
            else ""
        )
        MobclickAgent.onEvent(this@PaymentActivity, "order_confirmClick", map)
    }

    override fun getBinding(): ActivityPaymentBinding = ActivityPaymentBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
}
