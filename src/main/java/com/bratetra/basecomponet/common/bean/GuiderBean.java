/*
 * Holds the fields of one guided-tour detail record as get/set pairs, and carries them between
 * Android components through a Parcel. The record nests a guide profile (GuiderInfoBean), spot
 * lists, broadcast points, goods, share data and a download package description. writeToParcel and
 * the Parcel constructor must stay in step: each value is written and read at the same position.
 * The stream mixes strings, ints, a byte for the unlock flag, Serializable objects, a nested
 * Parcelable and lists. language, share_card_url, recruit_actor, the angle mark strings,
 * guider_list, new_goods and broadCastPointBeans_notrial are not written, so they come back as
 * defaults after unparceling.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.bratetra.basecomponet.download.bean.ZipInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 导览讲解详情
 */

public class GuiderBean extends BaseEntity {
    /**
     * center_point goes through the Parcel with writeSerializable, so CenterPointBean has to
     * remain Serializable. The same holds for every other field written that way: product_info,
     * parent_scenic_info, share_info, intro_broadcast_point, goods and zip_info.
     */
    private CenterPointBean center_point;
    /**
     * Fields without an access modifier are package-private, so classes in this package can read
     * and write them directly, bypassing the setters.
     */
    String id;
    String title;
    int language;
    private String share_card_url;
    private String qj_url;
    String recruit_actor;
    private String is_museum_online;
    private int map_type;

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getRecruit_actor() {
        return recruit_actor;
    }

    public void setRecruit_actor(String recruit_actor) {
        this.recruit_actor = recruit_actor;
    }

    public String getShare_card_url() {
        return share_card_url;
    }

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    String name;
    int is_official;
    String bpots_cnt;
    String listen_cnt;
    String recommend_play_time;
    String short_intro;
    String audio_total_time;
    String intro_pic_id;
    String intro;
    int has_fav;
    String map_pic;
    ArrayList<SalesPackage> new_goods;
    /**
     * tags starts as an empty list, so getTags on a new instance returns a non-null list, but
     * setTags can still replace it with null.
     */
    private List<CateBean> tags = new ArrayList<>();
    String guider_teacher_uid;

    public String getGuider_teacher_uid() {
        return guider_teacher_uid;
    }

    public void setGuider_teacher_uid(String guider_teacher_uid) {
        this.guider_teacher_uid = guider_teacher_uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CateBean> getTags() {
        return tags;
    }

    public void setTags(List<CateBean> tags) {
        this.tags = tags;
    }

    public String getAngle_mark_name() {
        return angle_mark_name;
    }

    public void setAngle_mark_name(String angle_mark_name) {
        this.angle_mark_name = angle_mark_name;
    }

    public String getAngle_mark_url() {
        return angle_mark_url;
    }

    public void setAngle_mark_url(String angle_mark_url) {
        this.angle_mark_url = angle_mark_url;
    }

    public String getAngle_mark_color() {
        return angle_mark_color;
    }

    public void setAngle_mark_color(String angle_mark_color) {
        this.angle_mark_color = angle_mark_color;
    }

    String angle_mark_name;
    String angle_mark_color;
    String angle_mark_url;

    public List<GuiderBean> getGuider_list() {
        return guider_list;
    }

    public void setGuider_list(List<GuiderBean> guider_list) {
        this.guider_list = guider_list;
    }

    /**
     * guider_list nests further GuiderBean objects but is not part of the Parcel stream, so nested
     * guides are dropped on a round trip.
     */
    private List<GuiderBean> guider_list;

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }

    private Good goods;

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public BroadCastPointBean getIntro_broadcast_point() {
        return intro_broadcast_point;
    }

    public void setIntro_broadcast_point(BroadCastPointBean intro_broadcast_point) {
        this.intro_broadcast_point = intro_broadcast_point;
    }

    private BroadCastPointBean intro_broadcast_point;

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Stored in the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean unlock;

    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public ShareInfoAll share_info;

    public List<BroadCastPointBean> getBroadCastPointBeans() {
        return broadCastPointBeans;
    }

    public void setBroadCastPointBeans(List<BroadCastPointBean> broadCastPointBeans) {
        this.broadCastPointBeans = broadCastPointBeans;
    }

    private List<BroadCastPointBean> broadCastPointBeans;
    /**
     * A separate list from broadCastPointBeans and, unlike it, not written to the Parcel.
     */
    private List<BroadCastPointBean> broadCastPointBeans_notrial;

    public List<BroadCastPointBean> getBroadCastPointBeans_notrial() {
        return broadCastPointBeans_notrial;
    }

    public void setBroadCastPointBeans_notrial(List<BroadCastPointBean> broadCastPointBeans_notrial) {
        this.broadCastPointBeans_notrial = broadCastPointBeans_notrial;
    }

    /**
     * zip_info has a getter but no setter; within this class only the Parcel constructor assigns
     * it.
     */
    public ZipInfoBean getZip_info() {
        return zip_info;
    }

    public String getMap_pic() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    private ZipInfoBean zip_info;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public ScenicDetailBean getParent_scenic_info() {
        return parent_scenic_info;
    }

    public void setParent_scenic_info(ScenicDetailBean parent_scenic_info) {
        this.parent_scenic_info = parent_scenic_info;
    }

    ScenicDetailBean parent_scenic_info;

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public List<ScenicSpotsBean> getTrial_spots() {
        return trial_spots;
    }

