/*
 * Holds one audio entry (text, counters, location, download progress, a nested album, child and
 * related audio lists, tags, categories, editors, images, and comment and scenic groups) and
 * carries it between Android components as a Parcelable. A Parcel stores no field names, so the
 * Parcel constructor and writeToParcel must visit the same fields in the same order with matching
 * read and write calls. The static CREATOR rebuilds instances, including every element of the
 * nested audios and relative_list. Two getters derive their values instead of returning the raw
 * field: getId falls back to audio_id and getAlbum_id falls back to album_info. The inner classes
 * are Serializable holders, and they travel inside the Parcel as serialized objects.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAudioItemBean extends BaseEntity {

    /**
     * Raw id, read through getId, which substitutes audio_id when this is not positive. The Parcel
     * keeps this raw value, not the substituted one.
     */
    private int id;
    private int idx;
    /**
     * Raw album id, read through getAlbum_id, which asks album_info instead when this is below 1.
     */
    private int album_id;
    private int audio_id;
    private String title;
    private String brief;
    private String audio_url;
    private float audio_size;
    private int country_id;
    private String country_name;
    private String city_name;
    private String clicks;
    private String duration;
    private int is_upvote;
    private String upvote_cnt;
    private String comment_cnt;
    private Comment_list comment_list;
    private int is_favorite;
    private Scenic_list scenic_list;
    private int downloadStatus;
    private float downloadProcess;
    private ShareInfoAll share_info;
    /**
     * Child entries of this same type. They are parceled with writeTypedList and rebuilt with
     * CREATOR, so each element goes through the full field sequence of this class recursively.
     */
    public List<FmAudioItemBean> audios = new ArrayList<>();

    /**
     * Left out of writeToParcel and the Parcel constructor, so an instance rebuilt from a Parcel
     * has this null.
     */
    String vote_num;//投票数字
    public List<ImgsItem> imgs = new ArrayList<>();


    public List<EditorItemBean> editors_script = new ArrayList<>(); //脚本制作人
    public List<EditorItemBean> editors_voice = new ArrayList<>();//配音编辑人
    /**
     * Parceled as a typed list of this class, the same way as audios.
     */
    public List<FmAudioItemBean> relative_list = new ArrayList<>();//相关推荐
    /**
     * Album record stored as the same bean type. getAlbum_id reads through it, and it is parceled
     * as a nested Parcelable.
     */
    public FmAudioItemBean album_info;

    /**
     * Like vote_num, this is not parceled and comes back null after a Parcel round trip.
     */
    String favorite_num;//收藏数

    public List<AudioTag> tags = new ArrayList<>();
    public List<AudioCate> cates = new ArrayList<>();
    /**
     * cates and cate are separate lists of the same type. Each has its own accessors and its own
     * slot in the Parcel, so filling one leaves the other untouched.
     */
    public List<AudioCate> cate = new ArrayList<>();

    public List<AudioCate> getCate() {
        return cate;
    }

    public String getFavorite_num() {
        return favorite_num;
    }

    public void setFavorite_num(String favorite_num) {
        this.favorite_num = favorite_num;
    }

    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean check;

    public String getVote_num() {
        return vote_num;
    }

    public void setVote_num(String vote_num) {
        this.vote_num = vote_num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCate(List<AudioCate> cate) {
        this.cate = cate;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public float getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(float downloadProcess) {
        this.downloadProcess = downloadProcess;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public float getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(float audio_size) {
        this.audio_size = audio_size;
    }

    public ShareInfoAll getShareInfo() {
        return share_info;
    }

    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
    }

    public List<AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<AudioTag> tags) {
        this.tags = tags;
    }

    public List<AudioCate> getCates() {
        return cates;
    }

    public void setCates(List<AudioCate> cates) {
        this.cates = cates;
    }

    public List<EditorItemBean> getEditors_script() {
        return editors_script;
    }

    public void setEditors_script(List<EditorItemBean> editors_script) {
        this.editors_script = editors_script;
    }

    public List<EditorItemBean> getEditors_voice() {
        return editors_voice;
    }

    public void setEditors_voice(List<EditorItemBean> editors_voice) {
        this.editors_voice = editors_voice;
    }

    public List<FmAudioItemBean> getRelative_list() {
        return relative_list;
    }

    public void setRelative_list(List<FmAudioItemBean> relative_list) {
        this.relative_list = relative_list;
    }

    public FmAudioItemBean getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(FmAudioItemBean album_info) {
        this.album_info = album_info;
    }

    /**
     * Returns album_id when it is at least 1. Otherwise it asks album_info, which applies the same
     * rule, so the lookup can pass down several nested albums. Example: album_id 0 and
     * album_info.album_id 12 gives 12. With album_info null, the 0 is returned unchanged.
     */
    public int getAlbum_id() {
        if (album_id < 1 && album_info != null) {
            return album_info.getAlbum_id();
        }
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public List<ImgsItem> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsItem> imgs) {
        this.imgs = imgs;
    }

    /**
     * A positive id wins, and zero or a negative id falls back to audio_id. Example: id 0 with
     * audio_id 57 gives 57, and id 3 gives 3 whatever audio_id holds.
     */
    public int getId() {
        if (id > 0) {
            return id;
        }
        return audio_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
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

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public String getComment_cnt() {
        return comment_cnt;
    }

    public void setComment_cnt(String comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }


    public Comment_list getComment_list() {
        return comment_list;
    }

    public void setComment_list(Comment_list comment_list) {
        this.comment_list = comment_list;
    }

    public Scenic_list getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(Scenic_list scenic_list) {
        this.scenic_list = scenic_list;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    /**
     * Non-static inner class, so code outside must create it through an FmAudioItemBean instance
     * (outer.new Comment_list()). It groups two comment lists of the same shape.
     */
    public class Comment_list implements Serializable {
        Comment_list_data my_comment_list;
        Comment_list_data hot_comment_list;

        public Comment_list_data getMy_comment_list() {
            return my_comment_list;
        }

        public void setMy_comment_list(Comment_list_data my_comment_list) {
            this.my_comment_list = my_comment_list;
        }

        public Comment_list_data getHot_comment_list() {
            return hot_comment_list;
        }

        public void setHot_comment_list(Comment_list_data hot_comment_list) {
            this.hot_comment_list = hot_comment_list;
        }
    }

    /**
     * Non-static inner class whose items list starts empty, so getItems is non-null until setItems
     * replaces it.
     */
    public class Scenic_list implements Serializable {
        private List<ScenicBean> items = new ArrayList<>();

        public List<ScenicBean> getItems() {
            return items;
        }

        public void setItems(List<ScenicBean> items) {
            this.items = items;
        }
    }

    /**
     * Holds one comment list; written to the Parcel inside Comment_list through Java
     * serialization.
     */
    public class Comment_list_data implements Serializable {
        public List<FmCommentItemBean> items = new ArrayList<>();

        public List<FmCommentItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmCommentItemBean> items) {
            this.items = items;
        }
    }


    /**
     * Image element of imgs, written through writeList and restored by readList as a serialized
     * object.
     */
    public class ImgsItem implements Serializable {
        private int id;          // 图片id
        private String title;    // 图片标题
        private String img_url;  // 图片地址
        private int obj_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getObj_id() {
            return obj_id;
        }

        public void setObj_id(int obj_id) {
            this.obj_id = obj_id;
        }
    }

    /**
     * Element type of tags; written to the Parcel inside that list as a serialized object.
     */
    public class AudioTag implements Serializable {
        /**
         * Gson accepts either key for each of these fields: audio_id or album_id, tag_id or
         * cate_id, tag or cate. One class can therefore be filled from tag-style or category-style
         * JSON, and Gson writes the value names when serializing.
         */
        @SerializedName(alternate = "album_id", value = "audio_id")
        private int audio_id;
        @SerializedName(alternate = "cate_id", value = "tag_id")
        private int tag_id;        //标签id
        @SerializedName(alternate = "cate", value = "tag")
        private String tag;//标签内容
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        private String clicks;//点击数量

    }


    /**
     * Same shape as AudioTag but without alternate names, so Gson matches only these exact field
     * names.
     */
    public class AudioCate implements Serializable {
        private int audio_id;        //音频id
        private int cate_id;        //所属分类
        private String cate;//分类内容
        private String clicks;//点击量


        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }
    }


    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * one method without the other shifts every later read. Lists passed to readList are first set
     * to new ArrayLists because readList appends into the list it is given.
     */
    protected FmAudioItemBean(Parcel in) {
        id = in.readInt();
        idx = in.readInt();
        album_id = in.readInt();
        audio_id = in.readInt();
        title = in.readString();
        brief = in.readString();
        audio_url = in.readString();
        country_id = in.readInt();
        country_name = in.readString();
        clicks = in.readString();
        duration = in.readString();
        audio_size = in.readFloat();
        downloadStatus = in.readInt();
        downloadProcess = in.readFloat();
        is_upvote = in.readInt();
        upvote_cnt = in.readString();
        comment_cnt = in.readString();
        // Restored by Java serialization and cast back. Comment_list and everything it holds must
        // stay serializable.
        comment_list = (Comment_list) in.readSerializable();
        is_favorite = in.readInt();
        scenic_list = (Scenic_list) in.readSerializable();
        city_name = in.readString();
        tags = new ArrayList<>();
        in.readList(tags, AudioTag.class.getClassLoader());
        cates = new ArrayList<>();
        in.readList(cates, AudioCate.class.getClassLoader());
        cate = new ArrayList<>();
        in.readList(cate, AudioCate.class.getClassLoader());
        // Read with this class's loader; it pairs with writeParcelable in writeToParcel.
        album_info = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and uses this class's own CREATOR, so
        // each nested item is rebuilt through this same constructor.
        audios = in.createTypedArrayList(CREATOR);
        share_info = (ShareInfoAll) in.readSerializable();
        editors_script = new ArrayList<>();
        in.readList(editors_script, EditorItemBean.class.getClassLoader());
        editors_voice = new ArrayList<>();
        in.readList(editors_voice, EditorItemBean.class.getClassLoader());
        // Pairs with the 1/0 byte written for check; any non-zero byte reads as true.
        check = in.readByte() != 0;
        relative_list = in.createTypedArrayList(CREATOR);
        imgs = new ArrayList<>();
        in.readList(imgs, ImgsItem.class.getClassLoader());
    }

    /**
     * Parcelable requires this static field so Android can rebuild instances; the typed lists
     * above also use it directly.
     */
    public static final Parcelable.Creator<FmAudioItemBean> CREATOR = new Parcelable.Creator<FmAudioItemBean>() {
        @Override
        public FmAudioItemBean createFromParcel(Parcel in) {
            return new FmAudioItemBean(in);
        }

        @Override
        public FmAudioItemBean[] newArray(int size) {
            return new FmAudioItemBean[size];
        }
    };

    /**
     * Starts from the field initialisers: list fields hold empty ArrayLists and the rest are zero,
     * false or null.
     */
    public FmAudioItemBean() {

    }

    /**
     * The order of these writes defines the Parcel layout that the Parcel constructor reads back,
     * so keep both methods in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(idx);
        dest.writeInt(album_id);
        dest.writeInt(audio_id);
        dest.writeString(title);
        dest.writeString(brief);
        dest.writeString(audio_url);
        dest.writeInt(country_id);
        dest.writeString(country_name);
        dest.writeString(clicks);
        dest.writeString(duration);
        dest.writeFloat(audio_size);
        dest.writeInt(downloadStatus);
        dest.writeFloat(downloadProcess);
        dest.writeInt(is_upvote);
        dest.writeString(upvote_cnt);
        dest.writeString(comment_cnt);
        dest.writeSerializable(comment_list);
        dest.writeInt(is_favorite);
        dest.writeSerializable(scenic_list);
        dest.writeString(city_name);
        // writeList stores each element with its type; AudioTag elements go as serialized objects,
        // and readList turns them back into elements.
        dest.writeList(tags);
        dest.writeList(cates);
        dest.writeList(cate);
        dest.writeParcelable(album_info, flags);
        dest.writeTypedList(audios);
        dest.writeSerializable(share_info);
        dest.writeList(editors_script);
        dest.writeList(editors_voice);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeTypedList(relative_list);
        dest.writeList(imgs);
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
