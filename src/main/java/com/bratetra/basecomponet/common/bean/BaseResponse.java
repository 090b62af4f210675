package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

/**
 * Base of the list responses: the server's error code and message (BaseResponseBean's), which
 * a subclass's parcel carries before its own fields.
 */
public class BaseResponse extends BaseResponseBean {
    public BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
        super(in);
    }
}
