/*
 * Plain data holder for a VIP renewal offer. It holds the member name and level icon, three
 * prices, two VIP level identifiers, expiry labels and several display strings. Each value is
 * reached through a getter and a setter with no other logic or validation, and the class does not
 * implement Parcelable.
 */
package com.calberel.smy_basemodule.dto;

/**
 * Vip续费
 */
public class VipRenewDiscount {

    private String member_name;//用户昵称
    private String icon;//会员等级图标
    private String product_url;//会员专属背景
    /**
     * The three prices are boxed Float, so each one may be null. Unboxing a null getter result
     * into a primitive float throws NullPointerException.
     */
    private Float discount_price;//特惠价
    private Float sell_price;//销售价
    private Float price;//划线价
    private String product_no;//VIP等级ID
    /**
     * The two level identifiers have different types. An unset obj_id reads 0, while an unset
     * product_no reads null.
     */
    private int obj_id;//VIP等级ID
    private String img_url;
    private String telephone;

    /**
     * Keep these four label fields under their existing names. Each getter and setter pair moves
     * the same field and nothing else.
     */
    private String string;//用户等级
    private String string1;//到期标签
    private String string2;//到期时间
    private String string3;//到期常规价标签，"到期后恢复原价：23000"
    /**
     * As a primitive int this reads 0 when it was never set, so an unset value cannot be told
     * apart from a stored 0.
     */
    private int discount_status;//距离到期小于30天 old === 0剩余天数大于30天
    /**
     * time_str, the settlement and list strings and obj_type have no logic in this class. Each is
     * stored and returned unchanged.
     */
    private String time_str;
    private String settlement_str1;
    private String settlement_str2;
    private String list_str1;
    private String obj_type;

    public String getList_str1() {
        return list_str1;
    }

    public void setList_str1(String list_str1) {
        this.list_str1 = list_str1;
    }

    public String getSettlement_str2() {
        return settlement_str2;
    }

    public void setSettlement_str2(String settlement_str2) {
        this.settlement_str2 = settlement_str2;
    }

    public String getSettlement_str1() {
        return settlement_str1;
    }

    public void setSettlement_str1(String settlement_str1) {
        this.settlement_str1 = settlement_str1;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    /**
     * Returns the stored reference as it is, with no copy or default, so an unset field reads
     * null.
     */
    public String getString() {
        return string;
    }
    public void setString(String string) {
        this.string = string;
    }

    public int getDiscount_status() {
        return discount_status;
    }

    public void setDiscount_status(int discount_status) {
        this.discount_status = discount_status;
    }

    public String getString1() {
        return string1;
    }

    public void setString1(String string1) {
        this.string1 = string1;
    }

    public String getString2() {
        return string2;
    }

    public void setString2(String string2) {
        this.string2 = string2;
    }

    public String getString3() {
        return string3;
    }

    public void setString3(String string3) {
        this.string3 = string3;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProduct_url() {
        return product_url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public Float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(Float discount_price) {
        this.discount_price = discount_price;
    }

    public Float getSell_price() {
        return sell_price;
    }

    public void setSell_price(Float sell_price) {
        this.sell_price = sell_price;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }
}
