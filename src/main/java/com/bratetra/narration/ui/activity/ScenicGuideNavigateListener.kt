/*
 * Map callback for the guide screen that ignores both data updates and map clicks, so supplying it
 * adds no behaviour.
 */
package com.bratetra.narration.ui.activity

import com.amap.api.maps.model.LatLng
import com.calberel.smy_basemodule.utils.map.INavigatePicture
import com.bratetra.basecomponet.common.bean.ScenicDetailBean

/**
 * 讲解页面的地图回调，空实现
 */
class ScenicGuideNavigateListener : INavigatePicture.listener {
    override fun onDataUpdate(sd: ScenicDetailBean) {

    }

    override fun onMapClick(latLng: LatLng) {

    }
}
