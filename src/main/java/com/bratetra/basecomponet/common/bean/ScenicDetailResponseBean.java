package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ScenicDetailResponseBean extends BaseEntity {
    private ScenicDetailEntity result;

    public ScenicDetailEntity getResult() {
        return result;
    }

    public void setResult(ScenicDetailEntity result) {
        this.result = result;
    }
}
