/*
 * Serializable model of a home page payload. It groups banners, a header image, a teacher
 * description, teachers, menu entries and three GoldSay lists, plus a nested ProductDTO with
 * selectable types. Every accessor reads or replaces a field directly with no defaults, so any
 * list or string never set stays null.
 */
package com.calberel.smy_homepage.dto;

import com.google.gson.annotations.SerializedName;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.TeacherBean;

import java.io.Serializable;
import java.util.List;

public class GoldSayDTO implements Serializable{

    @SerializedName("banner")
    private List<Ad_info> banner;
    String home_img;
    String teacher_desc;
    ProductDTO product;
    private List<TeacherBean> teacher;
    List<MenuBean> menu_list;
    List<GoldSay> teacher_product;
    List<GoldSay> tour_luminous;
    List<GoldSay> jingqi_product;

    public List<GoldSay> getTeacher_product() {
        return teacher_product;
    }

    public void setTeacher_product(List<GoldSay> teacher_product) {
        this.teacher_product = teacher_product;
    }

    public List<GoldSay> getTour_luminous() {
        return tour_luminous;
    }

    public void setTour_luminous(List<GoldSay> tour_luminous) {
        this.tour_luminous = tour_luminous;
    }

    public List<GoldSay> getJingqi_product() {
        return jingqi_product;
    }

    public void setJingqi_product(List<GoldSay> jingqi_product) {
        this.jingqi_product = jingqi_product;
    }

    public String getHome_img() {
        return home_img;
    }

    public void setHome_img(String home_img) {
        this.home_img = home_img;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<TeacherBean> teacher) {
        this.teacher = teacher;
    }

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    /**
     * Although its name says title, this setter replaces menu_list, the same field that
     * getMenu_list returns.
     */
    public void setMenu_title(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    /**
     * This is a non-static inner class, so each ProductDTO belongs to an enclosing GoldSayDTO
     * instance; select_type holds Menu_list entries.
     */
    public class ProductDTO implements Serializable{

        List<Menu_list> select_type;

        public List<Menu_list> getSelect_type() {
            return select_type;
        }

        public void setSelect_type(List<Menu_list> select_type) {
            this.select_type = select_type;
        }

    }
}
