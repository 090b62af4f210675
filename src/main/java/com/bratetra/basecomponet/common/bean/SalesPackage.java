/*
 * Holds one purchasable package: names, descriptions, a picture URL, four price strings, product
 * ids, an object id and type, an order id and check and has_pay values. No price is computed from
 * another here; each is stored exactly as set. Ints read 0, the boolean reads false and strings
 * read null until set.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class SalesPackage extends BaseEntity {
    /**
     * A plain boolean that starts false; nothing here clears it on other packages, so several can
     * be checked at once.
     */
    private boolean check;
    private String content;
    private String description;
    /**
     * description, description1 and description2 are three independent strings, and none falls
     * back to another when null.
     */
    private String description1;
    private String description2;
    /**
     * An int, so an unset instance also reads 0, and a 0 here doesn't show that the value was ever
     * given.
     */
    private int has_pay;
    private String obj_id;
    /**
     * obj_type is an int while obj_id is a String; they are set separately and nothing checks that
     * they match.
     */
    private int obj_type;
    /**
     * camelCase among snake_case fields, so a serializer that matches by field name expects the
     * key orderId.
     */
    private String orderId;
    /**
     * original_price, price, save_price and sell_price are all Strings, and nothing relates them:
     * with original_price "30" and sell_price "25", save_price is whatever was set, not
     * necessarily "5". Any arithmetic, such as new BigDecimal("12.50"), is left to callers.
     */
    private String original_price;
    private String pic_url;
    private String price;
    private String product_name;
    private String product_no;
    private String save_price;
    private String scenic_count;
    private String sell_price;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getSave_price() {
        return save_price;
    }

    public void setSave_price(String save_price) {
        this.save_price = save_price;
    }

    public String getScenic_count() {
        return scenic_count;
    }

    public void setScenic_count(String scenic_count) {
        this.scenic_count = scenic_count;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }
}
