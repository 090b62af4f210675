/*
 * Recharge screen: loads the balance, rule text and recharge options through the view model's
 * recharge_home request and shows the options in a selectable list. Picking an option stores its
 * amount in price and rewrites the pay button and tip text. The pay button routes to
 * PaymentActivity with that price in recharge mode, and a RechargeEvent delivered over EventBus
 * that reports a recharge closes the screen. When opened with the "event_charge" flag, entry and
 * payment each log extra Umeng events.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.adapter.MyWalletAdapter
import com.calberel.smy_user.databinding.ActivityMyWalletBinding
import com.calberel.smy_user.dto.RechargeHomeData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.RechargeEvent
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_my_wallet.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/MineWalletActivity")
class MineWalletActivity : BaseActivityEx<ActivityMyWalletBinding, UserViewModel>() {

    /**
     * Amount of the chosen option as a string; null until an option is picked, and passed to
     * PaymentActivity as is.
     */
    var price: String? = null
    /**
     * Set in initParam from the "event_charge" extra; picks which analytics events fire on entry
     * and on payment.
     */
    var isHotRecharge: Boolean = false

    override fun initParam() {
        super.initParam()

        isHotRecharge = intent.getBooleanExtra("event_charge",false)

        // Entry events are logged only for the flagged path.
        if (isHotRecharge) {
            val map = HashMap<String, String>()
            map.put("recharge_button_click", "充值按钮点击次数") //行为二级指标
            MobclickAgent.onEvent(this, "home_czhd1", map)

            val map2 = HashMap<String, String>()
            map2.put("home_rmhd1_xqycz", "金币充值页")
            MobclickAgent.onEvent(this, "home_rmhd1_xqycz", map2)
        }

    }

    override fun initToolBar() {
        mToolBarTitle.text = "充值"
    }

    override fun initView() {

        initObserve()

        rl_btn.setOnClickListener {
            AppRouter.getInstance()
                .build("/User/path/RechargeRecordActivity")
                .navigation(this)
        }

        tvSub.setOnClickListener {

            // Both paths log the same payment-click key, but under different event ids; the
            // flagged path also logs a second event.
            if (isHotRecharge) {
                val map = HashMap<String, String>()
                map.put("payment_button_click", "付款按钮点击次数") //行为二级指标
                MobclickAgent.onEvent(this, "home_czhd1", map)

                val map2 = HashMap<String, String>()
                map2.put("home_rmhd1_xqyczp", "金币充值页支付按钮")
                MobclickAgent.onEvent(this, "home_rmhd1_xqyczp", map2)

            } else {
                val map = HashMap<String, String>()
                map.put("payment_button_click", "付款按钮点击次数") //行为二级指标
                MobclickAgent.onEvent(this, "home_czhd2", map)
            }

            // Opens the payment screen in recharge mode.
            AppRouter.getInstance().build("/User/path/PaymentActivity").withString("price",price).withInt("OPENTYPE", PayManager.OPENTYPE_RECHARGE).navigation(this)

        }

    }

    private fun initObserve() {

        // Only SUCCESS with non-null data refreshes the UI; ERROR and LOADING are ignored.
        getViewModel().recharge_home.observe(this, Observer { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    listResource?.data?.let { refUI(it) }
                }
                Resource.Status.ERROR -> {
                }
                Resource.Status.LOADING -> {
                }
            }
        })

    }

    @SuppressLint("SetTextI18n")
    fun refUI(data: RechargeHomeData) {

        tvBalance.text = data.money
        tvRule.text = data.rule

        // A new adapter is built on each SUCCESS, so the option list and its click handler are
        // replaced, not merged.
        val walletAdapter = MyWalletAdapter(this)
        recyclerView.adapter = walletAdapter
        walletAdapter.setNewData(data.config_list)

        walletAdapter.setOnItemClickListener { adapter, view, position ->

            for (i in 0 until adapter.data.size){

                var bean = walletAdapter.data[i]
                bean.isCheck = i == position

                if (i == position){
                    tvSub.text = "立即支付：" + bean.charge_money + "元"
                    price = bean.charge_money.toString()
                    // Gold equals charge plus bonus: charging 50 with a 10 bonus gives a tip of 50
                    // yuan, 10 bonus, 60 gold; with no bonus the bonus phrase is left out.
                    if (bean.donate_money == 0){
                        tvTip.text = "充值" + bean.charge_money + "元，得" + (bean.charge_money + bean.donate_money) +"金币"
                    } else {
                        tvTip.text = "充值" + bean.charge_money + "元，送" + bean.donate_money + "金币，得" + (bean.charge_money + bean.donate_money) +"金币"
                    }
                }

            }

            // Redraws every row so the checked state shown matches the beans.
            walletAdapter.notifyDataSetChanged()

        }

        // Runs the click listener above for position 0, so the first option starts selected with
        // its price set; the listener ignores the view, so null is accepted.
        walletAdapter.setOnItemClick(null, 0)

    }

    override fun initData() {
        mViewModel.recharge_home()
    }

    /**
     * Turns on EventBus for this screen, which the subscriber below depends on.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rechargeEvent: RechargeEvent) {
        // Closes the screen only when the event reports a recharge; other events are ignored.
        if (rechargeEvent.getIsRecharge()){
            finish()
        }
    }

    override fun getBinding(): ActivityMyWalletBinding {
        return ActivityMyWalletBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {

        return ViewModelProvider(this, UserFactory.get(mContext)).get(
            UserViewModel::class.java)

    }

    override fun initVariableId(): Int {
        return 0
    }

}
