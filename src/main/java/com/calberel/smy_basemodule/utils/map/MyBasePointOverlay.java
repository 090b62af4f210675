/*
 * Wraps an existing AMap point overlay and forwards position, title, snippet, visibility, attached
 * object, rotation, animation, info-window and lifecycle calls to it. Callers therefore act on the
 * wrapped marker through this object. The one addition is in setGeoPoint: after the wrapped
 * marker's geo point changes, a registered listener receives the marker's resulting LatLng, which
 * lets a caller follow the marker while it moves.
 */
package com.calberel.smy_basemodule.utils.map;

import android.util.Log;

import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.IPoint;

public class MyBasePointOverlay extends BasePointOverlay {
    /**
     * The delegate for every overridden call. It is set once in the constructor and must be
     * non-null, or each forwarded call throws a NullPointerException.
     */
    private BasePointOverlay marker;
    private OnMarkerListener onMarkerListener;
    /**
     * Returns this so registration can be chained onto the constructor; passing null turns the
     * callback off.
     */
    public MyBasePointOverlay setOnMarkerPositionListener(OnMarkerListener onMarkerListener){
        this.onMarkerListener = onMarkerListener;
        return this;
    }
    /**
     * The string goes only to the superclass constructor; all state read through this wrapper
     * comes from the given marker.
     */
    public MyBasePointOverlay(String s, BasePointOverlay marker) {
        super(s);
        this.marker = marker;
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    @Override
    public  String getId(){
        return marker.getId();
    }

    public void setPosition(LatLng latLng) {
        marker.setPosition(latLng);
    }

    @Override
    public void setTitle( String s){
        marker.setTitle(s);
    }

    @Override
    public  String getTitle(){
        return marker.getTitle();
    }

    @Override
    public  String getSnippet(){
        return marker.getSnippet();
    }

    @Override
    public void setSnippet( String s){
        marker.setSnippet(s);
    }

    @Override
    public void setVisible(boolean b){
        marker.setVisible(b);
    }

    @Override
    public boolean isVisible(){
        return marker.isVisible();
    }

    @Override
    public void setObject( Object object){
        marker.setObject(object);
    }

    @Override
    public  Object getObject(){
        return marker.getObject();
    }

    @Override
    public void setRotateAngle(float v){
        marker.setRotateAngle(v);
    }

    @Override
    public float getRotateAngle(){
        return marker.getRotateAngle();
    }

    @Override
    public void setAnimation( Animation animation){
        marker.setAnimation(animation);
        Log.i("平滑移动","setAnimation -> setAnimation =========  setAnimation");
    }

    /**
     * The position is read back from the wrapped marker after the update, so the listener gets the
     * marker's new LatLng rather than the raw IPoint passed in.
     */
    @Override
    public void setGeoPoint( IPoint iPoint){
        marker.setGeoPoint(iPoint);

        if(onMarkerListener!=null){
            onMarkerListener.onPosition(marker.getPosition());
        }
    }

    @Override
    public void destroy() {
        marker.destroy();
    }

    @Override
    public void remove(){
        marker.remove();
    }

    @Override
    public boolean startAnimation(){
        return marker.startAnimation();
    }

    @Override
    public void showInfoWindow(){
        marker.showInfoWindow();
    }

    @Override
    public boolean isInfoWindowEnable(){
        return marker.isInfoWindowEnable();
    }

    public interface OnMarkerListener {
        void onPosition(LatLng latLng);
    }
}
