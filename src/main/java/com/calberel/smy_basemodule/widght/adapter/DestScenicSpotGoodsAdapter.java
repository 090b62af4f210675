/*
 * Lists sales packages as rows showing the sale price, the struck-through original price, savings
 * text, title and descriptions, and marks the first row with a tvTj label. The right part of a row
 * builds a CourseOrderBean from the package and opens the payment route in cart mode. The left
 * part opens the combined explanation package screen for the same product number.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.SalesPackage;

public class DestScenicSpotGoodsAdapter extends BaseQuickAdapter<SalesPackage, BaseViewHolder> {

    Activity activity;

    public DestScenicSpotGoodsAdapter(Activity activity) {
        super(R.layout.dest_product_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPackage item) {
        helper.setText(R.id.tvPrice, "¥" + item.getSell_price());
        helper.setText(R.id.tvYPrice, "¥" + item.getOriginal_price());
        // Description1 is skipped when it is null, empty or contains "null". Otherwise it goes on
        // a second line, e.g. "A" and "B" give "A\nB>".
        if (item.getDescription1()!=null&& item.getDescription1().contains("null")||item.getDescription1()!=null&&item.getDescription1().isEmpty()||item.getDescription1()==null){
            helper.setText(R.id.tvCount, item.getDescription() + ">");
        }else
            helper.setText(R.id.tvCount, item.getDescription() + "\n" + item.getDescription1() + ">");
        helper.setText(R.id.tvJs, "立省" + item.getSave_price() + "元");
        helper.setText(R.id.tvTitle, item.getProduct_name());
        // Visibility is set in both branches, so a holder that moves away from position 0 loses
        // the label.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tvTj, true);
        } else {
            helper.setVisible(R.id.tvTj, false);
        }
        // The original price must be non-null here; a price of exactly "0" hides the
        // struck-through label.
        if (item.getOriginal_price().equals("0")){
            helper.setVisible(R.id.tvYPrice, false);
        } else {
            helper.setVisible(R.id.tvYPrice, true);
        }

        TextView tvYPrice = helper.getView(R.id.tvYPrice);
        tvYPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        // setFlags replaces the whole flag set, so this second call is the one that counts:
        // strike-through plus anti-aliasing.
        tvYPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//抛去锯齿
        helper.getView(R.id.lltReght).setOnClickListener(v -> {
            // Both pay_price and price take the sell price, and obj_id is passed as a string.
            CourseOrderBean articleItemsBean = new CourseOrderBean();
            articleItemsBean.setObj_type(item.getObj_type());
            articleItemsBean.setObj_id(item.getObj_id() + "");
            articleItemsBean.setCover_img(item.getPic_url());
            articleItemsBean.setProduct_no(item.getProduct_no());
            articleItemsBean.setObj_names(item.getProduct_name());
            articleItemsBean.setPay_price(item.getSell_price());
            articleItemsBean.setPrice(item.getSell_price());

            // The route is opened with the activity as context and a LoginNavigationCallbackImpl
            // as the navigation callback.
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", articleItemsBean)
                    .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                    .navigation(activity, new LoginNavigationCallbackImpl());
        });
        helper.getView(R.id.lltLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/narration/path/CombinedExplanationPackageActivity")
                        .withString("product_number", item.getProduct_no())
                        .withBoolean("isDestination", true)
                        .navigation();
            }
        });

    }


}
