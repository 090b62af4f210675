/*
 * Shows a full-width bottom popup that lists photo dates in sections and reports the user's chosen
 * day. The caller builds the popup, which inflates the layout and wires its buttons, then calls
 * setData to fill the grid and show to display it. The confirm button scans the same list passed
 * to setData for checked days and posts each match on the EventBus. Closing the popup, by any
 * route, is forwarded to the optional listener.
 */
package com.calberel.smy_basemodule.widght;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.adapter.TimeListAdapter;
import com.calberel.smy_basemodule.widght.adapter.section.SectionedSpanSizeLookup;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.eventbean.TimeSelectConfirmEvent;
import com.bratetra.basecomponet.common.view.dialog.EditTextPopupWindow;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimeListPopupWindow extends PopupWindow {

    private View mView;
    private Context context;
    private Activity mActivity;
    ImageView iv_down;
    ImageView iv_fold;
    ImageView iv_play_btn;
    LinearLayout layout_guider_recruit;
    TextView tv_intro;
    CustomSeekBar seekbar;
    String recruit_url;
    String scenic_name;
    boolean isPlaying;
    BroadCastPointBean broadCastPointBean;

    TextView tv_confirm;
    ImageView iv_close;
    View view_empty;
    MaxHeightRecyclerView rv_time;

    TimeListAdapter adapter;

    List<PhotoInfoBean> mBeans = new ArrayList<>();

    private List<String> strList;

    EditTextPopupWindow.IListener listener;

    int cur_scenic_id;

    private AdapterView.OnItemClickListener mOnItemClickListener;

    public TimeListPopupWindow(Context context, View parent, EditTextPopupWindow.IListener listener) {
        // The anchor view becomes the window's parent for showAtLocation, and its context is used
        // for inflation.
        super(parent);
        mView = parent;
        this.context = parent.getContext();
        this.listener = listener;
        this.cur_scenic_id = cur_scenic_id;
        this.mOnItemClickListener = mOnItemClickListener;
        // The constructor argument, not the parent's context, must be an Activity, because the
        // adapter and grid layout manager are built with it; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) context;
        init(parent);
    }

    private void init(final View parent) {
        // Focus is enabled before the content is built, so the popup can take touches and key
        // events while it is shown.
        setFocusable(true);
        initView();
        update();
        setOutsideTouchable(true);
        //设置弹窗外可点击
        setBackgroundDrawable(new BitmapDrawable());

        setOnDismissListener(new poponDismissListener());
    }

    private void initView() {
        // The layout is inflated with no parent, so the root's layout params are ignored and the
        // popup's own width and height apply.
        View view = LayoutInflater.from(context).inflate(R.layout.time_list_popup, null);
        rv_time = view.findViewById(R.id.rv_time);

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setData runs, mBeans is an empty list and confirm does nothing. In each
                // section, the first checked day is posted and the popup dismissed; the break only
                // ends the scan of that section's days.
                for (PhotoInfoBean bean : mBeans) {
                    for (PhotoInfoBean dayBean : bean.getDays()) {
                        if (dayBean.isCheck()) {
                            TimeSelectConfirmEvent event = new TimeSelectConfirmEvent();
                            event.setBean(dayBean);
                            EventBus.getDefault().post(event);

                            dismiss();
                            break;
                        }
                    }
                }

            }
        });

        setContentView(view);

        // Full width with wrapped height, combined with the bottom gravity in show, makes the
        // popup a sheet along the bottom edge.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void show() {
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }


    public void setData(List<PhotoInfoBean> beanList) {
        // The confirm handler reads this field, so it always scans the list most recently passed
        // in.
        this.mBeans = beanList;

        // A new adapter and layout manager are built on every call, so calling this again replaces
        // the whole grid.
        adapter = new TimeListAdapter(mActivity);
        adapter.setData(mBeans);

        // Three columns; the sectioned lookup asks the adapter how many spans each position takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, layoutManager));

        rv_time.setLayoutManager(layoutManager);
        rv_time.setAdapter(adapter);
    }


    /**
     * Hands the dismiss on to the listener given to the constructor, if there is one.
     */
    public class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

}
