/*
 * Builds the parameter string, through toParams, for adding a scenic spot item to the cart.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class AddCartRequest extends BaseRequestBean {

    //| 0 | 产品购买 |
    //| 1 | 景点购买
    private int obj_type;
    private String obj_id;
    private String access_token;

    /**
     * Always sets obj_type to 1, which the field comment lists as a scenic spot purchase. A
     * product purchase (0) cannot be built through this constructor.
     */
    public AddCartRequest( String access_token, String obj_id) {
        this.access_token = access_token;
        this.obj_type = 1;
        this.obj_id = obj_id;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("obj_id", obj_id);
        // Concatenating with "" turns the int into its decimal text, so 1 becomes "1".
        params.put("obj_type", "" + obj_type);
        params.put("access_token",access_token);
        return TextUtil.mapToString(params);
    }
}
