/*
 * Carries the data returned by DestRepository.explain_search_list and makes it Parcelable. That
 * data is menu titles, gold tour entries, sort, keyword and city lists, sales packages, scenic
 * spots, an image URL and a nested Destination_info. writeToParcel, readFromParcel and the Parcel
 * constructor all walk the same field order: geo_info, keyword_list, city_list, goods,
 * scenic_list, image_url, destination_info. Adding or reordering a field therefore means editing
 * all three. Destination_info is itself Parcelable and is written with its class name, so the
 * reader can locate its CREATOR.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.dto.GoldSay;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GeoInfo;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDto extends BaseEntity {

    List<MenuBean> menu_title;
    private List<GoldSay> gold_tour;
    List<Menu_list> sort_list;
    /**
     * Parceled with writeSerializable rather than as a Parcelable, so GeoInfo has to be
     * Serializable; reading casts the result back to GeoInfo.
     */
    GeoInfo geo_info;
    List<Menu_list> keyword_list;
    List<Menu_list> city_list;
    /**
     * goods and scenic_list go through writeList and readList, which tag each element with its
     * type, instead of the typed-list calls used for the Menu_list fields.
     */
    List<SalesPackage> goods;
    List<ScenicBean> scenic_list;
    String image_url;
    Destination_info destination_info;


    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }

    public List<GoldSay> getGold_tour() {
        return gold_tour;
    }

    public void setGold_tour(List<GoldSay> gold_tour) {
        this.gold_tour = gold_tour;
    }

    public List<Menu_list> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<Menu_list> sort_list) {
        this.sort_list = sort_list;
    }

    public GeoInfo getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(GeoInfo geo_info) {
        this.geo_info = geo_info;
    }

    public List<Menu_list> getKeyword_list() {
        return keyword_list;
    }

    public void setKeyword_list(List<Menu_list> keyword_list) {
        this.keyword_list = keyword_list;
    }

    public List<Menu_list> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<Menu_list> city_list) {
        this.city_list = city_list;
    }

    public List<SalesPackage> getGoods() {
        return goods;
    }

    public void setGoods(List<SalesPackage> goods) {
        this.goods = goods;
    }

    public List<ScenicBean> getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(List<ScenicBean> scenic_list) {
        this.scenic_list = scenic_list;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Destination_info getDestination_info() {
        return destination_info;
    }

    public void setDestination_info(Destination_info destination_info) {
        this.destination_info = destination_info;
    }


    /**
     * Nested Parcelable for the destination header. Its parcel form holds id, pic_url and name in
     * that order; title and sub_title are not part of it.
     */
    public static class Destination_info extends BaseEntity{

        int id;
        String sub_title;
        String title;
        String pic_url;
        String name;

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // id first, then pic_url, then name. readFromParcel and the Parcel constructor read in
            // this sequence.
            dest.writeInt(this.id);
            dest.writeString(this.pic_url);
            dest.writeString(this.name);
        }

        /**
         * Refills an existing instance instead of creating one, using the same order as
         * writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.pic_url = source.readString();
            this.name = source.readString();
        }

        public Destination_info() {
        }

        protected Destination_info(Parcel in) {
            this.id = in.readInt();
            this.pic_url = in.readString();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer class once it has resolved Destination_info through
         * the supplied class loader.
         */
        public static final Parcelable.Creator<Destination_info> CREATOR = new Parcelable.Creator<Destination_info>() {
            @Override
            public Destination_info createFromParcel(Parcel source) {
                return new Destination_info(source);
            }

            @Override
            public Destination_info[] newArray(int size) {
                return new Destination_info[size];
            }
        };
    }
    /**
     * Leaves every field null, lists included, unlike ScenicCateDto, whose constructor starts its
     * lists empty.
     */
    public ScenicSpotDto() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven fields make up the parcel, and menu_title, gold_tour and sort_list are not among
        // them. The two readers below expect exactly this sequence.
        dest.writeSerializable(this.geo_info);
        // writeTypedList writes no type tags, so the reader must supply Menu_list.CREATOR; a null
        // list is written as a marker and comes back null.
        dest.writeTypedList(this.keyword_list);
        dest.writeTypedList(this.city_list);
        dest.writeList(this.goods);
        dest.writeList(this.scenic_list);
        dest.writeString(this.image_url);
        // writeParcelable writes the class name before the contents; a null destination_info is
        // written as null and read back as null.
        dest.writeParcelable(this.destination_info, flags);
    }

    /**
     * Mirrors the Parcel constructor step for step, but fills this object in place.
     */
    public void readFromParcel(Parcel source) {
        this.geo_info = (GeoInfo) source.readSerializable();
        this.keyword_list = source.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = source.createTypedArrayList(Menu_list.CREATOR);
        // readList appends into the list it is given, so a new ArrayList is created first. The
        // SalesPackage class loader is used to resolve element classes.
        this.goods = new ArrayList<SalesPackage>();
        source.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList<ScenicBean>();
        source.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = source.readString();
        // readParcelable reads the class name written earlier and uses this loader to find
        // Destination_info.CREATOR.
        this.destination_info = source.readParcelable(Destination_info.class.getClassLoader());
    }

    /**
     * Called through CREATOR. It repeats readFromParcel's steps, so changes to one must be copied
     * to the other.
     */
    protected ScenicSpotDto(Parcel in) {
        this.geo_info = (GeoInfo) in.readSerializable();
        this.keyword_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.goods = new ArrayList<SalesPackage>();
        in.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList<ScenicBean>();
        in.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = in.readString();
        this.destination_info = in.readParcelable(Destination_info.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScenicSpotDto> CREATOR = new Parcelable.Creator<ScenicSpotDto>() {
        @Override
        public ScenicSpotDto createFromParcel(Parcel source) {
            return new ScenicSpotDto(source);
        }

        @Override
        public ScenicSpotDto[] newArray(int size) {
            return new ScenicSpotDto[size];
        }
    };
}
