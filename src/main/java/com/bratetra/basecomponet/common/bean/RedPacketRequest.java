package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RedPacketRequest extends BaseRequestBean {
    private String token;

    public RedPacketRequest(String token) {
        this.token = token;
    }

    public RedPacketRequest() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
