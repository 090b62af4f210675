/*
 * Serializable product entry holding price texts, images, a button label, an H5 link and the
 * details needed to open a mini program. Several accessors are named differently from the fields
 * they read and write, so searching by getter name does not find the field.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class PassBean implements Serializable {
    String id;
    String specs;
    String product_name;//商品名称
    String mini_program_url;//跳转小程序当前页面路径
    String mini_program_name;//跳转小程序名称
    String mini_program_appid;//跳转小程序appid

    private String price;
    private String market_price;//原价

    private String pic_url;//商品图片

    private String jump_str;

    private String img_url;//商品图片URL
    String button_name;//商品按钮名称
    String url;//跳转地址H5

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The Original_price accessors read and write market_price; no field is named original_price.
     */
    public String getOriginal_price() {
        return market_price;
    }

    public void setOriginal_price(String  market_price) {
        this.market_price = market_price;
    }

    /**
     * The Title accessors map to product_name.
     */
    public String getTitle() {
        return product_name;
    }

    public void setTitle(String title) {
        this.product_name = title;
    }

    /**
     * The Cover_img accessors map to pic_url, which is a separate field from img_url, so the two
     * can hold different values.
     */
    public String getCover_img() {
        return pic_url;
    }

    public void setCover_img(String cover_img) {
        this.pic_url = cover_img;
    }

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

    public String getMini_program_url() {
        return mini_program_url;
    }

    public void setMini_program_url(String mini_program_url) {
        this.mini_program_url = mini_program_url;
    }

    /**
     * The AppId accessors map to mini_program_appid.
     */
    public String getAppId() {
        return mini_program_appid;
    }

    public void setAppId(String appId) {
        this.mini_program_appid = appId;
    }

    /**
     * The UserName accessors map to mini_program_name, not to any user field.
     */
    public String getUserName() {
        return mini_program_name;
    }

    public void setUserName(String userName) {
        this.mini_program_name = userName;
    }

}
