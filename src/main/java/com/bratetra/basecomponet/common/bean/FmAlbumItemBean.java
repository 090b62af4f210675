/*
 * Holds one album: its ids, title, brief, country, download counters, vote and share info, and
 * lists of images, audios, editor entries and a culture package. It is filled through setters or
 * public fields, written to a Parcel, and rebuilt through CREATOR. writeToParcel and the Parcel
 * constructor move the same fields in the same order. getId falls back to album_id when id is
 * below 1, so either field can supply the id callers read.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAlbumItemBean extends BaseEntity {
    private int id;
    private int album_id;
    private int audio_id;
    private String title;
    private String brief;
    private int country_id;
    private int downloaded_num;
    private float download_size;

    public List<FmAudioItemBean.AudioCate> getCates() {
        return cates;
    }

    public void setCates(List<FmAudioItemBean.AudioCate> cates) {
        this.cates = cates;
    }

    /**
     * cates is not written to the parcel, so a copy rebuilt through CREATOR has it as null.
     */
    public List<FmAudioItemBean.AudioCate> cates;

    public List<FmAudioItemBean> getCulture_package() {
        return culture_package;
    }

    public void setCulture_package(List<FmAudioItemBean> culture_package) {
        this.culture_package = culture_package;
    }

    /**
     * Unlike the other lists, culture_package has no initializer, so it stays null until it is set
     * or read from a parcel.
     */
    private List<FmAudioItemBean> culture_package;

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    String clicks;

    public VoteInfoBean getVote_info() {
        return vote_info;
    }

    public void setVote_info(VoteInfoBean vote_info) {
        this.vote_info = vote_info;
    }

    private VoteInfoBean vote_info;
    private String country_name;
    /**
     * These lists start empty, so their getters return a non-null list on a new bean unless a
     * setter or the parcel supplies null.
     */
    public List<ImgsItem> imgs= new ArrayList<>();
    public List<FmAudioItemBean> audios = new ArrayList<>();
    public List<EditorItemBean> editors_script= new ArrayList<>();
    public List<EditorItemBean> editors_voice= new ArrayList<>();

    public List<EditorItemBean> getEditors() {
        return editors;
    }

    public void setEditors(List<EditorItemBean> editors) {
        this.editors = editors;
    }

    public List<EditorItemBean> editors= new ArrayList<>();


    public int getDownloaded_num() {
        return downloaded_num;
    }

    public void setDownloaded_num(int downloaded_num) {
        this.downloaded_num = downloaded_num;
    }

    public float getDownload_size() {
        return download_size;
    }

    public void setDownload_size(float download_size) {
        this.download_size = download_size;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Written with writeSerializable, so ShareInfoAll must be Serializable, as must VoteInfoBean.
     */
    public ShareInfoAll share_info;
    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public void setImgs(List<ImgsItem> imgs) {
        this.imgs = imgs;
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



    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
    }




    public List<FmAlbumItemBean.ImgsItem> getImgs() {
        return imgs;
    }



    /**
     * Image entry kept in imgs; being Serializable lets writeList write each element, and the
     * Parcel constructor rebuilds it using this class's class loader.
     */
    public static class ImgsItem implements Serializable {

        private int id;
        private String title;
        private String img_url;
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
     * Returns album_id whenever id is below 1. With id 0 and album_id 42 it gives 42, id -3 also
     * gives album_id, and id 7 gives 7. writeToParcel stores the raw id, so the fallback is worked
     * out again after a round trip rather than saved.
     */
    public int getId() {
        return id<1?album_id:id;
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

    public FmAlbumItemBean() {
    }

    /**
     * Each list filled by readList is created fresh first, because readList adds into an existing
     * list rather than returning one. audios and culture_package come from createTypedArrayList
     * and so rely on FmAudioItemBean.CREATOR.
     */
    protected FmAlbumItemBean(Parcel in) {
        id = in.readInt();
        album_id = in.readInt();
        audio_id = in.readInt();
        title = in.readString();
        brief = in.readString();
        country_id = in.readInt();
        downloaded_num = in.readInt();
        download_size = in.readFloat();
        country_name = in.readString();
        vote_info = (VoteInfoBean) in.readSerializable();
        imgs = new ArrayList<ImgsItem>();
        in.readList(imgs, FmAlbumItemBean.ImgsItem.class.getClassLoader());
        audios = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        editors_script = new ArrayList<EditorItemBean>();
        in.readList(editors_script, EditorItemBean.class.getClassLoader());
        editors_voice = new ArrayList<EditorItemBean>();
        in.readList(editors_voice, EditorItemBean.class.getClassLoader());
        editors = new ArrayList<EditorItemBean>();
        in.readList(editors, EditorItemBean.class.getClassLoader());
        share_info = (ShareInfoAll) in.readSerializable();
        clicks = in.readString();
        culture_package = in.createTypedArrayList(FmAudioItemBean.CREATOR);

    }

    /**
     * Lets the Android framework rebuild albums from a Parcel and allocate arrays of them.
     */
    public static final Parcelable.Creator<FmAlbumItemBean> CREATOR = new Parcelable.Creator<FmAlbumItemBean>() {
        @Override
        public FmAlbumItemBean createFromParcel(Parcel in) {
            return new FmAlbumItemBean(in);
        }

        @Override
        public FmAlbumItemBean[] newArray(int size) {
            return new FmAlbumItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses three encodings: writeList for imgs and the three editor lists, writeTypedList for
     * audios and culture_package, and writeSerializable for vote_info and share_info. The Parcel
     * constructor must use the matching read at the same position for each, or every later field
     * reads back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(album_id);
        dest.writeInt(audio_id);
        dest.writeString(title);
        dest.writeString(brief);
        dest.writeInt(country_id);
        dest.writeInt(downloaded_num);
        dest.writeFloat(download_size);
        dest.writeString(country_name);
        dest.writeSerializable(vote_info);
        dest.writeList(imgs);
        dest.writeTypedList(audios);
        dest.writeList(editors_script);
        dest.writeList(editors_voice);
        dest.writeList(editors);
        dest.writeSerializable(share_info);
        dest.writeString(clicks);
        dest.writeTypedList(culture_package);
    }
}
