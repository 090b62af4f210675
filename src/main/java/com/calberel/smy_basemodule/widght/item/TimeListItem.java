/*
 * Shows one PhotoInfoBean's date as a chip in a single-choice time list. Tapping the chip posts a
 * TimeSelectEvent carrying this row's bean. Registered rows receive that event, mark their own
 * bean checked only when its date equals the tapped bean's date, redraw, and ask the adapter to
 * refresh. setData must run before any event arrives, because both the handler and setSelectState
 * read mBean.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.TimeListAdapter;
import com.bratetra.basecomponet.common.base.DateUtil;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.eventbean.TimeSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeListItem extends LinearLayout {

    private Activity activity;

    TimeListAdapter adapter;
    PhotoInfoBean mBean;
    TextView tv_name;


    CoordinatorLayout carview;

    public TimeListItem(@NonNull Activity context, TimeListAdapter adapter) {
        super(context);
        this.activity = context;
        this.adapter = adapter;

        // Registers at construction. onAttachedToWindow only registers again if the row is not
        // registered.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.item_time_list, this, true);

        tv_name=findViewById(R.id.tv_name);

        carview=findViewById(R.id.carview);

    }

    public void setData(PhotoInfoBean bean){
        if(bean!=null){
            this.mBean =bean;
            String time=DateUtil.timesToYMD2(bean.getDate());
            tv_name.setText(time);

            // The listener reads the mBean field when it is tapped, so it always posts the bean
            // from the latest setData.
            carview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    TimeSelectEvent timeSelectEvent=new TimeSelectEvent();
                    timeSelectEvent.setBean(mBean);
                    EventBus.getDefault().post(timeSelectEvent);
                }
            });

            setSelectState();
        }
    }


    /**
     * A checked bean shows white text on the blue oval, and an unchecked one shows light-blue text
     * on the light oval. mBean must already be set.
     */
    public void setSelectState(){
        if(mBean.isCheck()){
            tv_name.setTextColor(activity.getResources().getColor(R.color.white));
            carview.setBackgroundResource(R.drawable.bg_blue_oval_20);
        }else {
            tv_name.setTextColor(activity.getResources().getColor(R.color.stamp_light_blue));
            carview.setBackgroundResource(R.drawable.bg_light_blue_oval_20);
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(TimeSelectEvent event) {
        try{
            // Every row whose date equals the tapped date becomes checked and all others
            // unchecked, which leaves one date selected. If mBean is still null, the exception is
            // caught and printed, and nothing is redrawn.
            if(event.getBean().getDate()==mBean.getDate()){
                mBean.setCheck(true);
            }else {
                mBean.setCheck(false);
            }
            setSelectState();
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a detached row from reacting to selections until it is attached again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }


}
