package com.calberel.smy_user.ui.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import java.util.List;

/**
 * The checkout of a cart (extra "data", a list of CartBean, as the buy and rebuy buttons send it)
 * under its older name: it hands the cart's product on to the checkout, PaymentActivity, as an
 * order of the same product at its price, and closes.
 */
@Route(path = "/User/path/CountOrderActivity")
public class CountOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        List<CartBean> cart = (List<CartBean>) getIntent().getSerializableExtra("data");
        if (cart != null && !cart.isEmpty()) {
            CartBean item = cart.get(0);
            CourseOrderBean order = new CourseOrderBean();
            order.setObj_type(item.getObj_type());
            order.setObj_id(item.getObj_id());
            order.setCover_img(item.getIntro_pic_id());
            order.setProduct_no(item.getProduct_no());
            order.setObj_names(item.getName());
            order.setPay_price(item.getPrice());
            order.setPrice(item.getPrice());
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                    .withParcelable("orderBean", order)
                    .withInt("OPENTYPE", PayManager.OPENTYPE_CART)
                    .navigation(this);
        }
        finish();
    }
}
