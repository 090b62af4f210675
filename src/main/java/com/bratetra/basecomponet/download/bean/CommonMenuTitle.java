/*
 * Holds one menu title entry (name, key, subtitle, sort number) that can be passed through a
 * Parcel and sorted by its sort number.
 */
package com.bratetra.basecomponet.download.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CommonMenuTitle extends BaseEntity implements Comparable<CommonMenuTitle> {
    private String name;
    private String key;
    private String sub_title;
    private int sort_num;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.sub_title);
        dest.writeInt(this.sort_num);
    }

    /**
     * Refills an existing instance in the order writeToParcel used, instead of building a new one
     * as CREATOR does.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.key = source.readString();
        this.sub_title = source.readString();
        this.sort_num = source.readInt();
    }

    public CommonMenuTitle() {
    }

    protected CommonMenuTitle(Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.sub_title = in.readString();
        this.sort_num = in.readInt();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor and allocates typed
     * arrays on request.
     */
    public static final Parcelable.Creator<CommonMenuTitle> CREATOR = new Parcelable.Creator<CommonMenuTitle>() {
        @Override
        public CommonMenuTitle createFromParcel(Parcel source) {
            return new CommonMenuTitle(source);
        }

        @Override
        public CommonMenuTitle[] newArray(int size) {
            return new CommonMenuTitle[size];
        }
    };

    @Override
    public int compareTo(CommonMenuTitle p) {
        return sort_num - p.sort_num; // 可以根据sort排序
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
