/*
 * Hidden settings screen, opened from the about page. Its main layout stays hidden until one of
 * three fixed passwords is entered. The static isAllow then keeps it unlocked on later visits in
 * the same process. One of those passwords also reveals tv_clash, and on later unlocked visits
 * that button's visibility comes from the clash_able preference instead. The options open
 * SimulateLocationActivity, flip the test-server flag then log out and broadcast ExitEvent, open
 * the manual-order web page, or store clash_able and rebuild the HTTP client. The screen finishes
 * when a SimulateLocationEvent arrives.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.eventbean.ExitEvent;
import com.bratetra.basecomponet.common.eventbean.SimulateLocationEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HighActivity extends BaseActivity {

    private ImageView mBackIv;
    TextView mTitle;
    EditText et_password;
    TextView tv_comfirm_pass;
    TextView tv_simulate_city;
    LinearLayout main_layout;
    TextView tv_order;
    /**
     * Static, so once a password matches, the layout stays unlocked for every later HighActivity
     * in the same process.
     */
    public static boolean isAllow = false;
    Activity activity;

    TextView tv_switch_server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_high);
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
        mTitle.setText("隐藏关");
        et_password  = (EditText)findViewById(R.id.et_password);
        main_layout = findViewById(R.id.main_layout);
        if (isAllow){
            main_layout.setVisibility(View.VISIBLE);
            // Restores the tv_clash button for already-unlocked visits only if clash_able was
            // stored earlier by tapping it.
            if (SPUtils.getInstance().getBoolean("clash_able", false)){
                findViewById(R.id.tv_clash).setVisibility(View.VISIBLE);
            }
        }

        tv_comfirm_pass = (TextView)findViewById(R.id.tv_comfirm_pass);
        tv_comfirm_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that matches none of the three strings does nothing and shows no message.
                if (et_password.getText().toString().equals("<DEBUG_PASSWORD_1>") ||
                        et_password.getText().toString().equals("<DEBUG_PASSWORD_2>") ||
                        et_password.getText().toString().equals("<DEBUG_PASSWORD_3>")){
                    isAllow = true;
                    main_layout.setVisibility(View.VISIBLE);
                    // Only this one of the three passwords also reveals the tv_clash button.
                    if (et_password.getText().toString().equals("<DEBUG_PASSWORD_2>")){
                        findViewById(R.id.tv_clash).setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tv_simulate_city = findViewById(R.id.tv_simulate_city);
        tv_simulate_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HighActivity.this,SimulateLocationActivity.class));
            }
        });


        tv_switch_server = findViewById(R.id.tv_switch_server);
        tv_switch_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored test-server flag to its opposite value.
                if(SharedPreference.isTestServer(activity)){
                    SharedPreference.setTestServer(activity,false);
                }else{
                    SharedPreference.setTestServer(activity,true);
                }

                // After the flag flips, the user is logged out, this screen closes and ExitEvent
                // is posted to its subscribers.
                SmuserManager.logOut();

                finish();
                ExitEvent exitEvent = new ExitEvent();
                EventBus.getDefault().post(exitEvent);
            }
        });


        tv_order = findViewById(R.id.tv_order);
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL comes from the H5URLMMKV store and is opened in WebActivity with an
                // empty title.
                String url = H5URLMMKV.get().getManualOrder() ;

                WebActivity.open(activity,"",url,0);
            }
        });

        findViewById(R.id.tv_clash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisted, so it survives restarts and shows tv_clash on later unlocked visits;
                // the HTTP client is then rebuilt at once.
                SPUtils.getInstance().put("clash_able",true);
                BaseApplication.initHttpClient(getApplication());
                ToastUtils.showShort("抓起来");
            }
        });
    }

    /**
     * Closes this screen when a simulated location event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SimulateLocationEvent event) {
        finish();
    }

}
