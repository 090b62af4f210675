package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/** Stand-in (Huawei Scan Kit, not served): codes recognised by a RemoteView. */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
