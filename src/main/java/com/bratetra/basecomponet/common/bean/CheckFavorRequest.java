/*
 * Collects a favourite id, a type and an access token through setters, then flattens them into one
 * parameter string with TextUtil.mapToString.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class CheckFavorRequest extends BaseRequestBean {

    private int fav_id;
    private int type;
    private String access_token;

    /**
     * Reads fav_id under the name Id, and setId writes the same field.
     */
    public int getId() {
        return fav_id;
    }

    public int getType() {
        return type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setId(int fav_id) {
        this.fav_id = fav_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Ints become strings through + "", so fav_id 12 and type 1 give "12" and "1". access_token is
     * put as is and is null if setAccess_token was never called.
     */
    @Override
    public String toParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fav_id", fav_id + "");
        map.put("type", type + "");
        map.put("access_token", access_token);
        return TextUtil.mapToString(map);
    }
}
