/*
 * Shows one combined narration package and lets the user buy it. Two flags from the launching
 * intent pick which analytics event is logged and are passed on to payment, and the intent's
 * product_number is handed to the view model to load data. Two LiveData observers do the rest: the
 * list feeds the adapter, and product info fills the title and description, logs the event and
 * rebuilds productInfo. The buy button reads productInfo, so taps do nothing until the first
 * product info arrives.
 */
package com.bratetra.narration.ui.combined_package

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityCombinedExplanationPackageBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * 组合讲解包页面
 */
@Route(path = "/narration/path/CombinedExplanationPackageActivity")
class CombinedExplanationPackageActivity :
    BaseActivityEx<ActivityCombinedExplanationPackageBinding, NarrationVIewModel>() {

    /**
     * Created empty in initRecyclerView; the safe call in observeRvList drops any list that
     * arrives before it exists.
     */
    private var mAdapter: CombinedExplanationPackageAdapter? = null
    /**
     * Null until the first product info emission; it gates the buy button.
     */
    private var productInfo: CourseOrderBean? = null
    /**
     * If both flags are true, only the search-buy analytics event is sent; both flags are still
     * forwarded to payment.
     */
    private var isSearchBuy: Boolean = false
    private var isDestination: Boolean = false

    override fun getBinding(): ActivityCombinedExplanationPackageBinding {
        return ActivityCombinedExplanationPackageBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }

    override fun initParam() {
        super.initParam()
        isSearchBuy = intent.getBooleanExtra("isSearchBuy", false)
        isDestination = intent.getBooleanExtra("isDestination", false)
    }

    override fun initView() {
        super.initView()
        // The recycler view is set up before observeRvList registers, so mAdapter is non-null when
        // a list arrives.
        initRecyclerView()
        initOnClickListener()
        observeRvList()
        observeProductInfo()
    }

    private fun initOnClickListener() {
        //返回
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        //购买
        findViewById<TextView>(R.id.buyTv).setOnClickListener {
            if (productInfo != null) {
                // Sends the order bean and both flags to the payment screen with the cart open
                // type; the navigation callback receives the result of the route.
                AppRouter.getInstance()
                    .build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", productInfo)
                    .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                    .withBoolean("isSearchBuy", isSearchBuy)
                    .withBoolean("isDestination", isDestination)
                    .navigation(this, LoginNavigationCallbackImpl())
            }
        }
    }

    private fun observeProductInfo() {
        viewModel.productInfoLiveData.observe(this) {
            findViewById<TextView>(R.id.productInfoTv).text = it.description //商品介绍
            findViewById<TextView>(R.id.titleTv).text = it.product_name
            // For a product named "A", the value sent is "A 点击数".
            val eventMap: MutableMap<String?, String?> = HashMap()
            eventMap["product_name"] = it.product_name + " 点击数"
            // With neither flag set, no event is logged.
            if (isSearchBuy) {
                MobclickAgent.onEvent(this@CombinedExplanationPackageActivity, "product_baobiao1", eventMap)
            } else if (isDestination) {
                MobclickAgent.onEvent(this@CombinedExplanationPackageActivity, "product_baobiao2", eventMap)
            }
            // Each emission replaces the bean, so the buy button uses the latest product info.
            productInfo = CourseOrderBean()
            productInfo!!.apply {
                // A null obj_type throws a NullPointerException, and a non-numeric one throws a
                // NumberFormatException, inside the observer.
                obj_type = it.obj_type!!.toInt()
                obj_id = it.obj_id
                cover_img = it.pic_url
                product_no = it.product_no
                obj_names = it.product_name
                // Both prices come from sell_price; original_price and save_price are not copied.
                pay_price = it.sell_price
                price = it.sell_price
            }
        }
    }

    private fun observeRvList() {
        viewModel.combinedExplanationList.observe(this) {
            mAdapter?.setNewData(it)
        }
    }

    override fun initData() {
        super.initData()
        // May be null if the extra is missing; it is passed on unchanged.
        val product_number = intent.getStringExtra("product_number")
        viewModel.getCombinedExplanationData(product_number)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        // Starts with no data; rows appear only through setNewData.
        mAdapter = CombinedExplanationPackageAdapter(null)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }
}
