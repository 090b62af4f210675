/*
 * Response to the auth-code call. It inherits errorCode and errorMsg from BaseResponseBean and
 * adds one RegisterAccountResult carrying an integer status and a message, which is parcelable on
 * its own.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AuthCodeResponseBean extends BaseResponseBean {
    public RegisterAccountResult result;

    @Override
    public String toString() {
        // Reads the protected field directly, so a missing code prints as "null" here rather than
        // the "0" that getErrorCode gives.
        return "errorCode= " + errorCode + " errorMsg= " + errorMsg +" AuthCodeResponseBean{" +
                "result=" + result +
                '}';
    }

    public static class RegisterAccountResult extends BaseEntity {
        public int optStatus;
        public String optMsg;


        @Override
        public String toString() {
            return "RegisterAccountResult{" +
                    "optStatus=" + optStatus +
                    ", optMsg='" + optMsg + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // optStatus then optMsg; the Parcel constructor reads them back in the same order.
            dest.writeInt(this.optStatus);
            dest.writeString(this.optMsg);
        }


        /**
         * The no-arg constructor leaves optStatus at 0 and optMsg null, for code that fills the
         * public fields after creation.
         */
        public RegisterAccountResult() {
        }

        protected RegisterAccountResult(Parcel in) {
            this.optStatus = in.readInt();
            this.optMsg = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<RegisterAccountResult> CREATOR = new Parcelable.Creator<RegisterAccountResult>() {
            @Override
            public RegisterAccountResult createFromParcel(Parcel source) {
                return new RegisterAccountResult(source);
            }

            @Override
            public RegisterAccountResult[] newArray(int size) {
                return new RegisterAccountResult[size];
            }
        };
    }


}
