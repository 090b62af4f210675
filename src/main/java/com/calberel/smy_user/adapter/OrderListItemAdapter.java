/*
 * Binds each CourseOrderBean to an order row and decides what the row shows and where its taps
 * lead, based on page_type, which is fixed per adapter in the constructor. convert first fills the
 * common fields. For page_type 66 it restyles the card and sets up the trip and comment buttons.
 * It then settles the tvPay action button's text and visibility through several checks in
 * sequence, where a later check overwrites an earlier one, and for page_type 0 it reopens tvPay
 * for recently cancelled orders. Navigation goes through ARouter/AppRouter paths, while comment
 * pages are requested by posting an ActivityEvent on the default EventBus.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OrderListItemAdapter extends BaseQuickAdapter<CourseOrderBean, BaseViewHolder> implements View.OnClickListener
{
    /**
     * Selects the binding and click branches. Only 0, 1 and 66 are tested, and any other value
     * gets just the common fields and the tvPay rules.
     */
    int page_type;
    /**
     * Supplies colour resources and serves as the navigation context. For obj_type 2 it is also
     * finished on an image tap.
     */
    private Activity activity;

    public OrderListItemAdapter(Activity activity, int page_type)
    {
        super(R.layout.item_order_list);
        this.activity = activity;
        this.page_type = page_type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseOrderBean orderBean)
    {
        GlideWrapper.loadRounddedCornersImage(orderBean.getCover_img(), (ImageView) holder.getView(R.id.imgPic), 3);
        holder.setText(R.id.tvTitle, orderBean.getObj_names());
        holder.setText(R.id.tvOrderTime, orderBean.getCdate());
        // Rows are recycled, so both branches set tvTime's visibility explicitly rather than
        // relying on the layout default.
        if (!StringUtils.isEmpty(orderBean.getValid_end_date())) {
            holder.setText(R.id.tvTime, "有效期至: "+orderBean.getValid_end_date());
            holder.setVisible(R.id.tvTime,true);
        }else {
            holder.setVisible(R.id.tvTime,false);
        }

        // A pay_status of "1" reuses tvTime for product_label and forces it visible, replacing the
        // validity text set just above. pay_status must be non-null because equals is called on
        // it.
        if (orderBean.getPay_status().equals("1")){
            holder.setVisible(R.id.tvTime,true);
            holder.setText(R.id.tvTime,orderBean.getProduct_label());
        }

        if (page_type==66){
            holder.setVisible(R.id.goldTvTime,true);
            holder.setText(R.id.goldTvTime,"预约日期: "+orderBean.getValid_end_date());
            CardView cd = holder.getView(R.id.cdParent);
            // Zeroes the margins, elevation and corner radius so the card sits flush. Every row of
            // a page_type 66 adapter gets the same flat style.
            ViewGroup.MarginLayoutParams cardViewParams =  (ViewGroup.MarginLayoutParams) cd.getLayoutParams();
            cardViewParams.leftMargin =0;
            cardViewParams.rightMargin = 0;
            cd.setLayoutParams(cardViewParams);
            cd.setCardElevation(0);
            cd.setRadius(0);
            if (orderBean.getPay_status().equals("1")){
                holder.setVisible(R.id.btn1,true);
            }else {
                holder.setVisible(R.id.btn1,false);
            }
            holder.setOnClickListener(R.id.btn1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/path/TripDetailActivity").withString("id", orderBean.getId()+"").withInt("is_order", 1).navigation();
                }
            });
            // The branches are checked in precedence order: already commented (gold_is_comment 1
            // or status 4), then ended (gold_is_end 1 or status 3), then the status 1/2 labels.
            // For example, gold_is_end 1 with status 4 takes the first branch and shows "已评价" on
            // btn3.
            if (orderBean.getGold_is_comment() == 1 ||orderBean.getOrder_travel_status()==4 ){
                holder.setVisible(R.id.btn3,true);
                holder.setGone(R.id.btn2,false);
                holder.setText(R.id.btn3,"已评价");
                holder.setOnClickListener(R.id.btn3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // btn3 and btn2 both post the same event carrying gold_comment_url as
                        // param2. Whatever subscribes to ActivityEvent performs the actual
                        // opening.
                        ActivityEvent ac = new ActivityEvent("open", "WebActivity");
                        ac.setParam2(orderBean.getGold_comment_url());
                        EventBus.getDefault().post(ac);
                    }
                });

            }else if (orderBean.getGold_is_end() == 1 ||orderBean.getOrder_travel_status()==3){
                holder.setVisible(R.id.btn2,true);
                holder.setGone(R.id.btn3,false);
                holder.setText(R.id.btn2,"去评价");
                holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityEvent ac = new ActivityEvent("open", "WebActivity");
                        ac.setParam2(orderBean.getGold_comment_url());
                        EventBus.getDefault().post(ac);
                    }
                });

            }else {
                // Both buttons are hidden (GONE) first. The empty listener replaces any
                // comment-opening listener left on btn2 by a recycled row, so the status labels
                // below do nothing when tapped.
                holder.setGone(R.id.btn2,false);
                holder.setGone(R.id.btn3,false);
                holder.setOnClickListener(R.id.btn2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Only statuses 1 and 2 bring btn2 back as a plain label. Any other status leaves
                // both buttons hidden.
                if (orderBean.getOrder_travel_status()==1){
                    holder.setVisible(R.id.btn2,true);
                    holder.setGone(R.id.btn3,false);
                    holder.setText(R.id.btn2,"未出发");

                }else if (orderBean.getOrder_travel_status()==2){
                    holder.setVisible(R.id.btn2,true);
                    holder.setGone(R.id.btn3,false);
                    holder.setText(R.id.btn2,"进行中");
                }
            }
            // The quantity is prefixed with "X", so a product_num of 2 shows as "X2".
            holder.setText(R.id.goldNumTv,"X"+orderBean.getProduct_num());
            holder.setVisible(R.id.goldNumTv,true);

        }

        // With true, setGone makes tvPay VISIBLE. The type_name and target_name checks below then
        // set its visibility again.
        if (page_type==66 && orderBean.getPay_status().equals("1")){
            holder.setGone(R.id.tvPay,true);
        }

        // target_name is both the button text and the key that later visibility checks and the
        // tvPay click handler compare against.
        holder.setText(R.id.tvPay, orderBean.getTarget_name());
        holder.setText(R.id.tvPrice, orderBean.getPay_price());
        holder.setText(R.id.tvPaySta, orderBean.getType_name());
        // cgTvPay is the same view as tvPay. Its text comparisons below therefore test the
        // target_name just set.
        TextView cgTvPay = holder.getView(R.id.tvPay);
        // "已开课" and "已支付" get the yellow tag colour and everything else gets color_99. "已支付"
        // always hides tvPay here, while other statuses hide it only when the target is "重新下单".
        if (orderBean.getType_name().equals("已开课")||orderBean.getType_name().equals("已支付")){
            holder.setTextColor(R.id.tvPaySta,activity.getResources().getColor(R.color.color_yellow_tag));
            if (orderBean.getType_name().equals("已支付")){
                holder.getView(R.id.tvPay).setVisibility(View.GONE);
            }else {
                if (cgTvPay.getText().toString().equals("重新下单")){
                    cgTvPay.setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.tvPay).setVisibility(View.VISIBLE);
                }
            }
        }else {
            if (cgTvPay.getText().toString().equals("重新下单")){
                cgTvPay.setVisibility(View.GONE);
            }else {
                holder.getView(R.id.tvPay).setVisibility(View.VISIBLE);
            }
            holder.setTextColor(R.id.tvPaySta,activity.getResources().getColor(R.color.color_99));
        }

        // Every branch here sets tvPay's visibility, so outside page_type 0 this block has the
        // final say. An empty target_name hides the button.
        if (StringUtils.isEmpty(orderBean.getTarget_name())){
            holder.getView(R.id.tvPay).setVisibility(View.GONE);
        }else {
            if (cgTvPay.getText().toString().equals("重新下单")||orderBean.getType_name().equals("已支付")){
                cgTvPay.setVisibility(View.GONE);
            }else {
                holder.getView(R.id.tvPay).setVisibility(View.VISIBLE);
            }
        }
