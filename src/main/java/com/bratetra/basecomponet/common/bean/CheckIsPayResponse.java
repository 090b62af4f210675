/*
 * Reads a payment check: the outer object only wraps a Result holding pay_status and price.
 * Callers go through getResult() and must handle null when it was never set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class CheckIsPayResponse extends BaseEntity {
    private CheckIsPayResponse.Result result;

    public CheckIsPayResponse.Result getResult() {
        return result;
    }

    public void setResult(CheckIsPayResponse.Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * An int that reads 0 when never set; the price beside it is text and is not parsed here.
         */
        private int pay_status;
        private String price;

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
