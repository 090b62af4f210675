/*
 * A full-width dialog lists VIP products through `MemberPayAdapter` and turns a tapped product
 * into a payment request. Callers fill it with `setMineDataBean` and optionally
 * `setVipRenewDiscount` and `setFromVipPage` before `show`. Those setters work before `onCreate`
 * because the adapter is created in the constructor. On a tap the dialog closes itself and then
 * either routes to the payment screen with a `CourseOrderBean` or opens a web page. `fromVipPage`
 * and the renew discount decide which prices go into that order.
 */
package com.calberel.smy_user.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MemberPayAdapter;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.Member_vipBean;

public class DialogMemberPay extends Dialog {
    RecyclerView recyclerView;
    Member_vipBean mineDataBean;
    MemberPayAdapter mMemberPayAdapter;
    Activity activity;
    /**
     * Chooses between the two click paths in `onCreate`. When true, only the VIP-page path with
     * its renew-discount check is used; otherwise combination items may open a web page instead.
     */
    boolean fromVipPage = false;
    int is_vip_renew;
    /**
     * The adapter exists from construction, so data and discount setters may be called before the
     * dialog is first shown.
     */
    public DialogMemberPay(@NonNull Activity context) {
        super(context, R.style.CustomDialogStyle);
        this.activity=context;
        mMemberPayAdapter=new MemberPayAdapter(context);
    }

    private VipRenewDiscount vipRenewDiscount;

    /**
     * Kept here for the price check on click and forwarded to the adapter so the list can show it
     * as well.
     */
    public void setVipRenewDiscount(VipRenewDiscount vipRenewDiscount) {
        this.vipRenewDiscount = vipRenewDiscount;
        mMemberPayAdapter.setVipRenewDiscount(vipRenewDiscount);

    }

    public VipRenewDiscount getVipRenewDiscount() {
        return vipRenewDiscount;
    }

    public Member_vipBean getMineDataBean() {
        return mineDataBean;
    }

    /**
     * `mineDataBean` must not be null, since its product list is read immediately. The adapter's
     * data is replaced with that list.
     */
    public void setMineDataBean(Member_vipBean mineDataBean){
        this.mineDataBean=mineDataBean;
        mMemberPayAdapter.setNewData(mineDataBean.getProduct_vip_list());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_pay);
        Window window=getWindow();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        // Taps outside are ignored, so the dialog closes only through the close icon or by
        // choosing a product.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is `MATCH_PARENT`, so the dialog spans the screen width while its height follows the
        // content.
        lp.width=-1;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView=findViewById(R.id.recyclerView);
        mMemberPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog is dismissed before navigating, so it is not left open behind the next
            // screen.
            dismiss();
            if (fromVipPage){
                CourseOrderBean courseOrderBean = new CourseOrderBean();
                courseOrderBean.setObj_type(mMemberPayAdapter.getData().get(position).getObj_type());
                courseOrderBean.setObj_id(mMemberPayAdapter.getData().get(position).getId()+"");
                courseOrderBean.setCover_img(mMemberPayAdapter.getData().get(position).getImg_url());
                courseOrderBean.setProduct_no(mMemberPayAdapter.getData().get(position).getProduct_no());
                courseOrderBean.setObj_names(mMemberPayAdapter.getData().get(position).getMember_name());
                // The discount applies only when all three hold: a discount object is set, the
                // tapped item's id equals its `obj_id`, and its status is 1. Example: item id 7
                // with `obj_id` 7 and status 1 charges `discount_price` for both prices and adds
                // the renew tip text. With status 0, or `obj_id` 8, both prices fall back to
                // `sell_price`.
                if (vipRenewDiscount!=null && mMemberPayAdapter.getData().get(position).getId()==vipRenewDiscount.getObj_id() && vipRenewDiscount.getDiscount_status()==1){
                    courseOrderBean.setPrice(mMemberPayAdapter.getData().get(position).getDiscount_price());
                    courseOrderBean.setPay_price(mMemberPayAdapter.getData().get(position).getDiscount_price());
                    courseOrderBean.setDiscount_status(1);
                    courseOrderBean.setSettlementStrTips(mMemberPayAdapter.getData().get(position).getVip_renew_text());
                }else{
                    courseOrderBean.setPrice(mMemberPayAdapter.getData().get(position).getSell_price());
                    courseOrderBean.setPay_price(mMemberPayAdapter.getData().get(position).getSell_price());
                }
                // `page_type` 3 and `OPENTYPE` (the item's `obj_type`) travel with the order bean
                // to the payment screen's route.
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", courseOrderBean)
                        .withInt("OPENTYPE", courseOrderBean.getObj_type())
                        .withInt("page_type", 3)
                        .navigation(activity);
            }else{
                // Items flagged `is_combination == 1` open their own url in a web page instead of
                // creating an order.
                if (mMemberPayAdapter.getData().get(position).getIs_combination() == 1) {
                    WebActivity.open(activity,
                            "",
                            mMemberPayAdapter.getData().get(position).getUrl(),
                            0
                    );
                } else {
                    CourseOrderBean courseOrderBean = new CourseOrderBean();
                    courseOrderBean.setObj_type(mMemberPayAdapter.getData().get(position).getObj_type());
                    courseOrderBean.setObj_id(mMemberPayAdapter.getData().get(position).getId()+"");
                    courseOrderBean.setCover_img(mMemberPayAdapter.getData().get(position).getImg_url());
                    courseOrderBean.setProduct_no(mMemberPayAdapter.getData().get(position).getProduct_no());
                    courseOrderBean.setObj_names(mMemberPayAdapter.getData().get(position).getMember_name());
                    // Unlike the VIP-page path, the displayed price comes from `sell_price` while
                    // the pay price comes from the item's `price` field.
                    courseOrderBean.setPrice(mMemberPayAdapter.getData().get(position).getSell_price());
                    courseOrderBean.setPay_price(mMemberPayAdapter.getData().get(position).getPrice());
                    AppRouter.getInstance().build("/User/path/PaymentActivity")
                            .withParcelable("orderBean", courseOrderBean)
                            .withInt("page_type", 3)
                            .withInt("OPENTYPE", courseOrderBean.getObj_type())
                            .navigation(activity);
                }
            }

        });
        recyclerView.setAdapter(mMemberPayAdapter);

        // The close icon only dismisses; no order or navigation happens.
        findViewById(R.id.imgClose).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public boolean isFromVipPage() {
        return fromVipPage;
    }

    public void setFromVipPage(boolean fromVipPage) {
        this.fromVipPage = fromVipPage;
    }

    public int getIs_vip_renew() {
        return is_vip_renew;
    }

    public void setIs_vip_renew(int is_vip_renew) {
        this.is_vip_renew = is_vip_renew;
    }
}
