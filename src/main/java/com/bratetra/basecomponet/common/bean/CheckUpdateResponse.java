/*
 * Carries the reply to an update check: status and message go to BaseResponseBean, and the payload
 * sits in the nested Result as four strings. Result extends BaseEntity and writes itself to a
 * Parcel and reads itself back, so it can be passed between Android components. The fields in
 * writeToParcel and the Parcel constructor share one fixed order, and that order must stay the
 * same in both or values land in the wrong fields. Result can be built with or without the force
 * flag, and the flag stays null when it is left out.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CheckUpdateResponse extends BaseResponseBean {

    /**
     * Stored exactly as passed to the constructor or setter, so it may be null; toString then
     * prints "result=null" instead of failing.
     */
    private Result result;

    /**
     * Status and message are handed to the parent before the payload is stored; nothing here
     * checks any of the three values.
     */
    public CheckUpdateResponse(String status, String message, Result result) {
        super(status, message);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    @Override
    public String toString() {
        return "CheckUpdateResponse{" +
                "result=" + result +
                '}';
    }

    public static class Result extends BaseEntity {

        private String version_code;
        private String upgrade_url;
        private String note;

        /**
         * Kept as a string, so a check for the forced case must compare text (for example
         * "1".equals(getIs_force())) and must handle null.
         */
        private String is_force; //1：强制升级 其它：可升级可不升级

        /**
         * Leaves is_force null, so a Result made here reads back null from getIs_force and writes
         * a null string into a Parcel.
         */
        public Result(String version_code, String upgrade_url, String note) {
            this.version_code = version_code;
            this.upgrade_url = upgrade_url;
            this.note = note;
        }

        public Result(String version_code, String upgrade_url, String note, String is_force) {
            this.version_code = version_code;
            this.upgrade_url = upgrade_url;
            this.note = note;
            this.is_force = is_force;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getUpgrade_url() {
            return upgrade_url;
        }

        public void setUpgrade_url(String upgrade_url) {
            this.upgrade_url = upgrade_url;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "version_code='" + version_code + '\'' +
                    ", upgrade_url='" + upgrade_url + '\'' +
                    ", note='" + note + '\'' +
                    ", is_force='" + is_force + '\'' +
                    '}';
        }

        /**
         * Writes version_code, upgrade_url, note, is_force in that order, and the Parcel
         * constructor reads them back in the same order. A new field must be added at the same
         * spot in both, or every later value shifts by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.version_code);
            dest.writeString(this.upgrade_url);
            dest.writeString(this.note);
            dest.writeString(this.is_force);
        }

        /**
         * Reads the four strings in the order writeToParcel wrote them; a null written there comes
         * back as null here.
         */
        protected Result(Parcel in) {
            this.version_code = in.readString();
            this.upgrade_url = in.readString();
            this.note = in.readString();
            this.is_force = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by Parcel to rebuild a Result through the protected constructor; newArray gives an
         * array of the requested size whose slots are all null.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
