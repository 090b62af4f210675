/*
 * Collects shared string keys, coupon type values and one numeric setting as compile-time
 * constants in a singleton object. Because const val values are inlined where used, callers must
 * be recompiled after any change.
 */
package com.calberel.smy_basemodule.common

object SmyConfig {

    const val SCENIC_SAY = "scenic_say"

    const val SMY_IS_SCENIC = "smy_is_scenic" //数据来源于景区

    const val SMY_OFFLINE_BEAN = "smy_offline_bean" //当前导览的OfflineBean

    const val SMY_GUIDER_FROM = "smy_guider_from" //导览来源

    const val SMY_GUIDER_ID = "smy_guider_id" //导览ID

    const val SMY_AUDIO_LIST = "smy_audio_list"    //导览的景点ttsBean

    const val SMY_ONLINE_STATUS = "smy_online_status"    //当前导览是不是在线的


    const val SMY_COUPON = "smy_coupon"

    const val SMY_COUPON_TYPE = "smy_coupon_type"

    const val SMY_GUIDER_QRCODE = "smy_guider_qrcode"//导览请求的二维码

    /**
     * Coupon type values; some strings differ from the constant names, for example COUPON_GOLD_SAY
     * is "tour".
     */
    const val COUPON_ALL = "all"
    const val COUPON_VIP = "vip"
    const val COUPON_JIANG_JIE = "jiangjie"
    const val COUPON_GOLD_SAY = "tour"
    const val COUPON_XUE_TANG = "xuetang"



    /**
     * The only Int constant here; every other member is a String.
     */
    const val SMY_GUIDER_APP_VEST = 1000
    const val SMY_NAME = "smy_name"
    const val SMY_LNG = "smy_lng"
    const val SMY_LAT = "smy_lat"
    const val SMY_ID = "smy_id"
    const val SMY_DATA = "smy_data"
    const val SMY_ONLINE = "smy_online"
    const val SMY_LOCATION = "smy_location"
    const val SMY_DES_KEY = "CHANGEME"
    const val SMY_ADDRESS = "smy_address"



}
