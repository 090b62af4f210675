/*
 * Serializable detail record for a museum guide spot. It holds id, name, an online flag, the map
 * type and URL, areas, country, broadcast points and their count, goods, share info, an intro
 * picture id, a price, a MuseumBean, an availability flag and sales packages. SpotsDetailEntity
 * carries it as museum_guide_bpoi. Java serialization needs every nested type to be Serializable
 * whenever its field is non-null; SingleCountryBean is. Only areas is initialised, so the other
 * object and list fields stay null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotsDetailBean implements Serializable {
    private int id;
    private String name;
    private String is_museum_online;
    /**
     * An int, so it is 0 when never set, which is neither of the values named in the comment.
     */
    private int map_type;// 4 旧导览 5新导览
    private String qj_url;//地址
    /**
     * Starts as an empty ArrayList, so getAreas returns non-null unless setAreas is given null.
     */
    private List<AreaBean> areas = new ArrayList<>();
    private SingleCountryBean country;
    /**
     * Null until set; unlike areas it has no default list.
     */
    private ArrayList<BroadCastPointBean> broadcast_points_list;
    /**
     * Held as text and not derived from the size of broadcast_points_list.
     */
    private String bpots_cnt;
    /**
     * Public, and also exposed through getShare_info and setShare_info.
     */
    public ShareInfoAll share_info;
    private Good goods;
    private String intro_pic_id;
    /**
     * price, kudan_info, is_kudan_available and new_goods have package-private access, and each
     * also has a public getter and setter.
     */
    String price;
    MuseumBean kudan_info;
    String is_kudan_available;
    ArrayList<SalesPackage> new_goods;


    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public ArrayList<BroadCastPointBean> getBroadcast_points_list() {
        return broadcast_points_list;
    }

    public void setBroadcast_points_list(ArrayList<BroadCastPointBean> broadcast_points_list) {
        this.broadcast_points_list = broadcast_points_list;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public MuseumBean getKudan_info() {
        return kudan_info;
    }

    public void setKudan_info(MuseumBean kudan_info) {
        this.kudan_info = kudan_info;
    }

    public String getIs_kudan_available() {
        return is_kudan_available;
    }

    public void setIs_kudan_available(String is_kudan_available) {
        this.is_kudan_available = is_kudan_available;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    /**
     * Replaces the list reference; the caller's list is stored directly, not copied.
     */
    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public SingleCountryBean getCountry() {
        return country;
    }

    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }
}
