package com.huawei.hms.ml.scan;

import java.io.Serializable;

/** Stand-in (Huawei Scan Kit, not served): one recognised code and its text. */
public class HmsScan implements Serializable {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
