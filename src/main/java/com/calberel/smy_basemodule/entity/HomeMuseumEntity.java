/*
 * Groups the sections of a museum home screen: menu entries, course categories, two single BaoBean
 * items, hot topics, and an exhibition block that nests four exhibition lists. Callers fill and
 * read the sections through plain getters and setters or package access. The class overrides the
 * Parcelable methods it inherits through BaseEntity, CREATOR builds instances through the
 * protected Parcel constructor, and the nested ExhibitionType implements Serializable.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.TopicBean;

import java.io.Serializable;
import java.util.List;

public class HomeMuseumEntity extends BaseEntity {

    /**
     * menu_list, draw_talk, everyday_treasure and hot_exhibition have package access, so other
     * classes in this package can read or set them without the accessors.
     */
    List<MenuBean> menu_list;
    private List<CourseCateBean> cate_list;
    BaoBean draw_talk;
    BaoBean everyday_treasure;
    private List<TopicBean> hot_topic;
    ExhibitionType hot_exhibition;

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    public List<CourseCateBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CourseCateBean> cate_list) {
        this.cate_list = cate_list;
    }

    public BaoBean getDraw_talk() {
        return draw_talk;
    }

    public void setDraw_talk(BaoBean draw_talk) {
        this.draw_talk = draw_talk;
    }

    public BaoBean getEveryday_treasure() {
        return everyday_treasure;
    }

    public void setEveryday_treasure(BaoBean everyday_treasure) {
        this.everyday_treasure = everyday_treasure;
    }

    public List<TopicBean> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<TopicBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

    public ExhibitionType getHot_exhibition() {
        return hot_exhibition;
    }

    public void setHot_exhibition(ExhibitionType hot_exhibition) {
        this.hot_exhibition = hot_exhibition;
    }

    /**
     * This is the only declared constructor, so Java supplies no no-argument one, and callers
     * outside the package and its subclasses get instances from CREATOR.
     */
    protected HomeMuseumEntity(Parcel in) {
    }

    public static final Parcelable.Creator<HomeMuseumEntity> CREATOR = new Parcelable.Creator<HomeMuseumEntity>() {
        @Override
        public HomeMuseumEntity createFromParcel(Parcel in) {
            return new HomeMuseumEntity(in);
        }

        @Override
        public HomeMuseumEntity[] newArray(int size) {
            return new HomeMuseumEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Splits exhibitions into four lists of HomeExhibitionDto.Exhibition items, and each list
     * stays null until its setter runs. It implements Serializable, so serializing it also needs
     * the lists and their Exhibition elements to be serializable.
     */
    public static class ExhibitionType implements Serializable {
        private List<HomeExhibitionDto.Exhibition> recommend_list;
        private List<HomeExhibitionDto.Exhibition> around_list;
        private List<HomeExhibitionDto.Exhibition> hot_list;
        private List<HomeExhibitionDto.Exhibition> ahead_list;


        public List<HomeExhibitionDto.Exhibition> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<HomeExhibitionDto.Exhibition> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public List<HomeExhibitionDto.Exhibition> getAround_list() {
            return around_list;
        }

        public void setAround_list(List<HomeExhibitionDto.Exhibition> around_list) {
            this.around_list = around_list;
        }

        public List<HomeExhibitionDto.Exhibition> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<HomeExhibitionDto.Exhibition> hot_list) {
            this.hot_list = hot_list;
        }

        public List<HomeExhibitionDto.Exhibition> getAhead_list() {
            return ahead_list;
        }

        public void setAhead_list(List<HomeExhibitionDto.Exhibition> ahead_list) {
            this.ahead_list = ahead_list;
        }
    }
}
