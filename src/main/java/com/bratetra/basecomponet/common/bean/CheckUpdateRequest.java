package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CheckUpdateRequest extends BaseRequestBean {
    private String arg0;

    public CheckUpdateRequest(String arg0) {
        this.arg0 = arg0;
    }

    public CheckUpdateRequest() {
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }
}
