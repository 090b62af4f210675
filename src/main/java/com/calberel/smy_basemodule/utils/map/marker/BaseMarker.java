/*
 * Abstract base for markers laid over a map view, holding one marker's position, size, touch
 * coordinates, scenic-spot data and type tags. Subclasses supply the marker's root view and
 * optional info view, and detach themselves from a parent layout through remove. Setting x or y
 * also recomputes where the info window sits, so the setters of width and position share state and
 * their order matters. The click and animation hooks do nothing here and exist for subclasses to
 * override.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.view.View;
import android.widget.RelativeLayout;

import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public abstract class BaseMarker {

    /**
     * These type tags are static and not final, so setMoreType changes MORE_TYPE for every marker
     * at once; LockMarker compares its type argument against the current value.
     */
    public static String MORE_TYPE = "more_type";
    public static String MARKER_LOCK = "marker_lock";
    public static String MARKER_OUT = "marker_out";
    public static String NORMAL_TYPE = "normal_type";

    /**
     * Separate from markerType: LockMarker sets this one to MARKER_LOCK while markerType keeps the
     * type passed to its constructor.
     */
    public String marker_type = "";
    private String markerType = NORMAL_TYPE;

    protected View rootView;
    protected View infoWindow;
    //景点信息
    protected ScenicSpotsBean scenicSpotsBean;

    /**
     * Kept apart from scenicSpotsBean; setSpot never touches that field.
     */
    private ScenicSpotsBean spot;
    protected int countryId;
    protected int scenicId;
    protected float x;
    protected float y;

    /**
     * Default size; setX reads width, so call setWidth before setX or the info window is centred
     * on the old width.
     */
    protected float width = 80.0F;
    protected float height = 100.0F;

    //info窗口的位置
    protected float infoWindowX;
    protected float infoWindowY;
    protected float infoWidth;
    protected float infoHeight;

    //手指按下的X和Y的坐标
    protected float currentX;
    protected float currentY;

    protected String scenicName;
    protected float distanceX;
    protected float distanceY;

    public LockMarker.OnLockMarkerClickListener listener;

    public static String getMoreType() {
        return MORE_TYPE;
    }

    public static void setMoreType(String moreType) {
        MORE_TYPE = moreType;
    }

    public ScenicSpotsBean getSpot() {
        return spot;
    }

    public void setSpot(ScenicSpotsBean spot) {
        this.spot = spot;
    }

    public String getMarkerType() {
        return markerType;
    }

    public void setMarkerType(String markerType) {
        this.markerType = markerType;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public float getInfoWindowX() {
        return infoWindowX;
    }

    public void setInfoWindowX(float infoWindowX) {
        this.infoWindowX = infoWindowX;
    }

    public float getInfoWidth() {
        return infoWidth;
    }

    public void setInfoWidth(float infoWidth) {
        this.infoWidth = infoWidth;
    }

    public float getInfoHeight() {
        return infoHeight;
    }

    public void setInfoHeight(float infoHeight) {
        this.infoHeight = infoHeight;
    }

    public float getInfoWindowY() {
        return infoWindowY;
    }

    public void setInfoWindowY(float infoWindowY) {
        this.infoWindowY = infoWindowY;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
        // Centres the info window over the marker: with a marker width of 80 and dip2px returning
        // 50, x = 100 gives 100 - 25 + 40 = 115.
        this.infoWindowX = x - DisplayUtil.dip2px(BaseApplicationOld.app, 25.0F) / 2 + width / 2.0F;
        XLog.i("window的X", "" + infoWindowX);
    }

    public void setY(float y) {
        this.y = y;
        // Places the info window above the marker: if dip2px returns 70, y = 300 gives infoWindowY
        // = 230.
        this.infoWindowY = y - DisplayUtil.dip2px(BaseApplicationOld.app, 35.0F);
        XLog.i("window的Y", "" + infoWindowY);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getDistanceX() {
        return distanceX;
    }

    public float getDistanceY() {
        return distanceY;
    }

    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
    }

    public void setDistanceY(float distanceY) {
        this.distanceY = distanceY;
    }

    public ScenicSpotsBean getScenicSpotsBean() {
        return scenicSpotsBean;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicSpotsBean(ScenicSpotsBean scenicSpotsBean) {
        this.scenicSpotsBean = scenicSpotsBean;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }


    public float getCurrentX() {
        return currentX;
    }

    public float getCurrentY() {
        return currentY;
    }

    public void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    public abstract View getRootView();

    public abstract View getInfoView();

    /**
     * Requires infoWindow to have been assigned by the subclass; GONE also frees its layout space.
     */
    public void dismissWindow() {
        infoWindow.setVisibility(View.GONE);
    }

    /**
     * Protected, so callers outside a subclass must be in this package; each subclass removes its
     * own root view.
     */
    protected abstract void remove(RelativeLayout parentLayout);

    /**
     * Default no-op hooks; InDoorSpotMarker overrides the animation pair to swap its icon.
     */
    public void clickAction() {

    }

    public void startAnimation(){

    }

    public void endAnimation(){

    }


}
