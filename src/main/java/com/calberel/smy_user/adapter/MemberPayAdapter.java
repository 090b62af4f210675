/*
 * Shows membership products in a pay dialog. Each row gets a price, a label, product images and a
 * struck-through list price. A renewal discount set through setVipRenewDiscount changes the price
 * and label of the one product it names; rows already bound keep their values until they are bound
 * again. Combination products show two sub-products in one block, and other products show their
 * own icon in a second block.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class MemberPayAdapter extends BaseQuickAdapter<Member_vipBean.ProductList, BaseViewHolder> {

    private VipRenewDiscount vipRenewDiscount;
    Context context;
    public void setVipRenewDiscount(VipRenewDiscount vipRenewDiscount){
        this.vipRenewDiscount= vipRenewDiscount;
    }

    public MemberPayAdapter(Context context) {
        super(R.layout.dialog_member_pay_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_vipBean.ProductList item) {
       // The discount applies only when a discount is set, its obj_id equals this product's id and
       // its status is 1. For example, with obj_id 5 and status 1, product 5 shows its discount
       // price and label, and every other product shows its sell price.
       if (vipRenewDiscount!=null&&item.getId()== vipRenewDiscount.getObj_id()&&vipRenewDiscount.getDiscount_status()==1){
           helper.setText(R.id.tv2, item.getDiscount_price());
           helper.setVisible(R.id.labelIv,true);
           helper.setText(R.id.labelIv, vipRenewDiscount.getList_str1());
       }else {
           helper.setText(R.id.tv2, item.getSell_price());
           // Without a discount the label is removed from the layout entirely rather than only
           // made invisible.
           helper.setGone(R.id.labelIv,false);

       }

        GlideWrapper.loadImage(item.getNew_product_url(), ((ImageView) helper.getView(R.id.imgProUrl)));
        ((TextView) helper.getView(R.id.tvPriTwoRt)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.tvPriTwoRt)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Sub-product fields are filled only when the list has exactly two entries; with any other
        // count those views keep whatever they already held, while cltOne is still shown.
        if (item.getIs_combination() == 1) {
            if (item.getCombination_product() != null && item.getCombination_product().size() == 2) {
                helper.setText(R.id.tvPriOne, "¥" + item.getCombination_product().get(0).getSell_price());
                helper.setText(R.id.tvName, item.getCombination_product().get(0).getMember_name());
                GlideWrapper.loadImage(item.getCombination_product().get(0).getIcon(), ((ImageView) helper.getView(R.id.imgOne)));
                helper.setText(R.id.tvPriTwo, "¥" + item.getCombination_product().get(1).getSell_price());
                helper.setText(R.id.tvNameTwo, item.getCombination_product().get(1).getMember_name());
                GlideWrapper.loadImage(item.getCombination_product().get(1).getIcon(), ((ImageView) helper.getView(R.id.imgTwo)));

            }
            helper.setVisible(R.id.cltOne, true);
            helper.setVisible(R.id.cltTwo, false);
        } else {

            // A single product shows its own icon in the second block, and the combination block
            // is hidden.
            GlideWrapper.loadImage(item.getIcon(), ((ImageView) helper.getView(R.id.imgThree)));
            helper.setVisible(R.id.cltOne, false);
            helper.setVisible(R.id.cltTwo, true);

        }

        // equals needs a non-null price. A price of exactly "0" hides the struck-through view, but
        // its text is still set below, and tv3 shows the same price either way.
        if (item.getPrice().equals("0")) {
            helper.setVisible(R.id.tvPriTwoRt, false);
        } else {
            helper.setVisible(R.id.tvPriTwoRt, true);
        }
        helper.setText(R.id.tvPriTwoRt, "¥" + item.getPrice());
        helper.setText(R.id.tv3, "¥" + item.getPrice());

    }
}
