/*
 * Inflates a white row that shows one order's first scenic entry: picture, name, and either its
 * English name or an audio play button. setData keeps the OrderBean as the tag of llwrap, and a
 * tap on llwrap reads that tag back. The tap passes the order type, the order id, the entry id and
 * two availability flags to OrderManager.openByOrderType. setData must run before the row can be
 * tapped.
 */
package com.calberel.smy_user.ui.wight.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.bean.OrderBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

/**
 * 激活item
 *
 */
public class ActivateItem extends LinearLayout {
    public LinearLayout llwrap;
    private Activity activity;
    private AudioPlayButton audioPlayButton;
    private ImageView ivScenicPic;
    private TextView tvScenicName;
    private TextView tvScenicEnName;
    private ScenicBean briefScenicBean;

    public ActivateItem(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below resolve against them.
        LayoutInflater.from(activity).inflate(R.layout.item_activateold, this, true);
        this.setBackgroundResource(R.color.white);
        llwrap = (LinearLayout) findViewById(R.id.llwrap);
        audioPlayButton = (AudioPlayButton) findViewById(R.id.player_item);
        ivScenicPic = findViewById(R.id.iv_scenic);

        tvScenicName = findViewById(R.id.tv_scenic_name);
        tvScenicEnName = findViewById(R.id.tv_scenic_enname);

        llwrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the OrderBean stored by setData.
                OrderBean orderItem = (OrderBean) v.getTag();
                XLog.i("ycc", "gaocoiiw==" + new Gson().toJson(orderItem));
                // Each flag is read in its own try block, so a failure leaves only that flag null
                // and does not stop the call below.
                String showmutext = null;
                try {
                    showmutext = orderItem.getObj_info().get(0).getIs_museum_online();
                } catch (Exception e) {
                }
                String showguider = null;
                try {
                    showguider = orderItem.getObj_info().get(0).getIs_guider_available();
                } catch (Exception e) {
                }
                // The order id becomes a String by concatenation, and the first entry's id fills
                // two parameters; -1 and "1" are fixed for every row.
                OrderManager.openByOrderType(activity, orderItem.getObj_type(), orderItem.getId() + "",
                        orderItem.getObj_info().get(0).getId(), orderItem.getObj_info().get(0).getId(), showmutext, showguider, -1, "1");
            }
        });
    }

    public void setData(OrderBean orderItem) {
        llwrap.setTag(orderItem);
        // Only the first entry of obj_info is displayed, so the list must contain at least one
        // item.
        briefScenicBean = orderItem.getObj_info().get(0);
        ImageLoader.getInstance().displayImage(briefScenicBean.getIntro_pic_id(), ivScenicPic, DisplayImageOption.getRectangleImageOptions(0, 0, 0));
        tvScenicName.setText(briefScenicBean.getName());
        //地图设置
        audioPlayButton.initPlaying(1, "");
        // A null or empty map_pic hides the play button and shows the English name instead. For
        // example, map_pic "" shows en_name, while any non-empty value shows the button with the
        // ScenicBean as its tag.
        if (null == briefScenicBean.getMap_pic() || briefScenicBean.getMap_pic().equals("")) {
            audioPlayButton.setVisibility(View.GONE);
            tvScenicEnName.setVisibility(View.VISIBLE);
            tvScenicEnName.setText(briefScenicBean.getEn_name());
        } else {
            audioPlayButton.setVisibility(View.VISIBLE);
            audioPlayButton.setTag(briefScenicBean);
            tvScenicEnName.setVisibility(View.GONE);
        }
    }
}
