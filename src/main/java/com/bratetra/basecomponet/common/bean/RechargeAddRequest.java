/*
 * Builds a request whose payload is the nested Param, four strings set through its constructor or
 * setters; anything else the request carries comes from BaseRequestBean.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class RechargeAddRequest extends BaseRequestBean {

    public static class Param extends BaseEntity {
        private String changetype;
        private String give_amount;
        private String type;
        private String user_amount;

        /**
         * The argument order is type, changetype, user_amount, give_amount, which differs from the
         * field declaration order; amounts are strings, so callers format them and nothing here
         * checks that they are numeric.
         */
        public Param(String type, String changetype, String user_amount, String give_amount) {
            this.type = type;
            this.changetype = changetype;
            this.user_amount = user_amount;
            this.give_amount = give_amount;
        }

        /**
         * Leaves every field null until a setter runs.
         */
        public Param() {
        }

        public String getChangetype() {
            return changetype;
        }

        public void setChangetype(String changetype) {
            this.changetype = changetype;
        }

        public String getGive_amount() {
            return give_amount;
        }

        public void setGive_amount(String give_amount) {
            this.give_amount = give_amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_amount() {
            return user_amount;
        }

        public void setUser_amount(String user_amount) {
            this.user_amount = user_amount;
        }
    }
}
