/*
 * Describes a scenic area or venue shown in the app: names in several languages, an intro picture,
 * coordinates, audio and area lists, categories and purchase data. It also holds client-side state
 * such as download status, progress, distance, index and selection. It extends BaseScenicBean and
 * overrides its accessors (getId, getName, getLat, getLng, getPicUrl, getAdress, getIndex and the
 * checked-state methods) so generic scenic code can read these fields. Most members are plain
 * getters and setters. Notable exceptions are the null-guarding audio list accessors and
 * getIs_ai_available, which falls back to "0".
 */
package com.bratetra.basecomponet.common.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivateScenicBean extends BaseScenicBean {

    private int id;
    private String en_name;
    private String th_name;
    private String intro_pic_id;
    private String intro;
    private int audios_count;
    private int zip_size;
    private double lat;
    private double lng;
    /**
     * Starts non-null and stays non-null through getAudios and setAudios. areas and cate also
     * start as empty lists, but their setters accept null.
     */
    private List<AudioBean> audios = new ArrayList<>();
    private List<AreaBean> areas = new ArrayList<>();

    private int is_auto_nav;
    private List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate = new ArrayList<>();


    private int index;

    /**
     * is_checked and isChecked are separate flags. isIs_checked, setIs_checked, is_Checked,
     * setIs_Checked and getChecked use is_checked, while setChecked, setIsChecked and isChecked
     * use isChecked. Setting one does not change the other.
     */
    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    private boolean is_checked;

    /**
     * Writes isChecked, not is_checked, so getChecked and is_Checked do not see this value.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    private String cate_id;
    private int city_id;
    private String is_museum;
    private String data_url;
    private String price;
    private String is_museum_online;

//     是否是简单详情 0 否, 1是
    int is_simple_scenic;

    /**
     * Public, and returned by both getAdress and getAddress, so either name yields the same value.
     */
    public String address;

    private String listen_count;

    private String is_ai_available;

    /**
     * Returns "0" when no value was set, so callers always get a non-null string.
     */
    public String getIs_ai_available() {
        return is_ai_available == null ? "0" : is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    /**
     * Overrides the base-class accessor and exposes the same field as getAddress.
     */
    @Override
    public String getAdress() {
        return address;
    }
    public String getAddress() {
        return address;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public int getZip_size() {
        return zip_size;
    }

    public void setZip_size(int zip_size) {
        this.zip_size = zip_size;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    private CenterPointBean center_point;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String countryName;

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    private int has_pay;
    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public void setIs_auto_nav(int is_auto_nav) {
        this.is_auto_nav = is_auto_nav;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    private String buy_url;//购买链接

    @Override
    public boolean is_Checked() {
        return is_checked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }

    private int spots_count;//景点数

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns name, which is not declared in this class and so is inherited from BaseScenicBean.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    /**
     * Replaces a null list with a new empty one and stores it, so callers can iterate or add
     * without a null check, and later calls return that same instance.
     */
    public List<AudioBean> getAudios() {
        if (audios == null) {
            audios = new ArrayList<>();
        }
        return audios;
    }

    /**
     * Ignores null and keeps the current list. Any non-null list, including an empty one, replaces
     * it.
     */
    public void setAudios(List<AudioBean> audios) {
        if (audios != null) {
            this.audios = audios;
        }
    }

    public int getAudios_count() {
        return audios_count;
    }

    public void setAudios_count(int audios_count) {
        this.audios_count = audios_count;
    }

    /**
     * Unlike getAudios, returns the field as it is, which may be null after setAreas(null).
     */
    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public int getMap_type() {
        return map_type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    /**
     * The picture URL for the base-class contract comes from intro_pic_id.
     */
    @Override
    public String getPicUrl() {
        return intro_pic_id;
    }

    /**
     * Reports is_checked, the same flag as is_Checked, not isChecked.
     */
    @Override
    public boolean getChecked() {
        return is_checked;
    }

    private int map_type;

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> getCate() {
        return cate;
    }

    public void setCate(List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate) {
        this.cate = cate;
    }

    /**
     * Holds 7 until setDownloadStatus changes it. progress and distance start at 0.
     */
    private int downloadStatus = 7;//下载状态

    //    下载进度
    private float progress;
    //    距离
    private float distance;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public float getProgress() {
        return progress;
    }

    public float getDistance() {
        return distance;
    }

    private boolean isChecked;

    /**
     * Reads the isChecked flag, which setChecked and setIsChecked write.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    private int countryId;

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    public String getListen_count() {
        return listen_count;
    }

    public void setListen_count(String listen_count) {
        this.listen_count = listen_count;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }
}
