/*
 * Holds one record of sale, jump and product display values as plain get/set fields, and can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel, readFromParcel and the
 * Parcel constructor move the same product and user strings in one fixed order. CREATOR is the
 * entry point the platform calls to rebuild instances. The sale, status, jump and city fields
 * above them are not part of that exchange, so after a Parcel round trip they hold their Java
 * defaults: 0 for the ints and null for the strings.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class GoldSay extends BaseEntity {
    private int scenic_id;
    private String sale_start_date;
    private String sale_end_date;
    private int status;
    private int virtual_buy_num;
    private String jump_url;
    private int jump_type;
    private String city_name;


    public void  setCity_name(String city_name){
        this.city_name = city_name;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getSale_start_date() {
        return sale_start_date;
    }

    public void setSale_start_date(String sale_start_date) {
        this.sale_start_date = sale_start_date;
    }

    public String getSale_end_date() {
        return sale_end_date;
    }

    public void setSale_end_date(String sale_end_date) {
        this.sale_end_date = sale_end_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVirtual_buy_num() {
        return virtual_buy_num;
    }

    public void setVirtual_buy_num(int virtual_buy_num) {
        this.virtual_buy_num = virtual_buy_num;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getCity_name(){
        return city_name;
    }




    /**
     * product_name through avatar_url are the fields the Parcel methods carry. A field added here
     * must go in at the same position in writeToParcel, readFromParcel and the Parcel constructor,
     * or every read after it lands on its neighbour's value.
     */
    private String product_name;
    private String product_subtitle;
    private String horizontal_pic;
    private String vertical_pic;
    private String min_price;
    private String url;
    private String tag;
    private String appId;
    private String userName;
    private String nick_name;
    private String avatar_url;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_subtitle() {
        return product_subtitle;
    }

    public void setProduct_subtitle(String product_subtitle) {
        this.product_subtitle = product_subtitle;
    }

    public String getHorizontal_pic() {
        return horizontal_pic;
    }

    public void setHorizontal_pic(String horizontal_pic) {
        this.horizontal_pic = horizontal_pic;
    }

    public String getVertical_pic() {
        return vertical_pic;
    }

    public void setVertical_pic(String vertical_pic) {
        this.vertical_pic = vertical_pic;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors; only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.product_name);
        dest.writeString(this.product_subtitle);
        dest.writeString(this.horizontal_pic);
        dest.writeString(this.vertical_pic);
        dest.writeString(this.min_price);
        dest.writeString(this.url);
        dest.writeString(this.tag);
        dest.writeString(this.appId);
        dest.writeString(this.userName);
        dest.writeString(this.nick_name);
        dest.writeString(this.avatar_url);
    }

    /**
     * Refills an existing instance, reading in exactly the order writeToParcel wrote. It repeats
     * the Parcel constructor step for step, so both must be edited together. The Parcel must be
     * positioned at the start of a GoldSay record, or each field takes the next field's value.
     */
    public void readFromParcel(Parcel source) {
        this.product_name = source.readString();
        this.product_subtitle = source.readString();
        this.horizontal_pic = source.readString();
        this.vertical_pic = source.readString();
        this.min_price = source.readString();
        this.url = source.readString();
        this.tag = source.readString();
        this.appId = source.readString();
        this.userName = source.readString();
        this.nick_name = source.readString();
        this.avatar_url = source.readString();
    }

    /**
     * Leaves every field at its default, for code that fills the object through setters.
     */
    public GoldSay() {
    }

    /**
     * Rebuilds the product and user strings in writeToParcel order. It is protected, so outside
     * code normally gets instances through CREATOR.
     */
    protected GoldSay(Parcel in) {
        this.product_name = in.readString();
        this.product_subtitle = in.readString();
        this.horizontal_pic = in.readString();
        this.vertical_pic = in.readString();
        this.min_price = in.readString();
        this.url = in.readString();
        this.tag = in.readString();
        this.appId = in.readString();
        this.userName = in.readString();
        this.nick_name = in.readString();
        this.avatar_url = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of the
     * requested length whose slots are all null.
     */
    public static final Parcelable.Creator<GoldSay> CREATOR = new Parcelable.Creator<GoldSay>() {
        @Override
        public GoldSay createFromParcel(Parcel source) {
            return new GoldSay(source);
        }

        @Override
        public GoldSay[] newArray(int size) {
            return new GoldSay[size];
        }
    };

}
