package com.bratetra.basecomponet.common.bean;

import com.calberel.smy_basemodule.entity.Geo_info;

/**
 * Data of the server's JSON (field names as the server names them): the city a page was located
 * in, the same bean as Geo_info under the name that the destination pages import.
 */
public class GeoInfo extends Geo_info {
}
