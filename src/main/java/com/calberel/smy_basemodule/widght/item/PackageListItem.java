/*
 * Shows one sales package as a card with price, name, description and a buy button, and reports
 * taps through EventBus. Both the card and the button post a PackageClickEvent carrying the
 * package. Only the button's event has the buy flag set, so subscribers can tell opening the
 * package apart from buying it.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.eventbean.PackageClickEvent;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

public class PackageListItem extends LinearLayout {
        Activity activity;
        SalesPackage itemBean;
        TextView tv_price;
        TextView tv_name;
        TextView tv_desc;
        TextView tv_buy;
        CardView layout_main;
    public PackageListItem(Activity activity) {
        super(activity);
        this.activity=activity;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.dest_product_item, this, true);
        tv_price=findViewById(R.id.tv_price);
        tv_name=findViewById(R.id.tv_name);
        tv_desc=findViewById(R.id.tv_desc);
        tv_buy=findViewById(R.id.tv_buy);
        layout_main=findViewById(R.id.layout_main);

    }
    /**
     * A null package leaves the views and click listeners from any earlier call in place. The
     * listeners capture clickPackage, so each tap reports the package passed in this call.
     */
    public void setData(SalesPackage packageBean) {
        this.itemBean = packageBean;
        if (itemBean != null) {
            final SalesPackage clickPackage = itemBean;
            // The price gets a yen sign in front, and the description gets a trailing ">" marker.
            tv_price.setText("¥"+itemBean.getPrice());
            tv_name.setText(itemBean.getProduct_name());
            tv_desc.setText(itemBean.getDescription()+">");
            // A has_pay value of 1 shows the unlocked label in the primary color with the
            // background cleared (resource 0). Any other value shows the buy label in white on the
            // green oval.
            if(itemBean.getHas_pay()==1){
                tv_buy.setText("已解锁");
                tv_buy.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                tv_buy.setBackgroundResource(0);
            }else{
                tv_buy.setText("立即购买");
                tv_buy.setTextColor(activity.getResources().getColor(R.color.white));
                tv_buy.setBackgroundResource(R.drawable.bg_green_solid_oval_13);
                int itemPadding= DisplayUtil.dip2px(activity, 5.0F);
            }
            layout_main.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackageClickEvent clickEvent=new PackageClickEvent();
                    clickEvent.setSalesPackage(clickPackage);
                    EventBus.getDefault().post(clickEvent);
                }
            });
            tv_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackageClickEvent clickEvent=new PackageClickEvent();
                    clickEvent.setSalesPackage(clickPackage);
                    clickEvent.setBuy(true);
                    EventBus.getDefault().post(clickEvent);
                }
            });
        }
    }
}
