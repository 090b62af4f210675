package com.baidu.location;

/**
 * Stand-in (Baidu location SDK, not served): one location fix. A fix from the stand-in
 * LocationClient is a GPS fix (TypeGpsLocation) with no address: getCity and getCountry are null.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private int locType;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    /** A GPS fix has no address. */
    public String getCity() {
        return null;
    }

    public String getCountry() {
        return null;
    }
}
