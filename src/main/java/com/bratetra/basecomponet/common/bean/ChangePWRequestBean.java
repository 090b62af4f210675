/*
 * Builds the body of a password-change request by wrapping a Param of phone, code, password and
 * type. The wrapping is done either by the one-argument constructor or by setParam after the empty
 * one.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ChangePWRequestBean extends BaseRequestBean {
    /**
     * Null after the no-argument constructor until setParam is called.
     */
    private Param param;

    public ChangePWRequestBean(Param param) {
        this.param = param;
    }

    public ChangePWRequestBean() {
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public static class Param extends BaseEntity {
        private String code;
        private String password;
        private String phone;
        private int type;

        /**
         * Arguments run phone, code, password, type, not the field order code, password, phone.
         * Swapping the three strings still compiles, so a call such as new Param(phone, code, pw,
         * 1) must keep this order.
         */
        public Param(String phone, String code, String password, int type) {
            this.phone = phone;
            this.code = code;
            this.password = password;
            this.type = type;
        }

        public Param() {
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
