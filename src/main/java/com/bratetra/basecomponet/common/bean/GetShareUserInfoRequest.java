package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class GetShareUserInfoRequest extends BaseRequestBean {
    private String shareCode;

    public GetShareUserInfoRequest(String shareCode) {
        this.shareCode = shareCode;
    }

    public GetShareUserInfoRequest() {
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
