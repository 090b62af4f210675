/*
 * Holds one access token and flattens it into a single-entry parameter string with
 * TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class CheckIsPayRequest extends BaseRequestBean {
    private String access_token;

    /**
     * The uuid argument is stored as access_token; the no-arg constructor leaves it null, and
     * toParams then puts null under that key.
     */
    public CheckIsPayRequest(String uuid) {
        this.access_token = uuid;
    }

    public CheckIsPayRequest() {

    }

    @Override
    public String toParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        return TextUtil.mapToString(map);
    }
}
