package com.huawei.hms.hmsscankit;

/** Stand-in (Huawei Scan Kit, not served): whether the torch button should show. */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
