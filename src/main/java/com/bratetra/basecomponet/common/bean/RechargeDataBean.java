package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RechargeDataBean extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class PurseRechargeBean extends BaseEntity {
        private String donate_money;
        private double money;

        public String getDonate_money() {
            return donate_money;
        }

        public void setDonate_money(String donate_money) {
            this.donate_money = donate_money;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    public static class Result extends BaseEntity {
    }
}
