/*
 * Carries a profile record with identity, display strings, counters, flags and lists of courses,
 * videos, narrations, certifications, labels and tags, and makes it Parcelable through
 * BaseEntity's overrides. writeToParcel and the Parcel constructor walk the same fields in the
 * same order: strings first, then the two flag ints, type, total_course, the course list,
 * share_info as a Serializable, the tags list and finally score. CREATOR calls that constructor to
 * rebuild objects. Many fields are package-private, so classes in the same package can read or set
 * them without the accessors.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.util.ArrayList;
import java.util.List;

public class TouristInfoBean extends BaseEntity {
    String uid;
    String name;
    String avatar_url;
    String intro_pic_id;
    String guider_slogan;
    String guider_rank;
    /**
     * score is declared on the same line as guider_tips and is written last to the Parcel, after
     * tags.
     */
    String guider_tips;   String score;

    public ArrayList<GoldSay> getAppointment() {
        return appointment;
    }

    public void setAppointment(ArrayList<GoldSay> appointment) {
        this.appointment = appointment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    String default_bg;
    String listen_cnt;
    String fans_num;
    /**
     * The int counters and flags default to 0 when never set.
     */
    int total_num;
    int is_certificated;
    int is_following;
    int role;
    String type;
    String img_url;
    String guider_uid;
    List<String> tag;
ArrayList<GoldSay> appointment;

    public ArrayList<NarrationBean> getGuide() {
        return guide;
    }

    public void setGuide(ArrayList<NarrationBean> guide) {
        this.guide = guide;
    }

    ArrayList<NarrationBean> guide;
    /**
     * Public and also reachable through accessors; ShareInfoAll must be Serializable because this
     * field is parcelled with writeSerializable.
     */
    public ShareInfoAll share_info;


    ArrayList<PicBean> certifications;
    int total_course;
    ArrayList<HotCourseBean> course_info;

ArrayList<HomeVideoBean>tour_video;

    public ArrayList<HomeVideoBean> getTour_video() {
        return tour_video;
    }

    public void setTour_video(ArrayList<HomeVideoBean> tour_video) {
        this.tour_video = tour_video;

    }

    public ArrayList<PicBean> getCertifications() {
        return certifications;
    }

    public void setCertifications(ArrayList<PicBean> certifications) {

        this.certifications = certifications;
    }

    List<LabelBean> label;

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGuider_uid() {
        return guider_uid;
    }

    public void setGuider_uid(String guider_uid) {
        this.guider_uid = guider_uid;
    }


    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }


    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public TouristInfoBean() {
    }

    /**
     * Rebuilds the object in writeToParcel's exact order; a mismatch shifts every later read.
     * course_info and tags get new lists that readList fills, using each element type's class
     * loader to recreate the items.
     */
    protected TouristInfoBean(Parcel in) {
        uid = in.readString();
        name = in.readString();
        avatar_url = in.readString();
        intro_pic_id = in.readString();
        guider_slogan = in.readString();
        guider_rank = in.readString();
        guider_tips = in.readString();
        default_bg = in.readString();
        listen_cnt = in.readString();
        fans_num = in.readString();
        is_certificated = in.readInt();
        is_following = in.readInt();
        type = in.readString();
        total_course = in.readInt();
        course_info = new ArrayList<HotCourseBean>();
        in.readList(course_info, HotCourseBean.class.getClassLoader());
        // Cast back to ShareInfoAll; a null written value reads back as null.
        share_info = (ShareInfoAll) in.readSerializable();
        // The field initializer for tags has already run before this constructor body, so this
        // assignment swaps that list for a fresh one.
        tags = new ArrayList<TagsBean>();
        in.readList(tags, TagsBean.class.getClassLoader());
        score = in.readString();
    }

    /**
     * Starts as an empty list so getTags returns a list for objects built with the no-argument
     * constructor, unless setTags later passes null.
     */
    public List<TagsBean> tags = new ArrayList<>();

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public int getIs_following() {
        return is_following;
    }

    public void setIs_following(int is_following) {
        this.is_following = is_following;
    }

    public int getIs_certificated() {
        return is_certificated;
    }

    public void setIs_certificated(int is_certificated) {
        this.is_certificated = is_certificated;
    }

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getDefault_bg() {
        return default_bg;
    }

    public void setDefault_bg(String default_bg) {
        this.default_bg = default_bg;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The nickname accessors read and write the name field.
     */
    public String getNickname() {
        return name;
    }

    public void setNickname(String nickname) {
        this.name = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getGuider_slogan() {
        return guider_slogan;
    }

    public void setGuider_slogan(String guider_slogan) {
        this.guider_slogan = guider_slogan;
    }

    public String getGuider_rank() {
        return guider_rank;
    }

    public void setGuider_rank(String guider_rank) {
        this.guider_rank = guider_rank;
    }

    public String getGuider_tips() {
        return guider_tips;
    }

    public void setGuider_tips(String guider_tips) {
        this.guider_tips = guider_tips;
    }

    /**
     * Returns the ArrayList field typed as List, while the setter requires an ArrayList.
     */
    public List<HotCourseBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(ArrayList<HotCourseBean> course_info) {
        this.course_info = course_info;
    }

    public int getTotal_course() {
        return total_course;
    }

    public void setTotal_course(int total_course) {
        this.total_course = total_course;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor: fields not written here come back at
     * their defaults after parcelling, and a new field must be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.avatar_url);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.guider_slogan);
        dest.writeString(this.guider_rank);
        dest.writeString(this.guider_tips);
        dest.writeString(this.default_bg);
        dest.writeString(this.listen_cnt);
        dest.writeString(this.fans_num);
        dest.writeInt(this.is_certificated);
        dest.writeInt(this.is_following);
        dest.writeString(this.type);
        dest.writeInt(this.total_course);
        // writeList writes each element by its runtime type, so every element must be a type
        // Parcel.writeValue supports, such as a Parcelable or Serializable, or writing throws.
        dest.writeList(this.course_info);
        dest.writeSerializable(this.share_info);
        dest.writeList(this.tags);
        dest.writeString(this.score);
    }


    /**
     * Used by the platform to rebuild objects through the Parcel constructor.
     */
    public static final Creator<TouristInfoBean> CREATOR = new Creator<TouristInfoBean>() {
        @Override
        public TouristInfoBean createFromParcel(Parcel source) {
            return new TouristInfoBean(source);
        }

        @Override
        public TouristInfoBean[] newArray(int size) {
            return new TouristInfoBean[size];
        }
    };


    /**
     * Held alongside guide, both as NarrationBean lists, and not written to the Parcel.
     */
    ArrayList<NarrationBean> list_info;

    public ArrayList<NarrationBean> getList_info() {
        return list_info;
    }

    public void setList_info(ArrayList<NarrationBean> list_info) {
        this.list_info = list_info;
    }
}
