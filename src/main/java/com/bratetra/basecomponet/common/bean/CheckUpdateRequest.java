package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CheckUpdateRequest extends BaseRequestBean {
    private String key;

    public CheckUpdateRequest(String key) {
        this.key = key;
    }

    public CheckUpdateRequest() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
