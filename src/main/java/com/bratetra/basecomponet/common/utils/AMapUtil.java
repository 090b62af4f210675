/*
 * Map helpers that share no state beyond constants. They build tile paths per scenic id, convert
 * GPS points to AMap coordinates, and make a bounding box from two corners in any order. They also
 * check and prompt for the GPS provider, compute spherical distance in kilometres, do small tile
 * index arithmetic, and pick a Google tile host. The getDPoint overloads return the converted
 * point only when AMap reports data for it, and fall back to the raw GPS point otherwise or on any
 * exception.
 */
package com.bratetra.basecomponet.common.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.DPoint;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.PathResponseBean;
import com.bratetra.basecomponet.common.bean.TileBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AMapUtil {

    /**
     * These three values are used only by getGoogleMapTileUrl as its hl, gl and lyrs query
     * parameters.
     */
    private final static String hl = "zh-CN";
    private final static String gl = "cn";
    private final static String lyrs = "m";

    /**
     * A null list gives an empty result. Each tile becomes a relative path ending in "?": scenicId
     * 12, level 15, row 3, col 4 gives "/scenic/12/map/15/3_4.png?".
     */
    public static List<String> getMyTileList(List<TileBean> tileList, int scenicId) {
        if (tileList == null) tileList = new ArrayList<>();

        List<String> tileListString = new ArrayList<>();
        for (TileBean tileBean : tileList) {
            final StringBuilder sb = new StringBuilder();
            sb.append("/scenic").append("/").append(scenicId).append("/")
                    .append("map").append("/").append(tileBean.getLevel()).append("/")
                    .append(tileBean.getRow()).append("_").append(tileBean.getCol()).
                    append(".png?");
            String url = sb.toString();
            XLog.i("henry", "瓦片地址" + url);
            tileListString.add(url);
        }

        return tileListString;
    }

    /**
     * 将GPS坐标系转为高德坐标系
     */
    public static LatLng convertGPSToAMAP(Context context, LatLng desLatLng) {
        // Converts unconditionally, without the coverage check the getDPoint overloads apply.
        CoordinateConverter converter = new CoordinateConverter(context);
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(desLatLng);
        return converter.convert();
    }


    /**
     * Returns the AMap-converted point when isAMapDataAvailable accepts it. If not, or if
     * conversion throws, it returns a point holding the original lat and lng.
     */
    public static DPoint getDPoint(Context context, double lat, double lng) {
        com.amap.api.location.CoordinateConverter converter = new com.amap.api.location.CoordinateConverter(context);
        // CoordType.GPS 待转换坐标类型
        converter.from(com.amap.api.location.CoordinateConverter.CoordType.GPS);

        DPoint dPoint = new DPoint();
        dPoint.setLatitude(lat);
        dPoint.setLongitude(lng);


        try {
            converter.coord(dPoint);
            DPoint desDPoint = converter.convert();
            // The coverage test is made on the converted coordinates, not on the input.
            if (com.amap.api.location.CoordinateConverter.isAMapDataAvailable(desDPoint.getLatitude(), desDPoint.getLongitude())) {
                // 在中国国内（包括港澳）
                XLog.i("map", "是在境内（包括港澳）");
                XLog.i("map", "是在境内（包括港澳）"+"src+" + lat + "===to+" + desDPoint.getLatitude());
                return desDPoint;
            } else {
                // 在国外
                XLog.i("map", "是在境外（包括台湾地区）");
                return dPoint;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dPoint;
    }

    /**
     * Same logic as the Context overload, using BaseApplicationOld.app as the converter's context.
     */
    public static DPoint getDPoint(double lat, double lng) {
        com.amap.api.location.CoordinateConverter converter = new com.amap.api.location.CoordinateConverter(BaseApplicationOld.app);
        // CoordType.GPS 待转换坐标类型
        converter.from(com.amap.api.location.CoordinateConverter.CoordType.GPS);

        DPoint dPoint = new DPoint();
        dPoint.setLatitude(lat);
        dPoint.setLongitude(lng);


        try {
            converter.coord(dPoint);
            DPoint desDPoint = converter.convert();
            if (com.amap.api.location.CoordinateConverter.isAMapDataAvailable(desDPoint.getLatitude(), desDPoint.getLongitude())) {
                // 在中国国内（包括港澳）
                XLog.i("map", "是在境内（包括港澳）");
                XLog.i("map", "是在境内（包括港澳）"+"src+" + lat + "===to+" + desDPoint.getLatitude());
                return desDPoint;
            } else {
                // 在国外
                XLog.i("map", "是在境外（包括台湾地区）");
                return dPoint;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dPoint;
    }

    /**
     * 生成覆盖所有地图指定的经纬度的最小地理范围
     *
     * @param coordinate0
     * @return
     */
    public static LatLngBounds getLatLngBounds(PathResponseBean.Coordinate coordinate0, PathResponseBean.Coordinate coordinate1) {
        LatLng latLng1, latLng2;
        // Orders the two corners so latLng1 holds the smaller latitude and longitude and latLng2
        // the larger, as LatLngBounds takes southwest then northeast. Example: (30,120) and
        // (29,121) go to the else branch and give (29,120) and (30,121). Equal values also land in
        // an else branch and still come out ordered.
        if (coordinate0.getLat() < coordinate1.getLat()) {
            if (coordinate0.getLng() < coordinate1.getLng()) {
                latLng1 = new LatLng(coordinate0.getLat(), coordinate0.getLng());
                latLng2 = new LatLng(coordinate1.getLat(), coordinate1.getLng());
            } else {
                //右下到左上
                latLng1 = new LatLng(coordinate0.getLat(), coordinate1.getLng());
                latLng2 = new LatLng(coordinate1.getLat(), coordinate0.getLng());
            }
        } else {
            if (coordinate0.getLng() < coordinate1.getLng()) {
                // 左上到右下
                latLng1 = new LatLng(coordinate1.getLat(), coordinate0.getLng());
                latLng2 = new LatLng(coordinate0.getLat(), coordinate1.getLng());
            } else {
                //右上到左下
                latLng1 = new LatLng(coordinate1.getLat(), coordinate1.getLng());
                latLng2 = new LatLng(coordinate0.getLat(), coordinate0.getLng());

            }
        }
        return new LatLngBounds(latLng1, latLng2);
    }
    /**
     ******************* 判断是否开启GPS **************************
     */
    public final static boolean isOPenLocation(Activity activity) {
        // Only the GPS provider is checked, so network-only location counts as off.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGPS) return false;
        return true;
    }

    public interface GPSSetCallback {
        void onConfirm();
    }

    /**
     * Shows a confirm/cancel dialog. Confirm calls gpsSetCallback.onConfirm, and cancel only
     * closes it. Opening any settings screen is left to the callback.
     */
    public final static void openGPSSetting(Activity activity, final GPSSetCallback gpsSetCallback) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
        customAlertDialog.setAlertContentText(StringUtils.getString(R.string.open_gps));
        customAlertDialog.setConfirmText("确认");
        customAlertDialog.setCancelText("取消");
        customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
            @Override
            public void clickConfirm() {
                gpsSetCallback.onConfirm();
            }

            @Override
            public void clickCancel() {
            }
        });
        customAlertDialog.show();
    }

    /**
     * 根据两个位置的经纬度，来计算两地的距离（单位为KM）
     * 参数为String类型
     *
     * @param lat1 用户纬度
     * @param lng1 用户经度
     * @param lat2 商家纬度
     * @param lng2 商家经度
     * @return
     */

    public static double getDistance(String lat1, String lng1, String lat2,
                                     String lng2) {
        // parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
        // null. Nothing here catches either.
        Double lat1Double = Double.parseDouble(lat1);
        Double lng1Double = Double.parseDouble(lng1);
        Double lat2Double = Double.parseDouble(lat2);
        Double lng2Double = Double.parseDouble(lng2);
        double radLat1 = rad(lat1Double);
        double radLat2 = rad(lat2Double);
        double a = radLat1 - radLat2;
        double b = rad(lng1Double) - rad(lng2Double);
        // Haversine form: s is the central angle in radians between the two points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));

        // Metres are rounded to four decimals, then divided by 1000 for kilometres. A 1° latitude
        // difference gives 0.0174533 rad × 6378137 ≈ 111319.4908 m, so 111.3194908.
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        s = s / 1000;

        return s;
    }

    /**
     * Earth radius in metres used by getDistance.
     */
    private static double EARTH_RADIUS = 6378137;

    /**
     * Degrees to radians: 180 gives π.
     */
    public static double rad(double d) {
        return d * Math.PI / 180.0;
    }


    /**
     * 解码瓦片的经纬度
     *
     * @param pos
     * @param colA
     * @param xy
     * @return
     */
    public static double decodeCoordinate(double pos, int colA, int xy) {
        // Computes pos − colA × (1 + xy). For example pos 100, colA 3, xy 2 gives 91.
        return pos - (colA + xy * colA);
    }

    /**
     * 解码瓦片序号
     */
    public static int decodeTileOrder(int orderNum, int colB, int rowB) {
        // Computes orderNum − 2 × colB − rowB. For example 20, colB 3, rowB 4 gives 10.
        return orderNum - (colB * 2) - rowB;
    }


    /**
     * sourceType 0, 1 and 2 pick one of three hosts with the same query. Any other value returns
     * an empty string.
     */
    public static String getGoogleMapTileUrl(int sourceType) {
        switch (sourceType) {
            case 0:
                return "http://mt1.google.cn/vt/lyrs=" + lyrs + "&hl=" + hl + "&gl=" + gl;
            case 1:
                return "http://mt2.google.cn/vt/lyrs=" + lyrs + "&hl=" + hl + "&gl=" + gl;
            case 2:
                return "http://mt3.google.cn/vt/lyrs=" + lyrs + "&hl=" + hl + "&gl=" + gl;
            default:
                return "";
        }
    }
}
