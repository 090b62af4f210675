/*
 * Carries a password-reset request as plain strings: phone, msgcode, newpass, surepass, secret and
 * type, plus phoneNum and secretStr. Each field has a getter and setter and no checks. The
 * six-argument constructor fills the common fields in one call, and the setters fill or change the
 * rest.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ForgetPassInfoRequest extends BaseRequestBean {
    private String msgcode;
    private String newpass;
    private String phone;
    private String phoneNum;
    private String secret;
    private String secretStr;
    private String surepass;
    private String type;

    /**
     * The arguments come in the order phone, msgcode, newpass, surepass, secret, type, which is
     * not the field order. All six are strings, so a swapped pair still compiles. phoneNum and
     * secretStr stay null.
     */
    public ForgetPassInfoRequest(String phone, String msgcode, String newpass, String surepass, String secret, String type) {
        this.phone = phone;
        this.msgcode = msgcode;
        this.newpass = newpass;
        this.surepass = surepass;
        this.secret = secret;
        this.type = type;
    }

    /**
     * Leaves all eight fields null until setters fill them.
     */
    public ForgetPassInfoRequest() {
    }

    public String getMsgcode() {
        return msgcode;
    }

    public void setMsgcode(String msgcode) {
        this.msgcode = msgcode;
    }

    public String getNewpass() {
        return newpass;
    }

    public void setNewpass(String newpass) {
        this.newpass = newpass;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecretStr() {
        return secretStr;
    }

    public void setSecretStr(String secretStr) {
        this.secretStr = secretStr;
    }

    public String getSurepass() {
        return surepass;
    }

    public void setSurepass(String surepass) {
        this.surepass = surepass;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
