package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class WeixinPayRequest extends BaseRequestBean {
    private Param arg0;

    public WeixinPayRequest(Param arg0) {
        this.arg0 = arg0;
    }

    public WeixinPayRequest() {
    }

    public Param getArg0() {
        return arg0;
    }

    public void setArg0(Param arg0) {
        this.arg0 = arg0;
    }

    public static class Param extends BaseEntity {
        private String outTradeNo;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
