/*
 * Builds a request to add an item to the user's favorites, where Param pairs the item id with one
 * of the TYPE_ codes defined here. Param extends BaseEntity and writes its two ints to a Parcel
 * and reads them back in the same order. The request itself keeps only the Param it was given.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CollectRequest extends BaseRequestBean {
    /**
     * Type codes for Param.type. They are not consecutive (1, 5, then 13 to 23), so they cannot be
     * used as array indexes or checked with a simple range.
     */
    public static final int TYPE_SCENIC = 1;//景点
    public static final int TYPE_STATEGY = 5;//攻略
    public static final int TYPE_AUDIO = 13;//专辑
    public static final int TYPE_MUSEUM = 14;//博物馆
    public static final int TYPE_SPOT_DETAIL = 15;//讲解点
    public static final int TYPE_GUIDER = 16;//导游攻略
    public static final int TYPE_COURSE = 17;//课程
    public static final int TYPE_PAINTING = 18;//画
    public static final int TYPE_BAO = 19;//文物
    public static final int TYPE_SHOW = 20;//展览
    public static final int TYPE_VIDEO = 21;//视频

    public static final int TYPE_TOPIC=22;//话题
    public static final int TYPE_TEACHER=23;//老师收藏

    private Param param;

    public CollectRequest(String mtd, Param param) {
        super();

        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {
        private int favId;
        private int type;

        /**
         * The id argument is stored as favId, so getFavId returns what was passed here as id.
         */
        public Param(int id, int type) {
            this.favId = id;
            this.type = type;
        }

        public int getFavId() {
            return favId;
        }

        public void setFavId(int favId) {
            this.favId = favId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Writes favId and then type; the Parcel constructor reads them in the same order, and
         * swapping either side would swap the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.favId);
            dest.writeInt(this.type);
        }

        protected Param(Parcel in) {
            this.favId = in.readInt();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a Param through the protected Parcel constructor; newArray returns an array of
         * nulls of the given size.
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
