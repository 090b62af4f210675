/*
 * Holds one broadcast point's data (identity, coordinates and radius, texts, media URLs, audio
 * progress and duration, listen and lock flags, plus its picture and audio lists) so it can pass
 * between Android components by Java serialization or as a Parcel. Most members are plain getters
 * and setters. getNumber, getPics and getAudios substitute non-null defaults, and setAudios
 * ignores null. writeToParcel and the Parcel constructor are a pair whose write and read sequences
 * must match type for type and in the same order. Android rebuilds instances through CREATOR,
 * which calls that constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BroadCastPointBean implements Serializable, Parcelable {
    String code2;
    private int id;
    private String name;
    private String intro;
    private float radius;
    private String icon_url;
    private int scenic_spot_id;
    private int scenic_id;
    private String create_time;
    private String update_time;
    private String version_id;
    private String language;
    private String status;
    private String audio_time;
    private String sort;
    private String pic_url;
    private String number;
    private boolean isLock;
    private double lng;
    private double lat;
    private int process;
    private int duration;
    private boolean isMustLis;
    private String audio_id;
    private int must_listen;
    /**
     * Starts at -1 rather than 0 for instances built with the no-arg constructor; the Parcel
     * constructor replaces it with whatever int was written.
     */
    private int can_listen = -1;
    /**
     * Starts as an empty string for new instances, but after a Parcel round trip it holds whatever
     * was written, which may be null.
     */
    String is_museum_online = "";
    String scenic_name;
    String code;

    boolean fromGuider = false;
    String audio_time_str;
    boolean selected = false;
    private String qj_url;
    private List<PicBean> pics;
    private List<AudioBean> audios;
    private boolean isSearchResult = false;
    boolean isFristSPot = false;
    String en_name;
    String hall_name;
    int hall_spot_count;

    public boolean isFristSPot() {
        return isFristSPot;
    }

    public void setFristSPot(boolean fristSPot) {
        isFristSPot = fristSPot;
    }

    public int getHall_spot_count_must_listen() {
        return hall_spot_count_must_listen;
    }

    public void setHall_spot_count_must_listen(int hall_spot_count_must_listen) {
        this.hall_spot_count_must_listen = hall_spot_count_must_listen;
    }

    int hall_spot_count_must_listen;

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public int getHall_spot_count() {
        return hall_spot_count;
    }

    public void setHall_spot_count(int hall_spot_count) {
        this.hall_spot_count = hall_spot_count;
    }


    public boolean isSearchResult() {
        return isSearchResult;
    }

    public void setSearchResult(boolean searchResult) {
        isSearchResult = searchResult;
    }

    public int getMust_listen() {
        return must_listen;
    }

    public void setMust_listen(int must_listen) {
        this.must_listen = must_listen;
    }

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFromGuider() {
        return fromGuider;
    }

    public void setFromGuider(boolean fromGuider) {
        this.fromGuider = fromGuider;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getCan_listen() {
        return can_listen;
    }

    public void setCan_listen(int can_listen) {
        this.can_listen = can_listen;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Maps a null number to "" so callers can concatenate or compare without a null check; the
     * field itself stays null until set.
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public float getRadius() {
        return radius;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getScenic_spot_id() {
        return scenic_spot_id;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getVersion_id() {
        return version_id;
    }

    public String getLanguage() {
        return language;
    }

    public String getStatus() {
        return status;
    }

    public String getAudio_time() {
        return audio_time;
    }

    /**
     * Creates and stores an empty list on first access, so this never returns null. Because the
     * stored list itself is returned, items a caller adds stay in this bean.
     */
    public List<PicBean> getPics() {
        if (pics == null)
            pics = new ArrayList<>();
        return pics;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Same lazy creation as getPics. Together with setAudios skipping null, this means audios is
     * never seen as null by callers.
     */
    public List<AudioBean> getAudios() {
        if (audios == null)
            audios = new ArrayList<>();
        return audios;
    }

    public String getPic_url() {
        return pic_url;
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

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setScenic_spot_id(int scenic_spot_id) {
        this.scenic_spot_id = scenic_spot_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setVersion_id(String version_id) {
        this.version_id = version_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setPics(List<PicBean> pics) {
        this.pics = pics;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * A null argument leaves the current list in place, so audios cannot be cleared to null
     * through this setter, unlike pics through setPics.
     */
    public void setAudios(List<AudioBean> audios) {
        if (audios != null)
            this.audios = audios;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setIsLock(boolean lock) {
        isLock = lock;
    }

    public boolean isMustLis() {
        return isMustLis;
    }

    public void setMustLis(boolean mustLis) {
        isMustLis = mustLis;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    /**
     * Lists only part of the fields; pics and audios are printed through the lists' own toString,
     * which is null when never accessed or set.
     */
    @Override
    public String toString() {
        return "BroadCastPointBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", radius='" + radius + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", scenic_spot_id='" + scenic_spot_id + '\'' +
                ", scenic_id='" + scenic_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", version_id='" + version_id + '\'' +
                ", language='" + language + '\'' +
                ", status='" + status + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", pics='" + pics + '\'' +
                ", sort='" + sort + '\'' +
                ", audios=" + audios +
                ", pic_url='" + pic_url + '\'' +
                '}';
    }

    public String getAudio_time_str() {
        return audio_time_str;
    }

    public void setAudio_time_str(String audio_time_str) {
        this.audio_time_str = audio_time_str;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores bare values with no field names, so the Parcel constructor must read the
     * same types in exactly this order. For example, inserting a writeString here without a
     * matching readString there shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeFloat(this.radius);
        dest.writeString(this.icon_url);
        dest.writeInt(this.scenic_spot_id);
        dest.writeInt(this.scenic_id);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
        dest.writeString(this.version_id);
        dest.writeString(this.language);
        dest.writeString(this.status);
        dest.writeString(this.audio_time);
        dest.writeString(this.sort);
        dest.writeString(this.pic_url);
        dest.writeString(this.number);
        // Booleans are written as byte 1 or 0 and decoded with != 0, so any non-zero byte reads
        // back as true.
        dest.writeByte(this.isLock ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeInt(this.process);
        dest.writeInt(this.duration);
        dest.writeByte(this.isMustLis ? (byte) 1 : (byte) 0);
        dest.writeString(this.audio_id);
        dest.writeInt(this.can_listen);
        dest.writeString(this.is_museum_online);
        dest.writeString(this.scenic_name);
        dest.writeString(this.code);
        dest.writeString(this.audio_time_str);
        dest.writeByte(this.fromGuider ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.qj_url);
        dest.writeInt(this.must_listen);
        dest.writeByte(this.isSearchResult ? (byte) 1 : (byte) 0);
        dest.writeList(this.pics);
        dest.writeList(this.audios);
        // qr_code is written last and read last in the constructor; a new field must be added at
        // the same position in both methods.
        dest.writeString(this.qr_code);
    }

    /**
     * Keeps the field initializers, so can_listen is -1, is_museum_online is "" and the lists are
     * null until first accessed.
     */
    public BroadCastPointBean() {
    }

    protected BroadCastPointBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.intro = in.readString();
        this.radius = in.readFloat();
        this.icon_url = in.readString();
        this.scenic_spot_id = in.readInt();
        this.scenic_id = in.readInt();
        this.create_time = in.readString();
        this.update_time = in.readString();
        this.version_id = in.readString();
        this.language = in.readString();
        this.status = in.readString();
        this.audio_time = in.readString();
        this.sort = in.readString();
        this.pic_url = in.readString();
        this.number = in.readString();
        this.isLock = in.readByte() != 0;
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.process = in.readInt();
        this.duration = in.readInt();
        this.isMustLis = in.readByte() != 0;
        this.audio_id = in.readString();
        this.can_listen = in.readInt();
        this.is_museum_online = in.readString();
        this.scenic_name = in.readString();
        this.code = in.readString();
        this.audio_time_str = in.readString();
        this.fromGuider = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.qj_url = in.readString();
        this.must_listen = in.readInt();
        this.isSearchResult = in.readByte() != 0;
        // Fresh lists are created because readList fills an existing list. The element class's
        // loader is passed so Parcel can find PicBean, and below AudioBean, when it rebuilds the
        // elements.
        this.pics = new ArrayList<PicBean>();
        in.readList(this.pics, PicBean.class.getClassLoader());
        this.audios = new ArrayList<AudioBean>();
        in.readList(this.audios, AudioBean.class.getClassLoader());
        this.qr_code = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling. createFromParcel delegates to
     * the protected constructor; newArray returns a typed array of nulls.
     */
    public static final Creator<BroadCastPointBean> CREATOR = new Creator<BroadCastPointBean>() {
        @Override
        public BroadCastPointBean createFromParcel(Parcel source) {
            return new BroadCastPointBean(source);
        }

        @Override
        public BroadCastPointBean[] newArray(int size) {
            return new BroadCastPointBean[size];
        }
    };

    String qr_code;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }
}
