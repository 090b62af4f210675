/*
 * Bottom-anchored, full-screen list of recognition results from which the user picks one. setBeans
 * gives the list to ExhibitListAdapter and keeps the same reference, so a tapped row index maps
 * back to its bean, which is passed to the listener. The back icon finishes the host activity
 * without dismissing the dialog first. setBeans uses the adapter built in onCreate, so call it
 * only after the dialog has been shown.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.view.widget.adapter.ExhibitListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 识别结果列表弹框，点击条目选择展品
 */
public class AiResultListDialog extends Dialog  {

    private Activity activity;
    /**
     * Public and replaced by setBeans; the click handler indexes it by row position, so it must
     * match what the adapter shows.
     */
    public List<RecognizeResultBean> beans = new ArrayList<>();

    ImageView iv_back;
    ExhibitListAdapter adapter;
    private ListView listview;

    OnUserOperateListener listener;

    public AiResultListDialog(Activity context) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches are ignored; only picking a row via the listener or the back icon leads
        // away from the dialog.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.ai_result_list_layout);
        initView(ScreenUtil.getDisplayMetrics(activity));
    }

    private void initView(DisplayMetrics dm){
        Window window = this.getWindow();
        // Side padding is 38 raw pixels; width and height come from the display, so the list fills
        // the screen inside that padding.
        window.getDecorView().setPadding(38, 0, 38, 0);
               window.setGravity(android.view.Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dm.widthPixels;
        wl.height = dm.heightPixels;
        window.setAttributes(wl);

        listview = (ListView) findViewById(R.id.listview);
        adapter = new ExhibitListAdapter(activity);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as the index into beans; with no listener set,
                // the tap does nothing.
                if (listener != null)
                    listener.onMainClick(beans.get(position));
            }
        });

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host activity; the dialog is not dismissed explicitly first.
                activity.finish();
            }
        });
    }

    public List<RecognizeResultBean> getBeans() {
        return beans;
    }

    public void setBeans(List<RecognizeResultBean> beans) {
        // Keeps the caller's list itself, so the click lookup uses the same list passed to the
        // adapter.
        this.beans = beans;
        adapter.setBeans(beans);
        adapter.notifyDataSetChanged();
    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }



    public interface OnUserOperateListener {

        /**
         * 选择展品
         */
        void onMainClick(RecognizeResultBean bean);

    }

}
