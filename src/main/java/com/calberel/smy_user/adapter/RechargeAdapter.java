/*
 * Shows the recharge options in rechargeDataBean's purse_recharge list, one row each with a coin
 * amount, a yuan price and a gift amount. It uses the convertView/tag holder pattern. The adapter
 * itself is the click listener for every row's llwrap: a tap reads the holder back from the view's
 * tag and opens PayOrderActivity in recharge mode with the unformatted price string stored on
 * tv_rmb_money.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.holder.RechargeItemHolder;
import com.calberel.smy_user.ui.activity.order.PayOrderActivity;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;

import java.text.DecimalFormat;

public class RechargeAdapter extends BaseAdapter implements View.OnClickListener {

    private Activity activity;
    private LayoutInflater inflater;
    private RechargeDataBean rechargeDataBean;
    private WalletManager walletManager;

    public RechargeAdapter(Activity activity, RechargeDataBean rechargeDataBean) {
        this.activity = activity;
        walletManager = new WalletManager(activity);
        this.inflater = LayoutInflater.from(activity);
        this.rechargeDataBean = rechargeDataBean;
    }

    public RechargeDataBean getRechargeDataBean() {
        return rechargeDataBean;
    }

    /**
     * Replaces the data without notifying the list, so callers refresh it themselves.
     */
    public void setRechargeDataBean(RechargeDataBean rechargeDataBean) {
        this.rechargeDataBean = rechargeDataBean;
    }

    @Override
    public int getCount() {
        // Each call reads the nested list directly, so the bean and its result must be non-null
        // whenever the list asks for rows.
        return rechargeDataBean.getResult().getPurse_recharge().size();
    }

    @Override
    public Object getItem(int position) {
        return rechargeDataBean.getResult().getPurse_recharge().get(position);
    }

    @Override
    public long getItemId(int position) {
        return rechargeDataBean.getResult().getPurse_recharge().get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeItemHolder holder ;
        View view;
        // A new row inflates the layout once and caches its views in a holder stored as the row's
        // tag. A recycled row gets its holder back from that tag.
        if (convertView == null) {
            holder = new RechargeItemHolder();
            view = inflater.inflate(R.layout.item_recharge, null);
            holder.llwrap = (LinearLayout) view.findViewById(R.id.llwrap);
            holder.tv_sm_money = (TextView) view.findViewById(R.id.tv_sm_money);
            holder.tv_rmb_money = (TextView) view.findViewById(R.id.tv_rmb_money);
            holder.tv_gift_money = (TextView) view.findViewById(R.id.tv_gift_money);
            view.setTag(holder);
        } else {
            holder = (RechargeItemHolder) convertView.getTag();
            view = convertView;
        }
        RechargeDataBean.PurseRechargeBean purseRechargeBean = rechargeDataBean.getResult().getPurse_recharge().get(position);

        // The same adapter instance listens on every row. onClick tells rows apart by the holder
        // on the clicked view's tag.
        holder.llwrap.setOnClickListener(this);
        // "0.00" always gives two decimals, so 50 becomes "50.00" and 9.5 becomes "9.50". The coin
        // label and the yuan price both format getMoney, while the gift text appends donate_money
        // unformatted.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String tv_sm_money = decimalFormat.format(purseRechargeBean.getMoney()) + activity.getResources().getString(R.string.wallet_jinbi);
        double money = purseRechargeBean.getMoney();
        String tv_rmb_money = "¥ " + decimalFormat.format(money);
        String tv_gift_money = activity.getResources().getString(R.string.wallet_give) + purseRechargeBean.getDonate_money()+ activity.getResources().getString(R.string.wallet_jinbi);

        holder.tv_sm_money.setText(tv_sm_money);
        // the plain amount is kept as tag for the payment page
        holder.tv_rmb_money.setTag(decimalFormat.format(money));
        holder.tv_rmb_money.setText(tv_rmb_money);
        holder.tv_gift_money.setText(tv_gift_money);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The holder is cast from the clicked view's tag before the id check, so that tag must
        // hold a RechargeItemHolder. The price passed on is the bare tag string, such as "50.00",
        // without "¥ ".
        RechargeItemHolder holder = (RechargeItemHolder) view.getTag();
        if (view.getId() == R.id.llwrap) {
            String price = holder.tv_rmb_money.getTag().toString();
            PayOrderActivity.open(activity,PayOrderActivity.OPENTYPE_RECHARGE,price);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
