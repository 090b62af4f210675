/*
 * Holds an advertisement slot, identified by key, and its list of items, each with an image URL, a
 * jump string and mini-program details. Both levels pass between components as Parcelables. The
 * outer bean parcels its key and then the item list through writeTypedList, and reading back uses
 * Item.CREATOR to rebuild each element. The readFromParcel methods reload an existing instance
 * from the same layout that the Parcel constructors read.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class AdvertisementBean extends BaseEntity {

    private String key;
    private List<Item> items;

    /**
     * Only img_url and jump_str are written to and read from a Parcel. userName, mini_program_url,
     * appId and badgeInfoListBean come back null on the receiving side.
     */
    public static class Item extends BaseEntity {

        String userName;
        String mini_program_url;//跳转的路径
        String appId;
        BadgeInfoListBean badgeInfoListBean;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMini_program_url() {
            return mini_program_url;
        }

        public void setMini_program_url(String mini_program_url) {
            this.mini_program_url = mini_program_url;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public BadgeInfoListBean getBadgeInfoListBean() {
            return badgeInfoListBean;
        }

        public void setBadgeInfoListBean(BadgeInfoListBean badgeInfoListBean) {
            this.badgeInfoListBean = badgeInfoListBean;
        }

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getJump_str() {
            return jump_str;
        }

        public void setJump_str(String jump_str) {
            this.jump_str = jump_str;
        }

        private String jump_str;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order, img_url then jump_str, must match both readFromParcel and the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img_url);
            dest.writeString(this.jump_str);
        }

        /**
         * Refills this existing item from a Parcel positioned at an item that writeToParcel wrote,
         * reading the same two strings.
         */
        public void readFromParcel(Parcel source) {
            this.img_url = source.readString();
            this.jump_str = source.readString();
        }

        public Item() {
        }

        protected Item(Parcel in) {
            this.img_url = in.readString();
            this.jump_str = in.readString();
        }

        public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel source) {
                return new Item(source);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // writeTypedList records the list size and then each Item through its own writeToParcel. A
        // null list is recorded as null.
        dest.writeTypedList(this.items);
    }

    /**
     * Overwrites key and replaces items with a newly built list, in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.items = source.createTypedArrayList(Item.CREATOR);
    }

    public AdvertisementBean() {
    }

    /**
     * Performs the same reads as readFromParcel. createTypedArrayList rebuilds each element with
     * Item.CREATOR, and a list written as null comes back null.
     */
    protected AdvertisementBean(Parcel in) {
        this.key = in.readString();
        this.items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Parcelable.Creator<AdvertisementBean> CREATOR = new Parcelable.Creator<AdvertisementBean>() {
        @Override
        public AdvertisementBean createFromParcel(Parcel source) {
            return new AdvertisementBean(source);
        }

        @Override
        public AdvertisementBean[] newArray(int size) {
            return new AdvertisementBean[size];
        }
    };
}
