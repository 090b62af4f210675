/*
 * Holds a guide's profile record (names, avatar, slogan, rank, follower and listen counts,
 * courses, share data and tag lists) as get/set pairs. It travels as a nested Parcelable, as
 * GuiderBean does with guider_info. writeToParcel and the Parcel constructor exchange the same
 * fixed sequence of strings, ints, one Serializable and two lists. total_num, role, guider_uid,
 * tag, list_info, guide, tour_video, certifications and img_url are outside that sequence, so they
 * come back as defaults after unparceling.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class GuiderInfoBean extends BaseEntity {
    /**
     * Package-private fields such as this one can be set directly by classes in the same package,
     * without the setters.
     */
    String uid;
    String nickname;
    int total_course;
    List<NarrationBean> list_info;

    int total_num;
    int role;
    String type;

    public List<NarrationBean> getGuide() {
        return guide;
    }

    public void setGuide(List<NarrationBean> guide) {
        this.guide = guide;
    }

    public List<HomeVideoBean> getTour_video() {
        return tour_video;
    }

    public void setTour_video(List<HomeVideoBean> tour_video) {
        this.tour_video = tour_video;
    }

    public List<NarrationBean> getList_info() {
        return list_info;
    }

    public void setList_info(List<NarrationBean> list_info) {
        this.list_info = list_info;
    }
    List<NarrationBean> guide;
    List<HomeVideoBean> tour_video;

    public List<String> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<String> certifications) {
        this.certifications = certifications;
    }

    List<String> certifications;

    public List<HotCourseBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(List<HotCourseBean> course_info) {
        this.course_info = course_info;
    }

    List<HotCourseBean> course_info;

    String intro_pic_id;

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

    String img_url;
    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public ShareInfoAll share_info;

    String guider_uid;
    /**
     * tag is a list of plain strings, separate from tags, the TagsBean list further down; only
     * tags is written to the Parcel.
     */
    List<String> tag;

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




    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * tags is created at its declaration, so it already exists when the Parcel constructor body
     * runs and readList can append to it; setTags can still replace it with null.
     */
    public List<TagsBean> tags = new ArrayList<>();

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

    int is_following;
    int is_certificated;
    String listen_cnt;
    String fans_num;

    public String getDefault_bg() {
        return default_bg;
    }

    public void setDefault_bg(String default_bg) {
        this.default_bg = default_bg;
    }

    String default_bg;
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    String avatar_url;
    String guider_slogan;
    String guider_rank;
    String guider_tips;

    public GuiderInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that none of the written values is a file descriptor.
        return 0;
    }

    public int getTotal_course() {
        return total_course;
    }

    public void setTotal_course(int total_course) {
        this.total_course = total_course;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nickname);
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
        dest.writeList(this.course_info);
        // share_info goes through Java serialization, so ShareInfoAll has to remain Serializable;
        // the reader casts the result back.
        dest.writeSerializable(this.share_info);
        dest.writeList(this.tags);
    }

    /**
     * Reads in writeToParcel order. course_info gets a new list before readList. tags relies on
     * the list created at its declaration, which Java sets up before this constructor body runs.
     */
    protected GuiderInfoBean(Parcel in) {
        this.uid = in.readString();
        this.nickname = in.readString();
        this.avatar_url = in.readString();
        this.intro_pic_id = in.readString();
        this.guider_slogan = in.readString();
        this.guider_rank = in.readString();
        this.guider_tips = in.readString();
        this.default_bg = in.readString();
        this.listen_cnt = in.readString();
        this.fans_num = in.readString();
        this.is_certificated = in.readInt();
        this.is_following = in.readInt();
        this.type = in.readString();
        this.total_course = in.readInt();
        this.course_info = new ArrayList<>();
        in.readList(this.course_info, HotCourseBean.class.getClassLoader());
        this.share_info = (ShareInfoAll) in.readSerializable();
        in.readList(this.tags, TagsBean.class.getClassLoader());
    }

    /**
     * The CREATOR that GuiderBean's readParcelable uses to rebuild guider_info. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested
     * length with null slots.
     */
    public static final Parcelable.Creator<GuiderInfoBean> CREATOR = new Parcelable.Creator<GuiderInfoBean>() {
        @Override
        public GuiderInfoBean createFromParcel(Parcel source) {
            return new GuiderInfoBean(source);
        }

        @Override
        public GuiderInfoBean[] newArray(int size) {
            return new GuiderInfoBean[size];
        }
    };
}
