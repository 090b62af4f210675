/*
 * Top-level Kotlin extension helpers shared by screens: install checks, listen-progress lookups
 * kept in SharedPreferences, WeChat mini-program sharing and launching, course-download service
 * start and stop, tip dialogs, toasts and map-navigation pickers. Listen progress uses two keys
 * per scenic spot: "AudioScenic<id>" holds a count as an Int, and "AudioCompletion<id>" holds a
 * JSON object of audio id to Boolean that is read back through Gson into a HashMap. Dialog and
 * toast helpers come in Context and Fragment pairs; the Fragment dialogs build on
 * requireActivity(), so the fragment must be attached when they are called. Network, image loading
 * and WeChat calls go through the imported utility libraries rather than local state.
 */
package com.bratetra.ex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.dto.GoldSayLocalDto
import com.calberel.smy_basemodule.mmkv.SmyMMKV
import com.calberel.smy_basemodule.service.DownloadCourseService
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipGuiderDialog
import com.calberel.smy_basemodule.utils.DESUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.widget.CallMapPopWindow
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.umeng.ShareUtil
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.Serializable
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

@SuppressLint("WrongConstant")
fun Context.isInstallSoftware(packageName: String): Boolean {
    val packageManager = this.packageManager

    try {
        // getPackageInfo throws NameNotFoundException for an unknown package name, so reaching the
        // final return means the package was found.
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return false
    }

    return true
}

public fun Context.isGoldSayGuider(): Boolean {
    // A missing key counts as true, so before any value is stored the gold-medal speaker mode is
    // assumed.
    return SPUtils.getInstance().getBoolean("smy_guider_id", true)
}

/**
 * 金mao与京骑对应的id的名字
 */
public fun Context.guiderIdName(): String {
    return if (isGoldSayGuider()) "金牌说讲者" else "京骑讲者"
}

public fun Context.smyUserInfo(): AccountInfoBean? {
    return SharedPreference.getUserInfo()
}

/**
 * 登录
 */
public fun Context.isLogin(): Boolean {
    return SmuserManager.isLogin()
}


/**
 * 景区听demo准备全部完成的数量,为"已听"tag
 */
public fun Context.putListenAllSize(scenicId: Int, audioSize: Int = 0) {
    // The key is built from the id, so scenicId 12 is stored under "AudioScenic12"; calling
    // without audioSize writes 0.
    SPUtils.getInstance().put("AudioScenic$scenicId", audioSize)
}


public fun Context.getListenAllSize(scenicId: Int): Int {
    // Returns 0 when nothing was saved for this id.
    return SPUtils.getInstance().getInt("AudioScenic$scenicId", 0)
}


/**
 * 当前景区准备完毕音频size,一般有多个.key=（id：boolean)
 */
public fun Context.getScenicComleteSize(scenicId: Int): Int {
    // A missing entry returns 0 before any parsing.
    var completionJson =
        SPUtils.getInstance().getString("AudioCompletion$scenicId", null) ?: return 0
    val mapType = object : TypeToken<HashMap<Int, Boolean>>() {}.type
    val map: HashMap<Int, Boolean> = GsonUtils.fromJson(completionJson, mapType)
    // Counts every stored entry whether its value is true or false, so {"3":true,"5":false} gives
    // 2.
    return map.size
}

/**
 * audioId:对应音频id.
 * 判断是否完全读取完毕
 */
public fun Context.isListenComplete(scenicId: Int, audioId: Int): Boolean {
    var completionJson =
        SPUtils.getInstance().getString("AudioCompletion$scenicId", null)
    // Covers both a missing entry and an empty string, so no parse is attempted on either.
    if (TextUtils.isEmpty(completionJson)) return false
    val mapType = object : TypeToken<HashMap<Int, Boolean>>() {}.type
    val map: HashMap<Int, Boolean> = GsonUtils.fromJson(completionJson, mapType)
    // An audio id absent from the map is reported as not complete; otherwise the stored flag is
    // returned as is.
    return if (map[audioId] == null) false else map[audioId]!!
}

