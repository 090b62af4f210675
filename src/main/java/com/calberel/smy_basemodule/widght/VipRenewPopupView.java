/*
 * Shows a centered XPopup dialog offering a discounted VIP renewal, filled from one
 * VipRenewDiscount. The buy button turns the discount into a CourseOrderBean and routes to the
 * payment screen. The rule and agreement links open web pages whose URLs are read from H5URLMMKV.
 * A "never show" toggle is saved per user when the dialog is dismissed.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.Objects;

public class VipRenewPopupView extends CenterPopupView {

    private TextView tipsTv;
    private TextView titleTv;
    private TextView descTv;
    private TextView priceTv;
    private TextView agreementTv;
    private TextView ruleTv;
    private ImageView neverIv;
    private ImageView closeIv;
    private LinearLayout neverLl;
    private FrameLayout buyFl;

    /**
     * Starts false on every new popup and is changed only by the toggle row.
     */
    private boolean isNever;//不在提示
    private VipRenewDiscount mVipRenewDiscount;
    private Context context;

    public VipRenewPopupView(@NonNull Context context, VipRenewDiscount data) {
        super(context);
        this.context = context;
        this.mVipRenewDiscount = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_renew;
    }

    @Override
    protected void initPopupContent() {
        // The view lookups happen here, so fields and listeners exist only once XPopup has
        // initialized the content.
        super.initPopupContent();

        titleTv = findViewById(R.id.titleTv);
        descTv = findViewById(R.id.descTv);
        tipsTv = findViewById(R.id.tipsTv);
        priceTv = findViewById(R.id.priceTv);
        agreementTv = findViewById(R.id.agreementTv);
        ruleTv = findViewById(R.id.ruleTv);
        neverLl = findViewById(R.id.neverLl);
        neverIv = findViewById(R.id.neverIv);
        closeIv = findViewById(R.id.closeIv);
        buyFl = findViewById(R.id.buyFl);

        StringBuilder stringBuilder = new StringBuilder();
        // The tip is built as HTML from two font spans, the discount text in one color followed by
        // the time string in another, and is then rendered by Html.fromHtml.
        stringBuilder.append("<font color=\'#6F470A\'>");
        stringBuilder.append(mVipRenewDiscount.getString());
        stringBuilder.append("</font>");
        stringBuilder.append("<font color=\'#DC4141\'>");
        stringBuilder.append(mVipRenewDiscount.getTime_str());
        stringBuilder.append("</font>");
        String str = stringBuilder.toString();
        tipsTv.setText(Html.fromHtml(str));
        titleTv.setText(mVipRenewDiscount.getString2());
        descTv.setText(mVipRenewDiscount.getString3());
        priceTv.setText(mVipRenewDiscount.getDiscount_price() + "");

        buyFl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseOrderBean bean = new CourseOrderBean();
                // A null obj_type throws NullPointerException and a non-numeric one throws
                // NumberFormatException, so the click ends without navigating.
                bean.setObj_type(Integer.parseInt(Objects.requireNonNull(mVipRenewDiscount.getObj_type())));
                bean.setObj_id(mVipRenewDiscount.getObj_id() + "");
                bean.setCover_img(mVipRenewDiscount.getImg_url());
                bean.setProduct_no(mVipRenewDiscount.getProduct_no());
                bean.setObj_names(mVipRenewDiscount.getMember_name());
                // Both the pay price and the list price are set to the discount price.
                bean.setPay_price(mVipRenewDiscount.getDiscount_price() + "");
                bean.setPrice(mVipRenewDiscount.getDiscount_price() + "");
                bean.setTelephone(mVipRenewDiscount.getTelephone());
                bean.setDiscount_status(mVipRenewDiscount.getDiscount_status());
                bean.setSettlement_str1(mVipRenewDiscount.getSettlement_str1());
                bean.setSettlementStrTips(mVipRenewDiscount.getSettlement_str2());

                // The order type is passed both inside the bean and as the OPENTYPE extra.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", bean).withInt("OPENTYPE", bean.getObj_type())
                        .withInt("page_type", 3).withString("smy_coupon_type","vip")
                        .navigation(context);

            }
        });

        neverLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isNever = !isNever;
                updateNeverIv(isNever);
            }
        });

        ruleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor must be an Activity, or this cast throws.
                WebActivity.open((Activity) context, "", H5URLMMKV.get().getMember_vip_activity(), 0);
            }
        });

        agreementTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.open((Activity) context, "", H5URLMMKV.get().getMember_vip_agreement(), 0);
            }
        });

        closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Maps the toggle state to the checked or unchecked icon.
     */
    private void updateNeverIv(boolean isNever) {
        if (isNever) {
            neverIv.setImageResource(R.mipmap.ic_vip_renew_yes);
        } else {
            neverIv.setImageResource(R.mipmap.ic_vip_renew_no);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The key is the user's telephone followed by "vip_renew_never_show", so the choice is
        // stored per user. Only true is ever written, so leaving the box unchecked does not clear
        // an earlier saved choice.
        if (isNever) {
            //不在提示
            SPUtils.getInstance().put(SharedPreference.getUserInfo().getTelephone() + "vip_renew_never_show", true);
        }

    }
}
