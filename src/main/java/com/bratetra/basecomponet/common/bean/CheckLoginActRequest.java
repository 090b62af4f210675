package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CheckLoginActRequest extends BaseRequestBean {
    private String token;

    public CheckLoginActRequest(String token) {
        this.token = token;
    }

    public CheckLoginActRequest() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