public fun Context.shareMiniProgram(
    userName: String = "",
    path: String = "",
    imageUrl: String?,
    title: String = "",
    description: String = ""
) {
    // The share goes through the app id from Commons, unlike jumpMiniProgram, which registers with
    // the appid it is given.
    val api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID)
    // 创建小程序消息
    val miniProgram = WXMiniProgramObject()
    // 小程序消息 web 兼容低版本地址
    miniProgram.webpageUrl = "http://www.qq.com"
    // 正式版:0，测试版:1，体验版:2
    miniProgram.miniprogramType = 0
    // 小程序原始 id
    miniProgram.userName = userName
    // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
    miniProgram.path = path
    // 小程序消息封面图片，小于 128k
    val msg = WXMediaMessage(miniProgram)
    // 小程序消息 title
    msg.title = title

    // 小程序消息 desc
    msg.description = description
    // Image loading runs on a new thread because loadImageSync blocks until the download finishes;
    // the request is also sent from that thread.
    Thread {
        var thumb: Bitmap
        // With no imageUrl, or when the loader returns null, the launcher icon resource is decoded
        // as the cover instead.
        thumb = if (TextUtils.isEmpty(imageUrl))
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_launcher
            )
        else
            ImageLoader.getInstance().loadImageSync(imageUrl)
                ?: BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher
                )

        // The cover is always scaled to 200x200 before encoding; createScaledBitmap may return the
        // same object when the source already has that size.
        val bitmap: Bitmap = Bitmap.createScaledBitmap(thumb, 200, 200, true)
        // Only a thumb decoded from the launcher resource is recycled here, and only when scaling
        // produced a separate bitmap.
        if (bitmap !== thumb && TextUtils.isEmpty(imageUrl)) thumb.recycle()
        //小程序消息 thumbData:小程序缩略图的二进制数据，小于 128k
        msg.thumbData = ShareUtil.bmpToByteArray(bitmap, bitmap !== thumb || TextUtils.isEmpty(imageUrl))
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction string for this request.
        req.transaction = System.currentTimeMillis().toString()
        // Sends to a single chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.message = msg
        api.sendReq(req)
    }.start()
}


fun Context.jumpWeb(url: String?) {
    val event = ActivityEvent("open", "WebActivity")
    event.param1 = ""
    event.param2 = url
    // Nothing is opened here directly; whatever subscribes to ActivityEvent on the default
    // EventBus handles the "open" request with the url in param2.
    EventBus.getDefault().post(event)
}

fun Context.jumpMiniProgram(appid: String?, userName: String?, url: String?) {
    //appid   string    是   用户接入微信分享原生接入，以及小程序 appId
    //userName    string    是   小程序原始 id
    //url    string    是   小程序路径
    if (TextUtils.isEmpty(appid)) {
        // Both the appid and userName checks stop with a toast before any API object is made; url
        // is not checked and may be null.
        showToast("appid不能为空")
        return
    }
    if (TextUtils.isEmpty(userName)) {
        showToast("小程序原始id不能为空")
        return
    }
    XLog.i("jumpMiniProgram", "appid=$appid--userName=$userName--url=$url")
    val api = WXAPIFactory.createWXAPI(this, appid)
    val req = WXLaunchMiniProgram.Req()
    req.userName = userName

    req.path = url
    // Type 0 launches the release build of the mini program, matching the convention noted in
    // shareMiniProgram.
    req.miniprogramType = 0
    api.sendReq(req)
}

fun Context.desDecrypt(msg: String): String? {
    // des解密
    try {
        // Any exception during decryption is swallowed and reported to the caller as null.
        return DESUtil.desDecrypt(msg, "YOUR_KEY")
    } catch (e: Exception) {
        return null
    }
}

