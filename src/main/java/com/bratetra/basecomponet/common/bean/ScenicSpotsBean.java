/*
 * Describes one scenic spot: its identity, text, pictures, coordinates, listening and lock state,
 * map marker number and list position, plus nested broadcast points and inside floors. The two
 * list getters create an empty ArrayList on first read, and their setters ignore null, so once
 * read or set those lists are never null. Every other field is plain storage with the default
 * given at its declaration.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScenicSpotsBean implements Serializable {

    private int id;
    private String name;
    private String intro;
    private String thumbnail_id;
    private String pic_id;
    private String sequence;
    private String pid;
    private String type;
    private String pics;
    /**
     * lng and lat default to 0.0 when never set, and that cannot be told apart from a real zero
     * coordinate here.
     */
    private double lng;
    private double lat;
    /**
     * 是否可以收听 0 不可收听 1可以收听（可收听，默认房态）-1 不可收听，灰色手锁
     */
    private int can_listen = -1;
    /**
     * 是否加锁
     */
    private boolean isLocked = false;

    /**
     * 该景点的icon url
     */
    private String icon_url;

    /**
     * 添加index属性 记录当前的景点序号
     */
    private int index;

    private int total_audio_count;

    private List<BroadCastPointBean> broadcast_points;

    /**
     * 必听点 0：否 1：是
     */
    private int must_listen;

    /**
     * 用作标记，记录是点击箭头展示的景点
     */
    boolean from_museum = false;

    /**
     * 记录标记的编号
     */
    private String markerNumber;

    public String getMarkerNumber() {
        return markerNumber;
    }

    public void setMarkerNumber(String markerNumber) {
        this.markerNumber = markerNumber;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumbnail_id() {
        return thumbnail_id;
    }

    public String getPic_id() {
        return pic_id;
    }

    public String getSequence() {
        return sequence;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getPics() {
        return pics;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public int getTotal_audio_count() {
        return total_audio_count;
    }

    private List<FloorBean> inside_scenic;

    /**
     * Creates the list on first read and returns the stored list itself. Items the caller adds or
     * removes therefore change this bean.
     */
    public List<FloorBean> getInside_scenic() {
        if (inside_scenic == null) {
            inside_scenic = new ArrayList<>();
        }
        return inside_scenic;
    }

    public int getInside_type() {
        return inside_type;
    }

    /**
     * inside_type is declared after its getter and defaults to 0 until set.
     */
    private int inside_type;

    public void setTotal_audio_count(int total_audio_count) {
        this.total_audio_count = total_audio_count;
    }

    /**
     * Creates the list lazily on first read, the same way getInside_scenic does, so callers never
     * get null.
     */
    public List<BroadCastPointBean> getBroadcast_points() {
        if (broadcast_points == null) {
            broadcast_points = new ArrayList<>();
        }
        return broadcast_points;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setThumbnail_id(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * A null argument is ignored and the earlier list, or the lazily created one, is kept. Passing
     * null cannot clear the list; passing an empty list does.
     */
    public void setBroadcast_points(List<BroadCastPointBean> broadcast_points) {
        if (broadcast_points != null) {
            this.broadcast_points = broadcast_points;
        }
    }

    /**
     * Null is ignored here just as in setBroadcast_points, so an existing floor list survives a
     * null assignment.
     */
    public void setInside_scenic(List<FloorBean> inside_scenic) {
        if (inside_scenic != null) {
            this.inside_scenic = inside_scenic;
        }
    }

    public void setInside_type(int inside_type) {
        this.inside_type = inside_type;
    }

    public int getCan_listen() {
        return can_listen;
    }

    public void setCan_listen(int can_listen) {
        this.can_listen = can_listen;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public int getMust_listen() {
        return must_listen;
    }

    public void setMust_listen(int must_listen) {
        this.must_listen = must_listen;
    }

    public boolean isFrom_museum() {
        return from_museum;
    }

    public void setFrom_museum(boolean from_museum) {
        this.from_museum = from_museum;
    }
}
