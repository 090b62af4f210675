package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class BaseResponse extends BaseEntity {
    private Parcel arg0;

    public BaseResponse(Parcel arg0) {
        this.arg0 = arg0;
    }

    public BaseResponse() {
    }

    public Parcel getArg0() {
        return arg0;
    }

    public void setArg0(Parcel arg0) {
        this.arg0 = arg0;
    }

    public static class Parcel extends BaseEntity {
    }
}
