/*
 * Lets the user pick a map point and returns its coordinates to the caller. An AMap location
 * client makes one high-accuracy location request on each resume or locate tap, and its listener
 * centers the camera there and stores the point and its address. When the user drags or zooms,
 * each counted camera settle updates the stored point, drops the address once the point moves off
 * the located one, and bounces the center pin. The OK button returns the stored latitude,
 * longitude and address as the activity result, and the map view and location client follow the
 * activity lifecycle.
 */
package com.calberel.smy_user.ui.activity.feedback

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.SPUtils
import com.gyf.barlibrary.ImmersionBar
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.SmyConfig
import com.calberel.smy_basemodule.ui.dialog.SmyTipOneDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_user.databinding.ActivitySelelctLocationBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.utils.data.XLog
import kotlinx.android.synthetic.main.activity_selelct_location.*

@Route(path = "/User/path/SelectLocationActivity")
class SelectLocationActivity :
    BaseActivityEx<ActivitySelelctLocationBinding, UserViewModel>() {
    // Bounces the center pin up 40 px and back over 800 ms when the camera settles on a point.
    private var mTransAnimator: ObjectAnimator? = null
    // Starts false so the first camera settle is not taken as a user pick; that settle, or a map
    // tap, turns it on for good.
    private var isSearchData = false
    private var aMap: AMap? = null
    // Takes the camera's zoom at each counted settle, so recentering on a new location keeps the
    // user's zoom instead of returning to DEFAULT_ZOOM.
    private var zoom: Float = DEFAULT_ZOOM
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )
    // Both zero means nothing has been located or picked yet, and OK then does nothing.
    private var mLat = 0.0
    private var mLng = 0.0
    // Address from the last successful location, or null once the camera has moved off that point.
    private var mAddress:String? = null
    // Runs the delayed hint check; onPause clears its pending callbacks.
    private val dialogHandler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs each lifecycle call forwarded, here and in onResume, onPause and
        // onDestroy.
        mapView.onCreate(savedInstanceState)
        mTransAnimator =
            ObjectAnimator.ofFloat(iv_center_location, "translationY", 0f, -40f, 0f)
        mTransAnimator?.duration = 800

        XPermission.requestPermissions(this, 110, permissions,
            object : XPermission.OnPermissionListener {
                override fun onPermissionGranted() {
                }

                override fun onPermissionDenied() {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        initDialog()
        // Each resume requests a fresh location, which moves the camera back to the device's
        // position.
        startLocation()
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending hint check, so leaving within the one-second delay skips it until the
        // next resume posts it again.
        dialogHandler.removeCallbacksAndMessages(null)
        mapView.onPause()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .init()
        initMap()
        initListener()
        initLocation()
    }

    private fun initMap() {
        aMap = mapView.map
        aMap?.let {
            it.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {
                }

                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    // Only settles after the first one update the point; a null client means setup
                    // failed and nothing is recorded.
                    if (locationClient != null && cameraPosition != null &&
                        isSearchData) {
                        zoom = cameraPosition.zoom
                        getAddressInfoByLatLong(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                        startTransAnimator()
                    }
                    if (!isSearchData) {
                        isSearchData = true
                    }
                }
            })
            val uiSettings: UiSettings = it.uiSettings
            uiSettings.setRotateGesturesEnabled(false) //禁止旋转
            uiSettings.isZoomControlsEnabled = false //不显示加减按钮
            uiSettings.isTiltGesturesEnabled = false //禁止倾斜
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            myLocationStyle.showMyLocation(true) //显示蓝点
            aMap?.setMyLocationStyle(myLocationStyle) //设置定位样式
            // A tap marks the map as user-driven, so even the first settle that follows is
            // recorded.
            aMap?.setOnMapClickListener { lng -> isSearchData = true }
        }
    }

    private fun moveMapCamera(latitude: Double, longitude: Double) {
        XLog.i("SelectLocationActivity", "result latitude=$latitude----" + " longitude=" + longitude)
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), zoom
            )
        )
    }

    private fun getAddressInfoByLatLong(latitude: Double, longitude: Double) {
        XLog.i("SelectLocationActivity", "result latitude=$latitude----" + " longitude=" + longitude)
        // The fix's address stays only while the camera rests on the fix's point.
        if (Math.abs(latitude - mLat) > 1e-5 || Math.abs(longitude - mLng) > 1e-5) {
            mAddress = null
        }
        // Worked case: a location at latitude 30.000000 is stored with its address; the camera
        // settling at 30.000003 differs by 3e-6, within 1e-5, so the address stays, while a drag
        // to 30.000200 clears it.
        mLat = latitude
        mLng = longitude
    }

    private fun startTransAnimator() {
        if (mTransAnimator != null) {
            // A bounce still running is not restarted, so quick successive settles do not jump the
            // pin back to the start.
            if (!mTransAnimator!!.isRunning) {
                mTransAnimator?.start()
            }
        }
    }

    private fun initDialog() {
        // After one second, shows the hint dialog only if the saved flag is unset; the flag is
        // written before the dialog opens, so later resumes and launches skip it.
        dialogHandler.postDelayed({
            val locationHintShown = SPUtils.getInstance().getBoolean("smy_location", false)
            if (!locationHintShown) {
                SPUtils.getInstance().put("smy_location", true)
                showLocationDialog()
            }
        }, 1000)
    }

    private fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
        iv_question.setOnClickListener {
            showLocationDialog()
        }
        layout_locate.setOnClickListener {
            startLocation()
        }
        tv_ok.setOnClickListener {
            if (mLat == 0.0 && mLng == 0.0) return@setOnClickListener
            // mAddress may be null here if the camera was moved off the located point.
            val intent = Intent()
            intent.putExtra("smy_lat", mLat)
            intent.putExtra(SmyConfig.SMY_LNG, mLng)
            intent.putExtra("smy_address", mAddress)
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    /**
     * 开始定位。
     */
    private fun startLocation() {
        try {
            // The option is reapplied before each start; in single-shot mode each call yields one
            // location callback, and a null client makes both calls do nothing.
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping here ends any pending request while hidden; onResume starts a new one.
        stopLocation()
    }

    /**
     * 停止定位。
     */
    private fun stopLocation() {
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化定位。
     */
    private fun initLocation() {
        try {
            // Errors while creating the client are only printed, leaving locationClient null, so
            // later start, stop and destroy calls do nothing.
            locationClient = AMapLocationClient(applicationContext)
            locationOption = defaultOption
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 定位参数设置。
     */
    private val defaultOption: AMapLocationClientOption
        get() {
            // Builds a new option on every read, asking for one high-accuracy location with a
            // reverse-geocoded address that the listener stores as mAddress.
            return AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy //可选，设置定位模式
                isGpsFirst = false //可选，设置是否gps优先
                httpTimeOut = 30000 //可选，设置网络请求超时时间
                interval = 2000 //可选，设置定位间隔
                isNeedAddress = true //可选，设置是否返回逆地理地址信息
                isOnceLocation = true //可选，设置是否单次定位
                isOnceLocationLatest = false //可选，设置是否等待wifi刷新
                // A static call, so the protocol applies to all location clients, not just this
                // option object.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP) //可选， 设置网络请求的协议
                isSensorEnable = false //可选，设置是否使用传感器
                isWifiScan = true //可选，设置是否开启wifi扫描
                isLocationCacheEnable = true //可选，设置是否使用缓存定位
                geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //可选，设置逆地理信息的语言
            }
        }

    // Only errorCode 0 changes state; the text built here is only logged, and a failure or null
    // location leaves the stored point as it was.
    var locationListener = AMapLocationListener { location ->
        if (null != location) {
            val sb = StringBuffer()
            if (location.errorCode == 0) {
                sb.append("定位成功")
                sb.append(("经    度    : " + location.longitude).trimIndent())
                sb.append(("纬    度    : " + location.latitude).trimIndent())
                sb.append(("国    家    : " + location.country).trimIndent())
                sb.append(("省            : " + location.province).trimIndent())
                sb.append((" 市            : " + location.city).trimIndent())
                sb.append((" 城市编码 : " + location.cityCode).trimIndent())
                sb.append((" 区            : " + location.district).trimIndent())
                sb.append(("地    址    : " + location.address).trimIndent())
                sb.append((" 兴趣点    : " + location.poiName).trimIndent())
                // The camera move starts before the fields are set; since the animated move
                // settles later, the settle compares against these new values and keeps the
                // address.
                moveMapCamera(location.latitude, location.longitude)
                mLat = location.latitude
                mLng = location.longitude
                mAddress = location.address
            } else {
                //定位失败
                sb.append("定位失败")
                sb.append((" 错误码:" + location.errorCode).trimIndent())
                sb.append(("错误信息:" + location.errorInfo).trimIndent())
                sb.append(("错误描述:" + location.locationDetail).trimIndent())
            }
            val result = sb.toString()
            XLog.i("SelectLocationActivity", "result=$result")
        } else {
            XLog.i("SelectLocationActivity", "定位失败，loc is null")
        }
    }

    private fun showLocationDialog() {
        // Shown from the question icon at any time, and once automatically by initDialog.
        var detailMsg = "1、可拖动或放大地图来调整位置；"
        detailMsg += "\n2、将坐标采集点移动到您认为最适合触发该讲解点音频内容的位置；"
        detailMsg += "\n3、再点击“确定”按钮，即可完成该讲解点触发坐标的采集。"
        SmyTipOneDialog(
            this@SelectLocationActivity,
            detailMsg, "知道了", false /*isCancel*/
        ).show()
    }

    override fun initData() {
        super.initData()
    }

    override fun getBinding(): ActivitySelelctLocationBinding {
        return ActivitySelelctLocationBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        destroyLocation()
        ImmersionBar.with(this).destroy()
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * 销毁定位。
     *
     */
    private fun destroyLocation() {
        // Releasing the client and clearing both fields makes any later start or stop call do
        // nothing.
        locationClient?.let {
            it.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    companion object {
        private const val DEFAULT_ZOOM = 15f
    }
}
