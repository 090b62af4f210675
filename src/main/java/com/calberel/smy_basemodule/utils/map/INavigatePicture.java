/*
 * Declares the operations a map screen offers its host: location updates, drawing and removing
 * routes, zoom, visibility and floor switching, plus a listener for data and map-click callbacks.
 * The abstract methods must be implemented, while every default method has an empty body, so
 * implementations override only the features they support.
 */
package com.calberel.smy_basemodule.utils.map;

import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDLocation;
import com.bratetra.basecomponet.common.bean.MessageStringBean;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

public interface INavigatePicture {

    void setListener(listener listener);

    void locationChange(BDLocation location, boolean isFirstLoc);

    void removeRoute();

    void addRoute(Route route);

    void bigger();

    void smaller();

    void show(boolean show);

    boolean isInScenice();

    int getMapType();

    void cutSpots(int floorId);

    /**
     * Like the other default methods here, this does nothing unless an implementation overrides
     * it, so callers cannot count on any effect.
     */
    default void setTourGuideMap(String map){};


    default void setIsTeacher(boolean isTeacher){};

    default void setFromScenicGuide(boolean isScenicGuide){};

    default void refreshMarkerStyle(){};


    default void resetRouteMarker(){};

    default void addTeacherMarker(MessageStringBean location,boolean isMoving){};

    default void addStudentMarker(MessageStringBean location){};

    default void clearCurrentRouteNodes(){};

    default void addMarkers(){};

    void dealVisibleSpots(Route route);


    default void moveScenicCenter(){};

    /**
     * 路线反转  起点
     */
    default void reverseStartEndRoute(boolean isStart){};

    /**
     * Callback set through setListener; it carries refreshed scenic detail data and the LatLng of
     * a map tap back to the host.
     */
    interface listener{
        void onDataUpdate(ScenicDetailBean scenicDetailBean);

        void onMapClick(LatLng latLng);
    }



    default void drawGrayLine(String lineStr){};
}
