/*
 * Response wrapper whose result is a PurseBean. It is made Parcelable by writing the parent's
 * fields first and then the PurseBean as one serialized value.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurseBeanResponse extends BaseResponseBean {

    private PurseBean result;

    public PurseBean getResult() {
        return result;
    }

    public void setResult(PurseBean result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's fields go first so the Parcel constructor can read them with super(in)
        // before reading result. A null result is written as null and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(result);
    }

    public PurseBeanResponse() {
    }

    protected PurseBeanResponse(Parcel in) {
        super(in);
        result = (PurseBean) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PurseBeanResponse> CREATOR = new Parcelable.Creator<PurseBeanResponse>() {
        @Override
        public PurseBeanResponse createFromParcel(Parcel in) {
            return new PurseBeanResponse(in);
        }

        @Override
        public PurseBeanResponse[] newArray(int size) {
            return new PurseBeanResponse[size];
        }
    };

}
