/*
 * Represents one cart entry: product identity and names, city and country, price kept as text,
 * discount and purchase fields, and a UI check flag. It can be passed between Android components
 * as a Parcel. writeToParcel and the Parcel constructor handle the same eleven values in the same
 * order. Fields outside that sequence, such as id, uid, status, isChecked, callback, phone and
 * both discount descriptions, arrive with Java defaults (null, 0, false) in a copy built from a
 * Parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CartBean extends BaseEntity {
    /**
     * UI selection state; it starts false and the Parcel constructor does not read it, so a copy
     * rebuilt from a Parcel is unchecked.
     */
    private boolean isChecked = false;
    private String id;
    private String uid;
    private int status;
    String callback;
    String discount_desc;

    public String getDiscount_desc2() {
        return discount_desc2;
    }

    public void setDiscount_desc2(String discount_desc2) {
        this.discount_desc2 = discount_desc2;
    }

    String discount_desc2;
    String phone;

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    private int is_discount;

    int pre_order_id;

    public int getPre_order_id() {
        return pre_order_id;
    }

    public void setPre_order_id(int pre_order_id) {
        this.pre_order_id = pre_order_id;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    /**
     * Writes six strings, obj_type, is_discount, two strings and then buy_type. The Parcel
     * constructor must read these exact types in this exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.obj_id);
        dest.writeString(this.name);
        dest.writeString(this.city_name);
        dest.writeString(this.country_name);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.price);
        dest.writeInt(this.obj_type);
        // is_discount sits between obj_type and product_no here and in the reading constructor;
        // moving it in only one place shifts the later values.
        dest.writeInt(this.is_discount);
        dest.writeString(this.product_no);
        dest.writeString(this.price_type);
        dest.writeInt(this.buy_type);
    }

    /**
     * Mirrors writeToParcel read for read. Fields not listed here keep their declared initial
     * values or Java defaults.
     */
    protected CartBean(Parcel in) {
        this.obj_id = in.readString();
        this.name = in.readString();
        this.city_name = in.readString();
        this.country_name = in.readString();
        this.intro_pic_id = in.readString();
        this.price = in.readString();
        this.obj_type = in.readInt();
        this.is_discount = in.readInt();
        this.product_no = in.readString();
        this.price_type = in.readString();
        this.buy_type = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild CartBean instances; newArray returns a
     * typed array of nulls.
     */
    public static final Parcelable.Creator<CartBean> CREATOR = new Parcelable.Creator<CartBean>() {
        @Override
        public CartBean createFromParcel(Parcel source) {
            return new CartBean(source);
        }

        @Override
        public CartBean[] newArray(int size) {
            return new CartBean[size];
        }
    };

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    String price_type;

    private String obj_id;
    private String name;
    private String city_name;
    private String country_name;
    private String intro_pic_id;
    private String price;
    private String create_time;
    private int obj_type;
    private String product_no;

    /**
     * Leaves every field at its default: strings null, ints 0, isChecked false.
     */
    public CartBean() {
    }

    /**
     * Leaves price_type null, along with id, uid, is_discount, buy_type and the other fields it
     * does not take.
     */
    public CartBean(String obj_id, String name, String city_name, String country_name, String intro_pic_id, String price, int obj_type, String product_no) {
        this.obj_id = obj_id;
        this.name = name;
        this.city_name = city_name;
        this.country_name = country_name;
        this.intro_pic_id = intro_pic_id;
        this.price = price;
        this.obj_type = obj_type;
        this.product_no = product_no;
    }

    /**
     * Same as the eight-argument constructor, but also sets price_type.
     */
    public CartBean(String obj_id, String name, String city_name, String country_name, String intro_pic_id, String price, int obj_type, String product_no, String price_type) {
        this.obj_id = obj_id;
        this.name = name;
        this.city_name = city_name;
        this.country_name = country_name;
        this.intro_pic_id = intro_pic_id;
        this.price = price;
        this.obj_type = obj_type;
        this.product_no = product_no;
        this.price_type = price_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns 0 for a null price; otherwise it parses the text, so "12.50" gives 12.5f. An empty
     * or non-numeric string makes Float.parseFloat throw NumberFormatException.
     */
    public float getFloatPrice() {
        if (price == null)
            return 0;
        return Float.parseFloat(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    private int buy_type;

    public String getPhone() {
        return phone;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
