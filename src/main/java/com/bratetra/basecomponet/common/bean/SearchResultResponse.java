/*
 * Models a search response. The outer object holds one Result, Result groups hits by category, and
 * each category is an ItemResult wrapping a list of TagBean. Result also carries sales packages,
 * destinations and search-type lists. Both nested classes are Parcelable. Result writes its eight
 * ItemResult fields one after another and reads them back in the same order, and each ItemResult
 * writes its TagBean list.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Result and ItemResult are static nested classes with static CREATORs.
 */
public class SearchResultResponse extends BaseResponseBean {
    /**
     * result stays null until setResult runs; nothing here creates it.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result extends BaseEntity {
        /**
         * packages starts as an empty list, so getPackages returns non-null unless setPackages was
         * given null. The other lists and every ItemResult field start as null.
         */
        ArrayList<SalesPackage> packages = new ArrayList<>();

        public ArrayList<SalesPackage> getPackages() {
            return packages;
        }

        public void setPackages(ArrayList<SalesPackage> packages) {
            this.packages = packages;
        }

        List<SearchDestinationBean> destination;

        public List<SearchDestinationBean> getDestination() {
            return destination;
        }

        public void setDestination(List<SearchDestinationBean> destination) {
            this.destination = destination;
        }

        /**
         * draw_talk and everyday_treasure share one declaration, and both are ItemResult.
         */
        ItemResult draw_talk, everyday_treasure;

        public ItemResult getDraw_talk() {
            return draw_talk;
        }

        public void setDraw_talk(ItemResult draw_talk) {
            this.draw_talk = draw_talk;
        }

        public ItemResult getEveryday_treasure() {
            return everyday_treasure;
        }

        public void setEveryday_treasure(ItemResult everyday_treasure) {
            this.everyday_treasure = everyday_treasure;
        }

        List<SearchTypeBean> search_type;

        public List<SearchTypeBean> getSearch_type() {
            return search_type;
        }

        public void setSearch_type(List<SearchTypeBean> search_type) {
            this.search_type = search_type;
        }

        ItemResult country;

        public ItemResult getCountry() {
            return country;
        }

        public void setCountry(ItemResult country) {
            this.country = country;
        }

        ItemResult city;

        public ItemResult getCity() {
            return city;
        }

        public void setCity(ItemResult city) {
            this.city = city;
        }

        ItemResult scenic;

        public ItemResult getScenic() {
            return scenic;
        }

        public void setScenic(ItemResult scenic) {
            this.scenic = scenic;
        }

        ItemResult fm_audio;

        public ItemResult getFm_audio() {
            return fm_audio;
        }

        public void setFm_audio(ItemResult fm_audio) {
            this.fm_audio = fm_audio;
        }

        ItemResult fm_video;

        public ItemResult getFm_video() {
            return fm_video;
        }

        public void setFm_video(ItemResult fm_video) {
            this.fm_video = fm_video;
        }

        ItemResult museum;

        public ItemResult getMuseum() {
            return museum;
        }

        public void setMuseum(ItemResult museum) {
            this.museum = museum;
        }

        ItemResult course;

        public ItemResult getCourse() {
            return course;
        }

        public void setCourse(ItemResult course) {
            this.course = course;
        }

        ItemResult province;

        public ItemResult getProvince() {
            return province;
        }

        public void setProvince(ItemResult province) {
            this.province = province;
        }
        /**
         * Android finds a Parcelable's creator through this public static CREATOR field. It
         * rebuilds a Result through the Parcel constructor.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Keeps the field defaults: packages is empty and everything else is null.
         */
        public Result() {
        }

        /**
         * The reads must follow writeToParcel's order exactly: country, city, scenic, fm_audio,
         * fm_video, museum, course, province. Swapping two lines would put one category's items
         * under another field. Passing ItemResult's class loader lets readParcelable locate that
         * class's CREATOR.
         */
        protected Result(Parcel in) {
            country = in.readParcelable(ItemResult.class.getClassLoader());
            city = in.readParcelable(ItemResult.class.getClassLoader());
            scenic = in.readParcelable(ItemResult.class.getClassLoader());
            fm_audio = in.readParcelable(ItemResult.class.getClassLoader());
            fm_video = in.readParcelable(ItemResult.class.getClassLoader());
            museum = in.readParcelable(ItemResult.class.getClassLoader());
            course = in.readParcelable(ItemResult.class.getClassLoader());
            province = in.readParcelable(ItemResult.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable also accepts a null field, which readParcelable later returns as
            // null. That way an empty category survives the round trip.
            dest.writeParcelable(country, flags);
            dest.writeParcelable(city, flags);
            dest.writeParcelable(scenic, flags);
            dest.writeParcelable(fm_audio, flags);
            dest.writeParcelable(fm_video, flags);
            dest.writeParcelable(museum, flags);
            dest.writeParcelable(course, flags);
            dest.writeParcelable(province, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class ItemResult extends BaseEntity {
        private List<TagBean> items;

        /**
         * Returns null for an ItemResult made with the no-argument constructor until setItems
         * runs.
         */
        public List<TagBean> getItems() {
            return items;
        }

        public void setItems(List<TagBean> items) {
            this.items = items;
        }
        public static final Parcelable.Creator<ItemResult> CREATOR = new Parcelable.Creator<ItemResult>() {
            @Override
            public ItemResult createFromParcel(Parcel in) {
                return new ItemResult(in);
            }

            @Override
            public ItemResult[] newArray(int size) {
                return new ItemResult[size];
            }
        };

        public ItemResult() {

        }

        /**
         * items gets a fresh list before readList fills it, so an ItemResult built from a Parcel
         * never has a null list. The TagBean class loader lets the list's elements be rebuilt.
         */
        protected ItemResult(Parcel in) {
            items = new ArrayList<TagBean>();
            in.readList(items, TagBean.class.getClassLoader());
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list in order, which readList in the Parcel constructor reads back
            // element by element.
            dest.writeList(items);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
