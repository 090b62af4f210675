package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ActivateResponseBean extends BaseEntity {
    private String errorCode;
    private String errorMsg;
    private String result;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class ActivateResponseInfo extends BaseEntity {
        private ActivateInfoBean activateInfoBean;
        private int code;

        public ActivateInfoBean getActivateInfoBean() {
            return activateInfoBean;
        }

        public void setActivateInfoBean(ActivateInfoBean activateInfoBean) {
            this.activateInfoBean = activateInfoBean;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public static class ActivateInfoBean extends BaseEntity {
        }
    }
}