    public void setTrial_spots(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }

    public List<ScenicSpotsBean> getSpots() {
        return spots;
    }

    public void setSpots(List<ScenicSpotsBean> spots) {
        this.spots = spots;
    }

    private List<ScenicSpotsBean> spots;
    private List<ScenicSpotsBean> trial_spots;


    public String getVote_rank() {
        return vote_rank;
    }

    public void setVote_rank(String vote_rank) {
        this.vote_rank = vote_rank;
    }

    String vote_rank;

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public GuiderInfoBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(GuiderInfoBean guider_info) {
        this.guider_info = guider_info;
    }

    /**
     * A second name for trial_spots: this pair reads and replaces the same list as getTrial_spots
     * and setTrial_spots, so a change through either pair shows through the other.
     */
    public List<ScenicSpotsBean> getTrial_pois() {
        return trial_spots;
    }

    public void setTrial_pois(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }

    GuiderInfoBean guider_info;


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

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getAudio_total_time() {
        return audio_total_time;
    }

    public void setAudio_total_time(String audio_total_time) {
        this.audio_total_time = audio_total_time;
    }

    public GoodInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoodInfo product_info) {
        this.product_info = product_info;
    }

    GoodInfo product_info;

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }

    /**
     * Leaves every list except tags null until a setter or the caller fills it.
     */
    public GuiderBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.bpots_cnt);
        dest.writeString(this.listen_cnt);
        dest.writeString(this.audio_total_time);
        dest.writeString(this.recommend_play_time);
        dest.writeSerializable(this.product_info);
        dest.writeParcelable(this.guider_info, flags);
        dest.writeList(this.trial_spots);
        dest.writeInt(this.is_official);
        dest.writeString(this.vote_rank);
        dest.writeString(this.is_museum_online);
        dest.writeSerializable(this.parent_scenic_info);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.intro);
        dest.writeString(this.short_intro);
        dest.writeString(this.map_pic);
        dest.writeSerializable(this.share_info);
        dest.writeInt(this.has_fav);
        dest.writeSerializable(this.center_point);
        // The flag is encoded as a byte, 1 or 0, because the reader expects a byte at this
        // position.
        dest.writeByte(this.unlock ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.intro_broadcast_point);
        dest.writeInt(this.map_type);
        dest.writeString(this.qj_url);
        dest.writeSerializable(this.goods);
        dest.writeList(this.broadCastPointBeans);
        dest.writeSerializable(this.zip_info);
        dest.writeList(this.spots);
        dest.writeList(this.tags);
        dest.writeString(this.guider_teacher_uid);
        dest.writeString(this.title);
    }

    /**
     * Reads values back in writeToParcel order. Each list field gets a fresh ArrayList before
     * readList fills it, so trial_spots, broadCastPointBeans, spots and tags are non-null after
     * unparceling even when the written list was empty.
     */
    protected GuiderBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.bpots_cnt = in.readString();
        this.listen_cnt = in.readString();
        this.audio_total_time = in.readString();
        this.recommend_play_time = in.readString();
        this.product_info = (GoodInfo) in.readSerializable();
        // Rebuilt through GuiderInfoBean's CREATOR, located via this class loader; the nested
        // object only holds what GuiderInfoBean.writeToParcel wrote.
        this.guider_info = in.readParcelable(GuiderInfoBean.class.getClassLoader());
        this.trial_spots = new ArrayList<>();
        in.readList(this.trial_spots, ScenicSpotsBean.class.getClassLoader());
        this.is_official = in.readInt();
        this.vote_rank = in.readString();
        this.is_museum_online = in.readString();
        this.parent_scenic_info = (ScenicDetailBean) in.readSerializable();
        this.intro_pic_id = in.readString();
        this.intro = in.readString();
        this.short_intro = in.readString();
        this.map_pic = in.readString();
        this.share_info = (ShareInfoAll) in.readSerializable();
        this.has_fav = in.readInt();
        this.center_point = (CenterPointBean) in.readSerializable();
        // Any non-zero byte reads as true, matching the 1 or 0 written for unlock.
        this.unlock = in.readByte() != 0;
        this.intro_broadcast_point = (BroadCastPointBean) in.readSerializable();
        this.map_type = in.readInt();
        this.qj_url = in.readString();
        this.goods = (Good) in.readSerializable();
        this.broadCastPointBeans = new ArrayList<>();
        in.readList(this.broadCastPointBeans, BroadCastPointBean.class.getClassLoader());
        this.zip_info = (ZipInfoBean) in.readSerializable();
        this.spots = new ArrayList<>();
        in.readList(this.spots, ScenicSpotsBean.class.getClassLoader());
        this.tags = new ArrayList<>();
        in.readList(this.tags, CateBean.class.getClassLoader());
        this.guider_teacher_uid = in.readString();
        // title is read last because writeToParcel writes it last. New values go at the end of
        // both methods, in the same order.
        this.title = in.readString();

    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array of the
     * requested length with every slot null.
     */
    public static final Parcelable.Creator<GuiderBean> CREATOR = new Parcelable.Creator<GuiderBean>() {
        @Override
        public GuiderBean createFromParcel(Parcel source) {
            return new GuiderBean(source);
        }

        @Override
        public GuiderBean[] newArray(int size) {
            return new GuiderBean[size];
        }
    };
}
