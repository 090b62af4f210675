/*
 * Holds one activity entry (link, cdate, main_pic, title) and moves it through an Android Parcel
 * as one Serializable value, read back by CREATOR. link can be read but has no setter here.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class HotActivityDto extends BaseEntity {
    private String link;
    private String cdate;
    private String main_pic;
    private String title;

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HotActivityDto() {
    }

    /** The parcel carries the serialized bean. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // flags is ignored. This compiles only because the class is Serializable, and it succeeds
        // only if every field value is serializable too.
        dest.writeSerializable(this);
    }

    public static final Creator<HotActivityDto> CREATOR = new Creator<HotActivityDto>() {
        @Override
        public HotActivityDto createFromParcel(android.os.Parcel in) {
            // Reads the single value written by writeToParcel. A parcel holding any other type
            // fails the cast with ClassCastException.
            return (HotActivityDto) in.readSerializable();
        }

        @Override
        public HotActivityDto[] newArray(int size) {
            // Returns an array of nulls of the given length.
            return new HotActivityDto[size];
        }
    };

    public String getLink() {
        return link;
    }
}
