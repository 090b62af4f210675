/*
 * Carries one zip package record (ids, city and country, intro, md5, data URL and host, version,
 * size, times, order and validity fields, map type) plus local state such as progress, selection,
 * status and map-opening priority; it is Serializable so it can be passed whole. getScenicId falls
 * back to id when no positive scenic id is set, so callers get a usable id even when the record
 * has only its own id. Both times are stored as long but can be set from int or long, and toString
 * prints only part of the fields.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicZip implements Serializable {

    private int id;
    private int cityId;
    private int scenicId;
    private String cityName;
    private String intro;
    private String md5;
    private String dataUrl;
    private String zpiHttpsHost;//zip文件的域名地址(http或https)
    private int versionId;
    private long zipSize;
    private long updateTime;
    private long createTime;
    private int countryId;
    /**
     * May be null if never set; scenic_num is held separately and is not derived from this list's
     * size.
     */
    private List<Integer> scenic_list;
    private int order_id;
    private int obj_id;
    private int obj_type;
    private String product_no;
    private String valid_start_date;
    private String valid_end_date;
    private int scenic_num;
    private int map_type;//0非地图资源  1导览图资源 2普通平面图资源
    public List<Integer> getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(List<Integer> scenic_list) {
        this.scenic_list = scenic_list;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public int getScenic_num() {
        return scenic_num;
    }

    public void setScenic_num(int scenic_num) {
        this.scenic_num = scenic_num;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getZpiHttpsHost() {
        return zpiHttpsHost;
    }

    public void setZpiHttpsHost(String zpiHttpsHost) {
        this.zpiHttpsHost = zpiHttpsHost;
    }

    /**
     * progress, isChecked, status and sort_status are local state with defaults, not package
     * metadata; status starts at 7 rather than any of the codes listed beside it.
     */
    private float progress;
    private boolean isChecked = false; //是否选中

    private int status = 7;  //2下载中，3下载暂停，4下载取消，5下载完成，20删除
    // 打开地图的权重 优先级 1城市的导览图 2导览图 3普通平面活动
    private int sort_status = 1;

    public int getId() {
        return id;
    }

    public int getCityId() {
        return cityId;
    }

    public int getScenicId() {
        // Falls back to id when scenicId is 0 or negative, e.g. scenicId 0 with id 12 returns 12
        // while scenicId 5 returns 5; setScenicId stores the raw value, so the getter can differ
        // from what was set.
        return scenicId < 1 ? id : scenicId;
    }

    public int getSort_status() {
        return sort_status;
    }

    public void setSort_status(int sort_status) {
        this.sort_status = sort_status;
    }

    public String getIntro() {
        return intro;
    }

    public String getMd5() {
        return md5;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getVersionId() {
        return versionId;
    }

    public long getZipSize() {
        return zipSize;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getScenicName() {
        return scenicName;
    }

    /**
     * Declared mid-class but serialized like any other field; toString prints it under the label
     * name.
     */
    private String scenicName;

    public void setId(int id) {
        this.id = id;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    /**
     * The int overload widens into the long field; a long overload appears further down, so an int
     * argument picks this one and a long argument picks the other.
     */
    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * createTime is a long but this setter only takes int, so values beyond the int range cannot
     * be set through it.
     */
    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        // Prints only the identity and package fields, under the labels scenic_id, data_url and
        // name; city name, country, order, validity, progress, status and map fields are left out.
        return "ScenicZip{" +
                "id=" + id +
                ", cityId=" + cityId +
                ", scenic_id=" + scenicId +
                ", intro='" + intro + '\'' +
                ", md5='" + md5 + '\'' +
                ", data_url='" + dataUrl + '\'' +
                ", versionId=" + versionId +
                ", zipSize=" + zipSize +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                ", name='" + scenicName + '\'' +
                '}';
    }
}
