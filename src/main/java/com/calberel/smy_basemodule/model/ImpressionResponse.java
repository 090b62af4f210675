package com.calberel.smy_basemodule.model;

/**
 * The impression page data the user pages open: where its entry jumps to.
 */
public class ImpressionResponse {
    private String jump_str;

    public String getJump_str() {
        return jump_str;
    }
}