/**
 * 开始下载课程音频文件,数组会做非空判断.
 */
fun Context.startDownloadCourseFile(downloads: List<GoldSayLocalDto.GoldSayLocalData>?) {
    // A null list is ignored and no service is started.
    if (downloads != null) {
        val downIntent = Intent(this, DownloadCourseService::class.java)
        // The list is sent as a Serializable extra, so its runtime type must implement
        // Serializable or this cast throws.
        downIntent.putExtra("smy_data", downloads as Serializable)
        startService(downIntent)
    }

}

/**
 * 开始下载课程音频文件,数组会做非空判断.
 */
fun Fragment.startDownloadCourseFile(activity: Activity, downloads: List<GoldSayLocalDto.GoldSayLocalData>?) {
    if (downloads != null) {
        // Same as the Context variant, but the Intent and service start use the given activity.
        val downIntent = Intent(activity, DownloadCourseService::class.java)
        downIntent.putExtra("smy_data", downloads as Serializable)
        activity.startService(downIntent)
    }
}


fun Context.stopDownloadCourseService() {
    // Stops the same service started by both startDownloadCourseFile helpers.
    stopService(Intent(this, DownloadCourseService::class.java))
}

/**
 * 无网络提示
 */
public fun Context.showOfflineNetwordTips() {
    // The prompt appears only while offline; choosing cancel just closes the dialog.
    if (!NetworkUtils.isConnected()) {
        showDialogTip(
            "温馨提示",
            "您处于离线断网状态,是否切换到[已下载]页面?",
            "是",
            "否",
            onConfirm = {
                AppRouter.getInstance().build("/User/path/DownloadActivity")
                    .withInt("scenicSelectType", 1)
                    .navigation()
            })
    }
}


public fun Context.clearTripCardLocal() {
    // Clears the cached trip card by saving null under its key.
    UserMMKV.get().saveObject("home_trip_card", null)
}


/**
 *测试log
 */
public fun Context.showLog(tag: String, msg: String) {
    XLog.i(tag, msg)
}

fun Context.isTeacher(): Boolean {
    return false
}

fun Fragment.isTeacher(): Boolean {
    // Reads the stored account's is_teacher flag; only the value 1 counts as a teacher.
    return SharedPreference.getUserInfo().is_teacher == 1
}

/**
 * 今天是否已打卡提示
 */
fun Context.todayIsTipsPunch(): Boolean {
    // The Context and Fragment versions read and write the same SmyMMKV state, so either can see a
    // day saved by the other.
    return SmyMMKV.get().isSaveCurrentPunchDay()
}

/**
 * 保存当前打卡日期
 */
fun Context.saveCurrentPunchDay() {
    SmyMMKV.get().saveCurrentPunchDay()
}

/**
 * 今天是否已打卡提示
 */
fun Fragment.todayIsTipsPunch(): Boolean {
    return SmyMMKV.get().isSaveCurrentPunchDay()
}

/**
 * 保存当前打卡日期
 */
fun Fragment.saveCurrentPunchDay() {
    SmyMMKV.get().saveCurrentPunchDay()
}

/**
 * 是否为平板
 */
public fun Context.isPad(): Boolean {
    return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

/**
 * 公用Tip弹框
 */
public fun Context.showDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String = "确定",
    cancelText: String = "取消",
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null
) {
    // The message goes into the fourth constructor slot with the third left null, the reverse of
    // the CharSequence Fragment overload.
    SmyTipDialog(
        this,
        title,
        message,
        null,
        confirmText,
        cancelText,
        cancelable,
        canceledOnTouchOutside
    ).apply {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }.show()
}

/**
 * 公用Tip弹框,讲解者不可点样式.
 */
public fun Context.showGuiderDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String = "确定",
    onConfirm: ((SmyTipGuiderDialog) -> Unit)? = null
) {
    // This dialog takes only a confirm action and has no cancel callback.
    SmyTipGuiderDialog(
        this,
        title,
        message,
        confirmText
    ).apply {
        this.onConfirm = onConfirm
    }.show()
}


