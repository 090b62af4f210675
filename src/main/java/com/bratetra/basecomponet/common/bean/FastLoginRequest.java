/*
 * Holds an AccessToken and an OutId for a request; setAccessToken overrides the base setter and
 * assigns only this class's own AccessToken field.
 */
package com.bratetra.basecomponet.common.bean;

public class FastLoginRequest extends BaseRequestBean {
    String AccessToken;
    String OutId;

    public String getAccessToken() {
        return AccessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getOutId() {
        return OutId;
    }

    public void setOutId(String outId) {
        OutId = outId;
    }
}
