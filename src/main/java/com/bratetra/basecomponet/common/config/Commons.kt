/*
 * Holds app-wide constants for caching, image display, timeouts and offline data, plus mutable
 * third-party sharing settings, in one object. The share IDs and keys start empty or null and are
 * filled only when init() runs, so it has to be called before any of them are read.
 */
package com.bratetra.basecomponet.common.config

import com.bratetra.basecomponet.desDecrypt

/**
 * 公用常量，以及微信、微博、QQ分享等第三方平台的配置
 */
object Commons {
    /**
     * 是否探测网络
     */
    const val DETECT_NETWORK = true
    /**
     * Json缓存条目最大数量
     */
    const val JSON_CACHE_MAX_COUNT = Int.MAX_VALUE
    /**
     * Json缓存的大小
     */
    const val JSON_CACHE_MAX_SIZE = 50 * 1024 * 1024

    const val JSON_CACHE_DIR = "/cache/json"
    /**
     * 地图缓存路径
     */
    const val MAP_CACHE_DIR = "/cache/map"
    /**
     * 显示的最大缓存大小
     */
    const val MAP_CACHE_MAX_SIZE = 5 * 1024
    /**
     * 缓存时间（3小时）
     */
    const val JSON_CACHE_TIME = 3 * 60 * 60

    /**
     * Three 365-day years in the same seconds unit as JSON_CACHE_TIME: 365*24*60*60*3 =
     * 94,608,000, which stays within Int range.
     */
    const val JSON_CACHE_TIME_MYDATA = 365 * 24 * 60 * 60 * 3

    /**
     * 是否需要统计SDK
     */
    const val DO_STATISTICS = true
    /**
     * 图片缓存路径
     */
    const val IMAGE_CACHE_DIR = "/cache/image"
    /**
     * 图片缓存大小
     */
    const val IMAGE_CACHE_DISC_SIZE = 200 * 1024 * 1024

    /**
     * 图片显示处理的模式
     */
    const val IMAGE_SHOW_MODE = "/interlace/1"
    /**
     * 图片显示大小的限制取宽度
     */
    const val IMAGE_SHOW_LIMITE = "?imageView2/0/w/"
    /**
     * 请求超时时间（10秒）
     */
    const val REQUEST_TIME_OUT = 10000
    /**
     * 响应超时时间
     */
    const val RESPONSE_TIME_OUT = REQUEST_TIME_OUT
    /**
     * 数据压缩密码
     */
    const val ZIP_PWD = "ZIP_PASSWORD_PLACEHOLDER"

    /**
     * 离线数据文件夹名
     */
    const val OFFLINE_DATA_ROOT_DIR = "scenics"

    /**
     * 数据解压缩后的大文件夹
     */
    const val UNZIPED_OFFLINE_DATA_DIR = "scenic"

    /**
     * 是否使用用户位置信息
     */
    @JvmField
    var userGPSPreference = true
    @JvmField
    var WEIXIN_ID = ""
    @JvmField
    var WEIXIN_SECRET = ""
    @JvmField
    var SINA_ID: String? = null
    @JvmField
    var SINA_SECRET: String? = null
    @JvmField
    var QQ_ID: String? = null
    @JvmField
    var QQ_APP_KEY: String? = null
    @JvmField
    var MSA_UUID = ""
    @JvmField
    var AuthSDKInfo: String? = null
    @JvmField
    var hasNewUpdate = false
    @JvmField
    var DOUYIN_KEY = ""
    var DOUYIN_SECRET = ""
        get() = field
    @JvmField
    var market_timestamp: Long = 0

    // 语言选择
    const val LANGUAGE_CODE = 1

    @JvmStatic
    fun setUserGPSPreference(userGPSPreference: Boolean) {
        this.userGPSPreference = userGPSPreference
    }

    @JvmStatic
    fun init() {
        // The two WeChat values are stored as returned by desDecrypt; the remaining values are
        // assigned directly.
        WEIXIN_ID = "os+cwOFt7ztCr1F3g4FdAxgVoAkuyL48".desDecrypt()
        WEIXIN_SECRET = "mqkRZMJEXBRTYoBEJRmO1z69g3CzsA8cfFhVU+fF6TSAt4HqdZ846W==".desDecrypt()
        SINA_ID = "SINA_APP_ID_PLACEHOLDER"
        SINA_SECRET = "SINA_SECRET_PLACEHOLDER"
        QQ_ID = "QQ_APP_ID_PLACEHOLDER"
        QQ_APP_KEY = "QQ_APP_KEY_PLACEHOLDER"
        AuthSDKInfo = "AUTH_SDK_INFO_PLACEHOLDER"

    }
    /**
     * Nothing in this object assigns it, so it stays 0 unless set from outside.
     */
    @JvmField
    var TIC_TENCENT_APP_ID: Int = 0
}