private fun isAppInstalled(packageName: String?): Boolean {
    return File("/data/data/$packageName").exists()
}

fun showMapNavigate(activity: Activity, lat: String?, lon: String?, name: String?, parent: View) {
    // Each index from the popup is handled by checking the matching navigation app's package first
    // and showing a toast when it is missing; any index other than 0, 1 or 2 does nothing.
    CallMapPopWindow(activity).apply {
        setOnCallMapClickListener { index ->
            when (index) {
                0 -> {
                    //高德
                    if (activity.isInstallSoftware("com.autonavi.minimap")) {
                        //目的地名称经纬度
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.addCategory("android.intent.category.DEFAULT")
                        // A null name becomes an empty dname, while a null lat or lon is inserted
                        // as the text "null".
                        intent.data =
                            Uri.parse("amapuri://route/plan/?sourceApplication=exampleapp&sname=我的位置&dlat=${lat}&dlon=${lon}&dname=${name ?: ""}&dev=0&style=2")
                        activity.startActivity(intent)
                    } else activity.showToast("您还未安装高德地图")
                }
                1 -> {
                    //百度
                    if (activity.isInstallSoftware("com.baidu.BaiduMap")) {
                        val intent = Intent()
                        // The destination combines the name and "lat,lon" in one latlng parameter;
                        // no action is set on this Intent.
                        intent.data = Uri.parse("baidumap://map/direction?destination=name:${name ?: ""}|latlng:$lat,$lon")
                        activity.startActivity(intent)
                    } else activity.showToast("您还未安装百度地图")
                }
                2 -> {
                    //谷歌
                    if (activity.isInstallSoftware("com.google.android.apps.maps")) {
                        val uri = Uri.parse("google.navigation:q=${lat},${lon}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // Pinning the package makes the navigation URI open only in that app.
                        intent.setPackage("com.google.android.apps.maps")
                        activity.startActivity(intent)
                    } else activity.showToast("您还未安装谷歌地图")
                }
            }
        }
    }.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
}

/**
 * Given a String message, Kotlin picks this overload over the CharSequence one because String is
 * the more specific type.
 */
public fun Fragment.showDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String = "确定",
    cancelText: String = "取消",
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    style: Int = 3
) {
    SmyTipDialog(
        requireActivity(),
        title,
        message,
        null,
        confirmText,
        cancelText,
        cancelable,
        canceledOnTouchOutside,
        style
    ).apply {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }.show()
}

public fun Fragment.showDialogTip(
    title: String = "温馨提示",
    message: CharSequence?,
    confirmText: String = "确定",
    cancelText: String = "取消",
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    style: Int = 3
) {
    // A CharSequence message is passed in the fourth slot, so styled text can reach the dialog.
    SmyTipDialog(
        requireActivity(),
        title,
        null,
        message,
        confirmText,
        cancelText,
        cancelable,
        canceledOnTouchOutside,
        style
    ).apply {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }.show()
}


/**
 * 弹Toast
 */
public fun Context.showToast(msg: String) {
    ToastUtils.showShort(msg)
}

/**
 * 弹Toast
 */
public fun Fragment.showToast(msg: String) {
    ToastUtils.showShort(msg)
}


fun WebView.callbackJs(callbackFun: String, callbackContent: String) {
    // 在主线程回调页面中的js方法,内容按js字符串转义
    this.post {
        // Backslashes are doubled first so that those added for quotes and line breaks are not
        // doubled again; for example it's becomes it\'s inside the single-quoted JavaScript
        // argument.
        val escaped = callbackContent.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
        // Running inside post puts loadUrl on the WebView's UI thread, so callers may invoke this
        // from any thread.
        this.loadUrl("javascript:$callbackFun('$escaped')")
    }
}
