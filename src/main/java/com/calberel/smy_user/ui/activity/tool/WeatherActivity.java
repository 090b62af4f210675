/*
 * Shows a three-day weather forecast for one city, starting from a built-in default city and
 * reloading when the user picks another. onCreate makes the status bar transparent, binds the
 * views and calls getWeather. getWeather sends an asynchronous JSON request; when the reply's
 * error code is "1" it stores the result in mWeathers and calls initUI to fill the texts and load
 * the icons. Tapping the city block opens a city search screen, and its result in onActivityResult
 * updates the city fields and requests the weather again. A loading dialog is shown for each
 * request and dismissed in both the success and failure callbacks.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.WeatherRequest;
import com.bratetra.basecomponet.common.bean.WeatherResponse;
import com.bratetra.basecomponet.common.bean.WeathersEntity;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

/**
 * 天气
 */
public class WeatherActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the city search screen; onActivityResult does not check it.
     */
    private static final int CODE = 202;
    private ImageView mBackIv;
    private TextView mTitle;
    private RelativeLayout mBgRl;
    private ImageView mImageBg;
    private LinearLayout mCityLl;
    private TextView mSpellCityTv;
    private TextView mCityNameTv;
    private TextView mWeatherTv;
    private ImageView mTomorrowIv;
    private TextView mTomWeaTv;
    private ImageView mAfTomorrowIv;
    private TextView mAfTomWeaTv;
    private TextView mTemperatureTv;
    private Activity activity;
    /**
     * The three city fields start with a default city. citySpell is sent on the first request, and
     * all three are replaced when a city is picked.
     */
    private String cityName = "广州";
    private String citySpell = "GuangZhou";
    private String cityEn = "GuangZhou";
    /**
     * Holds the latest successful reply; initUI reads day0, day1 and day2 from it.
     */
    private WeathersEntity mWeathers;
    private WeathersEntity.Day0Entity mDay0;
    private WeathersEntity.Day1Entity mDay1;
    private WeathersEntity.Day2Entity mDay2;
    private TextView tv_all;
    private TextView mTodayHightTV;
    private TextView mTodayLowTV;
    private ImageView mTodayIV;
    private LoadingDialog mDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // On API 21 and later, the layout is drawn under a transparent status bar so the weather
        // background fills the top of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_weather);
        mDialog = new LoadingDialog(activity);
        initView();
        getWeather(citySpell);
    }

    private void initView() {
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        mBackIv.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setText(R.string.weather);
        mBgRl = (RelativeLayout) findViewById(R.id.rl_weather);
        mImageBg = (ImageView) findViewById(R.id.iv_weather_bg);
        mCityLl = (LinearLayout) findViewById(R.id.ll_city_name);
        mSpellCityTv = (TextView) findViewById(R.id.tv_spell);
        mCityNameTv = (TextView) findViewById(R.id.tv_city_name);
        mWeatherTv = (TextView) findViewById(R.id.tv_weather);
        mTomorrowIv = (ImageView) findViewById(R.id.iv_tomorrow);
        mTomWeaTv = (TextView) findViewById(R.id.tv_tomorrow_wea);
        mAfTomorrowIv = (ImageView) findViewById(R.id.iv_af_tomorrow);
        mAfTomWeaTv = (TextView) findViewById(R.id.tv_af_tomorrow_wea);
        mTemperatureTv = (TextView) findViewById(R.id.tv_temperature);
        mTodayIV = (ImageView) findViewById(R.id.iv_today);
        tv_all = (TextView) findViewById(R.id.tv_all);
        // The temperature text uses a font file bundled under the app's assets.
        Typeface mFace = Typeface.createFromAsset(getAssets(),"fonts/Helvetica LT 25 Ultra Light.ttf");
        mTemperatureTv.setTypeface(mFace);
        mCityLl.setOnClickListener(this);
        mTodayHightTV = (TextView) findViewById(R.id.tv_high_t);
        mTodayLowTV = (TextView) findViewById(R.id.tv_low_t);

    }

    /**
     * Shows the dialog, then sends the city name as a JSON request asynchronously. Results arrive
     * only through the listener below.
     */
    private void getWeather(String cityENName) {
        mDialog.show();
        String url =  APIURL.URL_WEATHER();
        WeatherRequest request = new WeatherRequest(cityENName);
        AbstractRequest<WeatherResponse> abstractRequest = new JsonAbsRequest<WeatherResponse>(
                url, request) {
        };
        abstractRequest.setHttpListener(new HttpListener<WeatherResponse>(){
            @Override
            public void onSuccess(WeatherResponse data, Response<WeatherResponse> response) {
                super.onSuccess(data, response);
                XLog.i("天气数据", data.toString());
                // Only error code "1" counts as success here. Any other code shows the server's
                // message and keeps the previous mWeathers.
                if (data.getErrorCode().equals("1")) {
                    mWeathers = data.getResult();
                    initUI();
                } else {
                    ToastUtil.showLongToast(activity,data.getErrorMsg());
                }
                // The dismiss runs after both branches, so the dialog closes whether the data was
                // usable or not.
                mDialog.dismiss();
            }
            @Override
            public void onFailure(HttpException e, Response<WeatherResponse> response) {
                super.onFailure(e, response);
                mDialog.dismiss();
                XLog.i("获取天气数据失败返回", response.toString());
                ToastUtil.showLongToast(activity, R.string.load_weather_failed);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(abstractRequest);
    }

    /**
     * Does nothing unless there is a reply with day0, so a reply without today's data leaves the
     * screen as it was.
     */
    private void initUI() {
        if (mWeathers != null&& mWeathers.day0!=null) {
            mCityNameTv.setText(cityName);
            String todayStatus="";
            // The status text is added to the summary and shown only when today's temperature1 is
            // present; otherwise a no-data text is shown.
            if (mWeathers.day0.getTemperature1()!=null) {
                todayStatus = mWeathers.day0.getStatus1()+"  ";
                mWeatherTv.setText(mWeathers.day0.getStatus1());
            }else {
                mWeatherTv.setText("暂无天气数据");
            }
            if (mWeathers.day0.getTemperature1()!=null) {
                // Shows the mean of the two temperatures, truncated toward zero by the int cast.
                // For example, 30 and 23 give 26.5, shown as "26°"; -3 and -2 give -2.5, shown as
                // "-2°".
                int result = (int) ((Float.parseFloat(mWeathers.day0.getTemperature1())+Float.parseFloat(mWeathers.day0.getTemperature2()))/2);
                mTemperatureTv.setText(result + "°");
            }else {
                mTemperatureTv.setText("0°");
            }
            // The summary is the status, two spaces, then the range. For example, temperatures 30
            // and 22 give "… 30° ~ 22°".
            String todaySummary = todayStatus+mWeathers.day0.getTemperature1()+"°"+" ~ "+mWeathers.day0.getTemperature2()+"°";
            mTodayHightTV.setText(mWeathers.day0.getTemperature1()+"°");
            mTodayLowTV.setText(mWeathers.day0.getTemperature2()+"°");
            // Tomorrow is shown as temperature2 first, then temperature1. For example, 30 and 22
            // give "22°/30°"; the day after uses the same format.
            if (mWeathers.day1.getTemperature1()!=null) {
                mTomWeaTv.setText(mWeathers.day1.getTemperature2() + "°" + "/" + mWeathers.day1.getTemperature1() + "°");
            }else {
                mTomWeaTv.setText("暂无天气数据");
            }
            if (mWeathers.day2.getTemperature1()!=null) {
                mAfTomWeaTv.setText(mWeathers.day2.getTemperature2() + "°" + "/" + mWeathers.day2.getTemperature1() + "°");
            }else {
                mAfTomWeaTv.setText("暂无天气数据");
            }
            tv_all.setText(todaySummary);
            mSpellCityTv.setText(citySpell);
            // today's icon1 fills the background image, day1 and day2 use icon2, and today's small
            // icon uses icon3.
            ImageLoader.getInstance().displayImage(mWeathers.day0.getIcon1(), mImageBg, DisplayImageOption.getSquareImageOptions());
            ImageLoader.getInstance().displayImage(mWeathers.day1.getIcon2(), mTomorrowIv, DisplayImageOption.getSquareImageOptions());
            ImageLoader.getInstance().displayImage(mWeathers.day2.getIcon2(), mAfTomorrowIv, DisplayImageOption.getSquareImageOptions());
            ImageLoader.getInstance().displayImage(mWeathers.day0.icon3, mTodayIV, DisplayImageOption.getSquareImageOptions());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.ll_city_name) {
            // The city search screen returns its choice through onActivityResult under CODE.
            startActivityForResult(activity,SearchCityActivity.class);
        }
    }

    private void startActivityForResult(Context context, Class mClass) {
        startActivityForResult(new Intent(context, mClass), CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search leaves the current city and forecast untouched.
        if (resultCode == Activity.RESULT_OK){
            // 处理从activity回传过来的数据
            cityName = data.getStringExtra("city");
            citySpell = data.getStringExtra("citySpell");
            cityEn = data.getStringExtra("cityEn");
            XLog.i("选择城市", cityName);
            // The English name is preferred, and citySpell is used when cityEn is missing or
            // empty.
            if (cityEn!=null && !cityEn.equals("")) {
                getWeather(cityEn);
            }else {
                getWeather(citySpell);
            }
        }
        super.onActivityResult(requestCode,resultCode,data);
    }


}
