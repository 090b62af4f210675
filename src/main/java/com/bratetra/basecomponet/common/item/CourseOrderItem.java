/*
 * Renders one course order row: the layout is inflated, a CourseOrderBean is bound through
 * setData, and taps come back through onClick. setData either shows placeholder mode, where
 * Broccoli shades the name, date and phone views, or fills the cover, name, price and pay-state
 * panels. onClick reads the bean that setData stored to open the course play screen, so a tap does
 * nothing until setData has run.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.broccoli.Broccoli;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.view.PlaceholderHelper;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

/**
 * The Context given to the constructor is later cast to Activity for navigation, so the row must
 * be created with an Activity.
 */
public class CourseOrderItem extends LinearLayout implements View.OnClickListener {
    TextView tv_go_pay;
    CourseOrderBean bean;
    private Context context;
    private ImageView iv_cover;
    private TextView tv_name;
    private TextView tv_allprice2;
    private LinearLayout ln_hadpay;
    private TextView tv_course_status;
    private TextView tvpl;
    private LinearLayout ln_nopay;

    LinearLayout ll_main;
    TextView tv_cdate;
    TextView tv_phone;
    private Broccoli mBroccoli;

    public CourseOrderItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_course_order, this, true);
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        // The whole row is a tap target, and onClick tells it apart from the pay and comment
        // buttons by view id.
        ll_main.setOnClickListener(this);
        iv_cover = (ImageView) findViewById(R.id.iv_cover);
        tv_name = findViewById(R.id.tv_name);
        tvpl = findViewById(R.id.tvpl);
        tv_allprice2 = findViewById(R.id.tv_allprice2);
        ln_hadpay = findViewById(R.id.ln_hadpay);
        ln_nopay = findViewById(R.id.ln_nopay);
        tv_course_status = findViewById(R.id.tv_course_status);
        tv_go_pay = findViewById(R.id.tv_go_pay);
        tv_go_pay.setOnClickListener(this);

        tvpl.setOnClickListener(this);
        tv_cdate = findViewById(R.id.tv_cdate);
        tv_phone = findViewById(R.id.tv_phone);
        mBroccoli=new Broccoli();
        // Only these three text views get placeholders, so the cover, price and status keep their
        // inflated state while a placeholder row is shown.
        mBroccoli.addPlaceholders(
                PlaceholderHelper.getParameter(tv_name),
                PlaceholderHelper.getParameter(tv_cdate),
                PlaceholderHelper.getParameter(tv_phone)
        );

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go_pay) {
        } else if (id == R.id.tvpl) {
        } else if (id == R.id.ll_main) {
            // A tap before setData leaves bean null, and nothing happens.
            if (bean != null) {
                // An id of "-2" marks a placeholder row, and such a row ignores taps.
                if (bean.getId().equals("-2")) {//占位item
                } else {//跳转课程详情
                    // The course is opened by the bean's groupon id, not its order id, which is
                    // passed as the "id" extra.
                    AppRouter
                            .getInstance()
                            .build("/course/path/CoursePlayActivity")
                            .withString("id", bean.getGroupon_id())
                            .navigation((Activity) context);
                }
            }
        }
    }

    public void setData(CourseOrderBean bean) {
        // The placeholder toggle has its own try block, so an exception here is only logged and
        // binding still goes on.
        try {
            if (bean.getId().equals("-2")) {
                mBroccoli.show();
            }else{
                mBroccoli.clearAllPlaceholders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.bean = bean;
        if (bean != null) {
            try {
                String cover_img = bean.getCover_img();
                // A null or empty URL cancels any pending load into this reused view and clears
                // it, so an earlier row's cover does not stay on screen.
                if (cover_img != null && !cover_img.equals("")) {
                    ImageLoader.getInstance().displayImage(cover_img, iv_cover, DisplayImageOption.getSquareImageOptions());
                } else {
                    ImageLoader.getInstance().cancelDisplayTask(iv_cover);
                    iv_cover.setImageDrawable(null);
                }
                tv_name.setText(bean.getObj_names());//课程名字

                tv_allprice2.setText(bean.getPay_price());//价格
                // Pay status "1" shows the paid panel and "0" shows the unpaid one; any other
                // value leaves both panels as they were.
                if ("1".equals(bean.getPay_status())) {//是否支付  0没有支付 1支付

                    ln_hadpay.setVisibility(VISIBLE);
                    ln_nopay.setVisibility(GONE);
                    String course_status = bean.getCourse_status();
                    // A null course status leaves the status text, its colour and the comment
                    // button untouched.
                    if (course_status != null) {
                        tv_course_status.setText(course_status);
                        // The comment button shows only when the status text is exactly "已开课" and
                        // is_comment is 1; every other case hides it.
                        if (course_status.equals("已开课")) {
                            if (bean.getIs_comment() == 1) {
                                tvpl.setVisibility(VISIBLE);
                            } else {
                                tvpl.setVisibility(GONE);
                            }
                        } else {
                            tvpl.setVisibility(GONE);
                        }
                        String has_groupon = bean.getHas_groupon();
                        // A has_groupon value of "1" draws the status in text_color_4f; any other
                        // value, null included, uses color_fenda.
                        if (has_groupon != null && has_groupon.equals("1")) {
                            tv_course_status.setTextColor(context.getResources().getColor(R.color.text_color_4f));
                        } else {
                            tv_course_status.setTextColor(context.getResources().getColor(R.color.color_fenda));
                        }
                    }

                } else if ("0".equals(bean.getPay_status())) {
                    ln_nopay.setVisibility(VISIBLE);
                    ln_hadpay.setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the main binding returns early, so the date and phone views keep
                // their previous text.
                return;
            }
            try {
                // Both values get a fixed caption in front, and any exception here is dropped
                // without logging.
                tv_cdate.setText("下单时间：" + bean.getCdate());
                tv_phone.setText("电话号码：" + bean.getTelephone());
            } catch (Exception e) {
            }
        }
    }
}
