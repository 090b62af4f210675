package com.bratetra.basecomponet.common.bean;

/**
 * The signed-in user's token data (AccessTokenBean's): account, uid, time, device, platform,
 * package and login token.
 */
public class JsonBean extends AccessTokenBean {
    public JsonBean(String account, Integer uid, long time, String imei, String platform, String packageName, String loginToken) {
        super(account, uid, time, imei, platform, packageName, loginToken);
    }
}