//            重新下单功能

        if (page_type==0){
            // On page_type 0 a "已取消" order gets tvPay back only within 7200 seconds of cdate,
            // overriding the checks above. Older cancelled orders have it hidden.
            try {
                if ("已取消".equals(orderBean.getType_name())){

                    // cdate must match this pattern. On a ParseException the trace is printed and
                    // tvPay keeps the visibility decided above.
                    SimpleDateFormat formatter   =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date endTime = formatter.parse(orderBean.getCdate());

                    long nowTime = System.currentTimeMillis();
                    // Elapsed whole seconds since cdate. For example, cdate 10:00:00 and now
                    // 11:30:00 give 5400, so the button is shown, while 12:00:01 gives 7201 and it
                    // is hidden. The value is computed only at bind time.
                    long time = (nowTime/1000)-(endTime.getTime()/1000);
                    Log.i("OrderListItemAdapter","time="+time);


                    if (time<7200){
                        cgTvPay.setVisibility(View.VISIBLE);
                    }else {
                        cgTvPay.setVisibility(View.GONE);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Row taps route by page_type. 0 opens order detail by id, 1 opens course play by
        // product_no, and 66 opens order detail with an empty id plus product_info as
        // "order_info". Other values do nothing.
        holder.getView(R.id.cdParent).setOnClickListener(v -> {
            if (page_type==0){
                AppRouter.getInstance().build("/User/path/OrderDetailActivity")
                        .withString("id", orderBean.getId())
                        .withInt("page_type", page_type)
                        .navigation(activity);
            }else if (page_type==1){
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withString("id", orderBean.getProduct_no())
                        .navigation(activity);
            }else if (page_type==66){
                AppRouter.getInstance().build("/User/path/OrderDetailActivity")
                        .withString("id","")
                        .withInt("page_type", page_type)
                        .withSerializable("order_info", orderBean.getProduct_info())
                        .navigation(activity);
            }
        });

        // The image is clickable only on page_type 0, where obj_type picks the target. obj_type 1
        // opens the museum, scenic or guide screen, 2 opens the city's scenic spots, and 3 opens
        // order city by order id.
        if (page_type==0){
            holder.getView(R.id.imgPic).setOnClickListener(v -> {
                if (orderBean.getObj_type()==1) {
                    // Museums flagged online with "1" open the museum detail. Otherwise map_type 1
                    // or 2 opens the scenic detail and any other map_type opens the guide list,
                    // all keyed by obj_id.
                    if (orderBean.getIs_museum_online() != null && orderBean.getIs_museum_online().equals("1")){
                        AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                                .withString("id",orderBean.getObj_id())
                                .navigation(activity);

                    }else {
                        if (orderBean.getMap_type()==1 ||orderBean.getMap_type()==2){
                            AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                                    .withString("id", orderBean.getObj_id())
                                    .navigation(activity);
                        }else {
                            AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                                    .withString("id", orderBean.getObj_id())
                                    .navigation(activity);
                        }

                    }
                } else if (orderBean.getObj_type()==2) {
                    // The activity is finished and still passed as the navigation context. obj_id
                    // must be a decimal integer, or parseInt throws NumberFormatException.
                    activity.finish();
                    AppRouter.getInstance().build("/dest/path/ScenicSpotActivity")
                            .withInt("city_id", Integer.parseInt(orderBean.getObj_id()))
                            .navigation(activity);
                }else if (orderBean.getObj_type()==3){
                    AppRouter.getInstance().build("/User/path/OrderCityActivity")
                            .withString("orderId", orderBean.getId())
                            .navigation(activity);
                }
            });
        }

        // When target_status is 1, "去评论" opens course play, "去支付" opens payment, and any other
        // name does nothing. Otherwise "等待开课" opens course play and every other name opens
        // payment, with the whole bean parcelled alongside page_type.
        holder.getView(R.id.tvPay).setOnClickListener(v -> {
            if (orderBean.getTarget_status()==1){
                if (orderBean.getTarget_name().equals("去评论")){
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id",orderBean.getProduct_no())
                            .navigation(activity);
                }if (orderBean.getTarget_name().equals("去支付")){
                    AppRouter.getInstance().build("/User/path/PaymentActivity")
                            .withParcelable("orderBean",orderBean)
                            .withInt("page_type",page_type)
                            .navigation(activity);
                }

            }else {
                if (orderBean.getTarget_name().equals("等待开课")){
                    AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                            .withString("id",orderBean.getProduct_no())
                            .navigation(activity);
                }else {
                    AppRouter.getInstance().build("/User/path/PaymentActivity")
                            .withParcelable("orderBean",orderBean)
                            .withInt("page_type",page_type)
                            .navigation(activity);
                }
            }

        });

    }

    @Override
    public void onClick(View v) {

    }
}
