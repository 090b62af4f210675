/*
 * Holds one item of a promoted audio and album list: title, counts, images, tags, editors, place
 * names and ids, audio details, an Album_info, and width and height. It implements
 * MultiItemEntity, so a multi-type list adapter takes the row type straight from data_type.
 * writeToParcel writes every field except cate in one fixed sequence, and the Parcel constructor
 * reads them back in the same sequence, so the two methods must change together.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.ArrayList;
import java.util.List;

public class Promote_album_list extends BaseEntity implements MultiItemEntity {
    /**
     * Constants with values 1 and 2 that data_type may hold. Nothing in this class compares
     * data_type against them.
     */
    public static final int TYPE_ZJ = 1;
    public static final int TYPE_JM = 2;
    private int id;
    private String title;
    private String clicks;
    private int upvote_cnt;
    private List<Imgs> imgs;
    private List<FmAudioItemBean.AudioTag> tags;
    private List<Editors> editors;
    private String nick_name;
    private String img_url;
    private String audio_url;
    private String city_name;
    private int city_id;
    private int country_id;
    private String country_name;
    private String duration;
    private long audio_size;
    private int comment_cnt;
    private String cdate;
    private int audio_id;
    private int album_id;
    private int idx;
    /**
     * Typed as the nested Album_info of Promote_by_geo_list and parceled with writeParcelable, so
     * its class name travels with its data.
     */
    private Promote_by_geo_list.Album_info album_info;
    private int audio_count;
    /**
     * Returned unchanged by getItemType, so this value picks the adapter row type.
     */
    private int data_type;
    private String avatar_url;
    private int width;
    private int height;

    public List<FmAudioItemBean.AudioTag> getCate() {
        return cate;
    }

    public void setCate(List<FmAudioItemBean.AudioTag> cate) {
        this.cate = cate;
    }

    /**
     * cate is neither written by writeToParcel nor read by the Parcel constructor, so it is null
     * in any instance rebuilt from a Parcel.
     */
    private List<FmAudioItemBean.AudioTag> cate;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }


    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(long audio_size) {
        this.audio_size = audio_size;
    }

    public int getComment_cnt() {
        return comment_cnt;
    }

    public void setComment_cnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }


    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public Promote_by_geo_list.Album_info getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(Promote_by_geo_list.Album_info album_info) {
        this.album_info = album_info;
    }

    public int getAudio_count() {
        return audio_count;
    }

    public void setAudio_count(int audio_count) {
        this.audio_count = audio_count;
    }

    public int getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(int upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getClicks() {
        return clicks;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public List<FmAudioItemBean.AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<FmAudioItemBean.AudioTag> tags) {
        this.tags = tags;
    }

    public void setEditors(List<Editors> editors) {
        this.editors = editors;
    }

    public List<Editors> getEditors() {
        return editors;
    }

    /**
     * Static accessor for TYPE_ZJ. There is no matching accessor for TYPE_JM.
     */
    public static int getTypeZj() {
        return TYPE_ZJ;
    }

    /**
     * Leaves every field at its default: ints are 0 and strings and lists are null, so getItemType
     * returns 0 until data_type is set.
     */
    public Promote_album_list() {
    }

    /**
     * Passes data_type through with no mapping. For example, data_type 2 gives row type 2, which
     * equals TYPE_JM.
     */
    @Override
    public int getItemType() {
        return data_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the wire format. The Parcel constructor reads the same fields in the same
     * order and with matching calls, such as writeLong and readLong for audio_size and writeInt
     * and readInt for the int fields. Otherwise every later field receives the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.clicks);
        dest.writeInt(this.upvote_cnt);
        // imgs and editors go through writeTypedList, which stores no class names and relies on
        // Imgs.CREATOR and Editors.CREATOR when reading. tags uses writeList, which writes each
        // element through writeValue.
        dest.writeTypedList(this.imgs);
        dest.writeList(this.tags);
        dest.writeTypedList(this.editors);
        dest.writeString(this.nick_name);
        dest.writeString(this.img_url);
        dest.writeString(this.audio_url);
        dest.writeString(this.city_name);
        dest.writeInt(this.city_id);
        dest.writeInt(this.country_id);
        dest.writeString(this.country_name);
        dest.writeString(this.duration);
        dest.writeLong(this.audio_size);
        dest.writeInt(this.comment_cnt);
        dest.writeString(this.cdate);
        dest.writeInt(this.audio_id);
        dest.writeInt(this.album_id);
        dest.writeInt(this.idx);
        // writeParcelable stores the class name before the object's data, so a null album_info is
        // written as a null name and read back as null.
        dest.writeParcelable(this.album_info, flags);
        dest.writeInt(this.audio_count);
        dest.writeInt(this.data_type);
        dest.writeString(this.avatar_url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * Rebuilds an item from a Parcel filled by writeToParcel. cate is not read and stays null.
     */
    protected Promote_album_list(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.clicks = in.readString();
        this.upvote_cnt = in.readInt();
        // createTypedArrayList maps a stored length of -1 to null, so a null imgs or editors list
        // stays null after the round trip.
        this.imgs = in.createTypedArrayList(Imgs.CREATOR);
        // readList needs an existing target list, so tags is created first. A null tags list
        // written by writeList comes back as an empty list, not null.
        this.tags = new ArrayList<FmAudioItemBean.AudioTag>();
        in.readList(this.tags, FmAudioItemBean.AudioTag.class.getClassLoader());
        this.editors = in.createTypedArrayList(Editors.CREATOR);
        this.nick_name = in.readString();
        this.img_url = in.readString();
        this.audio_url = in.readString();
        this.city_name = in.readString();
        this.city_id = in.readInt();
        this.country_id = in.readInt();
        this.country_name = in.readString();
        this.duration = in.readString();
        this.audio_size = in.readLong();
        this.comment_cnt = in.readInt();
        this.cdate = in.readString();
        this.audio_id = in.readInt();
        this.album_id = in.readInt();
        this.idx = in.readInt();
        // The Album_info class loader lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.album_info = in.readParcelable(Promote_by_geo_list.Album_info.class.getClassLoader());
        this.audio_count = in.readInt();
        this.data_type = in.readInt();
        this.avatar_url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Android finds this CREATOR by name when it unparcels a Promote_album_list, including
     * elements of typed lists of this class.
     */
    public static final Creator<Promote_album_list> CREATOR = new Creator<Promote_album_list>() {
        @Override
        public Promote_album_list createFromParcel(Parcel source) {
            return new Promote_album_list(source);
        }

        @Override
        public Promote_album_list[] newArray(int size) {
            return new Promote_album_list[size];
        }
    };
}
