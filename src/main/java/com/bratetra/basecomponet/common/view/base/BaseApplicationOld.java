/*
 * An Application subclass whose onCreate only calls through to super; everything else is public
 * static fields used as process-wide settings and flags. Any class can read or assign them
 * directly. Their values last only as long as the process, so each launch starts from the defaults
 * written here. Nothing in this class assigns application, app or proxy, so they stay null until
 * other code sets them.
 */
package com.bratetra.basecomponet.common.view.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.kingsoft.media.httpcache.KSYProxyService;

import java.util.ArrayList;
import java.util.List;

public class BaseApplicationOld extends Application {
    public static final int GPS_SETTING_REQUEST_CODE = 0x1010;
    public static int APP_TYPE = 0; //app应用类型
    public static int APP_SHOW_PRI; // 隐私政策及其他弹窗显示
    public static int APP_VEST = 1; // 是否个推用户  1为不是 2为是
    public static int width=0; // 屏幕宽度
    public static int height=0; // 屏幕高度
    public static boolean isM=false;

    public static String PACKAGENAME="";  // 当前包名
    public static String out_code="";  // 支付回调交易单号
    public static String wx_paytype="";  // 微信支付类型判断
    public static String order_id="";

    public static boolean isYYB=false;

    public static boolean isShowRedPacket=true;//是否显示领取红包弹窗
    public static boolean isShowMainActivity=true;//是否显示主页到期弹窗
    public static boolean isShowText=false;// 是否显示隐私政策弹窗
    public static boolean userGPSPreference=true;// 记录gps权限选项
    public static int locationCityId = 0;       // 切换城市id
    public static boolean showSelectCityFirst= false;    // 根据此判断 如果用户选择了其他城市 且权限打开时
    public static boolean isSupportKudan= true;             // 是否支持咕蛋 app 默认支持
    public static Application application;
    public static Context app;
    /**
     * One list shared by all callers, created with the class; it holds only what other code adds.
     */
    public static List<Activity> activityList = new ArrayList<>();

    public static KSYProxyService proxy;

    public static boolean isStartVoice= false;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static long startup_timestamp = 0;//友盟初始化的时间戳  判断跟注册时间判断几分钟内不弹出

    // 0.未激活   1.激活时间内    2.激活过期
    public static String activity_status = "0";

    public static int obj_type = 0;



}
