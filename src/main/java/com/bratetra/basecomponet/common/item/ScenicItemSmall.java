/*
 * Shows a small scenic card and turns a tap into an ActivityEvent posted on the default EventBus,
 * where a subscriber opens the named screen. setData stores the ActivateScenicBean that the click
 * listener reads later, so a tap is only handled correctly after setData. An online museum opens
 * MuseumActivity and anything else opens ScenicIntroActivity, with the scenic id as the first
 * parameter in both cases.
 */
package com.bratetra.basecomponet.common.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ActivateScenicBean;
import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ScenicItemSmall extends LinearLayout {

    private ActivateScenicBean briefScenicBean;

    private ImageView iv_new_scenic2;

    private TextView tv_new_scenic_name2;

    private TextView tv_new_scenic_address2;

    private LinearLayout main_layout;

    private Activity activity;

    public ScenicItemSmall(Activity context) {
        super(context);
        activity = context;
        initView();
    }

    private void initView() {

        LayoutInflater.from(activity).inflate(R.layout.item_scenic_small, this, true);
        iv_new_scenic2 = (ImageView) findViewById(R.id.iv_new_scenic2);
        tv_new_scenic_name2 = (TextView) findViewById(R.id.tv_new_scenic_name2);

        tv_new_scenic_address2 = (TextView) findViewById(R.id.tv_new_scenic_address2);
        main_layout = (LinearLayout) findViewById(R.id.main_layout);
        // The listener reads briefScenicBean at tap time, so it acts on whatever bean the latest
        // setData stored.
        main_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the string "1" counts as an online museum; null or any other value takes
                // the scenic intro route.
                if (briefScenicBean.getIs_museum_online() != null &&
                        briefScenicBean.getIs_museum_online().equals("1")) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "MuseumActivity");
                    // The id becomes a string by concatenation with an empty string, so any value
                    // type is accepted.
                    activityEvent.setParam1(briefScenicBean.getId() + "");
                    EventBus.getDefault().post(activityEvent);
                } else {
                    //打开景区详细信息界面
                    ActivityEvent activityEvent = new ActivityEvent("open", "ScenicIntroActivity");
                    activityEvent.setParam1(briefScenicBean.getId() + "");
                    EventBus.getDefault().post(activityEvent);
                }
            }
        });
    }

    public void setData(ActivateScenicBean bean) {
        briefScenicBean = bean;
        // intro_pic_id is passed straight to ImageLoader as the image URI.
        ImageLoader.getInstance().displayImage(bean.getIntro_pic_id(), iv_new_scenic2, DisplayImageOption.getRectangleImageOptions(0, 0, 0));

        String name = bean.getName();
        //景区名字
        int length = bean.getName().length();
        if (length + 0 >= 18) {
            name = bean.getName();
            if ((length < 18) && (!bean.getName().endsWith("）"))) {
                name = name + " ";
            }
        }
        tv_new_scenic_name2.setText(name);

        //显示景区的位置
        List<AreaBean> areas = bean.getAreas();

        // The location caption joins the first two area names with "·"; with fewer than two areas
        // the previous caption stays.
        if (areas != null && areas.size() > 1) {
            tv_new_scenic_address2.setText(areas.get(0).getName() + "·" + areas.get(1).getName());
        }
    }
}
