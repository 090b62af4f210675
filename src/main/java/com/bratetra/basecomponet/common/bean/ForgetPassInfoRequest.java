package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ForgetPassInfoRequest extends BaseRequestBean {
    private String arg5;
    private String msgcode;
    private String newpass;
    private String phoneNum;
    private String secretStr;
    private String surepass;

    public ForgetPassInfoRequest(String phoneNum, String msgcode, String newpass, String surepass, String secretStr, String arg5) {
        this.phoneNum = phoneNum;
        this.msgcode = msgcode;
        this.newpass = newpass;
        this.surepass = surepass;
        this.secretStr = secretStr;
        this.arg5 = arg5;
    }

    public ForgetPassInfoRequest() {
    }

    public String getArg5() {
        return arg5;
    }

    public void setArg5(String arg5) {
        this.arg5 = arg5;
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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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
}
