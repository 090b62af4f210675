/*
 * Screen titled for simulated coordinates that loads city data through SimulateCityManager. A
 * loading dialog stays up until the manager's onSuccess callback dismisses it and passes the
 * response to refreshUI. The screen also finishes itself when a SimulateLocationEvent is posted on
 * the main thread.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.SimulateCityManager;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.CitySimpleBean;
import com.bratetra.basecomponet.common.bean.CitySimpleResponse;
import com.bratetra.basecomponet.common.eventbean.SimulateLocationEvent;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimulateLocationActivity extends BaseActivity {
    List<CitySimpleBean> citySimpleBeans = new ArrayList<>();
    private ImageView mBackIv;
    TextView mTitle;
    Activity activity;
    SimulateCityManager manager;
    GridView gv_city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_simulate_location);
        initView();
    }



    private void initView() {

        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText("模拟坐标");
        gv_city = (GridView) findViewById(R.id.gv_city);

        // The listener is attached before getData is called, so the success callback has somewhere
        // to go.
        manager = new SimulateCityManager(activity);
        manager.setListener(new SimulateCityManager.IListener() {
            @Override
            public void onSuccess(CitySimpleResponse response) {
                LoadingDialog.DDismiss();
                refreshUI(response);
            }
        });
        // Shown before the request starts and dismissed only in onSuccess.
        LoadingDialog.DShow(activity);
        manager.getData();

    }

    private void refreshUI(CitySimpleResponse response) {
    }

    /**
     * Closes this screen when a simulated location event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SimulateLocationEvent event) {
        finish();
    }
}
