/*
 * Describes a recharge reply: a Result holding a coupon count, a description wrapper, the current
 * purse and a list of recharge options. Callers reach all of it through getResult(), and each
 * level stays null until set, so every step down has to be null-checked. Money appears in three
 * shapes: a String in Purse, and a double next to a String in each option.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RechargeDataBean extends BaseResponseBean {
    /**
     * Null until set, so getResult().getPurse() throws NullPointerException on an unfilled bean.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class PurseRechargeBean extends BaseEntity {
        private String donate_money;
        /**
         * A double that reads 0.0 until set, while donate_money beside it is a String, so the two
         * can't be added or compared without parsing the string first.
         */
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
        /**
         * Kept as a String even though it holds a count, so callers parse it before doing any
         * arithmetic.
         */
        private String coupon_can_use_num;
        private Dis dis;
        private Purse purse;
        /**
         * Each element is a PurseRechargeBean; the list is null, not empty, until set.
         */
        private List<PurseRechargeBean> purse_recharge;

        public String getCoupon_can_use_num() {
            return coupon_can_use_num;
        }

        public void setCoupon_can_use_num(String coupon_can_use_num) {
            this.coupon_can_use_num = coupon_can_use_num;
        }

        public Dis getDis() {
            return dis;
        }

        public void setDis(Dis dis) {
            this.dis = dis;
        }

        public Purse getPurse() {
            return purse;
        }

        public void setPurse(Purse purse) {
            this.purse = purse;
        }

        public List<PurseRechargeBean> getPurse_recharge() {
            return purse_recharge;
        }

        public void setPurse_recharge(List<PurseRechargeBean> purse_recharge) {
            this.purse_recharge = purse_recharge;
        }

        public static class Dis extends BaseEntity {
            private String description;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        public static class Purse extends BaseEntity {
            /**
             * A String here, unlike the double money in PurseRechargeBean, so a balance and an
             * option amount need converting before they can be compared.
             */
            private String money;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
