/*
 * Carries a cancel-collect request whose data sits in a nested Param, which can travel between
 * Android components as a Parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CancelCollectRequest extends BaseRequestBean {
    private Param param;

    public CancelCollectRequest(String access_token, Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {

        private int favoriteIds;
        private int type;
        private String id;

        /**
         * Sets the numeric favoriteIds and type and leaves the string id null.
         */
        public Param(int favoriteIds, int type) {
            this.favoriteIds = favoriteIds;
            this.type = type;
        }

        /**
         * Sets only the string id; favoriteIds and type keep their default 0.
         */
        public Param(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Exposes favoriteIds under the shorter name FavId; setFavId writes the same field.
         */
        public int getFavId() {
            return favoriteIds;
        }

        public void setFavId(int favoriteIds) {
            this.favoriteIds = favoriteIds;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // favoriteIds, type and the string id are parcelled.
            dest.writeInt(this.favoriteIds);
            dest.writeInt(this.type);
            dest.writeString(this.id);
        }

        /**
         * Reads two ints and then a string, mirroring writeToParcel; changing either method's
         * order alone mismatches the values.
         */
        protected Param(Parcel in) {
            this.favoriteIds = in.readInt();
            this.type = in.readInt();
            this.id = in.readString();
        }

        /**
         * Android finds this static field by name to rebuild Param instances from a Parcel.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
