/*
 * A row in a hot-search list showing a keyword, its type name after " | ", its click count and a
 * rank badge. The zero-based position is fixed at construction, and setPosView turns it into a
 * one-based rank: image badges for the first three and plain numbers for the rest. Passing null to
 * setData stores null and leaves the views as they were.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;

public class HotSearchItem extends LinearLayout {
    Activity activity;
    TextView name, tv_type_name, tv_click,tv_pos;
    NewSearchDataBean.Result.HotKeywordTagsBean bean;
    int position;

    public HotSearchItem(Activity a,int position) {
        super(a);
        this.activity = a;
        this.position = position;
        initView();
    }
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_hot_search, this, true);
        tv_pos = findViewById(R.id.tv_pos);
        name = findViewById(R.id.name);
        tv_type_name = findViewById(R.id.tv_type_name);
        tv_click = findViewById(R.id.tv_click);
    }

    public void setData(NewSearchDataBean.Result.HotKeywordTagsBean  bean) {
        this.bean = bean;
        if (bean != null) {
            setPosView();
            name.setText(bean.getName());
            tv_type_name.setText(" | " + bean.getType_name());
            tv_click.setText(bean.getClicks());
        }
    }

    private void setPosView() {
        // For example, position 4 shows "5" with no background, while position 0 clears the text
        // and shows icon_num1.
        int p=position+1;
        tv_pos.setText(""+p);
        // The color is applied to every rank, including the top three, whose text is then cleared.
        tv_pos.setTextColor(activity.getResources().getColor(R.color.text_color_95));
        if (position == 0) {
            tv_pos.setText("");
            tv_pos.setBackgroundResource(R.mipmap.icon_num1);
        } else if (position == 1) {
            tv_pos.setText("");
            tv_pos.setBackgroundResource(R.mipmap.icon_num2);
        } else if (position == 2) {
            tv_pos.setText("");
            tv_pos.setBackgroundResource(R.mipmap.icon_num3);
        } else {
            // A resource id of 0 removes any background, so ranks from 4 onward show only the
            // number.
            tv_pos.setBackgroundResource(0);
        }
    }

}
