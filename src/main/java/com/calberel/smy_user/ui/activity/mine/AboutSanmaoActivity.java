/*
 * Shows an about screen with the app version and a rounded logo, and hosts two hidden tap
 * gestures. Six taps on the debug icon flip the stored debug preference and toast the new mode.
 * That counter lives in the static APIURL.ISDEBUG_CLICKTIME, which onCreate resets to 0 so taps
 * from an earlier visit do not count. Taps on the logo are counted in an instance field, and
 * exactly the twelfth one opens HighActivity. ImmersionBar is set up in onCreate and torn down in
 * onDestroy.
 */
package com.calberel.smy_user.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.NumberKt;
import com.bratetra.ex.ViewKt;

public class AboutSanmaoActivity extends BaseActivity {
    private ImageView mBackIv;
    private TextView mTitle;
    private TextView mVersonCodeTv;
    private Activity activity;
    ImageView iv_logo;
    /**
     * Logo tap count for this instance only; it is never reset, so taps after the twelfth do
     * nothing until the screen is created again.
     */
    int clickLogoTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Starts the shared six-tap gesture fresh each time this screen is created, so earlier
        // taps cannot carry over.
        APIURL.ISDEBUG_CLICKTIME = 0;
        setContentView(R.layout.activity_about_sanmao);
        ImmersionBar.with(this)
                .init();

        initView();
    }
    private void initView() {
        ViewKt.setStatusBarHeight(findViewById(R.id.view_bar), this);

        mTitle = (TextView) findViewById(R.id.tv_title);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText(R.string.about_sanmao);
        mVersonCodeTv = (TextView) findViewById(R.id.tv_version_code);
        // The version name gets a "V" prefix, so a version name of 2.4.0 displays as V2.4.0.
        mVersonCodeTv.setText("V" + AppUtil.getVersionName());

        // Six taps toggle between release and test mode
        findViewById(R.id.iv_isdebug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APIURL.ISDEBUG_CLICKTIME ++ ;
                // Example: the count is 5, so the next tap makes it 6, which toggles the mode and
                // resets it to 0; six more taps are then needed to toggle back.
                if (APIURL.ISDEBUG_CLICKTIME >= 6) {
                    APIURL.ISDEBUG_CLICKTIME = 0;
                    // The toast names the mode being switched to, so it is chosen from the value
                    // read before the flip on the next lines.
                    boolean wasDebug = SharedPreference.getUserPreferenceIsdebug();
                    String text;
                    if (wasDebug) {
                        text = "发布";
                    } else {
                        text = "测试";
                    }
                    SharedPreference.setUserPreferenceIsdebug(!wasDebug);
                    final String msg = "已切换为" + text + "模式";
                    ToastUtil.showLongToast(activity, msg);
                }
            }
        });

        mVersonCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        iv_logo =  (ImageView) findViewById(R.id.iv_logo);
        GlideWrapper.loadRounddedCornersImage(R.mipmap.ic_launcher,iv_logo,NumberKt.dp(4f));
        // The twelfth tap on the logo opens the hidden settings page
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the pre-increment, the first tap makes the count 1; equality rather
                // than >= means only the twelfth tap opens the page, not each later one.
                if(++clickLogoTime == 12){
                    startActivity(new Intent(AboutSanmaoActivity.this,HighActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the ImmersionBar.with(this).init() call in onCreate.
        ImmersionBar.with(this).destroy();
    }
}
