package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class WeatherResponse extends BaseEntity {
    private String errorCode;
    private String errorMsg;
    private WeathersEntity result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public WeathersEntity getResult() {
        return result;
    }

    public void setResult(WeathersEntity result) {
        this.result = result;
    }
}
