/*
 * Shows the user's wallet balance, a grid of recharge options and the number of usable coupons,
 * all filled from a single `WalletManager` data request. `onCreate` shows a loading dialog,
 * registers the success callback, binds the views and then requests the data. Each later
 * `RechargeEvent` marked as a recharge, or `OrderEvent` marked as paid, triggers the same request
 * again. The callback then rebuilds the grid adapter and rewrites every label.
 */
package com.calberel.smy_user.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.RechargeAdapter;
import com.calberel.smy_user.ui.activity.coupon.CouponActivityOld;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */

public class MineWalletActivityOld extends BaseActivity implements View.OnClickListener {
    TextView tv_coupon;
    public TextView tv_left_money;
    public TextView tv_mine_wallet_spec;
    private Activity activity;
    private ImageView mBackIv;
    private NoScrollGridView gridview;
    private TextView mSaveTv;
    /**
     * Account info passed in under the "info" extra; it is null when the starting intent carries
     * no such extra.
     */
    private AccountInfoBean mInfo;
    private TextView mTitle;
    private WalletManager walletManager;

    public static final int CHANGE_NICK = 1004;
    LinearLayout layoutCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = MineWalletActivityOld.this;
        // Shown before the layout exists and before any request; it is closed inside `onSuccess`
        // once recharge data arrives.
        LoadingDialog.DShow(this);
        setContentView(R.layout.activity_mine_wallet);
        walletManager = new WalletManager(MineWalletActivityOld.this);
        // The callback is registered before the first request at the end of `onCreate`, so that
        // response always has a listener. It reads `gridview`, `tv_mine_wallet_spec`,
        // `tv_left_money` and `tv_coupon`, which `initView` assigns.
        walletManager.setPurseRechargeDataInterface(new WalletManager.PurseRechargeDataInterface() {
            @Override
            public void onSuccess(RechargeDataBean rechargeData) {

                LoadingDialog.DDismiss();
                // A new adapter is built on every successful load, so a refresh after an event
                // fully replaces the grid contents.
                RechargeAdapter adapter = new RechargeAdapter(activity, rechargeData);
                gridview.setAdapter(adapter);
                // The server text carries literal backslash-n pairs; turning them into real
                // newlines makes the description wrap as intended.
                tv_mine_wallet_spec.setText(rechargeData.getResult().getDis().getDescription().replace("\\n", "\n"));
                // Pattern "0.00" always yields exactly two decimals and at least one integer
                // digit, for example 5 becomes "5.00" and 0.5 becomes "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String money = decimalFormat.format(rechargeData.getResult().getPurse().getMoney());
                tv_left_money.setText(money);
                // The usable-coupon count is shown with a unit suffix, for example 3 becomes "3张".
                tv_coupon.setText(rechargeData.getResult().getCoupon_can_use_num() + "张");
            }


        });

        mInfo = (AccountInfoBean) getIntent().getSerializableExtra("info");
        // Must run before the request on the next lines, otherwise the success callback would
        // write into null view fields.
        initView();

        XLog.i("ycc", "gaoowoooao==222");
        walletManager.getPurseRechargeData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent rechargeEvent) {
        XLog.i("ycc", "Asdfafadfrrrcccc==" + rechargeEvent.getIsRecharge() + "#ADFA");
        if (rechargeEvent.getIsRecharge()) {
            //刷新数据
            XLog.i("ycc", "gaoowoooao==333");
            walletManager.getPurseRechargeData();
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        gridview = findViewById(R.id.gridview);

        mBackIv.setOnClickListener(this);
        mTitle.setText(R.string.mine_wallet);
        mSaveTv = findViewById(R.id.tv_right);
        mSaveTv.setOnClickListener(this);
        mSaveTv.setText(R.string.consume_list);
        mSaveTv.setVisibility(View.VISIBLE);
        tv_left_money = findViewById(R.id.tv_left_money);
        tv_mine_wallet_spec = findViewById(R.id.tv_mine_wallet_spec);

        layoutCoupon = findViewById(R.id.layoutCoupon);
        layoutCoupon.setOnClickListener(this);
        tv_coupon = findViewById(R.id.tv_coupon);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.tv_right) {
            // 消费记录入口暂无操作
        } else if (id == R.id.layoutCoupon) {
            startActivity(new Intent(activity, CouponActivityOld.class));
        }
    }

    /**
     * 支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent orderEvent) {
        if (orderEvent.getPay()) {
            XLog.i("ycc", "asdfaczcsuccessasd11--==");
            XLog.i("ycc", "gaoowoooao==444");
            walletManager.getPurseRechargeData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
