/*
 * Carries the homepage recommendation payload. Gson fills each section from the JSON key in its
 * @SerializedName, or from the field name where there is none, and the object can then be passed
 * between Android components as a Parcelable. writeToParcel writes the fourteen fields in one
 * fixed order. The Parcel constructor, used by CREATOR, and readFromParcel read them back in
 * exactly that order. Any added, removed or reordered field must be changed in all three places at
 * once, or every later field is read from the wrong bytes.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotActivityDto;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendDto extends BaseEntity {

    @SerializedName("banner")
    private List<Ad_info> banner;
    /**
     * Gson matches on the annotated key, not the field name, so this field and its accessors can
     * be renamed without changing the JSON contract.
     */
    @SerializedName("menu_659icon")
    private List<CourseCateBean> chanel;
    @SerializedName("hot_activity")
    private List<HotActivityDto> hotevents;
    @SerializedName("week_recommend_explain_type")
    private List<Menu_list> recommend_week;
    @SerializedName("topic_recommend")
    private List<RecommendThemeDto> recommend_theme;
    @SerializedName("best_guider")
    private List<GuiderInfoBean> commentator;
    @SerializedName("exhibition")
    private List<RecommendThemeDto> exhibition;
    @SerializedName("exhibition_type")
    private List<Menu_list> exhibition_type;
    @SerializedName("hot_list")
    private List<RankBean> hot_list;
    @SerializedName("best_course_list")
    private List<BestCourseListDto> course;
    /**
     * With no annotation, Gson reads the JSON key gold_tour. The fully qualified type is needed
     * because a GoldSay class also exists in this package, and the simple name would resolve to
     * that one.
     */
    private List<com.calberel.smy_basemodule.dto.GoldSay> gold_tour;
    @SerializedName("travel_card")
    private TripCardData tripCardData;
    /**
     * Unannotated, so it is bound to the JSON key tour_garden. It is parcelled with
     * writeParcelable, which records its class name, so reading it back needs a class loader that
     * can find GuideGarden.
     */
    private GuideGarden tour_garden;

    public List<com.calberel.smy_basemodule.dto.GoldSay> getGold_tour() {
        return gold_tour;
    }

    public TripCardData getTripCardData() {
        return tripCardData;
    }

    public void setTripCardData(TripCardData tripCardData) {
        this.tripCardData = tripCardData;
    }

    public GuideGarden getTour_garden() {
        return tour_garden;
    }

    public void setTour_garden(GuideGarden tour_garden) {
        this.tour_garden = tour_garden;
    }

    public void setGold_tour(List<com.calberel.smy_basemodule.dto.GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }


    /**
     * Package-private and unannotated, so Gson binds it to the key menu_title. It is parcelled
     * last, with writeList rather than writeTypedList.
     */
    List<MenuBean> menu_title;

    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    public List<BestCourseListDto> getCourse() {
        return course;
    }

    public void setCourse(List<BestCourseListDto> course) {
        this.course = course;
    }

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<RecommendThemeDto> getExhibition() {
        return exhibition;
    }

    public void setExhibition(List<RecommendThemeDto> exhibition) {
        this.exhibition = exhibition;
    }

    public List<Menu_list> getExhibition_type() {
        return exhibition_type;
    }

    public void setExhibition_type(List<Menu_list> exhibition_type) {
        this.exhibition_type = exhibition_type;
    }

    public List<GuiderInfoBean> getCommentator() {
        return commentator;
    }

    public void setCommentator(List<GuiderInfoBean> commentator) {
        this.commentator = commentator;
    }

    public List<RecommendThemeDto> getRecommend_theme() {
        return recommend_theme;
    }

    public void setRecommend_theme(List<RecommendThemeDto> recommend_theme) {
        this.recommend_theme = recommend_theme;
    }

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    public List<CourseCateBean> getChanel() {
        return chanel;
    }

    public void setChanel(List<CourseCateBean> chanel) {
        this.chanel = chanel;
    }

    public List<HotActivityDto> getHotevents() {
        return hotevents;
    }

    public void setHotevents(List<HotActivityDto> hotevents) {
        this.hotevents = hotevents;
    }

    public List<Menu_list> getRecommend_week() {
        return recommend_week;
    }

    public void setRecommend_week(List<Menu_list> recommend_week) {
        this.recommend_week = recommend_week;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count, or -1 for a null list, followed by each
        // element. createTypedArrayList turns that back into a list, or into null for -1.
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.chanel);
        dest.writeTypedList(this.hotevents);
        dest.writeTypedList(this.recommend_week);
        dest.writeTypedList(this.recommend_theme);
        dest.writeTypedList(this.commentator);
        dest.writeTypedList(this.exhibition);
        dest.writeTypedList(this.exhibition_type);
        // hot_list and menu_title go through writeList, which writes each element with writeValue,
        // so the reader must supply the RankBean and MenuBean class loaders.
        dest.writeList(this.hot_list);
        dest.writeTypedList(this.course);
        dest.writeTypedList(this.gold_tour);
        dest.writeParcelable(this.tour_garden, flags);
        // TripCardData is written with Java serialization, so it must implement Serializable, and
        // so must everything it references.
        dest.writeSerializable(this.tripCardData);
        dest.writeList(this.menu_title);
    }

    /**
     * Refills an existing instance from a parcel, using the same read order as the Parcel
     * constructor. It is not part of the Parcelable interface.
     */
    public void readFromParcel(Parcel source) {
        this.banner = source.createTypedArrayList(Ad_info.CREATOR);
        this.chanel = source.createTypedArrayList(CourseCateBean.CREATOR);
        this.hotevents = source.createTypedArrayList(HotActivityDto.CREATOR);
        this.recommend_week = source.createTypedArrayList(Menu_list.CREATOR);
        this.recommend_theme = source.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.commentator = source.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.exhibition = source.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.exhibition_type = source.createTypedArrayList(Menu_list.CREATOR);
        // readList appends into the list it is given, so a new empty ArrayList is created first.
        // With this pairing, a null hot_list comes back as an empty list instead of null.
        this.hot_list = new ArrayList<RankBean>();
        source.readList(this.hot_list, RankBean.class.getClassLoader());
        this.course = source.createTypedArrayList(BestCourseListDto.CREATOR);
        this.gold_tour = source.createTypedArrayList(com.calberel.smy_basemodule.dto.GoldSay.CREATOR);
        this.tour_garden = source.readParcelable(GuideGarden.class.getClassLoader());
        // readSerializable returns a Serializable, so the value is cast back. What arrives is a
        // deserialized copy, not the original object.
        this.tripCardData = (TripCardData) source.readSerializable();
        this.menu_title = new ArrayList<MenuBean>();
        source.readList(this.menu_title, MenuBean.class.getClassLoader());
    }

    /**
     * No-argument constructor, also used by Gson when it creates the object before filling its
     * fields.
     */
    public RecommendDto() {
    }

    /**
     * Called by CREATOR. Fields are read in the order writeToParcel wrote them: the ninth value
     * read is hot_list because it was the ninth written.
     */
    protected RecommendDto(Parcel in) {
        this.banner = in.createTypedArrayList(Ad_info.CREATOR);
        this.chanel = in.createTypedArrayList(CourseCateBean.CREATOR);
        this.hotevents = in.createTypedArrayList(HotActivityDto.CREATOR);
        this.recommend_week = in.createTypedArrayList(Menu_list.CREATOR);
        this.recommend_theme = in.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.commentator = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.exhibition = in.createTypedArrayList(RecommendThemeDto.CREATOR);
        this.exhibition_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.hot_list = new ArrayList<RankBean>();
        in.readList(this.hot_list, RankBean.class.getClassLoader());
        this.course = in.createTypedArrayList(BestCourseListDto.CREATOR);
        this.gold_tour = in.createTypedArrayList(com.calberel.smy_basemodule.dto.GoldSay.CREATOR);
        this.tour_garden = in.readParcelable(GuideGarden.class.getClassLoader());
        this.tripCardData = (TripCardData) in.readSerializable();
        this.menu_title = new ArrayList<MenuBean>();
        in.readList(this.menu_title, MenuBean.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel, including when a
     * RecommendDto sits inside another typed list. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<RecommendDto> CREATOR = new Parcelable.Creator<RecommendDto>() {
        @Override
        public RecommendDto createFromParcel(Parcel source) {
            return new RecommendDto(source);
        }

        @Override
        public RecommendDto[] newArray(int size) {
            return new RecommendDto[size];
        }
    };
}
