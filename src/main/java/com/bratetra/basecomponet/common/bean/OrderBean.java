/*
 * Order record that can travel both by Java serialization and by Android Parcel. The amounts price
 * and should_pay are floats, while most other data, including the date- and status-named fields,
 * is kept as strings. obj_info holds a list of ScenicBean objects. writeToParcel and the Parcel
 * constructor are a pair that must write and read every field in the same order, and CREATOR is
 * the entry point Android uses to run that constructor. The NOPAY, HADPAY and HADCANCEL constants
 * give the codes "0", "1" and "2" as strings, though this class never compares anything against
 * them.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable, Parcelable {
    /**
     * Being Strings, these must be compared with equals. Using == against text read back from a
     * Parcel tests object identity, not content.
     */
    public static final String NOPAY = "0";
    public static final String HADPAY = "1";
    public static final String HADCANCEL = "2";

    private int id;
    private String obj_id;
    private String obj_type;
    private float price;
    private String product_no;
    private float should_pay;
    private String valid_end_date;
    private String is_expire;
    private String valid_start_date;
    private String out_trade_no;
    private String obj_names;
    private String pay_status;
    private String create_time;
    private String cdate;
    private String type;
    private String telephone;
    String is_museum_online;
    /**
     * Starts as an empty list, so getObj_info returns non-null unless setObj_info is given null.
     * The getter hands out this same list, so a caller's edits change the order's contents.
     */
    private List<ScenicBean> obj_info = new ArrayList<>();
    String cover_img;
    String target_status;
    String target_name;
    String pay_price;
    String type_name;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_status() {
        return target_status;
    }

    public void setTarget_status(String target_status) {
        this.target_status = target_status;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument constructor. Without it, new OrderBean() would not compile.
     */
    public OrderBean() {
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public float getShould_pay() {
        return should_pay;
    }

    public void setShould_pay(float should_pay) {
        this.should_pay = should_pay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getObj_names() {
        return obj_names;
    }

    public void setObj_names(String obj_names) {
        this.obj_names = obj_names;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public List<ScenicBean> getObj_info() {
        return obj_info;
    }

    public void setObj_info(List<ScenicBean> obj_info) {
        this.obj_info = obj_info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public String getIs_expire() {
        return is_expire;
    }

    public void setIs_expire(String is_expire) {
        this.is_expire = is_expire;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    /**
     * Writes 23 values in a fixed sequence, and the Parcel constructor reads them back by position
     * because the stream holds no field names. For example, price is the first float and
     * should_pay the second. Swapping only these two writes, without swapping the matching reads,
     * would silently exchange the two amounts on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.obj_id);
        dest.writeString(this.obj_type);
        dest.writeString(this.obj_names);
        dest.writeString(this.pay_status);
        dest.writeString(this.create_time);
        dest.writeFloat(this.price);
        dest.writeString(this.cdate);
        dest.writeFloat(this.should_pay);
        dest.writeString(this.  type);
        dest.writeString(this.  telephone);
        dest.writeString(this.  product_no);
        dest.writeString(this.  out_trade_no);
        dest.writeString(this.  is_museum_online);
        dest.writeString(this.  valid_end_date);
        dest.writeString(this.  is_expire);
        dest.writeString(this.  valid_start_date);
        dest.writeString(this.  cover_img);
        dest.writeString(this.  target_status);
        dest.writeString(this.  target_name);
        dest.writeString(this.  pay_price);
        dest.writeString(this.  type_name);
        // writeList stores the element count and then each ScenicBean through writeValue, so every
        // element must be a type that Parcel can write.
        dest.writeList(this.obj_info);
    }

    /**
     * Mirrors writeToParcel step for step: one int, then strings and floats in the same order,
     * then the list. Any field added on one side must be added at the same position on the other.
     */
    protected OrderBean(Parcel in) {
        this.id = in.readInt();
        this.obj_id = in.readString();
        this.obj_type = in.readString();
        this.obj_names = in.readString();
        this.pay_status = in.readString();
        this.create_time = in.readString();
        this.price = in.readFloat();
        this.cdate = in.readString();
        this.should_pay = in.readFloat();
        this.type = in.readString();
        this.telephone = in.readString();
        this.product_no = in.readString();
        this.out_trade_no = in.readString();
        this.is_museum_online = in.readString();
        this.valid_end_date = in.readString();
        this.is_expire = in.readString();
        this.valid_start_date = in.readString();
        this.cover_img = in.readString();
        this.target_status = in.readString();
        this.target_name = in.readString();
        this.pay_price = in.readString();
        this.type_name = in.readString();
        // A fresh list is created before readList, which only appends. If obj_info was null when
        // written, the stored count is negative, so the list stays empty rather than becoming
        // null.
        this.obj_info = new ArrayList<ScenicBean>();
        // ScenicBean's class loader is passed so the list's elements can be resolved by class name
        // when they are unmarshalled.
        in.readList(this.obj_info, ScenicBean.class.getClassLoader());
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels an OrderBean or
     * needs an array of them.
     */
    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
