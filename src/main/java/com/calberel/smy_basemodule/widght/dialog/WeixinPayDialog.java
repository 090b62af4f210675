/*
 * Bottom payment sheet for one scenic spot. It lists sale packages, tracks the chosen package, and
 * lets the user pay, enter an activation code or open a task page. The caller sets the packages,
 * scenic id and listener before show. onCreate copies the packages into the adapter, preselects
 * the first one and labels the pay button with its price. Package taps arrive as
 * SalePackageClickEvent over EventBus and change the chosen package, which is handed to
 * OnEnterPayListener when pay is tapped. EventBus registration happens in onCreate or onStart and
 * is dropped in onStop.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_basemodule.manager.WeixinPayDataManager;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.adapter.SalePackageAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.Good;
import com.bratetra.basecomponet.common.bean.PurseBeanResponse;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.SalePackageClickEvent;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快捷支付 支付弹框
 */
public class WeixinPayDialog extends Dialog implements View.OnClickListener {


    private OnEnterPayListener listener;

    private Activity activity;

    private String scenicName = "";


    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    /**
     * Passed on to the activation-code dialog and to onActivateClick.
     */
    private int scenicId;
    /**
     * A decimal string read by getTips; it must parse with Float.parseFloat, or getTips throws.
     */
    private String price;

