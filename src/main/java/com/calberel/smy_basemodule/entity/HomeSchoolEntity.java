/*
 * Carries the sections of a school home screen, mostly lists of course, guide, rank, menu and ad
 * items plus one free-block item, and moves them across Android Parcels. writeToParcel writes the
 * ten fields as nine typed lists and one Serializable in a fixed sequence, and the Parcel
 * constructor reached through CREATOR reads them back in exactly that sequence. Any new field
 * needs a matching write and read at the same position in both methods.
 */
package com.calberel.smy_basemodule.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FreeBlockBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.List;

/**
 * Turns off Android lint's ParcelCreator check for this class.
 */
@SuppressLint("ParcelCreator")
public class HomeSchoolEntity extends BaseEntity {

    private List<Ad_info> ad_info;
    private List<CourseCateBean> course_cate;
    /**
     * today_free is the only field that is not a list. It is parcelled with writeSerializable and
     * readSerializable rather than as a typed list, so FreeBlockBean must be Serializable.
     */
    FreeBlockBean today_free;
    /**
     * The fields from here down have package access besides their public accessors.
     */
    List<MenuBean> menu_list;
    List<HotCourseBean> hot_course;
    List<HotCourseBean> groupon_promotion;
    List<GuiderInfoBean> super_guider;

    /**
     * today_course and new_course are declared after hot_course and the other lists, but they are
     * parcelled eighth and ninth, after super_guider; field order here does not set parcel order.
     */
    List<HotCourseBean> today_course;
    List<HotCourseBean> new_course;
    List<RankBean> hot_list;

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    public List<CourseCateBean> getCourse_cate() {
        return course_cate;
    }

    public void setCourse_cate(List<CourseCateBean> course_cate) {
        this.course_cate = course_cate;
    }

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public List<HotCourseBean> getGroupon_promotion() {
        return groupon_promotion;
    }

    public void setGroupon_promotion(List<HotCourseBean> groupon_promotion) {
        this.groupon_promotion = groupon_promotion;
    }

    public List<GuiderInfoBean> getSuper_guider() {
        return super_guider;
    }

    public void setSuper_guider(List<GuiderInfoBean> super_guider) {
        this.super_guider = super_guider;
    }

    public List<HotCourseBean> getNew_course() {
        return new_course;
    }

    public void setNew_course(List<HotCourseBean> new_course) {
        this.new_course = new_course;
    }

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<HotCourseBean> getToday_course() {
        return today_course;
    }

    public void setToday_course(List<HotCourseBean> today_course) {
        this.today_course = today_course;
    }

    public FreeBlockBean getToday_free() {
        return today_free;
    }

    public void setToday_free(FreeBlockBean today_free) {
        this.today_free = today_free;
    }

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ad_info);
        dest.writeTypedList(this.course_cate);
        // This write is third in the sequence, so the constructor's readSerializable must stay
        // third as well or every later read goes out of step.
        dest.writeSerializable(this.today_free);
        dest.writeTypedList(this.menu_list);
        // Four fields hold HotCourseBean lists. Swapping two of them on only one side would not
        // throw, because the same CREATOR reads each, but it would silently put one section's
        // courses into another.
        dest.writeTypedList(this.hot_course);
        dest.writeTypedList(this.groupon_promotion);
        dest.writeTypedList(this.super_guider);
        dest.writeTypedList(this.today_course);
        dest.writeTypedList(this.new_course);
        dest.writeTypedList(this.hot_list);
    }

    protected HomeSchoolEntity(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so each list can be
        // null after unparcelling.
        this.ad_info = in.createTypedArrayList(Ad_info.CREATOR);
        this.course_cate = in.createTypedArrayList(CourseCateBean.CREATOR);
        // The cast matches the writeSerializable call in writeToParcel, and a today_free written
        // as null reads back as null.
        this.today_free = (FreeBlockBean) in.readSerializable();
        this.menu_list = in.createTypedArrayList(MenuBean.CREATOR);
        this.hot_course = in.createTypedArrayList(HotCourseBean.CREATOR);
        this.groupon_promotion = in.createTypedArrayList(HotCourseBean.CREATOR);
        this.super_guider = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.today_course = in.createTypedArrayList(HotCourseBean.CREATOR);
        this.new_course = in.createTypedArrayList(HotCourseBean.CREATOR);
        this.hot_list = in.createTypedArrayList(RankBean.CREATOR);
    }

    public static final Parcelable.Creator<HomeSchoolEntity> CREATOR = new Parcelable.Creator<HomeSchoolEntity>() {
        @Override
        public HomeSchoolEntity createFromParcel(Parcel source) {
            return new HomeSchoolEntity(source);
        }

        @Override
        public HomeSchoolEntity[] newArray(int size) {
            return new HomeSchoolEntity[size];
        }
    };
}
