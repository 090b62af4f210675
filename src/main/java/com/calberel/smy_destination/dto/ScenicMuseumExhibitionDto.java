/*
 * Holds one card's data and travels between screens as a Parcelable, and getItemType hands type to
 * a multi-type adapter. Apart from the Parcel constructor, only setId and setType set fields, so
 * the rest keep their defaults unless filled by reflection, as a JSON reader like Gson does with
 * the snake_case names. writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * One scenic spot, museum or exhibition card of the map and must-travel lists. type picks the
 * adapters' layout: 5 scenic spot, 6 museum, 7 exhibition (set by the screens after loading).
 */
public class ScenicMuseumExhibitionDto extends BaseEntity implements MultiItemEntity {
    int id;
    int type;
    String name;
    String en_name;
    String img_url;
    String main_pic;
    /**
     * Counts are kept as received strings and not parsed.
     */
    String bpots_cnt;
    String clicks;
    String start_time;
    String end_time;
    String time_tag;
    String show_destination_title;
    /**
     * May be null: writeStringArray writes a null array as length -1, and createStringArray reads
     * it back as null.
     */
    String[] tag;
    /**
     * Coordinates stay 0.0 when never set.
     */
    double lat;
    double lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the same value as getType, so calling setType changes the layout an item gets; set
     * it before the list reaches the adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public String getClicks() {
        return clicks;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTime_tag() {
        return time_tag;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public String[] getTag() {
        return tag;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public ScenicMuseumExhibitionDto() {
    }

    /**
     * A Parcel carries no names, only order, so a new field must be written and read at the same
     * position in both methods, or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.en_name);
        dest.writeString(this.img_url);
        dest.writeString(this.main_pic);
        dest.writeString(this.bpots_cnt);
        dest.writeString(this.clicks);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.time_tag);
        dest.writeString(this.show_destination_title);
        dest.writeStringArray(this.tag);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    protected ScenicMuseumExhibitionDto(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.en_name = in.readString();
        this.img_url = in.readString();
        this.main_pic = in.readString();
        this.bpots_cnt = in.readString();
        this.clicks = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.time_tag = in.readString();
        this.show_destination_title = in.readString();
        this.tag = in.createStringArray();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    /**
     * Android finds this static field by name to rebuild instances, and newArray lets it make
     * typed arrays.
     */
    public static final Parcelable.Creator<ScenicMuseumExhibitionDto> CREATOR = new Parcelable.Creator<ScenicMuseumExhibitionDto>() {
        @Override
        public ScenicMuseumExhibitionDto createFromParcel(Parcel source) {
            return new ScenicMuseumExhibitionDto(source);
        }

        @Override
        public ScenicMuseumExhibitionDto[] newArray(int size) {
            return new ScenicMuseumExhibitionDto[size];
        }
    };
}
