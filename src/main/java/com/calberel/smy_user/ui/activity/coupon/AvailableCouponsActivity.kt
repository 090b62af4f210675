/*
 * Shows a single-select list of coupons that the caller passes in through the intent, and hands
 * the chosen one back when the screen closes. initParam reads the order price, the preselected
 * coupon id, the type and the list. initData marks the entry whose id matches as selected and
 * fills the adapter. Tapping a row toggles it and clears every other row. Back, or the back icon,
 * returns the selected entity with RESULT_OK, or result code 1 when nothing is selected. A
 * successful exchange in the dialog reloads the list through getBuyCoupon, and the mBuyCoupon
 * observer replaces the adapter data.
 */
package com.calberel.smy_user.ui.activity.coupon

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.StatusBarUtil
import com.calberel.smy_basemodule.utils.ToastUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.AvailableCouponsAdapter
import com.calberel.smy_user.databinding.ActivityAvailableCouponsBinding
import com.calberel.smy_user.dto.CouponInfo
import com.calberel.smy_user.ui.wight.dialog.ExchangeCouponDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel

/**
 * 我的优惠券-可用优惠券
 */
@Route(path = "/User/path/AvailableCouponsActivity")
class AvailableCouponsActivity :BaseActivityEx<ActivityAvailableCouponsBinding,UserViewModel>(){

    companion object {
        const val COUPON_JIANG_JIE = "jiangjie"

        const val COUPON_XUE_TANG = "xuetang"

        const val COUPON_GOLD_SAY = "tour"

        const val COUPON_VIP = "vip"

        const val COUPON_ALL = "all"
    }

    private var mAdapter:AvailableCouponsAdapter?=null
    /**
     * Starts as COUPON_ALL, but initParam overwrites it with the smy_coupon_type extra, which is
     * null when that extra is absent; refreshAvailableCouponList passes it on unchanged.
     */
    private var mCouponType: String? = COUPON_ALL
    private var orderPrice : String?=null

    private var couponId: String? = null

    /**
     * Must be non-null by the time initAdapterData runs, because it is dereferenced with !! there.
     */
    private var availableCouponsList : ArrayList<CouponInfo.Entity>? = null

    var mExchangeCouponDialog:ExchangeCouponDialog?=null

    override fun initParam() {
        super.initParam()
        orderPrice = intent.getStringExtra("order_price")
        couponId = intent.getStringExtra("coupon_id")
        val type = intent.getStringExtra("smy_coupon_type")
        mCouponType = type
        availableCouponsList = intent.getParcelableArrayListExtra("available_coupon")
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()

        StatusBarUtil.setTranslucentStatus(this, true)

        mExchangeCouponDialog = ExchangeCouponDialog(this,getViewModel())

        // The adapter has to exist before initOnClickListener runs; otherwise the item click
        // listener would be attached through a null mAdapter and silently skipped.
        initRecyclerView()
        initObserve()
        initOnClickListener()
    }

    private fun initOnClickListener() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            returnSelectCouponToPaymentActivity()
        }

        findViewById<TextView>(R.id.exchangeTv).setOnClickListener {
            mExchangeCouponDialog?.show()
        }

        mAdapter?.setOnItemClickListener{_,_,position->
            singleSelectCoupon(position)
        }
    }

    override fun onBackPressed() {
        returnSelectCouponToPaymentActivity()
    }

    /**
     * 可用优惠券返回订单确认页面
     */
    private fun returnSelectCouponToPaymentActivity(){
        var selectedCoupon: CouponInfo.Entity? = null
        val adapterData = mAdapter?.data
        // An empty or missing list ends the screen with result code 1 and no data.
        if (adapterData.isNullOrEmpty()) {
            setResult(1)
        }else {
            // The loop keeps the last selected entry; singleSelectCoupon allows at most one
            // selected, so that entry is the only one.
            for (it in 0 until mAdapter!!.data.size) {
                if (mAdapter!!.data[it].selected) {
                    selectedCoupon = mAdapter!!.data[it]
                }
            }
            if (null == selectedCoupon) {
                setResult(1)
            } else {
                val intent = Intent().apply {
                    putExtra("coupon_entity", selectedCoupon)
                }
                setResult(Activity.RESULT_OK, intent)
            }
        }

        finish()
    }

    /**
     * item点击事件，单选
     */
    private fun singleSelectCoupon(position: Int){
        // Example with rows A, B, C where B is selected: tapping C sets B false and C true.
        // Tapping C again sets C false, so no row stays selected.
        mAdapter?.let {
            for (index in it.data.indices) {
                if (index == position) {
                    it.data[index].selected = !it.data[index].selected
                }else {
                    it.data[index].selected = false
                }
            }
            it.notifyDataSetChanged()
        }
    }

    private fun initObserve() {
        getViewModel().mBuyCoupon.observe(this, Observer {
            if (it.status == Resource.Status.SUCCESS){
                // The whole list is replaced with the freshly loaded items, so a row selected
                // beforehand is not carried over by this code.
                mAdapter?.setNewData(it.data.items)
            }
        })

        getViewModel().exchange_coupon.observe(this, Observer {

            // A non-null response with code 1 counts as success. Anything else shows the response
            // message, which may be null.
            if (null!=it&&it.code ==1){
                mExchangeCouponDialog?.dismiss()
                ToastUtil.showLongToast("兑换成功")
                refreshAvailableCouponList()
            }else{
                ToastUtil.showLongToast(it?.message)
            }


        })
    }

    private fun initRecyclerView(){
        mAdapter = AvailableCouponsAdapter(R.layout.item_available_coupon)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        initAdapterData()
    }

    private fun initAdapterData(){
        availableCouponsList!!.forEach {
            // Preselects the coupon the caller already applied, so reopening the screen shows the
            // current choice.
            if (it.id == couponId) {
                it.selected = true
            }
        }

        mAdapter?.setNewData(availableCouponsList)
    }

    private fun refreshAvailableCouponList(){
        // Reuses the type and order price received in initParam, so the reload asks for the same
        // coupon set that was passed in.
        getViewModel().getBuyCoupon(mCouponType,orderPrice)
    }

    override fun getBinding(): ActivityAvailableCouponsBinding {
        return ActivityAvailableCouponsBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int = 0

}