    private WalletManager walletManager;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public WeixinPayDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
        activity = context;
    }


    public OnEnterPayListener getListener() {
        return listener;
    }

    public void setListener(OnEnterPayListener listener) {
        this.listener = listener;
    }

    private RelativeLayout layout_cur_pay;
    private TextView tv_pay_price_name_cur;
    private TextView tv_pay_dis_cur;

    private WeixinPayDataManager WPDataManager;

    private Good goods;

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    private TextView tv_activate;



    private PurseBeanResponse purseBeanResponse;

    /**
     * Builds an HTML-tagged promotion line that compares the spot's price with a wallet recharge
     * offer, with every amount formatted to two decimals. It returns an empty string when the
     * response or price is missing, or when the offer amount is not positive.
     */
    private String getTips(PurseBeanResponse purseBeanResponse) {
        if (purseBeanResponse != null && !TextUtils.isEmpty(price)) {
            String tips = "";

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            //有过首冲记录
            if (purseBeanResponse.getResult().getHas_rechare().equals("1")) {
                // With a previous recharge, the equivalent price scales the price by the recharge
                // over the recharge plus the bonus. For example, price 30, recharge 100 and bonus
                // 50 give a total of 150, and 30*100/150 = 20.00.
                float recharge_money = purseBeanResponse.getResult().getRecharge_money();
                float only_tourist;//上次充值总共获得多少补贴和金额
                float xx_price;//该景区折算多少钱

                only_tourist = purseBeanResponse.getResult().getRecharge_money() + purseBeanResponse.getResult().getGive_money();
                xx_price = (Float.parseFloat(price) * recharge_money) / only_tourist;
                if (recharge_money <= 0) {
                    tips = "";
                } else {
                    tips = "您参与了充" + "<font color=\"#34CE7B\">" + decimalFormat.format(recharge_money) + "</font>元得"
                            + "<font color=\"#34CE7B\">" + decimalFormat.format(only_tourist) + "</font>元活动，相当于"
                            + "<font color=\"#f94a48\">" + decimalFormat.format(xx_price) + "</font>元购买该景区>>";
                }
            } else {//未进行过首冲
                // With no recharge yet, the largest recharge tier is used the same way. For
                // example, price 30 with a tier of 50 and a bonus of 10 gives 30*50/60 = 25.00.
                float firstMoney = purseBeanResponse.getResult().getMax_purse_recharge().getExcharge();
                if (firstMoney <= 0) {
                    tips = "";
                } else {
                    float give_money = purseBeanResponse.getResult().getMax_purse_recharge().getGive();
                    float xx_price_new;//该景区折算多少钱

                    xx_price_new = (Float.parseFloat(price) * (firstMoney)) / (firstMoney + give_money);
                    tips = "邀请您参加充" + "<font color=\"#34CE7B\">" + decimalFormat.format(firstMoney) + "</font>元得"
                            + "<font color=\"#34CE7B\">" + decimalFormat.format((firstMoney + give_money)) + "</font>元活动，相当于"
                            + "<font color=\"#f94a48\">" + decimalFormat.format(xx_price_new) + "</font>元购买该景区>>";

                }
            }
            return tips;
        } else {
            return "";
        }
    }

    RecyclerView mRecyclerview;

    private ArrayList<SalesPackage> items = new ArrayList<>();

    public ArrayList<SalesPackage> getSalesPackages() {
        return items;
    }

    public void setSalesPackages(ArrayList<SalesPackage> items) {
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pay);
        // Registering here works because onCreate runs before onStart. The isRegistered check in
        // onStart then avoids the exception EventBus throws when an object is registered twice.
        EventBus.getDefault().register(this);
        Window win = this.getWindow();

        View decorView     = win.getDecorView();

        decorView.setPadding(0,0,0,0);

        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        // Full screen width, zero decor padding and a transparent background make the sheet span
        // the bottom edge.
        lp.width = ScreenUtil.getDisplayMetrics(activity).widthPixels; // 宽度

        win.setAttributes(lp);

        win.setBackgroundDrawableResource(android.R.color.transparent);

        tv_activate = findViewById(R.id.tv_activate);
        tv_activate.setOnClickListener(this);


        tv_pay = findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(this);


        findViewById(R.id.tv_free).setOnClickListener(this);

        //套餐信息
        SalePackageAdapter salePackageAdapter =  new SalePackageAdapter(activity);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setAdapter(salePackageAdapter);


        // Only references are copied, so the check flags set below also change the SalesPackage
        // objects held in items. A null items list yields an empty sheet.
        ArrayList<SalesPackage> salesPackages = new ArrayList<>();
        if (items != null) {
            salesPackages.addAll(items);
        }

        // Only the first package is marked checked, so the list and cur_package agree on the
        // initial choice.
        for(int i = 0; i < salesPackages.size(); i++){
            if(i == 0){
                salesPackages.get(i).setCheck(true);
            }else{
                salesPackages.get(i).setCheck(false);
            }
        }

        // With no packages, cur_package stays null, the pay button keeps its layout text, and
        // tapping pay passes null to onEnterPay.
        if (salesPackages.size() > 0) {
            cur_package = salesPackages.get(0);

            refreshCurUI();
            salePackageAdapter.setNewData(salesPackages);
        }

    }

    private void refreshCurUI() {
        // This reads cur_package without a null check, so both callers assign it just before
        // calling.
        tv_pay.setText("立即支付：" + cur_package.getPrice() + "元");
    }

    SalesPackage cur_package;
    TextView tv_pay;

    int jump_type = 0;

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.tv_activate) {//点击激活
            // When the user is not logged in, the dialog shows a toast, opens the login screen and
            // reports onActivateClick, and it stays open. When the user is logged in, it opens the
            // activation-code dialog for this spot and closes itself.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(activity);
                jump_type = 10;
                if (null != listener) {
                    listener.onActivateClick(scenicId);
                }
                return;
            }

            DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(activity);
            dialogInputActivecode.setScenicId(scenicId);
            dialogInputActivecode.show();
            this.dismiss();
        } else if (viewId == R.id.tv_pay) {//点击进入购买
            if (null != listener) {
                listener.onEnterPay(cur_package);
            }
        } else if (viewId == R.id.tv_free) {//点击转到得活动
            // Opens the task page whose URL is stored in H5URLMMKV.
            WebActivity.open(activity, "", H5URLMMKV.get().getMy_task(), 0);
        }

    }

    public interface OnEnterPayListener {
        /**
         * 进入购买
         */
        void onEnterPay(SalesPackage cur_package);

        /**
         * 进入激活
         */
        void onActivateClick(int scenicId);

    }


    private String bpots_cnt;

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    /**
     * Runs on the main thread because it updates tv_pay. Any SalePackageClickEvent posted while
     * the dialog is registered changes the package that pay will submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(SalePackageClickEvent event) {
        cur_package = event.getSalesPackage();
        refreshCurUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Unregistering here stops events while the dialog is hidden; onStart registers it again
        // when it is shown.
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
