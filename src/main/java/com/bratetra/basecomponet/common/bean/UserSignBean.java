/*
 * Serializable holder for a sign string and an int sign count, which stay null and 0 until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class UserSignBean implements Serializable {
    String sign;
    private int sign_count;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getSign_count() {
        return sign_count;
    }

    public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
    }
}
