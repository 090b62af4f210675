/*
 * Defines integer event ids grouped by module, plus string tags for the home-screen fragments.
 * Each id is its module's base plus a small offset.
 */
package com.calberel.smy_comlibrary.event;

public interface EventIds {


    /**
     * The bases are 10000 apart, so ids from different modules cannot collide as long as a module
     * stays under 10000 offsets.
     */
    int MAIN_EVENT_ID = 10000;
    int User_EVENT_ID = 40000;
    int Common_EVENT_ID = 30000;
    int Dest_EVENT_ID = 50000;
    //App主模块ID
    interface App {
        /**
         * App ids run from 10001 up; for example, logOut is 10000 + 14 = 10014.
         */
        int WALLET_HT_SUCCESS = MAIN_EVENT_ID + 1;
        int WALLET_SHOWDIALOG = MAIN_EVENT_ID + 2;
        int WALLET_PLLB = MAIN_EVENT_ID + 3;
        int HZPLHF = MAIN_EVENT_ID + 4;
        int HZPLHFREF = MAIN_EVENT_ID + 5;
        int SYrefresh = MAIN_EVENT_ID + 6;
        int GJPrefresh = MAIN_EVENT_ID + 7;
        int shareJJ = MAIN_EVENT_ID + 8;
        int PLREF_UPD = MAIN_EVENT_ID + 9;
        int REF = MAIN_EVENT_ID + 10;
        int ToppingListen = MAIN_EVENT_ID + 11;
        int Topping = MAIN_EVENT_ID + 12;  //全区顶栏
        int ToppingCheck = MAIN_EVENT_ID + 13; //全区顶栏的选中 移除该视图
        int logOut = MAIN_EVENT_ID + 14; //退出登录
        int MYFRAGMENTREF = MAIN_EVENT_ID + 15; //刷新我的界面
    }

    interface Dest{
        /**
         * Resolves to 50000 + 1 = 50001.
         */
        int UPDWIDTH = Dest_EVENT_ID+1;
    }


    interface User {
        /**
         * User ids are 40001 through 40003.
         */
        int USERINFOREF = User_EVENT_ID + 1;
        int CITY_SELECT = User_EVENT_ID + 2;
        int CouponActivity = User_EVENT_ID + 3;
    }

    /** * 首页fragment的几个刷新固定刷新id */
    //判断当前Fragment
    String ExplainFragment = "ExplainFragment";        //听导览
    /**
     * Each tag's string value equals its constant name, so it can be compared directly against a
     * fragment's simple class name string.
     */
    String SchoolFragment = "SchoolFragment";         //创客学院
    String MuseumFragment = "MuseumFragment";        //博物馆
    String FmFragment = "FmFragment";               //FM联播
    String RecommendFragment = "RecommendFragment";   //推荐
    String TourGuideFragment = "TourGuideFragment";  //跟着导游去旅行的Fragment
    String VideoFragment = "VideoFragment";         //全区视频fragment
    String GoldSayHomeFragment = "GoldSayHomeFragment";  //金牌导游列表

}
