/*
 * Carries the parameters for a scenic detail request: two 0/1 flags for whether marker and tile
 * data are wanted, a free params string and an access token. toParams turns only the marker flag
 * into a string through TextUtil.mapToString. writeToParcel and the Parcel constructor keep all
 * four fields in one fixed order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ScenicDetailRequestBean extends BaseEntity implements HttpParamModel {
    /**
     * An int flag, not a boolean, so values other than 0 and 1 are stored as given.
     */
    private int marker;//是否带marker信息标识，0为不带，1为带
    private int tiles;//是否带tiles信息 0为不带，1为带
    private String params;
    private String access_token;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getMarker() {
        return marker;
    }

    public int getTiles() {
        return tiles;
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    public void setTiles(int tiles) {
        this.tiles = tiles;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Builds a map holding the single key marker, with the flag written as decimal text, and lets
     * TextUtil.mapToString turn it into the result; tiles, params and access_token are not put
     * into this map.
     */
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("marker", String.valueOf(marker));
        return TextUtil.mapToString(params);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order marker, tiles, access_token, params must match the reads in the Parcel
        // constructor exactly, since a Parcel is read back in the order it was written.
        dest.writeInt(this.marker);
        dest.writeInt(this.tiles);
        dest.writeString(this.access_token);
        dest.writeString(this.params);
    }


    // 故意屏蔽
    public void setUser_id(int user_id) {
    }

    public ScenicDetailRequestBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in the same order writeToParcel wrote, with two ints followed by two strings; a
     * null string is read back as null.
     */
    protected ScenicDetailRequestBean(Parcel in) {
        this.marker = in.readInt();
        this.tiles = in.readInt();
        this.access_token = in.readString();
        this.params = in.readString();
    }

    public static final Parcelable.Creator<ScenicDetailRequestBean> CREATOR = new Parcelable.Creator<ScenicDetailRequestBean>() {
        @Override
        public ScenicDetailRequestBean createFromParcel(Parcel source) {
            return new ScenicDetailRequestBean(source);
        }

        @Override
        public ScenicDetailRequestBean[] newArray(int size) {
            return new ScenicDetailRequestBean[size];
        }
    };
}
