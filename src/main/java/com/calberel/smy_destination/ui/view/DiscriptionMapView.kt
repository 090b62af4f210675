/*
 * Shows ScenicMuseumExhibitionDto items as labelled AMap markers, follows the device location, and
 * highlights one selected marker at a time. Construction sets up the map UI and registers this
 * object as the location source and as the marker and camera listener. It then starts the location
 * client, first asking to open GPS settings if the GPS provider is off, and moves the camera to
 * the last known fix. setNewData and addData pass items to addMarkers, which keeps every drawn
 * marker in markers. Marker taps and setCentreLocation swap icons through refreshOldMarker and
 * onMarkerClick, keep the selected marker in the MapView tag, and report selections and camera
 * stops to the supplied onMarkerClickListener.
 */
package com.calberel.smy_destination.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ColorUtils
import com.calberel.smy_destination.R
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.download.CustomAlertDialog

class DiscriptionMapView(activity: Activity, mMapView: MapView, monMarkerClickListener: onMarkerClickListener) :
    LocationSource, AMapLocationListener,
    AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnCameraChangeListener {
    /**
     * Receives fixes from onLocationChanged. activate sets it and deactivate clears it, so fixes
     * that arrive while the map's location layer is inactive are dropped.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Request code passed to startActivityForResult when the location settings screen is opened
     * from the GPS dialog.
     */
    private val GPS_SETTING_REQUEST_CODE = 0x1010
    var activity: Activity = activity
    var mMapView: MapView = mMapView
    val MAP_RANK = 13f
    var aroundMyLocation = true
    /**
     * Every marker added by addMarker, in insertion order. setCentreLocation searches it by id and
     * clearMarkers empties it.
     */
    private val markers = ArrayList<Marker>()
    var monMarkerClickListener: onMarkerClickListener = monMarkerClickListener

    var aMap: AMap? = null
    fun setNewData(items: List<ScenicMuseumExhibitionDto>) {
        clearMarkers()
        addMarkers(items)
    }

    /**
     * Appends without clearing, so passing the same items twice draws duplicate markers.
     */
    fun addData(items: List<ScenicMuseumExhibitionDto>) {
        addMarkers(items)
    }


    /**
     * getLocation runs straight after startLocation and reads the client's cached fix, so on a
     * device with no cached fix it shows the toast rather than moving the camera.
     */
    init {
        aMap = mMapView.map
        aMap?.setLocationSource(this)// 设置定位监听
        aMap?.setMyLocationType(1)
        // The !! throws if the MapView returned no map.
        val uiSettings: UiSettings = aMap?.uiSettings!!
        uiSettings.isZoomControlsEnabled = false //不显示缩放按钮
        uiSettings.isRotateGesturesEnabled = false //禁用地图的转动手势
        uiSettings.isMyLocationButtonEnabled = false //禁用定位按钮
        uiSettings.isTiltGesturesEnabled = false //禁用显示3D楼块的手势
        //监听点击marker
        aMap?.setOnMarkerClickListener(this)
        aMap?.setOnCameraChangeListener(this)
        startLocation()
        getLocation()

    }

    /**
     * The client is created once and set for continuous high-accuracy updates (isOnceLocation
     * false). It is started only if it is not already running. When GPS is off, Confirm only opens
     * settings and does not start location, while Cancel starts location without GPS.
     */
    private fun startLocation() {
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(activity)
            mLocationOption = AMapLocationClientOption()
            // 设置定位监听
            mLocationClient!!.setLocationListener(this)
            // 设置为高精度定位模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位参数
            mLocationOption?.isOnceLocation = false
            mLocationClient!!.setLocationOption(mLocationOption)
        }

        // 启动定位
        if (!mLocationClient!!.isStarted) {
            // The GPS check runs only before the first start, not on later calls while the client
            // is running.
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //GPS是否开启
            var gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!gpsEnabled) {
                val dialog = CustomAlertDialog(activity)
                dialog.setAlertContentText(StringUtils.getString(R.string.open_gps))
                dialog.setConfirmText("确认")
                dialog.setCancelText("取消")
                dialog.setAlertDialogClickListener(object : CustomAlertDialog.AlertDialogClickListener {
                    override fun clickConfirm() {
                        try {
                            var intent =
                                Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                            activity.startActivityForResult(intent, GPS_SETTING_REQUEST_CODE)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun clickCancel() {
                        mLocationClient!!.startLocation()
                    }

                })
                dialog.show()
            } else {
                mLocationClient!!.startLocation()
            }
        }
    }

    /**
     * Uses the client's last known location rather than waiting for a new fix.
     */
    fun getLocation(){
        val lastLocation = mLocationClient?.lastKnownLocation
        if (lastLocation != null) {
            moveMapTo(lastLocation.latitude, lastLocation.longitude)
            // 定位成功，获取到定位点
            changeTargetCoordinate(true)
        } else {
            ToastUtil.showLongToast(
                activity,
                "无法获取当前位置"
            )
        }
    }

    private fun changeTargetCoordinate(aroundMyLocation: Boolean) {
        this.aroundMyLocation = aroundMyLocation
    }

    //移动地图镜头
    private fun moveMapTo(latitude: Double, longitude: Double) {
        // Always animates at zoom MAP_RANK (13), so each call also resets the zoom level.
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), MAP_RANK
            )
        )
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
    }

    /**
     * Stops and destroys the client and then drops it, so a later startLocation builds a new
     * client.
     */
    override fun deactivate() {
        mListener = null
        if( mLocationClient != null ) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * 定位回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A null result and a nonzero errorCode both only show a toast. Only errorCode 0 forwards
        // the fix to mListener, which drives the map's own location display.
        if (amapLocation == null) {
            ToastUtil.showLongToast(activity, "定位失败")
        } else if (amapLocation.errorCode == 0) {
            mListener?.onLocationChanged(amapLocation)
        } else {
            ToastUtil.showLongToast(activity, "定位失败")
        }
    }


    private fun addMarkers(items: List<ScenicMuseumExhibitionDto>?) {
        // A null or empty list returns before touching the map.
        if( items == null || items.size == 0 ) return

        val builder = LatLngBounds.Builder()
        items.forEach {
            // An item is skipped when either coordinate is exactly 0.0; for example, (0.0, 116.4)
            // gets no marker.
            if( it.lat != 0.0 && it.lng != 0.0){
                addMarker( it )
                builder.include(LatLng(it.lat, it.lng))
            }
        }

    }

    fun addMarker(item : ScenicMuseumExhibitionDto){

        // The layout is turned into a bitmap icon with a white title and the unchecked image.
        // zIndex is MAP_RANK (13), so unselected markers sit at 13.
        val view = LayoutInflater.from(activity).inflate(R.layout.dis_layout_map_marker, null)
        val imageView = view.findViewById<ImageView>(R.id.imgMarker)
        val textView = view.findViewById<TextView>(R.id.tvTitle)
        textView.text = item.name
        textView.setTextColor(ColorUtils.getColor(R.color.white))
        imageView.setImageResource(R.mipmap.icon_marker_uncheck)
        val markerOptions = MarkerOptions().zIndex(MAP_RANK)
            .icon(
                BitmapDescriptorFactory.fromView(
                    view
                )
            )
            .position(LatLng(item.lat, item.lng))
        val markerNew = aMap!!.addMarker(markerOptions)
        // The DTO is attached to the marker so that onMarkerClick, refreshOldMarker and
        // setCentreLocation can get it back by a cast.
        markerNew.`object` = item
        markers.add(markerNew)
    }

    /**
     * Clears the map overlays and the markers list together so the two stay in step.
     */
    fun clearMarkers(){
        aMap?.clear()
        markers.clear()
    }

    /**
     * First restores the previous selection, then redraws this marker with the checked image at
     * zIndex 99, above the unselected ones at 13. It stores the marker in mMapView.tag for the
     * next refreshOldMarker call and notifies the listener. Returning true marks the click as
     * handled, so AMap skips its default marker behaviour.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        refreshOldMarker()
        val item = marker!!.`object` as ScenicMuseumExhibitionDto
        val view = LayoutInflater.from(activity).inflate(R.layout.dis_layout_map_marker, null)
        val imageView = view.findViewById<ImageView>(R.id.imgMarker)
        val textView = view.findViewById<TextView>(R.id.tvTitle)
        textView.text = item.name
        imageView.setImageResource(R.mipmap.icon_marker_check)
        marker.setIcon(BitmapDescriptorFactory.fromView(view))
        marker.setZIndex(99.0f)
        mMapView.tag = marker
        monMarkerClickListener.markerClickListener(item)
        return true
    }

    /**
     * 刷新之前选中的marker
     */
    fun refreshOldMarker(){

        // The tag holds the last selected marker. It is dropped to zIndex 0, below the unselected
        // markers at 13, and redrawn with the unchecked image.
        if( mMapView.tag != null ){
            val marker = mMapView.tag as Marker
            marker.setZIndex(0F)
            val item = marker.`object` as ScenicMuseumExhibitionDto
            val view = LayoutInflater.from(activity).inflate(R.layout.dis_layout_map_marker, null)
            val imageView = view.findViewById<ImageView>(R.id.imgMarker)
            val textView = view.findViewById<TextView>(R.id.tvTitle)
            textView.text = item.name
            imageView.setImageResource(R.mipmap.icon_marker_uncheck)
            marker.setIcon(BitmapDescriptorFactory.fromView(view))
        }
    }


    interface onMarkerClickListener {
        fun markerClickListener(marker : ScenicMuseumExhibitionDto)
        fun cameraChangeFinish(position: CameraPosition?)
    }

    override fun onMapClick(p0: LatLng?) {
    }

    /**
     * Moves the camera first, then runs a linear search by id and selects only the first match. If
     * no marker has that id, only the camera moves.
     */
    fun setCentreLocation(item: ScenicMuseumExhibitionDto) {
        moveMapTo(item.lat, item.lng)
        changeTargetCoordinate(true)
        for (i in 0 until markers.size) {
            val markerItem = markers.get(i).`object` as ScenicMuseumExhibitionDto
            if( markerItem.id == item.id){
                onMarkerClick(markers.get(i) )
                return
            }
        }
    }
    /**
     * Unlike addMarkers, this keeps items with zero coordinates, so such an item stretches the
     * bounds toward 0 latitude or 0 longitude.
     */
    fun zoomToProperLevel(list: List<ScenicMuseumExhibitionDto>) {
        val listpoint = ArrayList<LatLng>()
        list.forEach {
            listpoint.add( LatLng(it.lat, it.lng))
        }
        zoomToSpan(listpoint)
    }
    /**
     * Forwards the camera position once a pan or zoom has finished.
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        monMarkerClickListener.cameraChangeFinish(position)
    }

    override fun onCameraChange(p0: CameraPosition?) {

    }
    /**
     * 根据所有Marker 显示地图展示区域
     * @param pointList Marker 列表
     */
    fun zoomToSpan(pointList: List<LatLng>){
        // An empty list or a null map leaves the camera as it is. Otherwise moveCamera jumps
        // without animation to fit all points, with 280 px padding.
        if (pointList.size > 0) {
            if (aMap == null) {
                return
            }
            val bounds = getLatLngBounds(pointList)
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 280))
        }
    }
    /**
     * 获取展示所有Marker 的最佳区域
     */
    fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        // Builds the smallest box that contains every point. zoomToSpan calls it only with a
        // non-empty list.
        val builder: LatLngBounds.Builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            builder.include(pointList[i])
        }
        return builder.build()
    }

}
