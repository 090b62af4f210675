/*
 * Parcelable model of a guide garden page, holding a list of Info items and a url string, with
 * each Info describing one listed entry through string fields and a string tag list. Both classes
 * write their fields to a Parcel in a fixed order and read them back in the same order. Reading
 * happens either in the Parcel constructor that each CREATOR calls or in readFromParcel on an
 * existing object. GuideGarden hands every item to Info: writeTypedList calls Info.writeToParcel
 * for each element, and createTypedArrayList rebuilds the elements through Info.CREATOR. Adding or
 * removing a field means changing the writer, the Parcel constructor and readFromParcel together.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 导览 => 导览园地
 */
public class GuideGarden  extends BaseEntity {


    /**
     * items : []
     * url :
     */
  private List<Info> items;
  private String     url;


    public List<Info> getItems ( ) {
        return this.items;
    }

    public void setItems (List<Info> items ) {
        this.items = items;
    }

    public String getUrl ( ) {
        return this.url;
    }

    public void setUrl (String url ) {
        this.url = url;
    }


    @Override public void writeToParcel (Parcel parcel, int i ) {
        // Items are written first and url second, and both readers follow this order; a null list
        // is written as a length of -1 and comes back as null.
        parcel.writeTypedList(items);
        parcel.writeString(url);
    }

    /**
     * Refills an existing object from a parcel laid out by writeToParcel, overwriting both fields
     * in the same order in which they were written.
     */
    public void  readFromParcel (Parcel parcel ) {
        this.items =parcel.createTypedArrayList(Info.CREATOR);
        this.url = parcel.readString();
    }

    public GuideGarden() {}

    /**
     * CREATOR calls this constructor; it repeats readFromParcel's two reads instead of calling
     * that method, so both must change together.
     */
    protected GuideGarden(Parcel in) {
        this.items =in.createTypedArrayList(Info.CREATOR);
        this.url = in.readString();
    }

    @Override
    public int describeContents ( ) {
        // Zero means the parcel content holds no file descriptors.
        return 0;
    }

    /**
     * createFromParcel builds a new object through the Parcel constructor, and newArray only
     * allocates an array of i null slots for the framework to fill.
     */
    public static final Parcelable.Creator<GuideGarden> CREATOR = new Parcelable.Creator<GuideGarden>() {
        @Override
        public GuideGarden createFromParcel(Parcel source) {return new GuideGarden(source);}

        @Override
        public GuideGarden[] newArray (int i ) {return new GuideGarden[i];}
    };

    /**
     * Being a static nested class, Info can be parceled and created without a GuideGarden
     * instance; it stores every value, including counts, prices and flags, as a string.
     */
    public static class Info extends BaseEntity {

        private String id;
        private String title;
        private String is_certification;
        private String short_brief;
        private String cover_img;
        private String album_id;
        private String has_groupon;
        private String total_course;
        private List<String> tag;
        private String price_type;
        private String price;
        private String history_buyer_total;
        private String vertical_img;

        public String getId ( ) {
            return this.id;
        }

        public void setId (String id ) {
            this.id = id;
        }

        public String getTitle ( ) {
            return this.title;
        }

        public void setTitle (String title ) {
            this.title = title;
        }

        public String getIs_certification ( ) {
            return this.is_certification;
        }

        public void setIs_certification (String is_certification ) {
            this.is_certification = is_certification;
        }

        public String getShort_brief ( ) {
            return this.short_brief;
        }

        public void setShort_brief (String short_brief ) {
            this.short_brief = short_brief;
        }

        public String getCover_img ( ) {
            return this.cover_img;
        }

        public void setCover_img (String cover_img ) {
            this.cover_img = cover_img;
        }

        public String getAlbum_id ( ) {
            return this.album_id;
        }

        public void setAlbum_id (String album_id ) {
            this.album_id = album_id;
        }

        public String getHas_groupon ( ) {
            return this.has_groupon;
        }

        public void setHas_groupon (String has_groupon ) {
            this.has_groupon = has_groupon;
        }

        public String getTotal_course ( ) {
            return this.total_course;
        }

        public void setTotal_course (String total_course ) {
            this.total_course = total_course;
        }

        public List<String> getTag ( ) {
            return this.tag;
        }

        public void setTag (List<String> tag ) {
            this.tag = tag;
        }


        public String getPrice_type ( ) {
            return this.price_type;
        }

        public void setPrice_type (String price_type ) {
            this.price_type = price_type;
        }

        public String getPrice ( ) {
            return this.price;
        }

        public void setPrice (String price ) {
            this.price = price;
        }

        public String getHistory_buyer_total ( ) {
            return this.history_buyer_total;
        }

        public void setHistory_buyer_total (String history_buyer_total ) {
            this.history_buyer_total = history_buyer_total;
        }

        public String getVertical_img ( ) {
            return this.vertical_img;
        }

        public void setVertical_img (String vertical_img ) {
            this.vertical_img = vertical_img;
        }

        @Override public int describeContents ( ) {
            return 0;
        }

        /**
         * Writes thirteen values in declaration order, and Info(Parcel) and readFromParcel must
         * read them back in exactly this order.
         */
        @Override public void writeToParcel (Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.is_certification);
            dest.writeString(this.short_brief);
            dest.writeString(this.cover_img);
            dest.writeString(this.album_id);
            dest.writeString(this.has_groupon);
            dest.writeString(this.total_course);
            // tag is the only value that is not a single string; it is written as a string list
            // and read back with createStringArrayList, and a null list comes back as null.
            dest.writeStringList(this.tag);
            dest.writeString(this.price_type);
            dest.writeString(this.price);
            dest.writeString(this.history_buyer_total);
            dest.writeString(this.vertical_img);
        }

        /**
         * Reads in the same order as writeToParcel, so a parcel written with a different field
         * order would put values into the wrong fields.
         */
        public void readFromParcel (Parcel parcel ) {
            this.id = parcel.readString();
            this.title = parcel.readString();
            this.is_certification = parcel.readString();
            this.short_brief = parcel.readString();
            this.cover_img = parcel.readString();
            this.album_id = parcel.readString();
            this.has_groupon = parcel.readString();
            this.total_course = parcel.readString();
            this.tag = parcel.createStringArrayList();
            this.price_type = parcel.readString();
            this.price = parcel.readString();
            this.history_buyer_total = parcel.readString();
            this.vertical_img = parcel.readString();
        }

        public Info() {}

        /**
         * Holds the same read sequence as readFromParcel and is used by CREATOR.createFromParcel
         * to build new instances.
         */
        protected Info(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.is_certification = in.readString();
            this.short_brief = in.readString();
            this.cover_img = in.readString();
            this.album_id = in.readString();
            this.has_groupon = in.readString();
            this.total_course = in.readString();
            this.tag = in.createStringArrayList();
            this.price_type = in.readString();
            this.price = in.readString();
            this.history_buyer_total = in.readString();
            this.vertical_img = in.readString();
        }

        /**
         * newArray only allocates size empty slots, while createFromParcel reads one full Info per
         * call.
         */
        public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
            @Override
            public Info createFromParcel (Parcel source ) {return new Info(source);}

            @Override
            public Info[] newArray (int size ) {return new Info[size];}
        };
    }
}
