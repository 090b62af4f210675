/*
 * Holds one scenic entry's data together with its local download bookkeeping. Identifiers and
 * feature switches are strings. The parent fields (parentId, parentName, parentImg and the
 * *_parent flags) carry details of a parent entry. ar_list can hold child entries of the same
 * type, so a parent and its children form one Serializable object graph. Download fields such as
 * progress, zipSize, status, state and versionId are plain values that callers update through
 * setters, and nothing in the class changes them by itself. clone returns a field-by-field copy.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MuseumBean implements Serializable, Cloneable {
    String id;
    String name;
    String kudan_data_url;
    String intro_pic_id;
    /**
     * The is_* availability flags are String, not boolean, so a check compares text, and a flag
     * that was never set reads as null rather than false.
     */
    String is_ai_available;
    String is_ocr_available;
    String is_ocr_code_available;
    String is_kudan_available;
    String kudan_data_size;
    /**
     * Kept as text like kudan_data_size despite its name, so any arithmetic on it needs the caller
     * to parse it first.
     */
    String kudan_data_size_numeric;
    String[] code;//讲解音频列表
    String is_qr_code_available;
    /**
     * Public as well as exposed through accessors, so code anywhere can change it directly without
     * going through setIs_museum_online.
     */
    public String is_museum_online;
    public String is_museum_online_parent;
    private String parentId;
    private String parentName;
    String is_ocr_code_available_parent;
    /**
     * Defaults to 0 on a new instance. It changes only when setProgress is called.
     */
    private float progress;//下载进度
    private String parentImg;
    private long zipSize;//zip包大小
    private String price;//二级景区价格
    private String markerPath;
    int index;//数据库id
    /**
     * A freshly constructed bean starts with state 1 and status 7 from these initializers. Java
     * deserialization restores the saved values instead of rerunning them.
     */
    int state=1;//0恢复数据   1删除  2已下载
    int position;//  常规 0  父景区1 子景区 2
    private int status=7;//1下载异常2准备下载3开始下载4下载中5暂停下载6取消下载
    private int versionId;//版本ID

    /**
     * Null until setAr_list is called. Each child is itself a MuseumBean, so the list may nest
     * further levels and is serialized together with its parent.
     */
    private ArrayList<MuseumBean> ar_list;//子景区列表

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIs_qr_code_available() {
        return is_qr_code_available;
    }

    public void setIs_qr_code_available(String is_qr_code_available) {
        this.is_qr_code_available = is_qr_code_available;
    }

    public String[] getCode() {
        return code;
    }

    public void setCode(String[] code) {
        this.code = code;
    }

    public String getIs_ocr_available() {
        return is_ocr_available;
    }

    public void setIs_ocr_available(String is_ocr_available) {
        this.is_ocr_available = is_ocr_available;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getIs_ocr_code_available_parent() {
        return is_ocr_code_available_parent;
    }

    public void setIs_ocr_code_available_parent(String is_ocr_code_available_parent) {
        this.is_ocr_code_available_parent = is_ocr_code_available_parent;
    }

    public String getIs_museum_online_parent() {
        return is_museum_online_parent;
    }

    public void setIs_museum_online_parent(String is_museum_online_parent) {
        this.is_museum_online_parent = is_museum_online_parent;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentImg() {
        return parentImg;
    }

    public void setParentImg(String parentImg) {
        this.parentImg = parentImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKudan_data_url() {
        return kudan_data_url;
    }

    public void setKudan_data_url(String kudan_data_url) {
        this.kudan_data_url = kudan_data_url;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public String getIs_ocr_code_available() {
        return is_ocr_code_available;
    }

    public void setIs_ocr_code_available(String is_ocr_code_available) {
        this.is_ocr_code_available = is_ocr_code_available;
    }

    public String getIs_kudan_available() {
        return is_kudan_available;
    }

    public void setIs_kudan_available(String is_kudan_available) {
        this.is_kudan_available = is_kudan_available;
    }

    public String getKudan_data_size() {
        return kudan_data_size;
    }

    public void setKudan_data_size(String kudan_data_size) {
        this.kudan_data_size = kudan_data_size;
    }

    public String getKudan_data_size_numeric() {
        return kudan_data_size_numeric;
    }

    public void setKudan_data_size_numeric(String kudan_data_size_numeric) {
        this.kudan_data_size_numeric = kudan_data_size_numeric;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public long getZipSize() {
        return zipSize;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes this bean's children.
     */
    public ArrayList<MuseumBean> getAr_list() {
        return ar_list;
    }

    public void setAr_list(ArrayList<MuseumBean> ar_list) {
        this.ar_list = ar_list;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Object.clone copies fields one by one, so the copy shares the same code array and ar_list
     * with the original. Changing an array element or list entry through one shows in the other,
     * while reassigning a field on the copy leaves the original untouched.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
