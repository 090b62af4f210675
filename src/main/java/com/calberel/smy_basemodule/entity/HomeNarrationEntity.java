/*
 * Collects the sections of a narration home screen: menus, course categories, two scenic blocks,
 * hot topics, free experiences, panoramas and one museum item. hot_scenic and hot_museum share the
 * nested ScenicType, which splits ScenicBean entries into domestic and abroad lists. Data is set
 * and read through getters, setters and package-private fields, and CREATOR builds instances
 * through the protected Parcel constructor, the only constructor declared.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FreeNarrationBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.common.bean.VRBean;

import java.io.Serializable;
import java.util.List;

public class HomeNarrationEntity extends BaseEntity {

    /**
     * menu_list, hot_scenic, hot_museum and ai_museum have package access, so code in this package
     * can reach them without the accessors.
     */
    List<MenuBean> menu_list;
    private List<CourseCateBean> cate_list;
    ScenicType hot_scenic;
    /**
     * hot_museum is typed as ScenicType, the same container as hot_scenic, so its museum entries
     * are held as ScenicBean items.
     */
    ScenicType hot_museum;
    private List<TopicBean> hot_topic;
    private List<FreeNarrationBean> free_experience;
    private List<VRBean> scenic_pano;
    MuseumBean ai_museum;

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

    public ScenicType getHot_scenic() {
        return hot_scenic;
    }

    public void setHot_scenic(ScenicType hot_scenic) {
        this.hot_scenic = hot_scenic;
    }

    public ScenicType getHot_museum() {
        return hot_museum;
    }

    public void setHot_museum(ScenicType hot_museum) {
        this.hot_museum = hot_museum;
    }

    public List<TopicBean> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<TopicBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

    public List<FreeNarrationBean> getFree_experience() {
        return free_experience;
    }

    public void setFree_experience(List<FreeNarrationBean> free_experience) {
        this.free_experience = free_experience;
    }

    public List<VRBean> getScenic_pano() {
        return scenic_pano;
    }

    public void setScenic_pano(List<VRBean> scenic_pano) {
        this.scenic_pano = scenic_pano;
    }

    public MuseumBean getAi_museum() {
        return ai_museum;
    }

    public void setAi_museum(MuseumBean ai_museum) {
        this.ai_museum = ai_museum;
    }

    /**
     * Because this constructor is declared, Java adds no no-argument constructor, and callers
     * outside the package and its subclasses obtain instances from CREATOR.
     */
    protected HomeNarrationEntity(Parcel in) {
    }

    public static final Parcelable.Creator<HomeNarrationEntity> CREATOR = new Parcelable.Creator<HomeNarrationEntity>() {
        @Override
        public HomeNarrationEntity createFromParcel(Parcel in) {
            return new HomeNarrationEntity(in);
        }

        @Override
        public HomeNarrationEntity[] newArray(int size) {
            return new HomeNarrationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // A value of 0 tells Android the parcel holds no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Both lists start null and stay so until setDomestic or setAbroad runs. Serializing this type
     * also needs ScenicBean and the list implementations to be serializable.
     */
    public static class ScenicType implements Serializable {
        private List<ScenicBean> domestic;
        private List<ScenicBean> abroad;


        public List<ScenicBean> getDomestic() {
            return domestic;
        }

        public void setDomestic(List<ScenicBean> domestic) {
            this.domestic = domestic;
        }

        public List<ScenicBean> getAbroad() {
            return abroad;
        }

        public void setAbroad(List<ScenicBean> abroad) {
            this.abroad = abroad;
        }
    }
}
