package com.baidu.location;

/** Stand-in (Baidu location SDK, not served): receives each fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
