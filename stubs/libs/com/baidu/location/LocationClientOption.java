package com.baidu.location;

/**
 * Stand-in (Baidu location SDK, not served): request settings. Only the scan span is used by
 * the stand-in LocationClient; the coordinate type is taken as given (the fixes come as set).
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    int scanSpan;

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; under 1000 gives a single fix per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationNotify(boolean notify) {
    }
}
