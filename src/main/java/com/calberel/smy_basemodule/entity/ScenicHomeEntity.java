/*
 * Aggregates a ScenicDetailBean with ten lists of guider, course, nearby, story, broadcast point,
 * exhibition, news, GoldSay and pass beans, each behind a getter and setter. The same eleven
 * fields are written by writeToParcel and read back both by readFromParcel, which refills an
 * existing instance, and by the protected Parcel constructor that CREATOR calls. All three must
 * keep one order, because a Parcel is read sequentially and a field moved in one place shifts
 * every later read onto the wrong data.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;

import com.calberel.smy_basemodule.dto.GoldSay;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.common.bean.PassBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.StoryBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicHomeEntity extends BaseEntity {

    ScenicDetailBean scenic_info;
    private List<GuiderBean> official_explain;
    private List<GuiderBean> other_explain;
    private List<HotCourseBean> hot_course;
    /**
     * scenic_nearby and story_list are public, so they can be replaced without going through their
     * setters.
     */
    public List<ScenicBean> scenic_nearby;
    public List<StoryBean> story_list;

    /**
     * bao and zhanlan are declared as ArrayList, matching the ArrayList that createTypedArrayList
     * returns when they are read back.
     */
    ArrayList<BroadCastPointBean> bao;
    ArrayList<HomeExhibitionDto.Exhibition> zhanlan;
    ArrayList<NewsBean> bowen;

    List<GoldSay> gold_tour;

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    /**
     * Declared among the accessors, but it is the last field written to and read from the parcel.
     */
    List<PassBean> scenic_ad;

    public ScenicDetailBean getScenic_info() {
        return scenic_info;
    }

    public void setScenic_info(ScenicDetailBean scenic_info) {
        this.scenic_info = scenic_info;
    }

    public List<GuiderBean> getOther_explain() {
        return other_explain;
    }

    public void setOther_explain(List<GuiderBean> other_explain) {
        this.other_explain = other_explain;
    }

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public List<ScenicBean> getScenic_nearby() {
        return scenic_nearby;
    }

    public void setScenic_nearby(List<ScenicBean> scenic_nearby) {
        this.scenic_nearby = scenic_nearby;
    }

    public List<StoryBean> getStory_list() {
        return story_list;
    }

    public void setStory_list(List<StoryBean> story_list) {
        this.story_list = story_list;
    }

    public List<GuiderBean> getOfficial_explain() {
        return official_explain;
    }

    public void setOfficial_explain(List<GuiderBean> official_explain) {
        this.official_explain = official_explain;
    }

    public ArrayList<BroadCastPointBean> getBao() {
        return bao;
    }

    public void setBao(ArrayList<BroadCastPointBean> bao) {
        this.bao = bao;
    }

    public ArrayList<HomeExhibitionDto.Exhibition> getZhanlan() {
        return zhanlan;
    }

    public void setZhanlan(ArrayList<HomeExhibitionDto.Exhibition> zhanlan) {
        this.zhanlan = zhanlan;
    }

    public ArrayList<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(ArrayList<NewsBean> bowen) {
        this.bowen = bowen;
    }

    public List<PassBean> getScenic_ad() {
        return scenic_ad;
    }

    public void setScenic_ad(List<PassBean> scenic_ad) {
        this.scenic_ad = scenic_ad;
    }

    public ScenicHomeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable accepts only a Serializable, so ScenicDetailBean goes through Java
        // serialization; readSerializable returns a plain Serializable, hence the cast on read.
        dest.writeSerializable(this.scenic_info);
        // Typed lists store only element contents and rely on the matching CREATOR when read; a
        // null list is written as -1 and comes back as null.
        dest.writeTypedList(this.official_explain);
        dest.writeTypedList(this.other_explain);
        // writeList stores a type tag with each element; a null list here is read back as an empty
        // ArrayList, not null, because readList fills the fresh list created on the read side.
        dest.writeList(this.hot_course);
        dest.writeList(this.scenic_nearby);
        dest.writeList(this.story_list);

        dest.writeTypedList(this.bao);
        dest.writeTypedList(this.zhanlan);
        dest.writeList(this.bowen);
        // GoldSay is written as a typed list, so reading it back needs GoldSay.CREATOR and yields
        // null for a null list.
        dest.writeTypedList(this.gold_tour);
        dest.writeList(this.scenic_ad);
    }

    /**
     * Refills this existing instance from source in the same order as writeToParcel, replacing
     * every field; the parcel's read position must be at the start of this entity's data.
     */
    public void readFromParcel(Parcel source) {
        this.scenic_info = (ScenicDetailBean) source.readSerializable();
        this.official_explain = source.createTypedArrayList(GuiderBean.CREATOR);
        this.other_explain = source.createTypedArrayList(GuiderBean.CREATOR);
        // readList only appends, so each untyped list gets a fresh ArrayList first, and element
        // classes are resolved through the given class loader.
        this.hot_course = new ArrayList<HotCourseBean>();
        source.readList(this.hot_course, HotCourseBean.class.getClassLoader());
        this.scenic_nearby = new ArrayList<ScenicBean>();
        source.readList(this.scenic_nearby, ScenicBean.class.getClassLoader());
        this.story_list = new ArrayList<StoryBean>();
        source.readList(this.story_list, StoryBean.class.getClassLoader());

        this.bao = source.createTypedArrayList(BroadCastPointBean.CREATOR);
        this.zhanlan = source.createTypedArrayList(HomeExhibitionDto.Exhibition.CREATOR);
        this.bowen = new ArrayList<NewsBean>();
        source.readList(this.bowen, NewsBean.class.getClassLoader());
        this.gold_tour = source.createTypedArrayList(GoldSay.CREATOR);
        this.scenic_ad = new ArrayList<PassBean>();
        source.readList(this.scenic_ad, PassBean.class.getClassLoader());
    }

    /**
     * Same read sequence as readFromParcel; a change to either must be mirrored in the other and
     * in writeToParcel.
     */
    protected ScenicHomeEntity(Parcel in) {
        this.scenic_info = (ScenicDetailBean) in.readSerializable();
        this.official_explain = in.createTypedArrayList(GuiderBean.CREATOR);
        this.other_explain = in.createTypedArrayList(GuiderBean.CREATOR);
        this.hot_course = new ArrayList<HotCourseBean>();
        in.readList(this.hot_course, HotCourseBean.class.getClassLoader());
        this.scenic_nearby = new ArrayList<ScenicBean>();
        in.readList(this.scenic_nearby, ScenicBean.class.getClassLoader());
        this.story_list = new ArrayList<StoryBean>();
        in.readList(this.story_list, StoryBean.class.getClassLoader());
        this.bao = in.createTypedArrayList(BroadCastPointBean.CREATOR);
        this.zhanlan = in.createTypedArrayList(HomeExhibitionDto.Exhibition.CREATOR);
        this.bowen = new ArrayList<NewsBean>();
        in.readList(this.bowen, NewsBean.class.getClassLoader());
        this.gold_tour = in.createTypedArrayList(GoldSay.CREATOR);
        this.scenic_ad = new ArrayList<PassBean>();
        in.readList(this.scenic_ad, PassBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild the type from a Parcel; createFromParcel
     * uses the constructor rather than readFromParcel.
     */
    public static final Creator<ScenicHomeEntity> CREATOR = new Creator<ScenicHomeEntity>() {
        @Override
        public ScenicHomeEntity createFromParcel(Parcel source) {
            return new ScenicHomeEntity(source);
        }

        @Override
        public ScenicHomeEntity[] newArray(int size) {
            return new ScenicHomeEntity[size];
        }
    };
}
