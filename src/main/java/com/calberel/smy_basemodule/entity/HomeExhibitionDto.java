/*
 * Holds a list of Exhibition records and sends that list across a Parcel. The outer writeToParcel
 * hands the list to writeTypedList, and the Parcel constructor rebuilds it with
 * createTypedArrayList using Exhibition.CREATOR. Each element therefore passes through
 * Exhibition's own writeToParcel and Parcel constructor. Write and read orders are paired in both
 * classes, so changing the fields of either one means updating both of its sides together.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class HomeExhibitionDto extends BaseEntity {

    /**
     * Null until set. After a Parcel round trip, a non-null list comes back as a new ArrayList
     * holding new Exhibition objects, not the original references.
     */
    private List<Exhibition> exhibition;

    public List<Exhibition> getExhibition() {
        return exhibition;
    }

    public void setExhibition(List<Exhibition> exhibition) {
        this.exhibition = exhibition;
    }

    /**
     * Static nested, so it carries its own CREATOR and can be unparcelled without an outer
     * instance. The outer class's createTypedArrayList call depends on that CREATOR.
     */
    public static class Exhibition extends BaseEntity {
        /**
         * id : 展览id
         * name : 展览名称
         * start_time ：开始时间
         * end_time : 结束时间
         * exhibition_address : 展览地址
         * main_pic : 展览主图
         * time_tag : 时间标签
         * ["tag"] : 商家标签
         */

        int id;
        String name;
        String start_time;
        String end_time;
        String exhibition_address;
        String main_pic;
        String time_tag;

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        /**
         * Declared apart from the other fields, yet place and scenic_name are written and read
         * after tag.
         */
        String place;
        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        String scenic_name;

        public String getTime_tag() {
            return time_tag;
        }

        public void setTime_tag(String time_tag) {
            this.time_tag = time_tag;
        }

        public String[] getTag() {
            return tag;
        }

        public void setTag(String[] tag) {
            this.tag = tag;
        }

        /**
         * May be null. writeStringArray and createStringArray keep a null array distinct from an
         * empty one across a Parcel.
         */
        String[] tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getExhibition_address() {
            return exhibition_address;
        }

        public void setExhibition_address(String exhibition_address) {
            this.exhibition_address = exhibition_address;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, name, start_time, end_time, exhibition_address, main_pic, time_tag, tag, place,
         * scenic_name in that order. The Parcel constructor must read in exactly this order and with the same
         * types.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeString(this.exhibition_address);
            dest.writeString(this.main_pic);
            dest.writeString(this.time_tag);
            dest.writeStringArray(this.tag);
            dest.writeString(this.place);
            dest.writeString(this.scenic_name);
        }

        public Exhibition() {
        }

        /**
         * Mirrors the write order field by field. tag uses createStringArray, which allocates a
         * fresh array, to match writeStringArray.
         */
        protected Exhibition(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.exhibition_address = in.readString();
            this.main_pic = in.readString();
            this.time_tag = in.readString();
            this.tag = in.createStringArray();
            this.place = in.readString();
            this.scenic_name = in.readString();
        }

        /**
         * Serves both direct unparcelling of a single Exhibition and, from the outer class, each
         * element of the typed list.
         */
        public static final Parcelable.Creator<Exhibition> CREATOR = new Parcelable.Creator<Exhibition>() {
            @Override
            public Exhibition createFromParcel(Parcel source) {
                return new Exhibition(source);
            }

            @Override
            public Exhibition[] newArray(int size) {
                return new Exhibition[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the list size, or -1 for a null list, then each element's
        // contents without its class name, so the reader must already know the element type.
        dest.writeTypedList(this.exhibition);
    }

    /**
     * Leaves exhibition null.
     */
    public HomeExhibitionDto() {
    }

    protected HomeExhibitionDto(Parcel in) {
        // A size of -1 from a null list yields null here, and an empty list yields an empty
        // ArrayList. Example: a two-element list is read as a size of 2 followed by two Exhibition
        // constructor calls.
        this.exhibition = in.createTypedArrayList(Exhibition.CREATOR);
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<HomeExhibitionDto> CREATOR = new Parcelable.Creator<HomeExhibitionDto>() {
        @Override
        public HomeExhibitionDto createFromParcel(Parcel source) {
            return new HomeExhibitionDto(source);
        }

        @Override
        public HomeExhibitionDto[] newArray(int size) {
            return new HomeExhibitionDto[size];
        }
    };
}
