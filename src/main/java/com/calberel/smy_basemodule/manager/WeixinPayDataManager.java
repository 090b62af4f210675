/*
 * Holds a list of WeixinPayData items, each pairing an int image id with a text string, and makes
 * both the list and each item Parcelable. Each item writes imageId and then content, and reads
 * them back in the same order. The outer list is written with writeList and read back with
 * readList, using the item class's loader to rebuild each element.
 */
package com.calberel.smy_basemodule.manager;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class WeixinPayDataManager extends BaseEntity{
    private List<WeixinPayData> wpDatalist;

    /**
     * Starts with an empty list, which callers fill through getWpDatalist.
     */
    public WeixinPayDataManager(String token){
        wpDatalist = new ArrayList<>();
    }

    /**
     * Returns the internal list itself, so changes made by callers show up here and in later
     * parceling.
     */
    public List<WeixinPayData> getWpDatalist(){
        return wpDatalist;
    }

    public static class WeixinPayData extends BaseEntity{
        /**
         * readList uses this CREATOR to rebuild each item once the class has been found through
         * the supplied loader.
         */
        public static final Creator<WeixinPayData> CREATOR = new Creator<WeixinPayData>() {
            @Override
            public WeixinPayData createFromParcel(Parcel in) {
                return new WeixinPayData(in);
            }

            @Override
            public WeixinPayData[] newArray(int size) {
                return new WeixinPayData[size];
            }
        };
        private int imageId;
        private String content;

        public WeixinPayData(int imageId, String content) {
            this.imageId = imageId;
            this.content = content;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor below: int first, then the string.
            dest.writeInt(this.imageId);
            dest.writeString(this.content);
        }

        protected WeixinPayData(Parcel in) {
            this.imageId = in.readInt();
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }
    }


    public static final Parcelable.Creator<WeixinPayDataManager> CREATOR = new Parcelable.Creator<WeixinPayDataManager>() {
        @Override
        public WeixinPayDataManager createFromParcel(Parcel source) {
            return new WeixinPayDataManager(source);
        }

        @Override
        public WeixinPayDataManager[] newArray(int size) {
            return new WeixinPayDataManager[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element as a Parcelable value tagged with its class name.
        dest.writeList(this.wpDatalist);
    }

    protected WeixinPayDataManager(Parcel in) {
        this.wpDatalist = new ArrayList<WeixinPayData>();
        // Passing WeixinPayData's class loader lets readList resolve the class name stored for
        // each item.
        in.readList(this.wpDatalist, WeixinPayData.class.getClassLoader());
    }
}
